/*
 * Drives the company screens end to end under Robolectric against the object Backend.signIn()
 * returns, which each test gets in signIn() and stop() is called on afterwards. The first test
 * walks one session through the list, search, detail edit, add form and bulk delete. It reads
 * screens through the Screens helpers and stored rows through standIn.records("companies"), so
 * each step relies on what the steps before it left in that group. The second test opens the list
 * in picking mode and reads the result intent the list finishes with.
 */
package com.teldevex.mortarcloud.external;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.NumberPicker;

import com.google.gson.JsonObject;
import com.teldevex.mortarcloud.Backend;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.external.activity.CompanyInfoActivity;
import com.teldevex.mortarcloud.external.activity.CompanyManagerActivity;
import com.teldevex.model.oem.domain.CompanyDto;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendStandIn;

import static com.teldevex.mortarcloud.Screens.answer;
import static com.teldevex.mortarcloud.Screens.awaitRows;
import static com.teldevex.mortarcloud.Screens.click;
import static com.teldevex.mortarcloud.Screens.clickForToast;
import static com.teldevex.mortarcloud.Screens.confirmDialog;
import static com.teldevex.mortarcloud.Screens.confirmTip;
import static com.teldevex.mortarcloud.Screens.follow;
import static com.teldevex.mortarcloud.Screens.search;
import static com.teldevex.mortarcloud.Screens.start;
import static com.teldevex.mortarcloud.Screens.tapRow;
import static com.teldevex.mortarcloud.Screens.text;
import static com.teldevex.mortarcloud.Screens.texts;
import static com.teldevex.mortarcloud.Screens.type;
import static com.teldevex.mortarcloud.external.ExternalScreens.local;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Menu 201020 (companies): the list and its search, a company's detail and its edit, a new
 * company and the checks on its form, the bulk delete, and picking a company for a caller.
 */
@RunWith(RobolectricTestRunner.class)
public class CompanyManagerActivityTest {

    private BackendStandIn standIn;

    @Before
    public void signIn() {
        // JUnit runs this before each test method and stop() after it, even when the test fails.
        standIn = Backend.signIn();
    }

    @After
    public void stop() {
        standIn.stop();
    }

