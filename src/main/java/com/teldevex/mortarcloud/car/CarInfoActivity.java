/*
 * Shows one form that either adds a new car or views and edits an existing one, depending on
 * whether the KEY_ID extra is blank. In detail mode the car is fetched through
 * manager.scmCarDetail into detailData and copied into the views by setViewData. The inputs stay
 * locked until the title-right button turns on edit mode. Fleet and driver are picked in other
 * activities and come back through onActivityResult into selectFleet and selectDriver, while the
 * yes/no, status and repair rows use wheel pickers that are built on first use and write the
 * chosen label into a text view. onCommitClick checks the fields, prefers fresh selections over
 * detailData, turns labels into integers and sends one add-or-update body, then returns RESULT_OK
 * and finishes on success.
 */
package com.teldevex.mortarcloud.car;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.teldevex.model.oem.ExternalBusinessManager;
import com.teldevex.model.oem.body.AddOrUpdateCarBody;
import com.teldevex.model.oem.body.CarIdBody;
import com.teldevex.model.oem.domain.CarDto;
import com.teldevex.model.oem.domain.DriverDto;
import com.teldevex.model.oem.domain.FleetDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.fileupload.FileUpload;
import com.lzy.imagepicker.ImagePickerInitHelper;
import com.ray.common.lang.Strings;
import com.ray.common.ui.activity.BaseActivity;
import com.ray.common.ui.utils.KeyBordUtils;
import com.ray.common.ui.utils.TipDialog;

import java.util.ArrayList;

/**
 * des : 添加车辆
 */
public class CarInfoActivity extends BaseActivity {

    /**
     * Intent extra carrying the car id; a blank or missing value puts the screen in add mode,
     * anything else in detail mode.
     */
    public static final String KEY_ID = "key_id";
    /**
     * 选择车队编码
     */
    private static final int REQUEST_FLEET_CODE = 2000;
    /**
     * 选择司机编码
     */
    private static final int REQUEST_DRIVE_CODE = 2001;

