/*
 * Lists PurchasePoundCarDto items by car number, one text row each. The last row is styled apart
 * from the rest, with lighter text and no bottom divider. Each bind decides this by comparing the
 * row's position with the current item count.
 */
package com.teldevex.mortarcloud.purchase.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldevex.model.oem.domain.PurchasePoundCarDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.adapter.BaseRecyclerAdapter;

public class ChooseCarAdapter extends BaseRecyclerAdapter<PurchasePoundCarDto, ChooseCarAdapter.ViewHolder> {

    public ChooseCarAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_purchase_car, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        PurchasePoundCarDto item = getItem(position);
        holder.itemTvName.setText(item.getCarNo());

        // With 3 items, only position 2 is last. The check happens at bind time, so a row that
        // stops being last keeps its old styling until it is rebound.
        boolean isLast = position == getItemCount() - 1;
        if (isLast) {
            // The colour is set in both branches, so a recycled view never carries the other state
            // over.
            holder.itemTvName.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
        } else {
            holder.itemTvName.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        }

        holder.itemBottomLine.setVisibility(isLast ? View.GONE : View.VISIBLE);

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_tv_name)
        TextView itemTvName;
        @BindView(R.id.item_bottom_line)
        View itemBottomLine;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
