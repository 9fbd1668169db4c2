/*
 * Shows an exception task for recall, reusing the downgrade layout with fixed texts for the result
 * and the destination. The task id comes from KEY_ID in the extras. initViewsAndEvents creates the
 * shared ScheduleManager, requests the task detail and fills the form through setDataForView. The
 * commit button calls commit, which sends reCall for the same id and finishes with RESULT_OK on
 * success. No destination is picked here, so the row and the arrow have no click handlers.
 */
package com.teldevex.mortarcloud.schedule;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldevex.model.oem.ScheduleManager;
import com.teldevex.model.oem.body.RequestDetailBody;
import com.teldevex.model.oem.domain.ExceptionTaskdDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.activity.BaseActivity;

public class ExceptionReBackActivity extends BaseActivity {

    public static final String KEY_ID = "key_id";
    @BindView(R.id.tv_weight_code)
    TextView tvWeightCode;
    @BindView(R.id.tv_site_name)
    TextView tvSiteName;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_driver_info)
    TextView tvDriverInfo;
    @BindView(R.id.tv_check_name)
    TextView tvCheckName;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_reult)
    TextView tvReult;
    @BindView(R.id.tv_new_destination)
    TextView tvNewDestination;
    @BindView(R.id.ll_new_destination)
    LinearLayoutCompat llNewDestination;
    @BindView(R.id.iv_arrow)
    View ivArrow;
    @BindView(R.id.btn_commit)
    TextView btnCommit;

    private String keyId;
    /**
     * Created in initViewsAndEvents and reused by commit, so commit depends on that setup having
     * run first.
     */
    private ScheduleManager manager;

    @Override
    protected int getContentViewLayoutID() {
        // Same layout as the downgrade screen; only the texts set below differ.
        return R.layout.activity_product_downgrade;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        keyId = extras.getString(KEY_ID);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setBoldTitle("产品召回");
        manager = new ScheduleManager();
        showLoading(true);
        // The result text is fixed before the request runs, since this screen handles a single
        // outcome.
        tvReult.setText("产品召回");
        RequestDetailBody.RequestDetailBodyBuilder builder = RequestDetailBody.RequestDetailBodyBuilder.aBody
                ().widthOid(keyId);
        manager.getExceptionTaskDetail(builder.build()).subscribe(new BaseObserver<ExceptionTaskdDto>() {
            @Override
            public void onNext(ExceptionTaskdDto exceptionTaskdDto) {
                setDataForView(exceptionTaskdDto);
            }
        });
    }

    private void setDataForView(ExceptionTaskdDto exceptionTaskdDto) {
        tvWeightCode.setText(exceptionTaskdDto.getWeightNo());
        tvSiteName.setText(exceptionTaskdDto.getSiteName());
        tvName.setText(exceptionTaskdDto.getGoodsInfo());
        tvDriverInfo.setText(exceptionTaskdDto.getDriverInfo());
        tvCheckName.setText(exceptionTaskdDto.getCheckUserName());
        tvRemark.setText(exceptionTaskdDto.getRemark());
        int dealState = exceptionTaskdDto.getDealState();
        // The destination is always this fixed label, whatever the task data holds.
        tvNewDestination.setText("车辆回厂");
        // Only dealState 0 makes the button visible; any other value leaves it as the layout
        // defines it.
        if (dealState ==0){
            btnCommit.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.btn_commit})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btn_commit:
                commit();
                break;

        }
    }

    private void commit() {

        // The recall uses the same keyId as the detail request, not a field of the loaded task.
        RequestDetailBody.RequestDetailBodyBuilder builder = RequestDetailBody.RequestDetailBodyBuilder.aBody
                ().widthOid(keyId);
        showLoading(true);
        manager.reCall(builder.build()).subscribe(new BaseObserver<Object>() {
            @Override
            public void onNext(Object o) {
                super.onNext(o);
                showMsg(getString(R.string.s_success));
                // An empty Intent with RESULT_OK tells the caller the recall succeeded before this
                // screen closes.
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }

}
