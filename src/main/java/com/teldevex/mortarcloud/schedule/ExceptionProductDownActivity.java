/*
 * Shows one exception task and lets the user move its product to a new destination site. The task
 * id arrives in the launch extras under KEY_ID, and initViewsAndEvents fetches the task detail
 * through ScheduleManager. setDataForView then caches that detail in data and fills the form.
 * Tapping the destination row opens ChooseNewDestinationActivity for a result, and
 * onActivityResult stores the picked site in inDto. The commit button needs both data and inDto:
 * it sends a one-entry Base64-encoded JSON plan with the task's oid through changeDestination,
 * then finishes with RESULT_OK on success.
 */
package com.teldevex.mortarcloud.schedule;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.teldevex.model.oem.ScheduleManager;
import com.teldevex.model.oem.body.RequestDetailBody;
import com.teldevex.model.oem.body.schedule.ChangeDestinationBody;
import com.teldevex.model.oem.body.schedule.ChangeDestinationBodyBuilder;
import com.teldevex.model.oem.domain.ExceptionTaskdDto;
import com.teldevex.model.oem.domain.NewDestinationDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.Base64Utils;
import com.ray.common.ui.activity.BaseActivity;

import java.util.ArrayList;

/**
 * 产品降级
 */
public class ExceptionProductDownActivity extends BaseActivity {

    /**
     * Extras key under which the caller passes the exception task id; getBundleExtras reads it
     * into keyId.
     */
    public static final String KEY_ID = "key_id";
    /**
     * Request code passed to readyGoForResult for the destination picker; onActivityResult reads
     * the result without comparing this code.
     */
    private static final int KEY_NEW_DESTINATION = 2000;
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

    /**
     * Task id from the extras, sent as the oid of the detail request.
     */
    private String keyId;
    /**
     * Loaded task detail, null until the detail request delivers; onViewClick ignores every click
     * while it is null.
     */
    private ExceptionTaskdDto data;
    /**
     * Destination picked in ChooseNewDestinationActivity, null until a result arrives; commit
     * shows a prompt instead of sending while it is null.
     */
    private NewDestinationDto.NewDesInDto inDto;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_product_downgrade;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);

        keyId = extras.getString(KEY_ID);

    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setBoldTitle("产品降级");
        ScheduleManager manager = new ScheduleManager();
        showLoading(true);
        // Builds a detail request keyed by keyId and fills the views only once the response
        // reaches onNext.
        manager.getExceptionTaskDetail(RequestDetailBody.RequestDetailBodyBuilder.aBody().widthOid(keyId).build()).subscribe(
                new BaseObserver<ExceptionTaskdDto>() {
                    @Override
                    public void onNext(ExceptionTaskdDto exceptionTaskdDto) {
                        setDataForView(exceptionTaskdDto);
                    }
                }
        );

    }

    private void setDataForView(ExceptionTaskdDto exceptionTaskdDto) {
        data = exceptionTaskdDto;
        tvWeightCode.setText(exceptionTaskdDto.getWeightNo());
        tvSiteName.setText(exceptionTaskdDto.getSiteName());
        tvName.setText(exceptionTaskdDto.getGoodsInfo());
        tvDriverInfo.setText(exceptionTaskdDto.getDriverInfo());
        tvCheckName.setText(exceptionTaskdDto.getCheckUserName());
        tvRemark.setText(exceptionTaskdDto.getRemark());
        // Only dealState 0 shows the arrow and commit button; any other value hides both and shows
        // the site already stored in getNewSiteName.
        if (exceptionTaskdDto.getDealState() == 0) {
            ivArrow.setVisibility(View.VISIBLE);
            btnCommit.setVisibility(View.VISIBLE);
        } else {
            ivArrow.setVisibility(View.GONE);
            btnCommit.setVisibility(View.GONE);
            tvNewDestination.setText(exceptionTaskdDto.getNewSiteName());
        }
    }

    @OnClick({R.id.ll_new_destination, R.id.btn_commit})
    public void onViewClick(View v) {
        if (data == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.ll_new_destination:
                Bundle bundle = new Bundle();
                // The picker receives the task's production detail id under KEY_ORDER_ID.
                bundle.putString("KEY_ORDER_ID", data.getProductionDetailId());
                readyGoForResult(ChooseNewDestinationActivity.class, KEY_NEW_DESTINATION,
                        bundle);
                break;
            case R.id.btn_commit:
                if (inDto == null) {
                    showMsg("请选择新的目的地");
                    return;
                }
                showLoading(true);
                // The plan list holds exactly one entry, pairing the task's old production detail
                // id with the picked site's id, name and oid.
                ArrayList<ChangeDestinationBody.NewDestinationDtn> context = new ArrayList<>();
                ChangeDestinationBody.NewDestinationDtn newDestination = new ChangeDestinationBody.NewDestinationDtn
                        ();
                newDestination.setNewSiteId(inDto.getSiteId());
                newDestination.setOldProductionDetailId(data.getProductionDetailId());
                newDestination.setNewSiteName(inDto.getSiteName());
                newDestination.setNewProductionDetailId(inDto.getOid());
                context.add(newDestination);
                // Gson turns the list into a JSON array, and Base64Utils encodes that text before
                // it is set as the treatment plan data.
                String json = new Gson().toJson(context);
                String base64 = Base64Utils.encodeToString(json);
                ChangeDestinationBodyBuilder builder = ChangeDestinationBodyBuilder.aChangeDestinationBody();
                builder.withTreatmentPlanData(base64);
                // The exception record is identified by the task's oid, which is a different field
                // from its production detail id.
                builder.withProductionDetailExceptionId(data.getOid());
                new ScheduleManager().changeDestination(builder.build()).subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        showMsg(getString(R.string.s_success));
                        // An empty Intent with RESULT_OK tells the launching screen the change
                        // went through before this screen closes.
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results are ignored, so any earlier pick stays in inDto.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // The picker returns the chosen NewDesInDto as a Serializable extra under KEY_ORDER_ID,
        // the same key used for the request; the extra must be present because getSiteName is
        // called on it.
        NewDestinationDto.NewDesInDto inDto = (NewDestinationDto.NewDesInDto) data.getSerializableExtra
                ("KEY_ORDER_ID");
        this.inDto = inDto;
        tvNewDestination.setText(inDto.getSiteName());

    }
}
