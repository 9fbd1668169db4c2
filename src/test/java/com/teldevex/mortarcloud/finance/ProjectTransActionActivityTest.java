/*
 * Tests the project transaction list: its three seed rows, a date range returned from the range
 * picker, and opening a project's sales from a row's header. The range picker screen is never
 * driven. Instead, the test answers the list's request with the result the picker would send.
 */
package com.teldevex.mortarcloud.finance;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.teldevex.mortarcloud.Backend;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.component.RangeDateActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import backend.BackendStandIn;

import static com.teldevex.mortarcloud.Screens.answer;
import static com.teldevex.mortarcloud.Screens.awaitRows;
import static com.teldevex.mortarcloud.Screens.click;
import static com.teldevex.mortarcloud.Screens.follow;
import static com.teldevex.mortarcloud.Screens.start;
import static com.teldevex.mortarcloud.Screens.tapInRow;
import static com.teldevex.mortarcloud.Screens.text;
import static com.teldevex.mortarcloud.Screens.texts;
import static org.junit.Assert.assertEquals;

/**
 * Menu 301004 (project transactions): the projects of a date range and a project's sales.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectTransActionActivityTest {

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
    public void picksARangeAndOpensAProjectsSales() {
        ProjectTransActionActivity list = start(ProjectTransActionActivity.class, null);
        RecyclerView rows = awaitRows(list, 3);
        // The first row shows 0 while the other two show a placeholder, and the fourth caption
        // switches between prepayment balance and debt.
        assertEquals(Arrays.asList("0", "暂无", "暂无"), texts(rows, R.id.item_tv_thd));
        assertEquals(Arrays.asList("当前预付款余额", "当前欠款", "当前欠款"), texts(rows, R.id.item_tv_fourth_tip));

        click(list, R.id.tv_start_time);
        RangeDateActivity.DatePickBack range = new RangeDateActivity.DatePickBack(1714521600000L, 1717113600000L);
        // Answers the list with RESULT_OK and a DatePickBack under "key_date", the form in which
        // the list reads the picked range.
        answer(list, RangeDateActivity.class, Activity.RESULT_OK, new Intent().putExtra("key_date", range));
        // Compares against the DatePickBack's own formatting, so the test does not depend on the
        // date pattern or the time zone.
        assertEquals(range.getStartDate(), text(list, R.id.tv_start_time));
        assertEquals(range.getEndDate(), text(list, R.id.tv_end_time));

        // The new range reloads the list, which still holds three projects.
        rows = awaitRows(list, 3);
        // Taps the header view inside the first row, which is what opens the sales screen.
        tapInRow(rows, 0, R.id.item_ll_header);
        ProjectTransActionDetailActivity sales = follow(list, ProjectTransActionDetailActivity.class);
        rows = awaitRows(sales, 2);
        assertEquals(Arrays.asList("干混砌筑砂浆 DM M7.5", "干混抹灰砂浆 DP M10"), texts(rows, R.id.item_tv_name));
        // Each sale shows its signed tonnage to two decimals after the caption.
        assertEquals(Arrays.asList("签收吨数：32.50", "签收吨数：18.00"), texts(rows, R.id.item_tv_num));
    }
}
