/*
 * Loads one exception task by id and shows its code, its cancel type, its reasons and its remark.
 * The id comes from the extras under KEY_ID. initViewsAndEvents requests the detail through
 * ScheduleManager, and the observer's onNext fills the bound text views. The reason text is split
 * on commas, and each part becomes its own row in llContainer.
 */
package com.teldevex.mortarcloud.schedule;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.teldevex.model.oem.ScheduleManager;
import com.teldevex.model.oem.body.RequestDetailBody;
import com.teldevex.model.oem.domain.ExceptionTaskdDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.lang.Strings;
import com.ray.common.ui.activity.BaseActivity;
import com.ray.common.util.CollectionVerify;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 描    述：取消生产异常详情
 */
public class ExceptionDetailsCancelProductionActivity extends BaseActivity {
    public static final String KEY_ID = "key_id";
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_cancel_type)
    TextView tvCancelType;
    @BindView(R.id.ll_container)
    LinearLayoutCompat llContainer;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    private String keyId;

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // keyId is the only input to the detail request below.
        keyId = extras.getString(KEY_ID);

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_exception_details_cancel_production;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setBoldTitle("异常任务详情");
        ScheduleManager customerManager = new ScheduleManager();
        showLoading(true);
        // The inflater is fetched once here and captured by the observer for building the reason
        // rows.
        LayoutInflater inflater = getLayoutInflater();
        customerManager.getExceptionTaskDetail(RequestDetailBody.RequestDetailBodyBuilder.aBody()
                .widthOid(keyId)
                .build())
                .subscribe(new BaseObserver<ExceptionTaskdDto>() {
                    @Override
                    public void onNext(ExceptionTaskdDto dto) {
                        super.onNext(dto);
                        //异常编码
                        tvCode.setText(dto.getExceptionNo());
                        //取消类型
                        tvCancelType.setText(dto.getApplyInfo());
                        //理由
                        String cancelInfo = dto.getCancelInfo();
                        // "a,b" gives rows a and b, "a" gives one row, and blank text gives none.
                        // "a,,b" gives an empty middle row, while a trailing comma adds no row.
                        // Only the single-reason branch calls add, on the ArrayList, not on the
                        // fixed-size Arrays.asList result.
                        List<String> names = new ArrayList<>();
                        if (!Strings.isBlank(cancelInfo)) {
                            if (cancelInfo.contains(",")) {
                                names = Arrays.asList(cancelInfo.split(","));
                            } else {
                                names.add(cancelInfo);
                            }
                        }
                        if (CollectionVerify.isEffective(names)) {
                            for (int i = 0, length = names.size(); i < length; i++) {
                                // Each row is inflated against llContainer without attaching, so
                                // it takes that container's layout params, then addView appends it
                                // after any views already there.
                                View view = inflater.inflate(R.layout.item_cancel_task_layout, llContainer, false);
                                ((TextView) view.findViewById(R.id.item_tv_name)).setText(names.get(i));
                                llContainer.addView(view);
                            }
                        }
                        //备注
                        tvRemark.setText(dto.getRemark());
                    }
                });


    }


}
