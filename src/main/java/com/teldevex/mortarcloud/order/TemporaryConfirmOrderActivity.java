/*
 * Shows an order for confirmation and submits it. The goods, address and settings come from launch
 * extras, and the screen collects a date, an address, a factory, a car count and a fare. orderType
 * 1 runs a checkAgent call and then saveOrder, with a confirmation dialog first when the check
 * flags a problem. Any other orderType calls salesSaveOrder and opens ChoosePayTypeActivity with
 * the result. The fields address, time and selectFactory are filled by the address and factory
 * screens through onActivityResult and by the date picker, then read at submit. initViewsAndEvents
 * depends on salesSaveOrderGoodsDto, which getBundleExtras has already set, and the screen closes
 * when a SalesOrderOfflinePayEvent reaches onEvent.
 */
package com.teldevex.mortarcloud.order;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.teldevex.model.oem.OrderManager;
import com.teldevex.model.oem.body.CheckAgentBody;
import com.teldevex.model.oem.body.ConfirmSaveOrderBody;
import com.teldevex.model.oem.body.SaveOrderBody;
import com.teldevex.model.oem.domain.CheckAgentDto;
import com.teldevex.model.oem.domain.PlantDtn;
import com.teldevex.model.oem.domain.SalesSaveOrderGoodsDto;
import com.teldevex.model.oem.domain.SalesSiteAddressListItemDto;
import com.teldevex.model.oem.domain.SaveOrderGoodsDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.address.AddressActivity;
import com.teldevex.mortarcloud.order.adapter.TemporaryConfirmOrderAdapter;
import com.teldevex.mortarcloud.sysytem.personnel.FactoryListActivity;
import com.teldevex.mortarcloud.utils.Base64Utils;
import com.orhanobut.logger.Logger;
import com.ray.common.lang.Strings;
import com.ray.common.ui.activity.BaseActivity;
import com.ray.common.ui.utils.TipDialog;
import com.selsatra.model.base.event.ModelEventBus;
import com.selsatra.model.base.event.SalesOrderOfflinePayEvent;
import com.selsatra.model.base.response.base.trans.RxSchedulers;
import com.selsatra.model.base.utils.DateFormats;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

public class TemporaryConfirmOrderActivity extends BaseActivity {

