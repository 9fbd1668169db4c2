/*
 * Screen for creating either an inbound or an outbound stock record, with the mode chosen once
 * from the KEY_TYPE extra. In inbound mode the user picks a pre-production order in
 * PreProduceManagerActivity and types a weight. In outbound mode the user picks a sub-order in
 * ChooseProduceOrderActivity, and the weight field is filled from that order and locked.
 * onCheckClick opens the picker, onActivityResult stores the returned object in preProDto or
 * stockDto and shows its fields, and onCommitClick sends the matching StockManage request and
 * returns RESULT_OK to the caller on success.
 */
package com.teldevex.mortarcloud.stock;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldevex.model.oem.StockManage;
import com.teldevex.model.oem.body.RequestDetailBody;
import com.teldevex.model.oem.body.stock.AddStockBody;
import com.teldevex.model.oem.domain.PreProDto;
import com.teldevex.model.oem.domain.StockDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.pre_produce.PreProduceManagerActivity;
import com.ray.common.lang.Strings;
import com.ray.common.ui.activity.BaseActivity;

/**
 * 添加入库/出库单
 */

public class AddStockActivity extends BaseActivity {

    /**
     * Intent extra key that callers use to pass the mode; 1 selects inbound and any other value
     * selects outbound.
     */
    public static final String KEY_TYPE = "key_type";

    /**
     * True only when type is 1; every branch in the class reads this flag rather than type.
     */
    private boolean isInLibry;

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
    @BindView(R.id.tv_name_type)
    TextView tvNameType;
    @BindView(R.id.tv_supply_name)
    TextView tvSupplyName;
    @BindView(R.id.ll_supply_layout)
    LinearLayoutCompat llSupplyLayout;
    @BindView(R.id.et_other_name)
    EditText etOtherName;
    @BindView(R.id.ll_other_name)
    LinearLayoutCompat llOtherName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_weight_type)
    TextView tvWeightType;
    @BindView(R.id.tv_num)
    EditText tvNum;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    /**
     * Request code for the pre-production picker; it must differ from KEY_OUT_CODE because
     * onActivityResult tells the two results apart only by this code.
     */
    private static final int KEY_PRE_PRODUCT_CODE = 2000;

    private static final int KEY_OUT_CODE = 20001;

    /**
     * Set by onActivityResult in inbound mode; it stays null until a pick is made, which
     * onCommitClick checks before sending.
     */
    private PreProDto preProDto;

    /**
     * Outbound counterpart of preProDto, read back under the "key_add" extra, the key
     * ChooseProOrderFragment uses when it returns a picked StockDto.
     */
    private StockDto stockDto;

    private int type;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_stock_add;
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        super.getBundleExtras(bundle);
        // getInt yields 0 when the extra is absent, so a missing mode falls into outbound.
        type = bundle.getInt(KEY_TYPE);
        isInLibry = type == 1;
    }

    @Override
    protected void initViewsAndEvents(Bundle bundle) {

        setBoldTitle(isInLibry ? "添加入库单" : "添加出库单");

        // Outbound weight comes from the chosen order's tonnage, so the field loses its hint,
        // becomes read-only, and its label switches to the outbound weight caption.
        if (!isInLibry) {
            tvNum.setHint("");
            tvNum.setEnabled(false);
            tvWeightType.setText("出库重量");
        }
    }

    /**
     * Launches the picker for the current mode; each picker gets its own request code and flag key
     * so its result can be routed back.
     */
    @OnClick(R.id.ll_type)
    public void onCheckClick(View view) {
        if (isInLibry) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("is_add", true);
            readyGoForResult(PreProduceManagerActivity.class, KEY_PRE_PRODUCT_CODE, bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("key_add", true);
            readyGoForResult(ChooseProduceOrderActivity.class, KEY_OUT_CODE ,bundle);
        }
    }

    @OnClick(R.id.btn_commit)
    public void onCommitClick(View view) {

        StockManage stockManage = new StockManage();
        if (isInLibry) {
            if (preProDto == null) {
                showMsg("请选择预生产单");
                return;
            }

            // Inbound weight is taken as typed text and sent as a string; only blank input is
            // rejected here, so "  " stops the submit while any other text passes through
            // unchanged.
            String weight = tvNum.getText().toString();
            if (Strings.isBlank(weight)) {
                showMsg(" 请输入入库重量");
                return;
            }

            AddStockBody.AddOutStockBodyBodyBuilder builder = AddStockBody.AddOutStockBodyBodyBuilder.aBannerBody();
            builder.setId(preProDto.getOid())
                    .setWeight(weight);

            stockManage.addInStock(builder.build());

            showLoading(true);
            // The subscription goes into subs; on success the screen returns RESULT_OK with an
            // empty Intent and closes, so the caller only learns that something was added.
            subs.add(stockManage.addInStock(builder.build())
                    .subscribe(new BaseObserver<Object>() {
                        @Override
                        public void onNext(Object result) {
                            super.onNext(result);
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }));
        } else {

            // Outbound sends just the picked order's oid; the locked weight field is for display
            // only and is not sent.
            if (stockDto == null) {
                showMsg("请选择子生产单");
                return;
            }

            RequestDetailBody.RequestDetailBodyBuilder builder = RequestDetailBody.RequestDetailBodyBuilder.aBody();
            builder.widthOid(stockDto.getOid());

            showLoading(true);
            subs.add(stockManage.addOutStock(builder.build())
                    .subscribe(new BaseObserver<Object>() {
                        @Override
                        public void onNext(Object result) {
                            super.onNext(result);
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker, or one that returns no data, leaves earlier choices and fields
        // untouched.
        if (data == null) {
            return;
        }

        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == KEY_PRE_PRODUCT_CODE) {
            preProDto = (PreProDto) data.getSerializableExtra("is_add");

            tvOrderCode.setText(preProDto.getOrderNo());
            tvName.setText(preProDto.getGoodsName());
            tvModel.setText(preProDto.getGoodsModel());
            tvType.setText(preProDto.getGoodsType());
        }

        if (requestCode == KEY_OUT_CODE) {
            stockDto = (StockDto) data.getSerializableExtra("key_add");

            tvOrderCode.setText(stockDto.getDetailNo());
            tvName.setText(stockDto.getGoodsName());
            tvModel.setText(stockDto.getGoodsModel());
            tvType.setText(stockDto.getGoodsType());
            // Tonnage is shown through the format_s_unit_2 string resource and fills the otherwise
            // read-only weight field.
            tvNum.setText(String.format(getString(R.string.format_s_unit_2), stockDto.getTon()));
        }
    }
}
