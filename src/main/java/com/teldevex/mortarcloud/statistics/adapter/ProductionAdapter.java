/*
 * Shows production statistics rows, each picked by its flag string. onCreateViewHolder inflates
 * item_production_statistics and binds three views through ButterKnife. onBindViewHolder maps
 * flags "1" to "6" to an icon, a label and a number text. setClickPosition stores a position and
 * forces a full rebind.
 */
package com.teldevex.mortarcloud.statistics.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldevex.model.oem.domain.ProductionDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.adapter.BaseRecyclerAdapter;

public class ProductionAdapter extends BaseRecyclerAdapter<ProductionDto.DetailBean, ProductionAdapter.ProductionHolder> {
    /**
     * -1 means no row has been chosen. The value is set only through setClickPosition.
     */
    private int clickPosition = -1;

    public ProductionAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ProductionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = inflater.inflate(R.layout.item_production_statistics, parent, false);
        ProductionHolder holder = new ProductionHolder(inflate);
        return holder;
    }

    public class ProductionHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_flag)
        ImageView ivFlag;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_num)
        TextView tvNum;

        public ProductionHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(ProductionHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ProductionDto.DetailBean detailBean = getItem(position);
        // Flag is compared with equals on the string itself, so it must be non-null for every
        // item.
        String flag = detailBean.getFlg();
        //1.干混砂浆 2.石膏砂浆 3.散装砂浆 4.袋装砂浆 5.降级率 6.召回率
        if (flag.equals("1")) {
            holder.ivFlag.setImageResource(R.mipmap.ic_ps_flag_1);
            holder.tvName.setText(context.getString(R.string.format_string, "干混砂浆"));
            holder.tvNum.setText(context.getString(R.string.f_weight, detailBean.getNum()));
        } else if (flag.equals("2")) {
            holder.ivFlag.setImageResource(R.mipmap.ic_ps_flag_2);
            holder.tvName.setText(context.getString(R.string.format_string, "石膏砂浆"));
            holder.tvNum.setText(context.getString(R.string.f_weight, detailBean.getNum()));
        } else if (flag.equals("3")) {
            holder.ivFlag.setImageResource(R.mipmap.ic_ps_flag_3);
            holder.tvName.setText(context.getString(R.string.format_string, "散装砂浆"));
            holder.tvNum.setText(context.getString(R.string.f_weight, detailBean.getNum()));
        } else if (flag.equals("4")) {
            holder.ivFlag.setImageResource(R.mipmap.ic_ps_flag_4);
            holder.tvName.setText(context.getString(R.string.format_string, "袋装砂浆"));
            holder.tvNum.setText(context.getString(R.string.f_weight, detailBean.getNum()));
        } else if (flag.equals("5")) {
            holder.ivFlag.setImageResource(R.mipmap.ic_ps_flag_5);
            holder.tvName.setText(context.getString(R.string.format_string, "降级率"));
            // Flags 5 and 6 are rates, so they use the degradation_rate format with both the rate
            // and the number. Flags 1 to 4 show only the weight.
            holder.tvNum.setText(context.getString(R.string.degradation_rate, detailBean.getRate(), detailBean.getNum()));
        } else if (flag.equals("6")) {
            holder.ivFlag.setImageResource(R.mipmap.ic_ps_flag_6);
            holder.tvName.setText(context.getString(R.string.format_string, "召回率"));
            holder.tvNum.setText(context.getString(R.string.degradation_rate, detailBean.getRate(), detailBean.getNum()));
        }

    }

    /**
     * Stores the position and rebinds every row, not only the changed ones.
     */
    public void setClickPosition(int position) {
        this.clickPosition = position;
        notifyDataSetChanged();
    }
}
