/*
 * Lists MaterialDto items as checkable rows labelled with the raw material value. They use the
 * same item_material_layout as the factory and supply lists. Binding sets the checkbox from
 * isCheck and the label text, and drops the divider after the last row.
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

import com.teldevex.model.oem.domain.MaterialDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.adapter.BaseRecyclerAdapter;

public class PurchaseMaterialAdapter extends BaseRecyclerAdapter<MaterialDto, PurchaseMaterialAdapter.ViewHolder> {

    public PurchaseMaterialAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_material_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        MaterialDto item = getItem(position);
        // Setting an image in both branches keeps a recycled row from showing an earlier item's
        // selection.
        holder.itemIvCheck.setImageResource(item.isCheck() ? R.drawable.checkbox_sel : R.drawable.checkbox_normal);
        holder.itemTvName.setText(item.getRawMaterial());

        // With 2 items, position 1 hides the line. This depends on the count at bind time, so a
        // row that stops being last shows no line until it is rebound.
        holder.itemBottomLine.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_iv_check)
        ImageView itemIvCheck;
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
