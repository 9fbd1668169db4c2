/*
 * Shows a searchable list of construction sites with tank data, loaded through
 * ProductManager.getTankMain and filtered by site name. getDetail is the only fetch path. Startup,
 * search, loadData and a RefreshTank event all call it, and each call sends the current name. Its
 * observer either shows an empty state (code 1 for no rows, 3 for network failures, 4 for other
 * errors) or rebuilds the adapter list. In that list, position 0 is a summary row wrapping the
 * whole response, and the site rows follow it. The adapter field is assigned only in getAdapter,
 * so setViewData relies on getAdapter having run before a response arrives.
 */
package com.teldevex.mortarcloud.tank;

import android.os.Bundle;
import android.view.View;

import com.teldevex.model.oem.ProductManager;
import com.teldevex.model.oem.body.RequestListBody;
import com.teldevex.model.oem.domain.TankMainDto;
import com.teldevex.model.oem.domain.TankSiteDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.tank.adapter.TankSiteAdapter;
import com.ray.common.ui.activity.BaseActivity;
import com.ray.common.ui.activity.BaseLoadListActivity;
import com.ray.common.ui.adapter.BaseRecyclerAdapter;
import com.ray.common.util.CollectionVerify;
import com.selsatra.model.base.event.RefreshTank;
import com.selsatra.model.base.response.HttpRespException;
import com.selsatra.model.base.response.ResultCodeHelper;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

public class TankSiteManagerActivity extends BaseLoadListActivity<TankMainDto> {

    /**
     * Created in initViewsAndEvents before the first getDetail call, which needs it.
     */
    private ProductManager manager;
    /**
     * Site-name filter sent with every request; it stays null until the first search, so the first
     * load is unfiltered by this field.
     */
    private String name;
    private TankSiteAdapter adapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_simple_swipe_recycler_search_view;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        // The empty view starts visible and is hidden only when a response carries rows.
        emptyView.setVisibility(View.VISIBLE);
        setSearchHint("请您输入工地名称");
        manager = new ProductManager();
        getDetail();
        // Pull-to-refresh is switched off, so the spinner is only started from code (search or
        // RefreshTank) and stopped in onError or onCompleted.
        refreshLayout.setEnabled(false);
    }

    private void getDetail() {
        RequestListBody body = RequestListBody.RequestListBodyBuilder.aBody().withSiteName(name).build();
        manager.getTankMain(body).subscribe(new BaseActivity.BaseObserver<TankMainDto>() {
            @Override
            public void onNext(TankMainDto tankMainDto) {
                super.onNext(tankMainDto);
                // A response whose list CollectionVerify.isEffective rejects gets empty state 1
                // and leaves the adapter's previous rows untouched.
                if (!CollectionVerify.isEffective(tankMainDto.getList())) {
                    //空
                    showEmpty((short) 1);
                } else {
                    hideEmpty();
                    setViewData(tankMainDto);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // In RxJava, onError and onCompleted exclude each other, so the spinner must also
                // be stopped here.
                refreshLayout.setRefreshing(false);
                // Connection refusals, timeouts and HttpRespExceptions that ResultCodeHelper
                // classes as network errors get state 3; every other failure gets state 4.
                if (e instanceof ConnectException ||
                        e instanceof SocketTimeoutException ||
                        (e instanceof HttpRespException && ResultCodeHelper.isNetworkError((HttpRespException) e))) {
                    //网络中断
                    showEmpty((short) 3);
                } else {
                    showEmpty((short) 4);
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                refreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Builds the adapter list with one extra leading row: for 3 sites the adapter holds 4 items,
     * and site i sits at position i. The click handler in getAdapter depends on this offset.
     */
    private void setViewData(TankMainDto tankMainDto) {
        List<TankSiteDto> list = new ArrayList<>();
        TankSiteDto dto = new TankSiteDto();
        //设置整体概览
        dto.setDto(tankMainDto);
        list.add(dto);
        //取列表
        list.addAll(tankMainDto.getList());
        adapter.setData(list);
    }

    @Override
    public void onSearch(String searchText) {
        super.onSearch(searchText);
        // Stored so that later reloads from loadData or RefreshTank keep the same filter.
        name = searchText;
        refreshLayout.setRefreshing(true);
        getDetail();
    }

    @Override
    protected BaseRecyclerAdapter getAdapter() {
        adapter = new TankSiteAdapter(this);
        adapter.setOnItemClickListener((view, position) -> {
            // Position 0 is the summary row built in setViewData and has no site to open.
            if (position == 0) {
                //第一项为总览，不可点
                return;
            }
            Bundle bundle = new Bundle();
            TankSiteDto item = adapter.getItem(position);
            // SiteTankManagerActivity receives the tapped site's id and name under these two keys.
            bundle.putString("key_site_id", item.getSiteId());
            bundle.putString("key_site_name", item.getSiteName());
            readyGo(SiteTankManagerActivity.class,bundle);

        });
        return adapter;
    }

    @Override
    protected void loadData() {
        // There is no paging: each load replaces the whole list.
        getDetail();
    }

    @Override
    public void onEventMainThread(Object objEvent) {
        super.onEventMainThread(objEvent);
        // Any other event is handled only by the base class.
        if (objEvent instanceof RefreshTank) {
            refreshLayout.setRefreshing(true);
            loadData();
        }
    }
}
