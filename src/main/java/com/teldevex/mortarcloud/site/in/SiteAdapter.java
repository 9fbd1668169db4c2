/*
 * Supplies rows for a load-more recycler list of SiteDto items. Each row is inflated from the site
 * item layout and wrapped in a holder that binds its views with ButterKnife, while paging and item
 * storage stay in BaseLoadMoreRecyclerAdapter.
 */
package com.teldevex.mortarcloud.site.in;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.teldevex.model.oem.domain.SiteDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;

public class SiteAdapter extends BaseLoadMoreRecyclerAdapter<SiteDto> {
    /**
     * Built once from the constructor's context and reused for every row inflation.
     */
    private LayoutInflater inflater;
    public SiteAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup parent, int viewType) {
        // Passing false attaches nothing yet, because RecyclerView adds the row to parent itself.
        final View mView = inflater.inflate(R.layout.item_sale_site_layout, parent, false);
        return new BaseLoadMoreViewHolder(mView);
    }

    @Override
    protected void onBindViewHolderCustom(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolderCustom(holder, position);
        SiteDto item = getItem(position);
    }


    public class BaseLoadMoreViewHolder extends RecyclerView.ViewHolder {
        public BaseLoadMoreViewHolder(View mView) {
            super(mView);
            ButterKnife.bind(this, mView);
        }
    }
}