    /**
     * Put into the address screen's bundle with value 1 when the address rows are tapped.
     */
    public static final String TEMPORARYCONFIRMORDER_KEY = "TemporaryConfirmOrder";
    /**
     * Matched in onActivityResult. It must differ from REQUEST_FACTORY_CODE so the two results are
     * not confused.
     */
    public static final int REQUEST_CODE_ADDRESS = 256;
    private static final int REQUEST_FACTORY_CODE = 2000;
    @BindView(R.id.ll_add_address)
    LinearLayoutCompat llAddAddress;
    @BindView(R.id.tv_receiver_name)
    TextView tvReceiverName;
    @BindView(R.id.tv_receiver_phone)
    TextView tvReceiverPhone;
    @BindView(R.id.tv_receiver_address)
    TextView tvReceiverAddress;
    @BindView(R.id.ll_address)
    LinearLayoutCompat llAddress;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_select_time)
    TextView tvSelectTime;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_select_count)
    TextView tvSelectCount;
    @BindView(R.id.tv_submit_order)
    TextView tvSubmitOrder;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_select_factory)
    TextView tvSelectFactory;
    @BindView(R.id.et_car)
    EditText etCar;
    @BindView(R.id.et_fare)
    EditText etFare;

    /**
     * This field is set only when the factory picker returns RESULT_OK. Until then it is null, and
     * internalCreateOrder sends no factoryId.
     */
    private ArrayList<PlantDtn> selectFactory;

    private OrderManager orderManager;
    /**
     * A value of 1 selects the contract path, which uses pactId, the pay-way label, loading types
     * and checkAgent. Every other value takes the salesSaveOrder path.
     */
    private int orderType;
    /**
     * Read from extras only when orderType is 1, so it stays null on the other path.
     */
    private String pactId;
    private TimePickerView pvTime;
    /**
     * Starts as the address inside salesSaveOrderGoodsDto and is replaced by the address screen's
     * result. Submission stops while it is null.
     */
    private SalesSiteAddressListItemDto address;
    private SalesSaveOrderGoodsDto salesSaveOrderGoodsDto;
    /**
     * A year-month-day string written by the picker callback. It stays null until a date is
     * chosen, and every submit path tests it with isBlank.
     */
    private String time;
    /**
     * Sent unchanged to checkAgent, but Base64-encoded before saveOrder and salesSaveOrder.
     */
    private String goodsData;

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        goodsData = extras.getString("GoodsData");
        salesSaveOrderGoodsDto = extras.getParcelable("SalesSaveOrderGoodsDto");
        orderType = extras.getInt("OrderType", 0);
        if (orderType == 1) {
            pactId = extras.getString("pactId");
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_temporary_confirm_order;
    }


    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setBoldTitle("确认订单");
        initTimePicker();
        // A null address makes setAddressDate show the add-address row instead of the filled one.
        address = salesSaveOrderGoodsDto.getAddress();
        List<SalesSaveOrderGoodsDto.GoodsBean> goods = salesSaveOrderGoodsDto.getGoods();
        setAddressDate(address);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        TemporaryConfirmOrderAdapter adapter = new TemporaryConfirmOrderAdapter(mContext, orderType);
        adapter.setData(goods);
        recyclerView.setAdapter(adapter);
        // On the contract path this count label is overwritten below with the pay-way text.
        tvSelectCount.setText(getString(R.string.temporary_confirm_order_select_count, goods.size()));

        // The contract order's address comes fixed from the DTO, so both address rows stop taking
        // clicks and the amount is hidden.
        if (orderType == 1) {
            llAddress.setClickable(false);
            llAddAddress.setClickable(false);
            tvAmount.setVisibility(View.GONE);
            int settType = salesSaveOrderGoodsDto.getSettType();
            // settType 0 and 1 get their own labels. Any other value, including negatives, falls
            // to the third label.
            if (settType == 0) {
                tvSelectCount.setText(getString(R.string.pay_way, "预付款"));
            } else if (settType == 1) {
                tvSelectCount.setText(getString(R.string.pay_way, "账期"));
            } else {
                tvSelectCount.setText(getString(R.string.pay_way, "代理商垫资"));
            }

            int loadingType = salesSaveOrderGoodsDto.getLoadingType();
            Logger.d("订单装货方式：" + loadingType);
            // loadingType 1 reveals only the factory picker, and 2 also reveals the car and fare
            // inputs. Other values leave these views as the layout set them.
            if (loadingType == 1) {
                tvSelectFactory.setVisibility(View.VISIBLE);
            }
            if (loadingType == 2) {
                tvSelectFactory.setVisibility(View.VISIBLE);
                etCar.setVisibility(View.VISIBLE);
                etFare.setVisibility(View.VISIBLE);
            }
        }

        orderManager = new OrderManager();
    }

    /**
     * Switches between the add-address row and the filled address row, so exactly one of them is
     * visible after each call.
     */
    private void setAddressDate(SalesSiteAddressListItemDto address) {
        if (address != null) {
            llAddAddress.setVisibility(View.GONE);
            llAddress.setVisibility(View.VISIBLE);
            tvReceiverName.setText(getString(R.string.format_string, address.getReceivingOneName()));
            tvReceiverPhone.setText(getString(R.string.format_string, address.getReceivingOnePhone()));
            tvReceiverAddress.setText(getString(R.string.format_string, address.getAddress()));
        } else {
            llAddAddress.setVisibility(View.VISIBLE);
            llAddress.setVisibility(View.GONE);
        }
    }



    @OnClick(R.id.tv_select_factory)
    public void onTvSelectFactoryClicked() {
        //选择加工厂
        Bundle bundle = new Bundle();
        // SelectType 1 is passed to the factory list. The chosen list comes back under
        // REQUEST_FACTORY_CODE.
        bundle.putInt("SelectType", 1);
        readyGoForResult(FactoryListActivity.class, REQUEST_FACTORY_CODE, bundle);
    }

    @OnClick({R.id.ll_address, R.id.ll_add_address})
    public void onSelectAddressClicked() {
        Bundle bundle = new Bundle();
        bundle.putInt(TEMPORARYCONFIRMORDER_KEY, 1);
        readyGoForResult(AddressActivity.class, REQUEST_CODE_ADDRESS, bundle);
    }

    @OnClick(R.id.tv_select_time)
    public void onTvSelectTimeClicked() {
        // pvTime is built in initTimePicker, which runs at the start of initViewsAndEvents.
        pvTime.show();
    }

    @OnClick(R.id.tv_submit_order)
    public void onTvSubmitOrderClicked() {
        String remark = etRemark.getText().toString();

        // The address check comes before the orderType split, so it applies to both submit paths.
        if (address == null) {
            showMsg("请添加收货地址");
            return;
        }
        // timeStamp stays null when no date is chosen or when parsing throws. A parse error is
        // only printed, and submission goes on with null.
        Long timeStamp = null;
        if (!Strings.isBlank(time)) {
            try {
                timeStamp = DateFormats.getTimeStamp(time, DateFormats.MEDICAL_RECORD_QUERY_FORMAT);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        if (orderType == 1) {
            //订单装货方式
            int loadingType = salesSaveOrderGoodsDto.getLoadingType();
            String factoryName = tvSelectFactory.getText().toString();

            if (loadingType == 1) {
                if (Strings.isBlank(time)) {
                    showMsg("请选择时间");
                    return;
                }
                // The factory is checked through the label text. onActivityResult overwrites the
                // label only after a factory is picked, so an unchanged label means none was
                // chosen.
                if (factoryName.equals("请选择加工厂")) {
                    showMsg("请选择加工厂");
                    return;
                }
            }
            if (loadingType == 2) {
                if (Strings.isBlank(time)) {
                    showMsg("请选择时间");
                    return;
                }
                if (factoryName.equals("请选择加工厂")) {
                    showMsg("请选择加工厂");
                    return;
                }
                String carNum = etCar.getText().toString();
                String freightPrice = etFare.getText().toString();
                // The car count and fare are only checked for being non-blank. Their text is
                // passed on as typed in internalCreateOrder.
                if (Strings.isBlank(carNum)) {
                    showMsg("请输入车辆数");
                    return;
                }
                if (Strings.isBlank(freightPrice)) {
                    showMsg("请输入运费");
                    return;
                }
            }

            // checkAgent gets the raw goodsData plus pactId, and no date, address or factory.
            CheckAgentBody orderBody = CheckAgentBody.CheckAgentBodyBuilder.aCheckAgentBody()
                    .withGoodsInfoJson(goodsData)
                    .withPactId(pactId).build();

            showLoading(true, "正在检测下单");
            // Copied into final locals so the observer and dialog callbacks can capture them.
            final Long finalTimeStamp = timeStamp;
            final String finalRemark = remark;
            orderManager.checkAgent(orderBody).subscribe(new BaseObserver<CheckAgentDto>() {
                @Override
                public void onNext(CheckAgentDto value) {
                    super.onNext(value);
                    // A flg of 0 submits at once. Any other value asks the user to confirm before
                    // internalCreateOrder runs.
                    if (value.getFlg() == 0) {
                        internalCreateOrder(finalRemark, finalTimeStamp);
                    } else {
                        showCheckAgentTipDialog(finalRemark, finalTimeStamp);
                    }
                }
            });


        } else {
            // This path needs a date, so the ternary below always passes timeStamp here, which is
            // null only if parsing failed.
            if (Strings.isBlank(time)) {
                showMsg("请选择时间");
                return;
            }
            String encodeGoodsData = Base64Utils.encodeToString(goodsData);
            SaveOrderBody bodyForm = SaveOrderBody.SaveOrderBodyBuilder.aSaveOrderBody()
                    .withAddressId(address.getOid())
                    .withGoodsData(encodeGoodsData)
                    .withLatestTime(Strings.isBlank(time) ? null : timeStamp)
                    .withRemark(Strings.isBlank(remark) ? null : remark)
                    .build();
            showLoading(true, "正在下单");


            // The loading indicator is hidden in onCompleted and in onError. On success this
            // screen stays open beneath ChoosePayTypeActivity, which receives the returned DTO.
            orderManager.salesSaveOrder(bodyForm)
                    .compose(RxSchedulers.applyObservableAsync())
                    .subscribe(new Subscriber<SaveOrderGoodsDto>() {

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
                        public void onNext(SaveOrderGoodsDto value) {
                            Log.e("=====", "onNext: " + value.toString());
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("SaveOrderGoodsDto", value);
                            readyGo(ChoosePayTypeActivity.class, bundle);
                        }
                    });
        }


    }

    /**
     * A confirm tap runs internalCreateOrder with the same remark and timestamp. The content text
     * is set after show().
     */
    private void showCheckAgentTipDialog(String remark, Long finalTimeStamp) {
        TipDialog tipDialog = new TipDialog(this);
        tipDialog.setOnConfirmListener(view -> internalCreateOrder(remark, finalTimeStamp));
        tipDialog.show();
        tipDialog.setContent("代理商资金池余额不足，是否强行下单？");
    }

    /**
     * Reached either directly when flg is 0 or from the dialog. It reads the car and fare fields
     * again at this point rather than the values checked at submit.
     */
    private void internalCreateOrder(String remark, Long timeStamp) {
        String encodeGoodsData = Base64Utils.encodeToString(goodsData);

        ConfirmSaveOrderBody confirmSaveOrderBody = ConfirmSaveOrderBody.ConfirmSaveOrderBodyBuilder.aConfirmSaveOrderBody()
                .withGoodsData(encodeGoodsData)
                .withLatestTime(String.valueOf(timeStamp))
                .withFactoryId(selectFactory == null ? null : selectFactory.get(0).getOid())
                .withRemark(Strings.isBlank(remark) ? null : remark)
                .withCarNum(Strings.isBlank(etCar.getText().toString()) ? null : etCar.getText().toString())
                .withFreightPrice(Strings.isBlank(etFare.getText().toString()) ? null : etFare.getText().toString())
                .withPactId(pactId)
                .build();

        showLoading(true);

        orderManager.saveOrder(confirmSaveOrderBody)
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
                    public void onNext(Boolean value) {
                        // On true, the posted event reaches this screen's onEvent, which finishes
                        // the activity. On false, a message is shown and the screen stays open for
                        // another try.
                        if (value) {
                            showMsg("提交成功");
                            ModelEventBus.post(new SalesOrderOfflinePayEvent());
                        } else {
                            showMsg("提交失败");
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The two request codes are checked independently. A result without RESULT_OK changes
        // nothing, so the previous address or factory is kept.
        if (requestCode == REQUEST_CODE_ADDRESS && resultCode == RESULT_OK) {
            address = data.getParcelableExtra("SalesSiteAddressListItemDto");
            setAddressDate(address);
        }
        if (requestCode == REQUEST_FACTORY_CODE && resultCode == RESULT_OK) {
            //加工厂
            selectFactory = (ArrayList<PlantDtn>) data.getSerializableExtra("key_back_data");

            // Only element 0 of the returned list is shown, which matches what internalCreateOrder
            // sends.
            String factoryName = selectFactory.get(0).getName();
            tvSelectFactory.setText(getString(R.string.format_string, factoryName));

        }


    }

    private void initTimePicker() {
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                Log.i("pvTime", "onTimeSelect" + date);
                // Only the date part is kept, so any time of day in the picked Date is dropped
                // before submit parses it.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                time = sdf.format(date);
                tvSelectTime.setText(getString(R.string.format_string, time));
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged" + date);
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .build();

        // Because isDialog is true the picker sits in a dialog. It is resized to full width,
        // anchored at the bottom and given a slide animation, and each step is skipped if the
        // dialog or window is null.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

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
     * Runs on the main thread, since it calls finish().
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SalesOrderOfflinePayEvent salesOrderOfflinePayEvent) {
        finish();
    }

}
