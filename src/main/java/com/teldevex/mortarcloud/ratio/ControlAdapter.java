/*
 * Turns control-ratio RatioDto items into rows that use the same item layout and view ids as the
 * basic list, with one fixed presentation. Each bind sets the notes icon, ratio number, goods
 * image, site name, combined goods name and model, and last update time, and hides the state
 * label. onCreateViewHolderCustom inflates and wraps the rows, and onBindViewHolderCustom casts
 * each holder back to this adapter's own holder type.
 */
package com.teldevex.mortarcloud.ratio;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldevex.model.oem.domain.RatioDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.GlideUtils;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;

public class ControlAdapter extends BaseLoadMoreRecyclerAdapter<RatioDto> {

    LayoutInflater inflater;

    public class BasicRatioManagementViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tv_state)
        TextView itemTvState;
        @BindView(R.id.item_tv_name)
        TextView itemTvName;
        @BindView(R.id.item_tv_model)
        TextView itemTvModel;
        @BindView(R.id.item_tv_time)
        TextView itemTvTime;
        @BindView(R.id.item_iv_logo)
        ImageView itemIvLogo;
        @BindView(R.id.item_iv_pic)
        ImageView itemIvPic;
        @BindView(R.id.item_tv_code)
        TextView itemTvCode;
        @BindView(R.id.item_tv_time_2)
        TextView itemTvTime2;

        public BasicRatioManagementViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public ControlAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup parent, int viewType) {
        View itemView;
        itemView = inflater.inflate(R.layout.item_basic_ratio_management, parent, false);
        return new BasicRatioManagementViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolderCustom(RecyclerView.ViewHolder holder, int position) {
        RatioDto item = getItem(position);
        // The cast relies on the holder having been created by onCreateViewHolderCustom above.
        BasicRatioManagementViewHolder viewHolder = (BasicRatioManagementViewHolder) holder;
        super.onBindViewHolderCustom(holder, position);
        viewHolder.itemIvLogo.setImageResource(R.mipmap.icon_order_notes);
        viewHolder.itemTvCode.setText(String.format(context.getString(R.string.format_s_ratio_no),item.getMatchingNo()));

        GlideUtils.loadImage(context,item.getGoodsImgurl(),R.mipmap.bg_default_pro,viewHolder.itemIvPic);

        viewHolder.itemTvName.setText(String.format(context.getString(R.string.format_site_name),item.getSiteName()));
        // Name and model are joined with two spaces, e.g. "Bag" and "M5" give "Bag  M5" inside
        // format_product_name.
        viewHolder.itemTvModel.setText(String.format(context.getString(R.string.format_product_name),item.getGoodsName() + "  " + item.getGoodsModel()));
        // The state label is hidden on every row, and itemTvTime is never filled in this adapter.
        viewHolder.itemTvState.setVisibility(View.GONE);
        viewHolder.itemTvTime2.setText(String.format(context.getString(R.string.format_s_last_time),item.getLastUpdateTime()));
    }
}
