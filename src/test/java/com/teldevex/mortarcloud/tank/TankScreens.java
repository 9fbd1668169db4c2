package com.teldevex.mortarcloud.tank;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.teldevex.mortarcloud.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import backend.BackendStandIn;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test support for the tank and ratio screens: starts a screen with the intent its caller builds,
 * follows the screen it starts, and reads and taps its list rows and search field.
 */
public final class TankScreens {

    private TankScreens() {
    }

    /** Starts the screen as an Intent with these extras (none when null) starts it. */
    public static <T extends Activity> T start(Class<T> screen, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The intent of the screen the activity started last, which must be this screen. */
    public static Intent started(Activity from, Class<?> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !screen.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError(screen.getSimpleName() + " was not started");
        }
        return intent;
    }

    /** Starts the screen the activity started last, with the intent it started it with. */
    public static <T extends Activity> T follow(Activity from, Class<T> screen) {
        return Robolectric.buildActivity(screen, started(from, screen)).setup().get();
    }

    /** Hands the activity the result that the finished screen set. */
    public static void answer(Activity to, Activity finished) {
        shadowOf(to).receiveResult(new Intent(to, finished.getClass()), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen's list (recycler_view). */
    public static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recycler_view);
    }

    /** The number of rows the list's adapter holds. */
    public static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The bound view of a row, after laying the list out on a large screen. */
    public static View row(RecyclerView list, int position) {
        layout(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void layout(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
    }

    /** The texts of the view with this id in the list's rows, in order (rows without it left out). */
    public static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        layout(list);
        for (int i = 0; i < count(list); i++) {
            View view = list.findViewHolderForAdapterPosition(i).itemView.findViewById(id);
            if (view != null) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        return texts;
    }

    /** The text of the view with this id inside the root. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of the view with this id on the screen. */
    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * Taps the view and runs what the tap posted (a ButterKnife click listener takes no further
     * tap until its posted reset has run).
     */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view with this id on the screen. */
    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Types the text into the screen's search field and presses the keyboard's search key. */
    public static void search(Activity activity, String text) {
        EditText field = activity.findViewById(R.id.title_search_edt);
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** The stand-in's record of the group with this value in this field, or null. */
    public static JsonObject record(BackendStandIn standIn, String group, String field, String value) {
        List<JsonObject> records = standIn.records(group);
        for (JsonObject record : records) {
            if (record.has(field) && value.equals(record.get(field).getAsString())) {
                return record;
            }
        }
        return null;
    }
}
