/*
 * Drives the price adjustment summary under Robolectric, against a backend that signIn starts
 * before the test and stop shuts down after it. The test starts the summary and taps the first
 * adjustment to reach its site records. It then taps the first site to reach the detail and
 * unfolds that site change to read its goods' names and their before and after prices. Each screen
 * is reached by tapping a row and following the activity that tap starts, so the steps must run in
 * this order.
 */
package com.teldevex.mortarcloud.priceletter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.teldevex.mortarcloud.Backend;
import com.teldevex.mortarcloud.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import backend.BackendStandIn;

import static com.teldevex.mortarcloud.Screens.awaitRows;
import static com.teldevex.mortarcloud.Screens.childTexts;
import static com.teldevex.mortarcloud.Screens.click;
import static com.teldevex.mortarcloud.Screens.follow;
import static com.teldevex.mortarcloud.Screens.row;
import static com.teldevex.mortarcloud.Screens.start;
import static com.teldevex.mortarcloud.Screens.tapRow;
import static com.teldevex.mortarcloud.Screens.text;
import static com.teldevex.mortarcloud.Screens.texts;
import static org.junit.Assert.assertEquals;

/**
 * Menu 201024 (price adjustment summary): the adjustments, the site changes of one, and the goods
 * of a site change folded out.
 */
@RunWith(RobolectricTestRunner.class)
public class SalesModifyPriceTotalManagementActivityTest {

    /**
     * Set in signIn and stopped in stop, so the test always ends the same backend it used.
     */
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
    public void walksFromAnAdjustmentToTheGoodsOfASite() {
        SalesModifyPriceTotalManagementActivity summary = start(SalesModifyPriceTotalManagementActivity.class, null);
        RecyclerView rows = awaitRows(summary, 3);
        assertEquals("2024年6月干混砂浆调价函", texts(rows, R.id.item_tv_title).get(0));
        // The first adjustment has a status cell, and texts returns an empty string for it.
        assertEquals("", texts(rows, R.id.item_tv_status).get(0));

        tapRow(rows, 0);
        PriceAdjustmentRecordActivity records = follow(summary, PriceAdjustmentRecordActivity.class);
        RecyclerView sites = awaitRows(records, 2);
        assertEquals(Arrays.asList("河西万达广场二期", "仙林湖小学改扩建"), texts(sites, R.id.item_tv_name));
        assertEquals(Arrays.asList("河西万达广场二期砂浆供应合同", "仙林湖小学改扩建砂浆合同"), texts(sites, R.id.item_tv_address));
        assertEquals("调价时间：2024-06-03", texts(sites, R.id.item_tv_time).get(0));

        tapRow(sites, 0);
        PriceAdjustmentDetailActivity detail = follow(records, PriceAdjustmentDetailActivity.class);
        RecyclerView changes = awaitRows(detail, 1);
        View change = row(changes, 0);
        assertEquals("河西万达广场二期", text(change, R.id.item_tv_name));
        // The goods panel starts folded, and only the header click below shows it.
        assertEquals(View.GONE, change.findViewById(R.id.item_ll_hidden).getVisibility());

        click(change.findViewById(R.id.item_rl_header));
        // Row 0 is fetched again after the click, so the visibility check reads the row as it is
        // now laid out.
        change = row(changes, 0);
        assertEquals(View.VISIBLE, change.findViewById(R.id.item_ll_hidden).getVisibility());
        ViewGroup goods = change.findViewById(R.id.item_ll_container);
        assertEquals(Arrays.asList("干混砌筑砂浆DM M7.5", "干混砌筑砂浆DM M10"), childTexts(goods, R.id.item_tv_good_name));
        // Each good rises by 15 yuan, read in row order from the before and after columns: 280 to
        // 295 and 295 to 310.
        assertEquals(Arrays.asList("280元", "295元"), childTexts(goods, R.id.item_tv_before_price));
        assertEquals(Arrays.asList("295元", "310元"), childTexts(goods, R.id.item_tv_before_after));
    }
}
