package com.teldevex.mortarcloud.utils;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.teldevex.mortarcloud.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Sets up plain vertical lists and their pull-to-refresh.
 */
public class ListHelper {

    /**
     * Number of rows {@link #generatedData()} gives.
     */
    private static final int GENERATED_SIZE = 10;

    /**
     * Used to build each list's layout manager; held for as long as the helper lives.
     */
    private final Context context;

    public ListHelper(Context context) {
        this.context = context;
    }

    /**
     * Gives the list a vertical linear layout and the adapter.
     */
    public void initRecycle(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        // false: rows run top to bottom, not reversed from the end.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Pull-to-refresh in the app's colours, calling the listener on each pull.
     */
    public void initSwipeRefresh(SwipeRefreshLayout refreshLayout, SwipeRefreshLayout.OnRefreshListener listener) {
        // The refresh spinner cycles through these four colours while it turns.
        refreshLayout.setColorSchemeResources(R.color.comui_swipe_refresh_color1, R.color.comui_swipe_refresh_color2,
                R.color.comui_swipe_refresh_color3, R.color.comui_swipe_refresh_color4);
        refreshLayout.setOnRefreshListener(listener);
    }

    /**
     * Rows for lists whose adapters draw a fixed row layout and ignore the item: "1" to "10".
     */
    public List<String> generatedData() {
        // A new list on each call, so an adapter may change its rows without touching another
        // list's.
        List<String> list = new ArrayList<>();
        for (int i = 1; i <= GENERATED_SIZE; i++) {
            list.add(String.valueOf(i));
        }
        return list;
    }
}
