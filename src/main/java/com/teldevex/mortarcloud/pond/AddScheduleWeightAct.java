/*
 * Screen for recording one weighing: the user picks a car, enters gross and tare weights and, when
 * needed, entry and leave times, then posts the record to the server. Tapping the car row starts
 * ChooseWeightCarActivity for a result. onActivityResult stores carDto and carId, fills the labels
 * and switches the form between a logistics mode and a manual mode. In logistics mode the tare and
 * times are fixed; in manual mode they are editable. Text watchers on the two weight inputs call
 * caculateNum on every change. onCommit validates the form in a fixed order, builds an
 * AddWeightBody and, on success, returns RESULT_OK and closes the screen.
 */
package com.teldevex.mortarcloud.pond;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.teldevex.model.oem.ScheduleManager;
import com.teldevex.model.oem.ServerOEM;
import com.teldevex.model.oem.body.AddWeightBody;
import com.teldevex.model.oem.domain.AddWeightCarDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.BigDecimalUtils;
import com.teldevex.mortarcloud.utils.GlideUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.orhanobut.logger.Logger;
import com.ray.common.lang.Strings;
import com.ray.common.ui.activity.BaseActivity;
import com.ray.common.util.Dates;

import java.util.Date;

public class AddScheduleWeightAct extends BaseActivity {
    /**
     * Request code passed to readyGoForResult when the car picker is opened.
     */
    private static final int KEY_GET_CAR = 2000;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_in_factory)
    TextView tvInFactoryTime;

    @BindView(R.id.tv_prj_name)
    TextView tvPrjName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_car_plate)
    TextView tvCarPlate;
    @BindView(R.id.tv_driver_name)
    TextView tvDriverName;
    @BindView(R.id.ll_driver_layout)
    LinearLayout llDriverLayout;

    @BindView(R.id.rl_choose_car)
    RelativeLayout rlChooseCar;

    @BindView(R.id.item_iv_pic)
    RoundedImageView itemIvPic;
    @BindView(R.id.item_tv_name)
    TextView itemTvName;
    @BindView(R.id.item_tv_type)
    TextView itemTvType;
    @BindView(R.id.item_tv_price)
    TextView itemTvPrice;
    @BindView(R.id.item_tv_pro)
    TextView itemTvPro;
    @BindView(R.id.cl_pro_info)
    ConstraintLayout clProInfo;

    @BindView(R.id.et_input_gross)
    EditText etInputGross;
    @BindView(R.id.et_input_tare)
    EditText etInputTare;
    @BindView(R.id.tv_net_weight)
    TextView etInputNet;

    /**
     * Opens a date-time picker with all six fields (year to second) enabled. On confirm, the date
     * is written to tvLeaveFactory in the Dates.yMdHms format, and onCommit later reads it back
     * with Dates.parse. In logistics mode llLeaveTime is made non-clickable, so the picker cannot
     * open there.
     */
    @OnClick(R.id.ll_leave_time)
    public void onLeaveTimeClick() {
        Logger.e("ll_leave_time");
        new TimePickerBuilder(this, (date, v) -> {
            String dateStr = Dates.yMdHms(date);
            tvLeaveFactory.setText(dateStr);
        }).setType(new boolean[]{true, true, true, true, true, true})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleText("请选择离厂时间")
                .setTitleColor(ContextCompat.getColor(mContext, R.color.color_0084FF))
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_0084FF))
                .setCancelColor(ContextCompat.getColor(mContext, R.color.color_999999))
                .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))
                .setLabel("年", "月", "日", "时", "分", "秒").build().show();
    }

    @BindView(R.id.tv_leave_factory)
    TextView tvLeaveFactory;
    @BindView(R.id.ll_leave_time)
    LinearLayout llLeaveTime;

    /**
     * Same picker as onLeaveTimeClick, but it fills tvInFactoryTime. It is blocked the same way
     * when llInTime is non-clickable.
     */
    @OnClick(R.id.ll_in_time)
    public void onInimeClick() {
        Logger.e("ll_in_time");
        new TimePickerBuilder(this, (date, v) -> {
            String dateStr = Dates.yMdHms(date);
            tvInFactoryTime.setText(dateStr);
        }).setType(new boolean[]{true, true, true, true, true, true})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleText("请选择进厂时间")
                .setTitleColor(ContextCompat.getColor(mContext, R.color.color_0084FF))
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_0084FF))
                .setCancelColor(ContextCompat.getColor(mContext, R.color.color_999999))
                .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))
                .setLabel("年", "月", "日", "时", "分", "秒").build().show();
    }

    @BindView(R.id.ll_in_time)
    LinearLayout llInTime;


    @BindView(R.id.tv_reality_tare_weight)
    TextView tvTareWeight;
    @BindView(R.id.tv_reality_weight)
    TextView tvRealityWeight;
    @BindView(R.id.ll_sjjz)
    LinearLayout llSjjz;
    @BindView(R.id.ll_sjpz)
    LinearLayout llSjpz;
    @BindView(R.id.tv_line)
    TextView tvLines;

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setBoldTitle("添加磅单");

        // Only afterTextChanged does any work, so every change runs caculateNum. That includes the
        // setText calls in onActivityResult.
        etInputGross.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                caculateNum();
            }
        });
        etInputTare.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                caculateNum();
            }
        });
    }

    /**
     * Recomputes the derived weights from the current text. Net is gross minus tare, via
     * BigDecimalUtils.sub with 2 as the last argument; for example, "30.50" and "12.25" give
     * "18.25". If either input is empty, only the net label is cleared.
     */
    private void caculateNum() {
        String gross = etInputGross.getText().toString();
        String tare = etInputTare.getText().toString();
        String mTareWeight = tvTareWeight.getText().toString();
        if (TextUtils.isEmpty(gross) || TextUtils.isEmpty(tare)) {
            etInputNet.setText("");
        } else {
            String val = BigDecimalUtils.sub(gross, tare, 2);
            etInputNet.setText(String.valueOf(val));
            // The actual weight is computed only after a car with a non-blank id has been picked.
            // It subtracts the tare shown in tvTareWeight, which onActivityResult fills only in
            // logistics mode.
            if (!Strings.isBlank(carId)) {
                if (Strings.isBlank(gross) || TextUtils.isEmpty(mTareWeight)) {
                    tvRealityWeight.setText("");
                } else {
                    val = BigDecimalUtils.sub(gross, mTareWeight, 2);
                    tvRealityWeight.setText(val);
                }
            }
        }
    }

    /**
     * One handler serves both the car row and the commit button and dispatches on the view id.
     */
    @OnClick({R.id.rl_choose_car, R.id.btn_commit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_choose_car:
                chooseCar();
                break;
            case R.id.btn_commit:
                onCommit();
                break;
        }

    }

    /**
     * Checks run in this order: a car is picked, gross is present, tare is present, the tare is in
     * range, then the times. The first failure shows a prompt and stops, so nothing is sent.
     */
    private void onCommit() {
        if (carDto == null) {
            showMsg("请选择车辆");
            return;
        }
        String mGrossNum = etInputGross.getText().toString();
        if (Strings.isBlank(mGrossNum)) {
            showMsg("请输入毛重");
            return;
        }

        String mTareNum = etInputTare.getText().toString();
        if (Strings.isBlank(mTareNum)) {
            showMsg("请输入皮重");
            return;
        }
        // The tare limit applies only while the tare field is editable. In logistics mode the
        // value comes from foreignTare and the field is disabled. For example, "19.5" is rejected,
        // "19" passes, and "abc" is caught as a NumberFormatException and re-prompts.
        if (etInputTare.isEnabled()) {
            double mDouble;
            try {
                mDouble = Double.parseDouble(mTareNum);
            } catch (NumberFormatException e) {
                showMsg("请输入皮重");
                return;
            }
            if (mDouble > 19) {
                showMsg("皮重最大为19.00吨");
                return;
            }
        }
        //必须填
        String mInFactoryTime = tvInFactoryTime.getText().toString();
        // 没有生产明细时才需要进离厂时间
        Date outTime = null;
        Date entryTime = null;
        // Both times are required only when the car has a blank oid. In that case each label's
        // text is parsed back into a Date.
        if (Strings.isBlank(carDto.getOid())) {
            //必须填
            if (Strings.isBlank(mInFactoryTime)) {
                showMsg("请选择进厂时间");
                return;
            }

            //必须填
            String mLeaveFactoryTime = tvLeaveFactory.getText().toString();
            if (Strings.isBlank(mLeaveFactoryTime)) {
                showMsg("请选择离厂时间");
                return;
            }
            outTime = Dates.parse(mLeaveFactoryTime);
            entryTime = Dates.parse(mInFactoryTime);
            // An entry time later than the leave time clears the leave label and aborts. Equal
            // times are allowed.
            if (entryTime.getTime() > outTime.getTime()) {
                showMsg("离厂时间应该大于进厂时间");
                tvLeaveFactory.setText("");
                return;
            }
        }
        showLoading(true);
        ScheduleManager manager = new ScheduleManager();

        // The production detail id comes from carDto.getOid(). The weights sent are the raw input
        // strings, not the computed net or actual values.
        AddWeightBody.AddWeightBodyBuilder mAddWeightBodyBuilder = AddWeightBody.AddWeightBodyBuilder.anAddWeightBody();
        mAddWeightBodyBuilder.withProductionDetailId(carDto.getOid());
        mAddWeightBodyBuilder.withGrossWeight(mTareNum);
        mAddWeightBodyBuilder.withTareWeight(mGrossNum);
        mAddWeightBodyBuilder.withForeignGrossWeight(carDto.getForeignTare());
        // Timestamps are sent as epoch milliseconds, and only when oid is blank. That is the only
        // branch where outTime and entryTime were parsed; elsewhere they stay null.
        if (Strings.isBlank(carDto.getOid())) {
            mAddWeightBodyBuilder.withLeaveTime(String.valueOf(outTime.getTime()));
            mAddWeightBodyBuilder.withStartTime(String.valueOf(entryTime.getTime()));
        }
        // Only onNext is overridden here. On success it shows a message, sets RESULT_OK with an
        // empty Intent for the caller and finishes the activity.
        manager.addNewWeight(mAddWeightBodyBuilder.build())
                .subscribe(new BaseActivity.BaseObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        showMsg(getString(R.string.s_success));
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
    }

    /**
     * Stays null until a car is picked, and onCommit refuses to submit without it.
     */
    private AddWeightCarDto carDto;

    private void chooseCar() {
        readyGoForResult(ChooseWeightCarActivity.class, KEY_GET_CAR);
    }

    /**
     * Copied from carDto when a car is picked. caculateNum uses its blankness to decide whether to
     * compute the actual weight.
     */
    private String carId;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result is ignored, so the previous selection and form state stay as
        // they were.
        if (data == null || resultCode != RESULT_OK) {
            return;
        }
        // The picker must return an AddWeightCarDto under "key_data".
        carDto = (AddWeightCarDto) data.getSerializableExtra("key_data");
        carId = carDto.getCarId();

        tvPrjName.setText(carDto.getSiteName());
        tvUserName.setText(carDto.getCompanyName());
        tvAddress.setText(carDto.getSiteAddress());
        tvLines.setText(Strings.isBlank(carDto.getProductionLineName()) ? "暂无"
                : carDto.getProductionLineName());
        llDriverLayout.setVisibility(View.VISIBLE);
        tvCarPlate.setText(carDto.getCarNo());
        tvDriverName.setText("司机：" + carDto.getDriverName());

        // Logistics mode requires the server logistics flag to equal "1" and the car to have a
        // non-blank id. It shows the two actual-weight rows and fixes the tare to foreignTare,
        // formatted with format_s_point_2. It also disables the tare input and both time rows,
        // fills the times with placeholder text and shows carDto.getTare() as the actual tare.
        if ("1".equals(ServerOEM.I.getLogistics()) && !Strings.isBlank(carDto.getCarId())) {
            llSjjz.setVisibility(View.VISIBLE);
            llSjpz.setVisibility(View.VISIBLE);
            double foreignTare = carDto.getForeignTare();
            llInTime.setClickable(false);
            llLeaveTime.setClickable(false);
            tvInFactoryTime.setText("由筑通达获取");
            tvLeaveFactory.setText("由筑通达获取");
            etInputTare.setText(String.format(getString(R.string.format_s_point_2), foreignTare));
            etInputTare.setEnabled(false);
            tvTareWeight.setText(String.format(getString(R.string.format_s_point_2), carDto.getTare()));
        } else {
            // A disabled tare field means the previous pick used logistics mode. In that case the
            // placeholder times and fixed tare are cleared first, so they are not later parsed or
            // submitted as user input.
            if (!etInputTare.isEnabled()) {
                tvInFactoryTime.setText("");
                tvLeaveFactory.setText("");
                etInputTare.setText("");
            }
            llInTime.setClickable(true);
            llLeaveTime.setClickable(true);
            etInputTare.setEnabled(true);
            etInputTare.setHint("请输入皮重");
            llSjjz.setVisibility(View.GONE);
            llSjpz.setVisibility(View.GONE);
        }

        // Reveals the product card and fills the image (with a default placeholder), the name and
        // the model.
        clProInfo.setVisibility(View.VISIBLE);
        GlideUtils.loadImage(this, carDto.getGoodsImgurl(), R.mipmap.bg_default_pro, itemIvPic);
        itemTvName.setText(carDto.getGoodsName());
        itemTvType.setText(mContext.getString(R.string.format_model, carDto.getGoodsModel()));
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_add_schedule_weight;
    }
}
