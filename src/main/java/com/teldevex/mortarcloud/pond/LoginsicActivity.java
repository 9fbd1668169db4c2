/*
 * Shows the logistics record of one weighbridge ticket. The number read from the launch extras
 * builds a WeightIdBody, and SalesPoundManagementManager.getLogsic fetches a LogisicDto whose
 * fields fill six text views bound by ButterKnife. The request depends on weightNo, which
 * getBundleExtras sets from the extras.
 */
package com.teldevex.mortarcloud.pond;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.teldevex.model.oem.SalesPoundManagementManager;
import com.teldevex.model.oem.body.WeightIdBody;
import com.teldevex.model.oem.domain.LogisicDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.activity.BaseActivity;

/**
 * 物流信息: the car carrying a weighbridge ticket, its driver and where it is going. The ticket's
 * number arrives under "WEIGHTNO".
 */
public class LoginsicActivity extends BaseActivity {

    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_car_plate)
    TextView tvCarPlate;
    @BindView(R.id.tv_driver_name)
    TextView tvDriverName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_prj_name)
    TextView tvPrjName;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    /**
     * Bundle.getString gives null for a missing key, and that null goes into the request as it is.
     */
    private String weightNo;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_logisic;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        weightNo = extras.getString("WEIGHTNO");
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setBoldTitle("物流信息");
        // The loading indicator goes up before the request is subscribed.
        showLoading(true);
        WeightIdBody body = WeightIdBody.SalesWeightInfoBodyBuilder.aSalesWeightInfoBody().withWeightNo(weightNo).build();
        // The subscription is kept in subs together with the screen's other subscriptions.
        subs.add(new SalesPoundManagementManager().getLogsic(body)
                .subscribe(new BaseObserver<LogisicDto>() {
                    @Override
                    public void onNext(LogisicDto dto) {
                        super.onNext(dto);
                        // Each view takes one DTO field as text. tvCode shows the ticket number
                        // the server sends back, not the extra, and tvPrjName shows the site name.
                        tvCode.setText(dto.getWeightNo());
                        tvCarPlate.setText(dto.getCarNo());
                        tvDriverName.setText(dto.getDriverName());
                        tvPhone.setText(dto.getDriverPhone());
                        tvPrjName.setText(dto.getSiteName());
                        tvAddress.setText(dto.getSiteAddress());
                    }
                }));
    }
}
