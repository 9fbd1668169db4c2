/*
 * Lists the remaining material in tanks page by page, optionally narrowed to one site picked in a
 * filter popup. The first tap on the title's right image fetches the allowed sites, builds the
 * popup in getLimitHelper and shows it; later taps reuse that popup. Confirming the popup stores
 * the chosen values in searchLimitList and reloads. The paging helper's load reads that list on
 * every request, so the filter applies to the first page and to every later page.
 */
package com.teldevex.mortarcloud.tank;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.teldevex.model.oem.BillManager;
import com.teldevex.model.oem.TankManager;
import com.teldevex.model.oem.body.PageIndexBody;
import com.teldevex.model.oem.body.RequestBody;
import com.teldevex.model.oem.domain.LimitSiteDto;
import com.teldevex.model.oem.domain.MaterialListItemDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.component.SearchLimitPopHelper;
import com.teldevex.mortarcloud.tank.adapter.TankManagerAdapter;
import com.ray.common.ui.activity.BaseActivity;
import com.ray.common.ui.activity.BaseLoadMoreActivity;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.ui.utils.BaseLoadMoreHelper;
import com.ray.common.util.CollectionVerify;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import rx.Observable;

public class SaleTankManagerActivity extends BaseLoadMoreActivity<MaterialListItemDto> {

    private SearchLimitPopHelper popLimit;
    private BillManager billManager;
    /**
     * Null until the popup's first confirm; only its first entry is ever sent, as the site id.
     */
    private ArrayList<String> searchLimitList;

    /**
     * Passed to the popup builder as the view the filter popup appears below.
     */
    @BindView(R.id.tool_bar_layout)
    View belowView;
    private BaseLoadMoreHelper loadListHelper;

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        setBoldTitle("料罐余料查看");
        TankManager mdManager = new TankManager();
        initTitleRightImg(R.drawable.ic_pop_purchasing);
        loadListHelper = new BaseLoadMoreHelper(this, this) {
            @Override
            protected Observable<? extends Collection> load(int pageIndex, int pageSize) {
                PageIndexBody.PageIndexBodyBuilder builder = PageIndexBody.PageIndexBodyBuilder.aPageIndexBody()
                        .withPageSize(pageSize)
                        .withPageIndex(pageIndex);
                // With no confirmed filter, no site id is added to the request. With one, only the
                // first chosen value is used, even if several were picked.
                if (CollectionVerify.isEffective(searchLimitList)) {
                    builder.withSiteId(searchLimitList.get(0));
                }
                return mdManager.materialList(builder.build());
            }
        };
        loadListHelper.loadData();
    }

    @Override
    public void onTitleRightClick(View v) {
        super.onTitleRightClick(v);
        billManager = new BillManager();
        if (billManager == null) {
            billManager = new BillManager();
        }
        // The site list is requested only once per screen instance; once the popup exists it is
        // simply shown again, so its options are not refreshed.
        if (popLimit == null) {
            RequestBody requestBody = new RequestBody();
            // The sign is computed from the body's own parameters and set on it before the request
            // is sent.
            requestBody.setSign(RequestBody.getParameterSign(requestBody));
            billManager.getLimitSite(requestBody).subscribe(new BaseActivity.BaseObserver<List<LimitSiteDto>>() {
                @Override
                public void onNext(List<LimitSiteDto> t) {
                    super.onNext(t);
                    getLimitHelper(t);
                }
            });
        } else {
            popLimit.showPopView();
        }
    }


    /**
     * Builds a single filter group laid out in one column, with one option per returned site built
     * from that site's name and oid; with two sites the group holds two options.
     */
    private void getLimitHelper(List<LimitSiteDto> siteDtoList) {
        ArrayList<SearchLimitPopHelper.SearchLimitTypeBean> typeBeanList = new ArrayList<>();
        SearchLimitPopHelper.SearchLimitTypeBean modelBean = new SearchLimitPopHelper.SearchLimitTypeBean();
        modelBean.setFirstAll(false);
        modelBean.setNumHorSize(1);
        modelBean.setTitle("所属工地");

        int size = siteDtoList.size();
        ArrayList<SearchLimitPopHelper.SearchLimitTypeInnerBean> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            LimitSiteDto limitSiteDto = siteDtoList.get(i);
            SearchLimitPopHelper.SearchLimitTypeInnerBean innerBean =
                    new SearchLimitPopHelper.SearchLimitTypeInnerBean(false, limitSiteDto.getSiteName(), limitSiteDto.getOid());
            list.add(innerBean);
        }
        modelBean.setList(list);
        typeBeanList.add(modelBean);

        SearchLimitPopHelper.PopLimitBuilder builder = SearchLimitPopHelper.PopLimitBuilder.aBody();
        builder.withContext(this);
        builder.withBelowView(belowView)
                .withConfirmClick((back, limitList) -> {
                    // The confirm callback replaces the filter and reloads through loadData, so
                    // the list restarts under the new site choice.
                    searchLimitList = limitList;
                    if (loadListHelper != null) {
                        loadListHelper.loadData();
                    }
                });
        popLimit = builder
                .withTimeType(false)
                .withLimitTypeBeans(typeBeanList)
                .build();
        // Shown right away, so the first tap both loads the sites and opens the popup.
        popLimit.showPopView();
    }


    @Override
    protected BaseLoadMoreRecyclerAdapter getAdapter() {
        return new TankManagerAdapter(this);
    }

    @Override
    protected void scrollLoadMore() {
        if (loadListHelper != null) {
            loadListHelper.loadDataMore();
        }
    }

    @Override
    protected void pullLoad() {
        if (loadListHelper != null) {
            loadListHelper.loadData();
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_title_refresh_recycle;
    }
}
