/*
 * Tests today's overview screen. It opens on today with no cars left to send; a day is then picked
 * through the single-date picker, and its millisecond result is shown as a date. The day's list
 * holds a row per site, then a title row, then a row per raw material. Site rows open the site's
 * car list, while the title row opens nothing. The car screen receives the site id as a string
 * extra and lists each car's driver, state and remaining amount.
 */
package com.teldevex.mortarcloud.statistics;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.teldevex.mortarcloud.Backend;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.component.SingleDataSelectActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Calendar;

import backend.BackendStandIn;

import static com.teldevex.mortarcloud.Screens.answer;
import static com.teldevex.mortarcloud.Screens.awaitText;
import static com.teldevex.mortarcloud.Screens.awaitTexts;
import static com.teldevex.mortarcloud.Screens.click;
import static com.teldevex.mortarcloud.Screens.follow;
import static com.teldevex.mortarcloud.Screens.layout;
import static com.teldevex.mortarcloud.Screens.start;
import static com.teldevex.mortarcloud.Screens.tapRow;
import static com.teldevex.mortarcloud.Screens.text;
import static com.teldevex.mortarcloud.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Menu 301007 (today's overview): a picked day's sites and raw materials, and a site's cars.
 */
@RunWith(RobolectricTestRunner.class)
public class TodayOverViewActivityTest {

    /**
     * Backend handle signed in before and stopped after each test.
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
    public void pickedDayShowsSitesAndMaterialsAndASitesCars() {
        TodayOverViewActivity screen = start(TodayOverViewActivity.class, null);
        // The first answer, for today, has no unsent cars; awaiting it first keeps it from
        // arriving after the picked day's.
        awaitText(screen, R.id.tv_num_remaining, "剩余0车未发");
        click(screen.findViewById(R.id.tv_time));
        assertEquals(SingleDataSelectActivity.class.getName(),
                shadowOf(screen).getNextStartedActivityForResult().intent.getComponent().getClassName());
        Calendar day = Calendar.getInstance();
        // Only the day counts: the 09:30 time is dropped and the screen shows 2024-05-14.
        day.set(2024, Calendar.MAY, 14, 9, 30);
        answer(screen, SingleDataSelectActivity.class, Activity.RESULT_OK,
                new Intent().putExtra("key_back_time", day.getTimeInMillis()));
        awaitText(screen, R.id.tv_time, "2024-05-14");

        RecyclerView rows = screen.findViewById(R.id.recycler_view);
        assertEquals(Arrays.asList("河西万达项目部", "仙林大学城项目部"), awaitTexts(rows, 2, R.id.item_tv_site));
        // Unsent cars summed over sites: (3 - 2) + (2 - 2) = 1.
        assertEquals("剩余1车未发", text(screen, R.id.tv_num_remaining));
        assertEquals(Arrays.asList("已生产3车，已发货2车", "已生产2车，已发货2车"), texts(rows, R.id.item_tv_state));
        // One title row separates the sites from the materials.
        assertEquals(Arrays.asList("采购情况"), texts(rows, R.id.item_tv_title));
        assertEquals(Arrays.asList("水泥   30%", "河砂   50%", "粉煤灰   20%"), texts(rows, R.id.tv_name_per));
        // Lays out the list so its first children exist as bound views for getChildAt.
        layout(rows);
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.item_iv_state).getVisibility());
        // The state icon is hidden on the first site and shown on the second, where every produced
        // car has shipped.
        assertEquals(View.VISIBLE, rows.getChildAt(1).findViewById(R.id.item_iv_state).getVisibility());

        // Drops the date picker's recorded start so the next check sees only what the title-row
        // tap starts.
        shadowOf(screen).clearNextStartedActivities();
        tapRow(rows, 2);
        // Row 2 is the title row between the sites and the materials.
        assertNull("the title row opens nothing", shadowOf(screen).getNextStartedActivity());
        tapRow(rows, 0);
        TodayOverViewDetailActivity cars = follow(screen, TodayOverViewDetailActivity.class);
        // The site id travels as a string extra, not an int.
        assertEquals("31", cars.getIntent().getStringExtra(TodayOverViewDetailActivity.KEY_SITE_ID));
        RecyclerView carRows = cars.findViewById(R.id.recycler_view);
        // A car not yet assigned shows 暂无 instead of a plate, and its state is 未指派.
        assertEquals(Arrays.asList("苏A·3K721", "苏A·5M208", "暂无"), awaitTexts(carRows, 3, R.id.item_tv_driver));
        assertEquals(Arrays.asList("已经完成", "已指派待运送", "未指派"), texts(carRows, R.id.item_tv_state2));
        // The finished car has 0.00 left, and the assigned car still carries 30.50.
        assertEquals(Arrays.asList("0.00", "30.50", "30.00"), texts(carRows, R.id.item_tv_remaining));
    }
}
