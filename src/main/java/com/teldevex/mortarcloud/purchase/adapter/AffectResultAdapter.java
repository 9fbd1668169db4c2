/*
 * Shows AffectResultDto.AffectInnerBean items in one of three row layouts, chosen by each item's
 * type code. getItemViewType passes the code straight through, onCreateViewHolder turns it into a
 * holder, and onBindViewHolder switches on the same code to fill it, so the holder class matches
 * the item. Type 0 rows show the car, the before and after amounts, the change and a checkbox.
 * Type 1 rows show only the car and the checkbox. Type 2 rows are inflated but get no data.
 */
package com.teldevex.mortarcloud.purchase.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldevex.model.oem.domain.AffectResultDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.adapter.BaseRecyclerAdapter;

public class AffectResultAdapter extends BaseRecyclerAdapter<AffectResultDto.AffectInnerBean, RecyclerView.ViewHolder> {
    public AffectResultAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 0 gives the full row, 2 a title row, and every other value, including 1, the short row.
        // A new type code has to be added both here and in the bind switch.
        if (viewType == 0) {
            return new NormalViewHolder(inflater.inflate(R.layout.item_affect_normal_layout, parent, false));
        } else if (viewType == 2) {
            return new TitleViewHolder(inflater.inflate(R.layout.item_affect_title_layout, parent, false));
        } else {
            return new BeforeViewHolder(inflater.inflate(R.layout.item_affect_beforet_layout, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own code becomes the view type, so RecyclerView only reuses holders between
        // items of equal type, which keeps the casts in onBindViewHolder valid.
        return getItem(position).getType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        AffectResultDto.AffectInnerBean item = getItem(position);

        // There is no case for 2, so title rows show only what their layout defines.
        int type = item.getType();
        switch (type) {
            case 0: {
                setNormalData(item, (NormalViewHolder) holder);
                break;
            }
            case 1: {
                setBeforeData(item, (BeforeViewHolder) holder);
                break;
            }
        }
    }

    private void setBeforeData(AffectResultDto.AffectInnerBean bean, BeforeViewHolder holder) {
        holder.itemTvCar.setText(bean.getCarNo());
        // Each branch sets a drawable, so a recycled row never keeps the previous item's check
        // state.
        holder.itemIvCheck.setImageResource(bean.isCheck() ? R.drawable.checkbox_sel : R.drawable.checkbox_normal);
    }

    private void setNormalData(AffectResultDto.AffectInnerBean bean, NormalViewHolder holder) {
        holder.itemTvCar.setText(bean.getCarNo());
        // The before tip fills format_affect_before_money with the sign ton and the old price. The
        // old sum next to it is set as returned, without formatting.
        String beforeTip = String.format(context.getString(R.string.format_affect_before_money), bean.getSignTon(), bean.getOldPrice());
        holder.itemTvBeforeTip.setText(beforeTip);
        holder.itemTvBeforeMoney.setText(bean.getOldSum());

        // Adding 0d widens the change value to a double before boxing, so the format receives a
        // Double whatever numeric type getChange returns.
        holder.itemTvChange.setText(String.format(context.getString(R.string.format_affect_change), bean.getChange()+0d));

        // The after tip reuses the before-tip format with the current price. Unlike the before
        // amount, the after amount goes through format_s_point_2.
        String afterTip = String.format(context.getString(R.string.format_affect_before_money), bean.getSignTon(), bean.getNowPrice());
        String afterMoney = String.format(context.getString(R.string.format_s_point_2), bean.getNowSum());
        holder.itemTvAfterTip.setText(afterTip);
        holder.itemTvAfterMoney.setText(afterMoney);

        holder.itemIvCheck.setImageResource(bean.isCheck() ? R.drawable.checkbox_sel : R.drawable.checkbox_normal);
    }

    public class NormalViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tv_car)
        TextView itemTvCar;
        @BindView(R.id.item_tv_before_tip)
        TextView itemTvBeforeTip;
        @BindView(R.id.item_tv_before_money)
        TextView itemTvBeforeMoney;
        @BindView(R.id.item_tv_change)
        TextView itemTvChange;
        @BindView(R.id.item_tv_after_tip)
        TextView itemTvAfterTip;
        @BindView(R.id.item_tv_after_money)
        TextView itemTvAfterMoney;
        @BindView(R.id.item_iv_check)
        ImageView itemIvCheck;

        public NormalViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {

        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }


    public class BeforeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_tv_car)
        TextView itemTvCar;
        @BindView(R.id.item_iv_check)
        ImageView itemIvCheck;

        public BeforeViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
