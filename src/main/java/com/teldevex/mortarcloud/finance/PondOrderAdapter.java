/*
 * Feeds a load-more list of PonundOrderDto items that mixes two kinds of row: date title rows and
 * pound-order rows. Each item's itemType picks the row kind. getItemViewTypeCustom reports that
 * type, onCreateViewHolderCustom inflates the matching layout and holder, and
 * onBindViewHolderCustom fills the holder. Both holder classes bind their views through
 * ButterKnife in their constructors.
 */
package com.teldevex.mortarcloud.finance;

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

import com.teldevex.model.oem.domain.PonundOrderDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.DateUtils;
import com.teldevex.mortarcloud.utils.GlideUtils;
import com.teldevex.mortarcloud.utils.TypeFaceUtils;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;

public class PondOrderAdapter extends BaseLoadMoreRecyclerAdapter<PonundOrderDto> {


    /**
     * Holder for an order row; ButterKnife fills its nine view fields in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_code)
        TextView tvCode;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_name_model)
        TextView tvNameModel;
        @BindView(R.id.tv_drive)
        TextView tvDrive;
        @BindView(R.id.tv_site_name)
        TextView tvSiteName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_weight)
        TextView tvWeight;
        @BindView(R.id.tv_num)
        TextView tvNum;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Holder for a date title row that has a single text view.
     */
    public class TitleViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.item_tv_data)
        TextView itemTvDate;

        public TitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    public PondOrderAdapter(Context context) {
        super(context);
        // inflater belongs to the base adapter and is set here because onCreateViewHolderCustom
        // uses it for both kinds of row.
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup parent, int viewType) {
        // Type 1 gives a title row; any other value, such as 0, gives an order row.
        if (viewType == 1) {
            View view = inflater.inflate(R.layout.item_pound_management_title, parent, false);
            return new TitleViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.item_pound_order_management, parent, false);
            return new ViewHolder(view);
        }


    }

    @Override
    protected int getItemViewTypeCustom(int position) {
        PonundOrderDto ponundOrderDto = getItem(position);
        // The view type comes straight from the data, so the list must give itemType 1 to its
        // title entries.
        return ponundOrderDto.getItemType();
    }

    @Override
    protected void onBindViewHolderCustom(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolderCustom(holder, position);
        PonundOrderDto ponundOrderDto = getItem(position);
        // Uses the same test as view creation, so each cast below matches the holder built for
        // this position. Title rows show the create time through DateUtils.getYMD. In order rows
        // the status text gets color_FF5000 when accountState is "0", and color_2B92E2 for any
        // other value, including null.
        if (getItemViewTypeCustom(position) == 1) {
            ((TitleViewHolder) holder).itemTvDate.setText(DateUtils.getYMD((ponundOrderDto.getCreateTime())));
        } else {
            ((ViewHolder) holder).tvCode.setText(String.format(context.getString(R.string.sales_pound_num), ponundOrderDto.getWeightNo()));
            ((ViewHolder) holder).tvStatus.setText(ponundOrderDto.getAccountStateStr());
            ((ViewHolder) holder).tvStatus.setTextColor("0".equals(ponundOrderDto.getAccountState()) ? ContextCompat.getColor(context, R.color.color_FF5000) : ContextCompat.getColor(context, R.color.color_2B92E2));
            // The image is loaded from getGoodsImgurl; tvTime is given the net weight through
            // format_s_factory_weight, not a time.
            GlideUtils.loadImage(context, ponundOrderDto.getGoodsImgurl(), ((ViewHolder) holder).ivImg);
            ((ViewHolder) holder).tvNameModel.setText(ponundOrderDto.getGoodInfo());
            ((ViewHolder) holder).tvDrive.setText(ponundOrderDto.getDriverInfo());
            ((ViewHolder) holder).tvTime.setText(String.format(context.getString(R.string.format_s_factory_weight), Double.valueOf(ponundOrderDto.getNetWeight())));
            // The site receipt weight is formatted with format_float_2 and then set through
            // TypeFaceUtils.setDin rather than a plain setText.
            String weight = String.format(context.getString(R.string.format_float_2), Double.valueOf(ponundOrderDto.getSiteReceiptWeight()));
            TypeFaceUtils.setDin(((ViewHolder) holder).tvNum, weight);
            ((ViewHolder) holder).tvSiteName.setText(String.format(context.getString(R.string.format_site_name), ponundOrderDto.getSiteName()));
        }

    }
}
