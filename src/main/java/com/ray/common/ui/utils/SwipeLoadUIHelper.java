/*
 * Builds the small adapters that connect a pull-to-refresh layout and an EmptyView to a loader.
 * initUI colors the spinner and routes a pull to LoadAction.pullLoad. generateLoadView turns
 * ILoadProgressView calls into spinner state, toasts and LoadComplete callbacks. generateEmptyView
 * maps an empty-state code to one EmptyView screen, whose retry buttons also call pullLoad.
 */
package com.ray.common.ui.utils;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.ray.common.ui.IEmptyView;
import com.ray.common.ui.ILoadProgressView;
import com.ray.common.ui.R;
import com.ray.common.util.Toasts;
import com.ray.empty_view.EmptyView;

import java.util.List;

public class SwipeLoadUIHelper {

    /**
     * A null layout is ignored. A null action still sets the colors but leaves the refresh
     * listener unset.
     */
    public static void initUI(SwipeRefreshLayout swipeRefreshLayout, final LoadAction action){
        if( swipeRefreshLayout != null) {
            swipeRefreshLayout.setColorSchemeResources(R.color.comui_swipe_refresh_color1
                    , R.color.comui_swipe_refresh_color2, R.color.comui_swipe_refresh_color3
                    , R.color.comui_swipe_refresh_color4);
            if (action != null) {
                swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        action.pullLoad();
                    }
                });
            }
        }
    }

    public static <T> ILoadProgressView<T> generateLoadView(@NonNull final SwipeRefreshLayout swipeRefreshLayout
            , final LoadComplete<T> callBack) {
        final Context context = swipeRefreshLayout.getContext();
        return new ILoadProgressView<T>() {
            @Override
            public void showRefreshing(final boolean isRefresh) {
                // The refreshing flag is applied 200 ms later on the layout's queue rather than at
                // once.
                swipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefreshLayout.setRefreshing(isRefresh);
                    }
                }, 200);
            }

            @Override
            public void showMsg(final String msg) {
                Toasts.show(msg, context);
            }

            // Data and errors go only to the callback; this view updates no list itself.
            @Override
            public void showData(List<T> datas, boolean hasMore) {
                if(callBack != null) {
                    callBack.showData(datas, hasMore);
                }
            }

            @Override
            public void showLoadError(Throwable throwable, boolean isRefresh) {
                if(callBack != null){
                    callBack.showLoadError(throwable, isRefresh);
                }
            }
        };
    }

    /**
     * An emptyNodataIconRes above zero puts a custom icon on the no-data screen; zero or -1 falls
     * back to the stock no-record screen.
     */
    public static IEmptyView generateEmptyView(@NonNull final EmptyView emptyView, final LoadAction action,
            final int emptyNodataIconRes) {
        Context context = emptyView.getContext();
        return new IEmptyView() {
            @Override
            public void showEmpty(short type) {
                // Codes 3 and 4 both offer a retry that calls pullLoad, which does nothing when
                // action is null. Codes outside 1 to 4 show the no-record screen.
                switch (type) {
                    case 2:    // loading
                        emptyView.showLoading();
                        break;
                    case 3:    // network unavailable
                        emptyView.showNetworkError(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (action != null) {
                                    action.pullLoad();
                                }
                            }
                        });
                        break;
                    case 1:    // no data
                        if(emptyNodataIconRes > 0){
                            emptyView.showEmpty(emptyNodataIconRes);
                        } else {
                            emptyView.showNoRecord();
                        }
                        break;
                    case 4:    // server error
                        emptyView.showRequestError(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (action != null) {
                                    action.pullLoad();
                                }
                            }
                        });
                        break;
                    default:
                        emptyView.showNoRecord();
                        break;
                }
            }

            @Override
            public void hideEmpty() {
                emptyView.hideAbove();
            }
        };
    }

    /**
     * Starts a fresh load; it is called on a pull and on retry from the error screens.
     */
    public interface LoadAction {
        void pullLoad();
    }

    /**
     * Receives what a load produced: either the items along with whether more pages exist, or the
     * failure along with whether it was a refresh.
     */
    public interface LoadComplete<T> {
        void showData(List<T> datas, boolean hasMore);

        void showLoadError(Throwable throwable, boolean isRefresh);
    }
}
