/*
 * Shows each CashierSiteDto as one row holding its site name. Every view type inflates
 * item_site_layout into an ItemViewHolder, which binds its text view with ButterKnife in its
 * constructor. onBindViewHolder then writes the site name into that view.
 */
package com.teldevex.mortarcloud.finance;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldevex.model.oem.domain.CashierSiteDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.adapter.BaseRecyclerAdapter;

public class CashierSiteAdapter extends BaseRecyclerAdapter<CashierSiteDto, RecyclerView.ViewHolder> {

    private int TYPE_HEADER = 0;
    private int TYPE_ITEM = 1;

    public CashierSiteAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // viewType is not consulted; attachToRoot is false because RecyclerView adds the row
            // view itself.
            View view = inflater.inflate(R.layout.item_site_layout, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
            // The cast always succeeds, because onCreateViewHolder only ever returns an
            // ItemViewHolder.
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            CashierSiteDto bean = getItem(position);
            itemViewHolder.itemTvname.setText(bean.getSiteName());
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_tv_name)
        public TextView itemTvname;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Binding happens in the constructor, so itemTvname is set before onBindViewHolder
            // reads it.
            ButterKnife.bind(this, itemView);

        }

    }

}
