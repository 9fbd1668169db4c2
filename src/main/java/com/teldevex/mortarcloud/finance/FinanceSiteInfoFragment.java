/*
 * Fragment for the site-info tab. newInstance stores the site detail in the arguments, initBundle
 * reads it back into result, and initViewsAndEvents copies four of its fields into text views.
 */
package com.teldevex.mortarcloud.finance;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.teldevex.model.oem.domain.SiteFinanceDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.fragment.BaseFragment;

public class FinanceSiteInfoFragment extends BaseFragment {
	private static final String KEY_DATA = "key_data";
	private SiteFinanceDto result;

	@BindView(R.id.tv_capital)
	TextView tvCapital;
	@BindView(R.id.tv_address)
	TextView tvAddress;
	@BindView(R.id.tv_scale)
	TextView tvScale;
	@BindView(R.id.tv_principal)
	TextView tvPrincipal;


	@Override
	protected int getLayoutId() {
		return R.layout.fragment_site_info;
	}

	public static FinanceSiteInfoFragment newInstance(SiteFinanceDto param1) {
		FinanceSiteInfoFragment fragment = new FinanceSiteInfoFragment();
		Bundle args = new Bundle();
		// The detail is stored in the arguments, not only in a field, so it is restored with the
		// fragment after recreation.
		args.putSerializable(KEY_DATA, param1);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected void initBundle(Bundle bundle) {
		super.initBundle(bundle);
		// initViewsAndEvents reads result with no null check, so it depends on this line having
		// stored the detail.
		result = ((SiteFinanceDto) bundle.getSerializable(KEY_DATA));
	}

	@Override
	protected void initViewsAndEvents(View rootView, @Nullable Bundle savedInstanceState) {

		// The views are filled as follows: tvCapital gets the company name, tvAddress the default
		// address, tvScale getReceiveStr and tvPrincipal getResponStr.
		tvCapital.setText(result.getCompanyName());
		tvAddress.setText(result.getDefAddress());
		tvScale.setText(result.getReceiveStr());
		tvPrincipal.setText(result.getResponStr());
	}
}
