/*
 * Recycler adapter for ExampleDto rows that inflates item_sale_contact_manager for each row and
 * switches on the inherited footer helper. Binding adds nothing beyond the base class's
 * onBindViewHolderCustom, so rows show the layout as inflated. SaleContactActivity uses it as its
 * list adapter.
 */
package com.teldevex.mortarcloud.contract.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.teldevex.model.oem.domain.ExampleDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;

public class SaleContactAdapter extends BaseLoadMoreRecyclerAdapter<ExampleDto> {

    private LayoutInflater inflater;

    public SaleContactAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
        // Turns on the footer helper inherited from BaseLoadMoreRecyclerAdapter for this list.
        footerHelper.enable = true;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        View view = inflater.inflate(R.layout.item_sale_contact_manager, parent, false);

        ContactViewHolder holder = new ContactViewHolder(view);
        return holder;
    }

    @Override
    protected void onBindViewHolderCustom(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolderCustom(holder, position);


    }


    public class ContactViewHolder extends RecyclerView.ViewHolder {

        public ContactViewHolder(View itemView) {
            super(itemView);

            // Binds any @BindView fields of this holder to views in itemView, and this holder
            // declares none.
            ButterKnife.bind(ContactViewHolder.this, itemView);
        }
    }


}
