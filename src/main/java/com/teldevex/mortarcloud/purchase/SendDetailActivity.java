/*
 * Read-only screen for one delivery note. It takes the note's oid and a state flag from the
 * extras, requests the detail from PurchaseManager, and fills the text views and QR image when
 * onNext delivers the response. With state 1, the empty panel is shown with a no-result message
 * instead of the test result; any other state shows the result text and signed tonnage. The
 * loading indicator is switched on just before the request.
 */
package com.teldevex.mortarcloud.purchase;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.teldevex.model.oem.PurchaseManager;
import com.teldevex.model.oem.body.RequestDetailBody;
import com.teldevex.model.oem.domain.DeliveryDetailDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.GlideUtils;
import com.ray.common.ui.activity.BaseActivity;

/**
 * 发货单详情
 */
public class SendDetailActivity extends BaseActivity {

    public static final String KEY_ID = "key_id";//发货单oid
    public static final String KEY_STATE = "key_state";//发货单状态，1为检测中

    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_choose_pro)
    LinearLayoutCompat llChoosePro;
    @BindView(R.id.tv_purchase_name)
    TextView tvPurchaseName;
    @BindView(R.id.tv_name_tip)
    TextView tvNameTip;
    @BindView(R.id.tv_plate)
    TextView tvPlate;
    @BindView(R.id.tv_drive)
    TextView tvDrive;
    @BindView(R.id.tv_supply_name)
    TextView tvSupplyName;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_gross)
    TextView tvGross;
    @BindView(R.id.tv_net)
    TextView tvNet;
    @BindView(R.id.tv_drive_phone)
    TextView tvDrivePhone;
    @BindView(R.id.tv_receive)
    TextView tvReceive;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.ll_has_result)
    LinearLayoutCompat llResult;
    @BindView(R.id.ll_empty_view)
    LinearLayout llEmptyView;
    @BindView(R.id.tv_empty_desc)
    TextView tvEmptyDesc;
    @BindView(R.id.btn_deal)
    Button tvEmptyBtn;

    private String id;
    /**
     * getInt gives 0 when the extra is missing, which counts as finished and shows the result
     * panel.
     */
    private int state;

    private PurchaseManager manager;

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        id = extras.getString(KEY_ID);
        state = extras.getInt(KEY_STATE);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setBoldTitle("查看发货单");
        // The shared empty layout's action button is hidden, leaving only the no-result message
        // for state 1.
        tvEmptyBtn.setVisibility(View.GONE);
        tvEmptyDesc.setText("暂无检测结果");
        getDetail();
    }

    /**
     * 获取发货单详情
     */
    private void getDetail() {
        showLoading(true);
        manager = new PurchaseManager();
        RequestDetailBody.RequestDetailBodyBuilder builder = RequestDetailBody.RequestDetailBodyBuilder.aBody();
        builder.widthOid(id);
        // Views stay as laid out until onNext delivers the detail and setDetail fills them.
        manager.deliveryDetail(builder.build()).subscribe(new BaseObserver<DeliveryDetailDto>() {
            @Override
            public void onNext(DeliveryDetailDto value) {
                super.onNext(value);
                setDetail(value);
            }
        });
    }

    /**
     * 设置详情显示
     */
    private void setDetail(DeliveryDetailDto detailDto) {
        tvCode.setText(detailDto.getDeliverNo());
        tvAddress.setText(detailDto.getAddress());
        tvPurchaseName.setText(detailDto.getPurchaserName());
        tvPlate.setText(detailDto.getCarNo());
        tvDrive.setText(detailDto.getDriverName());
        tvDrivePhone.setText(detailDto.getDriverTel());
        tvSupplyName.setText(detailDto.getRawMaterial());
        // tvTotal shows the gross weight, tvGross the tare weight and tvNet the net weight, each
        // through the format_s_unit_2 string.
        tvTotal.setText(String.format(getString(R.string.format_s_unit_2), detailDto.getGrossWeight()));
        tvGross.setText(String.format(getString(R.string.format_s_unit_2), detailDto.getTareWeight()));
        tvNet.setText(String.format(getString(R.string.format_s_unit_2), detailDto.getNetWeight()));
        GlideUtils.loadImage(this, detailDto.getQrCodeUrl(), ivCode);
        // The panel follows the state passed in by the caller, not any field of the response.
        if (state == 1) {
            //检测中
            llEmptyView.setVisibility(View.VISIBLE);
            llResult.setVisibility(View.GONE);
        } else {
            //检测完成
            tvResult.setText(detailDto.getResultStr());
            // Signed tonnage goes through the same unit format and is shown only on the finished
            // branch.
            tvReceive.setText(String.format(getString(R.string.format_s_unit_2), detailDto.getSignTon()));
            llEmptyView.setVisibility(View.GONE);
            llResult.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_sebd_detail;
    }
}
