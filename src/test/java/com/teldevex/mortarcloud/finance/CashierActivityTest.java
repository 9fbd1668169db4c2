/*
 * Exercises the cashier list and its add form against a BackendStandIn that is signed into before
 * each test and stopped after it. The first test walks the full path. It picks the type, bank and
 * detail type, chooses a site through a searchable site screen, enters an amount and a remark, and
 * adds a picture. It then checks the stored "cashiers" record, the reloaded list and the entry's
 * detail screen. The second test presses commit after filling each field in turn and collects the
 * toasts, which pins the order in which the form reports missing fields.
 */
package com.teldevex.mortarcloud.finance;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.teldevex.mortarcloud.Backend;
import com.teldevex.mortarcloud.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import backend.BackendStandIn;

import static com.teldevex.mortarcloud.Screens.answer;
import static com.teldevex.mortarcloud.Screens.awaitRows;
import static com.teldevex.mortarcloud.Screens.click;
import static com.teldevex.mortarcloud.Screens.follow;
import static com.teldevex.mortarcloud.Screens.pickOption;
import static com.teldevex.mortarcloud.Screens.pickPicture;
import static com.teldevex.mortarcloud.Screens.search;
import static com.teldevex.mortarcloud.Screens.start;
import static com.teldevex.mortarcloud.Screens.tapRow;
import static com.teldevex.mortarcloud.Screens.text;
import static com.teldevex.mortarcloud.Screens.texts;
import static com.teldevex.mortarcloud.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Menu 101028 (cashier): the entries, a new income from a site, and what it shows after.
 */
@RunWith(RobolectricTestRunner.class)
public class CashierActivityTest {

    private BackendStandIn standIn;

    @Before
    public void signIn() {
        standIn = Backend.signIn();
    }

    @After
    public void stop() {
        standIn.stop();
    }

    @Test
    public void addsASiteIncomeWithItsVoucherAndShowsIt() throws Exception {
        CashierActivity list = start(CashierActivity.class, null);
        RecyclerView rows = awaitRows(list, 3);
        assertEquals(Arrays.asList("工地付款", "购买原材料", "其他"), texts(rows, R.id.item_tv_name));
        assertEquals(Arrays.asList("收入", "支出", "支出"), texts(rows, R.id.item_tv_type));

        click(list, R.id.iv_add);
        AddCashierActivity add = follow(list, AddCashierActivity.class);
        click(add, R.id.ll_type);
        // Option 0 of the type picker is stored as type "1" and reveals the bank fields checked
        // next.
        pickOption(0);
        assertEquals(View.VISIBLE, add.findViewById(R.id.ll_bank_info).getVisibility());
        type(add, R.id.et_bank, "建设银行城南支行");
        click(add, R.id.ll_detail_type);
        // Option 0 of the detail-type picker is stored as detailType "1" and reveals the site row.
        pickOption(0);
        assertEquals(View.VISIBLE, add.findViewById(R.id.ll_site_layout).getVisibility());

        click(add, R.id.ll_site_layout);
        CashierSiteActivity sites = follow(add, CashierSiteActivity.class);
        awaitRows(sites, 3);
        search(sites, "临港");
        // The search narrows the three sites to one, and tapping that row selects it.
        tapRow(awaitRows(sites, 1), 0);
        // Hands the site screen's result back to the form, which then shows the chosen site's
        // name.
        answer(add, sites);
        assertEquals("临港厂房工地", text(add, R.id.tv_site_name));

        type(add, R.id.et_account, "1200");
        type(add, R.id.tv_remark, "四月货款");
        click(add, R.id.ll_cover);
        pickPicture(add);
        // The picture preview only becomes visible some time after picking, so the test polls for
        // it; committing earlier could hit the missing-voucher check seen in the other test.
        Backend.await(() -> add.findViewById(R.id.iv_preview).getVisibility() == View.VISIBLE);

        click(add, R.id.btn_commit);
        Backend.await(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        // The three seed entries occupy indexes 0 to 2, so the new entry is expected at index 3.
        JsonObject added = standIn.records("cashiers").get(3);
        assertEquals("1", added.get("type").getAsString());
        assertEquals("1", added.get("detailType").getAsString());
        assertEquals("503", added.get("id").getAsString());
        assertEquals("建设银行城南支行", added.get("bank").getAsString());
        // The voucher is stored as an address under the BackendStandIn's files path, which shows
        // the picture was uploaded before the entry was sent.
        assertTrue(added.get("payingVoucher").getAsString().startsWith(standIn.address() + "files/"));

        // Passing the form's RESULT_OK back to the list makes it reload, now with four rows.
        answer(list, add);
        rows = awaitRows(list, 4);
        // The expected date comes from the test machine's clock in the year.month.day pattern, so
        // the new entry must show the day the test runs.
        assertEquals(new SimpleDateFormat("yyyy.MM.dd", Locale.ROOT).format(new Date()), texts(rows, R.id.item_tv_time).get(3));
        tapRow(rows, 3);
        CashierDetailActivity detail = follow(list, CashierDetailActivity.class);
        // The detail fills in after its request returns, so the test polls on the name before
        // reading the other fields.
        Backend.await(() -> text(detail, R.id.tv_name).equals("临港厂房工地"));
        assertEquals("工地名称", text(detail, R.id.tv_name_tip));
        assertEquals("1200.00元", text(detail, R.id.tv_account));
        assertEquals("建设银行城南支行", text(detail, R.id.tv_bank_name));
        assertEquals("四月货款", text(detail, R.id.tv_remark));
    }

    @Test
    public void addFormNamesTheFirstMissingFieldAndSendsNothing() {
        AddCashierActivity add = start(AddCashierActivity.class, null);
        List<String> messages = new ArrayList<>();

        // With nothing filled in, the first check to fail is the income/expense type.
        click(add, R.id.btn_commit);
        messages.add(ShadowToast.getTextOfLatestToast());
        click(add, R.id.ll_type);
        // Option 1 is the type that leaves the bank fields hidden, as the final assertion
        // confirms.
        pickOption(1);
        click(add, R.id.btn_commit);
        messages.add(ShadowToast.getTextOfLatestToast());
        click(add, R.id.ll_detail_type);
        // Detail option 2 asks for a typed subject name instead of a site.
        pickOption(2);
        assertEquals(View.VISIBLE, add.findViewById(R.id.ll_other_name).getVisibility());
        click(add, R.id.btn_commit);
        messages.add(ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_other_name, "办公用品");
        click(add, R.id.btn_commit);
        messages.add(ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_account, "300");
        click(add, R.id.btn_commit);
        // With type, detail, name and amount filled, only the voucher picture is still missing.
        messages.add(ShadowToast.getTextOfLatestToast());

        // Each toast names just the first missing field, so the order here is the form's check
        // order: type, detail type, subject name, amount, voucher.
        assertEquals(Arrays.asList("请选择收支类型", "请选择科目明细", "请输入科目名称", "请输入金额", "请上传凭证图片"), messages);
        // None of the refused commits stored anything, so the count stays at the three seeds.
        assertEquals(3, standIn.records("cashiers").size());
        assertEquals(View.GONE, add.findViewById(R.id.ll_bank_info).getVisibility());
    }
}
