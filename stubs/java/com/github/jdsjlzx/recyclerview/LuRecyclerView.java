// Replacement for LuRecyclerView (com.github.jdsjlzx, not served): the members this app calls.
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnNetWorkErrorListener;

/**
 * A RecyclerView that asks its OnLoadMoreListener for the next page once it is scrolled to its
 * end (its footer is laid out), and shows the state of that load in the footer of its
 * LuRecyclerViewAdapter: loading, no more (only when the list holds at least one page) or
 * network error (a tap on it reloads). While a page loads, the list has no more pages or a load
 * failed, it asks for no further page.
 */
public class LuRecyclerView extends RecyclerView {
    private boolean loadMoreEnabled = true;
    private int state = LuRecyclerViewAdapter.STATE_IDLE;
    private int pageSize;
    private OnLoadMoreListener loadMoreListener;
    private OnNetWorkErrorListener errorListener;
    private LuRecyclerViewAdapter wrapper;

    public LuRecyclerView(Context context) {
        super(context);
    }

    public LuRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LuRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        wrapper = adapter instanceof LuRecyclerViewAdapter ? (LuRecyclerViewAdapter) adapter : null;
        super.setAdapter(adapter);
        showState();
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /** Ends the running load; pageSize is the number of items a page holds. */
    public void refreshComplete(int pageSize) {
        this.pageSize = pageSize;
        if (state != LuRecyclerViewAdapter.STATE_NO_MORE) {
            state = LuRecyclerViewAdapter.STATE_IDLE;
        }
        showState();
    }

    public void setNoMore(boolean noMore) {
        if (noMore) {
            state = LuRecyclerViewAdapter.STATE_NO_MORE;
        } else if (state == LuRecyclerViewAdapter.STATE_NO_MORE) {
            state = LuRecyclerViewAdapter.STATE_IDLE;
        }
        showState();
    }

    /** Marks the last load as failed: the footer shows the error, and a tap on it calls reload. */
    public void setOnNetWorkErrorListener(OnNetWorkErrorListener listener) {
        errorListener = listener;
        state = LuRecyclerViewAdapter.STATE_ERROR;
        showState();
    }

    private void showState() {
        if (wrapper == null) {
            return;
        }
        int shown = state;
        if (shown == LuRecyclerViewAdapter.STATE_NO_MORE && wrapper.getInnerItemCount() < pageSize) {
            shown = LuRecyclerViewAdapter.STATE_IDLE;
        }
        wrapper.setFooterState(shown, new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (state == LuRecyclerViewAdapter.STATE_ERROR && errorListener != null) {
                    state = LuRecyclerViewAdapter.STATE_LOADING;
                    showState();
                    errorListener.reload();
                }
            }
        });
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        loadMoreAtEnd();
    }

    @Override
    public void onScrollStateChanged(int scrollState) {
        super.onScrollStateChanged(scrollState);
        if (scrollState == SCROLL_STATE_IDLE) {
            loadMoreAtEnd();
        }
    }

    /** Asks for the next page when the footer is laid out and nothing stops it. */
    private void loadMoreAtEnd() {
        if (!loadMoreEnabled || loadMoreListener == null || wrapper == null
                || state != LuRecyclerViewAdapter.STATE_IDLE
                || wrapper.getInnerItemCount() == 0 || getChildCount() == 0) {
            return;
        }
        int last = getChildAdapterPosition(getChildAt(getChildCount() - 1));
        if (last != wrapper.getItemCount() - 1) {
            return;
        }
        state = LuRecyclerViewAdapter.STATE_LOADING;
        showState();
        final OnLoadMoreListener listener = loadMoreListener;
        // posted: the listener may change the adapter, which is not allowed while scrolling or laying out
        post(new Runnable() {
            @Override
            public void run() {
                listener.onLoadMore();
            }
        });
    }
}
