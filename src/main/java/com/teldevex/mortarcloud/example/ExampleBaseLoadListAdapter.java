/*
 * Adapts a list of ExampleDto items to RecyclerView rows, each showing the item's name.
 * onCreateViewHolder inflates item_example and wraps it in a holder whose constructor binds
 * tvExample. onBindViewHolder first runs the base binding, then fills that text view from the item
 * at the given position.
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
import com.ray.common.ui.adapter.BaseRecyclerAdapter;

public class ExampleBaseLoadListAdapter extends BaseRecyclerAdapter<ExampleDto, ExampleBaseLoadListAdapter.ExampleBaseLoadListViewHolder> {
    private LayoutInflater inflater;

    public ExampleBaseLoadListAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ExampleBaseLoadListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row its layout params from the
        // RecyclerView without adding it, because the RecyclerView attaches rows itself.
        View view = inflater.inflate(R.layout.item_example, parent, false);
        return new ExampleBaseLoadListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ExampleBaseLoadListViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The position must map to an existing item, since its name is read without a null check.
        ExampleDto item = getItem(position);
        holder.tvExample.setText(item.getName());
    }

    public class ExampleBaseLoadListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_example)
        TextView tvExample;

        public ExampleBaseLoadListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
