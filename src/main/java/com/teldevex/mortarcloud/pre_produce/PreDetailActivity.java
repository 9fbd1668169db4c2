/*
 * Loads one pre-production order by its oid through PurchaseManager.preProductionDetail and fills
 * the detail labels from the answer. The start button opens a TipDialog, and confirming calls
 * PreProManager.changePlanState with 1 and the oid. A successful call closes the screen. oid comes
 * from the extras and is used by both requests.
 */
package com.teldevex.mortarcloud.pre_produce;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.teldevex.model.oem.PreProManager;
import com.teldevex.model.oem.PurchaseManager;
import com.teldevex.model.oem.body.RequestDetailBody;
import com.teldevex.model.oem.domain.PreProductionDetailDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.activity.BaseActivity;
import com.ray.common.ui.utils.TipDialog;
import com.selsatra.model.base.response.base.trans.RxSchedulers;

/**
 * One pre-production order, opened with its oid under KEY_ID. A waiting order (state 0) can be
 * started; the screen then returns RESULT_OK so the list reloads.
 */
public class PreDetailActivity extends BaseActivity {
    /**
     * Extra key under which launchers put the order's oid.
     */
    public static final String KEY_ID = "key_id";

    /**
     * Shared by the detail request and the start request.
     */
    private String oid;

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        oid = extras.getString(KEY_ID);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_pre_detail;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setBoldTitle("预生产单详情");
        // The listener is set at once, while the button's visibility is decided later in
        // setViewData.
        findViewById(R.id.btn_start).setOnClickListener(v -> confirmStart());
        showLoading(true);
        RequestDetailBody body = RequestDetailBody.RequestDetailBodyBuilder.aBody().widthOid(oid).build();
        subs.add(new PurchaseManager().preProductionDetail(body).subscribe(new BaseObserver<PreProductionDetailDto>() {
            @Override
            public void onNext(PreProductionDetailDto dto) {
                super.onNext(dto);
                setViewData(dto);
            }
        }));
    }

    /**
     * Each label is looked up by id on every call and takes the DTO's ready-made string. Only the
     * ton is formatted here, with format_s_unit_2.
     */
    private void setViewData(PreProductionDetailDto dto) {
        ((TextView) findViewById(R.id.tv_order_no)).setText(dto.getOrderNo());
        ((TextView) findViewById(R.id.tv_goods)).setText(dto.getGoodsName());
        ((TextView) findViewById(R.id.tv_goods_type)).setText(dto.getGoodsTypeStr());
        ((TextView) findViewById(R.id.tv_ton)).setText(String.format(getString(R.string.format_s_unit_2), dto.getProductionTon()));
        ((TextView) findViewById(R.id.tv_state)).setText(dto.getProductionStateStr());
        ((TextView) findViewById(R.id.tv_create_time)).setText(dto.getCreateTimeStr());
        ((TextView) findViewById(R.id.tv_production_time)).setText(dto.getProductionTimeStr());
        ((TextView) findViewById(R.id.tv_end_time)).setText(dto.getEndTimeStr());
        // Only state 0 shows the start button. Any other state hides it with GONE, so it takes no
        // space.
        findViewById(R.id.btn_start).setVisibility(dto.getProductionState() == 0 ? View.VISIBLE : View.GONE);
    }

    private void confirmStart() {
        // A new dialog is built on each tap of the start button.
        TipDialog dialog = new TipDialog(this);
        dialog.setOnConfirmListener(view -> {
            // Nothing is sent until the confirm listener runs.
            showLoading(true);
            // The manager only moves the answer to the main thread, so the request is sent from
            // the io scheduler here.
            subs.add(new PreProManager().changePlanState(1, oid)
                    .compose(RxSchedulers.applyObservableAsync())
                    .subscribe(new BaseObserver<Object>() {
                        @Override
                        public void onNext(Object o) {
                            super.onNext(o);
                            showMsg(getString(R.string.s_success));
                            // RESULT_OK is set before finish so that the caller receives it.
                            setResult(RESULT_OK, new Intent());
                            finish();
                        }
                    }));
        });
        dialog.show();
        dialog.setContent("是否开始生产？");
    }
}
