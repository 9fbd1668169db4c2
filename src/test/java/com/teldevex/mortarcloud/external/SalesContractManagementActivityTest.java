/*
 * Drives the sales contract screens through Robolectric against a BackendStandIn that the test
 * signs into before it runs and stops after it. The single test grows the "salesPacts" records to
 * twelve. It checks the first page of the list and then the rows that arrive once the list is
 * scrolled. It then opens the first contract and reads its goods tab and its scanned-copy tab.
 */
package com.teldevex.mortarcloud.external;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.teldevex.mortarcloud.Backend;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.external.activity.SalesContractDetailActivity;
import com.teldevex.mortarcloud.external.activity.SalesContractManagementActivity;
import com.teldevex.mortarcloud.external.fragment.SalesContractDetailPreviewFragment;
import com.teldevex.mortarcloud.external.fragment.SalesContractInfoFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import backend.BackendStandIn;

import static com.teldevex.mortarcloud.Screens.awaitRows;
import static com.teldevex.mortarcloud.Screens.follow;
import static com.teldevex.mortarcloud.Screens.page;
import static com.teldevex.mortarcloud.Screens.scrollToEnd;
import static com.teldevex.mortarcloud.Screens.start;
import static com.teldevex.mortarcloud.Screens.tapRow;
import static com.teldevex.mortarcloud.Screens.texts;
import static org.junit.Assert.assertEquals;

/**
 * Menu 201009 (my sales contracts): the paged list, and a contract's goods and scanned copy.
 */
@RunWith(RobolectricTestRunner.class)
public class SalesContractManagementActivityTest {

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
    public void salesContractMenuPagesAndShowsAContractsGoods() {
        // twelve contracts: a full first page, then the rest as the list scrolls on
        for (int i = 0; i < 9; i++) {
            // Copies the second seed record with Gson's deepCopy, so setting a new oid below
            // leaves the seed untouched while every other field of the copy matches it.
            JsonObject more = standIn.records("salesPacts").get(1).deepCopy();
            // Gives each copy its own oid, "3910" when i is 0 up to "3918" when i is 8, so the
            // list holds the three seeds plus nine copies.
            more.addProperty("oid", "39" + (10 + i));
            standIn.records("salesPacts").add(more);
        }
        SalesContractManagementActivity list = start(SalesContractManagementActivity.class, null);
        // Ten rows make the first page; the last two of the twelve are expected only after the
        // list is scrolled to its end.
        RecyclerView rows = awaitRows(list, 10);
        assertEquals(Arrays.asList("紫金山庄三期供应合同", "秦淮河畔商住楼合同"), texts(rows, R.id.item_tv_name).subList(0, 2));
        assertEquals(Arrays.asList("工地：紫金山庄三期", "工地：秦淮河畔商住楼"), texts(rows, R.id.item_tv_site).subList(0, 2));
        // The second row is expected to show this placeholder in place of a time.
        assertEquals("暂无", texts(rows, R.id.item_tv_time).get(1));
        scrollToEnd(rows);
        rows = awaitRows(list, 12);

        tapRow(rows, 0);
        SalesContractDetailActivity detail = follow(list, SalesContractDetailActivity.class);
        // The goods list lives in the info tab, so the rows are awaited on that fragment rather
        // than on the activity.
        RecyclerView goods = awaitRows(page(detail, SalesContractInfoFragment.class), 2);
        assertEquals(Arrays.asList("¥280/吨", "¥26/袋"), texts(goods, R.id.tv_amount));
        // The first contract is expected to show the preview tab's empty-state layout, so it has
        // no scanned copy to display.
        assertEquals(View.VISIBLE, page(detail, SalesContractDetailPreviewFragment.class).findViewById(R.id.ll_empty).getVisibility());
    }
}
