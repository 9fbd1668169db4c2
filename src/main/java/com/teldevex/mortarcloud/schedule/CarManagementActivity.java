/*
 * Paged car list. initViewsAndEvents creates a BaseLoadMoreHelper whose load builds each page
 * request from the current plate, then loads the first data. Pull-to-refresh and search call
 * loadData again, scrolling to the end calls loadDataMore, and getAdapter supplies an
 * AllCarAdapter whose rows open CarDetailsActivity with the car's oid.
 */
package com.teldevex.mortarcloud.schedule;

import android.os.Bundle;

import com.teldevex.model.oem.ScheduleManager;
import com.teldevex.model.oem.body.RequestListBody;
import com.teldevex.model.oem.domain.CarListDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.schedule.adapter.AllCarAdapter;
import com.ray.common.ui.activity.BaseLoadMoreActivity;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.ui.utils.BaseLoadMoreHelper;
import com.ray.common.ui.utils.KeyBordUtils;

import java.util.Collection;

import rx.Observable;

/**
 * Car management: pages through all cars with their state, driver and destination, searched by
 * plate; a tapped car opens CarDetailsActivity.
 */
public class CarManagementActivity extends BaseLoadMoreActivity<CarListDto> {

    /**
     * Null until initViewsAndEvents runs, hence the null checks in the callbacks that use it.
     */
    private BaseLoadMoreHelper<CarListDto> loadListHelper;
    /**
     * The searched plate; null until a search runs, so the first page is unfiltered.
     */
    private String plate;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_simple_swipe_recycler_search_view;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        setSearchHint("请输入车牌号");
        final ScheduleManager manager = new ScheduleManager();
        loadListHelper = new BaseLoadMoreHelper<CarListDto>(this, this) {
            @Override
            protected Observable<? extends Collection<CarListDto>> load(int pageIndex, int pageSize) {
                // Called by the helper with the page to fetch; the plate is read at that moment,
                // so a later search changes later pages too.
                return manager.getAllCarManager(getBody(pageIndex, pageSize));
            }
        };
        loadListHelper.loadData();
    }

    private RequestListBody getBody(int pageIndex, int pageSize) {
        RequestListBody.RequestListBodyBuilder builder = RequestListBody.RequestListBodyBuilder.aBody();
        // Page size and index travel as strings.
        builder.widthPageSize(String.valueOf(pageSize));
        builder.widthPageIndex(String.valueOf(pageIndex));
        builder.withPlate(plate);
        return builder.build();
    }

    @Override
    public void onSearch(String value) {
        super.onSearch(value);
        // The new plate is stored before loading, so the reload's first request already carries
        // it; an empty value is passed on as it is.
        plate = value;
        if (loadListHelper != null) {
            loadListHelper.loadData();
        }
        KeyBordUtils.closeKeybord(this);
    }

    @Override
    protected BaseLoadMoreRecyclerAdapter getAdapter() {
        final AllCarAdapter adapter = new AllCarAdapter(this);
        adapter.setOnItemClickListener((view, position) -> {
            Bundle bundle = new Bundle();
            // The car's oid goes to the detail screen under its KEY_ID.
            bundle.putString(CarDetailsActivity.KEY_ID, adapter.getItem(position).getOid());
            readyGo(CarDetailsActivity.class, bundle);
        });
        return adapter;
    }

    @Override
    protected void scrollLoadMore() {
        if (loadListHelper != null) {
            // Scrolling asks for the next page; the helper calls load with its index, and getBody
            // adds the stored plate.
            loadListHelper.loadDataMore();
        }
    }

    @Override
    protected void pullLoad() {
        if (loadListHelper != null) {
            loadListHelper.loadData();
        }
    }
}
