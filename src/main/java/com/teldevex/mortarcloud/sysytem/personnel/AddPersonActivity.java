/*
 * Lets a user fill in a form that adds a person account and send it to the server through
 * AccountManager. On start it loads the available roles into memory. The role and "is sales" rows
 * open in-place pickers that are built once and reused. The factory and pending-task-type rows
 * start other screens for a result, and onActivityResult keeps the returned lists and shows their
 * names joined by commas. On commit, the fields are checked in order, factory oids and task codes
 * are joined into comma strings, and an AddPersonBody is sent; on success the screen returns
 * RESULT_OK and closes.
 */
package com.teldevex.mortarcloud.sysytem.personnel;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.teldevex.model.oem.AccountManager;
import com.teldevex.model.oem.body.RequestDetailBody;
import com.teldevex.model.oem.body.account.AddPersonBody;
import com.teldevex.model.oem.domain.PersonTaskTypeDto;
import com.teldevex.model.oem.domain.PlantDtn;
import com.teldevex.model.oem.domain.RolesDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.lang.Strings;
import com.ray.common.ui.activity.BaseActivity;
import com.ray.common.ui.utils.KeyBordUtils;
import com.ray.common.util.CollectionVerify;

import java.util.ArrayList;
import java.util.List;

public class AddPersonActivity extends BaseActivity {

  public static final String KEY_EDIT_BEAN = "key_edit_bean";

  /**
   * Request code for the factory screen; it must differ from KEY_TASK_TYPE because
   * onActivityResult routes results by this value.
   */
  private static final int REQUEST_FACTORY_CODE = 2000;

  @BindView(R.id.et_name)
  EditText etName;

  @BindView(R.id.et_phone)
  EditText etPhone;

  @BindView(R.id.tv_position)
  TextView tvPosition;

  @BindView(R.id.et_user_name)
  EditText etUserName;

  @BindView(R.id.tv_factory)
  TextView tvFactory;

  @BindView(R.id.tv_sales)
  TextView tvSales;

  @BindView(R.id.tv_wait)
  TextView tvWaitTask;

  /**
   * Null until getRoles emits; until then onPositionClick ignores taps.
   */
  private List<RolesDto> roles;

  private OptionsPickerView<RolesDto> pickerView;

  private AccountManager manager;

  /**
   * Set only in the role picker callback, together with tvPosition's text, and read by
   * onCommitClick for the role id and name.
   */
  private RolesDto chooseRolesDto;

  /**
   * Replaced on each successful return from FactoryListActivity; its oids become the request's
   * factory id string.
   */
  private ArrayList<PlantDtn> selectFactory;

  private OptionsPickerView<String> typeDetailPickView;

  /**
   * Replaced on each successful return from PersonTaskTypeActivity; its codes become the request's
   * user type string.
   */
  private ArrayList<PersonTaskTypeDto> selectTaskType;

  private StringBuffer waitTaskType;

  @Override protected int getContentViewLayoutID() {
    return R.layout.activity_add_person;
  }

  @Override protected void initViewsAndEvents(Bundle savedInstanceState) {
    manager = new AccountManager();
    showLoading(true);
    setBoldTitle(getString(R.string.s_add_person_title));
    // The fetched role list is cached in roles and later handed to the role picker; super.onNext
    // runs first so BaseObserver's own handling still happens.
    manager.getRoles(RequestDetailBody.RequestDetailBodyBuilder.aBody().build()).subscribe(new BaseObserver<List<RolesDto>>(){
      @Override public void onNext(List<RolesDto> value) {
        super.onNext(value);
        roles = value;
      }
    });
  }

  @OnClick(R.id.ll_roles) public void onPositionClick(View v) {
    // Hides the soft keyboard so it does not sit over the picker.
    KeyBordUtils.closeKeybord(this);
    if (roles == null || roles.size() == 0) {
      return;
    }
    // The picker is built and given the roles list only on the first tap; later taps just show the
    // same instance.
    if (pickerView == null) {
      pickerView = new OptionsPickerBuilder(mContext, (options1, option2, options3, v1) -> {
        // options1 is the index of the chosen row, used directly as an index into roles.
        chooseRolesDto = roles.get(options1);
        tvPosition.setText(chooseRolesDto.getName());
      }).setOutSideCancelable(true)
          .setContentTextSize(16)
          .setLineSpacingMultiplier(2)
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

  @OnClick(R.id.ll_factory) public void onFactoryClick(View v) {
    // The chosen factories come back in onActivityResult under REQUEST_FACTORY_CODE.
    readyGoForResult(FactoryListActivity.class, REQUEST_FACTORY_CODE);
  }

  @OnClick(R.id.ll_sale) public void onSaleClick(View v) {
    KeyBordUtils.closeKeybord(this);
    if (typeDetailPickView == null) {
      // The list is local and captured by the callback; index 0 is "是" (yes) and index 1 is "否"
      // (no), and the chosen text is stored in tvSales.
      List<String> list = new ArrayList<>();
      list.add("是");
      list.add("否");
      typeDetailPickView = new OptionsPickerBuilder(mContext, (options1, option2, options3, v1) -> {
        String saleType = list.get(options1);
        tvSales.setText(saleType);
      }).setOutSideCancelable(true)
          .setContentTextSize(16)
          .setLineSpacingMultiplier(2)
          .setTitleText("是否是销售？")
          .setCancelText("取消")
          .setSubmitText("确定")
          .setTitleColor(ContextCompat.getColor(mContext, R.color.color_0084FF))
          .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_0084FF))
          .setCancelColor(ContextCompat.getColor(mContext, R.color.color_999999))
          .build();
      typeDetailPickView.setPicker(list);
    }
    typeDetailPickView.show();
  }

