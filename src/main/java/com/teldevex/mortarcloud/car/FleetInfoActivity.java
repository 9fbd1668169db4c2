/*
 * Creates a fleet, or shows and edits an existing one, depending on whether the launching intent
 * carries a fleet id under KEY_DETAIL_ID. With an id, getDetail loads the FleetDto and fills the
 * fields read-only, and the title-bar button then toggles editing; without one, the form starts
 * out editable. dealBottomBehave decides which of the commit and account buttons and their
 * container are shown, and picks backgrounds so the visible buttons get matching corners. onCommit
 * validates the form and sends an EditFleetBody, then returns RESULT_OK and closes. The account
 * button opens CheckAccountActivity, and its result is kept in accountBack for the next commit.
 */
package com.teldevex.mortarcloud.car;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldevex.model.oem.CarManager;
import com.teldevex.model.oem.PublicSignManager;
import com.teldevex.model.oem.ServerOEM;
import com.teldevex.model.oem.body.car.EditFleetBody;
import com.teldevex.model.oem.body.car.FleetDetailBody;
import com.teldevex.model.oem.domain.FleetDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.lang.Strings;
import com.ray.common.ui.activity.BaseActivity;

public class FleetInfoActivity extends BaseActivity {

    private static final int REQUEST_ACCOUNT_CODE = 2000;

