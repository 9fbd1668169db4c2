/*
 * Shows paged check-in records as list rows. Each row is inflated from one layout, wrapped in a
 * holder whose views ButterKnife binds, and filled from the InCheckDto at its position. Item
 * storage, paging and click handling come from BaseLoadMoreRecyclerAdapter; this class only
 * supplies row creation and row binding.
 */
package com.teldevex.mortarcloud.check;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldevex.model.oem.domain.InCheckDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.GlideUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.util.Dates;

import java.util.Date;

public class CheckInAdapter extends BaseLoadMoreRecyclerAdapter<InCheckDto> {

    /**
     * Created once from the constructor's context and reused for every row inflation.
     */
    LayoutInflater inflater;

    public CheckInAdapter(Context mContext) {
        super(mContext);
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself, while
        // parent still supplies the layout params.
        View view = inflater.inflate(R.layout.item_come_manager_layout, parent, false);
        return new PurchasingManagementViewHolder(view);
    }

    @Override
    protected void onBindViewHolderCustom(RecyclerView.ViewHolder holder, int position) {
        // The base binding runs first, before this row's fields are filled.
        super.onBindViewHolderCustom(holder, position);
        InCheckDto manager = getItem(position);

        PurchasingManagementViewHolder viewHolder = (PurchasingManagementViewHolder) holder;
        viewHolder.itemTvNum.setText(manager.getWeightNo());
        viewHolder.itemStatusTv.setText(manager.getCheckStateStr());
        // Only a check state of exactly 1 shows the status in green; any other value, for example
        // 0 or 2, uses color_FF5000.
        viewHolder.itemStatusTv.setTextColor(
                1 == manager.getCheckState() ? ContextCompat.getColor(context, R.color.green_color) : ContextCompat
                        .getColor(context,
                                R.color.color_FF5000));
        // GlideUtils shows bg_default_place as the placeholder for the row picture.
        GlideUtils.loadImage(context, manager.getPic(), R.mipmap.bg_default_place, viewHolder.itemIvPic);
        viewHolder.itemProName.setText(manager.getRawMaterial());
        viewHolder.itemTvDriver.setText(manager.getDriverInfo());
        // The check result text is inserted into the format_deal_result resource through
        // String.format, so that resource needs a matching placeholder such as %s.
        viewHolder.itemTvAddress.setText(String.format(context.getString(R.string.format_deal_result), manager.getCheckResultStr()));
        // createTime is passed to new Date as milliseconds since the epoch, then shown through
        // Dates.yMdHms.
        viewHolder.itemTvTime.setText(Dates.yMdHms(new Date(manager.getCreateTime())));
    }

    /**
     * A non-static inner holder whose field names must match the ones the binding class assigns.
     * ButterKnife.bind in the constructor fills them from the row view.
     */
    public class PurchasingManagementViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_tv_type)
        TextView itemTvType;
        @BindView(R.id.item_tv_num)
        TextView itemTvNum;
        @BindView(R.id.item_status_tv)
        TextView itemStatusTv;
        @BindView(R.id.item_iv_pic)
        RoundedImageView itemIvPic;
        @BindView(R.id.item_pro_name)
        TextView itemProName;
        @BindView(R.id.item_tv_driver)
        TextView itemTvDriver;
        @BindView(R.id.item_tv_address)
        TextView itemTvAddress;
        @BindView(R.id.item_time_tip)
        TextView itemTimeTip;
        @BindView(R.id.item_tv_time)
        TextView itemTvTime;

        public PurchasingManagementViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
