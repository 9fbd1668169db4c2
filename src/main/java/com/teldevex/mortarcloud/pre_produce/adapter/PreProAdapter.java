/*
 * Renders the goods offered by PreProductActivity's picker as rows showing a name and a formatted
 * model string. Holders are inflated from item_choose_pro and bound by ButterKnife. The inflater
 * and context are inherited from BaseRecyclerAdapter.
 */
package com.teldevex.mortarcloud.pre_produce.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldevex.model.oem.domain.GoodsPreListItemDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.adapter.BaseRecyclerAdapter;

public class PreProAdapter extends BaseRecyclerAdapter<GoodsPreListItemDto, PreProAdapter.ViewHolder> {

    public PreProAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_choose_pro, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        GoodsPreListItemDto item = getItem(position);

        holder.itemTvName.setText(item.getName());
        // The model value is inserted into the format_model resource string rather than shown
        // bare.
        holder.itemTvModel.setText(String.format(context.getString(R.string.format_model), item.getModel()));

        // Hides the divider on the last row only. For example, with 3 items, position 2 equals 3 -
        // 1, so its line is GONE, while positions 0 and 1 keep theirs.
        holder.itemBottomLine.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tv_name)
        TextView itemTvName;
        @BindView(R.id.item_tv_model)
        TextView itemTvModel;
        @BindView(R.id.item_bottom_line)
        View itemBottomLine;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
