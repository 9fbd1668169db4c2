/*
 * Builds the whole dialog in code with no layout file: a white vertical LinearLayout holds a
 * ListView and, in multiple mode only, a confirm Button. The window is then pinned full width to
 * the bottom of the screen. Row taps and the confirm button read the listener field at click time.
 * setOnItemClickListener may therefore be called after construction, and while no listener is set
 * a click does nothing.
 */
package com.teldevex.mortarcloud.external.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.teldevex.mortarcloud.R;

import java.util.List;

/**
 * A list of choices at the bottom of the screen. In single mode (1) a tap on a row reports its
 * position; in any other mode the rows are checked and the confirm button reports the checked
 * positions. The listener decides when the dialog closes.
 */
public class SingleOrMultipleSelectDialog<T> extends Dialog {

    public static final int SINGLE = 1;

    private OnItemClickListener listener;

    public SingleOrMultipleSelectDialog(Context context, List<T> items, int mode) {
        super(context);
        // This has to come before setContentView, because Android throws when a window feature is
        // requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        boolean single = mode == SINGLE;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundResource(R.color.white);
        ListView listView = new ListView(context);
        // The choice mode makes the ListView track checked rows itself, and the confirm button
        // later reads them from it. In multiple mode the multiple_choice row layout draws the
        // check marks.
        listView.setChoiceMode(single ? ListView.CHOICE_MODE_SINGLE : ListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(new ArrayAdapter<>(context, single ? android.R.layout.simple_list_item_1
                : android.R.layout.simple_list_item_multiple_choice, items));
        root.addView(listView);
        if (single) {
            listView.setOnItemClickListener((parent, view, position, id) -> {
                if (listener != null) {
                    // The dialog is passed along so the listener can dismiss it. Nothing here
                    // dismisses on a tap.
                    listener.onSingleItemClick(position, SingleOrMultipleSelectDialog.this);
                }
            });
        } else {
            Button confirm = new Button(context);
            confirm.setText(R.string.comui_confirm);
            confirm.setOnClickListener(v -> {
                if (listener != null) {
                    // This is the ListView's own SparseBooleanArray. A row that was checked and
                    // then unchecked can stay in it with the value false, so read the values as
                    // well as the keys.
                    listener.onMultipleClick(listView.getCheckedItemPositions());
                }
            });
            root.addView(confirm);
        }
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            // Bottom gravity plus MATCH_PARENT width and WRAP_CONTENT height gives a full-width
            // sheet whose height follows the list.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {

        void onSingleItemClick(int position, DialogInterface dialog);

        /**
         * The checked positions, keyed by position.
         */
        void onMultipleClick(SparseBooleanArray selected);
    }
}
