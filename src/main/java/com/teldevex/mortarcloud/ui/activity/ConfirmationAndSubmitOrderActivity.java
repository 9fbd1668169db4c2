/*
 * Order confirmation screen in bag loading mode. Setup builds a date picker, shows the freight
 * row, fills the list with three fixed sample items and renders a styled total line. The select
 * time label opens the picker, and the picked date is written back into that label. Submit reads
 * freight, the picked date and the remark, and returns at the first one that is missing. An
 * address result under REQUESTCODE_ADDRESS swaps the add address prompt for a filled address card;
 * any other result shows the prompt again.
 */
package com.teldevex.mortarcloud.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.ui.adapter.CarAndBagLoadingAdapter;
import com.ray.common.ui.activity.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 确认并提交订单
 */
public class ConfirmationAndSubmitOrderActivity extends BaseActivity {
    private CarAndBagLoadingAdapter adapter;
    /**
     * 0x100 is 256. Only a result with this code and RESULT_OK fills in the address card.
     */
    public static final int REQUESTCODE_ADDRESS = 0x100;
    //地址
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
    //list
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    /**
     * The generated binding fills both strings from resources. Only strBagLoading is shown on this
     * screen.
     */
    @BindString(R.string.car_loading)
    String strCarLoading;
    @BindString(R.string.bag_loading)
    String strBagLoading;
    @BindView(R.id.recycler_view)
    RecyclerView rv;
    @BindView(R.id.ll_freight)
    LinearLayoutCompat llFreight;
    @BindView(R.id.view_line)
    View viewLine;
    //footer
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_select_time)
    TextView tvSelectTime;
    @BindView(R.id.et_freight)
    EditText etFreight;
    @BindView(R.id.et_remark)
    EditText etRemark;
    /**
     * Built by initTimePicker during initViewsAndEvents; onSelectTimeClicked needs it to be
     * non-null already.
     */
    private TimePickerView pvTime;

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);

    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setTitle("确认订单");
        // The picker is built first, so a tap on the time label always finds it ready.
        initTimePicker();
        tvOrderType.setText(strBagLoading);
        // In bag loading mode the freight input row and its divider line are made visible.
        llFreight.setVisibility(View.VISIBLE);
        viewLine.setVisibility(View.VISIBLE);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        adapter = new CarAndBagLoadingAdapter(mContext);
        //假数据
        List<String> data = new ArrayList<>();
        data.add("A");
        data.add("B");
        data.add("C");
        adapter.setData(data);
        rv.setAdapter(adapter);
        //假
        String amount = String.valueOf(2);
        String price = String.valueOf(13);
        SpannableStringBuilder orderTotal = new SpannableStringBuilder();
        orderTotal.append(getString(R.string.order_total, amount, price));
        RelativeSizeSpan span9 = new RelativeSizeSpan(1.0f);
        RelativeSizeSpan span16 = new RelativeSizeSpan(1.1428f);
        RelativeSizeSpan span14 = new RelativeSizeSpan(1.0f);
        // The split point is amount.length() + 9 - 1; with amount "2" it is 9. This span covers
        // [0, 9) at normal size. The built text must be longer than that point, or setSpan throws
        // IndexOutOfBoundsException.
        orderTotal.setSpan(span9, 0, amount.length() + 9 - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//数量前begin-end
        // Everything from the split point up to, but not including, the last character is scaled
        // by 1.1428.
        orderTotal.setSpan(span16, amount.length() + 9 - 1, orderTotal.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//数量begin-最后end之前
        // The final character alone keeps its normal size.
        orderTotal.setSpan(span14, orderTotal.length() - 1, orderTotal.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//最后end自身
        // Red covers the same range as the enlarged part, so the leading text and the last
        // character keep the default colour.
        orderTotal.setSpan(new ForegroundColorSpan(Color.parseColor("#F0281E")), amount.length() + 9 - 1, orderTotal.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvTotal.setText(orderTotal);
    }

    @OnClick(R.id.tv_select_time)
    public void onSelectTimeClicked(View v) {
        // Shows the picker; the view passed here is handed back to onTimeSelect.
        pvTime.show(v);
    }

    /**
     * Both the add address prompt and the filled address card route here, and the handler body is
     * empty.
     */
    @OnClick({R.id.ll_add_address, R.id.ll_address})
    public void onAddressClicked(View v) {
    }

    @OnClick(R.id.tv_submit_order)
    public void onSubmitOrderClicked(View v) {
        // This message is shown on every tap, before any field is checked.
        showMsg("提交订单");
        String freightStr = etFreight.getText().toString();
        String which = tvSelectTime.getText().toString();
        String remarkStr = etRemark.getText().toString();
        // Checks run in order: freight, then picked date, then remark. The first empty one returns
        // without any message, and nothing further runs once all three pass.
        if (TextUtils.isEmpty(freightStr)) {
            return;
        }
        // The label keeps this literal until onTimeSelect overwrites it, so matching it means no
        // date has been picked yet.
        if (which.equals("请选择时间")) {
            return;
        }
        if (TextUtils.isEmpty(remarkStr)) {
            return;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code or result, cancel included, takes the else branch and shows the
        // add prompt again.
        if (requestCode == REQUESTCODE_ADDRESS && resultCode == Activity.RESULT_OK) {
            llAddAddress.setVisibility(View.GONE);
            llAddress.setVisibility(View.VISIBLE);
            // Fixed sample receiver details are filled into the name, phone and address format
            // strings.
            tvReceiverName.setText(getString(R.string.receiver_name, "张三"));
            tvReceiverPhone.setText("10000000000");
            tvReceiverAddress.setText(getString(R.string.receiver_address, "示例省示例市示例区示例路1号"));
        } else {
            llAddAddress.setVisibility(View.VISIBLE);
            llAddress.setVisibility(View.GONE);
        }
    }

    //初始化时间选择器
    private void initTimePicker() {
        //时间选择器
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months count from 0, so 11 is the last month of that year. Picking is allowed
        // from now until the last day of that year.
        endDate.set(2078, 11, 31);
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                Toast.makeText(mContext, getTime(date), Toast.LENGTH_SHORT).show();
                Log.i("pvTime", "onTimeSelect");
                tvSelectTime.setText(getTime(date));
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .isDialog(true)//是否显示为对话框样式
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .setRangDate(startDate, endDate)
                .build();

        // The dialog tweaks below apply only when the picker returns a dialog; the null checks
        // skip them otherwise.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            // The picker container spans the full width at the bottom with no side margins.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f);//设置灰色
            }
        }
    }

    /**
     * Formats with a new SimpleDateFormat in the default locale and time zone. The time part comes
     * from whatever time the Date holds, even though the picker shows only year, month and day.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String strDate = format.format(date);
        return strDate;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_confirmation_and_submit_order;
    }
}
