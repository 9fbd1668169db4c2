/*
 * Adapter over ExampleDto items for the price-change record list, inflating the change-price
 * record item layout for each row. Its LayoutInflater is built once from the constructor's
 * context. Each row gets a nested ContractManagementViewHolder, which runs ButterKnife binding on
 * creation.
 */
package com.teldevex.mortarcloud.external.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.teldevex.model.oem.domain.ExampleDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;

/**
 * 记录
 */

public class ChangePriceRecordAdapter extends BaseLoadMoreRecyclerAdapter<ExampleDto>{


    /**
     * Created in the constructor and shared by every row that onCreateViewHolderCustom inflates.
     */
    LayoutInflater inflater;


    public ChangePriceRecordAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the returned row itself.
        View view = inflater.inflate(R.layout.item_change_price_record, parent, false);
        return new ContractManagementViewHolder(view);
    }

    @Override
    protected void onBindViewHolderCustom(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolderCustom(holder, position);
        ExampleDto item = getItem(position);
        ContractManagementViewHolder inQRCodeViewHolder = (ContractManagementViewHolder) holder;


    }

    /**
     * Same shape as the holder in ChangePriceAdapter, but declared separately as a member of this
     * adapter.
     */
    public class ContractManagementViewHolder extends RecyclerView.ViewHolder {


        public ContractManagementViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
