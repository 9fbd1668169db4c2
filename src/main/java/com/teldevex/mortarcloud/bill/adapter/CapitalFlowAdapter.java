/*
 * Sets up a paged RecyclerView of capital flow rows with the load-more footer enabled. Each row is
 * inflated from item_capital_flow_layout and wrapped in a holder that ButterKnife binds, but
 * binding only runs the base class step, so no ExampleDto field is written into the row.
 */
package com.teldevex.mortarcloud.bill.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.teldevex.model.oem.domain.ExampleDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;

public class CapitalFlowAdapter extends BaseLoadMoreRecyclerAdapter<ExampleDto> {
    private LayoutInflater inflater;

    public CapitalFlowAdapter(Context context) {
        super(context);
        footerHelper.enable = true;

        inflater = LayoutInflater.from(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup viewGroup, int type) {
        View item = inflater.inflate(R.layout.item_capital_flow_layout, viewGroup, false);
        return new ChooseProViewHolder(item);
    }

    @Override
    protected void onBindViewHolderCustom(RecyclerView.ViewHolder holder, final int position) {
        // Only the base binding runs here; the row keeps the contents of its layout.
        super.onBindViewHolderCustom(holder, position);


    }

    public class ChooseProViewHolder extends RecyclerView.ViewHolder {

        public ChooseProViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

    }
}