    /**
     * Intent extra with the fleet id; a missing or blank value means a new fleet is being added.
     */
    public static final String KEY_DETAIL_ID = "key_detail_id";
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_principal_name)
    EditText etPrincipalName;
    @BindView(R.id.et_principal_phone)
    EditText etPrincipalPhone;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.tv_account_name)
    TextView tvAccountName;
    @BindView(R.id.tv_account_pwd)
    TextView tvAccountPwd;
    @BindView(R.id.ll_account)
    LinearLayout llAccount;
    @BindView(R.id.ll_user_name)
    LinearLayout llUserName;
    @BindView(R.id.ll_user_pwd)
    LinearLayout llUserPwd;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.btn_account)
    Button btnAccount;
    private boolean isEdit;// 是否处于正在编辑的状态
    private String fleetId;
    /**
     * Null while a fleet is being added and until getDetail's onNext runs, so several methods
     * check it before use.
     */
    private FleetDto fleetDto;
    private CarManager manager;
    /**
     * Recomputed on every dealBottomBehave call; onCommit reads it, so it is only current once
     * dealBottomBehave has run.
     */
    private boolean isLoginstics;


    /**
     * Stays null until CheckAccountActivity returns data; onCommit requires it when adding while
     * isLoginstics is true.
     */
    private CheckAccountActivity.CheckAccountBack accountBack;

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        fleetId = getIntent().getStringExtra(KEY_DETAIL_ID);
        manager = new CarManager();
        if (Strings.isBlank(fleetId)) {//新增车队
            setBoldTitle(getString(R.string.s_add_fleet_title));
            changeViewEnable(true);//默认就设置为可以编辑的状态
            dealBottomBehave(true, true);//底部按钮的逻辑处理
        } else {//车队详情
            setBoldTitle(getString(R.string.s_fleet_detail_title));
            // The right title text starts as edit, and onTitleRightClick switches it between edit
            // and cancel.
            this.initTitleRightText(getString(R.string.s_edit));
            getDetail();
        }
    }

    private void getDetail() {
        showLoading(true);
        manager.getFleetDetail(FleetDetailBody.FleetDetailBodyBuilder.aFleetDetailBody().withFleetId(fleetId).build())
                .subscribe(new BaseObserver<FleetDto>() {

                    @Override
                    public void onNext(FleetDto o) {
                        super.onNext(o);
                        fleetDto = o;
                        // changeViewEnable(false) both locks the inputs and copies fleetDto into
                        // them, so fleetDto must be assigned first.
                        changeViewEnable(false);
                        // Passing false for both hides commit, and the account button then follows
                        // the loaded synchro value.
                        dealBottomBehave(false, false);
                    }
                });
    }

    /**
     * 底部 btnCommit  btnAccount 按钮逻辑内容
     *
     * @param isAdd      --是否处于新增的时候
     * @param canCommit--是否可以编辑
     */
    private void dealBottomBehave(boolean isAdd, boolean canCommit) {
        isLoginstics = "1".equals(ServerOEM.I.getLogistics());
        // In add mode the bar and the commit button are always shown; the account button is added
        // only when isLoginstics, using left and right rounded backgrounds so the two buttons form
        // one bar.
        if (isAdd) {
            llBottom.setVisibility(View.VISIBLE);
            if (isLoginstics) {
                btnAccount.setVisibility(View.VISIBLE);
                btnCommit.setVisibility(View.VISIBLE);
                btnAccount.setBackgroundResource(R.drawable.shape_radius2_33_left);
                btnCommit.setBackgroundResource(R.drawable.shape_radius2_0084_right);
            } else {
                btnCommit.setVisibility(View.VISIBLE);
                btnCommit.setBackgroundResource(R.drawable.shape_radius2_0084_right);
            }
        } else {
            // In detail mode the buttons are left untouched until the fleet has loaded.
            if (fleetDto == null) return;
            if (canCommit) {
                btnCommit.setVisibility(View.VISIBLE);
            } else {
                btnCommit.setVisibility(View.GONE);
            }
            // Synchro 0 with isLoginstics shows the account button. Synchro 1 hides it and shows
            // the stored username with greyed rows instead. Any other case hides it. For example,
            // synchro 1 while not editing hides both buttons, so the check below hides llBottom.
            if (fleetDto.getSynchro() == 0 && isLoginstics) {
                btnAccount.setVisibility(View.VISIBLE);
            } else if (fleetDto.getSynchro() == 1) {
                btnAccount.setVisibility(View.GONE);
                llAccount.setVisibility(View.VISIBLE);
                tvAccountName.setText(fleetDto.getWlUsername());
                llUserPwd.setBackgroundResource(R.color.f3f3f3);
                llUserName.setBackgroundResource(R.color.f3f3f3);
            } else {
                btnAccount.setVisibility(View.GONE);
            }
            // With neither button visible the whole bar is hidden and the choice of backgrounds is
            // skipped.
            if (btnAccount.getVisibility() == View.GONE && btnCommit.getVisibility() == View.GONE) {
                llBottom.setVisibility(View.GONE);
                return;
            }
            llBottom.setVisibility(View.VISIBLE);
            // A single visible button gets the fully rounded background so it stands alone; when
            // both are visible they get the paired left and right shapes.
            if (btnCommit.getVisibility() == View.GONE
                    || btnAccount.getVisibility() == View.GONE) {
                if (btnCommit.getVisibility() == View.GONE) {
                    btnAccount.setBackgroundResource(R.drawable.shape_radius2_33);
                }
                if (btnAccount.getVisibility() == View.GONE) {
                    btnCommit.setBackgroundResource(R.drawable.shape_radius2_0084);
                }
            } else {
                btnCommit.setBackgroundResource(R.drawable.shape_radius0_2_0084);
                btnAccount.setBackgroundResource(R.drawable.shape_radius2_33_left);
            }

        }
    }

    @Override
    public void onTitleRightClick(View view) {
        super.onTitleRightClick(view);
        // changeViewEnable stores the flipped value in isEdit, so the later reads of isEdit see
        // the new state. Leaving edit mode reloads fleetDto into the fields, which discards
        // unsaved edits.
        changeViewEnable(!isEdit);
        if (fleetDto != null)
            initTitleRightText(isEdit ? "取消" : "编辑");
        // Commit is shown exactly while editing.
        dealBottomBehave(false, isEdit);
    }

    /**
     * Only called from changeViewEnable, and only after fleetDto has been checked for null.
     */
    private void setViewData() {
        etName.setText(fleetDto.getFleetName());
        etPrincipalName.setText(fleetDto.getPrincipalName());
        etPrincipalPhone.setText(fleetDto.getPrincipalPhone());
        etAddress.setText(fleetDto.getAddress());
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_fleet_info;
    }

    /**
     * 设置可编辑状态
     *
     * @param is 是否可编辑
     */
    private void changeViewEnable(boolean is) {
        // isEdit is written only here, so every change of editing state passes through this
        // method.
        isEdit = is;
        etName.setEnabled(is);
        etPrincipalName.setEnabled(is);
        etPrincipalPhone.setEnabled(is);
        etAddress.setEnabled(is);
        // Disabling the inputs while a fleet is loaded rewrites them from fleetDto, so cancelling
        // an edit restores the saved values.
        if (!is) {
            if (fleetDto != null) {
                setViewData();
            }
        }
        if (is) {
            etName.requestFocus();
            // Puts the cursor after the last character of the current name.
            etName.setSelection(etName.getText().toString().length());
        }

    }

    @OnClick(R.id.btn_commit)
    public void onCommit(View view) {
        String name = etName.getText().toString();
        // Name, principal name and principal phone must each be non-blank; the first blank one
        // shows its own message and stops the commit. Address is sent even when empty.
        if (Strings.isBlank(name)) {
            showMsg(getString(R.string.s_input_fleet_name_toast));
            return;
        }
        String principalName = etPrincipalName.getText().toString();
        if (Strings.isBlank(principalName)) {
            showMsg(getString(R.string.s_input_principal_name_toast));
            return;
        }
        String principalPhone = etPrincipalPhone.getText().toString();
        if (Strings.isBlank(principalPhone)) {
            showMsg(getString(R.string.s_input_principal_phone_toast));
            return;
        }
        String address = etAddress.getText().toString();
        // When adding with isLoginstics, an account has to be picked first, because accountBack is
        // dereferenced further down.
        if (Strings.isBlank(fleetId)) {
            if (isLoginstics) {
                if (accountBack == null) {
                    showMsg(getString(R.string.s_check_account_toast));
                    return;
                }
            }
        }

        EditFleetBody.EditFleetBodyBuilder builder = EditFleetBody.EditFleetBodyBuilder.anEditFleetBody()
                .withFleetName(name)
                .withPrincipalPhone(principalPhone)
                .withPrincipalName(principalName)
                .withAddress(address);
        // When adding, only the isLoginstics case sends synchro "0" with the username and the
        // password passed through PublicSignManager.getSignPwd; when editing, the loaded synchro
        // value is sent back unchanged.
        if (Strings.isBlank(fleetId)) {
            if (isLoginstics) {
                builder.withSynchro("0");
                builder.withUserName(accountBack.getName());
                new PublicSignManager(this);
                builder.withPassword(PublicSignManager.getSignPwd(accountBack.getPwd()));
            }
        } else {
            builder.withSynchro(String.valueOf(fleetDto.getSynchro()));
        }
        if (!Strings.isBlank(fleetId)) {//编辑的时候需要主键
            builder.withOid(fleetId);
        }
        showLoading(true);
        // On success the caller receives RESULT_OK with an empty intent and this screen finishes;
        // no failure handling is overridden here.
        manager.editFleet(builder.build()).subscribe(new BaseObserver<Object>() {
            @Override
            public void onNext(Object o) {
                super.onNext(o);
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @OnClick(R.id.btn_account)
    public void onAccountClick(View view) {
        Bundle bundle = new Bundle();
        // Passes the loaded fleet under key_data; it is null when a fleet is being added.
        bundle.putSerializable("key_data", fleetDto);
        readyGoForResult(CheckAccountActivity.class, REQUEST_ACCOUNT_CODE, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result that carries data is handled. A null key_data extra triggers a reload
        // of the fleet detail. Otherwise the chosen name and pwd are shown in the account row and
        // kept in accountBack for onCommit.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                accountBack = data.getParcelableExtra("key_data");
                if (accountBack == null) {
                    getDetail();
                } else {
                    llAccount.setVisibility(View.VISIBLE);
                    tvAccountName.setText(accountBack.getName());
                    tvAccountPwd.setText(accountBack.getPwd());
                }
            }
        }
    }
}
