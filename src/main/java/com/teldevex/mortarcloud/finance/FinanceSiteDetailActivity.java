/*
 * Shows one construction site's finance detail. The site id comes in the launch extras, and the
 * detail is fetched once through FinanceManager. The result fills the header, the state label and
 * three tab pages. Tapping the status icon opens a picker, and the chosen state is sent to the
 * server. Once the server accepts it, the state is written into the cached detail, redrawn and
 * announced on the EventBus. detailData is the shared copy: the loader writes it, and the picker
 * path reads and updates it.
 */
package com.teldevex.mortarcloud.finance;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.flyco.tablayout.SlidingTabLayout;
import com.teldevex.model.oem.FinanceManager;
import com.teldevex.model.oem.body.RequestDetailBody;
import com.teldevex.model.oem.body.finance.UpdateSiteBody;
import com.teldevex.model.oem.domain.SiteFinanceDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.schedule.adapter.TabAdapter;
import com.teldevex.mortarcloud.utils.GlideUtils;
import com.ray.common.ui.activity.BaseActivity;
import com.ray.common.ui.utils.TipDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class FinanceSiteDetailActivity extends BaseActivity {

	private FinanceManager manager;
	/**
	 * Callers put the site id under this key in the launch extras, and getBundleExtras reads it
	 * back with the same constant.
	 */
	public static final String KEY_SITE_ID = "key_sale_id";

	@BindView(R.id.iv_cover)
	ImageView ivCover;
	@BindView(R.id.tv_company)
	TextView tvCompany;
	@BindView(R.id.tv_change_state)
	TextView tvSwitch;
	@BindView(R.id.tv_company_address)
	TextView tvCompanyAddress;
	@BindView(R.id.sliding_layout)
	SlidingTabLayout slidingLayout;
	@BindView(R.id.view_pager)
	ViewPager viewPager;
	@BindView(R.id.iv_status)
	ImageView ivStatus;

	private FinanceFundsInfoFragment fundsInfoFra;
	private Fragment statisticsInfoFra;
	private Fragment siteInfoFra;
	/**
	 * Built on the first tap and then reused, so its listener and option list are created only
	 * once.
	 */
	private OptionsPickerView<String> pickerView;

	/**
	 * Set only when the detail request delivers a result; both the state picker and changeState
	 * read it, and changeState also updates it.
	 */
	private SiteFinanceDto detailData;
	private TipDialog pauseTip, startTip;

	private String siteId;

	@Override
	protected int getContentViewLayoutID() {
		return R.layout.activity_site_detail;
	}

	@Override
	protected void getBundleExtras(Bundle extras) {
		super.getBundleExtras(extras);
		// siteId is used three times: as the oid of the detail request, as the oid of each state
		// update, and as an argument to the funds tab.
		siteId = extras.getString(KEY_SITE_ID);
	}

	@Override
	protected void initViewsAndEvents(Bundle savedInstanceState) {
		setBoldTitle("工地详情");
		manager = new FinanceManager();
		RequestDetailBody detailBody = RequestDetailBody.RequestDetailBodyBuilder.aBody().widthOid(siteId).build();
		// Loading is shown before subscribing, and the subscription is added to subs.
		showLoading(true);
		subs.add(manager.getSiteFinanceDetail(detailBody).subscribe(new BaseObserver<SiteFinanceDto>() {
			@Override
			public void onNext(SiteFinanceDto result) {
				super.onNext(result);
				GlideUtils.loadRoundImage(mContext, result.getPreviewUrl(), ivCover);
				tvCompany.setText(result.getSiteName());
				// Province and city are joined with no separator, so province "X" and city "Y"
				// show "XY"; if either is empty the address view is left as it was.
				if (!TextUtils.isEmpty(result.getProvince()) && !TextUtils.isEmpty(result.getCity())) {
					tvCompanyAddress.setText(result.getProvince() + result.getCity());
				}
				// Cached before switchState and initView run, so later state changes edit this
				// same object.
				detailData = result;
				//显示工地状态
				switchState(result);
				initView(result);
			}
		}));

	}


	/**
	 * Makes the state label and the status icon visible, then styles the label from the site-state
	 * code. The three checks are independent, so a code other than "1", "2" or "3" leaves the
	 * label with its previous text and style.
	 */
	private void switchState(SiteFinanceDto siteInfo) {

		tvSwitch.setVisibility(View.VISIBLE);
		ivStatus.setVisibility(View.VISIBLE);

		String siteState = siteInfo.getSiteState();
		if ("1".equals(siteState)) {
			//正常
			tvSwitch.setText("正常");
			tvSwitch.setBackgroundResource(R.drawable.shape_radius2_0084);
			tvSwitch.setTextColor(ContextCompat.getColor(this, R.color.white));
		}
		if ("2".equals(siteState)) {
			//停供
			tvSwitch.setText("停供");
			// States "2" and "3" share the stroked background and the grey text and differ only in
			// the label text.
			tvSwitch.setBackgroundResource(R.drawable.shape_radius2_99_stoke1);
			tvSwitch.setTextColor(ContextCompat.getColor(this, R.color.color_999999));

		}


		if ("3".equals(siteState)) {
			//结束
			tvSwitch.setText("结束");
			tvSwitch.setBackgroundResource(R.drawable.shape_radius2_99_stoke1);
			tvSwitch.setTextColor(ContextCompat.getColor(this, R.color.color_999999));

		}
	}

	@OnClick(R.id.iv_status)
	public void switchState(View v) {
		String siteState = detailData.getSiteState();
		//状态  1正常 2停供 3结束   （选项：正常，停供，结束）
		if (pickerView == null) {
			// Maps picker position to state code; the names below are listed in the same order, so
			// position 0 sends "2", position 1 sends "1" and position 2 sends "3".
			final String[] indexs = {"2", "1", "3"};
			ArrayList<String> names = new ArrayList<String>();
			names.add("停供");
			names.add("正常");
			names.add("结束");
			// Only the first-column index options1 is used, because setPicker is given a single
			// list.
			pickerView = new OptionsPickerBuilder(mContext, (options1, option2, options3, v1) -> changeState(indexs[options1])).setOutSideCancelable(true)
					.setContentTextSize(16).setLineSpacingMultiplier(2).setTitleText("请选择处理结果")
					.setCancelText("取消")
					.setSubmitText("确定")
					.setSubmitColor(ContextCompat.getColor(mContext, R.color.color_FF5000))
					.setCancelColor(ContextCompat.getColor(mContext, R.color.color_999999))
					.build();
			pickerView.setPicker(names);
		}
		pickerView.show();
	}

	/**
	 * 切换停供状态
	 *
	 * @param status
	 */
	private void changeState(String status) {
		UpdateSiteBody.UpdateSiteBodyBuilder bodyBuilder = UpdateSiteBody.UpdateSiteBodyBuilder.aBannerBody();
		// The update body carries siteId as the oid and the chosen code as the new state.
		bodyBuilder.withOid(siteId).withSiteState(String.valueOf(status));
		showLoading(true);
		subs.add(manager.changeSiteState(bodyBuilder.build()).subscribe(new BaseObserver<Object>() {
			@Override
			public void onNext(Object o) {
				super.onNext(o);
				// The cached state changes only inside onNext, after the server call succeeds, so
				// a request that never reaches onNext leaves the label as it was.
				detailData.setSiteState(status);

				switchState(detailData);
				// The event carries no data, so any subscriber for EventFinaceSite must reload the
				// site information itself.
				EventBus.getDefault().post(new EventFinaceSite());
			}
		}));
	}

	/**
	 * 初始化viewpager
	 *
	 * @param detailInfo
	 */
	private void initView(SiteFinanceDto detailInfo) {
		// The tab titles must stay in the same order as the fragments added to listFra below.
		String[] titles = {"工地信息", "资金概况", "合同信息"};
		ArrayList<Fragment> listFra = new ArrayList<Fragment>();
		siteInfoFra = FinanceSiteInfoFragment.newInstance(detailInfo);
		// Unlike the other two pages, which only get parts of the detail, the funds page also
		// receives siteId.
		fundsInfoFra = FinanceFundsInfoFragment.newInstance(detailInfo, siteId);
		statisticsInfoFra = SiteContactFragment.newInstance(detailInfo.getContractUrl());

		listFra.add(siteInfoFra);
		listFra.add(fundsInfoFra);
		listFra.add(statisticsInfoFra);
		TabAdapter wagesTabAdapter = new TabAdapter(getSupportFragmentManager(), listFra, titles);
		viewPager.setAdapter(wagesTabAdapter);
		slidingLayout.setViewPager(viewPager);
		// A limit equal to the page count keeps all three fragments alive while the user swipes,
		// so none is rebuilt on return.
		viewPager.setOffscreenPageLimit(listFra.size());
	}

}
