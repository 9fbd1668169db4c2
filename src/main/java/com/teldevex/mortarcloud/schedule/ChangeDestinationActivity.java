/*
 * Screen flow: getBundleExtras reads the cars and the production id, and initViewsAndEvents adds
 * one ChangeDestinationView per car and wires each row's change button to
 * ChooseNewDestinationActivity. onActivityResult puts the picked site into the row that started
 * the pick. On commit the rows become a list of plans, each linking the car's current detail id to
 * the new site's detail id, and the whole request is sent through ScheduleManager. choosingRow is
 * the only link between launching the picker and receiving its result.
 */
package com.teldevex.mortarcloud.schedule;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.teldevex.model.oem.ScheduleManager;
import com.teldevex.model.oem.body.schedule.ChangeDestinationBody;
import com.teldevex.model.oem.body.schedule.ChangeDestinationBodyBuilder;
import com.teldevex.model.oem.domain.CarListDto;
import com.teldevex.model.oem.domain.NewDestinationDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.component.ChangeDestinationView;
import com.teldevex.mortarcloud.utils.Base64Utils;
import com.ray.common.lang.Strings;
import com.ray.common.ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Changes the destination of a batch of cars of one production order: each car gets a new site,
 * picked in ChooseNewDestinationActivity, and an amount. Returns RESULT_OK once the change is
 * sent.
 */
public class ChangeDestinationActivity extends BaseActivity {
    /**
     * The chosen cars, an ArrayList of CarListDto.
     */
    public static final String KEY_DATA = "key_data";
    /**
     * The production order id.
     */
    public static final String KEY_ID = "key_id";
    /**
     * Request code of the site picker, checked in onActivityResult.
     */
    private static final int KEY_NEW_DESTINATION = 2000;

    /**
     * Null when the extras lack KEY_DATA; then no rows are built.
     */
    private ArrayList<CarListDto> cars;
    private String productionId;
    /**
     * Holds the rows in the same order as cars; commit walks them in that order.
     */
    private final List<ChangeDestinationView> rows = new ArrayList<>();
    /**
     * The row whose new site is being picked.
     */
    private ChangeDestinationView choosingRow;
    private EditText etApplyInfo;
    private EditText etRemark;

    @Override
    @SuppressWarnings("unchecked")
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        cars = (ArrayList<CarListDto>) extras.getSerializable(KEY_DATA);
        productionId = extras.getString(KEY_ID);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_change_destination;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setBoldTitle("更换目的地");
        etApplyInfo = findViewById(R.id.et_apply_info);
        etRemark = findViewById(R.id.et_remark);
        LinearLayout container = findViewById(R.id.ll_container);
        if (cars != null) {
            for (CarListDto car : cars) {
                ChangeDestinationView row = new ChangeDestinationView(this);
                row.setData(car);
                // The new sites offered are those for the car's own child order.
                row.setOnChangeClick(v -> {
                    // Set before launching so the result lands on this row; a second pick
                    // overwrites it.
                    choosingRow = row;
                    Bundle bundle = new Bundle();
                    bundle.putString(ChooseNewDestinationActivity.KEY_ID, car.getOid());
                    readyGoForResult(ChooseNewDestinationActivity.class, KEY_NEW_DESTINATION, bundle);
                });
                container.addView(row);
                rows.add(row);
            }
        }
        findViewById(R.id.btn_commit).setOnClickListener(v -> commit());
    }

    /**
     * Every car needs a new site and an amount; the plan goes out as Base64 of its JSON, as the
     * other exception screens send it.
     */
    private void commit() {
        List<ChangeDestinationBody.NewDestinationDtn> plans = new ArrayList<>();
        for (ChangeDestinationView row : rows) {
            NewDestinationDto.NewDesInDto site = row.getInDto();
            // Validation stops at the first row missing a site or an amount, and nothing is sent.
            if (site == null) {
                showMsg("请选择新的目的地");
                return;
            }
            if (Strings.isBlank(row.getMoney())) {
                showMsg("请输入金额");
                return;
            }
            ChangeDestinationBody.NewDestinationDtn plan = new ChangeDestinationBody.NewDestinationDtn();
            plan.setNewSiteId(site.getSiteId());
            plan.setNewSiteName(site.getSiteName());
            plan.setNewProductionDetailId(site.getOid());
            // The old detail id is the car's own oid, the same id used to open the picker.
            plan.setOldProductionDetailId(row.getCarListDto().getOid());
            plan.setExceptionAmount(row.getMoney());
            plans.add(plan);
        }
        // Reached only with no rows, since each row either adds a plan or returns earlier.
        if (plans.isEmpty()) {
            showMsg("请至少选择一项");
            return;
        }
        ChangeDestinationBodyBuilder builder = ChangeDestinationBodyBuilder.aChangeDestinationBody();
        builder.withTreatmentPlanData(Base64Utils.encodeToString(new Gson().toJson(plans)));
        builder.withApplyInfo(etApplyInfo.getText().toString());
        builder.withRemark(etRemark.getText().toString());
        // A blank id leaves the production id unset; any other value must be a decimal long, or
        // Long.parseLong throws NumberFormatException.
        if (!Strings.isBlank(productionId)) {
            builder.withProductionId(Long.parseLong(productionId));
        }
        showLoading(true);
        new ScheduleManager().changeDestination(builder.build()).subscribe(new BaseObserver<Object>() {
            @Override
            public void onNext(Object o) {
                super.onNext(o);
                showMsg(getString(R.string.s_success));
                // RESULT_OK carries an empty intent; the caller learns only that the change went
                // through.
                setResult(RESULT_OK, new Intent());
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other requests, cancelled picks, missing data and a result with no row waiting
        // for it.
        if (requestCode != KEY_NEW_DESTINATION || resultCode != RESULT_OK || data == null || choosingRow == null) {
            return;
        }
        // The picked site comes back under the picker's KEY_ID, the same key that carried the car
        // oid out, and is cast to NewDesInDto.
        choosingRow.setChooseSite((NewDestinationDto.NewDesInDto) data.getSerializableExtra(ChooseNewDestinationActivity.KEY_ID));
    }
}
