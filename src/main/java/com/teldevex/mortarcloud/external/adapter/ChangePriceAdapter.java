/*
 * Adapter over ExampleDto items that inflates the change-price item layout for each row, using its
 * own LayoutInflater built from the constructor's context. Row holders are of the nested
 * ContractManagementViewHolder type, which runs ButterKnife binding on the row view when it is
 * created.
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

public class ChangePriceAdapter extends BaseLoadMoreRecyclerAdapter<ExampleDto>{


    /**
     * Created once in the constructor and reused by every onCreateViewHolderCustom call.
     */
    LayoutInflater inflater;


    public ChangePriceAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the returned row to the list itself.
        View view = inflater.inflate(R.layout.item_change_price, parent, false);
        return new ContractManagementViewHolder(view);
    }

    @Override
    protected void onBindViewHolderCustom(RecyclerView.ViewHolder holder, int position) {
        // The base-class binding runs before the item and holder are fetched for this position.
        super.onBindViewHolderCustom(holder, position);
        ExampleDto item = getItem(position);
        ContractManagementViewHolder inQRCodeViewHolder = (ContractManagementViewHolder) holder;


    }

    public class ContractManagementViewHolder extends RecyclerView.ViewHolder {


        public ContractManagementViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
