/*
 * Loads one ratio by id and shows each of its materials as an editable row, with the stored weight
 * multiplied by 1000 for display. The user can add rows from a material picker and delete rows,
 * then submit. On submit each entered value is divided by 1000 and the whole list is sent as JSON.
 * The list field matchingDetailsPut is shared by loading, adding, deleting and submitting, and its
 * order must match the row views inside llContainer. In first-edit mode the time and reason inputs
 * are hidden and filled with fixed values instead.
 */
package com.teldevex.mortarcloud.ratio;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.teldevex.model.oem.RatioManager;
import com.teldevex.model.oem.body.RequestBody;
import com.teldevex.model.oem.body.RequestDetailBody;
import com.teldevex.model.oem.body.ratio.EditRatioBody;
import com.teldevex.model.oem.domain.RatioDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.BigDecimalUtils;
import com.ray.common.lang.Strings;
import com.ray.common.ui.activity.BaseActivity;
import com.ray.common.util.CollectionVerify;
import com.ray.common.util.Dates;
import com.selsatra.model.base.event.ModelEventBus;
import com.selsatra.model.base.event.RefreshRatioEvent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 调整配比
 */

public class EditRatioActivity extends BaseActivity {

    public static final String KEY_ID = "key_id";
    public static final String KEY_FIRST_EDIT = "key_edit";
    public static final String KEY_IS_BASIC = "key_basic";

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_model)
    TextView tvModel;
    @BindView(R.id.ll_detail_type)
    LinearLayoutCompat llDetailType;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_time)
    LinearLayoutCompat llTime;
    @BindView(R.id.ll_basic_info)
    LinearLayout llBasicInfo;
    @BindView(R.id.tv_remark)
    EditText tvRemark;
    @BindView(R.id.ll_container)
    LinearLayoutCompat llContainer;
    @BindView(R.id.tv_add_line)
    TextView tvAddLine;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    private TimePickerView pvTime;
    private String id;

    private boolean isFirstEdit;
    private boolean isBasic;

    private RatioManager manager;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_edit_ratio;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);

        // The literal "key_id" is the same string as KEY_ID, so callers that use either one reach
        // this field.
        id = extras.getString("key_id");
        isFirstEdit = extras.getBoolean(KEY_FIRST_EDIT, false);
        isBasic = extras.getBoolean(KEY_IS_BASIC, false);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {

        setBoldTitle(isBasic ? "编辑基础配比" : "编辑配比");

        // The time and reason block is hidden on a first edit; checkAndCommit skips validating
        // those two inputs in that mode.
        llBasicInfo.setVisibility(isFirstEdit ? View.GONE : View.VISIBLE);

        // One manager instance is shared by the detail load, the material list fetch and the
        // submit call.
        manager = new RatioManager();

        getDetailData();
    }

    /**
     * Starts the asynchronous detail request and shows loading; the rows and matchingDetailsPut
     * exist only after onNext runs setViewData.
     */
    private void getDetailData() {

        showLoading(true);

        RequestDetailBody.RequestDetailBodyBuilder builder = RequestDetailBody.RequestDetailBodyBuilder.aBody();
        builder.widthOid(id);

        manager.getRatioDetail(builder.build())
                .subscribe(new BaseObserver<RatioDto>() {
                    @Override
                    public void onNext(RatioDto ratioDto) {
                        super.onNext(ratioDto);
                        setViewData(ratioDto);
                    }
                });
    }

    /**
     * Fills the header and builds one row per material, in list order, so row view i and
     * matchingDetailsPut entry i refer to the same item.
     */
    private void setViewData(RatioDto dto) {
        tvName.setText(dto.getGoodsName());
        tvModel.setText(dto.getGoodsModel());

        List<RatioDto.MatchingDetails> matchingDetails = dto.getMatchingDetails();
        // The fields are copied into a new list, so row deletes and additions never change the
        // list held by the dto; a null detail list leaves it empty rather than null.
        matchingDetailsPut = new ArrayList<>();
        if (matchingDetails != null) {
            matchingDetailsPut.addAll(matchingDetails);
        }

        if (CollectionVerify.isEffective(matchingDetails)) {
            for (RatioDto.MatchingDetails details : matchingDetails) {
                View view = getLayoutInflater().inflate(R.layout.item_add_matching, llContainer,
                        false);

                // Deleting removes both the view and the same object from the list, which keeps
                // the two in step by index for checkAndCommit.
                view.findViewById(R.id.iv_delete).setOnClickListener(v -> {

                    llContainer.removeView(view);
                    matchingDetailsPut.remove(details);
                });

                AppCompatTextView tvName = (AppCompatTextView) view.findViewById(R.id.et_name);
                EditText tvNum = (EditText) view.findViewById(R.id.et_num);

                tvName.setText(details.getMaterialName());
                // The stored weight is scaled by 1000 before it is formatted, so a stored 0.25 is
                // shown from 250; submit reverses this.
                tvNum.setText(String.format(getString(R.string.format_s_point_2), details.getWeight() * 1000));
                llContainer.addView(view);
            }
        }
    }

    @OnClick({R.id.btn_commit, R.id.tv_add_line})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                checkAndCommit();
                break;
            case R.id.tv_add_line:  //添加明细
                addRatioLine();
                break;
        }

    }

    @OnClick(R.id.ll_time)
    public void showTimePicker(View view) {

        // The picker is built on the first tap only and reused afterwards, so its settings are
        // fixed at that point.
        if (pvTime == null) {
            pvTime = new TimePickerBuilder(this, (date, v) -> {//时间选择后回调
                // The chosen date is written as text with Dates.yMdHms; checkAndCommit reads that
                // text back with Dates.parse, so both must use the same pattern.
                String time = Dates.yMdHms(date);
                tvTime.setText(time);
            })
                    .setType(new boolean[]{true, true, true, true, true, true})
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .setTitleText("请选择生效时间")
                    .setTitleColor(ContextCompat.getColor(mContext, R.color.color_0084FF))
                    .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_0084FF))
                    .setCancelColor(ContextCompat.getColor(mContext, R.color.color_999999))
                    .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .build();
        }
        pvTime.show();
    }


    private void checkAndCommit() {

        String time = tvTime.getText().toString();
        String remark = tvRemark.getText().toString();

        // Outside first-edit mode, both an effective time and a reason are required before the
        // rows are checked.
        if (!isFirstEdit) {
            if (Strings.isBlank(time)) {
                showMsg("请选择生效时间");
                return;
            }

            if (Strings.isBlank(remark)) {
                showMsg("请输入调整原因");
                return;
            }
        } else {
            // On a first edit the reason is a fixed placeholder and the start time is the current
            // epoch milliseconds, already in the form the request needs.
            remark = "暂无";
            time = String.valueOf(System.currentTimeMillis());
        }

        int count = llContainer.getChildCount();
        if (count == 0) {
            showMsg("请添加配比明细");
            return;
        }

        // Each row's input is written into matchingDetailsPut at the same index, which relies on
        // rows and list entries having been added and removed together.
        for (int i = 0; i < count; i++) {
            View view = llContainer.getChildAt(i);

            EditText etNum = (EditText) view.findViewById(R.id.et_num);
            String num = etNum.getText().toString();

            if (Strings.isBlank(num)) {
                showMsg("请完善原材料重量");
                return;
            }

            // The entered value is divided by 1000 to five decimals, reversing the display scale;
            // for example 250 becomes 0.25.
            try {
                matchingDetailsPut.get(i).setWeight(BigDecimalUtils.doubleDiv(num, "1000", 5));
            } catch (NumberFormatException e) {
                showMsg("请完善原材料重量");
                return;
            }
        }

        Gson gson = new Gson();
        // The full list, with weights now converted back, is sent as a single JSON string field.
        String json = gson.toJson(matchingDetailsPut);

        EditRatioBody.EditRatioBodyBuilder builder = EditRatioBody.EditRatioBodyBuilder.aBannerBody();
        builder.withOid(id);

        if (!isFirstEdit) {
            // The displayed time text is parsed back to a Date and sent as epoch milliseconds,
            // matching the first-edit format.
            Date date = Dates.parse(time);
            builder.withStartTime(String.valueOf(date.getTime()));
        } else {
            builder.withStartTime(time);
        }

        builder.withReason(remark);
        builder.withMatchingDetails(json);
        manager.editRatio(builder.build())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);

                        // A refresh event is posted before finishing so that listening screens
                        // reload the changed ratio.
                        ModelEventBus.post(new RefreshRatioEvent());

                        showMsg(getString(R.string.s_success));
                        finish();
                    }
                });
    }

    /**
     * Fetches the material list and, on success, shows a picker; choosing an entry appends a list
     * item and a row view together.
     */
    private void addRatioLine() {

        // Names and items are appended in the same order, so the picker's index options1 selects
        // the matching entry in both lists.
        final ArrayList<String> catTypes = new ArrayList<>();
        final ArrayList<RatioDto.MatchingDetails> matchingDetails = new ArrayList<>();

        RequestBody body = new RequestBody();
        // The sign is computed from the body's own parameters before the request is sent.
        body.setSign(RequestBody.getParameterSign(body));

        manager.getMaterialList(body)
                .subscribe(new BaseObserver<List<RatioDto.MatchingDetails>>() {

                    @Override
                    public void onNext(List<RatioDto.MatchingDetails> list) {
                        super.onNext(list);

                        for (RatioDto.MatchingDetails data : list) {
                            matchingDetails.add(data);
                            catTypes.add(data.getMaterialName());
                        }

                        // The picker is built only on the first fetch that returns materials;
                        // later taps fetch again but show the picker with the options and captured
                        // lists from that first build.
                        if (mMaterialOPV == null) {
                            // With an empty result the method returns before building anything, so
                            // mMaterialOPV stays null and the next tap tries again.
                            if (CollectionVerify.isEffective(catTypes)) {
                                mMaterialOPV = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {

                                    if (matchingDetailsPut == null) {
                                        matchingDetailsPut = new ArrayList<>();
                                    }

                                    // A Gson round trip makes a separate copy, so picking the same
                                    // material twice gives two independent entries whose weights
                                    // can differ.
                                    final RatioDto.MatchingDetails picked = new Gson().fromJson(
                                            new Gson().toJson(matchingDetails.get(options1)), RatioDto.MatchingDetails.class);
                                    matchingDetailsPut.add(picked);

                                    final View view = getLayoutInflater().inflate(R.layout.item_add_matching, llContainer, false);
                                    View ivDelete = view.findViewById(R.id.iv_delete);
                                    ivDelete.setOnClickListener(view1 -> {
                                        llContainer.removeView(view);
                                        // Each row holds its own copy of the picked item, so a
                                        // delete removes only this row's entry.
                                        matchingDetailsPut.remove(picked);
                                    });

                                    AppCompatTextView tvName = (AppCompatTextView) view.findViewById(R.id.et_name);
                                    String content = catTypes.get(options1);
                                    tvName.setText(content);

                                    // The new row has no weight yet; checkAndCommit refuses to
                                    // submit until it is filled.
                                    llContainer.addView(view);
                                })
                                        .setOutSideCancelable(true)
                                        .setContentTextSize(16)
                                        .setLineSpacingMultiplier(2.0f)
                                        .setTitleText("请选择原材料")
                                        .setCancelText("取消")
                                        .setSubmitText("确定")
                                        .setTitleColor(ContextCompat.getColor(mContext, R.color.color_0084FF))
                                        .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_0084FF))
                                        .setCancelColor(ContextCompat.getColor(mContext, R.color.color_999999))
                                        .build();

                                mMaterialOPV.setPicker(catTypes);//添加数据
                            } else {
                                // 没有原材料时不弹出选择框
                                return;
                            }
                        }
                        mMaterialOPV.show();
                    }
                });
    }

    /**
     * Holds the materials that will be submitted, with one entry per row in llContainer and in the
     * same order; it is null until the detail load or the first pick.
     */
    ArrayList<RatioDto.MatchingDetails> matchingDetailsPut;
    /**
     * Lazily built material picker, reused by later calls to addRatioLine.
     */
    OptionsPickerView<String> mMaterialOPV;

    /**
     * 提供精确的除法运算
     */
    public double div(double v1, double v2) {
        // Both values go through Double.toString so the BigDecimal uses the shown decimal and not
        // the binary expansion; the quotient is rounded half up to 3 places, for example div(2, 3)
        // gives 0.667.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.divide(b2, 3, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
