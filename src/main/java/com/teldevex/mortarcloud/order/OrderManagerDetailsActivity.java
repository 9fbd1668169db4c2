/*
 * Fetches one order by id through OrderManager off the main thread, then builds the screen by
 * hand. Each label and value becomes an inflated row appended to llInfo, and each goods entry
 * becomes an inflated card appended to llGoods. Status and loading type arrive as numeric codes
 * and are turned into labels through the two arrays; out-of-range codes show blank. Rows are only
 * ever appended, never cleared, so a second showOrder call would list everything twice.
 */
package com.teldevex.mortarcloud.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldevex.model.oem.OrderManager;
import com.teldevex.model.oem.body.OrderIdBody;
import com.teldevex.model.oem.domain.FindOrderInfoListItemDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.DateUtils;
import com.teldevex.mortarcloud.utils.GlideUtils;
import com.ray.common.ui.activity.BaseActivity;
import com.selsatra.model.base.response.base.trans.RxSchedulers;

/**
 * Detail of one order, opened with its "oid" from the order list and from the to-do list: the
 * order's number, state, site, consignee, factory, loading and its goods.
 */
public class OrderManagerDetailsActivity extends BaseActivity {

    /**
     * Indexed directly by the status code: code 0 gives the first label and code 2 the third.
     */
    private static final String[] STATUS = {"待审核", "进行中", "已完成", "已取消", "待付款", "已拒绝"};
    /**
     * Loading type codes start at 1. Index 0 is an empty placeholder that showOrder never reads,
     * because it requires loadingType > 0.
     */
    private static final String[] LOADING_TYPE = {"", "厂装不送达", "厂装送达", "地接厂装送达", "无车订单"};

    private int oid;
    private LinearLayout llInfo;
    private LinearLayout llGoods;

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Bundle.getInt returns 0 when "oid" is missing, and the request is then built with order
        // id 0.
        oid = extras.getInt("oid");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_order_manager_details;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setBoldTitle("订单详情");
        llInfo = findViewById(R.id.ll_info);
        llGoods = findViewById(R.id.ll_goods);
        // The loading state is shown before the request is sent.
        showLoading(true);
        OrderIdBody body = OrderIdBody.OrderIdBodyBuilder.anOrderIdBody().withOrderId(oid).build();
        subs.add(new OrderManager().orderInfo(body)
                .compose(RxSchedulers.<FindOrderInfoListItemDto>applyObservableAsync())
                .subscribe(new BaseObserver<FindOrderInfoListItemDto>() {
                    @Override
                    public void onNext(FindOrderInfoListItemDto order) {
                        // The base onNext runs before any rows are built.
                        super.onNext(order);
                        showOrder(order);
                    }
                }));
    }

    private void showOrder(FindOrderInfoListItemDto order) {
        int status = order.getOrderStatus();
        int loadingType = order.getLoadingType();
        addInfo("订单号", order.getOrderCode());
        // The bounds check keeps a bad code from throwing ArrayIndexOutOfBoundsException. For
        // example, status 6 or -1 shows an empty value.
        addInfo("订单状态", status >= 0 && status < STATUS.length ? STATUS[status] : "");
        addInfo("工地", order.getSiteName());
        addInfo("收货人", order.getConsignee());
        addInfo("联系电话", order.getConsigneePhone());
        addInfo("收货地址", order.getAddress());
        addInfo("加工厂", order.getFactoryName());
        addInfo("分公司", order.getCompanyName());
        addInfo("装货方式", loadingType > 0 && loadingType < LOADING_TYPE.length ? LOADING_TYPE[loadingType] : "");
        addInfo("车辆数", String.valueOf(order.getCarNum()));
        addInfo("运费单价", getString(R.string.format_s_money_2, order.getFreightPrice()));
        addInfo("订单金额", getString(R.string.format_s_money_2, order.getTotalPrice()));
        // A time of 0 counts as no date and shows blank instead of a formatted epoch date. The
        // same holds for the order time below.
        addInfo("最晚到货", order.getLatestTime() == 0 ? "" : DateUtils.getYMD(order.getLatestTime()));
        addInfo("下单时间", order.getCreateTime() == 0 ? "" : DateUtils.getYMDHMS(order.getCreateTime()));
        addInfo("备注", order.getRemark());
        // With no goods list, only the info rows are shown.
        if (order.getGoodsList() == null) {
            return;
        }
        for (FindOrderInfoListItemDto.GoodsListBean bean : order.getGoodsList()) {
            // Inflated against llGoods with attachToRoot false so the card gets the container's
            // layout params, then added below. In the amount line, unit 1 shows received and
            // ordered car counts, and any other unit shows the total weight.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_order_layout, llGoods, false);
            GlideUtils.loadRoundImage(mContext, bean.getGoodsCover(), (ImageView) view.findViewById(R.id.iv_img));
            ((TextView) view.findViewById(R.id.tv_name)).setText(getString(R.string.format_string,
                    bean.getGoodsName() + bean.getGoodsModel()));
            ((TextView) view.findViewById(R.id.tv_from)).setText(getString(R.string.order_from, order.getSiteName()));
            ((TextView) view.findViewById(R.id.tv_amount)).setText(bean.getUnit() == 1
                    ? getString(R.string.order_car, bean.getReceNum(), bean.getGoodsNum())
                    : getString(R.string.order_ton_f, bean.getTotalWeight()));
            llGoods.addView(view);
        }
    }

    private void addInfo(String label, String value) {
        TextView row = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_order_info, llInfo, false);
        // A null value prints as empty, so the row shows just the label and the full-width colon.
        row.setText(label + "：" + (value == null ? "" : value));
        llInfo.addView(row);
    }
}
