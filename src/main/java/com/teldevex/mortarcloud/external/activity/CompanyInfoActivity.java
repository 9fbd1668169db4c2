/*
 * Shows one company's details and lets the user add a new company or edit an existing one. When
 * the intent carries a company id, the company is fetched through CompanyManager and shown
 * read-only, and the title's right-hand text toggles editing; without an id the screen opens
 * straight in editing mode. changeViewEnable is the one switch for the isEdit state, the enabled
 * inputs, the commit button, the date arrow and refilling the fields from the loaded record. On
 * commit the inputs are checked in a fixed order and sent with editCompany, and the activity
 * finishes with RESULT_OK so the caller can reload.
 */
package com.teldevex.mortarcloud.external.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.teldevex.model.oem.CompanyManager;
import com.teldevex.model.oem.body.company.CompanyDetailBody;
import com.teldevex.model.oem.body.company.EditCompanyBody;
import com.teldevex.model.oem.domain.CompanyDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.lang.Strings;
import com.ray.common.ui.activity.BaseActivity;
import com.ray.common.ui.utils.KeyBordUtils;
import com.ray.common.util.Dates;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class CompanyInfoActivity extends BaseActivity {

    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.et_leader)
    EditText etLeader;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_edit_time)
    TextView tvEditTime;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.ll_chose_time)
    LinearLayout llChoseTime;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    /**
     * Built lazily on the first date tap and reused after that, so the builder setup runs once per
     * activity.
     */
    private TimePickerView pvTime;
    /**
     * A null or blank id selects add mode; otherwise it is the key for the detail request.
     */
    private String companyId;
    private CompanyManager manager;
    /**
     * Mirrors the last argument passed to changeViewEnable; onTitleRightClick toggles from it and
     * chooseTime ignores taps while it is false.
     */
    private boolean isEdit;
    /**
     * Stays null in add mode and until the detail request delivers, and several branches test for
     * that.
     */
    private CompanyDto companyDto;

    /**
     * CompanyManagerActivity puts the company's oid under this key when it opens a detail.
     */
    public static final String KEY_DETAIL_ID = "key_detail_id";


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_conpany_info;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        companyId = getIntent().getStringExtra(KEY_DETAIL_ID);
        manager = new CompanyManager();
        if (Strings.isBlank(companyId)) {
            setBoldTitle(getString(R.string.s_add_company_title));
            changeViewEnable(true);
        } else {
            setBoldTitle(getString(R.string.s_company_detail_title));
            initTitleRightText(getString(R.string.s_edit));
            CompanyDetailBody.CompanyDetailBodyBuilder builder = CompanyDetailBody.CompanyDetailBodyBuilder.aCompanyDetailBody()
                    .withCompanyId(companyId);
            showLoading(true);
            // The loaded record is stored before changeViewEnable(false) runs, because that call
            // only fills the fields when companyDto is non-null.
            manager.getCompanyDetail(builder.build()).subscribe(new BaseObserver<CompanyDto>() {
                @Override
                public void onNext(CompanyDto c) {
                    super.onNext(c);
                    companyDto = c;
                    changeViewEnable(false);
                }
            });
        }
    }

    @Override
    public void onTitleRightClick(View v) {
        super.onTitleRightClick(v);
        // Flips the mode, for example from read-only (isEdit false) into editing (isEdit true),
        // and changeViewEnable updates isEdit itself.
        changeViewEnable(!isEdit);
        // The title text switches only once a record exists; before the detail arrives a tap still
        // flips the fields but leaves the text unchanged.
        if (companyDto != null) {
            initTitleRightText(isEdit ? "取消" : "编辑");
        }
    }

    /**
     * Needs a non-null companyDto; its only caller checks that first.
     */
    private void setViewData() {
        etCompanyName.setText(companyDto.getName());
        etLeader.setText(companyDto.getLegalPerson());
        etMoney.setText(companyDto.getRegCapital());
        // In read mode the date shows getRegTime() as the record returns it, while edit mode
        // formats regTime as a date.
        tvEditTime.setText(companyDto.getRegTime());
        etCode.setText(companyDto.getCreditCode());
    }

    private void changeViewEnable(boolean enable) {
        isEdit = enable;
        etCompanyName.setEnabled(enable);
        etLeader.setEnabled(enable);
        etCode.setEnabled(enable);
        etMoney.setEnabled(enable);
        if (enable) {
            if (companyDto != null) {
                // A regTime of 0 counts as no date, so the field is cleared and commit will ask
                // for one.
                if (companyDto.regTime == 0) {
                    tvEditTime.setText("");
                } else {
                    tvEditTime.setText(Dates.yMd(new Date(companyDto.regTime)));
                }
            } else {
                tvEditTime.setText("");
            }
            btnCommit.setVisibility(View.VISIBLE);
        } else {
            btnCommit.setVisibility(View.GONE);
        }
        ivArrow.setVisibility(enable ? View.VISIBLE : View.GONE);
        // Leaving edit mode reloads the values from the record, so any unsaved edits are dropped.
        if (!enable && companyDto != null) {
            setViewData();
        }
        if (enable) {
            etCompanyName.requestFocus();
            // Puts the cursor after the existing name, for example at 4 for "Acme".
            etCompanyName.setSelection(etCompanyName.getText().toString().length());
        }
    }

    @OnClick(R.id.btn_commit)
    public void onCommit(View v) {
        String companyName = etCompanyName.getText().toString();
        String leader = etLeader.getText().toString();
        String money = etMoney.getText().toString();
        String time = tvEditTime.getText().toString();
        // Checks run in this order and stop at the first failure, so only one message is shown.
        if (Strings.isBlank(companyName)) {
            showMsg("请输入公司名称");
            return;
        }

        if (Strings.isBlank(leader)) {
            showMsg("请输入公司法人");
            return;
        }

        if (Strings.isBlank(money)) {
            showMsg("请输入注册资金");
            return;
        }
        // Parsing runs after the blank check; a value that is not a number, such as "1.2.3",
        // is rejected with a message here.
        double moneyValue;
        try {
            moneyValue = Double.parseDouble(money);
        } catch (NumberFormatException e) {
            showMsg("请输入注册资金");
            return;
        }
        // Only an exact zero is caught here; "0.00" parses to 0.0 and is rejected.
        if (moneyValue == 0) {
            showMsg("注册资金要大于0");
            return;
        }

        String code = etCode.getText().toString();
        if (Strings.isBlank(code)) {
            showMsg("请输入组织机构代码");
            return;
        }

        if (Strings.isBlank(time)) {
            showMsg("请选择注册时间");
            return;
        }
        Date targetTime = null;
        try {
            // The picker writes the text with Dates.yMd and it is read back here with Dates.YMD.
            targetTime = Dates.YMD.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The parsed date is compared with the current moment, so a date later than now is
        // refused.
        if (!isBeforeToday(targetTime.getTime())) {
            showMsg("注册时间应该小于等于今天");
            return;
        }

        EditCompanyBody.EditCompanyBodyBuilder builder = EditCompanyBody.EditCompanyBodyBuilder.anEditCompanyBody();
        builder.withName(companyName);
        builder.withLegalPerson(leader);
        builder.withCreditCode(code);
        // The capital is sent as the typed text, not as the parsed double.
        builder.withRegCapital(money);
        // The registration time is sent as epoch milliseconds written as a string.
        builder.withRegTime(String.valueOf(targetTime.getTime()));
        // The request carries an oid only when a record was loaded; for a new company it stays
        // unset.
        if (companyDto != null) {
            builder.withOid(companyDto.getOid());
        }

        showLoading(true);
        manager.editCompany(builder.build()).subscribe(new BaseObserver() {
            @Override
            public void onNext(Object o) {
                super.onNext(o);
                Intent intent = new Intent();
                // The empty Intent is still non-null, and CompanyManagerActivity needs a non-null
                // result before it reloads its list.
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    @OnClick(R.id.ll_chose_time)
    public void chooseTime(View v) {
        // Date taps do nothing in read-only mode.
        if (!isEdit) {
            return;
        }
        KeyBordUtils.closeKeybord(this);
        showTimePicker();
    }

    private void showTimePicker() {
        if (pvTime == null) {
            // The selection callback writes the date in the same format that onCommit parses back.
            pvTime = new TimePickerBuilder(mContext, (date, v) -> {//选中事件回调
                tvEditTime.setText(Dates.yMd(date));
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .setTitleText("请选择注册时间")
                    .setTitleColor(ContextCompat.getColor(mContext, R.color.color_0084FF))
                    .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_0084FF))
                    .setCancelColor(ContextCompat.getColor(mContext, R.color.color_999999))
                    .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .build();
        }
        pvTime.show();
    }

    /**
     * Returns true when the given instant is strictly earlier than now, to the millisecond, using
     * Calendar in the default time zone.
     */
    public static boolean isBeforeToday(long date) {
        Calendar dec = Calendar.getInstance();
        dec.setTimeInMillis(date);
        Calendar today = Calendar.getInstance();
        return dec.before(today);
    }

}
