/*
 * Lists the tanks of one site page by page through a paging helper; the site's id and name come
 * from the launching bundle. Tapping a row opens TankDetailActivity for that tank. When that
 * screen posts a RefreshTank event after a successful change, onEventMainThread reloads this list
 * so it reflects the change on return.
 */
package com.teldevex.mortarcloud.tank;

import android.os.Bundle;

import com.teldevex.model.oem.TankManager;
import com.teldevex.model.oem.body.PageIndexBody;
import com.teldevex.model.oem.domain.MaterialListItemDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.tank.adapter.SiteTankAdapter;
import com.ray.common.ui.activity.BaseLoadMoreActivity;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.ui.utils.BaseLoadMoreHelper;
import com.selsatra.model.base.event.RefreshTank;

import java.util.Collection;

import rx.Observable;

public class SiteTankManagerActivity extends BaseLoadMoreActivity<MaterialListItemDto> {
    public static final String KEY_SITE_ID = "key_site_id";
    public static final String KEY_SITE_NAME = "key_site_name";
    private String siteId;
    private String siteName;
    private BaseLoadMoreHelper loadListHelper;

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        siteId = extras.getString(KEY_SITE_ID);
        // The title set in initViewsAndEvents is read from this field, so the extras must be read
        // before that method runs.
        siteName = extras.getString(KEY_SITE_NAME);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        setBoldTitle(siteName);
        TankManager mdManager = new TankManager();
        loadListHelper = new BaseLoadMoreHelper(this, this) {
            @Override
            protected Observable<? extends Collection> load(int pageIndex, int pageSize) {
                // Every page is requested with the same site id, so the list stays limited to that
                // one site.
                PageIndexBody body = PageIndexBody.PageIndexBodyBuilder.aPageIndexBody()
                        .withPageSize(pageSize)
                        .withPageIndex(pageIndex)
                        .withSiteId(siteId)
                        .build();
                return mdManager.siteTank(body);
            }
        };
        loadListHelper.loadData();
    }


    @Override
    protected BaseLoadMoreRecyclerAdapter getAdapter() {
        SiteTankAdapter adapter = new SiteTankAdapter(this);
        SiteTankManagerActivity activity = this;
        // The row's oid is passed under TankDetailActivity.KEY_ID, which that activity reads in
        // getBundleExtras to fetch the tank's detail.
        adapter.setOnItemClickListener((view, position) -> {
            Bundle bundle = new Bundle();
            MaterialListItemDto item = adapter.getItem(position);
            bundle.putSerializable(TankDetailActivity.KEY_ID, item.getOid());
            activity.readyGo(TankDetailActivity.class, bundle);
        });
        return adapter;
    }

    @Override
    protected void scrollLoadMore() {
        // The null check covers callbacks that arrive before initViewsAndEvents has created the
        // helper.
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
    public void onEventMainThread(Object event) {
        super.onEventMainThread(event);
        // Other events are left to the base class; only RefreshTank causes a reload here.
        if (event instanceof RefreshTank) {
            if (loadListHelper != null) {
                loadListHelper.loadData();
            }
        }
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_title_refresh_recycle;
    }
}
