package com.teldevex.mortarcloud.priceletter;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;

import com.google.gson.JsonObject;
import com.teldevex.mortarcloud.Backend;
import com.teldevex.mortarcloud.R;
import com.selsatra.model.base.utils.DateFormats;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import backend.BackendStandIn;

import static com.teldevex.mortarcloud.Screens.answer;
import static com.teldevex.mortarcloud.Screens.awaitRows;
import static com.teldevex.mortarcloud.Screens.click;
import static com.teldevex.mortarcloud.Screens.confirmDialog;
import static com.teldevex.mortarcloud.Screens.follow;
import static com.teldevex.mortarcloud.Screens.layout;
import static com.teldevex.mortarcloud.Screens.start;
import static com.teldevex.mortarcloud.Screens.tapRow;
import static com.teldevex.mortarcloud.Screens.text;
import static com.teldevex.mortarcloud.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * Menu 201016 (price adjustment letters): the letters, a letter's sites and goods, and its
 * confirmation with a price change for the goods picked.
 */
@RunWith(RobolectricTestRunner.class)
public class SalesModifyPriceManagementActivityTest {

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
    public void confirmsALetterWithACutForThePickedSite() throws Exception {
        // The list shows three letters with title, state and month; the first, unconfirmed, holds
        // three goods.
        SalesModifyPriceManagementActivity list = start(SalesModifyPriceManagementActivity.class, null);
        RecyclerView rows = awaitRows(list, 3);
        assertEquals(Arrays.asList("2024年6月干混砂浆调价函", "2024年5月抹灰砂浆调价函", "2024年4月地坪砂浆调价函"),
                texts(rows, R.id.item_tv_title));
        assertEquals(Arrays.asList("未确定", "已确认", "已确认"), texts(rows, R.id.item_tv_status));
        assertEquals(Arrays.asList("2024-06", "2024-05", "2024-04"), texts(rows, R.id.item_tv_month));
        assertEquals("调价商品：3个", texts(rows, R.id.item_total_num).get(0));

        // Row 0 opens the unconfirmed letter, which keeps the price actions visible; the test
        // waits for the site adapter before reading.
        tapRow(rows, 0);
        SalesModifyPriceDetailActivity detail = follow(list, SalesModifyPriceDetailActivity.class);
        ExpandableListView sites = detail.findViewById(R.id.expandable_list);
        Backend.await(() -> sites.getExpandableListAdapter() != null);
        assertEquals("调价时间：2024-06-03", text(detail, R.id.tv_select_time));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.fl_display_price).getVisibility());
        // Only site 0 is expanded: row 1 is its first goods and row 3 is the second site's header,
        // still collapsed.
        sites.expandGroup(0);
        layout(sites);
        assertEquals("河西万达广场二期", text(sites.getChildAt(0), R.id.tv_prent_title));
        assertEquals("商品名称：干混砌筑砂浆，DM M7.5", text(sites.getChildAt(1), R.id.tv_name));
        assertEquals("调价前：280元", text(sites.getChildAt(1), R.id.tv_before));
        assertEquals("调价后：295元", text(sites.getChildAt(1), R.id.tv_after));
        assertEquals("仙林湖小学改扩建", text(sites.getChildAt(3), R.id.tv_prent_title));

        // pick the second site's goods and cut them by 5
        click(detail, R.id.tv_batch_price_change);
        // Batch mode shows select-all and turns the title action into done.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_select_all).getVisibility());
        assertEquals("完成", text(detail, R.id.title_right_tv));
        layout(sites);
        // Ticking the second site's header box selects its goods, the one line the confirmation
        // later sends.
        click(sites.getChildAt(3).findViewById(R.id.cb_parent_select));
        click(detail, R.id.tv_update_price);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Typing a minus of 5 disables the plus field; saving closes the sheet.
        EditText minus = sheet.findViewById(R.id.et_minus);
        minus.setText("5");
        assertFalse(sheet.findViewById(R.id.et_plus).isEnabled());
        click(sheet.findViewById(R.id.tv_save));
        assertFalse(sheet.isShowing());

        // Confirming through the dialog finishes the detail, and the letter is stored as confirmed
        // with wheConfirm 1.
        click(detail, R.id.tv_conform_price);
        confirmDialog();
        Backend.await(detail::isFinishing);
        JsonObject letter = standIn.records("salesAjusts").get(0);
        assertEquals("1", letter.get("wheConfirm").getAsString());
        // Only goods 3102 of pact 3503 is sent, with its cut written as the string -5.
        assertEquals("[{\"pactId\":\"3503\",\"goodsId\":\"3102\",\"salesPrice\":\"-5\"}]", letter.get("prices").toString());
        // changeTime is the letter's adjustment date as epoch milliseconds, parsed with the same
        // date format.
        assertEquals(DateFormats.FULL_DATE_FORMAT.parse("2024-06-03").getTime(), letter.get("changeTime").getAsLong());

        // Passing the result back reloads the list, and the test waits until the first letter
        // reads confirmed.
        answer(list, detail);
        Backend.await(() -> texts(rows, R.id.item_tv_status).get(0).equals("已确认"));
    }

    @Test
    public void aConfirmedLetterOffersNoActionsAndAPlainConfirmSendsEveryGoods() {
        // The extra named SalesAjustListItemDto carries a letter oid; the confirmed letter 7102
        // hides the price actions.
        Bundle confirmed = new Bundle();
        confirmed.putString("SalesAjustListItemDto", "7102");
        SalesModifyPriceDetailActivity done = start(SalesModifyPriceDetailActivity.class, confirmed);
        Backend.await(() -> ((ExpandableListView) done.findViewById(R.id.expandable_list)).getExpandableListAdapter() != null);
        assertEquals(View.GONE, done.findViewById(R.id.fl_display_price).getVisibility());

        Bundle open = new Bundle();
        open.putString("SalesAjustListItemDto", "7101");
        // Letter 7101, confirmed without batch mode, sends all three goods across both sites, each
        // with an empty salesPrice.
        SalesModifyPriceDetailActivity detail = start(SalesModifyPriceDetailActivity.class, open);
        Backend.await(() -> ((ExpandableListView) detail.findViewById(R.id.expandable_list)).getExpandableListAdapter() != null);
        click(detail, R.id.tv_conform_price);
        confirmDialog();
        Backend.await(detail::isFinishing);
        assertEquals("[{\"pactId\":\"3501\",\"goodsId\":\"3101\",\"salesPrice\":\"\"},"
                        + "{\"pactId\":\"3501\",\"goodsId\":\"3104\",\"salesPrice\":\"\"},"
                        + "{\"pactId\":\"3503\",\"goodsId\":\"3102\",\"salesPrice\":\"\"}]",
                standIn.records("salesAjusts").get(0).get("prices").toString());
    }
}
