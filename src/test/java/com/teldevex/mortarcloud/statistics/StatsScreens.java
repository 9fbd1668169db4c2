package com.teldevex.mortarcloud.statistics;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.teldevex.mortarcloud.R;

import static com.teldevex.mortarcloud.Screens.answer;
import static com.teldevex.mortarcloud.Screens.click;
import static com.teldevex.mortarcloud.Screens.popup;
import static com.teldevex.mortarcloud.Screens.tapRow;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test support for the statistics screens: asks a report for a range and picks a factory in its
 * factory filter.
 */
final class StatsScreens {

    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private StatsScreens() {
    }

    /** Asks a report screen's range picker for this range. */
    static void answerRange(Activity to, String start, String end) {
        click(to.findViewById(R.id.tv_time));
        // The reply carries the range under "timeStart" and "timeEnd", as if TimeActivity had
        // returned it with RESULT_OK.
        Intent range = new Intent().putExtra("timeStart", start).putExtra("timeEnd", end);
        answer(to, TimeActivity.class, Activity.RESULT_OK, range);
    }

    /** Opens the screen's factory filter (unless it shows), chooses the factory and confirms it. */
    static void chooseFactory(Activity activity, String name) {
        // The latest popup may be an earlier, dismissed one, so tv_factory is clicked only when no
        // popup is showing. A click while the filter is already up is skipped.
        PopupWindow shown = shadowOf(activity.getApplication()).getLatestPopupWindow();
        if (shown == null || !shown.isShowing()) {
            click(activity.findViewById(R.id.tv_factory));
        }
        View pop = popup();
        tapRow(pop.findViewById(R.id.rv_factory), R.id.item_tv_name, name);
        click(pop.findViewById(R.id.tv_confirm));
    }
}
