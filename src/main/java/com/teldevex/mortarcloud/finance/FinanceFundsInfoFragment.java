/*
 * Shows one site's finance summary from a SiteFinanceDto passed in the arguments, and lets the
 * user change that site's credit line. newInstance stores the dto and site id in the arguments,
 * initBundle reads them back into result and siteId, and initViewsAndEvents creates the
 * FinanceManager before setData fills the views. A credit line edit runs from the dialog through
 * updatePrice and changeMoneyCommit to updateCreditLine, and on success refreshData refetches by
 * siteId, overwrites result and calls setData again. Taps on the two total rows open
 * CapitalChangeActivity with siteId and a type filter.
 */
package com.teldevex.mortarcloud.finance;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldevex.model.oem.FinanceManager;
import com.teldevex.model.oem.body.RequestDetailBody;
import com.teldevex.model.oem.body.finance.UpdateSiteBody;
import com.teldevex.model.oem.domain.SiteFinanceDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.priceletter.UpdatePriceDialog;
import com.orhanobut.logger.Logger;
import com.ray.common.ui.fragment.BaseFragment;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

public class FinanceFundsInfoFragment extends BaseFragment {

    /**
     * Argument keys shared by newInstance and initBundle; if one side is renamed without the
     * other, result or siteId is read back as null.
     */
    private static final String KEY_DATA = "key_data";
    private static final String KEY_SITE_ID = "key_site_id";

    @BindView(R.id.tv_total_amount)
    TextView tvTotalAmount;

    @BindView(R.id.ll_total_monty)
    LinearLayout llTotalMonty;

    @BindView(R.id.tv_total_payment_amount)
    TextView tvTotalPaymentAmount;

    @BindView(R.id.ll_pay_amount)
    LinearLayout llPayAmount;

    @BindView(R.id.tv_pay_type)
    TextView tvPayType;

    @BindView(R.id.tv_prepayment_balance)
    TextView tvPrepaymentBalance;

    @BindView(R.id.tv_credit_line)
    TextView tvCreditLine;

    @BindView(R.id.item_tv_type_tip)
    TextView item_tv_type_tip;

    @BindView(R.id.tv_change_money)
    TextView tvChangeMoney;

    @BindView(R.id.tv_credit_surplus)
    TextView tvCreditSurplus;

    @BindView(R.id.ll_pre_acc)
    LinearLayout llPreAcc;

    /**
     * Current finance data for the site: setData and both click handlers read it, and refreshData
     * replaces it.
     */
    private SiteFinanceDto result;
    /**
     * Created in initViewsAndEvents; changeMoneyCommit does nothing while it is still null.
     */
    private FinanceManager manager;
    private String siteId;

    /**
     * siteId is stored with putSerializable but read with getString; this works because a String
     * is Serializable and getString returns the stored object when it is a String.
     */
    public static FinanceFundsInfoFragment newInstance(SiteFinanceDto result, String siteId) {
        FinanceFundsInfoFragment fragment = new FinanceFundsInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_DATA, result);
        bundle.putSerializable(KEY_SITE_ID, siteId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        result = (SiteFinanceDto) bundle.getSerializable(KEY_DATA);
        siteId = bundle.getString(KEY_SITE_ID);
    }

    @Override
    protected void initViewsAndEvents(View view, @Nullable Bundle savedInstanceState) {
        manager = new FinanceManager();
        // setData reads result without a null check, so at this point the arguments are expected
        // to hold a dto.
        setData();
    }

