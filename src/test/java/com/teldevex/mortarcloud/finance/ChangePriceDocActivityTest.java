/*
 * Checks the price change document list, a goods search that narrows it, and the detail screen of
 * the remaining document. The test runs against a BackendStandIn that it signs into before it
 * starts and stops afterward. The list starts with two documents. Searching for a goods name
 * leaves one, and tapping its row opens the detail.
 */
package com.teldevex.mortarcloud.finance;

import android.support.v7.widget.RecyclerView;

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
import static com.teldevex.mortarcloud.Screens.follow;
import static com.teldevex.mortarcloud.Screens.search;
import static com.teldevex.mortarcloud.Screens.start;
import static com.teldevex.mortarcloud.Screens.tapRow;
import static com.teldevex.mortarcloud.Screens.text;
import static com.teldevex.mortarcloud.Screens.texts;
import static org.junit.Assert.assertEquals;

/**
 * Menu 201026 (price change documents): the list, its search and a document's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePriceDocActivityTest {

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
    public void searchesByGoodsAndShowsTheDocument() {
        ChangePriceDocActivity list = start(ChangePriceDocActivity.class, null);
        RecyclerView rows = awaitRows(list, 2);
        assertEquals(Arrays.asList("调价时间差", "产品降级"), texts(rows, R.id.item_tv_type));
        // The money column shows each document's price after the change, to two decimals with a
        // yuan suffix; the detail repeats 275.00 as its after price.
        assertEquals(Arrays.asList("270.00元", "275.00元"), texts(rows, R.id.item_tv_money));

        search(list, "地面砂浆");
        // The search is expected to reload the list with only the matching document.
        rows = awaitRows(list, 1);
        assertEquals(Collections.singletonList("临港厂房工地"), texts(rows, R.id.item_tv_site));
        tapRow(rows, 0);

        ChangePriceDocDetailActivity detail = follow(list, ChangePriceDocDetailActivity.class);
        // The detail fills in after its request returns, so the test polls on the document code
        // before reading the other fields.
        Backend.await(() -> text(detail, R.id.tv_code).equals("BD202405110003"));
        assertEquals("干混地面砂浆DS M20", text(detail, R.id.tv_goods_name));
        assertEquals("300.00元", text(detail, R.id.tv_old_money));
        assertEquals("275.00元", text(detail, R.id.tv_after_price));
        assertEquals("强度不达标，按M15结算", text(detail, R.id.tv_reason));
    }
}
