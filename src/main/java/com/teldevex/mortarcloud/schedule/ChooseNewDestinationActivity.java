/*
 * Shows a paged, pull-to-refresh list of destination entries for one production id and returns the
 * tapped entry to the caller. getBundleExtras stores the id. initViewsAndEvents builds the
 * ScheduleManager and a BaseLoadMoreHelper whose load callback turns each page index and size into
 * a RequestListBody. Scroll and pull gestures go back into that helper, and a tap on an item row
 * ends the activity with RESULT_OK.
 */
package com.teldevex.mortarcloud.schedule;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.teldevex.model.oem.ScheduleManager;
import com.teldevex.model.oem.body.RequestListBody;
import com.teldevex.model.oem.domain.NewDestinationDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.schedule.adapter.NewDestinaltionAdapter;
import com.ray.common.ui.activity.BaseLoadMoreActivity;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.ui.utils.BaseLoadMoreHelper;

import java.util.Collection;

import rx.Observable;

public class ChooseNewDestinationActivity extends BaseLoadMoreActivity<NewDestinationDto.NewDesInDto> {

    public final static String KEY_DATA = "KEY_ORDER_ID";

    public final static String KEY_ID = "KEY_ORDER_ID";

    private BaseLoadMoreHelper<NewDestinationDto.NewDesInDto> helper;

    private ScheduleManager manager;

    private String id;

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Kept for getRequestBody, which sends it with every page request; it is null when the
        // extra is absent.
        this.id = extras.getString(KEY_ID);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);

        manager = new ScheduleManager();

        setBoldTitle("请选择新目的地");

        listRV.setBackgroundColor(ContextCompat.getColor(this, R.color.white));

        // The helper asks load for each page it wants, and each call builds a fresh request, so
        // the same id goes with every page.
        helper = new BaseLoadMoreHelper<NewDestinationDto.NewDesInDto>(this, this) {
            @Override
            protected Observable<? extends Collection<NewDestinationDto.NewDesInDto>> load(int pageIndex, int pageSize) {

                return manager.getNewDestination(getRequestBody(pageIndex, pageSize));
            }
        };

        // Fetches the first page at once rather than waiting for a pull gesture.
        helper.loadData();
    }

    /**
     * Page numbers are sent as strings: pageIndex 2 and pageSize 20 become "2" and "20".
     */
    private RequestListBody getRequestBody(int pageIndex, int pageSize) {

        RequestListBody.RequestListBodyBuilder builder = RequestListBody.RequestListBodyBuilder.aBody();

        builder.widthPageSize(String.valueOf(pageSize));

        builder.widthPageIndex(String.valueOf(pageIndex));

        builder.withProductionId(id);

        return builder.build();
    }

    @Override
    protected BaseLoadMoreRecyclerAdapter getAdapter() {
        NewDestinaltionAdapter adapter = new NewDestinaltionAdapter(this);

        ChooseNewDestinationActivity activity = this;
        adapter.setOnItemClickListener((view, position) -> {
            // Only ordinary item rows answer a tap; rows of any other view type in the adapter are
            // ignored.
            if (adapter.getItemViewType(position) == NewDestinaltionAdapter.TYPE_ITEM) {
                NewDestinationDto.NewDesInDto dto = adapter.getItem(position);

                Intent intent = new Intent();
                // The chosen entry goes back under KEY_ID together with RESULT_OK.
                intent.putExtra(KEY_ID, dto);
                activity.setResult(RESULT_OK, intent);

                activity.finish();
            }
        });
        return adapter;
    }

    @Override
    protected void scrollLoadMore() {
        // helper is only created in initViewsAndEvents, so the check skips loading if this
        // callback comes before it exists.
        if (helper != null)
            helper.loadDataMore();
    }

    @Override
    protected void pullLoad() {
        if (helper != null)
            helper.loadData();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_title_refresh_recycle;
    }
}
