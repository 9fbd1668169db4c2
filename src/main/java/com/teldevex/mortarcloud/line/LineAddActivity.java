/*
 * Lets the user add a production line or edit an existing one; the int extra under KEY_TYPE picks
 * the mode. In edit mode the screen first loads the line's details, then fills in the name, the
 * plant and one row per attendant. The plant comes from a picker fed by a fetched list. Attendants
 * come back from LinePeopleActivity through onActivityResult. The picker, the row delete handler,
 * the result callback and the commit all share planId, planName and allPeopleBean. The commit
 * checks them, encodes the attendants as Base64 JSON, sends one add-or-update request and finishes
 * with RESULT_OK.
 */
package com.teldevex.mortarcloud.line;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.teldevex.model.oem.LineManager;
import com.teldevex.model.oem.body.RequestBody;
import com.teldevex.model.oem.body.line.AddOrUpdateLineBody;
import com.teldevex.model.oem.body.line.DetailLineBody;
import com.teldevex.model.oem.domain.AttendantsBean;
import com.teldevex.model.oem.domain.LineDetailDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.Base64Utils;
import com.ray.common.lang.Strings;
import com.ray.common.ui.activity.BaseActivity;
import com.ray.common.ui.utils.KeyBordUtils;
import com.ray.common.ui.utils.TipDialog;
import com.ray.common.util.CollectionVerify;

import java.util.ArrayList;
import java.util.List;

public class LineAddActivity extends BaseActivity {
    /**
     * Request code for starting the attendant chooser; onActivityResult only acts on results
     * carrying this code.
     */
    public final static int KEY_OK = 2001;

