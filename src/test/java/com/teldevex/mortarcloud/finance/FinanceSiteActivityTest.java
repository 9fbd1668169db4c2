/*
 * Covers the site list with its search, the site detail, and the capital change list, all backed
 * by a BackendStandIn. The first test changes a site's supply state from the detail. It checks the
 * stored "siteFinances" record and that the list, which is still open, updates without being
 * handed a result. The second test starts the detail directly by site id, edits the credit line
 * through a dialog, and follows the total-amount row to that site's purchases. The third test
 * narrows the capital changes with the filter popup. The helpers find a site record by oid and
 * force a layout pass while waiting.
 */
package com.teldevex.mortarcloud.finance;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.teldevex.mortarcloud.Backend;
import com.teldevex.mortarcloud.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import backend.BackendStandIn;

import static com.teldevex.mortarcloud.Screens.awaitRows;
import static com.teldevex.mortarcloud.Screens.click;
import static com.teldevex.mortarcloud.Screens.follow;
import static com.teldevex.mortarcloud.Screens.inDialog;
import static com.teldevex.mortarcloud.Screens.layout;
import static com.teldevex.mortarcloud.Screens.pickOption;
import static com.teldevex.mortarcloud.Screens.popup;
import static com.teldevex.mortarcloud.Screens.search;
import static com.teldevex.mortarcloud.Screens.start;
import static com.teldevex.mortarcloud.Screens.tapRow;
import static com.teldevex.mortarcloud.Screens.text;
import static com.teldevex.mortarcloud.Screens.texts;
import static com.teldevex.mortarcloud.Screens.tick;
import static org.junit.Assert.assertEquals;

/**
 * Menu 101024 (site accounts) and 101026 (fund changes): the site list, a site's detail with its
 * supply state, credit line and purchases, and the fund changes narrowed by type.
 */
@RunWith(RobolectricTestRunner.class)
public class FinanceSiteActivityTest {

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
    public void siteListSearchesOpensDetailAndChangesSupplyState() {
        FinanceSiteActivity list = start(FinanceSiteActivity.class, null);
        RecyclerView rows = awaitRows(list, 3);
        assertEquals(Arrays.asList("滨江花园工地", "城南学校工地", "临港厂房工地"), texts(rows, R.id.item_tv_name));
        // The first site shows a balance caption and the other two a debt caption, so the caption
        // depends on each site's money state.
        assertEquals(Arrays.asList("余额：", "累计欠款：", "累计欠款："), texts(rows, R.id.item_tv_money_tip));
        assertEquals("35000.00元", texts(rows, R.id.item_tv_money).get(0));

        search(list, "城南");
        rows = awaitRows(list, 1);
        assertEquals(Collections.singletonList("已停供"), texts(rows, R.id.item_tv_state));
        tapRow(rows, 0);

        FinanceSiteDetailActivity detail = follow(list, FinanceSiteDetailActivity.class);
        Backend.await(() -> text(detail, R.id.tv_company).equals("城南学校工地"));
        assertEquals("浙江省宁波市", text(detail, R.id.tv_company_address));
        assertEquals("停供", text(detail, R.id.tv_change_state));

        // the picker's rows: 停供, 正常, 结束
        click(detail, R.id.iv_status);
        // Picking row 1 is expected to store siteState "1" and relabel the detail.
        pickOption(1);
        Backend.await(() -> text(detail, R.id.tv_change_state).equals("正常"));
        // Site "502" is the one the search left; its record is read after the request has changed
        // it.
        assertEquals("1", site("502").get("siteState").getAsString());
        // the list hears of the change and reloads
        Backend.await(() -> texts(list.findViewById(R.id.recycler_view), R.id.item_tv_state).equals(Collections.singletonList("正常在供")));
    }

    @Test
    public void fundsTabChangesTheCreditLineAndOpensTheSitesPurchases() {
        Bundle extras = new Bundle();
        extras.putString(FinanceSiteDetailActivity.KEY_SITE_ID, "501");
        FinanceSiteDetailActivity detail = start(FinanceSiteDetailActivity.class, extras);
        // Relayout always returns false, so the await keeps polling and forces a layout on each
        // round until the total-amount row can be found.
        Backend.await(() -> detail.findViewById(R.id.ll_total_monty) != null || relayout(detail));
        assertEquals("总充值金额", text(detail, R.id.item_tv_type_tip));
        assertEquals("50000元", text(detail, R.id.tv_credit_line));
        assertEquals("李强,13800000012", text(detail, R.id.tv_scale));

        click(detail, R.id.tv_change_money);
        ((EditText) inDialog(R.id.et_plus)).setText("60000");
        click(inDialog(R.id.tv_save));
        Backend.await(() -> "60000".equals(site("501").get("creditLine").getAsString()));
        Backend.await(() -> text(detail, R.id.tv_credit_line).equals("60000元"));

        click(detail, R.id.ll_total_monty);
        CapitalChangeActivity purchases = follow(detail, CapitalChangeActivity.class);
        // Opened from site "501", the capital change screen shows two rows, against six when it is
        // started without a site.
        RecyclerView rows = awaitRows(purchases, 2);
        assertEquals(Arrays.asList("购买砂浆", "异常调度费用"), texts(rows, R.id.item_tv_type));
    }

    @Test
    public void capitalChangesNarrowByTheirTypeFilter() {
        CapitalChangeActivity changes = start(CapitalChangeActivity.class, null);
        awaitRows(changes, 6);
        click(changes, R.id.title_right_layout);
        View filter = popup();
        // Ticks positions 1 and 2 of the first grid; confirming narrows the six changes to the two
        // of those types.
        tick(filter, R.id.first_grid_view, 1);
        tick(filter, R.id.first_grid_view, 2);
        filter.findViewById(R.id.tv_confirm).performClick();
        RecyclerView rows = awaitRows(changes, 2);
        assertEquals(Arrays.asList("预付款充值", "账期还款"), texts(rows, R.id.item_tv_type));
        assertEquals(Arrays.asList("50000.00元", "30000.00元"), texts(rows, R.id.item_tv_money));
    }

    private static boolean relayout(FinanceSiteDetailActivity detail) {
        // Measures and lays out the whole window, so views that appear late can be found by
        // findViewById on the next poll.
        layout(detail.getWindow().getDecorView());
        return false;
    }

    /**
     * Searches the records linearly by oid; an absent oid fails the test with an AssertionError
     * instead of returning null.
     */
    private JsonObject site(String oid) {
        for (JsonObject site : standIn.records("siteFinances")) {
            if (oid.equals(site.get("oid").getAsString())) {
                return site;
            }
        }
        throw new AssertionError("no site " + oid);
    }
}
