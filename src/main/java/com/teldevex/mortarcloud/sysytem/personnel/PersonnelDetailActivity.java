/*
 * Shows one person's details, loaded by the oid passed under ID, and lets the user switch into an
 * edit mode to change that record and submit it. On start, the detail request and the role-list
 * request are sent together with no set order. The detail fills the views through setViewData, and
 * the role list feeds the role picker. Choices made in pickers or on other screens are held in
 * chooseRolesDto, selectFactory and selectTaskType. On commit, each choice that is unset falls
 * back to the loaded personDto value, and the result goes to AccountManager.addPerson, after which
 * the screen finishes with RESULT_OK.
 */
package com.teldevex.mortarcloud.sysytem.personnel;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.teldevex.model.oem.AccountManager;
import com.teldevex.model.oem.body.RequestDetailBody.RequestDetailBodyBuilder;
import com.teldevex.model.oem.body.account.AddPersonBody.AddPersonBodyBuilder;
import com.teldevex.model.oem.domain.PersonDto;
import com.teldevex.model.oem.domain.PersonTaskTypeDto;
import com.teldevex.model.oem.domain.PlantDtn;
import com.teldevex.model.oem.domain.RolesDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.lang.Strings;
import com.ray.common.ui.activity.BaseActivity;
import com.ray.common.ui.utils.KeyBordUtils;
import com.ray.common.ui.utils.TipDialog;
import com.ray.common.util.CollectionVerify;

import java.util.ArrayList;
import java.util.List;

public class PersonnelDetailActivity extends BaseActivity {

    /**
     * Intent extra key whose value is sent as the oid of the detail request; if the extra is
     * absent, id stays null and is passed on as-is.
     */
    public static final String ID = "id";
    private String id;
    /**
     * Starts false and is flipped only by the title's right button; it gates onItemClick and
     * drives everything changeViewState shows or hides.
     */
    private boolean isEdit; // 是否是编辑状态

    // 角色对象
    private RolesDto chooseRolesDto;
    // 当前用户的信息
    private PersonDto personDto;
    // 角色列表数据
    private List<RolesDto> roles;
    /**
     * Created in initViewsAndEvents and shared by every request this screen makes: detail, roles,
     * password reset and submit.
     */
    private AccountManager manager;
    // 角色选择弹框
    private OptionsPickerView<RolesDto> pickerView;
    // 是/否 选择显示view
    private OptionsPickerView<String> typeDetailPickView;
    // 确定重置密码的dialog
    private TipDialog tipDialog;
    // 存储选择的工厂
    private ArrayList<PlantDtn> selectFactory;
    // 存储选择的代办任务类型
    private List<PersonTaskTypeDto> selectTaskType;

    //------------------------------------控件-------------------------
    @BindView(R.id.tool_bar)
    Toolbar toolBar; // toolbar
    @BindView(R.id.et_name)
    EditText etName; // 人员姓名
    @BindView(R.id.et_phone)
    EditText etPhone; // 联系电话
    @BindView(R.id.tv_role)
    TextView tvRole; // 选择角色
    @BindView(R.id.tv_user_no)
    TextView tvUserNo; // 人员工号
    @BindView(R.id.iv_arrow)
    ImageView ivArrow; // 人员角色右箭头
    @BindView(R.id.iv_reset)
    ImageView ivReset;
    @BindView(R.id.ll_roles)
    LinearLayoutCompat llRoles;
    @BindView(R.id.et_user_name)
    EditText etUserName; // 用户名
    @BindView(R.id.ll_pwd)
    LinearLayoutCompat llPwd; // 密码模块
    @BindView(R.id.ll_code)
    LinearLayoutCompat llCode;
    @BindView(R.id.tv_time)
    TextView tvTime; // 创建时间
    @BindView(R.id.ll_create_time)
    LinearLayoutCompat llCreateTime;
    @BindView(R.id.tv_factory)
    TextView tvFactory; // 所属工厂
    @BindView(R.id.tv_sale_text)
    TextView tvSales; // 是否销售
    @BindView(R.id.tv_wait_task)
    TextView tvWaitTask;
    @BindView(R.id.iv_factory_arrow)
    ImageView ivFactoryArrow;
    @BindView(R.id.iv_sale_arrow)
    ImageView ivSaleArrow;
    @BindView(R.id.iv_wait_task)
    ImageView ivWaitTask;
    @BindView(R.id.ll_factory)
    LinearLayoutCompat llFactory; // 所属工厂模块布局
    @BindView(R.id.btn_commit)
    Button btnCommit; // 提交
    //-------------------------------------------------------------------

