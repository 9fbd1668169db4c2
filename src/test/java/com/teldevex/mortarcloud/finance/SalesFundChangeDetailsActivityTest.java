/*
 * Checks the fund-change list under Robolectric against the BackendStandIn that Backend.signIn
 * returns. The test waits for the four loaded rows and reads their texts by view id. It then
 * follows a top-up row's payment link to the screenshot screen. Last, it narrows the list through
 * the title's filter popup.
 */
package com.teldevex.mortarcloud.finance;

import android.support.v7.widget.RecyclerView;
import android.view.View;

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
import static com.teldevex.mortarcloud.Screens.popup;
import static com.teldevex.mortarcloud.Screens.row;
import static com.teldevex.mortarcloud.Screens.start;
import static com.teldevex.mortarcloud.Screens.texts;
import static com.teldevex.mortarcloud.Screens.tick;
import static org.junit.Assert.assertEquals;

/**
 * Menu 201014 (fund changes): the list, its site filter and a top-up's payment screenshot.
 */
@RunWith(RobolectricTestRunner.class)
public class SalesFundChangeDetailsActivityTest {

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
    public void showsTopUpScreenshotAndNarrowsToASite() {
        SalesFundChangeDetailsActivity list = start(SalesFundChangeDetailsActivity.class, null);
        // Waits until all four rows are loaded; the assertions below index into them by position.
        RecyclerView rows = awaitRows(list, 4);
        assertEquals(Arrays.asList("预付款充值", "购买砂浆", "账期还款", "异常调度费用"), texts(rows, R.id.tv_status));
        assertEquals(Arrays.asList("所属工地：滨江花园工地", "所属工地：滨江花园工地", "所属工地：城南学校工地", "所属工地：临港厂房工地"),
                texts(rows, R.id.tv_site));
        assertEquals("付款帐号：6222020200001234", texts(rows, R.id.tv_num).get(0));
        View payment = row(rows, 0).findViewById(R.id.tv_payment);
        // Only the top-up row (预付款充值) shows the payment link; the purchase row at index 1 hides
        // it.
        assertEquals(View.GONE, row(rows, 1).findViewById(R.id.tv_payment).getVisibility());
        payment.performClick();
        SalesFundChangeDetailsPayImgActivity screenshot = follow(list, SalesFundChangeDetailsPayImgActivity.class);
        // The screenshot screen gets the voucher file name from the "url" extra.
        assertEquals("voucher-1.jpg", screenshot.getIntent().getStringExtra("url"));

        // the second group lists the sites: 滨江花园工地, 城南学校工地, 临港厂房工地
        click(list, R.id.title_right_layout);
        View filter = popup();
        // Index 1 ticks 城南学校工地, which only row 2 (账期还款) belongs to, so confirming leaves one row
        // with amount ¥30000.0.
        tick(filter, R.id.sed_grid_view, 1);
        filter.findViewById(R.id.tv_confirm).performClick();
        rows = awaitRows(list, 1);
        assertEquals(Collections.singletonList("¥30000.0"), texts(rows, R.id.tv_amount));
    }
}
