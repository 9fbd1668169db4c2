/*
 * Plugs a BaseLoadMoreHelper into the paged list screen. The helper's load method asks
 * ScheduleManager for one page of cars to weigh. loadData runs once at start and again on
 * pull-to-refresh, and loadDataMore runs when the list scrolls to its end. Picking a row ends the
 * screen through the adapter's click listener.
 */
package com.teldevex.mortarcloud.pond;

import android.content.Intent;
import android.os.Bundle;

import com.teldevex.model.oem.ScheduleManager;
import com.teldevex.model.oem.body.RequestListBody;
import com.teldevex.model.oem.domain.AddWeightCarDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.activity.BaseLoadMoreActivity;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.ui.utils.BaseLoadMoreHelper;

import java.util.Collection;

import rx.Observable;

/**
 * Paged list of the cars waiting to be weighed. Tapping one hands it back to the caller under
 * "key_data" with RESULT_OK and closes the list.
 */
public class ChooseWeightCarActivity extends BaseLoadMoreActivity<AddWeightCarDto> {

    /**
     * Stays null until initViewsAndEvents creates it, which is why both load callbacks check it
     * first.
     */
    private BaseLoadMoreHelper<AddWeightCarDto> loadMoreHelper;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_title_refresh_recycle;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        setBoldTitle("选择车辆");
        ScheduleManager manager = new ScheduleManager();
        loadMoreHelper = new BaseLoadMoreHelper<AddWeightCarDto>(this, this) {
            @Override
            protected Observable<? extends Collection<AddWeightCarDto>> load(int pageIndex, int pageSize) {
                // Page index and size are passed into the request body as strings, for example
                // page 2 with size 20 as "2" and "20".
                return manager.getAddWeightCar(RequestListBody.RequestListBodyBuilder.aBody()
                        .widthPageIndex(String.valueOf(pageIndex))
                        .widthPageSize(String.valueOf(pageSize)).build());
            }
        };
        loadMoreHelper.loadData();
    }

    @Override
    protected BaseLoadMoreRecyclerAdapter getAdapter() {
        AddWeightCarAdapter adapter = new AddWeightCarAdapter(mContext);
        adapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent();
            // The tapped row's AddWeightCarDto is read back from the adapter by its position.
            intent.putExtra("key_data", adapter.getItem(position));
            // The result is set before finish so the caller receives the car. Leaving with back
            // returns RESULT_CANCELED and no data.
            setResult(RESULT_OK, intent);
            finish();
        });
        return adapter;
    }

    @Override
    protected void scrollLoadMore() {
        if (loadMoreHelper != null) {
            loadMoreHelper.loadDataMore();
        }
    }

    @Override
    protected void pullLoad() {
        if (loadMoreHelper != null) {
            loadMoreHelper.loadData();
        }
    }
}