  /**
   * Request code for the task type screen; onActivityResult matches it to fill selectTaskType.
   */
  private static final int KEY_TASK_TYPE = 20001;

  @OnClick(R.id.ll_wait) public void onWatiTaskTypeClick(View v) {
    // The chosen task types come back in onActivityResult under KEY_TASK_TYPE.
    readyGoForResult(PersonTaskTypeActivity.class, KEY_TASK_TYPE);
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled screen or one with no data leaves the earlier selection and text unchanged.
    if (data == null || resultCode != RESULT_OK) {
      return;
    }
    if (requestCode == REQUEST_FACTORY_CODE) {
      // The whole selection is replaced, not merged; the comma goes only between names, so
      // factories A, B and C show as "A,B,C".
      selectFactory = (ArrayList<PlantDtn>) data.getSerializableExtra("key_back_data");
      StringBuffer sb = new StringBuffer();
      int size = selectFactory.size();
      for (int i = 0; i < size; i++) {
        PlantDtn plantDtn = selectFactory.get(i);
        sb.append(plantDtn.getName());
        if (i != size - 1) {
          sb.append(",");
        }
      }
      tvFactory.setText(sb.toString());
    }
    if (requestCode == KEY_TASK_TYPE) {
      // Uses the same "key_back_data" extra as the factory result; the request code alone decides
      // which list it fills.
      selectTaskType = (ArrayList<PersonTaskTypeDto>) data.getSerializableExtra("key_back_data");
      StringBuffer sb = new StringBuffer();
      int size = selectTaskType.size();
      for (int i = 0; i < size; i++) {
        PersonTaskTypeDto taskDto = selectTaskType.get(i);
        sb.append(taskDto.getName());
        if (i != size - 1) {
          sb.append(",");
        }
      }
      tvWaitTask.setText(sb.toString());
    }
  }

  /**
   * Checks run in this order: name, phone, role, user name, factories, sales flag, task types. The
   * first failure shows a message and returns, and no request is sent.
   */
  @OnClick(R.id.btn_commit) public void onCommitClick(View v) {
    String name = etName.getText().toString();
    if (Strings.isBlank(name)) {
      showMsg(getString(R.string.s_input_name_toast));
      return;
    }
    String phone = etPhone.getText().toString();
    if (Strings.isBlank(phone)) {
      showMsg(getString(R.string.s_input_contact_toast));
      return;
    }
    // The role is checked through tvPosition's text, which the picker callback sets together with
    // chooseRolesDto; chooseRolesDto is read later in this method.
    String position = tvPosition.getText().toString();
    if (Strings.isBlank(position)) {
      showMsg(getString(R.string.s_choose_role_toast));
      return;
    }
    String userName = etUserName.getText().toString();
    if (Strings.isBlank(userName)) {
      showMsg(getString(R.string.s_input_user_name_toast));
      return;
    }

    if (!CollectionVerify.isEffective(selectFactory)) {
      showMsg(getString(R.string.s_choose_factory_toast));
      return;
    }
    String sale = tvSales.getText().toString();
    if (Strings.isBlank(sale)) {
      showMsg("请选择是否是销售");
      return;
    }
    // Factory oids are joined the same way as the names, so oids 3 and 7 become "3,7".
    int size = selectFactory.size();
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < size; i++) {
      sb.append(selectFactory.get(i).getOid());
      if (i != size - 1) {
        sb.append(",");
      }
    }
    if (!CollectionVerify.isEffective(selectTaskType)) {
      showMsg("请选择待办任务类型");
      return;
    }
    // Task codes are joined with commas and sent as the user type field.
    StringBuilder waitTaskCode = new StringBuilder();
    int taskSize = selectTaskType.size();
    for(int i =0;i<taskSize;i++){
      waitTaskCode.append(selectTaskType.get(i).getCode());
      if(i!=taskSize-1){
        waitTaskCode.append(",");
      }
    }

    AccountManager manager = new AccountManager();
    AddPersonBody.AddPersonBodyBuilder builder = AddPersonBody.AddPersonBodyBuilder.aBannerBody();
    builder.withName(name);
    builder.withAccount(userName);
    builder.withRoleId(chooseRolesDto.getOid());
    builder.withRoleName(chooseRolesDto.getName());
    builder.withUserType(waitTaskCode.toString());
    builder.withFactoryId(sb.toString());
    builder.withPhone(phone);
    // The sales flag is sent as "1" only when "是" was chosen; any other text gives "0".
    builder.withSalePerson("是".equals(sale) ? "1" : "0");
    showLoading(true);
    // On success an empty intent is returned with RESULT_OK so the calling screen knows a person
    // was added, and this screen closes.
    manager.addPerson(builder.build()).subscribe(new BaseObserver<Object>(){
      @Override public void onNext(Object value) {
        super.onNext(value);
        Intent intent = new Intent();
        setResult(RESULT_OK,intent);
        finish();
      }
    });
  }
}
