/*
 * Lets the user enter a second tare weight for one vehicle weigh record and submit it through
 * ScheduleManager.carBackTare. The record comes from the intent bundle, or, when a weight id extra
 * is present, from SalesPoundManagementManager, which also supplies carId. setViewData fills the
 * labels from listBean. A text watcher shows the entered weight minus the gross weight as the
 * remainder. The commit button validates the entry, sends it with that remainder text, then
 * returns RESULT_OK, finishes and posts BackSkinRefresh.
 */
package com.teldevex.mortarcloud.schedule;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.teldevex.model.oem.SalesPoundManagementManager;
import com.teldevex.model.oem.ScheduleManager;
import com.teldevex.model.oem.body.CarBackTareBody.CarBackTareBodyBuilder;
import com.teldevex.model.oem.body.WeightIdBody;
import com.teldevex.model.oem.body.WeightIdBody.SalesWeightInfoBodyBuilder;
import com.teldevex.model.oem.domain.CarDetailDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.lang.Strings;
import com.ray.common.ui.activity.BaseActivity;
import com.selsatra.model.base.event.BackSkinRefresh;
import com.selsatra.model.base.event.ModelEventBus;
import com.selsatra.model.base.response.base.trans.RxSchedulers;

import rx.Observable;

public class BackSkinActivity extends BaseActivity {
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_prj_name)
    TextView tvPrjName;
    @BindView(R.id.tv_goods_names)
    TextView tvGoodsNames;
    @BindView(R.id.tv_net_weight)
    TextView tvNetWeight;
    @BindView(R.id.tv_car_plate)
    TextView tvCarPlate;
    @BindView(R.id.tv_driver_name)
    TextView tvDriverName;
    @BindView(R.id.et_back_weight)
    EditText etBackWeight;
    @BindView(R.id.tv_last_weight)
    TextView tvLastWeight;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_back_skin;
    }

    public static final String KEY_DATA = "key_data";
    public static final String KEY_CAR_NO = "key_car_no";
    public static final String KEY_WEIGHT_NO = "key_weight_no";
    public static final String KEY_CAR_ID = "key_id";
    /**
     * Record being shown and submitted; its gross weight is the lowest weight the entry may have.
     */
    private CarDetailDto.WeightOrderListBean listBean;
    private String carNo;
    private String carId;
    private String weightId;

    /**
     * Extras that are absent leave the matching field null.
     */
    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        listBean = extras.getParcelable(KEY_DATA);
        carNo = extras.getString(KEY_CAR_NO);
        carId = extras.getString(KEY_CAR_ID);
        weightId = extras.getString(KEY_WEIGHT_NO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setBoldTitle("车辆回皮");

        // A non-empty weight id selects the network path. Otherwise the bundle record is shown
        // with its car number replaced by the KEY_CAR_NO extra.
        if (!TextUtils.isEmpty(weightId)) {
            getWeightDetail();
        } else {
            listBean.setCarNo(carNo);
            setViewData();
        }
        btnCommit.setOnClickListener(view -> {
            // Clicks are ignored until a record exists, e.g. while the detail request is still
            // pending.
            if (listBean == null)
                return;
            String backWeightWeight = etBackWeight.getText().toString();
            if (Strings.isBlank(backWeightWeight)) {
                showMsg("请输入回皮重量");
                return;
            }
            double grossWeight = listBean.getGrossWeight();
            double backWeight;
            try {
                backWeight = Double.parseDouble(etBackWeight.getText().toString());
            } catch (NumberFormatException e) {
                showMsg("请输入回皮重量");
                return;
            }
            // Example: gross 12.5 rejects an entry of 10 with a message and accepts 15; an entry
            // equal to the gross weight passes.
            if (backWeight < grossWeight) {
                showMsg("二次回皮重量应大于皮重");
                return;
            }
            // The remainder sent is the label text the watcher formatted, not a fresh calculation,
            // and the tare is sent as the raw entered text.
            String charge = tvLastWeight.getText().toString();
            ScheduleManager mScheduleManager = new ScheduleManager();
            CarBackTareBodyBuilder builder = CarBackTareBodyBuilder.aCarBackTareBody();
            builder.withOid(listBean.getOid());
            builder.withCarId(carId);
            builder.withTareWeight2(backWeightWeight);
            builder.withRemainWeight(charge);
            showLoading(true);
            Observable<Object> observable = mScheduleManager.carBackTare(builder.build());
            observable.subscribe(new BaseObserver<Object>() {
                @Override
                public void onNext(Object object) {
                    super.onNext(object);
                    showMsg(getString(R.string.s_success));
                    Intent intent = new Intent();
                    // The result is set before finish so the calling screen receives RESULT_OK.
                    // The event then lets other subscribers refresh.
                    BackSkinActivity.this.setResult(Activity.RESULT_OK, intent);
                    finish();
                    ModelEventBus.post(new BackSkinRefresh());
                }
            });
        });
        etBackWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Rules as on submit: an empty or below-gross entry clears the remainder,
                // otherwise it shows entered minus gross. Text that is not a number clears it too.
                String value = etBackWeight.getText().toString();
                if (Strings.isBlank(value)) {
                    tvLastWeight.setText("");
                } else {
                    if (listBean != null) {
                        double des = listBean.getGrossWeight();
                        double final1;
                        try {
                            final1 = Double.parseDouble(value);
                        } catch (NumberFormatException e) {
                            tvLastWeight.setText("");
                            return;
                        }
                        if (final1 < des) {
                            tvLastWeight.setText("");
                        } else {
                            // Example: gross 12.5 and an entry of 15 show 2.5 through
                            // format_s_point_2; an equal entry shows zero.
                            tvLastWeight.setText(String.format(getString(R.string.format_s_point_2), final1 - des));
                        }
                    }
                }
            }
        });
    }

    /**
     * Fetches the record by weightId off the main thread; the subscription is kept in subs.
     */
    private void getWeightDetail() {
        showLoading(true);
        SalesPoundManagementManager mManager = new SalesPoundManagementManager();
        WeightIdBody body =
                SalesWeightInfoBodyBuilder.aSalesWeightInfoBody().withWeightId(weightId).build();
        Observable<CarDetailDto.WeightOrderListBean> observable =
                mManager.getScheduleWeightInfoBackSkin(body).compose(RxSchedulers.applyObservableAsync());
        subs.add(observable.subscribe(new BaseObserver<CarDetailDto.WeightOrderListBean>() {
            @Override
            public void onNext(CarDetailDto.WeightOrderListBean bean) {
                listBean = bean;
                // The fetched car id replaces any carId from the extras, and oid is set to
                // weightId, so the commit sends that id as the oid.
                carId = bean.getCarId();
                listBean.setOid(weightId);
                setViewData();
            }
        }));
    }

    /**
     * Needs listBean to be set; goods name and model are joined with no separator, and net weight
     * is formatted with format_s_unit_2.
     */
    private void setViewData() {
        tvCode.setText(listBean.getWeightNo());
        tvPrjName.setText(listBean.getSiteName());
        tvGoodsNames.setText(listBean.getGoodsName() + listBean.getGoodsModel());
        tvNetWeight.setText(String.format(getString(R.string.format_s_unit_2), listBean.getNetWeight()));
        tvCarPlate.setText(listBean.getCarNo());
        tvDriverName.setText(listBean.getDriverName());
    }

}
