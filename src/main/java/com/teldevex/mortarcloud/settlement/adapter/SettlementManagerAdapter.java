/*
 * Backs a load-more list of ExampleDto rows. Each row is inflated from item_settle_manager_layout
 * into a ChooseProViewHolder, and binding is left to the base adapter's onBindViewHolderCustom.
 * The constructor switches on the base adapter's footerHelper.
 */
package com.teldevex.mortarcloud.settlement.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.teldevex.model.oem.domain.ExampleDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;

public class SettlementManagerAdapter extends BaseLoadMoreRecyclerAdapter<ExampleDto> {

    private LayoutInflater inflater;

    public SettlementManagerAdapter(Context context) {
        super(context);
        footerHelper.enable = true;
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself, while parent
        // still supplies the layout params.
        View view = inflater.inflate(R.layout.item_settle_manager_layout, parent, false);
        return new ChooseProViewHolder(view);
    }

    @Override
    protected void onBindViewHolderCustom(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolderCustom(holder, position);
    }

    public class ChooseProViewHolder extends RecyclerView.ViewHolder {
        public ChooseProViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind wires any annotated fields of this holder to views found inside
            // itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
