/*
 * Shows one order record, looked up by the oid taken from the launching bundle, and lets the user
 * post a received quantity with a memo. getBundleExtras stores the oid. initViewsAndEvents then
 * creates a FinanceManager, requests the detail and wires the commit button. setPageData fills the
 * views when the detail arrives and uses accountState to decide whether the entry fields stay
 * editable. A successful submit returns RESULT_OK with an empty Intent and closes, and the list
 * screen reloads on that result.
 */
package com.teldevex.mortarcloud.finance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.teldevex.model.oem.FinanceManager;
import com.teldevex.model.oem.body.PondOrderUpBody;
import com.teldevex.model.oem.body.RequestDetailBody;
import com.teldevex.model.oem.domain.PondOrderDetailDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.GlideUtils;
import com.ray.common.lang.Strings;
import com.ray.common.ui.activity.BaseActivity;
import com.ray.common.util.Dates;

import java.util.Date;

/**
 * @desc 磅单入账详情
 */
public class PondOrderDetailActivity extends BaseActivity {


    /**
     * Bundle key that callers use for the oid; PoundOrderActivity puts it when opening this
     * screen.
     */
    public static final String KEY_OID = "key_oid";
    @BindView(R.id.tv_weight_code)
    TextView tvWeightCode;
    @BindView(R.id.tv_send_time)
    TextView tvSendTime;
    @BindView(R.id.tv_prj_name)
    TextView tvPrjName;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_product)
    ImageView ivProduct;
    @BindView(R.id.tv_product_title)
    TextView tvProductTitle;
    @BindView(R.id.tv_model)
    TextView tvModel;
    @BindView(R.id.tv_gross)
    TextView tvGross;
    @BindView(R.id.tv_tare)
    TextView tvTare;
    @BindView(R.id.tv_net)
    TextView tvNet;
    @BindView(R.id.tv_plate)
    TextView tvPlate;
    @BindView(R.id.tv_driver)
    TextView tvDriver;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_err_num)
    TextView tvErrNum;
    @BindView(R.id.et_real_num)
    EditText etRealNum;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    /**
     * Created in initViewsAndEvents and shared by the detail fetch and the submit request.
     */
    private FinanceManager manager;

    /**
     * Read in getBundleExtras and sent in both the detail request and the submit body.
     */
    private String oid;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_pond_order_detail;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);

        // getString yields null when the bundle has no KEY_OID entry.
        this.oid = extras.getString(KEY_OID);

    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {

        manager = new FinanceManager();
        setBoldTitle("磅单入账");


        RequestDetailBody body = RequestDetailBody.RequestDetailBodyBuilder.aBody().widthOid(oid).build();

        showLoading(true);

        manager.getPondOrderDetail(body)
                .subscribe(new BaseObserver<PondOrderDetailDto>() {
                    @Override
                    public void onNext(PondOrderDetailDto data) {
                        super.onNext(data);

                        // The views stay empty until this callback delivers the detail.
                        setPageData(data);
                    }
                });

        btnCommit.setOnClickListener(v -> {

            String realNum = etRealNum.getText().toString();
            // Only blankness is checked here; the text is sent unchanged as the site receipt
            // weight.
            if (Strings.isBlank(realNum)) {
                showMsg("请输入实收数量");
                return;
            }

            // An empty memo is allowed and is sent as the empty string.
            String remark = etRemark.getText().toString();

            PondOrderUpBody upBody = PondOrderUpBody.PondOrderUpBodyBuilder.aPondOrderUpBody()
                    .withOid(oid)
                    .withFinanceMemo(remark)
                    .withSiteReceiptWeight(realNum)
                    .build();

            showLoading(true);
            manager.upPondOrderWeight(upBody)
                    .subscribe(new BaseObserver<Object>() {
                        @Override
                        public void onNext(Object obj) {
                            super.onNext(obj);

                            showMsg(getString(R.string.s_success));

                            // The Intent is empty but non-null because PoundOrderActivity reloads
                            // only when data is non-null and the result is RESULT_OK.
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    });
        });

    }

    /**
     * Copies the detail into the views; new Date(long) treats createTime as epoch milliseconds.
     */
    private void setPageData(PondOrderDetailDto data) {

        tvWeightCode.setText(data.getWeightNo());
        tvSendTime.setText(Dates.yMdHms(new Date(data.getCreateTime())));
        tvPrjName.setText(data.getSiteName());
        tvUserName.setText(data.getCompanyName());
        tvAddress.setText(data.getSiteAddress());

        GlideUtils.loadImage(mContext, data.getGoodsImgurl(), ivProduct);
        tvProductTitle.setText(data.getGoodsName());
        tvModel.setText(data.getMortarModelStr());
        // Tare, gross and net all use the same format_s_unit_2 string resource, each with its own
        // weight value.
        tvTare.setText(String.format(getString(R.string.format_s_unit_2), data.getTareWeight()));
        tvGross.setText(String.format(getString(R.string.format_s_unit_2), data.getGrossWeight()));
        tvNet.setText(String.format(getString(R.string.format_s_unit_2), data.getNetWeight()));
        tvPlate.setText(data.getCarNo());
        tvDriver.setText(data.getDriverName());
        tvPhone.setText(data.getDriverPhone());

        // With accountState 0 both inputs are enabled and the commit button shows. Any other value
        // hides the button, fills in the stored receipt weight and memo, and locks both fields.
        if (data.getAccountState() == 0) { //未入账
            etRealNum.setEnabled(true);
            etRemark.setEnabled(true);

            btnCommit.setVisibility(View.VISIBLE);
        } else {
            btnCommit.setVisibility(View.GONE);
            // The stored weight goes through the same unit format as the weights above, so the
            // field holds formatted text rather than a bare number.
            etRealNum.setText(String.format(getString(R.string.format_s_unit_2), data.getSiteReceiptWeight()));
            etRealNum.setEnabled(false);
            etRemark.setText(data.getFinanceMemo());
            etRemark.setEnabled(false);
        }

    }
}
