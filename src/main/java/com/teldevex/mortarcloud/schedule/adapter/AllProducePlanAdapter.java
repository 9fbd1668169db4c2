/*
 * Lists production plans page by page, one ProducePlanDto per row. Each row shows the site name,
 * state text, site address with distance, and one child view per goods entry. Binding rebuilds the
 * goods children on every call, because RecyclerView reuses holders across plans. Each child's
 * divider shows on every entry except the last, so the list reads as separated rows without a
 * trailing line.
 */
package com.teldevex.mortarcloud.schedule.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldevex.model.oem.domain.GoodsListItemDto;
import com.teldevex.model.oem.domain.ProducePlanDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.GlideUtils;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;

import java.util.ArrayList;

public class AllProducePlanAdapter extends BaseLoadMoreRecyclerAdapter<ProducePlanDto> {

    public AllProducePlanAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup parent, int viewType) {
        // inflater is not set in this class, and the create hook uses it as supplied by the base
        // adapter.
        View view = inflater.inflate(R.layout.item_product_plan, parent, false);
        return new PlanBaseLoadMoreViewHolder(view);
    }

    @Override
    protected void onBindViewHolderCustom(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolderCustom(holder, position);
        ProducePlanDto bean = getItem(position);
        PlanBaseLoadMoreViewHolder viewHolder = (PlanBaseLoadMoreViewHolder) holder;
        // Without this clear, a reused holder would show the previous plan's goods on top of the
        // current ones.
        viewHolder.itemProContainer.removeAllViews();
        ArrayList<GoodsListItemDto> goodsList = bean.getGoodsList();
        int size = goodsList.size();
        for (int i = 0; i < size; i++) {
            GoodsListItemDto model = goodsList.get(i);
            View view = LayoutInflater.from(context).inflate(R.layout.item_order_child_layout,
                    viewHolder.itemProContainer, false);
            // The unit field of the shared child layout stays hidden in plan rows.
            view.findViewById(R.id.item_tv_unit).setVisibility(View.GONE);
            ImageView ivPic = view.findViewById(R.id.item_iv_pic);
            // GlideUtils loads the cover into ivPic, and bg_default_pro is passed as the default
            // image.
            GlideUtils.loadImage(context, model.getCover(), R.mipmap.bg_default_pro, ivPic);
            TextView tvProName = view.findViewById(R.id.item_tv_name);
            TextView tvProType = view.findViewById(R.id.item_tv_type);
            // Example: name "M5", model "B" and goods count 3 give "M5B*3车".
            tvProName.setText(model.getName() + model.getModel() + "*" + model.getGoodsNum() + "车");
            tvProType.setText(model.getCarNo());
            // Only the last child hides its divider. With 3 goods, i=0 and i=1 show it and i=2
            // hides it, and a single entry shows none.
            view.findViewById(R.id.item_bottom_line).setVisibility(i == size - 1 ?
                    View.GONE : View.VISIBLE);
            viewHolder.itemProContainer.addView(view);
        }
        // Example: address "North Rd" and distance 12 give "North Rd,距离12km".
        viewHolder.itemTvKm.setText(bean.getSiteAddress() + ",距离" + bean.getDistance() + "km");
        viewHolder.itemTvStatus.setText(bean.getStateStr());
        viewHolder.itemTvOrder.setText(bean.getSiteName());
    }

    /**
     * The fields are package-private so the binding class in this package can fill them from the
     * row view.
     */
    public class PlanBaseLoadMoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tv_order)
        TextView itemTvOrder;
        @BindView(R.id.item_tv_status)
        TextView itemTvStatus;
        @BindView(R.id.item_ll_title)
        LinearLayout itemLlTitle;
        @BindView(R.id.item_pro_container)
        LinearLayoutCompat itemProContainer;
        @BindView(R.id.item_tv_km)
        TextView itemTvKm;

        public PlanBaseLoadMoreViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
