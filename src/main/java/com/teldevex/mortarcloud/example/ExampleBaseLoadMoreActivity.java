/*
 * Shows a paged list of ExampleDto items that grows as the user scrolls and restarts on
 * pull-to-refresh. initViewsAndEvents creates a BaseLoadMoreHelper whose load(pageindex, pagesize)
 * asks ExampleManager for one page, then triggers the first load. The base class's pullLoad and
 * scrollLoadMore hooks route to the helper's loadData and loadDataMore, so the helper decides
 * which page index and page size are requested.
 */
package com.teldevex.mortarcloud.example;

import android.os.Bundle;
import android.view.View;

import com.teldevex.model.oem.ExampleManager;
import com.teldevex.model.oem.domain.ExampleDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.activity.BaseLoadMoreActivity;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.ui.adapter.OnRecyclerItemClickListener;
import com.ray.common.ui.utils.BaseLoadMoreHelper;

import java.util.Collection;

import rx.Observable;

public class ExampleBaseLoadMoreActivity extends BaseLoadMoreActivity<ExampleDto>{

    private BaseLoadMoreHelper loadMoreHelper;
    private ExampleBaseLoadMoreAdapter adapter;

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);

        ExampleManager manager = new ExampleManager();
        loadMoreHelper = new BaseLoadMoreHelper(this,this) {
            @Override
            protected Observable<? extends Collection> load(int pageindex, int pagesize) {
                return manager.exampleList(pageindex,pagesize);
            }
        };

        loadMoreHelper.loadData();
    }

    @Override
    protected BaseLoadMoreRecyclerAdapter getAdapter() {
        adapter = new ExampleBaseLoadMoreAdapter(mContext);
        adapter.setOnItemClickListener(new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                showMsg(String.format("点击：%d",position));
            }
        });

        return adapter;
    }

    @Override
    protected void scrollLoadMore() {
        // Like pullLoad below, this does nothing until initViewsAndEvents has created the helper.
        if(loadMoreHelper != null)
            loadMoreHelper.loadDataMore();
    }

    @Override
    protected void pullLoad() {
        if(loadMoreHelper != null)
            loadMoreHelper.loadData();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.example_refresh;
    }
}
