/*
 * Exercises the raw-material consumption estimate screen and the date-range picker it opens. The
 * first test sees today's empty view and answers the range picker with a week. It then reads each
 * material's purchased and consumed tonnage by tapping the chart's bars, first for all factories,
 * then for one, then for all again. The second test drives the picker itself. Its confirm button
 * refuses to finish until a start and an end date have both been taken from the year, month and
 * day wheels, and then it returns both dates as result extras.
 */
package com.teldevex.mortarcloud.statistics;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.NumberPicker;

import com.teldevex.mortarcloud.Backend;
import com.teldevex.mortarcloud.R;
import com.tiger.saas.widget.MaterialsConsumptionView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStandIn;

import static com.teldevex.mortarcloud.Screens.click;
import static com.teldevex.mortarcloud.Screens.idle;
import static com.teldevex.mortarcloud.Screens.layout;
import static com.teldevex.mortarcloud.Screens.popup;
import static com.teldevex.mortarcloud.Screens.start;
import static com.teldevex.mortarcloud.Screens.text;
import static com.teldevex.mortarcloud.statistics.StatsScreens.answerRange;
import static com.teldevex.mortarcloud.statistics.StatsScreens.chooseFactory;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Menu 301003 (raw-material consumption estimate): today is empty, a picked range shows each
 * material's signed and consumed tonnage, a factory narrows it; the range picker's rules.
 */
@RunWith(RobolectricTestRunner.class)
public class MaterialsStatisticsForecastActivityTest {

    /**
     * Backend handle opened per test by signIn() and closed by stop(), so records changed in one
     * test don't leak into the next.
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
    public void pickedRangeShowsTheTappedMaterialsFiguresForAFactory() {
        MaterialsStatisticsForecastActivity screen = start(MaterialsStatisticsForecastActivity.class, null);
        View empty = screen.findViewById(R.id.empty_view);
        // Today has no data, so the empty view shows once the first answer arrives; awaiting it
        // keeps that answer from landing after the picked range's.
        Backend.await(() -> empty.getVisibility() == View.VISIBLE);
        answerRange(screen, "2024-05-13", "2024-05-19");
        assertEquals("2024-05-13至2024-05-19", text(screen, R.id.tv_time));
        Backend.await(() -> empty.getVisibility() == View.GONE);
        MaterialsConsumptionView chart = screen.findViewById(R.id.MaterialsConsumptionView);
        // Three materials share the chart's width. Tapping the middle of bar 0 selects the first
        // material, whose figures fill tv_caigou (purchased) and tv_xiaohao (consumed).
        tap(chart, 0, 3);
        assertEquals("50.00吨", text(screen, R.id.tv_caigou));
        assertEquals("44.50吨", text(screen, R.id.tv_xiaohao));
        tap(chart, 2, 3);
        assertEquals("10.00吨", text(screen, R.id.tv_caigou));

        chooseFactory(screen, "浦口加工厂");
        // The chart reloads after the factory change, so the tap is repeated inside the wait until
        // Pukou's 20.00 tonnes shows. The narrowed chart is tapped as a single bar spanning the
        // whole width.
        Backend.await(() -> {
            tap(chart, 0, 1);
            return "20.00吨".equals(text(screen, R.id.tv_caigou));
        });
        assertEquals("18.50吨", text(screen, R.id.tv_xiaohao));

        // clearing the factory shows all factories' figures again
        click(screen.findViewById(R.id.tv_factory));
        // Cancel in the factory popup clears the filter rather than keeping the old choice, as the
        // label check after it shows.
        click(popup().findViewById(R.id.tv_cancel));
        assertEquals("全部加工厂", text(screen, R.id.tv_factory));
        Backend.await(() -> {
            tap(chart, 0, 3);
            return "50.00吨".equals(text(screen, R.id.tv_caigou));
        });
        assertEquals("44.50吨", text(screen, R.id.tv_xiaohao));
    }

    @Test
    public void rangePickerNeedsBothEndsAndReturnsTheWheelsDays() {
        TimeActivity picker = start(TimeActivity.class, null);
        View confirm = picker.findViewById(R.id.title_right_layout);
        // Confirm with no start date picked only raises a toast.
        click(confirm);
        assertEquals("请点击开始日期", ShadowToast.getTextOfLatestToast());
        View wheels = picker.findViewById(R.id.framelayout);
        wheel(wheels, "year", 2024);
        wheel(wheels, "month", 5);
        wheel(wheels, "day", 13);
        // tv_start takes the wheels' current date, 2024-05-13, as the start; the day wheel then
        // moves to 19 for the end.
        click(picker.findViewById(R.id.tv_start));
        click(confirm);
        assertEquals("请点击结束日期", ShadowToast.getTextOfLatestToast());
        // A missing end date keeps the picker from finishing.
        assertFalse(picker.isFinishing());

        wheel(wheels, "day", 19);
        click(picker.findViewById(R.id.tv_end));
        click(confirm);
        assertTrue(picker.isFinishing());
        // Both ends come back as yyyy-MM-dd strings under timeStart and timeEnd, the same extras
        // answerRange feeds to report screens.
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("2024-05-13", result.getStringExtra("timeStart"));
        assertEquals("2024-05-19", result.getStringExtra("timeEnd"));
    }

    /** Taps the chart on the bars of this material of so many. */
    private static void tap(View chart, int material, int materials) {
        // Lays the chart out first so getWidth() is non-zero. Each bar is width/materials wide and
        // x is the middle of the given one: with a width of 300 and 3 materials, bar 0 gives x =
        // 50 and bar 2 gives x = 250. y = 50 is a fixed height inside the chart.
        layout(chart);
        float x = (material + 0.5f) * chart.getWidth() / materials;
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 50, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 50, 0));
        // Runs queued main-thread work so the figures set by the tap are shown before the caller
        // reads them.
        idle();
    }

    /**
     * The wheels are NumberPickers found by their tag, "year", "month" or "day".
     */
    private static void wheel(View wheels, String tag, int value) {
        ((NumberPicker) wheels.findViewWithTag(tag)).setValue(value);
    }
}
