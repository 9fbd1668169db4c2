/*
 * Screen for cancelling production quantity on one production plan. It shows the plan's order
 * number and site name, lets the user pick child orders through CancelChildOrderActivity, choose
 * one of two fixed causes from a picker and add a remark. The plan detail arrives as a
 * Serializable extra, and its oid is passed to the child-order screen. The list that screen
 * returns is kept in selectOrder until submit joins its oids and sends them, with the cause, plan
 * oid and remark, through ScheduleManager.cancelNum. On success the screen finishes with
 * RESULT_OK.
 */
package com.teldevex.mortarcloud.schedule;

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
import com.teldevex.model.oem.ScheduleManager;
import com.teldevex.model.oem.body.schedule.CancelNumBody;
import com.teldevex.model.oem.domain.ChildProduceOrderDto;
import com.teldevex.model.oem.domain.ProducePlanDetailDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.lang.Strings;
import com.ray.common.ui.activity.BaseActivity;
import com.ray.common.ui.utils.KeyBordUtils;
import com.ray.common.util.CollectionVerify;

import java.util.ArrayList;
import java.util.List;

public class CancelProductionQuantityActivity extends BaseActivity {
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_select_order)
    TextView tvSelectOrder;
    @BindView(R.id.tv_cancel_cause)
    TextView tvCancelCause;
    @BindView(R.id.ev_notice)
    EditText evNotice;

    public static final String KEY_DATA = "key_data";
    /**
     * The caller must supply this under KEY_DATA, since setDataForView, selectOrder and submit all
     * dereference it.
     */
    private ProducePlanDetailDto detailDto;
    /**
     * Matched in onActivityResult to recognise the child-order selection.
     */
    public static final int REQUESTCODE_SELECT_ORDER = 0x101;
    private OptionsPickerView<String> typePickView;
    private ScheduleManager manager;
    /**
     * Null until a selection comes back; each new result replaces the previous one rather than
     * adding to it.
     */
    private ArrayList<ChildProduceOrderDto> selectOrder;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_cancel_production_quantity;
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        super.getBundleExtras(bundle);
        detailDto = (ProducePlanDetailDto) bundle.getSerializable(KEY_DATA);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setBoldTitle("取消生产数量");
        manager = new ScheduleManager();
        setDataForView();
    }

    private void setDataForView() {
        tvNum.setText(detailDto.getOrderNo());
        tvName.setText(detailDto.getSiteName());
    }

    @OnClick({R.id.tv_select_order, R.id.ll_cancel, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                submit();
                break;
            case R.id.ll_cancel:
                cancelCase();
                break;
            case R.id.tv_select_order:
                selectOrder();
                break;
            default:
                break;
        }
    }

    /**
     * 选择子生产单
     */
    private void selectOrder() {
        Bundle bundle = new Bundle();
        // The child-order screen uses this plan oid as the production id for its list requests.
        bundle.putSerializable(CancelChildOrderActivity.KEY_PRODUCT_ORDER_ID, detailDto.getOid());
        readyGoForResult(CancelChildOrderActivity.class, REQUESTCODE_SELECT_ORDER, bundle);
    }

    private void cancelCase() {
        showCasusePickView();
    }


    private void showCasusePickView() {
        // Closes the soft keyboard, which the remark field may have opened, before the picker
        // appears.
        KeyBordUtils.closeKeybord(this);
        // Built once and reused on later taps, so the two cause options and the styling are fixed
        // for the activity's lifetime.
        if (typePickView == null) {
            List<String> pickerList = new ArrayList<>();
            pickerList.add("工地原因");
            pickerList.add("工厂原因");
            // options1 indexes pickerList, and the chosen text goes into tvCancelCause, which
            // submit later reads as the cause.
            typePickView = new OptionsPickerBuilder(mContext, (options1, option2, option3, v) ->
                    tvCancelCause.setText(pickerList.get(options1))
            )
                    .setOutSideCancelable(true)
                    .setContentTextSize(16)
                    .setLineSpacingMultiplier(2.0f)
                    .setTitleText("取消原因")
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .setTitleColor(ContextCompat.getColor(mContext, R.color.color_0084FF))
                    .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_0084FF))
                    .setCancelColor(ContextCompat.getColor(mContext, R.color.color_999999))
                    .build();
            typePickView.setPicker(pickerList);
        }
        typePickView.show();
    }

    private void submit() {
        // Joins the selected oids with commas and no trailing separator: oids a, b and c become
        // "a,b,c", and a single selection has no comma.
        StringBuffer masterIdSb = new StringBuffer();
        if (CollectionVerify.isEffective(selectOrder)) {
            int size = selectOrder.size();
            for (int i = 0; i < size; i++) {
                masterIdSb.append(selectOrder.get(i).getOid());
                if (i != (size - 1)) {
                    masterIdSb.append(",");
                }
            }
        } else {
            // With no child orders selected, a toast is shown and nothing is sent.
            showMsg(getString(R.string.s_choose_plan_toast));
            return;
        }
        // The cause must be non-blank, and only the picker fills this label.
        String causeStr = tvCancelCause.getText().toString();
        if (Strings.isBlank(causeStr)) {
            showMsg(getString(R.string.s_choose_reason_toast));
            return;
        }
        // The remark is optional and is sent as typed, possibly empty.
        String remark = evNotice.getText().toString();
        CancelNumBody.CancelBodybuilder bodybuilder = CancelNumBody.CancelBodybuilder.aBannerBody();
        bodybuilder.setOidList(masterIdSb.toString());
        bodybuilder.setApplyInfo(causeStr);
        bodybuilder.setProductionId(detailDto.getOid());
        bodybuilder.setRemark(remark);
        showLoading(true);
        // Only onNext is overridden. On success it shows a toast, returns RESULT_OK with an empty
        // intent and closes; error handling is whatever BaseObserver provides.
        manager.cancelNum(bodybuilder.build())
                .subscribe(new BaseObserver<Object>() {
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without an intent are ignored.
        if (data == null || resultCode != RESULT_OK) return;
        if (requestCode == REQUESTCODE_SELECT_ORDER) {
            // The selection comes back under the same key the plan oid was sent with. The label
            // then shows the count, so 3 orders give "已选择3单".
            selectOrder = (ArrayList<ChildProduceOrderDto>) data.getSerializableExtra(CancelChildOrderActivity.KEY_PRODUCT_ORDER_ID);
            tvSelectOrder.setText("已选择" + selectOrder.size() + "单");
        }
    }
}
