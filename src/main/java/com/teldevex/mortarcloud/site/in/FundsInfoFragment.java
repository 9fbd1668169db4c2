/*
 * Shows a site's fund summary: initBundle reads the site id from the arguments, and
 * initViewsAndEvents sends one siteInfo request with it and fills the text views from the reply.
 * When getCurrentMent is 0 the prepayment block is made visible and filled as well; otherwise only
 * the total payment amount is set. The subscription is added to the base fragment's subs
 * collection.
 */
package com.teldevex.mortarcloud.site.in;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.teldevex.model.oem.SiteManager;
import com.teldevex.model.oem.body.SiteIdBody;
import com.teldevex.model.oem.domain.SalesSiteInfoDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.fragment.BaseFragment;
import com.selsatra.model.base.response.SubscribeWrap;

import rx.Subscription;

public class FundsInfoFragment extends BaseFragment {

    /**
     * The arguments start empty; initBundle reads "key_sale_id" from them, so that key has to be
     * present for the request to carry a site id.
     */
    public static FundsInfoFragment newInstance() {
        FundsInfoFragment fundsInfoFragment = new FundsInfoFragment();
        Bundle args = new Bundle();
        fundsInfoFragment.setArguments(args);
        return fundsInfoFragment;
    }

    @BindView(R.id.tv_total_report)
    TextView tvTotalReport;
    @BindView(R.id.tv_total_receipt)
    TextView tvTotalReceipt;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_prepayment_balance)
    TextView tvPrepaymentBalance;
    @BindView(R.id.ll_pre_acc)
    LinearLayout llPreAcc;
    @BindView(R.id.tv_total_amount)
    TextView tvTotalAmount;
    @BindView(R.id.tv_last_tip)
    TextView tvLastTip;
    @BindView(R.id.tv_total_payment_amount)
    TextView tvTotalPaymentAmount;

    private String siteId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_funds_info;
    }

    @Override
    protected void initBundle(Bundle args) {
        super.initBundle(args);
        // A missing key leaves siteId null, and the request body is still built with it.
        siteId = args.getString("key_sale_id");
    }

    @Override
    protected void initViewsAndEvents(View rootView, @Nullable Bundle savedInstanceState) {
        // The request starts as soon as the views are ready, so the bound fields must already be
        // set before onNext touches them.
        Subscription subscription = new SiteManager().siteInfo(SiteIdBody.SiteIdBodyBuilder.aSiteIdBody().withSiteId(siteId).build())
                .subscribe(new SubscribeWrap<SalesSiteInfoDto>() {
                    @Override
                    public void onNext(SalesSiteInfoDto salesSiteInfoDto) {
                        // The wrapper's own onNext runs first, before any view is updated.
                        super.onNext(salesSiteInfoDto);
                        tvTotalReport.setText(getString(R.string.found_info_car, salesSiteInfoDto.getTotalXdNum()));
                        tvTotalReceipt.setText(getString(R.string.found_info_car, salesSiteInfoDto.getTotalQsNum()));
                        tvTotalAmount.setText(getString(R.string.format_s_money_2, salesSiteInfoDto.getRunAccount()));
                        // Only the 0 case reveals llPreAcc and fills the balance; it also puts a
                        // fixed label on tvLastTip.
                        if(salesSiteInfoDto.getCurrentMent() == 0) {
                            llPreAcc.setVisibility(View.VISIBLE);
                            tvPrepaymentBalance.setText(getString(R.string.format_s_money_2, salesSiteInfoDto.getAmount()));
                            tvTotalPaymentAmount.setText(getString(R.string.format_s_money_2, salesSiteInfoDto.getTotalRepayment()));
                            tvLastTip.setText("预付款总充值金额");
                        } else {
                            // Here llPreAcc keeps whatever visibility the layout gives it, and
                            // only the total payment text is written.
                            tvTotalPaymentAmount.setText(getString(R.string.format_s_money_2, salesSiteInfoDto.getTotalRepayment()));
                        }
                    }
                });
        // Keeping the subscription in subs ties it to the base fragment's handling of that
        // collection.
        subs.add(subscription);
    }
}
