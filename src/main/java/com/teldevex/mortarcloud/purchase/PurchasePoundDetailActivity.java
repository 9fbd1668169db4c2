/*
 * Shows one purchase weighing record, fetched by the id from the launch extras, and lets the user
 * edit its gross and tare weights or send a return. keyId, read in getBundleExtras, identifies the
 * record in every request. getDetailData passes the response to setViewData, which stores pageData
 * and uses returnFlg and resultType to choose which panels, fields and return button appear. Text
 * watchers recompute net weight from gross minus tare, and real weight from the record's gross
 * minus the typed second gross. The title-right button toggles isEdit between unlocking the two
 * weight fields and submitting them, after which the record is reloaded. A confirmed return posts
 * to one of two endpoints and finishes with RESULT_OK.
 */
package com.teldevex.mortarcloud.purchase;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.teldevex.model.oem.PurchaseManager;
import com.teldevex.model.oem.body.RequestDetailBody;
import com.teldevex.model.oem.body.ReturnGoodBody;
import com.teldevex.model.oem.domain.PurchasePoundDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.lang.Strings;
import com.ray.common.ui.activity.BaseActivity;
import com.ray.common.ui.utils.TipDialog;

public class PurchasePoundDetailActivity extends BaseActivity {

    /**
     * Extra key under which the caller passes the record id; getBundleExtras reads it as a String
     * into keyId.
     */
    public final static String KEY_ID = "key_id";
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.ll_type)
    LinearLayoutCompat llType;
    /**
     * The field named llGross2 is bound to R.id.ll_gross; setViewData makes this row visible in
     * every branch that shows a result.
     */
    @BindView(R.id.ll_gross)
    LinearLayoutCompat llGross2;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_type_tip)
    TextView tvTypeTip;
    @BindView(R.id.tv_supply)
    TextView tvSupply;
    @BindView(R.id.tv_plate)
    TextView tvPlate;
    @BindView(R.id.tv_driver)
    TextView tvDriver;
    @BindView(R.id.tv_material_name)
    TextView tvMaterialName;
    @BindView(R.id.ll_supply_layout)
    LinearLayoutCompat llSupplyLayout;
    @BindView(R.id.ll_result)
    LinearLayout llResult;
    /**
     * Declared as a TextView despite its prefix; onTitleRightClick toggles whether it is enabled,
     * and dealNet reads its text.
     */
    @BindView(R.id.et_gross)
    TextView etGross;
    @BindView(R.id.et_target)
    EditText etTarget;
    @BindView(R.id.et_net)
    TextView tvNet;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_real_weight)
    TextView tvRealWeight;
    @BindView(R.id.tv_empty_desc)
    TextView tvEmptyDesc;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.btn_deal)
    Button btnDeal;
    @BindView(R.id.et_gross2)
    EditText etGross2;
    @BindView(R.id.et_unit)
    TextView etUnit;
    @BindView(R.id.ll_empty_view)
    LinearLayout llEmptyView;

    /**
     * False until the first title-right click; while true, the next click submits the weights
     * instead of unlocking them.
     */
    private boolean isEdit = false;
    private String keyId;
    /**
     * Null until the detail response arrives, and replaced on every reload; the second-gross
     * watcher and the return button both return early while it is null.
     */
    private PurchasePoundDto pageData;
    private PurchaseManager manager;

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setBoldTitle(getString(R.string.s_weight_detail_title));

        // Hides the empty view and the extra button at start; setViewData later decides what is
        // shown.
        llEmptyView.setVisibility(View.GONE);
        btnDeal.setVisibility(View.GONE);
        tvEmptyDesc.setText("暂无检测结果");
        manager = new PurchaseManager();
        getDetailData();
        // Recomputes real weight on each change to the second gross: the record's gross minus the
        // typed value, e.g. gross 30.5 and input 12 gives 18.5, formatted with format_s_unit_2.
        etGross2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (pageData == null) return;

                String weight = etGross2.getText().toString();
                // Empty input clears the real-weight text rather than showing the full gross.
                if (TextUtils.isEmpty(weight)) {
                    tvRealWeight.setText("");
                    return;
                }
                // Non-numeric text, such as a lone ".", clears the real weight.
                double gross2;
                try {
                    gross2 = Double.parseDouble(weight);
                } catch (NumberFormatException e) {
                    tvRealWeight.setText("");
                    return;
                }
                double grossWeight = pageData.getGrossWeight();
                tvRealWeight.setText(String.format(getString(R.string.format_s_unit_2), grossWeight - gross2));
            }
        });
        //强制/普通 退货
        btnCommit.setOnClickListener(v -> {
            // Requires a non-empty second gross. A resultType of "3" gets the plain return prompt;
            // any other value, including null, gets the forced-return prompt.
            if (pageData == null) return;

            String gross2 = etGross2.getText().toString();
            if (TextUtils.isEmpty(gross2)) {
                showMsg("请输入二次毛重");
                return;
            }

            String result = pageData.getResultType();
            String content;
            if (!"3".equals(result)) {
                content = "确定执行强制退货操作？";
            } else {
                content = "确定执行退货操作？";
            }
            tipAndCommit(content);
        });
        // The gross and tare watchers both call dealNet, so net updates on every edit to either
        // field, including the setText calls in setViewData.
        etGross.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                dealNet();
            }
        });
        etTarget.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                dealNet();
            }
        });
    }

    /**
     * Shows a TipDialog whose confirm button runs reBackCommit; the content is set after show().
     */
    private void tipAndCommit(String content) {
        TipDialog tipDialog = new TipDialog(mContext);
        tipDialog.setOnConfirmListener(v -> {
            reBackCommit();
        });
        tipDialog.show();
        tipDialog.setContent(content);
    }

    /**
     * Sends the typed second gross and keyId. The endpoint follows the same resultType rule as the
     * button prompt, so the prompt the user confirmed and the request sent agree.
     */
    private void reBackCommit() {
        showLoading(true);
        String gross2 = etGross2.getText().toString();

        ReturnGoodBody.ReturnGoodBodyBuilder builder = ReturnGoodBody.ReturnGoodBodyBuilder.aReturnGoodBody();
        builder.withGrossWeight2(gross2);
        builder.withOid(keyId);

        String target;
        String result = pageData.getResultType();
        if (!"3".equals(result)) {
            //强制退货
            target = "api/scm/purchaseWeight/compelReturn";
        } else {
            //普通退货
            target = "api/scm/purchaseWeight/returnGoods";
        }

        // On success shows a message, returns RESULT_OK with an empty Intent and closes the
        // screen.
        manager.returnGood(target, builder.build()).subscribe(new BaseObserver<Object>() {

            @Override
            public void onNext(Object o) {
                super.onNext(o);
                showMsg(getString(R.string.s_success));
                Intent data = new Intent();
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }

    /**
     * Clears the net when either field is blank or not numeric, or when gross is below tare.
     * Otherwise it shows the raw difference through String.valueOf, unformatted; e.g. "20.00" and
     * "5.5" give "14.5".
     */
    private void dealNet() {
        String grossStr = etGross.getText().toString();
        String targetStr = etTarget.getText().toString();
        if (Strings.isBlank(grossStr) || Strings.isBlank(targetStr)) {
            tvNet.setText("");
            return;
        }
        // Text that is not numeric, such as a lone ".", clears the net.
        double gross;
        double targetD;
        try {
            gross = Double.parseDouble(grossStr);
            targetD = Double.parseDouble(targetStr);
        } catch (NumberFormatException e) {
            tvNet.setText("");
            return;
        }
        // A negative net is never shown, while equal weights give "0.0".
        if (gross < targetD) {
            tvNet.setText("");
            return;
        }
        tvNet.setText(String.valueOf(gross - targetD));
    }

    /**
     * The first click unlocks the gross and tare fields and relabels the title button; the second
     * click locks them, validates and submits.
     */
    @Override
    public void onTitleRightClick(View view) {
        super.onTitleRightClick(view);
        if (!isEdit) {
            //可编辑
            isEdit = true;
            initTitleRightText("提交");
            etTarget.setEnabled(true);
            etGross.requestFocus();
            etGross.setEnabled(true);
        } else {
            //提交
            etTarget.setEnabled(false);
            etGross.setEnabled(false);

            // Each validation failure returns with isEdit still true, so the next click runs this
            // branch again.
            String grossS = etGross.getText().toString();
            String targetS = etTarget.getText().toString();
            if (Strings.isBlank(grossS)) {
                showMsg("请输入毛重");
                return;
            }
            if (Strings.isBlank(targetS)) {
                showMsg("请输入皮重");
                return;
            }
            double gross;
            double target;
            try {
                gross = Double.parseDouble(grossS);
            } catch (NumberFormatException e) {
                showMsg("请输入毛重");
                return;
            }
            try {
                target = Double.parseDouble(targetS);
            } catch (NumberFormatException e) {
                showMsg("请输入皮重");
                return;
            }
            // When gross is below tare, the tare field is cleared and focused so it can be
            // re-entered.
            if (gross < target) {
                showMsg("毛重不可以小于皮重");
                etTarget.requestFocus();
                etTarget.setText("");
                return;
            }
            // Submits the strings as typed, not the parsed doubles.
            ReturnGoodBody.ReturnGoodBodyBuilder builder = ReturnGoodBody.ReturnGoodBodyBuilder.aReturnGoodBody();
            builder.withGrossWeight(grossS);
            builder.withTareWeight(targetS);
            builder.withOid(keyId);
            showLoading(true);
            // On success the edit state is reset and the record is reloaded, so the screen shows
            // the server's values.
            manager.editPurchaseWeight(builder.build()).subscribe(new BaseObserver<Object>() {
                @Override
                public void onNext(Object o) {
                    super.onNext(o);
                    etGross.setEnabled(false);
                    etTarget.setEnabled(false);
                    initTitleRightText("编辑");
                    isEdit = false;
                    showMsg(getString(R.string.s_success));
                    getDetailData();
                }
            });
        }
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Stored as given; it is passed unchanged to both request body builders.
        keyId = extras.getString(KEY_ID);
    }


    /**
     * Requests the detail for keyId with the loading indicator on, and passes the response to
     * setViewData.
     */
    private void getDetailData() {
        RequestDetailBody.RequestDetailBodyBuilder builder = RequestDetailBody.RequestDetailBodyBuilder.aBody();
        builder.widthOid(keyId);
        showLoading(true);

        manager.purchasePoundDetail(builder.build()).subscribe(new BaseObserver<PurchasePoundDto>() {
            @Override
            public void onNext(PurchasePoundDto dto) {
                super.onNext(dto);
                setViewData(dto);
            }
        });
    }

    /**
     * Renders the record and chooses what is shown. resultType "0" shows the empty view. "3" shows
     * either an editable second gross with the return button or a locked, returned state,
     * depending on whether grossWeight2 is empty. Any other value shows the result, and allows a
     * forced return only when returnFlg is 0.
     */
    private void setViewData(PurchasePoundDto dto) {
        pageData = dto;
        //returnFlg 为 0 时可编辑、可退货
        int returnFlg = dto.getReturnFlg();
        // With any other returnFlg, the title-right text is not set here.
        if (returnFlg == 0) {
            initTitleRightText("编辑");
        }
        tvCode.setText(dto.getWeightNo());
        tvAddress.setText(dto.getAddress());
        tvSupply.setText(dto.getSupplierName());
        tvPlate.setText(dto.getCarNo());
        tvDriver.setText(dto.getDriverName());
        tvMaterialName.setText(dto.getRawMaterial());
        etGross.setText(String.format(getString(R.string.format_s_point_2), dto.getGrossWeight()));
        etTarget.setText(String.format(getString(R.string.format_s_point_2), dto.getTareWeight()));
        // Set after gross and tare so the server's net replaces what dealNet computed from their
        // watchers.
        tvNet.setText((String.format(getString(R.string.format_s_point_2), dto.getNetWeight())));
        // Arrives as a String; empty or null means no second gross has been submitted yet.
        String gross2 = dto.getGrossWeight2();

        String result = dto.getResultType();
        //"0":暂无检测结果
        if ("0".equals(result)) {
            llEmptyView.setVisibility(View.VISIBLE);
            llResult.setVisibility(View.GONE);
        } else if ("3".equals(result)) {
            llEmptyView.setVisibility(View.GONE);
            llResult.setVisibility(View.VISIBLE);
            tvResult.setText(dto.getResultStr());
            if (TextUtils.isEmpty(gross2)) {
                //未提交二次毛重，显示为退货中
                btnCommit.setVisibility(View.VISIBLE);
                llGross2.setVisibility(View.VISIBLE);
                etGross2.setEnabled(true);
                tvResult.setText("退货中");
                tvRealWeight.setHint("请输入二次皮重");
            } else {
                //已提交二次毛重，显示为已退货
                tvResult.setText("已退货");
                //不可退货
                btnCommit.setVisibility(View.GONE);
                llGross2.setVisibility(View.VISIBLE);
                // Parsed only so it can be reformatted with format_s_point_2 before display.
                double permission = Double.parseDouble(gross2);
                etGross2.setText(String.format(getString(R.string.format_s_point_2), permission));
                etUnit.setVisibility(View.VISIBLE);
                etGross2.setEnabled(false);
                tvRealWeight.setText(String.format(getString(R.string.format_s_unit_2), dto.getSignTon()));
            }

        } else {
            llEmptyView.setVisibility(View.GONE);
            llResult.setVisibility(View.VISIBLE);

            // returnFlg 0 is the only case here that unlocks the second gross and shows the
            // button, relabelled for forced return.
            if (returnFlg == 0) {
                tvResult.setText(dto.getResultStr());
                tvRealWeight.setText(String.format(getString(R.string.format_s_unit_2), dto.getSignTon()));
                //可强制退货
                btnCommit.setVisibility(View.VISIBLE);
                llGross2.setVisibility(View.VISIBLE);
                etGross2.setEnabled(true);
                btnCommit.setText("强制退货");
            } else {
                tvResult.setText(dto.getResultStr());
                tvRealWeight.setText(String.format(getString(R.string.format_s_unit_2), dto.getSignTon()));
                //不可操作
                btnCommit.setVisibility(View.GONE);
                llGross2.setVisibility(View.VISIBLE);
                etGross2.setEnabled(false);
                // Shows the stored second gross as is, without the number format used elsewhere.
                etGross2.setText(gross2);
            }
        }
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_purchase_pound_detail;
    }

}
