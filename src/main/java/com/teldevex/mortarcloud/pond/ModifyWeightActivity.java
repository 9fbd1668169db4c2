/*
 * Shows the paged history of weight changes for one weigh record. The record id arrives in the
 * launch extras under KEY_WEIGHT. initViewsAndEvents builds a BaseLoadMoreHelper whose load
 * callback asks SalesPoundManagementManager for one page filtered by that id, then starts the
 * first load. Pull-to-refresh calls the helper's loadData again, scrolling to the end calls
 * loadDataMore, and rows are drawn by ModifyWeightAdapter.
 */
package com.teldevex.mortarcloud.pond;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.teldevex.model.oem.SalesPoundManagementManager;
import com.teldevex.model.oem.body.WeightIdBody;
import com.teldevex.model.oem.domain.ModifyWeightRecordDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.activity.BaseLoadMoreActivity;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.ui.utils.BaseLoadMoreHelper;

import java.util.Collection;

import rx.Observable;

public class ModifyWeightActivity extends BaseLoadMoreActivity<ModifyWeightRecordDto> {

    /**
     * Extra key under which the caller puts the weigh record id. PoundDetailsActivity fills it
     * with getWeightOrderId when its history icon is tapped.
     */
    public static String KEY_WEIGHT = "key_weight";
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Created in initViewsAndEvents and null before that, which is why scrollLoadMore and pullLoad
     * check it before use.
     */
    private BaseLoadMoreHelper loadListHelper;
    private String weightId;
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_title_refresh_recycle;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Every page request built by getRequestBody reads this id. If the extra is missing,
        // Bundle.getString leaves it null.
        weightId = extras.getString(KEY_WEIGHT);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        setBoldTitle("修改历史");
        SalesPoundManagementManager manager = new SalesPoundManagementManager();
        // The anonymous helper captures manager, so each page request reuses the one instance
        // created above.
        loadListHelper =new BaseLoadMoreHelper<ModifyWeightRecordDto>(this, this) {
            @Override
            protected Observable<? extends Collection<ModifyWeightRecordDto>> load(int pageIndex, int pageSize) {
                return manager.getWeightList(getRequestBody(pageIndex,pageSize));
            }
        };
        loadListHelper.loadData();
    }
    /**
     * Builds the request body for one page. Index and size are sent as decimal strings next to the
     * stored weightId, so pageIndex 2 and pageSize 20 become "2" and "20".
     */
    private WeightIdBody getRequestBody(int pageIndex, int pageSize) {
        final WeightIdBody.SalesWeightInfoBodyBuilder salesWeightInfoBodyBuilder = WeightIdBody.SalesWeightInfoBodyBuilder.aSalesWeightInfoBody();
        salesWeightInfoBodyBuilder.withPageSize(String.valueOf(pageSize));
        salesWeightInfoBodyBuilder.withPageIndex(String.valueOf(pageIndex));
        salesWeightInfoBodyBuilder.withWeightId(weightId);
        return salesWeightInfoBodyBuilder.build();
    }

    @Override
    protected BaseLoadMoreRecyclerAdapter getAdapter() {
        return new ModifyWeightAdapter(mContext);
    }

    @Override
    protected void scrollLoadMore() {
       if(loadListHelper!=null){
           loadListHelper.loadDataMore();
       }
    }

    @Override
    protected void pullLoad() {
        if(loadListHelper!=null){
            loadListHelper.loadData();
        }
    }


}
