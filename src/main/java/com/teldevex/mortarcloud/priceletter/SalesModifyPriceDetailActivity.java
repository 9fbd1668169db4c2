/*
 * Loads one price adjustment by the id from the extras, shows its change time and grouped goods in
 * an expandable list, and lets the user change the time, set one price on selected goods, and
 * confirm. loadData fills list and adapter, which the select-all, batch and confirm handlers rely
 * on, so those handlers need the first response. updatePrice stores the chosen prices as JSON in
 * jsonUpdatePrice; confirming without it sends every goods with an empty price. confirmPrice posts
 * the Base64 form of that JSON with the change id and picked time, and on success returns
 * RESULT_OK.
 */
package com.teldevex.mortarcloud.priceletter;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.teldevex.model.oem.ModifyPriceManager;
import com.teldevex.model.oem.body.ChangeIdBody;
import com.teldevex.model.oem.body.ConfirmPriceBody;
import com.teldevex.model.oem.domain.PriceAdjustmentDetailsDto;
import com.teldevex.model.oem.domain.PriceAdjustmentDetailsGoodsListDto;
import com.teldevex.model.oem.domain.PriceAdjustmentDetailsListDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.Base64Utils;
import com.orhanobut.logger.Logger;
import com.ray.common.dialogs.DialogHelp;
import com.ray.common.lang.Strings;
import com.ray.common.ui.activity.BaseActivity;
import com.ray.common.util.CollectionVerify;
import com.selsatra.model.base.response.base.trans.RxSchedulers;
import com.selsatra.model.base.utils.DateFormats;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Subscriber;

/**
 * @Title:调价单详情
 * @Package com.teldevex.mortarcloud.priceletter
 */
public class SalesModifyPriceDetailActivity extends BaseActivity {

    @BindView(R.id.tv_select_time)
    TextView tvSelectTime;
    @BindView(R.id.cb_select_all)
    CheckBox cbSelectAll;
    @BindView(R.id.fl_display_price)
    FrameLayout flDisplayPrice;
    @BindView(R.id.expandable_list)
    ExpandableListView expandableList;
    @BindView(R.id.tv_update_price)
    TextView tvUpdatePrice;
    @BindView(R.id.ll_select_all)
    LinearLayout llSelectAll;
    @BindView(R.id.title_right_tv)
    TextView titleRightTv;
    @BindView(R.id.ll_batch_price)
    LinearLayout llBatchPrice;
    @BindView(R.id.tv_conform_price)
    TextView tvConformPrice;
    @BindView(R.id.tv_batch_price_change)
    TextView tvBatchPriceChange;

    /**
     * Bottom dialog time picker built in initTimePicker; a selection rewrites tvSelectTime, which
     * confirmPrice later parses.
     */
    private TimePickerView pvTime;
    private SalesModifyPriceDetailExpandableListAdapter adapter;
    private ModifyPriceManager priceManager;
    /**
     * Groups from the last details response, in the same order as the expandable list's groups;
     * updatePrice and confirm index into it by group position.
     */
    private List<PriceAdjustmentDetailsListDto> list;
    /**
     * JSON array of UpdatePrice entries to send; null until a batch price is saved or confirm
     * fills it with every goods, and each batch save replaces it rather than adding to it.
     */
    private String jsonUpdatePrice;
    private String oid;

    @Override
    protected void getBundleExtras(Bundle bundle) {
        super.getBundleExtras(bundle);
        // A missing key falls back to "0", which loadData still sends as the change id.
        oid = bundle.getString("SalesAjustListItemDto", "0");
    }

    @Override
    protected void initViewsAndEvents(Bundle bundle) {
        setBoldTitle("调价函详情");
        initTimePicker();
        loadData();
    }

