/*
 * Shows sites as a plain list, one name per row, using the base adapter's data and getItem. Each
 * holder looks up its name view once, and each bind only sets that view's text.
 */
package com.teldevex.mortarcloud.external.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldevex.model.oem.domain.SiteListDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.adapter.BaseRecyclerAdapter;

/**
 * Rows of a company's site picker: one site name per row.
 */
public class SiteListAdapter extends BaseRecyclerAdapter<SiteListDto, SiteListAdapter.SiteViewHolder> {

    public SiteListAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public SiteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with parent but not attached, so the layout params come from parent and
        // RecyclerView adds the row itself.
        return new SiteViewHolder(inflater.inflate(R.layout.item_site_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SiteViewHolder holder, int position) {
        // The base bind runs first; getItem reads the base class's data at this position.
        super.onBindViewHolder(holder, position);
        holder.itemTvName.setText(getItem(position).getSiteName());
    }

    public class SiteViewHolder extends RecyclerView.ViewHolder {

        TextView itemTvName;

        public SiteViewHolder(@NonNull View itemView) {
            super(itemView);
            itemTvName = itemView.findViewById(R.id.item_tv_name);
        }
    }
}
