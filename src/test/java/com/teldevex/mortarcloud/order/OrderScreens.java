package com.teldevex.mortarcloud.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.teldevex.mortarcloud.Backend;
import com.teldevex.mortarcloud.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.BackendStandIn;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test support for the order screens: starts a screen with the intent its caller builds, follows
 * the screen it opens, taps views and reads list rows and what the stand-in holds.
 */
final class OrderScreens {

    private OrderScreens() {
    }

    /** Starts the screen as an Intent with these extras (none when null) starts it. */
    static <T extends Activity> T start(Class<T> screen, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The intent of the screen the activity opened next (waiting for it), which must be screen. */
    static Intent opened(Activity from, Class<?> screen) {
        Intent[] next = new Intent[1];
        Backend.await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        if (!screen.getName().equals(next[0].getComponent().getClassName())) {
            throw new AssertionError("opened " + next[0].getComponent().getClassName());
        }
        return next[0];
    }

    /** Starts the screen the activity opened, with the intent it opened it with. */
    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        return Robolectric.buildActivity(screen, opened(from, screen)).setup().get();
    }

    /** Hands the activity the result of the screen it opened for a result. */
    static void answer(Activity to, Intent opened, Intent data) {
        shadowOf(to).receiveResult(opened, Activity.RESULT_OK, data);
        idle();
    }

    /** A DTO as the backend's JSON gives it. */
    static <T> T dto(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }

    /** Taps the view and lets the main thread run what the tap posted. */
    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    static void click(View view) {
        view.performClick();
        idle();
    }

    /** Confirms the latest dialog (the date picker's OK). */
    static void confirmDialog() {
        click(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Waits until the screen's list has this many data rows, then lays it out. */
    static RecyclerView awaitRows(Activity activity, int rows) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        Backend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                && dataRows(list) == rows);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list;
    }

    private static int dataRows(RecyclerView list) {
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        int count = adapter.getItemCount();
        return count > 0 && adapter.getItemViewType(count - 1) == Integer.MAX_VALUE ? count - 1 : count;
    }

    /** The stand-in's record of the group whose field holds this value. */
    static JsonObject record(BackendStandIn standIn, String group, String field, String value) {
        List<JsonObject> records = standIn.records(group);
        for (JsonObject record : records) {
            if (record.has(field) && record.get(field).getAsString().equals(value)) {
                return record;
            }
        }
        throw new AssertionError("no " + group + " record with " + field + " " + value);
    }
}
