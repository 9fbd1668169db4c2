/*
 * Shows picked images in a grid followed by one add-image cell until the limit is reached.
 * getItemCount adds the extra cell. onBindViewHolder fills image cells from data and gives the
 * trailing cell the add icon. Each delete icon removes its item and redraws the list. Early binds
 * also measure one cell's height through a layout listener.
 */
package com.teldevex.mortarcloud.external.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.GlideUtils;
import com.lzy.imagepicker.bean.ImageItem;
import com.ray.common.ui.adapter.BaseRecyclerAdapter;

import java.util.List;

public class ImageListAdapter extends BaseRecyclerAdapter<ImageItem, ImageListAdapter.ImageItemViewHolder> {

    /**
     * Height of one cell in pixels. The value -1 means not yet measured, and while it holds, each
     * bind registers another layout listener.
     */
    private int rlItemHeight = -1;

    private RecyclerView recyclerView;

    private LayoutInflater inflater;

    private int maxImgCount;

    public ImageListAdapter(Context context, int maxImgCount) {
        super(context);
        this.maxImgCount = maxImgCount;
        inflater = LayoutInflater.from(context);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public int getItemCount() {
        // Example: with maxImgCount 9, three images give four cells, the last being the add cell.
        // Nine or more images give exactly nine cells, so items past the limit are not shown.
        return (data.size() >= maxImgCount) ? maxImgCount : data.size() + 1;
    }

    @Override
    public ImageItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_image_selected, parent, false);
        return new ImageItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ImageItemViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);

        if (-1 == rlItemHeight) {
            holder.rlItem.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @SuppressWarnings("deprecation")
                @Override
                public void onGlobalLayout() {
                    rlItemHeight = holder.rlItem.getHeight();
                    // The redraw rebinds every cell. Because rlItemHeight is no longer -1, no
                    // further listeners are added after this.
                    notifyDataSetChanged();
                    holder.rlItem.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                }
            });
        }


        // Positions below data.size() are images. The position equal to it is the add cell, which
        // hides the delete icon so it cannot be tapped there.
        if (position < data.size()) {
            ImageItem item = data.get(position);
            GlideUtils.loadRoundImage(context, item.path, holder.ivImg);
            holder.ivDel.setVisibility(View.VISIBLE);
        } else {
            holder.ivImg.setImageResource(R.mipmap.icon_add_image);
            holder.ivDel.setVisibility(View.GONE);

        }

        holder.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time rather than captured at bind, so it matches
                // the row after earlier removals.
                int layoutPosition = holder.getLayoutPosition();
                ((List) getData()).remove(layoutPosition);
                notifyDataSetChanged();
            }
        });
    }

    public class ImageItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_item)
        RelativeLayout rlItem;

        @BindView(R.id.iv_img)
        ImageView ivImg;

        @BindView(R.id.iv_del)
        ImageView ivDel;

        public ImageItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
