/*
 * Builds each row of the ratio history list. A row shows the creation time and reason, and has a
 * collapsible two-column grid of matching details. Expand state lives on each RatioDto, so a row's
 * look comes entirely from its item on each bind. Clicks are forwarded through two callbacks set
 * by the owner. A header tap reports the row position through OnItemChildClick, and the change
 * action on the first row calls the View.OnClickListener given to setOnChangeClick.
 */
package com.teldevex.mortarcloud.ratio;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldevex.model.oem.domain.RatioDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.component.GridDivider;
import com.ray.common.ui.adapter.BaseRecyclerAdapter;
import com.ray.common.ui.utils.DensityUtil;
import com.ray.common.util.CollectionVerify;
import com.ray.common.util.Dates;

import java.util.Date;
import java.util.List;

public class ViewRationAdapter extends BaseRecyclerAdapter<RatioDto, ViewRationAdapter.ViewRationViewHolder> {

    private LayoutInflater inflater;
    private OnItemChildClick onItemChildClick;
    /**
     * When true, no row shows the change action; when false, only the first row does.
     */
    private boolean isControl;
    private View.OnClickListener listener;

    public ViewRationAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }


    @Override
    public ViewRationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, so RecyclerView adds the row itself.
        View view = inflater.inflate(R.layout.item_view_ration, parent, false);
        ViewRationViewHolder holder = new ViewRationViewHolder(view);
        // The divider is added once per holder, so rebinding a recycled holder keeps a single one.
        Drawable divider1 = ContextCompat.getDrawable(context, R.drawable.divider_line_1);
        holder.recyclerView.addItemDecoration(new GridDivider(context, DensityUtil.dip2px(context,1),divider1));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewRationViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        // Only the newest entry at position 0 can be changed. For example, with isControl false
        // and three rows, row 0 shows the action and rows 1 and 2 hide it.
        if (position == 0 && !isControl){
            holder.itemTvChange.setVisibility(View.VISIBLE);
            // The field is read at click time, so a listener set after binding still takes effect;
            // without one the click does nothing.
            holder.itemTvChange.setOnClickListener(v ->{
                if (listener != null){
                    listener.onClick(v);
                }
            });
        }else {
            holder.itemTvChange.setVisibility(View.GONE);
        }

        RatioDto item = getItem(position);
        // createTime is treated as epoch milliseconds.
        holder.itmTvTime.setText(Dates.yMdHms(new Date(item.getCreateTime())));
        holder.itemTvReason.setText(String.format(context.getString(R.string.format_reason),item.getReason()));

        List<RatioDto.MatchingDetails> matchingDetails = item.getMatchingDetails();
        // A fresh two-column grid adapter is attached on every bind that has details, so a
        // recycled holder never keeps another item's details.
        if (CollectionVerify.isEffective(matchingDetails)){
            holder.recyclerView.setLayoutManager(new GridLayoutManager(context,2));
            RatioMaterialAdapter materialAdapter = new RatioMaterialAdapter(matchingDetails);
            holder.recyclerView.setAdapter(materialAdapter);
            holder.llContainer.setVisibility(View.VISIBLE);
        }else {
            holder.llContainer.setVisibility(View.GONE);
        }

        // This block sets the container's final visibility. It is shown with an up arrow only when
        // the item is expanded and has details; an expanded item with no details still shows the
        // down arrow.
        if (item.isExpand() && CollectionVerify.isEffective(matchingDetails)){
            holder.llContainer.setVisibility(View.VISIBLE);
            holder.itemIvArrow.setImageResource(R.mipmap.ic_arrow_up);
        }else {
            holder.llContainer.setVisibility(View.GONE);
            holder.itemIvArrow.setImageResource(R.mipmap.ic_arrow_down);
        }

        // Reports the position from this bind; the activity flips that item's flag and calls
        // notifyItemChanged, which runs this method again.
        holder.itemHeader.setOnClickListener(view -> {
            if (onItemChildClick != null){
                onItemChildClick.onItemChildClick(position);
            }
        });

        // Hides the separator on the last row only; with 4 items, position 3 hides it and
        // positions 0 to 2 show it.
        holder.bottomLine.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
    }

    public void setOnItemChildClickListener(OnItemChildClick onItemChildClick) {
        this.onItemChildClick = onItemChildClick;
    }


    /**
     * Butter Knife fills the annotated fields in the constructor, so every field is set before
     * onCreateViewHolder adds the divider.
     */
    public  class ViewRationViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.itm_tv_time)
        TextView itmTvTime;
        @BindView(R.id.item_tv_reason)
        TextView itemTvReason;
        @BindView(R.id.item_tv_change)
        TextView itemTvChange;
        @BindView(R.id.item_iv_arrow)
        ImageView itemIvArrow;
        @BindView(R.id.item_recycle)
        RecyclerView recyclerView;
        @BindView(R.id.item_ll_container)
        LinearLayoutCompat llContainer;
        @BindView(R.id.item_ll_header)
        View itemHeader;
        @BindView(R.id.item_bottom_line)
        View bottomLine;

        public ViewRationViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the adapter position of a tapped row header.
     */
    public interface OnItemChildClick{
        void onItemChildClick(int position);
    }

    public void setIsControl(boolean isControl) {
        this.isControl = isControl;
    }

    public void setOnChangeClick(View.OnClickListener listener){
        this.listener = listener;
    }
}
