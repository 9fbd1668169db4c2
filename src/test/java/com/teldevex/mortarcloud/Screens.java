package com.teldevex.mortarcloud;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import backend.BackendStandIn;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test support for the app's screens: starts a screen as its menu entry or its caller does,
 * follows the screens it opens and hands back their results, reads and taps list rows and views,
 * and answers the pop-ups, dialogs and pickers they show.
 */
public final class Screens {

    private Screens() {
    }

    /** Starts the screen with an Intent holding these extras (none when null). */
    public static <T extends Activity> T start(Class<T> screen, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return open(screen, intent);
    }

    /** Starts the screen with this Intent. */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** Extras of one int, as Navigation puts key_type. */
    public static Bundle keyType(int type) {
        Bundle extras = new Bundle();
        extras.putInt("key_type", type);
        return extras;
    }

    /**
     * The Intent with which the activity started this screen, once it has; the screens it started
     * before are passed over.
     */
    public static Intent started(Activity from, Class<?> screen) {
        Intent[] found = new Intent[1];
        try {
            Backend.await(() -> {
                Intent intent;
                do {
                    intent = shadowOf(from).getNextStartedActivity();
                } while (intent != null && !screen.getName().equals(intent.getComponent().getClassName()));
                found[0] = intent;
                return intent != null;
            });
        } catch (AssertionError e) {
            throw new AssertionError(screen.getSimpleName() + " was not started");
        }
        return found[0];
    }

    /** Starts the screen the activity asked for, with the Intent it asked with. */
    public static <T extends Activity> T follow(Activity from, Class<T> screen) {
        return open(screen, started(from, screen));
    }

