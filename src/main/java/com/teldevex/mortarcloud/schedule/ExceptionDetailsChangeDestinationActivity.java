/*
 * Loads one change-destination exception task by id and writes its fields into ten text views. The
 * id comes from the extras under KEY_ID. initViewsAndEvents shows the loading state and requests
 * the detail through ScheduleManager. The observer's onNext fills every view. Net weight and
 * amount pass through format patterns from resources; the other values are set as returned.
 */
package com.teldevex.mortarcloud.schedule;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.teldevex.model.oem.ScheduleManager;
import com.teldevex.model.oem.body.RequestDetailBody;
import com.teldevex.model.oem.domain.ExceptionTaskdDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.activity.BaseActivity;

/**
 * 描    述：变更目的地异常详情
 */
public class ExceptionDetailsChangeDestinationActivity extends BaseActivity {
    public static final String KEY_ID = "key_id";
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_cancel_cause)
    TextView tvCancelCause;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_weight_code)
    TextView tvWeightCode;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_net_weight)
    TextView tvNetWeight;
    @BindView(R.id.tv_site_name)
    TextView tvSiteName;
    @BindView(R.id.tv_driver_info)
    TextView tvDriverInfo;
    @BindView(R.id.tv_new_destination)
    TextView tvNewDestination;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    private String keyId;

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // keyId is the only value sent in the detail request below.
        keyId = extras.getString(KEY_ID);

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_exception_details_change_destination;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setBoldTitle("异常任务详情");
        ScheduleManager customerManager = new ScheduleManager();
        showLoading(true);
        getLayoutInflater();
        customerManager.getExceptionTaskDetail(RequestDetailBody.RequestDetailBodyBuilder.aBody()
                .widthOid(keyId)
                .build())
                .subscribe(new BaseObserver<ExceptionTaskdDto>() {
                    @Override
                    public void onNext(ExceptionTaskdDto dto) {
                        super.onNext(dto);
                        //异常编码
                        tvCode.setText(dto.getExceptionNo());
                        //取消理由
                        tvCancelCause.setText(dto.getApplyInfo());
                        //备注
                        tvRemark.setText(dto.getRemark());
                        //单据号
                        tvWeightCode.setText(dto.getWeightNo());
                        //名称
                        tvName.setText(dto.getGoodsInfo());
                        //净重
                        tvNetWeight.setText(String.format(getString(R.string.format_s_unit_2), dto.getNetWeight()));
                        //站点
                        tvSiteName.setText(dto.getSiteName());
                        //司机信息
                        tvDriverInfo.setText(dto.getDriverInfo());
                        //新目的地
                        tvNewDestination.setText(dto.getNewSiteName());
                        //金额
                        tvMoney.setText(String.format(getString(R.string.format_s_money_2), dto.getExceptionAmount()));


                    }
                });


    }


}
