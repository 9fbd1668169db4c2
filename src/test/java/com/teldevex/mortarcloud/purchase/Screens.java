package com.teldevex.mortarcloud.purchase;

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
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.teldevex.mortarcloud.Backend;
import com.teldevex.mortarcloud.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test support for the purchasing and stock screens: starts a screen as its caller does, follows
 * the screens it opens and hands back their results, and reads and taps list rows, fields, the
 * filter pop-up and the confirm dialog.
 */
public final class Screens {

    private Screens() {
    }

    /** Starts the screen with an Intent holding these extras (none when null). */
    public static <T extends Activity> T start(Class<T> screen, Bundle extras) {
        clicksOn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * ButterKnife's click handlers ignore clicks until the main looper has run the post that
     * turns them on again after the last one; a test that ended before that (its looper is reset)
     * leaves them off for the tests after it in this JVM.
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

    /** Extras of one int, as Navigation puts key_type. */
    public static Bundle keyType(int type) {
        Bundle extras = new Bundle();
        extras.putInt("key_type", type);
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
        return Robolectric.buildActivity(screen, started(from, screen)).setup().get();
    }

    /** Hands the activity the result that the finished screen set. */
    public static void answer(Activity to, Activity finished) {
        answer(to, finished.getClass(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    public static void answer(Activity to, Class<?> screen, int resultCode, Intent data) {
        shadowOf(to).receiveResult(new Intent(to, screen), resultCode, data);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the list with this id to show this many rows (a load-more footer not counted). */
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
        shadowOf(Looper.getMainLooper()).idle();
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 8000);
    }

    /** The text of the view with this id in each row that has a shown one, in list order. */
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

    /** The row view at this adapter position. */
    public static View row(RecyclerView list, int position) {
        layout(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static void tapRow(RecyclerView list, int position) {
        row(list, position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks and gives the toast that the click showed. */
    public static String clickForToast(Activity activity, int id) {
        ShadowToast.reset();
        click(activity, id);
        return ShadowToast.getTextOfLatestToast();
    }

    public static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    public static void type(Activity activity, int id, String text) {
        type(activity.getWindow().getDecorView(), id, text);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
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
        Backend.await(() -> popup() != null && popup().isShowing());
        View content = popup().getContentView();
        GridView grid = content.findViewById(R.id.first_grid_view);
        for (int option : options) {
            grid.performItemClick(null, option, option);
        }
        content.findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The confirm dialog's text; confirms it. */
    public static String confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        String content = text(dialog.getWindow().getDecorView(), R.id.contentTv);
        dialog.findViewById(R.id.confirmBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return content;
    }

    /** Waits for the screen to finish and gives its result code. */
    public static int awaitResult(Activity activity) {
        Backend.await(activity::isFinishing);
        return shadowOf(activity).getResultCode();
    }
}
