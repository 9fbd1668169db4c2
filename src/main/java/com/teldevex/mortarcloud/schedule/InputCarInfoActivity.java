/*
 * Collects the plate number, driver name and phone for a car passed in by the caller, and requires
 * each one to be non-blank. It sends them with the car's oid through ScheduleManager.bindInputCar.
 * Only after the call emits a value does it return the sent body to the caller under KEY_DATA with
 * RESULT_OK and close.
 */
package com.teldevex.mortarcloud.schedule;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutCompat;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.teldevex.model.oem.ScheduleManager;
import com.teldevex.model.oem.domain.BindInputCarBody;
import com.teldevex.model.oem.domain.ProducePlanDetailDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.lang.Strings;
import com.ray.common.ui.activity.BaseActivity;

/**
 * 填写车辆信息
 */
public class InputCarInfoActivity extends BaseActivity {

    @BindView(R.id.et_car_no)
    EditText etCarNo;
    @BindView(R.id.ll_type)
    LinearLayoutCompat     llType;
    @BindView(R.id.et_driver_name)
    EditText               etDriverName;
    @BindView(R.id.ll_detail_type)
    LinearLayoutCompat     llDetailType;
    @BindView(R.id.tv_site_name)
    TextView               tvSiteName;
    @BindView(R.id.ll_site_layout)
    LinearLayoutCompat     llSiteLayout;
    @BindView(R.id.tv_name_type)
    TextView               tvNameType;
    @BindView(R.id.tv_supply_name)
    TextView               tvSupplyName;
    @BindView(R.id.ll_supply_layout)
    LinearLayoutCompat     llSupplyLayout;
    @BindView(R.id.et_other_name)
    EditText               etOtherName;
    @BindView(R.id.ll_other_name)
    LinearLayoutCompat     llOtherName;
    @BindView(R.id.et_tel)
    EditText               etTel;
    @BindView(R.id.btn_commit)
    Button                 btnCommit;

    /**
     * Used for two things: the incoming ChooseCarListBean extra and the outgoing BindInputCarBody
     * result.
     */
    public static final String KEY_DATA = "key_data";
    private ProducePlanDetailDto.ChooseCarListBean carListBean;

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // carListBean supplies the oid that identifies which car record is bound.
        carListBean = ((ProducePlanDetailDto.ChooseCarListBean) extras.getSerializable(KEY_DATA));
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_input_car_info;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setBoldTitle("填写信息");
        // The checks run in the order plate, driver, phone; the first blank field shows its
        // message and stops, so each tap shows at most one message.
        btnCommit.setOnClickListener((v) -> {
            String carNo = etCarNo.getText().toString();
            if (Strings.isBlank(carNo)) {
                showMsg("请输入车牌号码");
                return;
            }
            String driverName = etDriverName.getText().toString();
            if (Strings.isBlank(driverName)) {
                showMsg("请输入司机姓名");
                return;
            }
            String phone = etTel.getText().toString();
            if (Strings.isBlank(phone)) {
                showMsg("请输入联系电话");
                return;
            }
            ScheduleManager manager=new ScheduleManager();
            BindInputCarBody.BindInputCarDtoBuilder builder=BindInputCarBody.BindInputCarDtoBuilder.aBindInputCarDto();
            // Only the oid, driver name, phone and plate go into the body; the other bound fields
            // are not read here.
            builder.withOid(carListBean.getOid());
            builder.withName(driverName);
            builder.withTel(phone);
            builder.withPalte(carNo);
            BindInputCarBody body = builder.build();
            manager.bindInputCar(body).subscribe(new BaseObserver<Object>(){
                @Override
                public void onNext(Object o) {
                    super.onNext(o);
                    showMsg(getString(R.string.s_success));
                    Intent intent=new Intent();
                    // The caller receives the same body that was sent and reads it under KEY_DATA.
                    intent.putExtra(KEY_DATA,body);
                    setResult(RESULT_OK,intent);
                    finish();
                }
            });

        });
    }
}