    @BindView(R.id.title_left_icon)
    ImageView titleLeftIcon;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_right_tv)
    TextView titleRightTv;
    @BindView(R.id.et_line_name)
    TextView etLineName;
    @BindView(R.id.tv_plant_name)
    TextView tvPlantName;
    @BindView(R.id.ll_address)
    LinearLayoutCompat llAddress;
    @BindView(R.id.ll_pro_info)
    LinearLayoutCompat llProInfo;
    @BindView(R.id.ll_car_container)
    LinearLayoutCompat llCarContainer;
    @BindView(R.id.ll_people_add)
    LinearLayoutCompat llPeopleAdd;
    @BindView(R.id.tv_add_people)
    AppCompatTextView tvAddPeople;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    /**
     * Created in initViewsAndEvents, and every request goes through it, so no request may start
     * before that method has run.
     */
    private LineManager mLineManager;

    /**
     * 1为编辑生产线
     */
    public static final String KEY_TYPE = "KEY_TYPE";
    /**
     * Key for the line id; it is sent as siteId when loading details and as oid when saving an
     * edit.
     */
    public static final String KEY_SITE_ID = "KEY_SITE_ID";
    /**
     * 0 adds a line and 1 edits one; it defaults to 0 when the extra is absent.
     */
    private int type;
    private String lineId;

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        type = extras.getInt("KEY_TYPE", 0);
        lineId = extras.getString("KEY_SITE_ID", "");
    }

    @Override
    protected void initViewsAndEvents(@Nullable Bundle savedInstanceState) {
        // The title follows type, but details are fetched only when type is exactly 1.
        setBoldTitle(type == 0 ? "添加生产线" : "编辑生产线");
        mLineManager = new LineManager();
        if (type == 1) getLineDet();
    }


    /**
     * 生产线详情
     */
    private void getLineDet() {
        // Looks the line up by lineId; the response fills the same fields that getCommit reads, so
        // an edit left untouched resubmits the loaded values.
        DetailLineBody detailLineBody = DetailLineBody.DetailLineBodyBuilder.aDetailLineBody().withSiteId(lineId).build();
        mLineManager.getLineDet(detailLineBody).subscribe(new BaseActivity.BaseObserver<LineDetailDto>() {
            @Override
            public void onNext(LineDetailDto value) {
                super.onNext(value);
                name = value.getName();
                planId = value.getPlantId();
                planName = value.getPlantName();
                etLineName.setText(name);
                tvPlantName.setText(planName);
                // Clears existing rows so the container is rebuilt from the response alone.
                llPeopleAdd.removeAllViews();
                List<AttendantsBean> attendantBeanList = new ArrayList<>();
                if (CollectionVerify.isEffective(value.getAttendants())) {
                    for (AttendantsBean bean : value.getAttendants()) {
                        llPeopleAdd.addView(addView(bean));
                        attendantBeanList.add(bean);
                    }
                    // Created lazily; the loaded attendants are appended to whatever the list
                    // already holds.
                    if (allPeopleBean == null) {
                        allPeopleBean = new ArrayList<>();
                    }
                    allPeopleBean.addAll(value.getAttendants());
                }
                // Stores the attendants as Base64-encoded JSON; with none it encodes an empty JSON
                // array, and getCommit recomputes this from allPeopleBean anyway.
                attendantData = Base64Utils.encodeToString(new Gson().toJson(attendantBeanList));
            }
        });
    }

    /**
     * Attendants to submit; null until details load or the chooser returns, and the delete handler
     * in addView keeps it in step with the rows.
     */
    private ArrayList<AttendantsBean> allPeopleBean;//值班人员信息

    /**
     * 添加人员视图
     */
    private View addView(AttendantsBean peopleBean) {
        // Inflated with llPeopleAdd for its layout params but not attached; callers add the row
        // themselves.
        View view = getLayoutInflater().inflate(R.layout.item_line_people_add, llPeopleAdd, false);
        AppCompatTextView textView = view.findViewById(R.id.tv_people_name);
        AppCompatImageView iv_del = view.findViewById(R.id.iv_del);
        textView.setText(peopleBean.getName());
        // Deleting needs confirmation; on confirm the row and the bean are removed together, so
        // the submitted list matches the rows shown, and remove drops only the first equal
        // element.
        iv_del.setOnClickListener(v -> {
            TipDialog tipDialog = new TipDialog(mContext);
            tipDialog.setOnConfirmListener((View v1) -> {
                llPeopleAdd.removeView(view);
                allPeopleBean.remove(peopleBean);
            });
            tipDialog.show();
            tipDialog.setContent("是否删除值班人员");
        });
        return view;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_line_add;
    }

    @OnClick({R.id.tv_add_people, R.id.tv_commit, R.id.tv_plant_name})
    public void onClick(View view) {
        // Routes the three bound clickable views; any other id is ignored.
        switch (view.getId()) {
            case R.id.tv_add_people:
                /*
                 * 添加人员
                 */
                KeyBordUtils.closeKeybord(this);
                getOPV();
                break;
            case R.id.tv_commit:
                /*
                 * 提交生产线信息
                 */
                getCommit();
                break;
            case R.id.tv_plant_name:
                KeyBordUtils.closeKeybord(this);//关闭键盘
                getGCOPV();
                break;
        }
    }

    /**
     * Base64 JSON of the attendants, in the form the request expects.
     */
    private String attendantData;
    private String name;

    /**
     * 提交生产线信息
     */
    private void getCommit() {

        // Checks run in order (attendants, then name, then plant); the first failure shows a
        // message and returns, so no request is sent, and a null or empty list fails here.
        if (!CollectionVerify.isEffective(allPeopleBean)) {
            showMsg("请选择值班人员");
            return;
        }
        attendantData = Base64Utils.encodeToString(new Gson().toJson(allPeopleBean));
        name = etLineName.getText().toString().trim();
        if (Strings.isBlank(name)) {
            showMsg("请填写生产线名称");
            return;
        }
        // Both the plant id and the plant name must be set, either from the loaded details or from
        // the picker.
        if (Strings.isBlank(planId) || Strings.isBlank(planName)) {
            showMsg("请选择加工厂");
            return;
        }
        AddOrUpdateLineBody.AddOrUpdateLineBodyBuilder builder = AddOrUpdateLineBody.AddOrUpdateLineBodyBuilder.anAddOrUpdateLineBody();
        // Both modes call the same endpoint; only an edit adds lineId as oid.
        if (type == 0) {
            //添加
            builder.withPlantId(planId).withName(name).withAttendants(attendantData).withPlantName(planName);
        } else {
            //编辑
            builder.withOid(lineId).withPlantId(planId).withName(name).withAttendants(attendantData).withPlantName(planName);
        }
        mLineManager.getAddLine(builder.build()).subscribe(new BaseActivity.BaseObserver<Object>() {
            @Override
            public void onNext(Object value) {
                super.onNext(value);
                // The result intent carries no data; the caller only learns RESULT_OK.
                Intent intent = new Intent();
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

    }

    /**
     * 选择加工厂信息
     */
    private void getGCOPV() {
        // The names shown in the picker and infoList are filled in the same order, so the picker
        // index selects the matching plant.
        ArrayList<String> catTypes = new ArrayList<>();
        RequestBody body = new RequestBody();
        ArrayList<AttendantsBean> infoList = new ArrayList<>();
        // The sign is computed over the still-empty body and then stored on it.
        body.setSign(RequestBody.getParameterSign(body));
        mLineManager.getLineGCList(body).subscribe(new BaseObserver<List<AttendantsBean>>() {
            @Override
            public void onNext(List<AttendantsBean> value) {
                super.onNext(value);
                infoList.addAll(value);
                catTypes.clear();
                for (AttendantsBean catType : value) {
                    catTypes.add(catType.getName());
                }
                // The picker is built and given its entries only on the first successful fetch;
                // later fetches just show it again.
                if (mGCOPV == null) {
                    mGCOPV = new OptionsPickerBuilder(mContext, (options1, options2, options3, v) -> {
                        // For example, picking the third row gives options1 = 2, so planId and
                        // planName come from infoList.get(2).
                        planId = infoList.get(options1).getOid();
                        planName = infoList.get(options1).getName();
                        tvPlantName.setText(planName);
                    }).setOutSideCancelable(true)//点击空白触摸外部消失
                            .setContentTextSize(16)
                            .setLineSpacingMultiplier((float) 2)
                            .setTitleText("请选择工厂")
                            .setCancelText("取消")
                            .setSubmitText("确定")
                            .setTitleColor(ContextCompat.getColor(mContext, R.color.color_0084FF))
                            .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_0084FF))
                            .setCancelColor(ContextCompat.getColor(mContext, R.color.color_999999))
                            .build();
                    mGCOPV.setPicker(catTypes);
                }
                mGCOPV.show();
            }
        });
    }

    /**
     * Plant picker; null until the first successful fetch.
     */
    OptionsPickerView<String> mGCOPV;
    private OptionsPickerView<String> mPeopleOPV;

    /**
     * 添加人员
     */
    private void getOPV() {
        // The current attendants go to the chooser only when there are some; otherwise the bundle
        // has no "key_line_people" entry.
        Bundle bundle = new Bundle();
        if (CollectionVerify.isEffective(allPeopleBean)) {
            bundle.putParcelableArrayList("key_line_people", allPeopleBean);
        }
        readyGoForResult(LinePeopleActivity.class, KEY_OK, bundle);
    }

    String planId;
    String planName;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without an intent are ignored.
        if (data == null || resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case KEY_OK:
                ArrayList<AttendantsBean> peopleBeans = data.getParcelableArrayListExtra("key_line_people");
                if (allPeopleBean == null) {
                    allPeopleBean = new ArrayList<>();
                }
                // Returned attendants are appended to the existing list rather than replacing it,
                // and each one gets a new row.
                allPeopleBean.addAll(peopleBeans);
                for (AttendantsBean peopleBean : peopleBeans) {
                    llPeopleAdd.addView(addView(peopleBean));
                }
                break;
        }
    }
}