    @BindView(R.id.ll_fleet)
    LinearLayout llFleet;
    @BindView(R.id.ll_driver)
    LinearLayout llDriver;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.ll_status)
    LinearLayout llStatus;
    @BindView(R.id.ll_repair)
    LinearLayout llRepair;
    @BindView(R.id.et_vehicle)
    EditText etVehicle;
    @BindView(R.id.et_vehicle_load)
    EditText etVehicleLoad;
    @BindView(R.id.et_vehicle_weight)
    EditText etVehicleWeight;
    @BindView(R.id.et_vehicle_length)
    EditText etVehicleLength;
    @BindView(R.id.et_vehicle_width)
    EditText etVehicleWidth;
    @BindView(R.id.et_vehicle_height)
    EditText etVehicleHeight;
    @BindView(R.id.et_vehicle_axis)
    EditText etVehicleAxis;
    @BindView(R.id.et_plate)
    EditText etPlate;

    @BindView(R.id.iv_fleet_arrow)
    ImageView ivFleetArrow;
    @BindView(R.id.iv_driver_arrow)
    ImageView ivDriverArrow;
    @BindView(R.id.tv_Load_switch)
    TextView tvLoadSwitch;
    @BindView(R.id.tv_restriction)
    TextView tvRestriction;
    @BindView(R.id.tv_driver)
    TextView tvDriver;
    @BindView(R.id.tv_fleet)
    TextView tvFleet;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_repair)
    TextView tvRepair;

    @BindView(R.id.iv_switch_arrow)
    ImageView ivSwitchArrow;
    @BindView(R.id.iv_restriction_arrow)
    ImageView ivRestrictionArrow;
    @BindView(R.id.iv_type_arrow)
    ImageView ivTypeArrow;
    @BindView(R.id.iv_repair_arrow)
    ImageView ivRepairArrow;

    @BindView(R.id.btn_commit)
    Button btnCommit;

    private FileUpload fileUpload;
    /**
     * Created in dealDifferentEnter before any request is made; both the detail fetch and the
     * commit go through this instance.
     */
    private ExternalBusinessManager manager;
    /**
     * Car id read from the intent; it decides the mode, gates the fleet and driver state check,
     * and becomes the body's oid on commit.
     */
    private String id;
    /**
     * Set only in add mode; on commit it decides whether the status picked in the status row is
     * sent.
     */
    private boolean isAdd;
    /**
     * True while inputs are enabled; changeViewEnable writes it, and onSelectClick ignores row
     * taps while it is false.
     */
    private boolean isEdit;

    /**
     * Last car returned by the detail request; null in add mode and until the response arrives. It
     * supplies fleet and driver on commit when nothing new was picked, and it is the source used
     * to reset the form when editing is cancelled.
     */
    private CarDto detailData;

    /**
     * The pickers are built lazily on first open and then reused, so each one is built at most
     * once per activity instance.
     */
    private OptionsPickerView<String> loadSwitch;
    private OptionsPickerView<String> restrictionPickView;
    private OptionsPickerView<String> carTypePickView;
    private OptionsPickerView<String> carStatusPickView;
    private OptionsPickerView<String> carRepairPickView;
    /**
     * Results from the fleet and driver picker screens; on commit they take precedence over the
     * ids in detailData.
     */
    private FleetDto selectFleet;
    private DriverDto selectDriver;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_car_info;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        // Sets the mode, visibility and title first, then initialises the image picker helper.
        dealDifferentEnter();
        ImagePickerInitHelper.initImagePicker();
    }

    /**
     * Add mode shows the status row and unlocks the inputs at once. Detail mode hides the status
     * row, locks the inputs, starts the asynchronous detail fetch and adds the Edit button, so the
     * fields stay empty and locked until the response fills them.
     */
    private void dealDifferentEnter() {
        id = getIntent().getStringExtra(KEY_ID);
        manager = new ExternalBusinessManager();
        if (Strings.isBlank(id)) {
            isAdd = true;
            llStatus.setVisibility(View.VISIBLE);
            setBoldTitle(getString(R.string.s_add_new_car_title));
            changeViewEnable(true);
        } else {
            setBoldTitle(getString(R.string.s_add_car_detail_title));
            llStatus.setVisibility(View.GONE);
            changeViewEnable(false);
            getDetailData();
            initRightView();
        }
    }

    private void initRightView() {
        initTitleRightText(getString(R.string.s_edit));
    }

    @Override
    public void onTitleRightClick(View v) {
        super.onTitleRightClick(v);
        // isEdit ^= true flips the flag and passes the new value, and changeViewEnable then stores
        // that same value again. For example, false becomes true, which unlocks the inputs and
        // turns the title button into Cancel.
        changeViewEnable(isEdit ^= true);
        if (isEdit) {
            initTitleRightText(getString(R.string.cancel));
            getFocusAndDealNull();
        } else {
            initTitleRightText(getString(R.string.s_edit));
            // Leaving edit mode discards unsaved text by reloading every field from the last
            // fetched detailData. Fleet and driver selections made during the edit are cleared too.
            selectFleet = null;
            selectDriver = null;
            setViewData();
        }
    }

    private void getFocusAndDealNull() {
        // Focuses the plate field and puts the cursor after its current text, so typing continues
        // the existing plate.
        etPlate.requestFocus();
        etPlate.setSelection(etPlate.getText().toString().length());
    }

    private void getDetailData() {
        showLoading(true);

        // Wraps the intent id in the request body; onNext stores the response before filling the
        // views, so later cancels and commits can use detailData.
        CarIdBody carIdBody = CarIdBody.CarIdBodyBuilder.aCarIdBody().withCarId(id).build();
        subs.add(manager.scmCarDetail(carIdBody).
                subscribe(new BaseObserver<CarDto>() {
                    @Override
                    public void onNext(CarDto data) {
                        super.onNext(data);
                        detailData = data;
                        setViewData();
                    }
                }));
    }

    private void setViewData() {
        // Until the detail arrives there is nothing to restore, so cancelling edit mode early
        // leaves whatever text the fields hold.
        if (detailData == null)
            return;
        etPlate.setText(detailData.getPlate());
        tvFleet.setText(detailData.getFleetName());
        tvDriver.setText(detailData.getDriverName());
        tvStatus.setText(detailData.getStateStr());
        tvRepair.setText(detailData.getRepairStr());


        etVehicle.setText(detailData.getVehicleSize());
        etVehicleLoad.setText(detailData.getVehicleLoad());
        etVehicleWeight.setText(detailData.getVehicleWeight());
        etVehicleLength.setText(detailData.getVehicleLength());
        etVehicleWidth.setText(detailData.getVehicleWidth());
        etVehicleHeight.setText(detailData.getVehicleHeight());
        etVehicleAxis.setText(detailData.getVehicleAxis());

        // On commit these texts count as 1 only when they equal the picker label "是", so the text
        // shown here is also what gets sent back if the user does not pick again.
        tvLoadSwitch.setText(detailData.getVehicleLoadSwitchStr());
        tvRestriction.setText(detailData.getRestrictionStr());
    }

    /**
     * Enables the text inputs and shows the arrow icons as a cue that the picker rows can be
     * tapped. The commit button is visible only while editing. The picker rows themselves stay
     * clickable, so onSelectClick relies on isEdit instead.
     */
    private void changeViewEnable(boolean isEnable) {
        isEdit = isEnable;
        etPlate.setEnabled(isEnable);
        etVehicle.setEnabled(isEnable);
        etVehicleLoad.setEnabled(isEnable);
        etVehicleWeight.setEnabled(isEnable);
        etVehicleLength.setEnabled(isEnable);
        etVehicleWidth.setEnabled(isEnable);
        etVehicleHeight.setEnabled(isEnable);
        etVehicleAxis.setEnabled(isEnable);

        ivDriverArrow.setVisibility(isEnable ? View.VISIBLE : View.GONE);
        ivFleetArrow.setVisibility(isEnable ? View.VISIBLE : View.GONE);
        ivRepairArrow.setVisibility(isEnable ? View.VISIBLE : View.GONE);
        ivSwitchArrow.setVisibility(isEnable ? View.VISIBLE : View.GONE);
        ivTypeArrow.setVisibility(isEnable ? View.VISIBLE : View.GONE);
        ivRestrictionArrow.setVisibility(isEnable ? View.VISIBLE : View.GONE);

        ivRepairArrow.setVisibility(isEnable ? View.VISIBLE : View.GONE);
        btnCommit.setVisibility(isEnable ? View.VISIBLE : View.GONE);

    }

    @OnClick({R.id.ll_fleet, R.id.ll_driver, R.id.ll_load_switch, R.id.ll_restriction, R.id.ll_status, R.id.ll_repair})
    public void onSelectClick(View view) {
        // Row taps are ignored while the form is locked, because the rows are never disabled.
        if (!isEdit)
            return;
        switch (view.getId()) {
            case R.id.ll_fleet:
                // For an existing car the fleet can change only when the loaded state equals "0".
                // If the detail has not arrived yet, the change is refused too. In add mode there
                // is no check.
                if (!Strings.isBlank(id)) {
                    //编辑
                    if (detailData == null || !"0".equals(detailData.getState())) {
                        showMsg("仅支持空载中车辆修改车队");
                        return;
                    }
                }
                Bundle fleetBundle = new Bundle();
                // This flag opens the fleet screen in selection mode; onActivityResult reads the
                // chosen FleetDto back under the same key.
                fleetBundle.putBoolean("key_select_fleet", true);
                readyGoForResult(FleetManagerActivity.class, REQUEST_FLEET_CODE, fleetBundle);
                break;
            case R.id.ll_driver:
                // Same rule as for the fleet: for an existing car the driver can change only when
                // the loaded state is "0".
                if (!Strings.isBlank(id)) {
                    //编辑
                    if (detailData == null || !"0".equals(detailData.getState())) {
                        showMsg("仅支持空载中车辆修改司机");
                        return;
                    }
                }
                Bundle driveBundle = new Bundle();
                // The driver screen opens in selection mode, and the chosen DriverDto comes back
                // under this same key.
                driveBundle.putBoolean("key_select_drive", true);
                readyGoForResult(DriverManagerActivity.class, REQUEST_DRIVE_CODE, driveBundle);
                break;
            case R.id.ll_load_switch:
                showSelectLoadSwitch();
                break;
            case R.id.ll_restriction:
                showSelectRestriction();
                break;
            case R.id.ll_status:
                showSelectCarStatus();
                break;
            case R.id.ll_repair:
                showSelectCarRepair();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result without an intent, keeps the current selection and label.
        if (data == null || resultCode != RESULT_OK)
            return;
        // Only the fleet request code is tested, so any other result with RESULT_OK and data is
        // read as a driver selection.
        if (requestCode == REQUEST_FLEET_CODE) {
            selectFleet = ((FleetDto) data.getSerializableExtra("key_select_fleet"));
            tvFleet.setText(selectFleet.getFleetName());
        } else {
            selectDriver = ((DriverDto) data.getSerializableExtra("key_select_drive"));
            tvDriver.setText(selectDriver.getName());
        }
    }

    private void showSelectLoadSwitch() {
        // The keyboard is closed first so the wheel is not hidden behind it.
        KeyBordUtils.closeKeybord(this);
        if (loadSwitch == null) {
            ArrayList<String> list = new ArrayList<>();
            list.add("是");
            list.add("否");
            // The callback captures the list and shows the label at the chosen index. For example,
            // index 1 puts "否" into tvLoadSwitch, which the commit then sends as 0.
            loadSwitch = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> tvLoadSwitch.setText(list.get(options1)))
                    .setOutSideCancelable(true)
                    .setContentTextSize(16)
                    .setLineSpacingMultiplier(2)
                    .setTitleText("载重参与算路")
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .setTitleColor(ContextCompat.getColor(mContext, R.color.color_0084FF))
                    .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_0084FF))
                    .setCancelColor(ContextCompat.getColor(mContext, R.color.color_999999))
                    .build();
            loadSwitch.setPicker(list);
        }
        loadSwitch.show();
    }

    /**
     * Same lazy yes/no picker as the load switch, writing into tvRestriction, which the commit
     * maps to 1 only for "是".
     */
    private void showSelectRestriction() {
        KeyBordUtils.closeKeybord(this);
        if (restrictionPickView == null) {
            ArrayList<String> list = new ArrayList<>();
            list.add("是");
            list.add("否");
            restrictionPickView = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> tvRestriction.setText(list.get(options1)))
                    .setOutSideCancelable(true)
                    .setContentTextSize(16)
                    .setLineSpacingMultiplier(2)
                    .setTitleText("躲避限行")
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .setTitleColor(ContextCompat.getColor(mContext, R.color.color_0084FF))
                    .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_0084FF))
                    .setCancelColor(ContextCompat.getColor(mContext, R.color.color_999999))
                    .build();
            restrictionPickView.setPicker(list);
        }
        restrictionPickView.show();
    }

    /**
     * Lazily built two-option picker that writes the chosen label into tvType.
     */
    private void showSelectCarType() {
        KeyBordUtils.closeKeybord(this);
        if (carTypePickView == null) {
            ArrayList<String> list = new ArrayList<>();
            list.add("散装");
            list.add("袋装");
            carTypePickView = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> tvType.setText(list.get(options1)))
                    .setOutSideCancelable(true)

                    .setContentTextSize(16)
                    .setLineSpacingMultiplier(2)
                    .setTitleText("请选择车辆类型")
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .setTitleColor(ContextCompat.getColor(mContext, R.color.color_0084FF))
                    .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_0084FF))
                    .setCancelColor(ContextCompat.getColor(mContext, R.color.color_999999))
                    .build();
            carTypePickView.setPicker(list);
        }
        carTypePickView.show();
    }

    /**
     * The four status labels are kept in this order. The chosen label goes to tvStatus, and in add
     * mode the commit converts it with builder.getState.
     */
    private void showSelectCarStatus() {
        KeyBordUtils.closeKeybord(this);
        if (carStatusPickView == null) {
            ArrayList<String> list = new ArrayList<>();
            list.add("空载");
            list.add("已指派待配送");
            list.add("运输中");
            list.add("回程中");

            carStatusPickView = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> tvStatus.setText(list.get(options1)))
                    .setOutSideCancelable(true)
                    .setContentTextSize(16)
                    .setLineSpacingMultiplier(2)
                    .setTitleText("请选择车辆状态")
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .setTitleColor(ContextCompat.getColor(mContext, R.color.color_0084FF))
                    .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_0084FF))
                    .setCancelColor(ContextCompat.getColor(mContext, R.color.color_999999))
                    .build();
            carStatusPickView.setPicker(list);
        }
        carStatusPickView.show();
    }

    /**
     * Two labels; at commit "正常" becomes repair 1 and any other text, including "维修", becomes 0.
     */
    private void showSelectCarRepair() {
        KeyBordUtils.closeKeybord(this);
        if (carRepairPickView == null) {
            ArrayList<String> list = new ArrayList<>();
            list.add("正常");
            list.add("维修");
            carRepairPickView = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> tvRepair.setText(list.get(options1)))
                    .setOutSideCancelable(true)
                    .setContentTextSize(16)
                    .setLineSpacingMultiplier(2)
                    .setTitleText("请选择车辆维修状态")
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .setTitleColor(ContextCompat.getColor(mContext, R.color.color_0084FF))
                    .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_0084FF))
                    .setCancelColor(ContextCompat.getColor(mContext, R.color.color_999999))
                    .build();
            carRepairPickView.setPicker(list);
        }
        carRepairPickView.show();
    }

    /**
     * Checks run in a fixed order, and the first failure shows its message and returns, so the
     * user is told about one missing field at a time and nothing is sent.
     */
    @OnClick({R.id.btn_commit})
    public void onCommitClick(View view) {
        String fleetId = "";
        String fleetName = "";
        // A fresh fleet pick wins. If none was made, or its oid is blank, the loaded car's fleet
        // is used. When editing without a new pick, fleetId comes from detailData.getFleetId(). In
        // add mode with no pick, it stays blank and the message is shown.
        if (selectFleet != null) {
            fleetId = selectFleet.getOid();
            fleetName = selectFleet.getFleetName();
        }
        if (Strings.isBlank(fleetId) && detailData != null) {
            fleetId = detailData.getFleetId();
            fleetName = detailData.getFleetName();
        }
        if (Strings.isBlank(fleetId)) {
            showMsg(getString(R.string.s_choose_fleet_toast));
            return;
        }

        // The driver is resolved the same way as the fleet. Only the driver id goes into the body,
        // not the name.
        String driverId = "";
        if (selectDriver != null) {
            driverId = selectDriver.getOid();
        }
        if (Strings.isBlank(driverId) && detailData != null) {
            driverId = detailData.getDriverId();

        }
        if (Strings.isBlank(driverId)) {
            showMsg(getString(R.string.s_choose_driver));
            return;
        }
        // The size and dimension fields are read as raw strings and only checked for blankness
        // before being passed to the builder unchanged.
        String vehicleSize = etVehicle.getText().toString();
        if (Strings.isBlank(vehicleSize)) {
            showMsg(getString(R.string.s_input_car_vehicle_size));
            return;
        }
        String plate = etPlate.getText().toString();

        if (Strings.isBlank(plate)) {
            showMsg(getString(R.string.s_input_car_plate));
            return;
        }
        String vehicleLoad = etVehicleLoad.getText().toString();
        if (Strings.isBlank(vehicleLoad)) {
            showMsg(getString(R.string.s_input_car_vehicle_load));
            return;
        }
        String vehicleWeight = etVehicleWeight.getText().toString();
        if (Strings.isBlank(vehicleWeight)) {
            showMsg(getString(R.string.s_input_car_vehicle_weight));
            return;
        }
        String vehicleLength = etVehicleLength.getText().toString();
        if (Strings.isBlank(vehicleLength)) {
            showMsg(getString(R.string.s_input_car_vehicle_length));
            return;
        }
        String vehicleWidth = etVehicleWidth.getText().toString();
        if (Strings.isBlank(vehicleWidth)) {
            showMsg(getString(R.string.s_input_car_vehicle_width));
            return;
        }
        String vehicleHeight = etVehicleHeight.getText().toString();
        if (Strings.isBlank(vehicleHeight)) {
            showMsg(getString(R.string.s_input_car_vehicle_height));
            return;
        }
        String vehicleAxis = etVehicleAxis.getText().toString();
        if (Strings.isBlank(vehicleAxis)) {
            showMsg(getString(R.string.s_input_car_vehicle_axis));
            return;
        }
        // Load switch and restriction are not required: a blank label simply fails the "是"
        // comparison and is sent as 0.
        String loadSwitch = tvLoadSwitch.getText().toString();
        String restriction = tvRestriction.getText().toString();
        String repair = tvRepair.getText().toString();

        // Repair is the one picker value that must be set; a blank repair label stops the commit
        // with a message.
        if (Strings.isBlank(repair)) {
            showMsg(getString(R.string.s_choose_car_repair_status));
            return;
        }

        AddOrUpdateCarBody.AddOrUpdateCarBodyBuilder builder = AddOrUpdateCarBody.AddOrUpdateCarBodyBuilder.anAddOrUpdateCarBody();
        // The car type is always 1. The two yes/no labels become 1 for "是" and 0 otherwise, and
        // repair becomes 1 for "正常" and 0 otherwise.
        builder.withFleetId(fleetId)
                .withFleetName(fleetName)
                .withDriverId(driverId)
                .withCarType(1)
                .withVehicleSize(vehicleSize)
                .withVehicleLoad(vehicleLoad)
                .withVehicleWeight(vehicleWeight)
                .withVehicleLength(vehicleLength)
                .withVehicleWidth(vehicleWidth)
                .withVehicleHeight(vehicleHeight)
                .withVehicleAxis(vehicleAxis)
                .withVehicleLoadSwitch("是".equals(loadSwitch) ? 1 : 0)
                .withRestriction("是".equals(restriction) ? 1 : 0)
                .withPlate(plate)
                .withRepair("正常".equals(repair) ? 1 : 0);
        // oid is added only for an existing car, so in add mode the body carries no oid.
        if (!Strings.isBlank(id)) {
            builder.withOid(id);
        }
        // The status row shows only when adding a car, so only a new car takes the picked status.
        if (isAdd) {
            builder.withState(builder.getState(tvStatus.getText().toString()));
        }

        showLoading(true);
        // On a response, an empty result intent with RESULT_OK is returned to the launching screen
        // and this screen closes.
        subs.add(manager.scmCarAddOrUpdateCar(builder.build())
                .subscribe(new BaseObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean data) {
                        super.onNext(data);
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }));
    }

    @OnClick(R.id.tv_hint)
    public void showOffsetTip(View view) {
        // hideCancelBtn and setContent run after show, so the dialog is already on screen when it
        // gets a single button and the fixed explanation text about the offset weight.
        TipDialog tipDialog = new TipDialog(mContext);
        tipDialog.show();
        tipDialog.hideCancelBtn();
        tipDialog.setContent("应用于基于货物总重的对外皮重的随机偏移重量设定，无法修改");
    }
}
