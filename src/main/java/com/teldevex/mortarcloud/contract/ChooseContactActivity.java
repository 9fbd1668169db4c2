/*
 * Shows a searchable, pull-to-refresh list of contacts built on BaseLoadMoreActivity. A
 * BaseLoadMoreHelper created in initViewsAndEvents loads the first page. Pulling down reloads from
 * the start, and scrolling to the end asks the helper for more. Items come from
 * ExampleManager.exampleList, and tapping one only shows a message with its position.
 */
package com.teldevex.mortarcloud.contract;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.teldevex.model.oem.ExampleManager;
import com.teldevex.model.oem.domain.ExampleDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.contract.adapter.ChooseContactAdapter;
import com.ray.common.ui.activity.BaseLoadMoreActivity;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.ui.utils.BaseLoadMoreHelper;
import com.ray.common.ui.utils.StatusBarUtil;

import java.util.Collection;

import rx.Observable;

/**
 * 类名：选择联系人
 */
public class ChooseContactActivity extends BaseLoadMoreActivity<ExampleDto> {

    /**
     * Created in initViewsAndEvents. scrollLoadMore checks it for null, but pullLoad does not.
     */
    private BaseLoadMoreHelper loadListHelper;

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white), 0);
        refreshLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_F5F5F5));

        setSearchHint(getString(R.string.hint_input_contact_search));

        final ExampleManager manager = new ExampleManager();

        loadListHelper = new BaseLoadMoreHelper(this, this) {
            @Override
            protected Observable<? extends Collection> load(int pageIndex, int pageSize) {
                // pageIndex and pageSize are not passed on, so every page request gets the same
                // exampleList result.
                return manager.exampleList();
            }
        };
        // Initial load as soon as the helper exists.
        loadListHelper.loadData();
    }

    @Override
    protected BaseLoadMoreRecyclerAdapter getAdapter() {
        ChooseContactAdapter adapter = new ChooseContactAdapter(mContext);
        // For example, tapping position 3 shows "点击了3".
        adapter.setOnItemClickListener((view, position) -> showMsg(String.format("点击了%d", position)));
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
        // Restarts loading from the first page. This depends on initViewsAndEvents having created
        // the helper.
        loadListHelper.loadData();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_simple_swipe_recycler_search_view;
    }
}
