/*
 * Shows a page-loaded list of AddCompactProductDto entries, one row per product with a cover
 * image, name, model, contract price and a delete icon. Rows are inflated from the add-product
 * item layout. Binding fills the texts through formatted string resources and loads the cover
 * through GlideUtils. The type passed at construction can switch rows to showing an edit label,
 * and the delete icon removes the bound item from the adapter's list.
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

import com.teldevex.model.oem.domain.AddCompactProductDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.GlideUtils;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;

public class AddProductAdapter extends BaseLoadMoreRecyclerAdapter<AddCompactProductDto> {

    /**
     * Row mode supplied by the caller, and the constructor always replaces the -1 default. Only 0
     * is checked: it shows the edit label and hides the delete icon.
     */
    private int type = -1;

    public AddProductAdapter(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup parent, int viewType) {
        // inflater comes from the base adapter. attachToRoot is false because RecyclerView
        // attaches the returned row itself.
        View view = inflater.inflate(R.layout.item_contract_add_product, parent, false);
        return new AddProductViewHolder(view);
    }

    @Override
    protected void onBindViewHolderCustom(RecyclerView.ViewHolder holder, final int position) {
        // The base binding runs first, and then this method fills the row for getItem(position).
        super.onBindViewHolderCustom(holder, position);
        AddCompactProductDto item = getItem(position);
        AddProductViewHolder addProductViewHolder = (AddProductViewHolder) holder;
        addProductViewHolder.tvName.setText(context.getString(R.string.format_string, item.getGoodsName()));
        addProductViewHolder.tvType.setText(context.getString(R.string.format_product_model, item.getGoodsModel()));
        // The contract price from getPactPrices is shown in tvWeight through the format_s_money_2
        // resource.
        addProductViewHolder.tvWeight.setText(context.getString(R.string.format_s_money_2, item.getPactPrices()));

        // With type 0 the row shows tvEdit and hides ivDel. For any other type this method does
        // not touch the visibility of either view.
        if (type == 0) {
            addProductViewHolder.tvEdit.setVisibility(View.VISIBLE);
            addProductViewHolder.ivDel.setVisibility(View.GONE);
        }
        addProductViewHolder.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes by item rather than by position, so the tap acts on the product this row
                // was bound to even if positions shifted after binding.
                removeItem(item);
            }
        });

        // Passes R.mipmap.bg_default_pro to GlideUtils along with the cover value and the target
        // image view.
        GlideUtils.loadImage(context, item.getCover(), R.mipmap.bg_default_pro, addProductViewHolder.ivMain);
    }

    /**
     * Holds the six row views. ButterKnife fills the annotated fields in the constructor, so they
     * are set from construction on.
     */
    public class AddProductViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_main)
        ImageView ivMain;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.tv_weight)
        TextView tvWeight;
        @BindView(R.id.iv_del)
        ImageView ivDel;

        public AddProductViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
