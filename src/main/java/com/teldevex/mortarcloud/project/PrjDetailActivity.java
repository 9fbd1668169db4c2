/*
 * Shows one project's details. It reads the project id from the launch extras, then sends two
 * requests through RatioManager: one for the detail rows and one for the contacts. Each result
 * fills only its own part of the screen. Detail rows are inflated into llBasicInfo, and the rows
 * titled 简介 and 用材 open CommonWebAct with the same URL, differing only in projectType. Contacts
 * come in three lists; each list is counted in a header and inflated into a collapsible container,
 * and tapping the header changes its flag, visibility and arrow icon together. The commit button
 * passes the id on to VisitorRecordActivity.
 */
package com.teldevex.mortarcloud.project;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldevex.model.oem.RatioManager;
import com.teldevex.model.oem.ServerOEM;
import com.teldevex.model.oem.body.project.ProjectInfoBody;
import com.teldevex.model.oem.domain.PrjContactDto;
import com.teldevex.model.oem.domain.PrjDetailDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.web.CommonWebAct;
import com.ray.common.lang.Strings;
import com.ray.common.ui.activity.BaseActivity;
import com.ray.common.ui.utils.TipDialog;
import com.ray.common.util.CollectionVerify;
import com.selsatra.model.base.utils.DeviceUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 详情
 */
public class PrjDetailActivity extends BaseActivity {
    /**
     * Key used both ways: getBundleExtras reads the project id under it, and onLookedClick passes
     * the id to VisitorRecordActivity under the same key.
     */
    public static final String KEY_ID = "key_id";

    //项目id
    private String pid;

