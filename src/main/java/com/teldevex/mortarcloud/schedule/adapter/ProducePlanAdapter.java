/*
 * Lists production plans as header and content rows in a load-more RecyclerView, and each
 * ProductionOrderManagementListBean gives its own type. A content row shows a planned time, one
 * sub-view for each entry in its detail list, the site name and a done marker. Header rows are
 * inflated from item_product_produce_head, and no data is bound to them here. The inherited
 * inflater and context serve both inflation and binding.
 */
package com.teldevex.mortarcloud.schedule.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldevex.model.oem.domain.ProductTypeDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.DateUtils;
import com.ray.common.lang.Strings;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;

public class ProducePlanAdapter extends BaseLoadMoreRecyclerAdapter<ProductTypeDto.ProductionOrderManagementListBean> {
    /**
     * onCreateViewHolderCustom treats only type 0 as content and every other value as a header.
     * onBindViewHolderCustom likewise fills only type 0.
     */
    public static int TYPE_HEADER = 1;
    public static int TYPE_CONTENT = 0;
    private Context mContext;

    public ProducePlanAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup parent, int viewType) {
        if (viewType == TYPE_CONTENT) {
            View view = inflater.inflate(R.layout.item_product_produce_content, parent, false);
            return new PlanBaseLoadMoreViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.item_product_produce_head, parent, false);
            return new planHeadViewHolder(view);
        }
    }

    @Override
    protected int getItemViewTypeCustom(int position) {
        return getItem(position).getType();
    }

    @Override
    protected void onBindViewHolderCustom(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolderCustom(holder, position);
        int itemViewTypeCustom = getItemViewTypeCustom(position);
        final ProductTypeDto.ProductionOrderManagementListBean content = getItem(position);
        if (itemViewTypeCustom == TYPE_CONTENT) {
            PlanBaseLoadMoreViewHolder viewHolder = (PlanBaseLoadMoreViewHolder) holder;
            // A recycled holder still holds the detail views of the last item it showed. Without
            // clearing them, detail rows would pile up across binds.
            viewHolder.itemLlPro.removeAllViews();
            // A time of 0 means no planned time, and tvTime is hidden then.
            if (content.getTime() != 0) {
                // Visibility is set in both branches because a recycled holder may have hidden
                // tvTime for an earlier item.
                viewHolder.tvTime.setVisibility(View.VISIBLE);
                //预计时间
                viewHolder.tvTime.setText("预计" + DateUtils.getHM(content.getTime()) + "生产");
            } else {
                viewHolder.tvTime.setVisibility(View.GONE);
            }
            // A null detail list leaves itemLlPro empty, as an empty list does.
            if (content.getProductionOrderManagementDetailVoList() != null) {
                for (ProductTypeDto.ProductionOrderManagementListBean.ProductionOrderManagementDetailVoListBean planProBean : content.getProductionOrderManagementDetailVoList()) {
                    // Inflated with itemLlPro as parent so its layout params fit the container,
                    // but not attached, because addView below adds it.
                    View proView = LayoutInflater.from(context).inflate(R.layout.item_produce_pro, viewHolder.itemLlPro, false);
                    TextView carNo = proView.findViewById(R.id.item_car_plate);
                    TextView proName = proView.findViewById(R.id.item_tv_name_num);
                    // The parts are joined with no spaces. For example, name X, model M5 and count
                    // 3 give X M5 written as XM5*3车.
                    proName.setText(planProBean.getGoodsName() + planProBean.getGoodsModel() + "*" + planProBean.getGoodsNum() + "车");
                    // A blank car number shows 暂未安排车辆 in place of the plate.
                    carNo.setText(Strings.isBlank(planProBean.getCarNo()) ? "暂未安排车辆" : planProBean.getCarNo());
                    viewHolder.itemLlPro.addView(proView);
                }
            }
            //目的地
            viewHolder.itemSiteName.setText(content.getSiteName());
            //是否完成
            viewHolder.itemIvState.setVisibility(1 == content.getIsDone() ? View.VISIBLE : View.GONE);
        }
    }


    public class PlanBaseLoadMoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_site_name)
        AppCompatTextView itemSiteName;
        @BindView(R.id.item_ll_pro)
        LinearLayoutCompat itemLlPro;
        @BindView(R.id.tv_car)
        AppCompatTextView tvCar;
        @BindView(R.id.item_iv_state)
        AppCompatImageView itemIvState;
        @BindView(R.id.tv_time)
        AppCompatTextView tvTime;

        public PlanBaseLoadMoreViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds no bound views, so the header shows its layout exactly as inflated.
     */
    public class planHeadViewHolder extends RecyclerView.ViewHolder {

        public planHeadViewHolder(@NonNull View itemView) {
            super(itemView);

        }
    }
}
