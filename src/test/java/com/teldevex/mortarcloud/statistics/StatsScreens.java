package com.teldevex.mortarcloud.statistics;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.teldevex.mortarcloud.Backend;
import com.teldevex.mortarcloud.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test support for the statistics, personnel and SMS screens: starts a screen with the intent its
 * caller builds, hands it results, and reads and taps its lists, pickers and factory pop-up.
 */
public final class StatsScreens {

    private StatsScreens() {
    }

    /** Starts the screen as an Intent with these extras (none when null) starts it. */
    public static <T extends Activity> T start(Class<T> screen, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Starts the screen the activity asked for last, with the intent it asked with. */
    public static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !screen.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError(screen.getSimpleName() + " was not started");
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Hands the activity a result of the screen it started. */
    public static void answer(Activity to, Class<?> screen, int resultCode, Intent data) {
        shadowOf(to).receiveResult(new Intent(to, screen), resultCode, data);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Hands the activity the result that the finished screen set. */
    public static void answer(Activity to, Activity finished) {
        answer(to, finished.getClass(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /** Asks a report screen's range picker for this range. */
    public static void answerRange(Activity to, String start, String end) {
        click(to.findViewById(R.id.tv_time));
        Intent range = new Intent().putExtra("timeStart", start).putExtra("timeEnd", end);
        answer(to, TimeActivity.class, Activity.RESULT_OK, range);
    }

    /** Lays the view out on a large screen, so a list binds all its rows. */
    public static void layout(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 6000);
    }

    /** The text of the view with this id in each row that has one, in list order. */
    public static List<String> texts(RecyclerView list, int id) {
        layout(list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View text = list.getChildAt(i).findViewById(id);
            if (text instanceof TextView) {
                texts.add(((TextView) text).getText().toString());
            }
        }
        return texts;
    }

    /** Waits until so many rows show a view with this id, then gives their texts. */
    public static List<String> awaitTexts(RecyclerView list, int rows, int id) {
        Backend.await(() -> list.getAdapter() != null && texts(list, id).size() == rows);
        return texts(list, id);
    }

    /** Types the text into the title bar's search field and presses the keyboard's search key. */
    public static void search(Activity activity, String text) {
        EditText field = activity.findViewById(R.id.title_search_edt);
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /**
     * Clicks the view and runs what the click posted (ButterKnife's debounced clicks ignore
     * further clicks until then).
     */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the first row whose view with this id shows the text, once the list shows it. */
    public static void tapRow(RecyclerView list, int id, String text) {
        Backend.await(() -> texts(list, id).contains(text));
        tapRow(list, texts(list, id).indexOf(text));
    }

    /** Opens the screen's factory filter (unless it shows), chooses the factory and confirms it. */
    public static void chooseFactory(Activity activity, String name) {
        if (latestPopup() == null || !latestPopup().isShowing()) {
            click(activity.findViewById(R.id.tv_factory));
        }
        View pop = popup();
        tapRow(pop.findViewById(R.id.rv_factory), R.id.item_tv_name, name);
        click(pop.findViewById(R.id.tv_confirm));
    }

    /** Taps the row at this adapter position. */
    public static void tapRow(RecyclerView list, int position) {
        layout(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits until the view with this id shows the text. */
    public static void awaitText(Activity activity, int id, String text) {
        Backend.await(() -> text.equals(text(activity, id)));
    }

    /** Picks the row of the options picker that is open and confirms it. */
    public static void pickOption(int row) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((NumberPicker) dialog.getWindow().getDecorView().findViewWithTag("options1")).setValue(row);
        dialog.findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The factory filter pop-up's content, once it shows. */
    public static View popup() {
        Backend.await(() -> latestPopup() != null && latestPopup().isShowing());
        return latestPopup().getContentView();
    }

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
