package com.ray.common.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ray.common.ui.R;
import com.ray.common.ui.adapter.BaseRecyclerAdapter;

/**
 * A screen around one vertical list, recycler_view in the layout, that shows getAdapter's
 * adapter; the subclass fills the adapter itself.
 */
public abstract class BaseListActivity extends BaseActivity {

    protected RecyclerView listRV;

    /**
     * Throws when the layout has no recycler_view.
     */
    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        // A subclass that overrides this must call super first, or listRV stays null.
        listRV = findViewById(R.id.recycler_view);
        if (listRV == null) {
            throw new RuntimeException("使用" + BaseListActivity.class.getSimpleName() + "，必须包含recycler_view id的布局");
        }
        // getAdapter is called only once, here; the list keeps that adapter for the life of the
        // screen.
        listRV.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        listRV.setAdapter(getAdapter());
    }

    protected abstract BaseRecyclerAdapter getAdapter();
}
