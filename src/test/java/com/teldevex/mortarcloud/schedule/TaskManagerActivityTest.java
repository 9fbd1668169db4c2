/*
 * Drives the task plan screens under Robolectric against the backend from Backend.signIn. The
 * first test reads the plans on the tab pager and fills the custom tab by answering the range
 * picker. It then goes from plan to daily orders, order detail, child orders and car chooser, and
 * checks the chosen car both in the backend record and on screen once results are handed back. The
 * second test starts the plan screen with a task id and title, fills the pre-scheduling form one
 * refusal at a time, and checks the reckon time the backend recorded. pickTime sets the wheels of
 * the dialog that each time tap opens.
 */
package com.teldevex.mortarcloud.schedule;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.teldevex.mortarcloud.Backend;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.component.RangeDateActivity;
import com.teldevex.mortarcloud.schedule.adapter.TabAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.stream.Collectors;

import backend.BackendStandIn;

import static com.teldevex.mortarcloud.Screens.answer;
import static com.teldevex.mortarcloud.Screens.awaitRows;
import static com.teldevex.mortarcloud.Screens.childTexts;
import static com.teldevex.mortarcloud.Screens.click;
import static com.teldevex.mortarcloud.Screens.confirmDialog;
import static com.teldevex.mortarcloud.Screens.confirmTip;
import static com.teldevex.mortarcloud.Screens.follow;
import static com.teldevex.mortarcloud.Screens.idle;
import static com.teldevex.mortarcloud.Screens.layout;
import static com.teldevex.mortarcloud.Screens.record;
import static com.teldevex.mortarcloud.Screens.row;
import static com.teldevex.mortarcloud.Screens.start;
import static com.teldevex.mortarcloud.Screens.tapInRow;
import static com.teldevex.mortarcloud.Screens.tapRow;
import static com.teldevex.mortarcloud.Screens.text;
import static com.teldevex.mortarcloud.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Menu 101002 (task plans): the plans and a chosen range, a plan's daily production orders, an
 * order's detail and the car given to one of its child orders; and the pre-scheduling of a
 * production time for chosen sites.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskManagerActivityTest {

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
    public void plansNarrowToARangeAndLeadToAnOrderWhoseChildOrderGetsACar() {
        TaskManagerActivity screen = start(TaskManagerActivity.class, null);
        // The pager's adapter holds the tab fragments. Tab 0 lists all plans and tab 3 is the
        // custom range; each is read through getItem and the fragment's view.
        TabAdapter tabs = (TabAdapter) ((ViewPager) screen.findViewById(R.id.view_pager)).getAdapter();
        RecyclerView all = awaitRows(tabs.getItem(0).getView(), 3);
        assertEquals(Arrays.asList("5月20日任务计划", "5月18日任务计划", "5月10日任务计划"), texts(all, R.id.item_tv_date));
        // Row 0 is the 5月20日 plan: 4 of 6 cars and 96.50 of 180.00 tonnes done.
        assertEquals("车辆：4/6车", texts(all, R.id.item_tv_car).get(0));
        assertEquals("完成：96.50/180.00吨", texts(all, R.id.item_tv_progress).get(0));

        // The custom tab loads nothing until a range comes back from the range picker.
        click(screen.findViewById(R.id.title_right_layout));
        // The range runs from 15 to 21 May 2024 in the device's zone and is sent as millisecond
        // times in a DatePickBack under key_date. Only the 20 and 18 May plans fall inside it, so
        // 10 May drops out.
        Intent range = new Intent().putExtra("key_date", new RangeDateActivity.DatePickBack(
                new GregorianCalendar(2024, Calendar.MAY, 15).getTimeInMillis(),
                new GregorianCalendar(2024, Calendar.MAY, 21).getTimeInMillis()));
        // Answering with RESULT_OK returns the range as if the picker opened by the title button
        // had been confirmed.
        answer(screen, RangeDateActivity.class, Activity.RESULT_OK, range);
        RecyclerView custom = awaitRows(tabs.getItem(3).getView(), 2);
        assertEquals(Arrays.asList("5月20日任务计划", "5月18日任务计划"), texts(custom, R.id.item_tv_date));

        // Orders without a planned time come first, under their head row.
        tapRow(all, 0);
        ProducePlanActivity plans = follow(screen, ProducePlanActivity.class);
        // There are three rows but only two site names, because the head row carries none. That
        // makes row 2 the second order, for 滨江花园工地.
        RecyclerView orders = awaitRows(plans, 3);
        assertEquals(Arrays.asList("西溪商务中心工地", "滨江花园工地"), texts(orders, R.id.item_site_name));

        tapRow(orders, 2);
        ProducePlanDetailAct detail = follow(plans, ProducePlanDetailAct.class);
        // Car rows are added to this container as the detail loads. The middle row has empty car
        // info; that child order is given a car further down.
        LinearLayoutCompat cars = detail.findViewById(R.id.ll_car_container);
        Backend.await(() -> cars.getChildCount() == 3);
        assertEquals("滨江花园工地", text(detail, R.id.tv_site_name));
        assertEquals(Arrays.asList("浙A12345,张师傅", "", "浙A23456,李师傅"), childTexts(cars, R.id.item_tv_car_info));

        click(detail.findViewById(R.id.tv_distribution_car));
        DistributionCarActivity distribution = follow(detail, DistributionCarActivity.class);
        // Row 1 of the three child orders is the one without a car, record 3002.
        RecyclerView childOrders = awaitRows(distribution, 3);
        tapRow(childOrders, 1);
        DisChooseCarListActivity chooser = follow(distribution, DisChooseCarListActivity.class);
        // The eight rows mix state heads with car rows, so only four titles are non-empty. Row 1,
        // under the first head, is the car recorded below as c3.
        RecyclerView choices = awaitRows(chooser, 8);
        assertEquals(Arrays.asList("空载", "已指派，待配送", "运输中", "回程中"), texts(choices, R.id.item_tv_state)
                .stream().filter(title -> !title.isEmpty()).collect(Collectors.toList()));
        tapRow(choices, 1);
        // The choice takes effect only after the tip is confirmed. The chooser finishes once the
        // backend holds carId, carNo and isAllotCar 1 on record 3002.
        confirmTip();
        Backend.await(chooser::isFinishing);
        JsonObject bound = record(standIn, "productionDetails", "3002");
        assertEquals("c3", bound.get("carId").getAsString());
        assertEquals("浙A34567", bound.get("carNo").getAsString());
        assertEquals("1", bound.get("isAllotCar").getAsString());

        // Returning the chooser's result updates row 1 of the child orders at once, so no wait is
        // needed before reading it.
        answer(distribution, chooser);
        assertEquals("浙A34567,王师傅", texts(childOrders, R.id.item_car_state).get(1));
        // The detail reloads on the refresh event and shows the car the stand-in now holds.
        Backend.await(() -> childTexts(cars, R.id.item_tv_car_info).get(1).equals("浙A34567,王师傅"));
    }

    @Test
    public void preSchedulesAFutureTimeForTheChosenSites() {
        // The plan screen needs both the task id and title extras. Task 101 is the one whose three
        // rows load here.
        Bundle task = new Bundle();
        task.putString(ProducePlanActivity.KEY_TASK_ID, "101");
        task.putString(ProducePlanActivity.KEY_TASK_TITLE, "5月20日任务计划");
        ProducePlanActivity plans = start(ProducePlanActivity.class, task);
        awaitRows(plans, 3);
        click(plans.findViewById(R.id.btn_add));
        ProductYYActivity form = follow(plans, ProductYYActivity.class);

        // Saving a form with no scheduled row is refused with a toast.
        click(form.findViewById(R.id.title_right_layout));
        assertEquals("请至少设置一个生产排单", ShadowToast.getTextOfLatestToast());

        RecyclerView rows = form.findViewById(R.id.recycler);
        // A time one day in the past is refused with a toast.
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        tapInRow(rows, 0, R.id.tv_select_time);
        pickTime(yesterday);
        assertEquals("请安排之后的时间", ShadowToast.getTextOfLatestToast());
        // Tomorrow at 09:30 is accepted, and row 0 shows it as hours and minutes only.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        tomorrow.set(Calendar.HOUR_OF_DAY, 9);
        tomorrow.set(Calendar.MINUTE, 30);
        tapInRow(rows, 0, R.id.tv_select_time);
        pickTime(tomorrow);
        assertEquals("09:30", texts(rows, R.id.tv_select_time).get(0));

        // A second row may not take a time already planned.
        click(form.findViewById(R.id.tv_add));
        tapInRow(rows, 1, R.id.tv_select_time);
        pickTime(tomorrow);
        assertEquals("当前时间已有安排，请重新选择", ShadowToast.getTextOfLatestToast());

        // The add button in row 0 opens the site picker for that row. Confirming with nothing
        // ticked is refused; ticking row 0 lets the confirm through.
        tapInRow(rows, 0, R.id.qrb_btn_add);
        ProductionSiteActivity sites = follow(form, ProductionSiteActivity.class);
        RecyclerView siteRows = awaitRows(sites, 2);
        click(sites.findViewById(R.id.tv_confirm));
        assertEquals("请至少选择一项", ShadowToast.getTextOfLatestToast());
        tapInRow(siteRows, 0, R.id.item_iv_check);
        click(sites.findViewById(R.id.tv_confirm));
        answer(form, sites);
        // The ll_add block of row 0 lists the sites picked for it. Its visibility is read only
        // after the recycler is laid out again.
        ViewGroup chosen = row(rows, 0).findViewById(R.id.ll_add);
        layout(rows);
        assertEquals(View.VISIBLE, chosen.getVisibility());
        assertEquals(Arrays.asList("滨江花园工地"), childTexts(chosen, R.id.tv_site_name));

        click(form.findViewById(R.id.title_right_layout));
        Backend.await(form::isFinishing);
        // The first reckonTimes record holds exactly one entry: production 2001, for the one
        // ticked site, at tomorrow's time.
        JsonArray plan = standIn.records("reckonTimes").get(0).getAsJsonArray("addReckonTimeData");
        assertEquals(1, plan.size());
        assertEquals("2001", plan.get(0).getAsJsonObject().getAsJsonArray("productionIdList").get(0).getAsString());
        long reckon = plan.get(0).getAsJsonObject().get("reckonTime").getAsLong();
        // The picker sets no seconds, so the stored time can differ from tomorrow's Calendar by up
        // to a minute; 60000 ms covers that gap.
        assertTrue(Math.abs(reckon - tomorrow.getTimeInMillis()) < 60000);
        // Returning the form's result lets the plan screen handle it before the test ends.
        answer(plans, form);
        idle();
    }

    /** Sets the wheels of the open time picker to this moment and confirms it. */
    private static void pickTime(Calendar time) {
        // The open time picker is the latest dialog, and its wheels are found by their tags.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        String[] tags = {"year", "month", "day", "hour", "min"};
        // Calendar.MONTH counts from 0, so one is added: May is 4 in the Calendar and 5 on the
        // month wheel. Each value sits at the same index as its tag.
        int[] values = {time.get(Calendar.YEAR), time.get(Calendar.MONTH) + 1, time.get(Calendar.DAY_OF_MONTH),
                time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE)};
        for (int i = 0; i < tags.length; i++) {
            ((NumberPicker) picker.findViewWithTag(tags[i])).setValue(values[i]);
        }
        // Confirming hands the time to the row that opened the dialog; a refused time shows its
        // toast at this point.
        confirmDialog();
    }
}