    /** Hands the activity the result that the finished screen set. */
    public static void answer(Activity to, Activity finished) {
        answer(to, finished.getClass(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /** Hands the activity the result of the screen it started for a result. */
    public static void answer(Activity to, Class<?> screen, int resultCode, Intent data) {
        answer(to, new Intent(to, screen), resultCode, data);
    }

    /** Hands the activity the result of the request it started with this Intent. */
    public static void answer(Activity to, Intent request, int resultCode, Intent data) {
        shadowOf(to).receiveResult(request, resultCode, data);
        idle();
    }

    /** Waits for the screen to finish and gives its result code. */
    public static int awaitResult(Activity activity) {
        Backend.await(activity::isFinishing);
        return shadowOf(activity).getResultCode();
    }

    /** A new picture file (a small PNG); gives its path. */
    private static String picture() throws IOException {
        File file = File.createTempFile("picked", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /**
     * Hands the picture picker that the activity (or its fragment) opened its answer, one new
     * picture, and waits while the upload's progress dialog shows; gives the picture's path.
     */
    public static String pickPicture(Activity to) throws IOException {
        String path = picture();
        answer(to, ImageGridActivity.class, 1004, new Intent().putParcelableArrayListExtra("extra_result_items",
                new ArrayList<>(Collections.singletonList(new ImageItem(path)))));
        Backend.await(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        return path;
    }

    /** Runs what has been posted to the main thread. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the view out on a large screen, so that a list binds all its rows. */
    public static void layout(View view) {
        idle();
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 8000);
    }

    /** The screen's list, R.id.recycler_view. */
    public static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recycler_view);
    }

    /** The rows the list's adapter holds (none before it has one). */
    public static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /**
     * Waits for the list (the view itself, or its R.id.recycler_view) to show this many rows (a
     * load-more footer not counted), then lays it out.
     */
    public static RecyclerView awaitRows(View view, int rows) {
        RecyclerView list = view instanceof RecyclerView ? (RecyclerView) view : view.findViewById(R.id.recycler_view);
        Backend.await(() -> list.getAdapter() != null && rowCount(list) == rows);
        layout(list);
        return list;
    }

    /** As above, for the screen's list R.id.recycler_view. */
    public static RecyclerView awaitRows(Activity activity, int rows) {
        return awaitRows(list(activity), rows);
    }

    private static int rowCount(RecyclerView list) {
        int count = list.getAdapter().getItemCount();
        return count > 0 && list.getAdapter().getItemViewType(count - 1) == Integer.MAX_VALUE ? count - 1 : count;
    }

    /** The text of the view with this id in each row that has one, in list order. */
    public static List<String> texts(RecyclerView list, int id) {
        return texts(list, id, false);
    }

    /** As above, leaving out the views that do not show. */
    public static List<String> shownTexts(RecyclerView list, int id) {
        return texts(list, id, true);
    }

    private static List<String> texts(RecyclerView list, int id, boolean shownOnly) {
        layout(list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View text = list.getChildAt(i).findViewById(id);
            if (text instanceof TextView && (!shownOnly || text.getVisibility() == View.VISIBLE)) {
                texts.add(((TextView) text).getText().toString());
            }
        }
        return texts;
    }

    /** The text of the view with this id in each child of the container, in order. */
    public static List<String> childTexts(ViewGroup container, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++) {
            texts.add(text(container.getChildAt(i), id));
        }
        return texts;
    }

    /** Waits until so many rows show a view with this id, then gives their texts. */
    public static List<String> awaitTexts(RecyclerView list, int rows, int id) {
        Backend.await(() -> list.getAdapter() != null && texts(list, id).size() == rows);
        return texts(list, id);
    }

    /** The row view at this adapter position. */
    public static View row(RecyclerView list, int position) {
        layout(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the row at this adapter position. */
    public static void tapRow(RecyclerView list, int position) {
        click(row(list, position));
    }

    /** Taps the first row whose view with this id shows the text, once the list shows it. */
    public static void tapRow(RecyclerView list, int id, String text) {
        Backend.await(() -> texts(list, id).contains(text));
        tapRow(list, texts(list, id).indexOf(text));
    }

    /** Taps the view with this id in the row at this adapter position. */
    public static void tapInRow(RecyclerView list, int position, int id) {
        click(row(list, position).findViewById(id));
    }

    /**
     * Scrolls a list to its end as a finger would, in a window shorter than the list, so that it
     * asks for its next page.
     */
    public static void scrollToEnd(RecyclerView list) {
        idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 600);
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /**
     * Taps the view and runs what the tap posted (ButterKnife's click listeners take no further
     * tap until then).
     */
    public static void click(View view) {
        view.performClick();
        idle();
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Taps the view and gives the toast that the tap showed (null when none). */
    public static String clickForToast(View view) {
        ShadowToast.reset();
        click(view);
        return ShadowToast.getTextOfLatestToast();
    }

    public static String clickForToast(Activity activity, int id) {
        return clickForToast(activity.findViewById(id));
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

    /** Waits until the view with this id shows the text. */
    public static void awaitText(Activity activity, int id, String text) {
        Backend.await(() -> text.equals(text(activity, id)));
    }

    /** All text shown under the view, each followed by "|". */
    public static String allText(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(allText(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /** Types into the title bar's search field and presses the keyboard's search key. */
    public static void search(Activity activity, String text) {
        EditText field = activity.findViewById(R.id.title_search_edt);
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** The view of the fragment of this kind that the activity shows, once it has one. */
    public static View page(FragmentActivity activity, Class<? extends Fragment> kind) {
        View[] page = new View[1];
        Backend.await(() -> {
            layout(activity.getWindow().getDecorView());
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (kind.isInstance(fragment) && fragment.getView() != null) {
                    page[0] = fragment.getView();
                }
            }
            return page[0] != null;
        });
        return page[0];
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

    /** Opens the title's filter pop-up, ticks these options of its first group and confirms. */
    public static void filter(Activity activity, int... options) {
        activity.findViewById(R.id.title_right_layout).performClick();
        View content = popup();
        for (int option : options) {
            tick(content, R.id.first_grid_view, option);
        }
        click(content.findViewById(R.id.tv_confirm));
    }

    /** The tip dialog's text; confirms it. */
    public static String confirmTip() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        String content = text(dialog.getWindow().getDecorView(), R.id.contentTv);
        click(dialog.findViewById(R.id.confirmBtn));
        return content;
    }

    /**
     * Presses OK (android.R.id.button1) in the latest dialog: an alert's positive button, or a
     * picker's confirm with what it shows. Gives the alert's message (null when it has none).
     */
    public static String confirmDialog() {
        View decor = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        View message = decor.findViewById(android.R.id.message);
        click(decor.findViewById(android.R.id.button1));
        return message instanceof TextView ? ((TextView) message).getText().toString() : null;
    }

    /** Taps this row of the choice list that the latest dialog shows. */
    public static void choose(int row) {
        ListView list = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        list.performItemClick(null, row, row);
        idle();
    }

    private static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            V found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The view with this id in the latest showing dialog that holds one, once one shows. */
    @SuppressWarnings("unchecked")
    public static <V extends View> V inDialog(int id) {
        return (V) dialogView(id, null);
    }

    private static View dialogView(Integer id, String tag) {
        View[] found = new View[1];
        Backend.await(() -> {
            List<Dialog> dialogs = ShadowDialog.getShownDialogs();
            for (int i = dialogs.size() - 1; i >= 0 && found[0] == null; i--) {
                View decor = dialogs.get(i).getWindow().getDecorView();
                View view = id != null ? decor.findViewById(id) : decor.findViewWithTag(tag);
                if (dialogs.get(i).isShowing() && view != null) {
                    found[0] = view;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Picks this row of the options picker once it shows, and confirms it. */
    public static void pickOption(int row) {
        NumberPicker wheel = (NumberPicker) dialogView(null, "options1");
        wheel.setValue(row);
        click(wheel.getRootView().findViewById(android.R.id.button1));
    }

    /** Picks the option showing this label in the options picker once it shows, and confirms it. */
    public static void pickOption(String label) {
        NumberPicker wheel = (NumberPicker) dialogView(null, "options1");
        pickOption(Arrays.asList(wheel.getDisplayedValues()).indexOf(label));
    }

    /** A DTO as the backend's JSON gives it. */
    public static <T> T dto(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }

    /** The stand-in's record of the group with this value in this field, or null. */
    public static JsonObject record(BackendStandIn standIn, String group, String field, String value) {
        for (JsonObject record : standIn.records(group)) {
            if (record.has(field) && value.equals(record.get(field).getAsString())) {
                return record;
            }
        }
        return null;
    }

    /** The stand-in's record of the group with this oid, or null. */
    public static JsonObject record(BackendStandIn standIn, String group, String oid) {
        return record(standIn, group, "oid", oid);
    }

    /** The stand-in's last record of the group (the one added last). */
    public static JsonObject last(BackendStandIn standIn, String group) {
        List<JsonObject> records = standIn.records(group);
        return records.get(records.size() - 1);
    }
}
