/*
 * Shows the order code and total price of a SaveOrderGoodsDto, then lets the user pick a payment
 * method. Each of the four options forwards the same DTO to UpPayImgActivity, together with a
 * numeric payType from 1 to 4. When a SalesOrderOfflinePayEvent arrives on the main thread, this
 * screen finishes.
 */
package com.teldevex.mortarcloud.order;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldevex.model.oem.domain.SaveOrderGoodsDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.activity.BaseActivity;
import com.selsatra.model.base.event.SalesOrderOfflinePayEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChoosePayTypeActivity extends BaseActivity {

    @BindView(R.id.tv_ali_pay)
    TextView tvAliPay;
    @BindView(R.id.tv_weixin_pay)
    TextView tvWeixinPay;
    @BindView(R.id.tv_bank_pay)
    TextView tvBankPay;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    private SaveOrderGoodsDto saveOrderGoodsDto;

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // The key "SaveOrderGoodsDto" is the same one readyGo uses to pass the DTO on. If it is
        // absent, the field stays null.
        saveOrderGoodsDto = extras.getParcelable("SaveOrderGoodsDto");
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setBoldTitle(getString(R.string.s_pay_title));

        // Without a DTO, the order number and amount views keep their layout defaults.
        if (saveOrderGoodsDto != null) {
            tvOrderNum.setText(getString(R.string.choose_order_num, saveOrderGoodsDto.getOrderCode()));
            tvMoney.setText(getString(R.string.format_s_money, saveOrderGoodsDto.getTotalPrice()));
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_choose_pay_type;
    }


    @OnClick(R.id.tv_ali_pay)
    public void onTvAliPayClicked() {
        readyGo(1);
    }

    @OnClick(R.id.tv_weixin_pay)
    public void onTvWeixinPayClicked() {
        readyGo(2);
    }

    @OnClick(R.id.tv_bank_pay)
    public void onTvBankPayClicked() {
        readyGo(3);
    }

    @OnClick(R.id.tv_money_pay)
    public void onTvMoneyPay() {
        readyGo(4);
    }

    /**
     * Puts the chosen payType (1 ali, 2 weixin, 3 bank, 4 money) into the bundle, together with
     * the possibly null DTO, and opens UpPayImgActivity.
     */
    private void readyGo(int i) {
        Bundle bundle = new Bundle();
        bundle.putInt("payType", i);
        bundle.putParcelable("SaveOrderGoodsDto", saveOrderGoodsDto);
        readyGo(UpPayImgActivity.class, bundle);
    }

    /**
     * When the offline payment event is received, this selection screen closes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SalesOrderOfflinePayEvent event) {
        finish();
    }

}
