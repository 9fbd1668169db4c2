/*
 * Feeds ExampleDto items to BaseLoadMoreRecyclerAdapter, inflating item_purchase_manager for every
 * row and turning on the base class's footer helper. Row binding only defers to the base class.
 * The holder calls ButterKnife.bind, though it declares no bound views.
 */
package com.teldevex.mortarcloud.purchase.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.teldevex.model.oem.domain.ExampleDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;

public class PurchaseAdapter extends BaseLoadMoreRecyclerAdapter<ExampleDto> {

    /**
     * A separate inflater, made from the same context given to the base class and used only by
     * onCreateViewHolderCustom.
     */
    private LayoutInflater inflater;

    public PurchaseAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
        footerHelper.enable = true;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_purchase_manager, parent, false);
        return new ContactViewHolder(view);
    }

    @Override
    protected void onBindViewHolderCustom(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolderCustom(holder, position);
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {

        public ContactViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
