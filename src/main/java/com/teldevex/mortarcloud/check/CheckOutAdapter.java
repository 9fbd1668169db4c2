/*
 * Lists outbound check records in a load-more RecyclerView, one row per OutCheckDto. Rows are
 * inflated from item_come_manager_layout and wrapped in a holder whose fields ButterKnife fills.
 * On each bind the row is filled from the item at that position. The check state decides both the
 * status colour and whether an inspection time is shown.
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

import com.teldevex.model.oem.domain.OutCheckDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.GlideUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.util.Dates;

import java.util.Date;

public class CheckOutAdapter extends BaseLoadMoreRecyclerAdapter<OutCheckDto> {

    /**
     * Built once from the constructor's context and reused for every row.
     */
    LayoutInflater inflater;

    public CheckOutAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params and
        // leaves attaching it to the RecyclerView.
        View view = inflater.inflate(R.layout.item_come_manager_layout, parent, false);
        return new PurchasingManagementViewHolder(view);
    }

    @Override
    protected void onBindViewHolderCustom(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolderCustom(holder, position);
        OutCheckDto outWeightBo = getItem(position);


        PurchasingManagementViewHolder viewHolder = (PurchasingManagementViewHolder) holder;
        viewHolder.itemTvType.setText("磅单编号：");
        viewHolder.itemTvNum.setText(outWeightBo.getWeightNo());
        viewHolder.itemStatusTv.setText(outWeightBo.getCheckStateStr());
        // State "0" colours the status with color_FF5000. Any other value, null included, colours
        // it green_color.
        viewHolder.itemStatusTv.setTextColor("0".equals(outWeightBo.getCheckState()) ? ContextCompat.getColor(context, R.color.color_FF5000) : ContextCompat.getColor(context, R.color.green_color));
        GlideUtils.loadImage(context, outWeightBo.getGoodsImgurl(), R.mipmap.bg_default_pro, viewHolder.itemIvPic);
        viewHolder.itemProName.setText(outWeightBo.getGoodsName());
        // The view named for the driver shows the site name. The view named for the address shows
        // the check result, wrapped by format_deal_result.
        viewHolder.itemTvDriver.setText(outWeightBo.getSiteName());
        viewHolder.itemTvAddress.setText(String.format(context.getString(R.string.format_deal_result),outWeightBo.getCheckResultStr()));

        viewHolder.itemTimeTip.setText("检测时间：");
        // State "0" has no inspection time, so the placeholder "暂无" is shown. Otherwise createTime
        // becomes a Date and is printed by Dates.yMdHms.
        if ("0".equals(outWeightBo.getCheckState())){
            viewHolder.itemTvTime.setText("暂无");
        }else {
            viewHolder.itemTvTime.setText(Dates.yMdHms(new Date(outWeightBo.getCreateTime())));
        }
        // Made visible on every bind so the net-weight line appears whatever visibility the layout
        // gives it.
        viewHolder.itemTvWeight.setVisibility(View.VISIBLE);
        viewHolder.itemTvWeight.setText(String.format(context.getString(R.string.format_net_weight), outWeightBo.getNetWeight()));
    }

    /**
     * Fields are package-private so the binding class in the same package can assign and clear
     * them directly.
     */
    public class PurchasingManagementViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tv_type)
        TextView itemTvType;
        @BindView(R.id.item_tv_num)
        TextView itemTvNum;
        @BindView(R.id.item_status_tv)
        TextView itemStatusTv;
        @BindView(R.id.item_tv_weight)
        TextView itemTvWeight; //净重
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
            // Binds the fields above from this row's view. The layout must contain each id, or
            // binding throws.
            ButterKnife.bind(this, view);
        }
    }

}
