/*
 * Renders a single-choice list of factory entries, one row each. Every row shows the entry's name
 * and a checkbox image chosen from the base class's isSelect for that position, plus a separator
 * line that the last row hides. The selection state lives in the base adapter, and this class only
 * reads it while binding. A row's check image therefore changes on screen only when that row is
 * bound again.
 */
package com.teldevex.mortarcloud.statistics.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldevex.model.oem.domain.PersonDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.adapter.BaseSingleSelectAdapterRV;

/**
 * The processing plants of the statistics screens' factory filter: one can be chosen, its row
 * checked.
 */
public class FactoryAdapter extends BaseSingleSelectAdapterRV<PersonDto.FactoryDto, FactoryAdapter.FactoryHolder> {

    public FactoryAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public FactoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the layout's params apply while the
        // RecyclerView attaches the row itself.
        return new FactoryHolder(inflater.inflate(R.layout.item_factory_choose, parent, false));
    }

    @Override
    public void onBindViewHolder(FactoryHolder holder, int position) {
        // The base adapter does its own binding before this row's views are filled.
        super.onBindViewHolder(holder, position);
        holder.tvName.setText(getItem(position).getName());
        holder.ivCheck.setImageResource(isSelect(position) ? R.drawable.checkbox_sel : R.drawable.checkbox_normal);
        // With 3 rows, positions 0 and 1 show the line and position 2 hides it, so no separator is
        // drawn under the list's end.
        holder.bottomLine.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
    }

    public class FactoryHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        ImageView ivCheck;
        View bottomLine;

        /**
         * Each view is looked up once, when the holder is created, not on every bind.
         */
        public FactoryHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.item_tv_name);
            ivCheck = itemView.findViewById(R.id.item_iv_check);
            bottomLine = itemView.findViewById(R.id.item_bottom_line);
        }
    }
}
