/*
 * Displays the header facts of one purchase order as text fields. The supply flag is fixed at
 * creation through newInstance and read back in initBundle. It decides whether the counterpart is
 * labelled and named as purchaser or as supplier. The fragment sets nothing up itself; the host
 * calls setData with each fetched order, which overwrites the fields it fills.
 */
package com.teldevex.mortarcloud.purchase;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.teldevex.model.oem.domain.PurchaseDetailDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.fragment.BaseFragment;

public class PurchaseInfoFragment extends BaseFragment {

    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_invoice)
    TextView tvInvoice;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_type_tip)
    TextView tvTypeTip;
    @BindView(R.id.tv_supply)
    TextView tvSupply;
    @BindView(R.id.tv_material_name)
    TextView tvMaterialName;
    @BindView(R.id.ll_supply_layout)
    LinearLayoutCompat llSupplyLayout;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.tv_receive_num)
    TextView tvReceiveNum;
    @BindView(R.id.tv_send_num)
    TextView tvSendNum;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.ll_type)
    LinearLayoutCompat llType;
    @BindView(R.id.tv_buckle)
    TextView tvBuckle;
    @BindView(R.id.tv_reback)
    TextView tvReback;
    @BindView(R.id.tv_real_money)
    TextView tvRealMoney;

    private boolean isSupply;

    /**
     * Arguments key; newInstance and initBundle must both use this same constant.
     */
    private static final String KEY_SUPPLY = "ky_supply";

    public static PurchaseInfoFragment newInstance(boolean isSupply) {
        PurchaseInfoFragment fragment = new PurchaseInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_SUPPLY, isSupply);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // Falls back to false if the argument is absent.
        isSupply = bundle.getBoolean(KEY_SUPPLY, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_purchase_info;
    }

    @Override
    protected void initViewsAndEvents(View view, @Nullable Bundle savedInstanceState) {
    }

    public void setData(PurchaseDetailDto data){
        tvCode.setText(data.getOrderNo());
        tvAddress.setText(data.getAddress());
        // With isSupply true the label reads purchaser and shows getPurchaserName; with false it
        // reads supplier and shows getSupplierName.
        tvTypeTip.setText(isSupply?"采购商":"供应商");
        tvSupply.setText(isSupply?data.getPurchaserName():data.getSupplierName());
        tvMaterialName.setText(data.getRawMaterial());
        tvState.setText(data.getState());
        // All three tonnages use the format_s_unit_2 string resource, with the raw value as its
        // argument.
        tvTotalNum.setText(String.format(getString(R.string.format_s_unit_2), data.getOrderTon()));
        tvReceiveNum.setText(String.format(getString(R.string.format_s_unit_2), data.getReceiptTon()));
        tvSendNum.setText(String.format(getString(R.string.format_s_unit_2), data.getDeliverTon()));

        // tvRealMoney and tvInvoice show ready-made strings from the order rather than formatted
        // numbers.
        tvRealMoney.setText(data.getSignStr());
        tvInvoice.setText(data.getInvoiceStr());
    }
}
