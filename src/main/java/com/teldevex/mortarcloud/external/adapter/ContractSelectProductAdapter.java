/*
 * Shows a list of goods as rows with name, model, price and cover image. onCreateViewHolder
 * inflates one row layout per holder, and the holder's constructor binds its views.
 * onBindViewHolder runs the base adapter's bind step first and then fills the views from the item
 * at that position.
 */
package com.teldevex.mortarcloud.external.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldevex.model.oem.domain.CompactGoodsDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.GlideUtils;
import com.ray.common.ui.adapter.BaseRecyclerAdapter;

public class ContractSelectProductAdapter extends BaseRecyclerAdapter<CompactGoodsDto, ContractSelectProductAdapter.SalesmanViewHolder> {

    public ContractSelectProductAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public SalesmanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row its layout parameters from the
        // list without adding it. The RecyclerView attaches the row itself.
        return new SalesmanViewHolder(inflater.inflate(R.layout.item_contract_select_product, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SalesmanViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        CompactGoodsDto dto = getItem(position);
        holder.tvName.setText(context.getString(R.string.format_string, dto.getName()));
        holder.tv_module.setText(context.getString(R.string.mortar_model, dto.getModel()));
        // The money format is read from resources and then filled by String.format, which formats
        // the number in the default locale.
        holder.tv_money.setText(String.format(context.getString(R.string.format_s_money_2), Double.valueOf(dto.getPrices())));
        GlideUtils.loadImage(context, dto.getCover(), R.mipmap.bg_default_pro, holder.item_iv_pic);
    }

    public class SalesmanViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_module)
        TextView tv_module;
        @BindView(R.id.tv_money)
        TextView tv_money;
        @BindView(R.id.item_iv_pic)
        ImageView item_iv_pic;

        /**
         * Binding in the constructor sets the four annotated fields once per holder. They stay set
         * while the holder is recycled for other positions.
         */
        public SalesmanViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
