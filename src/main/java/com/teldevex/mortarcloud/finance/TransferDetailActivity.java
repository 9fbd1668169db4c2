/*
 * Shows one remittance record fetched by oid and lets the user confirm that it was received. The
 * list screen passes the oid under KEY_ID, and getBundleExtras stores it. initViewsAndEvents calls
 * getDetail, which builds a RequestDetailBody, keeps the builder and subscribes to
 * getRemittanceDetail; setViewData then fills the views. The confirm button opens a TipDialog
 * whose confirm action reuses that builder to call confirmRemittance. On success the screen sets
 * RESULT_OK and finishes, which makes the list reload.
 */
package com.teldevex.mortarcloud.finance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldevex.model.oem.FinanceManager;
import com.teldevex.model.oem.body.RequestDetailBody;
import com.teldevex.model.oem.domain.TransferMontyDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.GlideUtils;
import com.ray.common.ui.activity.BaseActivity;
import com.ray.common.ui.utils.TipDialog;

/**
 * 描述：汇款详情
 */
public class TransferDetailActivity extends BaseActivity {

    /**
     * Shared with TransferActivity, which puts the oid under this key.
     */
    public static final String KEY_ID = "key_id";

    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_type_rmb)
    TextView tvTypeRmb;
    @BindView(R.id.iv_preview)
    ImageView ivPreview;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    private FinanceManager manager;

    private String id;
    /**
     * Kept after getDetail so that confirmReceive sends the same oid. It is null until getDetail
     * runs, which confirmReceive checks.
     */
    private RequestDetailBody.RequestDetailBodyBuilder builder;
    private TipDialog tipDialog;

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        id = extras.getString(KEY_ID);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        manager = new FinanceManager();
        setBoldTitle(getString(R.string.s_transfer_money_title));

        getDetail();

    }

    private void getDetail() {
        showLoading(true);
        builder = RequestDetailBody.RequestDetailBodyBuilder.aBody().widthOid(id);
        // The subscription goes into the inherited subs collection together with the confirm
        // request.
        subs.add(manager.getRemittanceDetail(builder.build())
                .subscribe(new BaseObserver<TransferMontyDto>() {
                    @Override
                    public void onNext(TransferMontyDto dto) {
                        super.onNext(dto);
                        setViewData(dto);
                    }
                })
        );
    }

    private void setViewData(TransferMontyDto dto) {
        tvCode.setText(dto.getMoneyOrderNo());
        tvName.setText(dto.getSiteName());
        // currentMent "0" shows 预付款 (prepayment) and any other value shows 账期 (credit term),
        // inserted into format_string.
        tvType.setText(getString(R.string.format_string, dto.getCurrentMent().equals("0") ? "预付款" : "账期"));
        tvAmount.setText(String.format(getString(R.string.format_s_money_2),dto.getAmount()));
        tvAccount.setText(dto.getPayingAccount());
        // type "0" shows 预付款充值 (prepayment top-up) and any other value shows 账期还款 (credit-term
        // repayment).
        tvTypeRmb.setText(getString(R.string.format_string, dto.getType().equals("0") ? "预付款充值" : "账期还款"));

        // Shows the payment voucher image from its URL.
        GlideUtils.loadImage(this,dto.getPayingVoucher(),ivPreview);

        // Only state "0" allows confirmation. Any other state, including null, hides the button.
        if ("0".equals(dto.getState())) {
            btnCommit.setVisibility(View.VISIBLE);
        }else {
            btnCommit.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.btn_commit)
    public void onConfirmClick(View view) {
        // The dialog is built once and reused, so its confirm listener is attached only a single
        // time.
        if (tipDialog == null) {
            tipDialog = new TipDialog(this);
            tipDialog.setOnConfirmListener(view1 -> {
                confirmReceive();
            });
        }
        tipDialog.show();
        // The question text is "Confirm receipt of payment?" and is set on every click.
        tipDialog.setContent("是否确认收款？");
    }

    private void confirmReceive() {
        // Without a builder no detail request has run yet, so the confirm does nothing.
        if (builder != null) {
            showLoading(true);
            subs.add(manager.confirmRemittance(builder.build())
                    .subscribe(new BaseObserver<Object>() {
                        @Override
                        public void onNext(Object s) {
                            super.onNext(s);
                            Intent data = new Intent();
                            // The Intent carries no data; the list only needs the result to
                            // trigger its reload.
                            setResult(RESULT_OK, data);
                            finish();
                        }
                    })
            );
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_transfer_detail;
    }
}