    private void loadData() {
        priceManager = new ModifyPriceManager();
        ChangeIdBody changeIdBody = ChangeIdBody.ChangeIdBodyBuilder.aChangeIdBody()
                .withChangeId(oid)
                .build();
        // Errors only show their message, leaving adapter and list unset if no earlier response
        // arrived.
        priceManager.ajustInfoApp(changeIdBody)
                .compose(RxSchedulers.applyObservableAsync())
                .subscribe(new Subscriber<PriceAdjustmentDetailsDto>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        showMsg(e.getMessage());
                    }

                    @Override
                    public void onNext(PriceAdjustmentDetailsDto detailsDto) {

                        // A confirmation flag of 1 hides the whole bottom action area and locks
                        // the time; any other value re-enables both, so each reload matches the
                        // server's state.
                        if (detailsDto.getWheConfirm() == 1) {//已确认 隐藏底部操作 时间不能选择
                            flDisplayPrice.setVisibility(View.GONE);
                            tvSelectTime.setClickable(false);
                        } else {
                            flDisplayPrice.setVisibility(View.VISIBLE);
                            tvSelectTime.setClickable(true);
                        }

                        // The label wraps the formatted change time in the price_adjustment_time
                        // string; confirmPrice gets the date back by cutting a fixed prefix from
                        // this text.
                        tvSelectTime.setText(getString(R.string.price_adjustment_time, DateFormats.FULL_DATE_FORMAT.format(detailsDto.getChangeTime())));

                        //刷子列
                        final List<PriceAdjustmentDetailsListDto> list = detailsDto.getList();
                        // The local of the same name shadows the field, so the field is set
                        // explicitly for the later handlers.
                        SalesModifyPriceDetailActivity.this.list = list;
                        adapter = new SalesModifyPriceDetailExpandableListAdapter(mContext, list);
                        expandableList.setAdapter(adapter);

                    }
                });
    }

    @OnCheckedChanged(R.id.cb_select_all)
    public void onCbSelectAllCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Logger.e("状态:" + isChecked);
        // Marks every child selected or none through the adapter, which exists only after
        // loadData's onNext.
        if (isChecked) {
            adapter.selectAll();
        } else {
            adapter.unSelAll();
        }

    }

    /**
     * 选择调价时间
     */
    @OnClick(R.id.tv_select_time)
    public void onTvSelectTimeClicked() {
        pvTime.show();
    }

    /**
     * 批量调价
     */
    @OnClick(R.id.tv_batch_price_change)
    public void onTvBatchPriceChangeClicked() {
        // Enters batch mode: shows the "完成" title action and the select-all row, hides the batch
        // button and calls adapter.display(); onTvRightClick reverses each step.
        initTitleRightText("完成");
        llBatchPrice.setVisibility(View.GONE);
        llSelectAll.setVisibility(View.VISIBLE);
        adapter.display();
    }

    @OnClick(R.id.title_right_tv)
    public void onTvRightClick() {
        llBatchPrice.setVisibility(View.VISIBLE);
        llSelectAll.setVisibility(View.GONE);
        titleRightTv.setVisibility(View.GONE);
        adapter.unDisplay();
    }

    /**
     * 确认调价
     */
    @OnClick(R.id.tv_conform_price)
    public void onTvConformPriceClicked() {
        // Nothing to confirm before the details have loaded or when they hold no groups.
        if (!CollectionVerify.isEffective(list)) {
            showMsg("无列表");
            return;
        }

        // With no batch price saved, builds one entry per goods across all groups with an empty
        // salesPrice; for groups of 3 and 1 goods that is 4 entries. The result is kept in
        // jsonUpdatePrice, so later confirms reuse it.
        if (Strings.isBlank(jsonUpdatePrice)) {//代表没有操作价格修改并按确认 默认选中所有
            List<UpdatePrice> list1 = new ArrayList<>();
            for (int i = 0; i < this.list.size(); i++) {
                PriceAdjustmentDetailsListDto detailsListDto = this.list.get(i);
                final List<PriceAdjustmentDetailsGoodsListDto> goodsList = detailsListDto.getGoodsList();
                for (int j = 0; j < goodsList.size(); j++) {
                    PriceAdjustmentDetailsGoodsListDto goodsListDto = goodsList.get(j);
                    UpdatePrice updatePrice = new UpdatePrice();
                    updatePrice.setPactId(String.valueOf(detailsListDto.getCompactId()));
                    updatePrice.setGoodsId(goodsListDto.getGoodsId());
                    updatePrice.setSalesPrice("");
                    list1.add(updatePrice);
                }
            }
            jsonUpdatePrice = new Gson().toJson(list1);
            Logger.e("确认一下子全部：" + jsonUpdatePrice);
        }
        // The request is sent only after the user accepts the dialog.
        DialogHelp.getConfirmDialog(mContext, "是否确认调价?", (dialog, which) -> confirmPrice()).show();

    }

    private void confirmPrice() {
        // Takes the date to begin at the sixth character of the label; if parsing fails, dateTime
        // stays 0 and that value is sent as the change time.
        String substring = tvSelectTime.getText().toString().substring(5);
        Logger.e(substring);
        long dateTime = 0;
        try {
            dateTime = DateFormats.getTimeStamp(substring, DateFormats.FULL_DATE_FORMAT);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Encodes the JSON with Base64Utils before it goes into the body as dataStr.
        String json = Base64Utils.encodeToString(jsonUpdatePrice);
        if (!CollectionVerify.isEffective(list)) {
            showMsg("无列表");
            return;
        }

        // The change id is read from the first group only; all groups are taken to share it.
        Integer changeId = list.get(0).getChangeId();
        final ConfirmPriceBody body = ConfirmPriceBody.ConfirmPriceBodyBuilder.aConfirmPriceBody()
                .withChangeId(String.valueOf(changeId))
                .withChangeTime(String.valueOf(dateTime))
                .withDataStr(json)
                .build();
        // The loading indicator is cleared in onCompleted or onError, whichever ends the stream.
        showLoading(true);
        priceManager.confirmPrice(body)
                .compose(RxSchedulers.applyObservableAsync())
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {
                        showLoading(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showLoading(false);
                        showMsg(e.getMessage());
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // A true result reports success, sets RESULT_OK for the caller and closes
                        // the screen; false keeps the screen open for another try.
                        if (aBoolean) {
                            showMsg("成功");
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            showMsg("失败");
                        }
                    }
                });
    }

    /**
     * 批量调价更新
     */
    @OnClick(R.id.tv_update_price)
    public void onTvUpdatePriceClicked() {
        // The dialog is created without arguments; its save callback passes the entered value,
        // which is applied to the selected goods before the dialog is dismissed.
        final UpdatePriceDialog updatePriceDialog = UpdatePriceDialog.newInstance(null);
        FragmentManager fragmentManager = getSupportFragmentManager();
        updatePriceDialog.show(fragmentManager, "DialogHomeWay");
        updatePriceDialog.setOnSaveClickListener(new UpdatePriceDialog.OnSaveClickListener() {
            @Override
            public void onSaveClick(int value) {
                Logger.e("值:" + value);
                updatePrice(value);
                updatePriceDialog.dismiss();
            }
        });
    }

    /**
     * Rebuilds jsonUpdatePrice from the adapter's selection map: outer keys are group positions
     * matched to list, inner keys are child positions matched to that group's goods. Each selected
     * child becomes an entry with the group's compactId, the goods id, and value as salesPrice.
     * For example, value 120 with children 0 and 2 of group 1 selected yields two entries carrying
     * group 1's compactId and salesPrice "120". Unselected goods are left out.
     */
    private void updatePrice(int value) {
        //获取子列是否被选中 并组装数据
        final SparseArray<SparseArray<Boolean>> childSelect = adapter.getChildSelect();
        List<UpdatePrice> list1 = new ArrayList<>();
        // Keys are read with get(i) for i from 0 to size-1, so the map must hold every group
        // position from 0 with no gaps.
        for (int i = 0; i < childSelect.size(); i++) {
            SparseArray<Boolean> childSparseArray = childSelect.get(i);
            PriceAdjustmentDetailsListDto detailsListDto = list.get(i);
            final List<PriceAdjustmentDetailsGoodsListDto> goodsList = detailsListDto.getGoodsList();
            for (int j = 0; j < childSparseArray.size(); j++) {
                final Boolean sel = childSparseArray.get(j);
                if (sel) {
                    PriceAdjustmentDetailsGoodsListDto goodsListDto = goodsList.get(j);
                    UpdatePrice updatePrice = new UpdatePrice();
                    updatePrice.setPactId(String.valueOf(detailsListDto.getCompactId()));
                    updatePrice.setGoodsId(goodsListDto.getGoodsId());
                    updatePrice.setSalesPrice(String.valueOf(value));
                    list1.add(updatePrice);
                }
            }
        }
        Gson gson = new Gson();
        // Overwrites any earlier batch, so only the latest save's selection is sent on confirm.
        jsonUpdatePrice = gson.toJson(list1);
        Logger.e(jsonUpdatePrice);

    }

    /**
     * 选择时间
     */
    private void initTimePicker() {//Dialog 模式下，在底部弹出
        // The picker shows year through minute with seconds hidden and opens as a dialog; picking
        // a time rewrites the label in the same price_adjustment_time format that confirmPrice
        // parses.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                Log.i("pvTime", "onTimeSelect" + date);
                tvSelectTime.setText(getString(R.string.price_adjustment_time,DateFormats.FULL_DATE_FORMAT.format(date) ));

            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                Log.i("pvTime", "onTimeSelectChanged" + date);
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .isDialog(true)
                .build();

        // In dialog mode the picker's container is stretched to full width at the bottom with no
        // side margins, and the window slides in with picker_view_slide_anim; both steps are
        // skipped when no dialog or window exists.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;


            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
    }

    /**
     * One entry of the JSON sent on confirm; Gson writes the three private fields by name, so
     * renaming them changes the request.
     */
    public class UpdatePrice {
        private String pactId;
        private String goodsId;
        private String salesPrice;

        public String getPactId() {
            return pactId;
        }

        public void setPactId(String pactId) {
            this.pactId = pactId;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getSalesPrice() {
            return salesPrice;
        }

        public void setSalesPrice(String salesPrice) {
            this.salesPrice = salesPrice;
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_sales_modify_price_detail;
    }

}
