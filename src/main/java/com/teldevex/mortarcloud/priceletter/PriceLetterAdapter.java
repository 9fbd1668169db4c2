/*
 * Inflates item_price_letter_layout rows for ExampleDto items on top of
 * BaseLoadMoreRecyclerAdapter, with the load-more footer turned on; binding each row is left to
 * the base class.
 */
package com.teldevex.mortarcloud.priceletter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.teldevex.model.oem.domain.ExampleDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;

public class PriceLetterAdapter extends BaseLoadMoreRecyclerAdapter<ExampleDto>{

    private LayoutInflater inflater;

    public PriceLetterAdapter(Context context) {
        super(context);
        footerHelper.enable = true;
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_price_letter_layout, parent, false);
        return new ChooseProViewHolder(view);
    }

    @Override
    protected void onBindViewHolderCustom(RecyclerView.ViewHolder holder, int position) {
        // Adds nothing to the base binding, so a row shows only the inflated layout plus whatever
        // the base class sets.
        super.onBindViewHolderCustom(holder, position);
    }

    public class ChooseProViewHolder extends RecyclerView.ViewHolder {
        public ChooseProViewHolder(View itemView) {
            super(itemView);
            // Binds any ButterKnife-annotated fields of this holder to views inside the inflated
            // row.
            ButterKnife.bind(this, itemView);
        }
    }
}