    private int colorf3;
    /**
     * Row backgrounds for the create-time, password and code rows: colorf3 while editing, white
     * otherwise, as set in changeViewState.
     */
    private int white;
    /**
     * The two request codes let onActivityResult tell a factory selection from a task-type
     * selection.
     */
    private static final int REQUEST_FACTORY_CODE = 2000; // 跳转到工厂选择
    private static final int KEY_REQUEST_TYPE = 20001; // 代办任务类型类型请求码

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_personnel_detail;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        id = getIntent().getStringExtra(ID);
        initTitleRightText("编辑");
        setBoldTitle(getString(R.string.s_person_detail_title));
        colorf3 = ContextCompat.getColor(this, R.color.f3f3f3);
        white = ContextCompat.getColor(this, R.color.white);
        manager = new AccountManager();
        // The detail and role requests run concurrently, so roles may still be null when the user
        // opens the role picker; selectRoles then just returns.
        getDetailData();
        getRoles();
    }

    // 获取角色列表数据
    private void getRoles() {
        // The whole list replaces roles on each response and is read later by selectRoles and its
        // picker listener.
        manager.getRoles(RequestDetailBodyBuilder.aBody().build()).subscribe(new BaseObserver<List<RolesDto>>() {
            @Override public void onNext(List<RolesDto> rolesDtos) {
                super.onNext(rolesDtos);
                roles = rolesDtos;
            }
        });
    }

    // 获取详情数据
    private void getDetailData() {
        showLoading(true);
        manager.getPersonDetail(RequestDetailBodyBuilder.aBody().widthOid(id).build()).subscribe(new BaseObserver<PersonDto>() {
            @Override public void onNext(PersonDto dto) {
                super.onNext(dto);
                personDto = dto;
                // The views are filled only once the response arrives; until then personDto is
                // null and commit and reset do nothing.
                setViewData();
            }
        });
    }

    // 设置数据信息
    private void setViewData() {

        if (personDto == null) {
            return;
        }

        tvUserNo.setText(personDto.getUserNo());
        etName.setText(personDto.getName());
        tvRole.setText(personDto.getRoleName());
        etUserName.setText(personDto.getAccount());
        etPhone.setText(personDto.getPhone());
        // Only the exact string "0" shows 否; any other value, including null, shows 是.
        tvSales.setText("0".equals(personDto.getSalesPerson()) ? "否" : "是");
        tvTime.setText(personDto.getCreateTime());
        // 所属工厂
        List<PlantDtn> factoryList = personDto.getFactoryList();
        StringBuilder stringBuilder = new StringBuilder();
        int index = 0;
        int length = factoryList.size();
        // Joins the factory names with commas, e.g. names A, B, C give "A,B,C"; an empty list
        // gives an empty string.
        while (index < length) {
            stringBuilder.append(factoryList.get(index).getName());
            if (index != length - 1) {
                stringBuilder.append(",");
            }
            index++;
        }
        tvFactory.setText(stringBuilder.toString());
        // 代办任务
        List<PersonTaskTypeDto> userTypeList = personDto.getUserTypeList();
        // When isEffective rejects the list, tvWaitTask is left with whatever text it already
        // shows.
        if (CollectionVerify.isEffective(userTypeList)) {
            int i = 0;
            int size = userTypeList.size();
            StringBuilder typeStr = new StringBuilder();
            while (i < size) {
                typeStr.append(userTypeList.get(i).getName());
                if (i != size - 1) {
                    typeStr.append(",");
                }
                i++;
            }
            tvWaitTask.setText(typeStr.toString());
        }
    }

    // 切换编辑模式
    @Override
    public void onTitleRightClick(View view) {
        super.onTitleRightClick(view);
        // Cancelling edit reloads the views from personDto, discarding typed text, and clears
        // chooseRolesDto, selectFactory and selectTaskType so the next commit uses the loaded values.
        isEdit = !isEdit;
        if (isEdit) {
            initTitleRightText("取消");
        } else {
            initTitleRightText("编辑");
            chooseRolesDto = null;
            selectFactory = null;
            selectTaskType = null;
            setViewData();
        }
        // Runs after setViewData, so a cancelled edit first restores the loaded text and then
        // locks the fields again.
        changeViewState();
    }

    // 切换模式转变ui显示
    private void changeViewState() {
        etName.setEnabled(isEdit);
        etUserName.setEnabled(isEdit);
        etPhone.setEnabled(isEdit);
        ivArrow.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        ivFactoryArrow.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        ivSaleArrow.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        ivWaitTask.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        // Rows that are never editable get the colorf3 background in edit mode, which sets them
        // apart from the editable rows.
        llCreateTime.setBackgroundColor(isEdit ? colorf3 : white);
        llPwd.setBackgroundColor(isEdit ? colorf3 : white);
        llCode.setBackgroundColor(isEdit ? colorf3 : white);
        btnCommit.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        ivReset.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        if (isEdit) {
            // Puts the cursor at the end of the existing name, so typing appends to it.
            etName.requestFocus();
            etName.setSelection(etName.getText().toString().length());
        }
    }

    // 模块点击
    @OnClick({ R.id.ll_roles, R.id.ll_factory, R.id.ll_sale })
    public void onItemClick(View view) {
        // Outside edit mode, taps on the role, factory and sale rows are ignored.
        if (!isEdit) {
            return;
        }
        // ll_roles, ll_factory and ll_sale all bind to this method, so the view id picks the
        // action.
        switch (view.getId()) {
            case R.id.ll_factory://所属工厂
                readyGoForResult(FactoryListActivity.class, REQUEST_FACTORY_CODE);
                break;
            case R.id.ll_sale://是否销售
                showSaleSelect();
                break;
            case R.id.ll_roles://选择角色
                selectRoles();
                break;
        }
    }

    @OnClick(R.id.ll_wait_task)
    public void onWaitTaskTypeClick(View view) {
        // The chosen task types come back through onActivityResult under KEY_REQUEST_TYPE.
        readyGoForResult(PersonTaskTypeActivity.class, KEY_REQUEST_TYPE);
    }

    // 选择是否销售
    private void showSaleSelect() {
        // The picker is built once and then reused; option1 indexes saleData, so 0 shows 是 and 1
        // shows 否. The chosen text is written straight to tvSales, which onCommitClick later reads
        // back as the sales flag.
        if (typeDetailPickView == null) {
            final List<String> saleData = new ArrayList<>();
            saleData.add("是");
            saleData.add("否");
            typeDetailPickView = new OptionsPickerBuilder(mContext, (option1, option2, option3, view) -> {
                String sale = saleData.get(option1);
                tvSales.setText(sale);
            }).setOutSideCancelable(true)
                              .setContentTextSize(16)
                              .setLineSpacingMultiplier(2f)
                              .setTitleText("是否是销售？")
                              .setCancelText("取消")
                              .setSubmitText("确定")
                              .setTitleColor(ContextCompat.getColor(mContext, R.color.color_0084FF))
                              .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_0084FF))
                              .setCancelColor(ContextCompat.getColor(mContext, R.color.color_999999))
                              .build();
            typeDetailPickView.setPicker(saleData);
        }
        typeDetailPickView.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results return here, leaving earlier selections and their texts
        // unchanged.
        if (data == null || resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_FACTORY_CODE) {
            // The list returned under "key_back_data" replaces selectFactory, so commit uses it
            // instead of the loaded factories, and its names are shown joined by commas.
            selectFactory = (ArrayList<PlantDtn>) data.getSerializableExtra("key_back_data");
            StringBuffer stringBuffer = new StringBuffer();
            int size = selectFactory.size();
            int index = 0;
            while (index < size) {
                stringBuffer.append(selectFactory.get(index).getName());
                if (index != size - 1) {
                    stringBuffer.append(",");
                }
                index++;
            }
            tvFactory.setText(stringBuffer.toString());
        }
        if (requestCode == KEY_REQUEST_TYPE) {
            // Same flow as the factory branch: the returned list replaces selectTaskType and its
            // names are shown joined by commas.
            selectTaskType = (ArrayList<PersonTaskTypeDto>) data.getSerializableExtra("key_back_data");
            StringBuffer stringBuffer = new StringBuffer();
            int size = selectTaskType.size();
            int index = 0;
            while (index < size) {
                stringBuffer.append(selectTaskType.get(index).getName());
                if (index != size - 1) {
                    stringBuffer.append(",");
                }
                index++;
            }
            tvWaitTask.setText(stringBuffer.toString());
        }
    }

    // 选择角色
    private void selectRoles() {
        // Hides the soft keyboard, which may be open from the text fields, before the picker
        // appears.
        KeyBordUtils.closeKeybord(this);
        if (roles == null || roles.size() == 0) {
            // 角色列表的获取在进入界面后立马获取，此处无需处理
            return;
        }
        // The picker is built once from the roles list current at that moment; the listener maps
        // option1 back into roles to get the chosen RolesDto.
        if (pickerView == null) {
            pickerView = new OptionsPickerBuilder(mContext, (option1, option2, option3, view) -> {
                // Kept until commit or until edit mode is cancelled, which clears it.
                chooseRolesDto = roles.get(option1);
                tvRole.setText(chooseRolesDto.getName());
            }).setOutSideCancelable(true)
                              .setContentTextSize(16)
                              .setLineSpacingMultiplier(2f)
                              .setTitleText("请选择角色")
                              .setCancelText("取消")
                              .setSubmitText("确定")
                              .setTitleColor(ContextCompat.getColor(mContext, R.color.color_0084FF))
                              .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_0084FF))
                              .setCancelColor(ContextCompat.getColor(mContext, R.color.color_999999))
                              .build();
            pickerView.setPicker(roles);
        }
        pickerView.show();
    }

    // 点击重置密码
    @OnClick(R.id.iv_reset)
    public void resetOnClick(View view) {
        // The dialog and its listener are created once; the listener reads personDto when
        // confirmed, and does nothing while no detail is loaded.
        if (tipDialog == null) {
            tipDialog = new TipDialog(this);
            tipDialog.setOnConfirmListener(v -> {
                if (personDto == null) {
                    return;
                }
                // The reset targets the loaded person's own oid, not the id extra.
                RequestDetailBodyBuilder builder = RequestDetailBodyBuilder.aBody().widthOid(personDto.getOid());
                showLoading(true);
                manager.resetPwd(builder.build()).subscribe(new BaseObserver<Object>() {
                    @Override public void onNext(Object o) {
                        super.onNext(o);
                        showMsg(getString(R.string.s_success));
                    }
                });

            });
        }
        tipDialog.show();
        tipDialog.setContent("是否将密码重置初始密码为123456？");
    }

    // 点击提交修改
    @OnClick(R.id.btn_commit)
    public void onCommitClick(View view) {
        // Nothing happens until the detail has loaded, because every fallback below reads
        // personDto.
        if (personDto == null) {
            return;
        }
        String personName = etName.getText().toString();
        if (Strings.isBlank(personName)) {
            showMsg("请输入人员姓名");
            return;
        }
        String phone = etPhone.getText().toString();
        if (Strings.isBlank(phone)) {
            showMsg("请输入联系方式");
            return;
        }
        // The role comes from the picker choice first; if none was picked or its oid is blank, it
        // falls back to the loaded roleId and roleName. It fails only when both are blank. E.g. no
        // pick and a loaded roleId "r1" sends "r1" with the loaded roleName.
        String roleId = "";
        String roleName = "";
        if (null != chooseRolesDto) {
            roleId = chooseRolesDto.getOid();
            roleName = chooseRolesDto.getName();
        }
        if (Strings.isBlank(roleId)) {
            roleId = personDto.getRoleId();
            roleName = personDto.getRoleName();
        }
        if (Strings.isBlank(roleId)) {
            showMsg("请选择角色");
            return;
        }
        String userName = etUserName.getText().toString();
        if (Strings.isBlank(userName)) {
            showMsg("请输入用户名");
            return;
        }
        // Falls back only when nothing was picked (null); an empty list returned by the factory
        // screen is kept and then fails the next check. The fallback is stored in selectFactory,
        // so a later attempt reuses it.
        if (null == selectFactory) {
            if (personDto != null) {
                selectFactory = personDto.getFactoryList();
            }
        }
        if (!CollectionVerify.isEffective(selectFactory)) {
            showMsg("请选择所属工厂");
            return;
        }

        // Holds 是 or 否, set either by setViewData or by the sale picker.
        String sale = tvSales.getText().toString();
        if (Strings.isBlank(sale)) {
            showMsg("请选择是否是销售");
            return;
        }

        // Unlike the factories, task types also fall back to the loaded list when the selection is
        // present but fails isEffective.
        if (!CollectionVerify.isEffective(selectTaskType)) {
            selectTaskType = personDto.getUserTypeList();
        }
        if (!CollectionVerify.isEffective(selectTaskType)) {
            showMsg("请选择待办任务类型");
            return;
        }
        // Joins the task-type codes, not their names, e.g. codes a and b give "a,b".
        int index = 0;
        StringBuilder taskTypeStr = new StringBuilder();
        int size = selectTaskType.size();
        while (index < size) {
            PersonTaskTypeDto taskTypeDto = selectTaskType.get(index);
            taskTypeStr.append(taskTypeDto.getCode());
            if (index != size - 1) {
                taskTypeStr.append(",");
            }
            index++;
        }
        AddPersonBodyBuilder body = AddPersonBodyBuilder.aBannerBody();
        body.withName(personName);
        body.withAccount(userName);
        body.withRoleId(roleId);
        body.withRoleName(roleName);
        // The loaded person's oid goes into the addPerson body along with the edited fields.
        body.withOid(personDto.getOid());
        // 是 is sent as "1" and anything else as "0", which mirrors the "0" check in setViewData.
        body.withSalePerson(sale.equals("是") ? "1" : "0");
        //所属工厂
        StringBuilder stringBuilder = new StringBuilder();
        int indexFactory = 0;
        int length = selectFactory.size();
        while (indexFactory < length) {
            // Sends the factory oids, joined by commas, while the screen shows their names.
            stringBuilder.append(selectFactory.get(indexFactory).getOid());
            if (indexFactory != length - 1) {
                stringBuilder.append(",");
            }
            indexFactory++;
        }
        body.withFactoryId(stringBuilder.toString());
        body.withPhone(phone);
        body.withUserType(taskTypeStr.toString());
        showLoading(true);
        manager.addPerson(body.build()).subscribe(new BaseObserver<Object>() {
            @Override public void onNext(Object o) {
                super.onNext(o);
                Intent intent = new Intent();
                // Returns RESULT_OK with an empty intent, so the caller's onActivityResult sees
                // that the edit succeeded.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
