/*
 * Gives activities an optional pull-to-refresh layout and empty view for screens that show a
 * single value of type T rather than a list. A pull gesture and the retry click on error states
 * both call the subclass's pullLoad. Results arrive through showData, which is empty here, so a
 * subclass must override it to display anything. showRefreshing is ignored when the layout has no
 * refresh layout.
 */
package com.ray.common.ui.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.ray.common.ui.IEmptyView;
import com.ray.common.ui.IView;
import com.ray.common.ui.R;
import com.ray.empty_view.EmptyView;

public abstract class BaseRefreshActivity<T> extends BaseActivity implements IView<T>, IEmptyView {

    /**
     * The layout may omit this view; initViewsAndEvents then skips the listener, and
     * showRefreshing does nothing.
     */
    protected SwipeRefreshLayout refreshLayout;
    protected EmptyView emptyView;

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        refreshLayout = (SwipeRefreshLayout)findViewById(R.id.swipe_refresh_layout);
        emptyView = (EmptyView)findViewById(R.id.empty_view);

        if(refreshLayout != null){
            refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    pullLoad();
                }
            });

            // The refresh spinner cycles through these four color resources.
            refreshLayout.setColorSchemeResources(R.color.comui_swipe_refresh_color1, R.color.comui_swipe_refresh_color2, R.color.comui_swipe_refresh_color3, R.color.comui_swipe_refresh_color4);
        }
    }

    protected abstract void pullLoad();

    @Override
    public void showRefreshing(boolean visibility){
        if(refreshLayout == null){
            return;
        }
        refreshLayout.setRefreshing(visibility);
    }

    @Override
    public void showMsg(String msg) {
        super.showMsg(msg);
    }

    @Override
    public void showData(T data) {

    }

    @Override
    public void showLoadError(Throwable error, boolean isRefresh){
        //不要再处理
    }

    @Override
    public void showEmpty(short type) {
        // Returning early lets layouts without an empty view call this safely from shared loading
        // code.
        if(emptyView == null){
            return;
        }
        // Case 4 shows the request-error state and case 3 the network-error state, both retrying
        // through pullLoad. Case 2 shows loading. Case 1 and every other value show the no-record
        // state.
        switch (type){
            case 4:
                emptyView.showRequestError(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pullLoad();
                    }
                });
                break;
            case 3:
                emptyView.showNetworkError(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pullLoad();
                    }
                });
                break;
            case 1:
                emptyView.showNoRecord();
                break;
            case 2:
                emptyView.showLoading();
                break;
            default:
                emptyView.showNoRecord();
                break;
        }
    }

    @Override
    public void hideEmpty() {
        if(emptyView == null){
            return;
        }
        emptyView.hideAbove();
    }
}
