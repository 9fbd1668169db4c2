/*
 * Shows a paged list of production sites. Each row has a check image, the site name, one inflated
 * text line per order detail, and a comma-joined line of car numbers. Rows come from one layout
 * and are filled on bind from the item at that position. A tap on the check image only reports the
 * position to a single listener set from outside. The image itself just mirrors the item's check
 * flag at bind time.
 */
package com.teldevex.mortarcloud.schedule.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldevex.model.oem.domain.ProductionSiteDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;

public class ProductionSiteNameAdapter extends BaseLoadMoreRecyclerAdapter<ProductionSiteDto> {
    private onChildClickLister mOnChildClickLister;

    public ProductionSiteNameAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup parent, int viewType) {
        // The inflater used here is inherited from the base adapter. The detail lines below
        // instead get a fresh LayoutInflater from context.
        View view = inflater.inflate(R.layout.item_select_site, parent, false);
        return new BaseLoadMoreViewHolder(view);
    }

    @Override
    protected void onBindViewHolderCustom(final RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolderCustom(holder, position);
        final ProductionSiteDto dto = getItem(position);
        BaseLoadMoreViewHolder itemHolder = (BaseLoadMoreViewHolder) holder;

        itemHolder.itemTvTitle.setText(dto.getSiteName());
        itemHolder.itemIvCheck.setImageResource(dto.isCheck() ? R.drawable.checkbox_sel : R.drawable.checkbox_normal);

        StringBuilder builder = new StringBuilder();
        // Holders are reused, so the previous item's detail lines are removed first. Without this,
        // each rebind would add more lines to the old ones.
        itemHolder.llAdd.removeAllViews();
        // The detail list is iterated directly, so it must be non-null. An empty list leaves llAdd
        // empty and the car line blank.
        for (ProductionSiteDto.ProductionOrderManagementDetailVOListBean bean : dto.getProductionOrderManagementDetailVOList()) {
            View view1 = LayoutInflater.from(context).inflate(R.layout.item_add_tv, itemHolder.llAdd, false);
            AppCompatTextView textView = (AppCompatTextView) view1.findViewById(R.id.tv_content);
            // The parts are joined with no separator. For example, name "M5", model "Dry" and
            // number 3 give "M5Dry*3".
            textView.setText(bean.getGoodsName() + bean.getGoodsModel() + "*" + bean.getGoodsNum());
            // Every car number is followed by a comma, so cars A and B show as "A,B,".
            builder.append(bean.getCarNo()).append(",");
            itemHolder.llAdd.addView(view1);
        }
        itemHolder.tvCarNo.setText(builder);
        // The position captured here is the one at bind time. A value of -1 is never reported, and
        // nothing happens while no listener is set.
        itemHolder.itemIvCheck.setOnClickListener(v -> {
            if (position != -1) {
                if (mOnChildClickLister != null) {
                    mOnChildClickLister.selsect(position);
                }
            }
        });
    }

    public void setonChildClickLister(onChildClickLister onChildClickLister) {
        mOnChildClickLister = onChildClickLister;
    }

    /**
     * Callback that receives the adapter position of a tapped check image.
     */
    public interface onChildClickLister {
        void selsect(int position);
    }

    /**
     * Holds the row's four views, which ButterKnife fills from itemView in the constructor.
     */
    public class BaseLoadMoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tv_title)
        TextView itemTvTitle;
        @BindView(R.id.item_iv_check)
        AppCompatImageView itemIvCheck;
        @BindView(R.id.ll_add)
        LinearLayout llAdd;
        @BindView(R.id.tv_car_no)
        TextView tvCarNo;

        public BaseLoadMoreViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
