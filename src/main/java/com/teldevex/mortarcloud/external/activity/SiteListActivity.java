/*
 * Shows the sites of one company as a list picker. The CompanyId extra feeds a single siteList
 * request through the load-list helper, and tapping a row returns that site to the caller and
 * closes the screen. The confirm button from the shared layout is hidden.
 */
package com.teldevex.mortarcloud.external.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldevex.model.oem.ContactManager;
import com.teldevex.model.oem.body.CompanyIdBody;
import com.teldevex.model.oem.domain.SiteListDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.external.adapter.SiteListAdapter;
import com.teldevex.mortarcloud.utils.CommonItemDecoration;
import com.ray.common.ui.activity.BaseLoadListActivity;
import com.ray.common.ui.adapter.BaseRecyclerAdapter;
import com.ray.common.ui.adapter.OnRecyclerItemClickListener;
import com.ray.common.ui.utils.BaseLoadListHelper;

import java.util.Collection;

import rx.Observable;

public class SiteListActivity extends BaseLoadListActivity<SiteListDto> {
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    private SiteListAdapter adapter;
    private BaseLoadListHelper loadListHelper;
    private String companyId;
    private ContactManager contactManager;

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // An absent CompanyId extra gives "-1", which is still sent as the company id in the
        // request.
        companyId = extras.getString("CompanyId", "-1");
    }


    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        // The confirm button is hidden, so selection happens only by tapping a row.
        tvConfirm.setVisibility(View.GONE);
        setTitle("工地");
        contactManager = new ContactManager();
        // This helper loads the whole list in one call, with no paging arguments, unlike the
        // load-more helper.
        loadListHelper = new BaseLoadListHelper(this, this) {
            @Override
            protected Observable<? extends Collection> load() {
                CompanyIdBody body = CompanyIdBody.CompanyIdBodyBuilder.aCompanyIdBody()
                        .withCompanyId(companyId)
                        .build();
                return contactManager.siteList(body);
            }
        };
        loadListHelper.loadData();
        listRV.addItemDecoration(new CommonItemDecoration(mContext, 1));
    }

    @Override
    protected BaseRecyclerAdapter getAdapter() {
        adapter = new SiteListAdapter(mContext);
        adapter.setOnItemClickListener(new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                SiteListDto item = adapter.getItem(position);
                Intent intent = new Intent();
                // The chosen SiteListDto goes back under the "select_site" key with RESULT_OK, and
                // finish closes the picker so the caller receives it.
                intent.putExtra("select_site", item);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        return adapter;
    }

    @Override
    protected void loadData() {
        // The guard skips a reload that comes before initViewsAndEvents has created the helper.
        if (loadListHelper != null) {
            loadListHelper.loadData();
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_sellar;
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {

    }
}