    @Test
    public void companyMenuShowsEditsAddsAndDeletesCompanies() {
        // Started with no extras, so the list is in its normal mode rather than the picking mode
        // of the second test.
        CompanyManagerActivity list = start(CompanyManagerActivity.class, null);
        assertEquals("公司管理", text(list, R.id.title_tv));
        // awaitRows waits for the list to hold three rows, and the legal-person lines are compared
        // in list order.
        RecyclerView rows = awaitRows(list, 3);
        assertEquals(Arrays.asList("法人：周海", "法人：吴晓东", "法人：孙敏"), texts(rows, R.id.item_tv_phone));
        // The search narrows the list to one company, the one the detail and edit below work on.
        search(list, "新港");
        rows = awaitRows(list, 1);

        tapRow(rows, 0);
        CompanyInfoActivity info = follow(list, CompanyInfoActivity.class);
        Backend.await(() -> text(info, R.id.et_company_name).equals("南京新港装饰工程有限公司"));
        // The expected edit time is built with local() at the screen's pattern, so it follows the
        // test machine's time zone rather than a fixed string.
        assertEquals(local("yyyy-MM-dd", 1615305600000L), text(info, R.id.tv_edit_time));
        assertEquals("800", text(info, R.id.et_money));
        click(info, R.id.title_right_layout);
        type(info, R.id.et_leader, "孙敏华");
        click(info, R.id.btn_commit);
        Backend.await(info::isFinishing);
        // The edited company is the third record in the group, and the list row changes only after
        // answer() hands the finished detail's result back.
        assertEquals("孙敏华", standIn.records("companies").get(2).get("legalPerson").getAsString());
        answer(list, info);
        Backend.await(() -> texts(awaitRows(list, 1), R.id.item_tv_phone).get(0).equals("法人：孙敏华"));

        search(list, "");
        awaitRows(list, 3);
        click(list, R.id.tv_add);
        CompanyInfoActivity add = follow(list, CompanyInfoActivity.class);
        List<String> messages = new ArrayList<>();
        // Each commit below is made with one more field filled than the last. The seven toasts
        // therefore show the order the form checks its fields: name, legal person, capital
        // present, capital above zero (the 0 typed next), code, registration time, and a time not
        // after today.
        messages.add(clickForToast(add, R.id.btn_commit));
        type(add, R.id.et_company_name, "南京恒通市政工程有限公司");
        messages.add(clickForToast(add, R.id.btn_commit));
        type(add, R.id.et_leader, "高峰");
        messages.add(clickForToast(add, R.id.btn_commit));
        type(add, R.id.et_money, "0");
        messages.add(clickForToast(add, R.id.btn_commit));
        type(add, R.id.et_money, "1500");
        messages.add(clickForToast(add, R.id.btn_commit));
        type(add, R.id.et_code, "91320100MA1K2L3M4N");
        messages.add(clickForToast(add, R.id.btn_commit));
        click(add, R.id.ll_chose_time);
        // The year wheel is found by its tag in the newest dialog, and one year ahead puts the
        // registration time in the future, which the last check refuses.
        NumberPicker year = ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("year");
        year.setValue(year.getValue() + 1);
        confirmDialog();
        messages.add(clickForToast(add, R.id.btn_commit));
        assertEquals(Arrays.asList("请输入公司名称", "请输入公司法人", "请输入注册资金", "注册资金要大于0",
                "请输入组织机构代码", "请选择注册时间", "注册时间应该小于等于今天"), messages);
        // None of the refused commits posted anything, so the group still has its three records.
        assertEquals(3, standIn.records("companies").size());

        click(add, R.id.ll_chose_time);
        // Moving the year back one makes the commit pass, and the new company becomes the fourth
        // record.
        year.setValue(year.getValue() - 1);
        confirmDialog();
        click(add, R.id.btn_commit);
        Backend.await(add::isFinishing);
        JsonObject added = standIn.records("companies").get(3);
        assertEquals("南京恒通市政工程有限公司", added.get("name").getAsString());
        assertEquals("1500", added.get("regCapital").getAsString());
        answer(list, add);
        rows = awaitRows(list, 4);

        // bulk delete: the first and the new company
        click(list, R.id.tv_shelf_or_obtained);
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_delete).getVisibility());
        // Entering delete mode shows the delete bar, and deleting with nothing ticked only gives a
        // toast.
        assertEquals("请选择要删除的项", clickForToast(list, R.id.btn_delete));
        tapRow(rows, 0);
        tapRow(rows, 3);
        click(list, R.id.btn_delete);
        assertEquals("确定删除所选项吗？", confirmTip());
        Backend.await(() -> standIn.records("companies").size() == 2);
        assertEquals(Arrays.asList("江苏筑城建筑安装有限公司", "南京新港装饰工程有限公司"), texts(awaitRows(list, 2), R.id.item_tv_name));
    }

    @Test
    public void pickingModeHandsTheCompanyBack() {
        Bundle extras = new Bundle();
        extras.putBoolean(CompanyManagerActivity.KEY_SELECT_COMPANY, true);
        CompanyManagerActivity list = start(CompanyManagerActivity.class, extras);
        // In picking mode a tap on the second row finishes the list at once, with no await. The
        // chosen CompanyDto comes back in the result intent under the same key that turned the
        // mode on.
        tapRow(awaitRows(list, 3), 1);
        assertTrue(list.isFinishing());
        CompanyDto picked = (CompanyDto) shadowOf(list).getResultIntent().getSerializableExtra(CompanyManagerActivity.KEY_SELECT_COMPANY);
        assertEquals("3402", picked.getOid());
    }
}
