/*
 * Shows one site's details. The site id arrives in the launching intent's extras, and a
 * SiteManager request fills the header cover image, name and address. Three tabbed fragments each
 * get the same id so they can load their own parts. getBundleExtras must run before
 * initViewsAndEvents, since both the request and the fragment arguments read siteId. The request's
 * Subscription is added to subs, a collection held by BaseActivity.
 */
package com.teldevex.mortarcloud.site.in;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.teldevex.model.oem.SiteManager;
import com.teldevex.model.oem.body.SiteIdBody;
import com.teldevex.model.oem.domain.SalesSiteInfoDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.schedule.adapter.TabAdapter;
import com.teldevex.mortarcloud.site.StatisticsInfoFragment;
import com.teldevex.mortarcloud.utils.GlideUtils;
import com.orhanobut.logger.Logger;
import com.ray.common.ui.activity.BaseActivity;
import com.selsatra.model.base.response.SubscribeWrap;

import java.util.ArrayList;

import rx.Subscription;

public class SiteDetailActivity extends BaseActivity {

    /**
     * The same key is read here from the intent and by the tab fragments from their arguments, so
     * launchers and SiteInfoFragment must use this constant.
     */
    public static final String KEY_SITE_ID = "key_sale_id";

    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_company_address)
    TextView tvCompanyAddress;
    @BindView(R.id.sliding_layout)
    SlidingTabLayout slidingLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private String siteId;

    private SiteInfoFragment siteInfoFra;
    private FundsInfoFragment fundsInfoFra;
    private StatisticsInfoFragment statisticsInfoFra;

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // A missing extra leaves siteId null, and that null is then sent in the request and handed
        // to every tab.
        siteId = extras.getString(KEY_SITE_ID);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        Subscription subscription = new SiteManager().siteInfo(SiteIdBody.SiteIdBodyBuilder.aSiteIdBody().withSiteId(siteId).build())
                .subscribe(new SubscribeWrap<SalesSiteInfoDto>() {
                    @Override
                    public void onNext(SalesSiteInfoDto dto) {
                        super.onNext(dto);
                        GlideUtils.loadRoundImage(mContext, dto.getPreviewUrl(), ivCover);
                        tvCompany.setText(dto.getSiteName());
                        tvCompanyAddress.setText(dto.getAddress());
                    }
                });
        subs.add(subscription);

        initView();
    }

    private void initView() {
        setBoldTitle("工地详情");
        // Titles are paired with fragments by index, so this order must match the order in which
        // the fragments are added below.
        String[] titleArray = new String[]{"工地信息", "资金概况", "销售统计"};
        ArrayList<Fragment> fragments = new ArrayList<>();

        // One bundle is shared by all three fragments. SiteInfoFragment.newInstance already sets
        // an empty bundle, and setArguments replaces it with this one.
        Bundle bundle = new Bundle();
        bundle.putString(KEY_SITE_ID, siteId);

        siteInfoFra = SiteInfoFragment.newInstance();
        siteInfoFra.setArguments(bundle);

        fundsInfoFra = FundsInfoFragment.newInstance();
        fundsInfoFra.setArguments(bundle);

        statisticsInfoFra = StatisticsInfoFragment.newInstance();
        statisticsInfoFra.setArguments(bundle);

        fragments.add(siteInfoFra);
        fragments.add(fundsInfoFra);
        fragments.add(statisticsInfoFra);

        viewPager.setAdapter(new TabAdapter(getSupportFragmentManager(), fragments, titleArray));
        slidingLayout.setViewPager(viewPager);

        // A limit equal to the page count (3) keeps every page attached while the user switches
        // tabs.
        viewPager.setOffscreenPageLimit(fragments.size());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Calling super lets the support framework pass the result on to fragments such as
        // SiteInfoFragment, whose own handler reads the picked address.
        super.onActivityResult(requestCode, resultCode, data);
        Logger.e("父类的onActivityResult");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_site_detail;
    }
}
