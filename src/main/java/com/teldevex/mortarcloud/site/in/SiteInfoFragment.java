/*
 * Fills the site information tab. It reads the site id from its arguments, requests the site's
 * info through SiteManager, and writes the company name, the default address and two
 * name-and-phone lines into its text views. A result that comes back with request code 1 replaces
 * the shown address with the one carried in the returned MapGetPointActivity data.
 */
package com.teldevex.mortarcloud.site.in;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldevex.model.oem.SiteManager;
import com.teldevex.model.oem.body.SiteIdBody;
import com.teldevex.model.oem.domain.SalesSiteInfoDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.site.MapGetPointActivity;
import com.orhanobut.logger.Logger;
import com.ray.common.ui.fragment.BaseFragment;
import com.selsatra.model.base.response.SubscribeWrap;

import rx.Subscription;

public class SiteInfoFragment extends BaseFragment {

    @BindView(R.id.tv_capital)
    TextView tvCapital;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_scale)
    TextView tvScale;
    @BindView(R.id.tv_principal)
    TextView tvPrincipal;

    private String siteId;

    /**
     * The arguments set here are empty; SiteDetailActivity replaces them with a bundle holding the
     * site id before the fragment is shown.
     */
    public static SiteInfoFragment newInstance() {
        SiteInfoFragment fragment = new SiteInfoFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // Uses the key SiteDetailActivity defines, so it must match what the activity puts into
        // the arguments bundle.
        siteId = bundle.getString(SiteDetailActivity.KEY_SITE_ID);
    }

    @Override
    protected void initViewsAndEvents(View view, @Nullable Bundle savedInstanceState) {
        Subscription subscription = new SiteManager().siteInfo(SiteIdBody.SiteIdBodyBuilder.aSiteIdBody().withSiteId(siteId).build())
                .subscribe(new SubscribeWrap<SalesSiteInfoDto>() {
                    @Override
                    public void onNext(SalesSiteInfoDto dto) {
                        super.onNext(dto);
                        tvCapital.setText(dto.getCompanyName());
                        tvAddress.setText(dto.getDefAddress());
                        // Both lines use the same format string with a name argument and a phone
                        // argument, first for the receiving contact and then for the responsible
                        // person.
                        tvScale.setText(getString(R.string.site_receiving_info, dto.getReceivingOneName(), dto.getReceivingOnePhone()));
                        tvPrincipal.setText(getString(R.string.site_receiving_info, dto.getResponName(), dto.getResponPhone()));
                    }
                });

        subs.add(subscription);
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.e("子中的 onActivityResult");
        // Only request code 1 with RESULT_OK is handled, and in that case data is expected to
        // carry a PointBackData parcelable under "key_back_data".
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            MapGetPointActivity.PointBackData point = data.getParcelableExtra("key_back_data");
            tvAddress.setText(point.getShowAddress());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_site_info;
    }

    @OnClick(R.id.tv_address)
    public void onAddressClicked() {

    }
}
