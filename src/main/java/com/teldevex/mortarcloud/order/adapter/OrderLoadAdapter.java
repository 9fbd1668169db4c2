/*
 * Shows a paged list of orders in a RecyclerView, each row with an order number, a status label,
 * an action button, a reject button, an internal or external badge and one nested sub-view per
 * goods item. Rows are created and filled through the custom hooks of the load-more base adapter.
 * At bind time the code reads the schedule flag and the two listener fields. Each click handler
 * passes the position captured when its row was bound, and it checks for a null listener only when
 * the click happens.
 */
package com.teldevex.mortarcloud.order.adapter;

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

import com.teldevex.model.oem.domain.FindOrderInfoListItemDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.GlideUtils;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;

import java.util.List;

public class OrderLoadAdapter extends BaseLoadMoreRecyclerAdapter<FindOrderInfoListItemDto> {

    private LayoutInflater inflater;
    /**
     * When true, status-0 rows show the reject and action buttons. When false, both buttons are
     * hidden for that status.
     */
    private boolean isSchedule;
    private OnScheduleClickListener scheduleClickListener;
    private OnLookClickListener listener;

    public OrderLoadAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
        // Sets the footer flag of the helper inherited from the base adapter.
        footerHelper.enable = true;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_order_manager, parent, false);
        return new OrderLoadMoreViewHolder(view);
    }

    @Override
    protected void onBindViewHolderCustom(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolderCustom(holder, position);
        OrderLoadMoreViewHolder moreViewHolder = (OrderLoadMoreViewHolder) holder;
        FindOrderInfoListItemDto itemDto = getItem(position);
        String orderCode = itemDto.getOrderCode();
        moreViewHolder.itemTvOrder.setText(context.getString(R.string.choose_order_num, orderCode));
        int orderStatus = itemDto.getOrderStatus();
        // Each status code from 0 to 5 sets the status label and the visibility of both buttons. A
        // recycled holder is therefore fully reset for these codes, whatever an earlier row left.
        if (orderStatus == 0) {
            moreViewHolder.itemTvStatus.setText(context.getString(R.string.format_string, "待审核"));
            // In schedule mode, pending rows get both review actions. The reject button calls
            // onRepulseClick with this row's position, if a schedule listener is set.
            if (isSchedule) {
                moreViewHolder.tvRepulse.setVisibility(View.VISIBLE);
                moreViewHolder.itemTvLook.setVisibility(View.VISIBLE);
                moreViewHolder.itemTvLook.setText(context.getString(R.string.format_string, "立即审核"));
                moreViewHolder.tvRepulse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //打回
                        if (scheduleClickListener != null) {
                            scheduleClickListener.onRepulseClick(view, position);
                        }
                    }
                });
                moreViewHolder.itemTvLook.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //审核
                        if (scheduleClickListener != null) {
                            scheduleClickListener.onCheckClick(view, position);
                        }
                    }
                });
            } else {
                moreViewHolder.tvRepulse.setVisibility(View.GONE);
                // INVISIBLE hides the action button but keeps its space in the layout, whereas
                // GONE on the reject button removes it from the layout.
                moreViewHolder.itemTvLook.setVisibility(View.INVISIBLE);
            }
        } else if (orderStatus == 1) {
            moreViewHolder.itemTvStatus.setText(context.getString(R.string.format_string, "进行中"));
            moreViewHolder.itemTvLook.setText("查看磅单");
            moreViewHolder.tvRepulse.setVisibility(View.GONE);
            moreViewHolder.itemTvLook.setVisibility(View.VISIBLE);
        } else if (orderStatus == 2) {
            moreViewHolder.itemTvStatus.setText(context.getString(R.string.format_string, "已完成"));
            moreViewHolder.itemTvLook.setText("查看磅单");
            moreViewHolder.tvRepulse.setVisibility(View.GONE);
            moreViewHolder.itemTvLook.setVisibility(View.VISIBLE);
        } else if (orderStatus == 3) {
            moreViewHolder.itemTvLook.setText("查看磅单");
            moreViewHolder.tvRepulse.setVisibility(View.GONE);
            moreViewHolder.itemTvLook.setVisibility(View.VISIBLE);
            moreViewHolder.itemTvStatus.setText(context.getString(R.string.format_string, "已取消"));
        } else if (orderStatus == 4) {
            moreViewHolder.itemTvLook.setVisibility(View.INVISIBLE);
            moreViewHolder.tvRepulse.setVisibility(View.GONE);
            moreViewHolder.itemTvStatus.setText(context.getString(R.string.format_string, "待付款"));
        } else if (orderStatus == 5) {
            moreViewHolder.itemTvLook.setVisibility(View.INVISIBLE);
            moreViewHolder.tvRepulse.setVisibility(View.GONE);
            moreViewHolder.itemTvStatus.setText(context.getString(R.string.format_string, "已拒绝"));
        }
        // getGoodsList() must not return null, because its size is read directly. An empty list
        // leaves the container with no goods views.
        List<FindOrderInfoListItemDto.GoodsListBean> propertyValues = itemDto.getGoodsList();
        // Converted to an int here; the value 1 selects the first badge label below.
        int sourceType = Integer.valueOf(itemDto.getSourceType());
        // A recycled holder still contains the goods views of its former order, so they are
        // removed before the new ones are added.
        moreViewHolder.itemProContainer.removeAllViews();
        for (int i = 0; i < propertyValues.size(); i++) {
            FindOrderInfoListItemDto.GoodsListBean bean = propertyValues.get(i);

            // Inflated against the container so it gets the right layout params, but not attached
            // (false) until the addView call at the end of the loop.
            View view = LayoutInflater.from(context).inflate(R.layout.item_order_layout, moreViewHolder.itemProContainer, false);

            ImageView ivImg = view.findViewById(R.id.iv_img);
            TextView tvName = view.findViewById(R.id.tv_name);
            TextView tvFrom = view.findViewById(R.id.tv_from);
            TextView tvAmount = view.findViewById(R.id.tv_amount);

            String goodsCover = bean.getGoodsCover();
            GlideUtils.loadRoundImage(context, goodsCover, ivImg);
            // Name and model are joined with no separator between them.
            String goodsModel = bean.getGoodsName() + bean.getGoodsModel();
            int unit = bean.getUnit();
            tvName.setText(context.getString(R.string.format_string, goodsModel));

            tvFrom.setText(context.getString(R.string.order_from, itemDto.getSiteName()));

            // True only for status 0 or 5. The non-short-circuit | gives the same result here
            // because both sides are plain comparisons.
            boolean isTemporaryOrder = orderStatus == 0 | orderStatus == 5;
            if (isTemporaryOrder) {
                if (unit == 1) {
                    int goodsNum = bean.getGoodsNum();
                    int receNum = bean.getReceNum();
                    // Arguments go in the order received count, then total count. Example: receNum
                    // 2, goodsNum 5 fills order_car with 2 and 5.
                    tvAmount.setText(context.getString(R.string.order_car, receNum, goodsNum));
                } else {
                    double totalWeight = bean.getTotalWeight();
                    // Example: status 5, unit 2, totalWeight 12.5 shows 12.5 through order_ton_f.
                    // At status 1 the same item would show the counts through order_car instead,
                    // whatever its unit.
                    tvAmount.setText(context.getString(R.string.order_ton_f, totalWeight));
                }
            } else {
                int goodsNum = bean.getGoodsNum();
                int receNum = bean.getReceNum();
                tvAmount.setText(context.getString(R.string.order_car, receNum, goodsNum));
            }
            moreViewHolder.itemProContainer.addView(view);
        }
        // The badge is always shown. sourceType 1 gets one label and any other value gets the
        // other, both on the same background.
        moreViewHolder.itemOrderType.setVisibility(View.VISIBLE);
        if (sourceType == 1) {
            moreViewHolder.itemOrderType.setText("内");
            moreViewHolder.itemOrderType.setBackgroundResource(R.mipmap.bg_order_blue);
        } else {
            moreViewHolder.itemOrderType.setText("外");
            moreViewHolder.itemOrderType.setBackgroundResource(R.mipmap.bg_order_blue);
        }
        // Forwards action-button clicks to the look listener with this row's position. The click
        // is ignored while no listener is set.
        moreViewHolder.itemTvLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onLookClick(view, position);
                }
            }
        });
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter. ButterKnife.bind
     * fills the annotated fields from the row view through the matching _ViewBinding class.
     */
    public class OrderLoadMoreViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_tv_order)
        TextView itemTvOrder;
        @BindView(R.id.item_tv_status)
        TextView itemTvStatus;
        @BindView(R.id.item_ll_title)
        LinearLayout itemLlTitle;
        @BindView(R.id.item_pro_container)
        LinearLayoutCompat itemProContainer;
        @BindView(R.id.item_tv_look)
        TextView itemTvLook;
        @BindView(R.id.tv_order_type)
        TextView itemOrderType;
        @BindView(R.id.tv_repulse)
        TextView tvRepulse;//打回

        public OrderLoadMoreViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Read only in onBindViewHolderCustom, so it affects rows bound after this call. Rows already
     * on screen keep their buttons until they are rebound.
     */
    public void setIsSchedule(boolean schedule) {
        isSchedule = schedule;
    }

    /**
     * The click handlers read this field when a click happens. Replacing it therefore also affects
     * rows already bound, and null turns the review callbacks off.
     */
    public void setOnScheduleClickListener(OnScheduleClickListener onClickListener) {
        this.scheduleClickListener = onClickListener;
    }

    /**
     * Also read at click time. Null makes clicks on the action button do nothing.
     */
    public void setOnLookClickListener(OnLookClickListener listener) {
        this.listener = listener;
    }

    /**
     * position is the index that was passed to getItem when the row was bound.
     */
    public interface OnLookClickListener {
        void onLookClick(View view, int position);
    }

    /**
     * Callbacks for the reject and review actions that pending rows show in schedule mode.
     */
    public interface OnScheduleClickListener {
        void onRepulseClick(View view, int position);

        void onCheckClick(View view, int position);
    }
}
