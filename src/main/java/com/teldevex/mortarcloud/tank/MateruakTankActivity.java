/*
 * Shows a paged list of weight records for one material tank, whose id arrives in the launching
 * bundle. getBundleExtras has to store that id before initViewsAndEvents runs, because the paging
 * helper created there builds every request from it. Each page request goes through getRequestBody
 * to the purchase manager. The scroll and pull callbacks ask that same helper for more or fresh
 * data.
 */
package com.teldevex.mortarcloud.tank;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.teldevex.model.oem.PurchaseManager;
import com.teldevex.model.oem.body.WeightIdBody;
import com.teldevex.model.oem.domain.MaterialTankDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.tank.adapter.WeightRecordAdapter;
import com.ray.common.ui.activity.BaseLoadMoreActivity;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.ui.utils.BaseLoadMoreHelper;

import java.util.Collection;

import rx.Observable;

public class MateruakTankActivity extends BaseLoadMoreActivity<MaterialTankDto> {
    /**
     * Bundle key under which the caller puts the tank id; TankDetailActivity uses it when it opens
     * this screen.
     */
    public static String MATERIALID = "MATERIALID";

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.title_tv)
    TextView titleTv;


    private BaseLoadMoreHelper loadListHelper;

    private String materialId;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_title_refresh_recycle;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Stays null if the caller omitted the key, and that null is then passed into every
        // request body.
        materialId = extras.getString(MATERIALID);

    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        setBoldTitle("重量变化");

        PurchaseManager purchaseManager = new PurchaseManager();
        // The helper calls load with the page index and page size it tracks; this subclass only
        // turns them into a request.
        loadListHelper = new BaseLoadMoreHelper<MaterialTankDto>(this, this) {
            @Override
            protected Observable<? extends Collection<MaterialTankDto>> load(int pageIndex, int pageSize) {
                return purchaseManager.MaterialTank(MateruakTankActivity.this.getRequestBody(pageIndex, pageSize));
            }
        };
        loadListHelper.loadData();
    }


    private WeightIdBody getRequestBody(int pageIndex, int pageSize) {
        WeightIdBody.SalesWeightInfoBodyBuilder requestBodyBuilder = WeightIdBody.SalesWeightInfoBodyBuilder.aSalesWeightInfoBody();
        // Paging values travel as strings, so pageIndex 2 and pageSize 20 become "2" and "20".
        requestBodyBuilder.withPageSize(String.valueOf(pageSize));
        requestBodyBuilder.withPageIndex(String.valueOf(pageIndex));
        requestBodyBuilder.withMaterialTankId(materialId);
        return requestBodyBuilder.build();
    }

    @Override
    protected BaseLoadMoreRecyclerAdapter getAdapter() {
        return new WeightRecordAdapter(mContext);
    }

    @Override
    protected void scrollLoadMore() {
        // Guards against a scroll or pull event that arrives before initViewsAndEvents has created
        // the helper.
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
}
