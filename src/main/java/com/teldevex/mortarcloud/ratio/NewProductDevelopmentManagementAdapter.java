/*
 * Adapter for the new-development list; it inflates one row layout per holder and fills each row
 * from the NewDevelopDto at that position. Each row shows the title and the tester name after a
 * fixed label, and the divider under the row at the last count index is hidden.
 */
package com.teldevex.mortarcloud.ratio;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldevex.model.oem.domain.NewDevelopDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;

/**
 * 新研管理   ----------适配器
 */
public class NewProductDevelopmentManagementAdapter extends BaseLoadMoreRecyclerAdapter<NewDevelopDto> {
    LayoutInflater inflater;
    public NewProductDevelopmentManagementAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup parent, int viewType) {
        // attachToRoot is false so that the RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        View view = inflater.inflate(R.layout.item_new_product_development_management,parent,false);
        BasicRatioManagementViewHolder viewHolder = new BasicRatioManagementViewHolder(view);
        return viewHolder;
    }

    @Override
    protected void onBindViewHolderCustom(RecyclerView.ViewHolder viewHolder, int i) {
        super.onBindViewHolderCustom(viewHolder, i);
        NewDevelopDto item = getItem(i);
        BasicRatioManagementViewHolder holder= (NewProductDevelopmentManagementAdapter.BasicRatioManagementViewHolder) viewHolder;
        holder.itemTvName.setText("实验员："+item.getTester());
        holder.itemTvTitle.setText(item.getTitle());
        // Only the position equal to getItemCount()-1 hides its divider; with a count of 5,
        // position 4 hides it and positions 0 to 3 show it. Setting both states here resets
        // recycled rows.
        holder.itemBottomLine.setVisibility(i==getItemCount()-1?View.GONE:View.VISIBLE);

    }

    public class BasicRatioManagementViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tv_title)
        TextView itemTvTitle;
        @BindView(R.id.item_tv_name)
        TextView itemTvName;
        @BindView(R.id.item_bottom_line)
        View itemBottomLine;

        public BasicRatioManagementViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor sets the three view fields once per holder, so
            // onBindViewHolderCustom can use them on every reuse.
            ButterKnife.bind(this, itemView);
        }
    }
}
