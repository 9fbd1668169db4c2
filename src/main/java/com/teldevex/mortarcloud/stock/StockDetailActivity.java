/*
 * Shows one stock record in detail. The id from the launch extras goes into a RequestDetailBody,
 * PurchaseManager.stockDetail fetches the record, and the result fills the bound text views. The
 * title starts as a generic label and is replaced once the record's type is known.
 */
package com.teldevex.mortarcloud.stock;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutCompat;
import android.widget.TextView;

import butterknife.BindView;

import com.teldevex.model.oem.PurchaseManager;
import com.teldevex.model.oem.body.RequestDetailBody;
import com.teldevex.model.oem.domain.StockDetailDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.activity.BaseActivity;

public class StockDetailActivity extends BaseActivity {

    @BindView(R.id.tv_enter_tip)
    TextView tvEnterTip;
    @BindView(R.id.tv_order_code)
    TextView tvOrderCode;
    @BindView(R.id.ll_type)
    LinearLayoutCompat llType;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_detail_type)
    LinearLayoutCompat llDetailType;
    @BindView(R.id.tv_model)
    TextView tvModel;
    @BindView(R.id.ll_site_layout)
    LinearLayoutCompat llSiteLayout;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_weight_type)
    TextView tvWeightType;

    public static final String KEY_ID = "key_id";
    private String id;

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Null if the caller left out KEY_ID; the value is passed to the request unchecked.
        id = extras.getString(KEY_ID);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setBoldTitle("详情");
        getStockDetail();
    }

    private void getStockDetail() {
        PurchaseManager manage = new PurchaseManager();
        RequestDetailBody.RequestDetailBodyBuilder builder = RequestDetailBody.RequestDetailBodyBuilder.aBody();
        builder.widthOid(id);
        // The loading indicator is shown before the request is issued.
        showLoading(true);
        manage.stockDetail(builder.build()).subscribe(new BaseObserver<StockDetailDto>() {
            @Override
            public void onNext(StockDetailDto stockDetailDto) {
                // Only the onNext path updates the views; errors and completion use BaseObserver's
                // own handling.
                super.onNext(stockDetailDto);
                setViewDetail(stockDetailDto);
            }
        });

    }

    private void setViewDetail(StockDetailDto dto) {

        String type = dto.getType();
        // Type "1" selects the inbound labels; any other value, including null, selects the
        // outbound ones, since "1".equals(null) is false.
        tvEnterTip.setText("1".equals(type) ? "入库单编号" : "出库单编号");
        tvWeightType.setText("1".equals(type) ? "入库重量" : "出库重量");
        setBoldTitle("1".equals(type) ? "入库单详情" : "出库单详情");
        tvName.setText(dto.getGoodsName());
        tvModel.setText(dto.getGoodsModel());
        tvType.setText(dto.getGoodsType());
        tvOrderCode.setText(dto.getDetailNo());
        // Tonnage goes through the same format_s_unit_2 string as the list row, so the list and
        // the detail show weight the same way.
        tvNum.setText(String.format(getString(R.string.format_s_unit_2),dto.getProductionTon()));
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_stock_detail;
    }
}
