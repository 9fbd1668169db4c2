/*
 * Feeds ExampleDto items into a load-more RecyclerView by supplying the two Custom hooks of
 * BaseLoadMoreRecyclerAdapter. One hook inflates item_example into a holder whose constructor
 * binds tvExample. The other runs the base binding and then writes the item's name into that view.
 */
package com.teldevex.mortarcloud.example;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldevex.model.oem.domain.ExampleDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;

public class ExampleBaseLoadMoreAdapter extends BaseLoadMoreRecyclerAdapter<ExampleDto> {

    LayoutInflater inflater;

    public ExampleBaseLoadMoreAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is still
        // passed so the row gets matching layout params.
        View itemview = inflater.inflate(R.layout.item_example,parent,false);
        return new ExampleBaseLoadMoreViewHolder(itemview);
    }

    @Override
    protected void onBindViewHolderCustom(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolderCustom(holder, position);
        // The cast below assumes the holder came from onCreateViewHolderCustom; any other holder
        // type would throw ClassCastException.
        ExampleDto item = getItem(position);
        ((ExampleBaseLoadMoreViewHolder)holder).tvExample.setText(item.getName());
    }


    public class ExampleBaseLoadMoreViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_example)
        TextView tvExample;

        public ExampleBaseLoadMoreViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