    private void setData() {
        // A currentMent of "0" selects the prepaid layout; any other value, including null, takes
        // the else branch.
        String type = result.getCurrentMent();

        // Both totals are shown in either mode; the prepaid balance below uses the
        // format_s_money_2 pattern instead.
        tvTotalAmount.setText(String.format(getString(R.string.format_s_money), result.getRunAccount()));

        tvTotalPaymentAmount.setText(String.format(getString(R.string.format_s_money), result.getTotalRepayment()));

        if ("0".equals(type)) {
            //预付
            item_tv_type_tip.setText("总充值金额");
            // The balance, credit line and surplus rows exist only for prepaid sites, so the else
            // branch hides the whole block and leaves its old text out of sight.
            llPreAcc.setVisibility(View.VISIBLE);
            tvPrepaymentBalance.setText(String.format(getString(R.string.format_s_money_2), result.getAmount()));
            tvCreditLine.setText(String.format(getString(R.string.format_s_money), result.getCreditLine()));
            tvCreditSurplus.setText(String.format(getString(R.string.format_s_money), result.getCreditSurplus()));
        } else {
            //账期
            item_tv_type_tip.setText("总回款金额");
            llPreAcc.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.tv_change_money)
    public void changeMoneyValue(View view) {
        // Guards a click that arrives before any data is set.
        if (result==null)return;
        UpdatePriceDialog dialog = UpdatePriceDialog.newInstance(null);
        dialog.show(getChildFragmentManager(), "DialogHomeWay");
        // The listener is attached after show; it receives the entered value as an int, submits
        // it, then closes the dialog.
        dialog.setOnSaveClickListener(price -> {
            Logger.e("值:" + price);
            updatePrice(price);
            dialog.dismiss();
        });
    }

    private void updatePrice(int price) {
        // For example, an entry of 5000 becomes the string "5000" and is sent as the new credit
        // line.
        String s = String.valueOf(price);
        changeMoneyCommit(s);
    }

    @OnClick({R.id.ll_total_monty, R.id.ll_pay_amount})
    public void onLookOther(View view) {
        if (result==null) return;
        Bundle bundle = new Bundle();
        bundle.putString("key_id", siteId);
        if (view.getId() == R.id.ll_total_monty) {
            bundle.putString("KEY_TYPE", "3,4,5");
        } else {
            bundle.putString("KEY_TYPE", "1,2");
        }
        readyGo(CapitalChangeActivity.class, bundle);
    }

    /**
     * Sends the new credit line for result's oid; the request is added to subs along with the
     * fragment's other subscriptions.
     */
    private void changeMoneyCommit(final String creditLine) {
        if (manager != null) {
            UpdateSiteBody.UpdateSiteBodyBuilder builder = UpdateSiteBody.UpdateSiteBodyBuilder.aBannerBody();
            builder.withOid(result.getOid());//id
            builder.withCreditLine(creditLine);//授信额度
            showLoading(true);
            subs.add(manager.updateCreditLine(builder.build())
                    .subscribe(new BaseObserver<Object>() {
                        @Override
                        public void onNext(Object sites) {
                            super.onNext(sites);
                            showMsg(getString(R.string.s_success));
                            // Shows the new value at once; the setData call that follows
                            // refreshData then rewrites it from the refetched dto.
                            tvCreditLine.setText(String.format(getString(R.string.format_s_money), creditLine));
                            // FinanceSiteActivity reloads its list when it receives this event, so
                            // the site list also shows the change.
                            EventBus.getDefault().post(new EventFinaceSite());
                            refreshData();
                        }
                    }));
        }
    }


    /**
     * Refetches by siteId and replaces result, so later edits use the fresh oid and values. The
     * loading indicator is cleared in onCompleted and in onError.
     */
    public void refreshData() {
        // The detail is requested by siteId, not by result's oid, so it works even before result
        // has been refreshed.
        RequestDetailBody build = RequestDetailBody.RequestDetailBodyBuilder.aBody().widthOid(siteId).build();
        showLoading(true);
        manager.getSiteFinanceDetail(build).subscribe(new Observer<SiteFinanceDto>() {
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
            public void onNext(SiteFinanceDto dto) {
                // Replacing result means the next credit line edit sends the refetched oid.
                result = dto;
                setData();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_finance_funds_info;
    }
}
