/*
 * Screen that shows a refreshable list through ProductAdapter, fed by ExampleManager.
 * initViewsAndEvents builds a BaseLoadMoreHelper whose load returns manager.exampleList() and
 * starts the first load at once. Later scroll events ask the same helper for more through
 * scrollLoadMore, so the helper must exist before any scroll arrives.
 */
package com.teldevex.mortarcloud.shop;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.teldevex.model.oem.ExampleManager;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.shop.adapter.ProductAdapter;
import com.ray.common.ui.activity.BaseLoadMoreActivity;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.ui.utils.BaseLoadMoreHelper;
import com.ray.common.ui.utils.StatusBarUtil;

import java.util.Collection;

import rx.Observable;

public class CreateOrderActivity extends BaseLoadMoreActivity {

    private BaseLoadMoreHelper loadListHelper;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_title_refresh_recycle;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        setBoldTitle(getString(R.string.s_create_order_title));
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white), 0);
        refreshLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_F5F5F5));
        ExampleManager manager = new ExampleManager();
        // load receives page and pageSize but returns the same manager.exampleList() call for
        // every page asked for.
        loadListHelper = new BaseLoadMoreHelper(this,this) {
            @Override
            protected Observable<? extends Collection> load(int page, int pageSize) {
                return manager.exampleList();
            }
        };
        // loadData runs the first load; every later page goes through loadDataMore in
        // scrollLoadMore.
        loadListHelper.loadData();
    }

    @Override
    protected BaseLoadMoreRecyclerAdapter getAdapter() {
        return new ProductAdapter(this);
    }

    @Override
    protected void scrollLoadMore() {
        // loadListHelper is assigned only in initViewsAndEvents, so the check skips scroll events
        // that arrive before then.
        if (loadListHelper != null) {
            loadListHelper.loadDataMore();
        }
    }

    @Override
    protected void pullLoad() {

    }
}
