/*
 * Backs a load-more list of ExampleDto rows. Each row is inflated from item_one_order into a
 * ContactViewHolder, item binding stays with the base adapter's onBindViewHolderCustom, and the
 * constructor switches on the base footerHelper.
 */
package com.teldevex.mortarcloud.shop.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.teldevex.model.oem.domain.ExampleDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;

public class ProductAdapter extends BaseLoadMoreRecyclerAdapter<ExampleDto> {

    private LayoutInflater inflater;

    public ProductAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
        footerHelper.enable = true;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup parent, int viewType) {
        // attachToRoot is false: the RecyclerView attaches the row, and parent only supplies its
        // layout params.
        View view = inflater.inflate(R.layout.item_one_order, parent, false);
        return new ContactViewHolder(view);
    }

    @Override
    protected void onBindViewHolderCustom(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolderCustom(holder, position);
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {
        public ContactViewHolder(View itemView) {
            super(itemView);
            // Binds any annotated fields of the holder to views inside itemView.
            ButterKnife.bind(this, itemView);
        }
    }

}
