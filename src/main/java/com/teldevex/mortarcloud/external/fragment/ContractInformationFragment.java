/*
 * Contract detail screen. It reads a ContactDto from the arguments, requests that contract's
 * detail by oid, and fills text rows, an attachment image grid and click targets from the reply.
 * bindUi branches on sourceType and on settType. A sourceType of 1 makes the title, contract
 * number and demander editable through child screens; settType decides the settlement rows. Every
 * edit or site change is started for a result, and onActivityResult reloads and rebinds the whole
 * screen when one of the three request codes returns RESULT_OK.
 */
package com.teldevex.mortarcloud.external.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldevex.model.oem.ContactManager;
import com.teldevex.model.oem.body.CompactDetailBody;
import com.teldevex.model.oem.domain.CompactDetailDto;
import com.teldevex.model.oem.domain.ContactDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.component.DividerItemWidthDecoration;
import com.teldevex.mortarcloud.external.activity.ContractCompileNameActivity;
import com.teldevex.mortarcloud.external.contract.activity.ProjectPartyInfoActivity;
import com.teldevex.mortarcloud.external.contract.activity.SiteActivity;
import com.teldevex.mortarcloud.ratio.MultityViewPicAdapter;
import com.teldevex.mortarcloud.utils.EmptyValueUtils;
import com.liji.imagezoom.util.ImageZoom;
import com.orhanobut.logger.Logger;
import com.ray.common.lang.Strings;
import com.ray.common.ui.fragment.BaseFragment;
import com.ray.common.ui.utils.DensityUtil;
import com.ray.common.util.Dates;
import com.selsatra.model.base.response.base.trans.RxSchedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import rx.Subscription;

/**
 * desc : 合同信息
 */
public class ContractInformationFragment extends BaseFragment {

