/*
 * Shows a collection of HomeDataDto items as cells, each with a title and a value. The inherited
 * BaseAdapter takes the cell layout from getViewId, builds an ItemViewHolder through
 * onCreateViewHolder, and then calls bindView to fill that holder.
 */
package com.teldevex.mortarcloud.account.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldevex.model.oem.domain.HomeDataDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.TypeFaceUtils;
import com.ray.common.ui.adapter.BaseAdapter;

public class HomeDataGvAdapter extends BaseAdapter<HomeDataDto> {

    public HomeDataGvAdapter(Context context) {
        super(context);
    }

    @Override
    protected IViewHolder onCreateViewHolder(int viewType, View convertView, ViewGroup container) {
        return new ItemViewHolder(convertView);
    }

    @Override
    protected void bindView(int viewType, IViewHolder holder, View convertView, ViewGroup container) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        HomeDataDto item = getItem(viewType);
        itemHolder.itemTvTitle.setText(item.getTitle());
        // The value is passed to TypeFaceUtils.setDin together with its view, rather than being
        // set directly with setText as the title is.
        TypeFaceUtils.setDin(itemHolder.itemTvData,item.getValue());
    }

    @Override
    protected int getViewId(int viewType) {
        return R.layout.item_home_data_layout;
    }

    /**
     * Looks up both text views once, when the holder is built, so that bindView only has to cast
     * the holder and set the text.
     */
    public class ItemViewHolder implements IViewHolder {
        private TextView itemTvData;
        private TextView itemTvTitle;

        public ItemViewHolder(View convertView) {
            itemTvData = convertView.findViewById(R.id.item_tv_data);
            itemTvTitle = convertView.findViewById(R.id.item_tv_title);
        }
    }
}
