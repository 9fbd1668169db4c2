/*
 * Shows a searchable, pull-to-refresh list of ExampleDto rows on a white status bar and light grey
 * background. initViewsAndEvents builds a BaseLoadMoreHelper whose load returns
 * ExampleManager.exampleList() and then starts the first load. The base class's pull and scroll
 * hooks call loadData and loadDataMore on that same helper. Tapping a row only shows a message
 * with its position.
 */
package com.teldevex.mortarcloud.contract;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.teldevex.model.oem.ExampleManager;
import com.teldevex.model.oem.domain.ExampleDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.contract.adapter.SaleContactAdapter;
import com.ray.common.ui.activity.BaseLoadMoreActivity;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.ui.utils.BaseLoadMoreHelper;
import com.ray.common.ui.utils.StatusBarUtil;

import java.util.Collection;

import rx.Observable;

public class SaleContactActivity extends BaseLoadMoreActivity<ExampleDto> {

    /**
     * Created in initViewsAndEvents and null before that, which is why scrollLoadMore checks it.
     */
    private BaseLoadMoreHelper loadListHelper;

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white), 0);
        refreshLayout.setBackgroundColor(ContextCompat.getColor(mContext,R.color.color_F5F5F5));
        setSearchHint(getString(R.string.hint_input_contact_search));
        final ExampleManager manager = new ExampleManager();
        // load receives the page index and size but passes neither on, so every page request calls
        // exampleList() with no arguments.
        loadListHelper = new BaseLoadMoreHelper(this,this) {
            @Override
            protected Observable<? extends Collection> load(int pageIndex, int pageSize) {
                return manager.exampleList();
            }
        };
        loadListHelper.loadData();
    }

    @Override
    protected BaseLoadMoreRecyclerAdapter getAdapter() {
        SaleContactAdapter adapter = new SaleContactAdapter(mContext);
        adapter.setOnItemClickListener((v, position) -> showMsg(String.format("点击了%d", position)));
        return adapter;
    }

    @Override
    protected void scrollLoadMore() {
        if (loadListHelper != null) {
            loadListHelper.loadDataMore();
        }
    }

    @Override
    protected void pullLoad() {
        loadListHelper.loadData();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_simple_swipe_recycler_search_view;
    }
}
