/*
 * Checks the production plans screen against a BackendStandIn. Its ViewPager's TabAdapter hosts
 * one list fragment per tab: tab 0 lists all plans, and tab 3 shows the range chosen in
 * RangeDateActivity. The test then opens a plan's production records, completes the one still in
 * production, and checks both the stored productionState and the refreshed row.
 */
package com.teldevex.mortarcloud.control;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.teldevex.mortarcloud.Backend;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.component.RangeDateActivity;
import com.teldevex.mortarcloud.schedule.adapter.TabAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;

import backend.BackendStandIn;

import static com.teldevex.mortarcloud.Screens.answer;
import static com.teldevex.mortarcloud.Screens.awaitRows;
import static com.teldevex.mortarcloud.Screens.click;
import static com.teldevex.mortarcloud.Screens.confirmTip;
import static com.teldevex.mortarcloud.Screens.follow;
import static com.teldevex.mortarcloud.Screens.record;
import static com.teldevex.mortarcloud.Screens.row;
import static com.teldevex.mortarcloud.Screens.start;
import static com.teldevex.mortarcloud.Screens.tapInRow;
import static com.teldevex.mortarcloud.Screens.tapRow;
import static com.teldevex.mortarcloud.Screens.texts;
import static org.junit.Assert.assertEquals;

/**
 * Menu 101007 (production plans): the plans and a chosen range, a plan's production records and
 * one of them marked complete.
 */
@RunWith(RobolectricTestRunner.class)
public class ControlTaskManagerActivityTest {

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
    public void plansNarrowToARangeAndARecordIsCompleted() {
        ControlTaskManagerActivity screen = start(ControlTaskManagerActivity.class, null);
        // The lists live in the tab fragments' views, so the adapter is fetched to reach each
        // fragment by index.
        TabAdapter tabs = (TabAdapter) ((ViewPager) screen.findViewById(R.id.view_pager)).getAdapter();
        RecyclerView all = awaitRows(tabs.getItem(0).getView(), 3);
        assertEquals(Arrays.asList("5月20日生产计划", "5月18日生产计划", "5月10日生产计划"), texts(all, R.id.item_tv_date));
        // The current amounts are shown with two decimals, in the same order as the dates.
        assertEquals(Arrays.asList("96.50", "150.00", "30.00"), texts(all, R.id.item_current_num));

        click(screen.findViewById(R.id.title_right_layout));
        // The range runs from 1 May to 12 May, handed back as DatePickBack millis under
        // "key_date". Only the 5月10日 plan falls inside it.
        Intent range = new Intent().putExtra("key_date", new RangeDateActivity.DatePickBack(
                new GregorianCalendar(2024, Calendar.MAY, 1).getTimeInMillis(),
                new GregorianCalendar(2024, Calendar.MAY, 12).getTimeInMillis()));
        // answer delivers RESULT_OK with this intent, as RangeDateActivity would. The range then
        // fills tab 3.
        answer(screen, RangeDateActivity.class, Activity.RESULT_OK, range);
        assertEquals(Arrays.asList("5月10日生产计划"), texts(awaitRows(tabs.getItem(3).getView(), 1), R.id.item_tv_date));

        // Row 0 is the 5月20日 plan.
        tapRow(all, 0);
        ControlProduceDetailActivity detail = follow(screen, ControlProduceDetailActivity.class);
        RecyclerView records = awaitRows(detail, 3);
        assertEquals(Arrays.asList("普通砂浆M10", "抹灰砂浆M7.5", "普通砂浆M10"), texts(records, R.id.item_tv_name));
        // Only a record in production offers to complete; the others show their state.
        assertEquals(View.VISIBLE, row(records, 0).findViewById(R.id.item_tv_complete).getVisibility());
        // The first record's state text is empty because it shows the complete button instead.
        assertEquals(Arrays.asList("", "已完成", "已取消"), texts(records, R.id.item_tv_state));

        tapInRow(records, 0, R.id.item_tv_complete);
        // Accepting the confirmation sends the completion.
        confirmTip();
        // The stored productionState becomes "2", and the row then reads 已完成, like the second
        // record.
        Backend.await(() -> "2".equals(record(standIn, "scheduleDetails", "2101").get("productionState").getAsString()));
        Backend.await(() -> texts(records, R.id.item_tv_state).get(0).equals("已完成"));
    }
}
