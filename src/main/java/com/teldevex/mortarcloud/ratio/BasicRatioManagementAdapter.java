/*
 * Turns RatioDto items into rows built from item_basic_ratio_management, using one of two
 * presentations chosen by the isNotBasic flag. onCreateViewHolderCustom inflates a row and wraps
 * it in a holder whose views ButterKnife binds, and onBindViewHolderCustom fills those views from
 * the item at the position. In the default mode it shows update time, product name, model and a
 * state label that is visible only for matching state "0". In the other mode it shows ratio
 * number, site name, combined goods name and model, and a state label colored by matching type.
 */
package com.teldevex.mortarcloud.ratio;

import android.content.Context;
import android.support.v4.content.ContextCompat;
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

public class BasicRatioManagementAdapter extends BaseLoadMoreRecyclerAdapter<RatioDto> {

    LayoutInflater inflater;
    /**
     * False unless isNotBasic(true) is called, so rows use the basic presentation by default; a
     * change affects only rows bound afterwards.
     */
    private boolean isNotBasic;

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
        @BindView(R.id.item_tv_code)
        TextView itemTvCode;
        @BindView(R.id.item_tv_time_2)
        TextView itemTvTime2;
        @BindView(R.id.item_iv_pic)
        ImageView ivPic;

        public BasicRatioManagementViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public BasicRatioManagementAdapter(Context context) {
        super(context);
        // Created once from the adapter's context and reused for every row that is inflated.
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup parent, int viewType) {
        View itemView;
        // attachToRoot is false: parent supplies layout params, and RecyclerView attaches the row
        // itself.
        itemView = inflater.inflate(R.layout.item_basic_ratio_management, parent, false);
        return new BasicRatioManagementViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolderCustom(RecyclerView.ViewHolder holder, int position) {
        RatioDto item = getItem(position);
        BasicRatioManagementViewHolder viewHolder = (BasicRatioManagementViewHolder) holder;
        // The base class binding runs first, and the row fields are filled after it.
        super.onBindViewHolderCustom(holder, position);
        if (isNotBasic) {
            viewHolder.itemIvLogo.setImageResource(R.mipmap.icon_order_notes);
            viewHolder.itemTvCode.setText(String.format(context.getString(R.string.format_s_ratio_no), item.getMatchingNo()));
            viewHolder.itemTvTime2.setText(String.format(context.getString(R.string.format_s_last_time), item.getLastUpdateTime()));
            viewHolder.itemTvState.setText(item.getMatchingTypeStr());

            viewHolder.itemTvName.setText(String.format(context.getString(R.string.format_site_name), item.getSiteName()));
            // Name and model are joined with two spaces, so "Bag" and "M5" become "Bag  M5" before
            // they are put into format_product_name.
            viewHolder.itemTvModel.setText(String.format(context.getString(R.string.format_product_name), item.getGoodsName() + "  " + item.getGoodsModel()));

            // A matching type of "1" selects green_color; any other value, null included, selects
            // color_FF5000.
            viewHolder.itemTvState.setTextColor("1".equals(item.getMatchingType()) ?
                    ContextCompat.getColor(context, R.color.green_color) :
                    ContextCompat.getColor(context, R.color.color_FF5000));
        } else {
            viewHolder.itemTvTime.setText(String.format(context.getString(R.string.format_s_last_time), item.getLastUpdateTime()));
            viewHolder.itemTvState.setText(item.getMatchingStateStr());
            // The text is set on every bind, but the label is shown only for state "0", the same
            // state the activity opens in the editor.
            viewHolder.itemTvState.setVisibility("0".equals(item.getMatchingState()) ? View.VISIBLE : View.GONE);
            viewHolder.itemTvName.setText(String.format(context.getString(R.string.format_product_name), item.getGoodsName()));
            viewHolder.itemTvModel.setText(String.format(context.getString(R.string.format_product_model), item.getGoodsModel()));
        }
        // Runs in both modes and passes bg_default_pro as the fallback image for the goods
        // picture.
        GlideUtils.loadImage(context, item.getGoodsImgurl(), R.mipmap.bg_default_pro,viewHolder.ivPic);
    }

    /**
     * Despite its name, this method only stores the flag and returns nothing.
     */
    public void isNotBasic(boolean isNotBasic) {
        this.isNotBasic = isNotBasic;
    }
}
