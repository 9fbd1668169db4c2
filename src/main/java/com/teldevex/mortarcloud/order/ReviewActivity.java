/*
 * Collects the inputs for reviewing one order and submits them. The order id and loading type
 * arrive as extras before the views are set up, and a loading type of 1 hides the vehicle-count
 * and fare rows and skips their checks. Tapping the factory selector opens FactoryListActivity for
 * a result, and the returned list fills selectFactory and the selector's label. Tapping the check
 * button validates the fields and builds a ReviewOrderBody from them plus the first selected
 * factory. It sends that through OrderManager, and a true reply returns RESULT_OK and closes the
 * screen.
 */
package com.teldevex.mortarcloud.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldevex.model.oem.OrderManager;
import com.teldevex.model.oem.body.ReviewOrderBody;
import com.teldevex.model.oem.domain.PlantDtn;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.sysytem.personnel.FactoryListActivity;
import com.teldevex.mortarcloud.utils.CashierInputFilter;
import com.ray.common.lang.Strings;
import com.ray.common.ui.activity.BaseActivity;
import com.selsatra.model.base.response.base.trans.RxSchedulers;

import java.util.ArrayList;

import rx.Subscriber;

public class ReviewActivity extends BaseActivity {


    @BindView(R.id.tv_select_factory)
    TextView tvSelectFactory;
    @BindView(R.id.et_car_num)
    EditText etCarNum;
    @BindView(R.id.et_fare)
    EditText etFare;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_check)
    TextView tvCheck;
    /**
     * Order id from the "oid" extra, sent as a string in the review body.
     */
    private int oid;
    /**
     * Read with a default of -1 when the extra is missing, so any value other than 1 keeps the
     * vehicle and fare rows shown and required.
     */
    private Integer loadingType;
    private OrderManager manager;
    /**
     * Set only from the factory picker's result; only its first element is read, both for the
     * label and for the factory id that is sent.
     */
    private ArrayList<PlantDtn> selectFactory;
    /**
     * 请求选择加工厂code
     */
    private static final int REQUEST_FACTORY_CODE = 2000;

    @BindView(R.id.ll_fare)
    LinearLayoutCompat llFare;
    @BindView(R.id.ll_car)
    LinearLayoutCompat llCar;


    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        oid = extras.getInt("oid");
        loadingType = extras.getInt("loadingType", -1);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_review;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setBoldTitle("审核订单");

        manager = new OrderManager();

        //限制运费输入格式及长度
        etFare.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Both CashierInputFilter(9) and a 9-character length cap apply to the fare; setFilters
        // replaces any filters set in the layout.
        InputFilter[] filters = {new CashierInputFilter(9), new InputFilter.LengthFilter(9)};
        etFare.setFilters(filters);

        // GONE also removes the rows' space from the layout; onTvCheckClicked repeats the same
        // loadingType test to skip their validation.
        if (loadingType == 1) {
            llFare.setVisibility(View.GONE);
            llCar.setVisibility(View.GONE);
        } else {
            llFare.setVisibility(View.VISIBLE);
            llCar.setVisibility(View.VISIBLE);
        }

    }


    @OnClick(R.id.tv_check)
    public void onTvCheckClicked() {
        String carNum = etCarNum.getText().toString().trim();
        String fare = etFare.getText().toString().trim();
        String factoryName = tvSelectFactory.getText().toString().trim();
        String remark = etRemark.getText().toString().trim();

        // Validation stops at the first failing field, so only one message is shown per tap.
        if (loadingType != 1) {
            if (Strings.isBlank(carNum)) {
                showMsg("请输入车辆数");
                return;
            }
            if (Strings.isBlank(fare)) {
                showMsg("请输入运费");
                return;
            }
        }

        // The label still reading the placeholder prompt means no factory was picked, because
        // onActivityResult replaces that text after a pick.
        if (factoryName.equals("请选择加工厂")) {
            showMsg("请选择加工厂");
            return;
        }

        // The indicator is turned off again in onCompleted or onError, while onNext only reports
        // the outcome.
        showLoading(true);
        // Blank vehicle count, fare or remark is sent as null rather than an empty string; the
        // review type is always 1.
        ReviewOrderBody body = ReviewOrderBody.ReviewOrderBodyBuilder.aReviewOrderBody()
                .withOrderId(String.valueOf(oid))
                .withFactoryId(selectFactory.get(0).getOid())
                .withCarNum(Strings.isBlank(carNum) ? null : carNum)
                .withFreightPrice(Strings.isBlank(fare) ? null : fare)
                .withRemark(Strings.isBlank(remark) ? null : remark)
                .withType(1)
                .build();
        manager.reviewOrder(body)
                .compose(RxSchedulers.<Boolean>applyObservableAsync())
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {
                        showLoading(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showLoading(false);
                        showMsg(e.getMessage());
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // RESULT_OK with an empty intent tells the caller the review went through;
                        // on false the screen stays open so the user can submit again.
                        if (aBoolean) {
                            showMsg("成功");
                            Intent intent = new Intent();
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        } else {
                            showMsg("失败");
                        }
                    }
                });
    }

    @OnClick(R.id.tv_select_factory)
    public void onTvSelectFactoryClicked() {
        Bundle bundle = new Bundle();
        bundle.putInt("SelectType", 1);
        // SelectType 1 is passed to the list screen, and its answer comes back in onActivityResult
        // under REQUEST_FACTORY_CODE.
        readyGoForResult(FactoryListActivity.class, REQUEST_FACTORY_CODE, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or unrelated results are ignored, which leaves the earlier selection and label
        // in place.
        if (requestCode == REQUEST_FACTORY_CODE && resultCode == Activity.RESULT_OK) {
            selectFactory = (ArrayList<PlantDtn>) data.getSerializableExtra("key_back_data");
            String name = selectFactory.get(0).getName();
            // The name is shown through the R.string.format_string format rather than set
            // directly.
            tvSelectFactory.setText(getString(R.string.format_string, name));
        }
    }
}
