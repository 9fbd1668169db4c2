/*
 * A list adapter over strings that inflates item_multity_pic for every view type. Its holder keeps
 * the row's ImageView, looked up by id item_tv_data, so bindView can reach it through the cast
 * holder.
 */
package com.teldevex.mortarcloud.external.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.teldevex.mortarcloud.R;
import com.ray.common.ui.adapter.BaseAdapter;

public class ShowPicAdapter extends BaseAdapter<String> {

    public ShowPicAdapter(Context context) {
        super(context);
    }

    @Override
    protected IViewHolder onCreateViewHolder(int viewType, View convertView, ViewGroup parent) {
        // The holder wraps the row view that the base adapter passes as convertView.
        return new ItemViewHolder(convertView);
    }

    @Override
    protected void bindView(int viewType, IViewHolder holder, View convertView, ViewGroup parent) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        String url = getItem(viewType);
    }

    @Override
    protected int getViewId(int viewType) {
        // Every view type uses the same row layout.
        return R.layout.item_multity_pic;
    }

    public class ItemViewHolder implements IViewHolder {

        private ImageView itemTvTitle;

        public ItemViewHolder(View v) {
            itemTvTitle = v.findViewById(R.id.item_tv_data);
        }

    }
}
