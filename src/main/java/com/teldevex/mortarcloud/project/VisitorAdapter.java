/*
 * Shows visitor records as rows. onCreateViewHolder inflates item_visitor_layout into a ViewHolder
 * whose fields ButterKnife fills, and onBindViewHolder copies the logo, name and address of the
 * item at that position into them. The item list and the context field come from
 * BaseRecyclerAdapter.
 */
package com.teldevex.mortarcloud.project;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldevex.model.oem.domain.VisitorDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.GlideUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ray.common.ui.adapter.BaseRecyclerAdapter;

public class VisitorAdapter extends BaseRecyclerAdapter<VisitorDto, VisitorAdapter.ViewHolder> {
    /**
     * Built once from the constructor's context and reused for every row inflation.
     */
    private LayoutInflater inflater;

    public VisitorAdapter(Context context) {
        super(context);
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final VisitorDto visitorDto = getItem(position);
        // Recycled rows get the current item's logo on each bind, so an old image does not stay on
        // a reused row.
        GlideUtils.loadImage(context, visitorDto.getOemLogo(), holder.itemIvPic);
        holder.itemTvName.setText(visitorDto.getOemName());
        holder.itemTvAddress.setText(visitorDto.getAddress());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the layout's parameters and leaves
        // attaching the row to RecyclerView.
        View view = inflater.inflate(R.layout.item_visitor_layout, parent, false);
        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_iv_pic)
        RoundedImageView itemIvPic;
        @BindView(R.id.item_tv_name)
        TextView itemTvName;
        @BindView(R.id.item_tv_address)
        TextView itemTvAddress;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