    @BindView(R.id.tv_contract_title)
    TextView tvContractTitle;
    @BindView(R.id.tv_site_name)
    TextView tvSiteName;
    @BindView(R.id.tv_need_name)
    TextView tvNeedName;
    @BindView(R.id.tv_oem_name)
    TextView tvOemName;
    @BindView(R.id.tv_pact_num)
    TextView tvPactNum;
    @BindView(R.id.tv_sign_time)
    TextView tvSignTime;
    @BindView(R.id.tv_settlement_method)
    TextView tvSettlementMethod;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_change)
    TextView tvChange;
    @BindView(R.id.tv_sales_name)
    TextView tvSalesName;
    @BindView(R.id.gv)
    RecyclerView recyclerView;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_balance_tip)
    TextView tvBalanceTip;
    @BindView(R.id.ll_money)
    LinearLayoutCompat llMoney;
    /**
     * Filled from the ContactDto argument in initBundle. loadData and onChangeClick dereference
     * it, so the fragment cannot load without that parcelable.
     */
    private ContactDto contactDto;
    private MultityViewPicAdapter adapter;
    private ContactManager contactManager;

    /**
     * The caller's Bundle becomes the arguments as-is and must contain the ContactDto parcelable
     * under that key.
     */
    public static ContractInformationFragment newInstance(Bundle bundle) {
        ContractInformationFragment fragment = new ContractInformationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        contactDto = bundle.getParcelable("ContactDto");
    }

    @Override
    protected void initViewsAndEvents(View rootView, @Nullable Bundle savedInstanceState) {
        //-----------------网络相关
        contactManager = new ContactManager();
        // Starts empty; the attachment images arrive later through setNewData in bindUi.
        adapter = new MultityViewPicAdapter(null);
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));
        // Three-column grid with transparent 10dp spacing between the cells.
        recyclerView.addItemDecoration(new DividerItemWidthDecoration(mActivity, 0, (int) DensityUtil.dp2px(10), R.color.color_transparent));
        recyclerView.setAdapter(adapter);
        loadData();
    }

    private void loadData() {
        CompactDetailBody body = CompactDetailBody.CompactDetailBodyBuilder.aCompactDetailBody()
                .withCompactId(contactDto.getOid())
                .build();
        // The subscription is kept in subs together with the fragment's other subscriptions. Each
        // reload adds another one.
        Subscription subscription = contactManager.compactDetail(body)
                .compose(RxSchedulers.applyObservableAsync())
                .subscribe(new BaseFragment.BaseObserver<CompactDetailDto>() {
                    @Override
                    public void onNext(CompactDetailDto compactDetailDto) {
                        super.onNext(compactDetailDto);
                        bindUi(compactDetailDto);
                    }
                });
        subs.add(subscription);
    }

    private void bindUi(CompactDetailDto dto) {
        int sourceType = dto.getSourceType();
        // Only sourceType 1 shows the change button, and the same value gates the editable rows
        // below.
        tvChange.setVisibility(dto.getSourceType() == 1 ? View.VISIBLE : View.GONE);
        tvContractTitle.setText(getString(R.string.format_string, dto.getPactName()));
        tvSiteName.setText(getString(R.string.format_string, dto.getSiteName()));
        tvNeedName.setText(dto.getDemander());
        tvOemName.setText(dto.getSupplier());
        tvPactNum.setText(EmptyValueUtils.noValueStr(dto.getPactNum()));
        // One arrow drawable is sized once to its minimum dimensions and then shared by every row
        // that shows it. setCompoundDrawables draws nothing for a drawable that has no bounds.
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_arrow_right_black2);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // The demander row always gets the arrow, because it is clickable in both the edit and the
        // view-only branch below.
        tvNeedName.setCompoundDrawables(null, null, drawable, null);
        tvNeedName.setCompoundDrawablePadding((int) DensityUtil.dp2px(5));
        if (sourceType == 1) {
            tvContractTitle.setCompoundDrawables(null, null, drawable, null);
            tvContractTitle.setCompoundDrawablePadding((int) DensityUtil.dp2px(5));
            // Title editor: KEY_TYPE 0, passing the contract id, name and attachment string. Its
            // result returns under request code 0x111.
            tvContractTitle.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putInt("KEY_TYPE", 0);
                bundle.putString("KEY_COMPACT_ID", String.valueOf(dto.getOid()));
                bundle.putString("KEY_PACT_NAME", dto.getPactName());
                bundle.putString("KEY_ENCLOSURE", dto.getEnclosure());
                Intent intent = new Intent(mActivity, ContractCompileNameActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, 0x111);
            });

            tvPactNum.setCompoundDrawables(null, null, drawable, null);
            tvPactNum.setCompoundDrawablePadding((int) DensityUtil.dp2px(5));
            // Number editor: the same screen and request code with KEY_TYPE 1, which also passes
            // the current contract number.
            tvPactNum.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putInt("KEY_TYPE", 1);
                bundle.putString("KEY_COMPACT_ID", String.valueOf(dto.getOid()));
                bundle.putString("KEY_ENCLOSURE", dto.getEnclosure());
                bundle.putString("KEY_PACT_NAME", dto.getPactName());
                bundle.putString("KEY_PACT_NUM", dto.getPactNum());
                Intent intent = new Intent(mActivity, ContractCompileNameActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, 0x111);
            });
        }

        String signTime = dto.getSignTime();
        // signTime holds epoch milliseconds as text; for example, "1000" formats as one second
        // after the epoch. A blank value shows a placeholder instead.
        if (Strings.isBlank(signTime)) {
            tvSignTime.setText("暂无");
        } else {
            long l = Long.parseLong(signTime);
            tvSignTime.setText(Dates.yMdHms(new Date(l)));
        }
        // settType 0 keeps the money row and shows the amount. A value of 1 hides that row. Any
        // other value also hides it, but still fills its label and value with the agent name.
        if (dto.getSettType() == 0) {
            tvSettlementMethod.setText("预付款");
            tvBalance.setText(getString(R.string.format_string, dto.getAmount() + ""));
        } else if (dto.getSettType() == 1) {
            tvSettlementMethod.setText("账期");
            llMoney.setVisibility(View.GONE);
        } else {
            llMoney.setVisibility(View.GONE);
            tvSettlementMethod.setText("代理商垫付");
            tvBalanceTip.setText("代理商");
            tvBalance.setText(dto.getAgentName());
        }

        tvSalesName.setText(getString(R.string.format_string, dto.getSaleName()));
        String enclosure = dto.getEnclosure();
        tvRemark.setText(dto.getRemark());

        // Attachments arrive as one comma-separated string. For example, "a.jpg,b.jpg" gives two
        // grid cells and "a.jpg" gives one. A null or empty value gives an empty grid.
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(enclosure)) {
            if (enclosure.contains(",")) {
                list = Arrays.asList(enclosure.split(","));
            } else {
                list.add(enclosure);
            }
        }
        adapter.setNewData(list);
        // Tapping a cell opens the image string at that position in a zoom view.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            String item = (String) adapter.getItem(position);
            ImageZoom.show(mActivity, item);
        });
        // With sourceType 1, the project party screen opens in edit mode for a result under 0x112.
        // Otherwise it opens read-only with no result. Both branches pass the site and contract
        // ids as strings.
        tvNeedName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sourceType == 1) {
                    Logger.e("编辑");
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isEdit", true);
                    bundle.putString("siteId", String.valueOf(dto.getSiteId()));
                    bundle.putString("compactId", String.valueOf(dto.getOid()));
                    Intent intent = new Intent(mActivity, ProjectPartyInfoActivity.class);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 0x112);
                } else {
                    Logger.e("查看");
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isEdit", false);
                    bundle.putString("siteId", String.valueOf(dto.getSiteId()));
                    bundle.putString("compactId", String.valueOf(dto.getOid()));
                    readyGo(ProjectPartyInfoActivity.class, bundle);
                }
            }
        });
    }

    /**
     * Opens SiteActivity in change mode for this contract. A RESULT_OK under 0x1230 reloads the
     * details.
     */
    @OnClick(R.id.tv_change)
    public void onChangeClick() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isChange", true);
        bundle.putString("oid", contactDto.getOid());
        Intent intent = new Intent(mActivity, SiteActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, 0x1230);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled child screens, or other request codes, leave the shown data untouched; only
        // RESULT_OK triggers a reload.
        if (requestCode == 0x1230 && resultCode == Activity.RESULT_OK) {
            Logger.e("更换成功更新数据");
            loadData();
        }
        if (requestCode == 0x111 && resultCode == Activity.RESULT_OK) {
            loadData();
        }
        if (requestCode == 0x112 && resultCode == Activity.RESULT_OK) {
            loadData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contract_infomation;
    }
}
