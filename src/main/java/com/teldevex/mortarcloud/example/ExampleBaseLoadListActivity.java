/*
 * Shows a refreshable list of ExampleDto items fetched in one piece from ExampleManager.
 * initViewsAndEvents builds a BaseLoadListHelper whose load() override supplies the manager's
 * exampleList Observable, then starts the first load. Later loads requested by the base class
 * arrive through loadData(), which forwards to that same helper. getAdapter supplies the row
 * adapter together with a click handler that reports the tapped position.
 */
package com.teldevex.mortarcloud.example;

import android.os.Bundle;
import android.view.View;

import com.teldevex.model.oem.ExampleManager;
import com.teldevex.model.oem.domain.ExampleDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.activity.BaseLoadListActivity;
import com.ray.common.ui.adapter.BaseRecyclerAdapter;
import com.ray.common.ui.adapter.OnRecyclerItemClickListener;
import com.ray.common.ui.utils.BaseLoadListHelper;

import java.util.Collection;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public class ExampleBaseLoadListActivity extends BaseLoadListActivity<ExampleDto> {
    private CompositeSubscription mSubs = new CompositeSubscription();
    private BaseLoadListHelper loadListHelper;

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);

        ExampleManager manager = new ExampleManager();

        // The anonymous subclass only chooses the data source; starting the load and handling its
        // results stay inside the helper.
        loadListHelper = new BaseLoadListHelper(this, this) {
            @Override
            protected Observable<? extends Collection> load() {
                return manager.exampleList();
            }
        };

        loadListHelper.loadData();

    }

    @Override
    protected BaseRecyclerAdapter getAdapter() {
        ExampleBaseLoadListAdapter adapter = new ExampleBaseLoadListAdapter(mContext);
        // A fresh adapter is built on every call, so the click listener must be attached here each
        // time or new adapters would not react to taps.
        adapter.setOnItemClickListener(new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                showMsg(String.format("点击了%d",position));
            }
        });
        return adapter;
    }

    @Override
    protected void loadData() {
        // The helper is null until initViewsAndEvents has assigned it, so a call that arrives
        // earlier does nothing instead of throwing.
        if (loadListHelper != null)
            loadListHelper.loadData();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.example_refresh;
    }
}