    /**
     * Filled by the binding class from activity_prj_detail. Each contact group has a header row, a
     * count text, an arrow icon and a container, suffixed A/B/C or Fir/Sed/Thd.
     */
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_det_Address)
    TextView tvDetAddress;
    @BindView(R.id.ll_basic_info)
    LinearLayoutCompat llBasicInfo;
    @BindView(R.id.tv_part_a)
    TextView tvPartA;
    @BindView(R.id.iv_fir_arrow)
    ImageView ivFirArrow;
    @BindView(R.id.rl_part_a)
    RelativeLayout rlPartA;
    @BindView(R.id.ll_first_container)
    LinearLayout llFirstContainer;
    @BindView(R.id.tv_part_b)
    TextView tvPartB;
    @BindView(R.id.iv_sed_arrow)
    ImageView ivSedArrow;
    @BindView(R.id.rl_parb_b)
    RelativeLayout rlParbB;
    @BindView(R.id.ll_sed_container)
    LinearLayout llSedContainer;
    @BindView(R.id.tv_part_c)
    TextView tvPartC;
    @BindView(R.id.iv_thd_arrow)
    ImageView ivThdArrow;
    @BindView(R.id.rl_parb_c)
    RelativeLayout rlParbC;
    @BindView(R.id.ll_thd_container)
    LinearLayout llThdContainer;

    /**
     * Expansion flags for the three contact groups. All start false, so the first tap on a header
     * makes its container VISIBLE and its arrow ic_arrow_up.
     */
    private boolean isFirstExpend, isSedExpend, isThdExpend;
    /**
     * Set in initViewsAndEvents before either request is sent; addContactView depends on it being
     * assigned.
     */
    private LayoutInflater inflater;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_prj_detail;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // getString returns null when the key is absent; pid then stays null, both requests are
        // built with it as it is, and onLookedClick returns early.
        pid = extras.getString(KEY_ID);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        RatioManager ratioManager = new RatioManager();

        inflater = getLayoutInflater();

        setBoldTitle("工程详情");
        // One builder that carries only the pid. build() is called once per request, so both
        // requests carry the same project id.
        ProjectInfoBody.ProjectInfoBodyBuilder builder =
                ProjectInfoBody.ProjectInfoBodyBuilder.aProjectInfoBody().withPid(pid);

        // Each observer fills only its own views, so the detail result and the contact result do
        // not depend on each other.
        ratioManager.getPrjDetail(builder.build()).subscribe(new BaseObserver<PrjDetailDto>() {
            @Override
            public void onNext(PrjDetailDto prjDetailDto) {
                super.onNext(prjDetailDto);
                setData(prjDetailDto);
            }
        });

        ratioManager.getPrjDetailContact(builder.build()).subscribe(new BaseObserver<PrjContactDto>() {
            @Override
            public void onNext(PrjContactDto prjContactDto) {
                super.onNext(prjContactDto);
                setForContact(prjContactDto);
            }
        });

        // Flip the flag, then set visibility and arrow from the new value. From false, one tap
        // gives true, VISIBLE and ic_arrow_up; a second tap restores GONE and ic_arrow_down.
        rlPartA.setOnClickListener(v -> {
            isFirstExpend = !isFirstExpend;
            llFirstContainer.setVisibility(isFirstExpend ? View.VISIBLE : View.GONE);
            ivFirArrow.setImageResource(isFirstExpend ? R.mipmap.ic_arrow_up : R.mipmap.ic_arrow_down);
        });

        rlParbB.setOnClickListener(v -> {
            isSedExpend = !isSedExpend;
            llSedContainer.setVisibility(isSedExpend ? View.VISIBLE : View.GONE);
            ivSedArrow.setImageResource(isSedExpend ? R.mipmap.ic_arrow_up : R.mipmap.ic_arrow_down);
        });

        rlParbC.setOnClickListener(v -> {
            isThdExpend = !isThdExpend;
            llThdContainer.setVisibility(isThdExpend ? View.VISIBLE : View.GONE);
            ivThdArrow.setImageResource(isThdExpend ? R.mipmap.ic_arrow_up : R.mipmap.ic_arrow_down);
        });
    }

    /**
     * 联系方式
     */
    private void setForContact(final PrjContactDto prjContactDto) {
        // Group A comes from getPartyA, B from getConstructionSide and C from getDesign; they fill
        // llFirstContainer, llSedContainer and llThdContainer respectively.
        final List<PrjContactDto.PrjContactItemDto> partA = prjContactDto.getPartyA();
        final List<PrjContactDto.PrjContactItemDto> partB = prjContactDto.getConstructionSide();
        final List<PrjContactDto.PrjContactItemDto> partC = prjContactDto.getDesign();

        // A list that fails CollectionVerify.isEffective leaves its count text and container
        // untouched, so that group shows no rows. Otherwise the count is the size followed by 人;
        // for example, three contacts give 3人.
        if (CollectionVerify.isEffective(partA)) {
            tvPartA.setText(partA.size() + "人");
            addContactView(llFirstContainer, partA);
        }

        if (CollectionVerify.isEffective(partB)) {
            tvPartB.setText(partB.size() + "人");
            addContactView(llSedContainer, partB);
        }

        if (CollectionVerify.isEffective(partC)) {
            tvPartC.setText(partC.size() + "人");
            addContactView(llThdContainer, partC);
        }
    }

    /**
     * Inflates one item_prj_contact_layout row per contact and appends the rows in list order.
     * Existing children are never removed, so calling this twice for the same container adds the
     * rows again.
     */
    private void addContactView(LinearLayout llContainer, List<PrjContactDto.PrjContactItemDto> list) {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            final PrjContactDto.PrjContactItemDto itemDto = list.get(i);
            // attachToRoot is false, so the row takes the container's layout params but is
            // attached only once, by the addView below.
            View view = inflater.inflate(R.layout.item_prj_contact_layout, llContainer, false);

            TextView tvPosition = view.findViewById(R.id.tv_position);
            tvPosition.setText(itemDto.getJobTitle());

            TextView tvCompany = view.findViewById(R.id.tv_company);
            tvCompany.setText(itemDto.getCompany());

            TextView tvName = view.findViewById(R.id.tv_name);
            tvName.setText(itemDto.getName());

            TextView tvPhone = view.findViewById(R.id.tv_phone);
            tvPhone.setText(itemDto.getTel());

            TextView tvAddress = view.findViewById(R.id.tv_address);
            tvAddress.setText(itemDto.getAddress());

            // itemDto is a new final local on each pass, so each row's listener dials that row's
            // own tel.
            View llPhone = view.findViewById(R.id.ll_phone);
            llPhone.setOnClickListener(v -> tipAndCallPhone(itemDto.getTel()));

            llContainer.addView(view);
        }
    }

    /**
     * 拨打电话
     */
    private void tipAndCallPhone(final String tel) {
        // The call is placed only from the confirm listener, so dismissing the dialog places no
        // call.
        final TipDialog dialog = new TipDialog(mContext);
        dialog.setOnConfirmListener(v -> DeviceUtils.callPhone(mContext, tel));
        dialog.show();
        dialog.setContent("确定要拨打吗");
    }


    /**
     * Sets the header to the project name and address, then appends one basic-info row per detail
     * item. A list that fails isEffective adds no rows.
     */
    private void setData(PrjDetailDto prjDetailDto) {
        tvCompanyName.setText(prjDetailDto.getProjectName());
        tvDetAddress.setText(prjDetailDto.getProjectAdd());

        LayoutInflater inflater = getLayoutInflater();

        List<PrjDetailDto.PrjDetailItemDto> list = prjDetailDto.getList();
		if (CollectionVerify.isEffective(list)) {
			for (PrjDetailDto.PrjDetailItemDto itemDto : list) {
				View view = inflater.inflate(R.layout.item_prj_detail_basic_info, llBasicInfo, false);
				TextView title = view.findViewById(R.id.item_tv_title);
				final String t = itemDto.getTitle();
				title.setText(t);


				// Blank content and the exact text 未能确定 are both shown as --; any other text is
				// shown as received.
				String content = itemDto.getContent();
				if (Strings.isBlank(content)) {
					content = "--";
				} else if ("未能确定".equals(content)) {
					content = "--";
				}

				final TextView tvContent = view.findViewById(R.id.item_tv_content);
				// Rows titled 简介 or 用材 show the arrow and use color_999999 text; all other rows
				// hide the arrow and use color_444444. These are the same two titles the click
				// listener below acts on.
				if ("简介".equals(t) || "用材".equals(t)) {
					view.findViewById(R.id.item_iv_arrow).setVisibility(View.VISIBLE);
					tvContent.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
				} else {
					view.findViewById(R.id.item_iv_arrow).setVisibility(View.GONE);
					tvContent.setTextColor(ContextCompat.getColor(mContext, R.color.color_444444));
				}
				tvContent.setText(content);

				// Every row gets a listener, but only 简介 (projectType 1) and 用材 (projectType 2)
				// navigate; a tap on any other row does nothing. Both open CommonWebAct at
				// API_PRJ_DETAIL under key_data, with projectId taken from pid at tap time.
				view.setOnClickListener(v -> {

					final Bundle bundle = new Bundle();

					if ("简介".equals(t)) {
						CommonWebAct.WebBeanData webBeanData = new CommonWebAct.WebBeanData();
						webBeanData.setUrl(ServerOEM.I.API_PRJ_DETAIL);
						webBeanData.setTitle("简介");

						HashMap<String, String> maps = new HashMap<>();
						maps.put("projectType", "1");
						maps.put("projectId", pid);

						webBeanData.setMapData(maps);

						bundle.putParcelable("key_data", webBeanData);
						readyGo(CommonWebAct.class, bundle);

					} else if ("用材".equals(t)) {
						CommonWebAct.WebBeanData webBeanData = new CommonWebAct.WebBeanData();
						webBeanData.setUrl(ServerOEM.I.API_PRJ_DETAIL);
						webBeanData.setTitle("用材");

						HashMap<String, String> maps = new HashMap<>();
						maps.put("projectType", "2");
						maps.put("projectId", pid);

						webBeanData.setMapData(maps);

						bundle.putParcelable("key_data", webBeanData);
						readyGo(CommonWebAct.class, bundle);
					}
				});

				llBasicInfo.addView(view);
			}
		}


    }

    /**
     * The binding class attaches this through a debouncing listener. A blank pid returns early, so
     * VisitorRecordActivity is opened only with an id.
     */
    @OnClick(R.id.btn_commit)
    public void onLookedClick(View view) {
        if (Strings.isBlank(pid)) return;
        final Bundle bundle = new Bundle();
        bundle.putString(KEY_ID, pid);
        readyGo(VisitorRecordActivity.class, bundle);
    }
}
