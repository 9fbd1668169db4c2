/*
 * Shows the detail of one cashier record. The id taken from the launch bundle in getBundleExtras
 * is wrapped in a RequestDetailBody, and that body is sent through FinanceManager.getCashierDetail
 * when the views are initialised. The CashierDto that comes back fills the bound views. getDetail
 * reads id, so getBundleExtras must have stored it before initViewsAndEvents runs. The record's
 * detail type chooses the label and the name source, and whether the voucher image row is shown.
 */
package com.teldevex.mortarcloud.finance;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.teldevex.model.oem.FinanceManager;
import com.teldevex.model.oem.body.RequestDetailBody;
import com.teldevex.model.oem.domain.CashierDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.GlideUtils;
import com.ray.common.ui.activity.BaseActivity;

/**
 * @desc 收银详情
 */
public class CashierDetailActivity extends BaseActivity {
    /**
     * Bundle key under which the caller passes the record id.
     */
    public static final String KEY_ID = "key_id";

    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.ll_choose_pro)
    LinearLayoutCompat llChoosePro;
    @BindView(R.id.ll_bank)
    LinearLayoutCompat llBank;
    @BindView(R.id.ll_pic)
    LinearLayout llPic;
    @BindView(R.id.tv_detail_type)
    TextView tvDetailType;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_name_tip)
    TextView tvNameTip;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.iv_preview)
    ImageView ivPreview;
    /**
     * Record id read from the bundle; it is null when the key is missing, and a null id is then
     * placed in the request unchanged.
     */
    private String id;
    private FinanceManager manager;

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        id = extras.getString(KEY_ID);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setBoldTitle(getString(R.string.s_cashier_detail_title));
        // The manager must exist before getDetail runs, because getDetail subscribes through it.
        manager = new FinanceManager();
        getDetail();
    }

    private void getDetail() {
        RequestDetailBody.RequestDetailBodyBuilder builder = RequestDetailBody.RequestDetailBodyBuilder.aBody();
        builder.widthOid(id);
        showLoading(true);
        manager.getCashierDetail(builder.build())
                .subscribe(new BaseObserver<CashierDto>() {
                    @Override
                    public void onNext(CashierDto cashierDto) {
                        super.onNext(cashierDto);
                        // Views are filled only when a CashierDto is emitted; nothing in this
                        // class updates them on an error.
                        setViewData(cashierDto);
                    }
                });
    }

    private void setViewData(CashierDto cashierDto) {
        tvCode.setText(cashierDto.getCashierNo());
        tvType.setText(cashierDto.getTypeStr());
        // The view named for detail type receives the state text, while getDetailType only chooses
        // the branch below.
        tvDetailType.setText(cashierDto.getStateStr());
        // The amount is the single argument of the format_s_money_2 pattern.
        tvAccount.setText(String.format(getString(R.string.format_s_money_2), cashierDto.getAmount()));
        tvRemark.setText(cashierDto.getRemark());

        // Putting the literal first means a null type does not throw. The bank row is made visible
        // only for type "1"; otherwise it keeps the visibility set by the layout.
        if ("1".equals(cashierDto.getType())) {
            llBank.setVisibility(View.VISIBLE);
            tvBankName.setText(cashierDto.getDueBank());
        }
        String detailType = cashierDto.getDetailType();
        // Detail type "1" labels the name as a site name and shows getName. Type "2" labels it as
        // a supplier name, shows getName, reveals the picture row and loads the paying voucher
        // into ivPreview. Any other value, including null, labels it as a subject name and shows
        // getTitle instead.
        if ("1".equals(detailType)) {
            tvName.setText(cashierDto.getName());
            tvNameTip.setText("工地名称");
        } else if ("2".equals(detailType)) {
            llPic.setVisibility(View.VISIBLE);
            tvNameTip.setText("供应商名称");
            tvName.setText(cashierDto.getName());
            GlideUtils.loadImage(this, cashierDto.getPayingVoucher(), ivPreview);
        } else {
            tvNameTip.setText("科目名称");
            tvName.setText(cashierDto.getTitle());
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        // This layout must contain every id that the binding class looks up, or binding throws.
        return R.layout.actviity_cashier_detail;
    }

}
