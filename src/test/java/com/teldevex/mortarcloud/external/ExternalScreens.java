package com.teldevex.mortarcloud.external;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.teldevex.mortarcloud.Backend;
import com.teldevex.mortarcloud.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test support for the goods, company, factory and contract screens: starts a screen as its
 * caller does, follows the screens it opens and hands back their results, reads and taps list
 * rows and fields, and answers the dialogs and pickers they show.
 */
final class ExternalScreens {

    private ExternalScreens() {
    }

    static <T extends Activity> T start(Class<T> screen, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (extras != null) {
            intent.putExtras(extras);
        }
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** The Intent with which the activity last started this screen. */
    static Intent started(Activity from, Class<?> screen) {
        Intent intent;
        do {
            intent = shadowOf(from).getNextStartedActivity();
        } while (intent != null && !screen.getName().equals(intent.getComponent().getClassName()));
        if (intent == null) {
            throw new AssertionError(screen.getSimpleName() + " was not started");
        }
        return intent;
    }

    /** Starts the screen the activity asked for, with the Intent it asked with. */
    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        T activity = Robolectric.buildActivity(screen, started(from, screen)).setup().get();
        idle();
        return activity;
    }

    /** Hands the activity the result that the finished screen set. */
    static void answer(Activity to, Activity finished) {
        answer(to, finished.getClass(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    static void answer(Activity to, Class<?> screen, int resultCode, Intent data) {
        shadowOf(to).receiveResult(new Intent(to, screen), resultCode, data);
        idle();
    }

    /** Hands the picture picker's answer (one new picture) to the screen that opened it. */
    static void pickPicture(Activity to) throws Exception {
        File file = File.createTempFile("picked", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent picked = new Intent().putParcelableArrayListExtra("extra_result_items",
                new ArrayList<>(Collections.singletonList(new ImageItem(file.getPath()))));
        answer(to, ImageGridActivity.class, 1004, picked);
        // the upload shows the progress dialog until the stand-in has answered
        Backend.await(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void layout(View view) {
        idle();
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 8000);
    }

    /**
     * Scrolls a list to its end as a finger would, in a window shorter than the list, so that it
     * asks for its next page.
     */
    static void scrollToEnd(RecyclerView list) {
        idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 600);
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** The time as this machine's clock shows it, in this pattern. */
    static String local(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /** Waits for the list with this id to show this many rows (a load-more footer not counted). */
    static RecyclerView awaitRows(View root, int id, int rows) {
        RecyclerView list = root.findViewById(id);
        Backend.await(() -> list.getAdapter() != null && rowCount(list) == rows);
        layout(list);
        return list;
    }

    static RecyclerView awaitRows(Activity activity, int rows) {
        return awaitRows(activity.getWindow().getDecorView(), R.id.recycler_view, rows);
    }

    private static int rowCount(RecyclerView list) {
        int count = list.getAdapter().getItemCount();
        return count > 0 && list.getAdapter().getItemViewType(count - 1) == Integer.MAX_VALUE ? count - 1 : count;
    }

    /** The text of the view with this id in each row, in list order. */
    static List<String> texts(RecyclerView list, int id) {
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

    static View row(RecyclerView list, int position) {
        layout(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void tapRow(RecyclerView list, int position) {
        row(list, position).performClick();
        idle();
    }

    static void tap(RecyclerView list, int position, int id) {
        row(list, position).findViewById(id).performClick();
        idle();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** Clicks and gives the toast that the click showed (null when none). */
    static String clickForToast(Activity activity, int id) {
        ShadowToast.reset();
        click(activity, id);
        return ShadowToast.getTextOfLatestToast();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Types into the search field and presses the keyboard's search key. */
    static void search(Activity activity, String text) {
        EditText field = activity.findViewById(R.id.title_search_edt);
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** The confirm dialog's message; confirms it. */
    static String confirm() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String message = text(dialog.getWindow().getDecorView(), android.R.id.message);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        return message;
    }

    /** The tip dialog's text; confirms it. */
    static String confirmTip() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        String content = text(dialog.getWindow().getDecorView(), R.id.contentTv);
        dialog.findViewById(R.id.confirmBtn).performClick();
        idle();
        return content;
    }

    /** Picks this row of the options picker that shows now. */
    static void pickOption(int row) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((NumberPicker) dialog.getWindow().getDecorView().findViewWithTag("options1")).setValue(row);
        dialog.findViewById(android.R.id.button1).performClick();
        idle();
    }

    /** Confirms the time picker that shows now with the time it starts at. */
    static void pickTime() {
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        idle();
    }

    /** Taps this row of the choice list that shows now. */
    static void choose(int row) {
        ListView list = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        list.performItemClick(null, row, row);
        idle();
    }

    private static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
