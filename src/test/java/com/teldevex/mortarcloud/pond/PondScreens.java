package com.teldevex.mortarcloud.pond;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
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

import butterknife.internal.DebouncingOnClickListener;

import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.teldevex.mortarcloud.Backend;
import com.teldevex.mortarcloud.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test support for the weighbridge and check screens: starts a screen as its menu entry or caller
 * does, follows the screens it opens and hands back their results, and reads and taps list rows,
 * fields, the filter pop-up, the pickers and the confirm dialog.
 */
public final class PondScreens {

    private PondScreens() {
    }

    /** Starts the screen with an Intent holding these extras (none when null). */
    public static <T extends Activity> T start(Class<T> screen, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return open(screen, intent);
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        clicksOn();
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * ButterKnife ignores clicks until the main looper has run the post that turns them on again;
     * a test that ended before that leaves them off for the next ones in this JVM.
     */
    private static void clicksOn() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static Bundle extras(String key, int value) {
        Bundle extras = new Bundle();
        extras.putInt(key, value);
        return extras;
    }

    /** The Intent with which the activity last started this screen. */
    public static Intent started(Activity from, Class<?> screen) {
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
    public static <T extends Activity> T follow(Activity from, Class<T> screen) {
        return open(screen, started(from, screen));
    }

    /** Hands the activity the result that the finished screen set. */
    public static void answer(Activity to, Activity finished) {
        shadowOf(to).receiveResult(new Intent(to, finished.getClass()),
                shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        idle();
    }

    /** Waits for the screen to finish and gives its result code. */
    public static int awaitResult(Activity activity) {
        Backend.await(activity::isFinishing);
        return shadowOf(activity).getResultCode();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void layout(View view) {
        idle();
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 8000);
        idle();
    }

    /** Waits for the screen's list to show this many rows (a load-more footer not counted). */
    public static RecyclerView awaitRows(Activity activity, int rows) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        Backend.await(() -> list.getAdapter() != null && rowCount(list) == rows);
        layout(list);
        return list;
    }

    private static int rowCount(RecyclerView list) {
        int count = list.getAdapter().getItemCount();
        return count > 0 && list.getAdapter().getItemViewType(count - 1) == Integer.MAX_VALUE ? count - 1 : count;
    }

    /** The text of the view with this id in each row that shows one, in list order. */
    public static List<String> texts(RecyclerView list, int id) {
        layout(list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(id);
            if (text != null && text.getVisibility() == View.VISIBLE) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

    public static void tapRow(RecyclerView list, int position) {
        layout(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    public static void click(View view) {
        view.performClick();
        idle();
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Clicks and gives the toast that the click showed. */
    public static String toastOf(View view) {
        ShadowToast.reset();
        click(view);
        return ShadowToast.getTextOfLatestToast();
    }

    public static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    public static int shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    /** Types into the title bar's search field and presses the keyboard's search key. */
    public static void search(Activity activity, String text) {
        EditText field = activity.findViewById(R.id.title_search_edt);
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Opens the title's filter pop-up, ticks these options of its first group and confirms. */
    public static void filter(Activity activity, int... options) {
        activity.findViewById(R.id.title_right_layout).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        GridView grid = popup.getContentView().findViewById(R.id.first_grid_view);
        for (int option : options) {
            grid.performItemClick(null, option, option);
        }
        popup.getContentView().findViewById(R.id.tv_confirm).performClick();
        idle();
    }

    /** Picks this row of the options picker that is showing. */
    public static void pick(int row) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((NumberPicker) dialog.getWindow().getDecorView().findViewWithTag("options1")).setValue(row);
        dialog.findViewById(android.R.id.button1).performClick();
        idle();
    }

    /** The confirm dialog's text; confirms it. */
    public static String confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        String content = text(dialog.getWindow().getDecorView(), R.id.contentTv);
        dialog.findViewById(R.id.confirmBtn).performClick();
        idle();
        return content;
    }

    /** Answers the image grid the activity (or its fragment) opened with one picture. */
    public static void pickImage(Activity to) throws IOException {
        Intent request = started(to, ImageGridActivity.class);
        File file = File.createTempFile("picked", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent picked = new Intent().putParcelableArrayListExtra("extra_result_items",
                new ArrayList<>(Collections.singletonList(new ImageItem(file.getPath()))));
        shadowOf(to).receiveResult(request, 1004, picked);
        idle();
    }
}
