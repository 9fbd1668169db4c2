/*
 * Shows the production records of a control task as rows in a load-more list, and each row holds
 * its own two-column grid of mix-ratio materials. onCreateViewHolderCustom inflates the row and
 * decorates its inner grid. onBindViewHolderCustom fills the text, chooses visibilities from the
 * production state and type, and attaches a fresh material adapter. Clicks on a row's complete
 * button go to the listener given to setOnCompleteClick, which is read when the click happens, not
 * when the row is bound.
 */
package com.teldevex.mortarcloud.control;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldevex.model.oem.domain.ControlProduceDto;
import com.teldevex.model.oem.domain.RatioDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.component.GridDivider;
import com.teldevex.mortarcloud.ratio.RatioMaterialAdapter;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.ui.utils.DensityUtil;
import com.ray.common.util.Dates;

import java.util.Date;
import java.util.List;

public class ControlTaskDetailAdapter extends BaseLoadMoreRecyclerAdapter<ControlProduceDto> {
    /**
     * Receives complete-button clicks; because it is looked up at click time, setting it after
     * rows are bound still takes effect.
     */
    private IOnCompleteClick completeClick;

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_control_produce_detail, parent, false);
        PlanBaseLoadMoreViewHolder holder = new PlanBaseLoadMoreViewHolder(view);
        // The divider is added once per holder, so rebinding a recycled holder keeps a single one.
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.divider_line_1);
        holder.recyclerView.addItemDecoration(new GridDivider(context, DensityUtil.dip2px(context, 1.0F), drawable));
        return holder;
    }

    @Override
    protected void onBindViewHolderCustom(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolderCustom(holder, position);
        ControlProduceDto item = getItem(position);
        PlanBaseLoadMoreViewHolder viewHolder = (PlanBaseLoadMoreViewHolder) holder;
        // Name and model are joined with no separator, so name "A" and model "B" show as "AB".
        viewHolder.itemTvName.setText(item.getGoodsName() + item.getGoodsModel());
        // createTime is taken as epoch milliseconds and wrapped in a Date before formatting.
        viewHolder.itemTvTime.setText(Dates.yMdHms(new Date(item.getCreateTime())));
        viewHolder.tvSiteName.setText(item.getSiteName());
        // The new-ratio tag shows for any nonzero isNewMatching value, not only for 1.
        viewHolder.tvNew.setVisibility(0 == item.getIsNewMatching() ? View.GONE : View.VISIBLE);

        // State 1 shows the complete button in place of a status label. Every other state hides
        // the button and shows a label: 0 and 2 get their own texts, and any other value, such as
        // 3 or -1, falls through to the third text. Both visibilities are set on every branch
        // because holders are recycled and would otherwise keep the previous row's choice.
        switch (item.getProductionState()) {
            case 1:
                viewHolder.itemTvComplete.setVisibility(View.VISIBLE);
                viewHolder.itemTvState.setVisibility(View.GONE);
                break;
            default:
                viewHolder.itemTvComplete.setVisibility(View.GONE);
                viewHolder.itemTvState.setVisibility(View.VISIBLE);
                if (0 == item.getProductionState()) {
                    viewHolder.itemTvState.setText("已取消");
                } else if (2 == item.getProductionState()) {
                    viewHolder.itemTvState.setText("已完成");
                } else {
                    viewHolder.itemTvState.setText("已暂停");
                }
                break;
        }

        // Type 1 gets the normal icon and shows the remaining-weight row. Any other type gets the
        // other icon and hides that row, so stale text left in a recycled holder is never seen.
        if (item.getProductionType() == 1) {
            viewHolder.itemIvState.setImageResource(R.mipmap.ic_control_normal);
            viewHolder.itemRlLast.setVisibility(View.VISIBLE);
            viewHolder.itemTvLast.setText(item.getRemainWeightStr());
        } else {
            viewHolder.itemIvState.setImageResource(R.mipmap.ic_control_err);
            viewHolder.itemRlLast.setVisibility(View.GONE);
        }
        viewHolder.itemTvNum.setText(String.format(context.getString(R.string.format_s_point_2), item.getGoodsTon()));
        viewHolder.itemTvDriver.setText(item.getCarNo());
        // The extra label appears only for type 2, independent of the icon chosen above.
        viewHolder.itemTvPre.setVisibility(2 == item.getProductionType() ? View.VISIBLE : View.GONE);

        List<RatioDto.MatchingDetails> matchingDataList = item.getMatchingDataList();
        // A new layout manager and material adapter are created on every bind, so the inner grid
        // always reflects this item's matching list, while the decoration added at creation stays
        // in place.
        viewHolder.recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        viewHolder.recyclerView.setAdapter(new RatioMaterialAdapter(matchingDataList));
        // position is captured at bind time and passed back with the item, so the listener
        // receives the index the row had when it was last bound.
        viewHolder.itemTvComplete.setOnClickListener(view -> completeClick.onCompleteClick(item, position));
    }

    public class PlanBaseLoadMoreViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_tv_name)
        TextView itemTvName;
        @BindView(R.id.item_tv_time)
        TextView itemTvTime;
        @BindView(R.id.item_iv_state)
        ImageView itemIvState;
        @BindView(R.id.item_tv_num)
        TextView itemTvNum;
        @BindView(R.id.item_tv_driver)
        TextView itemTvDriver;
        @BindView(R.id.item_tv_complete)
        TextView itemTvComplete;
        @BindView(R.id.item_tv_state)
        TextView itemTvState;
        @BindView(R.id.item_tv_pre)
        TextView itemTvPre;
        @BindView(R.id.item_rl_last)
        View itemRlLast;
        @BindView(R.id.item_tv_last)
        TextView itemTvLast;
        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;
        @BindView(R.id.tv_site_name)
        TextView tvSiteName;
        @BindView(R.id.tv_new)
        TextView tvNew;

        /**
         * Fields are bound in the holder constructor, so recyclerView is populated before
         * onCreateViewHolderCustom adds its decoration.
         */
        public PlanBaseLoadMoreViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public ControlTaskDetailAdapter(Context context) {
        super(context);
    }

    public void setOnCompleteClick(IOnCompleteClick completeClick) {
        this.completeClick = completeClick;
    }

    public interface IOnCompleteClick {
        void onCompleteClick(ControlProduceDto produceDto, int position);
    }
}
