/*
 * Renders goods categories in a load-more list, one name per row, through the base class's custom
 * create and bind hooks. It reuses the site row layout and reads only its name view.
 */
package com.teldevex.mortarcloud.external.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldevex.model.oem.domain.GoodsCategoryListItemDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;

/**
 * Rows of the goods category picker: one category name per row.
 */
public class AddProCategotyAdapter extends BaseLoadMoreRecyclerAdapter<GoodsCategoryListItemDto> {

    public AddProCategotyAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup parent, int viewType) {
        // The row layout is shared with SiteListAdapter; only its item_tv_name view is used.
        return new CategoryViewHolder(inflater.inflate(R.layout.item_site_layout, parent, false));
    }

    @Override
    protected void onBindViewHolderCustom(RecyclerView.ViewHolder holder, int position) {
        // The base binding runs first. The cast on the next line holds because
        // onCreateViewHolderCustom creates only CategoryViewHolder.
        super.onBindViewHolderCustom(holder, position);
        ((CategoryViewHolder) holder).itemTvName.setText(getItem(position).getCatName());
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {

        TextView itemTvName;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            itemTvName = itemView.findViewById(R.id.item_tv_name);
        }
    }
}
