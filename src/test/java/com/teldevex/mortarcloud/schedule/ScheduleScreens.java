package com.teldevex.mortarcloud.schedule;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.teldevex.mortarcloud.Backend;
import com.teldevex.mortarcloud.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import backend.BackendStandIn;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test support for the dispatch and production screens: starts a screen with the intent its
 * caller builds, follows the screens it opens, and reads and taps its lists and dialogs.
 */
public final class ScheduleScreens {

    private ScheduleScreens() {
    }

    /** The stand-in's record of the group with this oid. */
    public static JsonObject record(BackendStandIn standIn, String group, String oid) {
        return standIn.records(group).stream().filter(record -> oid.equals(record.get("oid").getAsString()))
                .findFirst().orElseThrow(() -> new AssertionError(group + " holds no " + oid));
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
        while (intent != null && !screen.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(from).getNextStartedActivity();
        }
        if (intent == null) {
            throw new AssertionError(screen.getSimpleName() + " was not started");
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Hands the activity the result that the finished screen set. */
    public static void answer(Activity to, Activity finished) {
        shadowOf(to).receiveResult(new Intent(to, finished.getClass()), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        idle();
    }

    /**
     * Taps the view and runs the main looper, which also lets ButterKnife's click guard take the
     * next tap.
     */
    public static void click(View view) {
        view.performClick();
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the list under this view shows this many rows (the load-more footer aside). */
    public static RecyclerView awaitRows(View root, int rows) {
        RecyclerView list = root.findViewById(R.id.recycler_view);
        Backend.await(() -> rowCount(list) == rows);
        layout(list);
        return list;
    }

    public static RecyclerView awaitRows(Activity activity, int rows) {
        return awaitRows(activity.getWindow().getDecorView(), rows);
    }

    private static int rowCount(RecyclerView list) {
        int count = list.getAdapter().getItemCount();
        return count > 0 && list.getAdapter().getItemViewType(count - 1) == Integer.MAX_VALUE ? count - 1 : count;
    }

    public static void layout(View view) {
        idle();
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 8000);
    }

    /** The text of the view with this id in each row that has one, in list order. */
    public static List<String> texts(RecyclerView list, int id) {
        layout(list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(id);
            if (text != null) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

    /** The texts of the rows a container holds (their view with this id). */
    public static List<String> texts(ViewGroup container, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++) {
            texts.add(((TextView) container.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** Taps the row at this adapter position. */
    public static void tapRow(RecyclerView list, int position) {
        layout(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** Taps the view with this id in the row at this adapter position. */
    public static void tapInRow(RecyclerView list, int position, int id) {
        layout(list);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        idle();
    }

    /** Types the text into the title bar's search field and presses the keyboard's search key. */
    public static void search(Activity activity, String text) {
        EditText field = activity.findViewById(R.id.title_search_edt);
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The first text field under the root. */
    public static EditText editText(View root) {
        if (root instanceof EditText) {
            return (EditText) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) root).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Confirms the TipDialog that is open. */
    public static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmBtn).performClick();
        idle();
    }

    /** Taps the first view under the root that shows this text. */
    public static void tapText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        if (found.isEmpty()) {
            throw new AssertionError("no view shows " + text);
        }
        found.get(0).performClick();
        idle();
    }

    /** The decor view of the dialog that is open. */
    public static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Sets the wheels of the open time picker to this moment and confirms it. */
    public static void pickTime(Calendar time) {
        View picker = dialog();
        String[] tags = {"year", "month", "day", "hour", "min"};
        int[] values = {time.get(Calendar.YEAR), time.get(Calendar.MONTH) + 1, time.get(Calendar.DAY_OF_MONTH),
                time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE)};
        for (int i = 0; i < tags.length; i++) {
            ((NumberPicker) picker.findViewWithTag(tags[i])).setValue(values[i]);
        }
        picker.findViewById(android.R.id.button1).performClick();
        idle();
    }

    /** Picks the option showing this label in the options picker once it shows, and confirms it. */
    public static void pickOption(String label) {
        Backend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && dialog().findViewWithTag("options1") != null);
        View picker = dialog();
        NumberPicker wheel = picker.findViewWithTag("options1");
        wheel.setValue(Arrays.asList(wheel.getDisplayedValues()).indexOf(label));
        picker.findViewById(android.R.id.button1).performClick();
        idle();
    }

    /** The pop-up window's content, once it shows. */
    public static View popup() {
        Backend.await(() -> latestPopup() != null && latestPopup().isShowing());
        return latestPopup().getContentView();
    }

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Ticks the option at this position of a filter group's grid (R.id.first_grid_view ...). */
    public static void tick(View popup, int grid, int position) {
        GridView view = popup.findViewById(grid);
        view.performItemClick(null, position, position);
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
