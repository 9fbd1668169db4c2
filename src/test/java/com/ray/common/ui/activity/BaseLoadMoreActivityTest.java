/*
 * Drives a BaseLoadMoreActivity subclass whose helper serves fixed pages of two items, and checks
 * that scrolling past the short last page asks for no further page. The IO scheduler is made
 * immediate, so each load runs on the calling thread. settle idles the main looper and lays the
 * list out again, so the scroll can reach the new end. Page 1 is requested by pullLoad and page 2
 * by the first fling, and the second fling must add no request.
 */
package com.ray.common.ui.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ray.common.ui.R;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.ui.utils.BaseLoadMoreHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import rx.Observable;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import static com.teldevex.mortarcloud.Screens.idle;
import static com.teldevex.mortarcloud.Screens.start;
import static org.junit.Assert.assertEquals;

/**
 * A paged list as the screens join it: BaseLoadMoreHelper reports to a BaseLoadMoreActivity,
 * whose adapter asks for the next page when the list is scrolled to its end.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseLoadMoreActivityTest {

    @Before
    public void runIoAtOnce() {
        // Work subscribed on Schedulers.io() runs at once, so the data is already in the adapter
        // when settle returns.
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
    }

    @After
    public void resetRx() {
        // Restores the default schedulers so the hook does not carry over into other tests.
        RxJavaHooks.reset();
    }

    @Test
    public void stopsAskingForPagesAfterTheLastPage() {
        PagedActivity activity = start(PagedActivity.class, null);

        // The first page comes from pullLoad, not from a scroll.
        activity.pullLoad();
        settle(activity);
        assertEquals(Arrays.asList("a", "b"), new ArrayList<>(activity.adapter.getData()));

        activity.listRV.fling(0, 8000);   // reaches the end: page 2, which is short
        settle(activity);
        assertEquals(Arrays.asList("a", "b", "c"), new ArrayList<>(activity.adapter.getData()));

        activity.listRV.fling(0, 8000);   // no page after the last
        settle(activity);
        // Only pages 1 and 2 were ever asked for, so the second fling reached the end without
        // another request.
        assertEquals(Arrays.asList(1, 2), activity.requestedPages);
    }

    /**
     * Measure and layout at a fixed 1080 by 1920 give the RecyclerView bounds after new items
     * arrive, so a fling can scroll it to its end.
     */
    private static void settle(PagedActivity activity) {
        idle();
        activity.listRV.measure(0, 0);
        activity.listRV.layout(0, 0, 1080, 1920);
    }

    /**
     * Pages of two: page 1 is full, page 2 has one item.
     */
    public static class PagedActivity extends BaseLoadMoreActivity<String> {

        final List<Integer> requestedPages = new ArrayList<>();
        private BaseLoadMoreHelper<String> helper;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate so the views made during it use it.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }

        @Override
        public void setContentView(int layoutResID) {
            // Builds the refresh layout and list in code with the ids swipe_refresh_layout and
            // recycler_view, and ignores whatever layout id is passed in.
            SwipeRefreshLayout refresh = new SwipeRefreshLayout(this);
            refresh.setId(R.id.swipe_refresh_layout);
            RecyclerView list = new RecyclerView(this);
            list.setId(R.id.recycler_view);
            refresh.addView(list);
            // This is the View overload, so it does not come back into this method.
            setContentView(refresh);
        }

        @Override
        protected int getContentViewLayoutID() {
            // Never inflated, because setContentView above ignores its argument.
            return 0;
        }

        @Override
        protected void initViewsAndEvents(Bundle savedInstanceState) {
            super.initViewsAndEvents(savedInstanceState);
            // The values 1 and 2 match the test's first page number and its page size of two.
            helper = new BaseLoadMoreHelper<String>(this, this, 1, 2) {
                @Override
                protected Observable<? extends Collection<String>> load(int page, int pageSize) {
                    // Records each requested page in order for the final assertion.
                    requestedPages.add(page);
                    // Page 1 gives two items, page 2 gives one, and any later page gives an empty
                    // list, each in a new ArrayList.
                    return Observable.just(new ArrayList<>(page == 1 ? Arrays.asList("a", "b")
                            : page == 2 ? Arrays.asList("c") : Arrays.<String>asList()));
                }
            };
        }

        @Override
        protected void scrollLoadMore() {
            helper.loadDataMore();
        }

        @Override
        protected void pullLoad() {
            helper.loadData();
        }

        @Override
        protected BaseLoadMoreRecyclerAdapter getAdapter() {
            return new BaseLoadMoreRecyclerAdapter<String>(this) {
                @Override
                protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup parent, int viewType) {
                    return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
                    };
                }

                @Override
                protected void onBindViewHolderCustom(RecyclerView.ViewHolder holder, int position) {
                    ((TextView) holder.itemView).setText(getItem(position));
                }
            };
        }
    }
}
