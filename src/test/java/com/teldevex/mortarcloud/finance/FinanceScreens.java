package com.teldevex.mortarcloud.finance;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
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
 * Test support for the finance screens: starts a screen with the intent its caller builds, and
 * reads and taps its list rows, search field, option pickers and filter pop-up.
 */
public final class FinanceScreens {

    private FinanceScreens() {
    }

    /** Starts the screen as an Intent with these extras (none when null) starts it. */
    public static <T extends Activity> T start(Class<T> screen, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Starts the screen the activity asked for, with the intent it asked with. */
    public static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent intent;
        do {
            intent = shadowOf(from).getNextStartedActivity();
        } while (intent != null && !screen.getName().equals(intent.getComponent().getClassName()));
        if (intent == null) {
            throw new AssertionError(screen.getSimpleName() + " was not started");
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Hands the activity the result of the screen it started for a result. */
    public static void answer(Activity to, Class<?> screen, int resultCode, Intent data) {
        shadowOf(to).receiveResult(new Intent(to, screen), resultCode, data);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Hands the activity the result that the finished screen set. */
    public static void answer(Activity to, Activity finished) {
        answer(to, finished.getClass(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /**
     * Waits until the screen's list shows this many rows (headers included, the load-more footer
     * not), then lays it out.
     */
    public static RecyclerView awaitRows(Activity activity, int rows) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        Backend.await(() -> rowCount(list) == rows);
        layout(list);
        return list;
    }

    private static int rowCount(RecyclerView list) {
        int count = list.getAdapter().getItemCount();
        return count > 0 && list.getAdapter().getItemViewType(count - 1) == Integer.MAX_VALUE ? count - 1 : count;
    }

    public static void layout(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 6000);
    }

    /** Flings a short list window to its end, where the list asks for its next page. */
    public static void scrollToEnd(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 400);
        list.fling(0, 100000);
        shadowOf(Looper.getMainLooper()).idle();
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

    /** Taps the row at this adapter position. */
    public static void tapRow(RecyclerView list, int position) {
        layout(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps the view with this id, then lets the main looper run (ButterKnife ignores a second tap
     * until it has).
     */
    public static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the text into the title bar's search field and presses the keyboard's search key. */
    public static void search(Activity activity, String text) {
        EditText field = activity.findViewById(R.id.title_search_edt);
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Picks the row of the options picker that is open and confirms it. */
    public static void pickOption(int row) {
        View picker = dialogView(null, "options1");
        ((NumberPicker) picker).setValue(row);
        dialogView(android.R.id.button1, null).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view with this id in the dialog that shows it. */
    public static void tapInDialog(int id) {
        inDialog(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view with this id in the latest showing dialog that holds one. */
    @SuppressWarnings("unchecked")
    public static <V extends View> V inDialog(int id) {
        return (V) dialogView(id, null);
    }

    /** The view with this id or tag in the latest showing dialog that holds one. */
    private static View dialogView(Integer id, String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            View decor = dialogs.get(i).getWindow().getDecorView();
            View view = id != null ? decor.findViewById(id) : decor.findViewWithTag(tag);
            if (dialogs.get(i).isShowing() && view != null) {
                return view;
            }
        }
        throw new AssertionError("no dialog shows " + (id != null ? id : tag));
    }

    /** The filter pop-up's content, once it shows. */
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
}
