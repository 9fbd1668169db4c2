/*
 * Shows a paged, pull-to-refresh list of plants that the user ticks, and returns the ticked plants
 * to the caller. The bundle's "SelectType" value decides how a tap works. With 0 a tap toggles
 * just that row; any other value leaves only the tapped row checked. A BaseLoadMoreHelper fetches
 * each page through a callback that builds a PlantListBody from the page index and size, and the
 * scroll and pull hooks are routed to it. The confirm button collects the checked rows, checks the
 * count, and puts the list in the result intent under KEY_BACK_DATA.
 */
package com.teldevex.mortarcloud.sysytem.personnel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.teldevex.model.oem.PlantManager;
import com.teldevex.model.oem.body.plant.PlantListBody;
import com.teldevex.model.oem.domain.PlantDtn;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.activity.BaseLoadMoreActivity;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.ui.utils.BaseLoadMoreHelper;
import com.ray.common.util.CollectionVerify;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import rx.Observable;

public class FactoryListActivity extends BaseLoadMoreActivity<PlantDtn> {

    /**
     * Bound to the layout's btn_add view, which this screen relabels and uses as its confirm
     * button.
     */
    @BindView(R.id.btn_add)
    Button btnConfirm;

    /**
     * Extra key for the result; its value is the List of checked PlantDtn, cast to Serializable.
     */
    public static final String KEY_BACK_DATA = "key_back_data";

    private PlantManager manager;

    private FactoryAdapter adapter;

    private BaseLoadMoreHelper<PlantDtn> loadListHelper;

    /**
     * Any nonzero value gives single-choice taps, but the confirm handler checks the count only
     * when the value is 1.
     */
    private int selectType; // 0代表多选

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // A missing "SelectType" falls back to 0, the multi-select mode.
        selectType = extras.getInt("SelectType",0);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);

        btnConfirm.setVisibility(View.VISIBLE);
        setBoldTitle("加工厂列表");
        btnConfirm.setText("确定");

        // Created before the helper and the first load, because the helper's load callback reads
        // this field.
        manager = new PlantManager();

        // The helper calls load(pageIndex, pageSize) for both the first page and later pages, so
        // one request builder serves refresh and paging.
        loadListHelper = new BaseLoadMoreHelper<PlantDtn>(this, this) {
            @Override
            protected Observable<? extends Collection<PlantDtn>> load(int pageIndex, int pageSize) {
                return manager.getPlantList(getRequestBody(pageIndex, pageSize));
            }
        };

        // Requests the first page as soon as the views are set up.
        loadListHelper.loadData();

        btnConfirm.setOnClickListener(view -> {
            Collection<PlantDtn> data = adapter.getData();
            List<PlantDtn> factoryDtns = new ArrayList<>();
            for (PlantDtn dto : data) {
                if (dto.isCheck()) {
                    factoryDtns.add(dto);
                }
            }
            // Stops with a prompt to choose a plant when CollectionVerify.isEffective rejects the
            // selection, and sets no result.
            if (!CollectionVerify.isEffective(factoryDtns)) {
                showMsg("请选择加工厂");
                return;
            }
            // In mode 1, ticking rows 0 and 2 gives a size of 2, so the user is told only one
            // plant may be chosen and the screen stays open.
            if (selectType == 1 && factoryDtns.size() > 1) {
                showMsg("只能选择一个加工厂");
                return;
            }
            Intent intent = new Intent();
            // The cast holds because ArrayList is Serializable; the PlantDtn elements must also be
            // serializable for the intent to carry them.
            intent.putExtra(KEY_BACK_DATA, (Serializable) factoryDtns);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    /**
     * Page values are sent as strings, so pageIndex 2 and pageSize 20 become "2" and "20".
     */
    private PlantListBody getRequestBody(int pageIndex, int pageSize) {
        PlantListBody.PlantListBodyBuilder builder = PlantListBody.PlantListBodyBuilder.aPlantListBody();
        builder.setPageSize(String.valueOf(pageSize));
        builder.setPageIndex(String.valueOf(pageIndex));
        return builder.build();
    }

    @Override
    protected BaseLoadMoreRecyclerAdapter getAdapter() {
        // Kept in a field because the confirm handler reads the checked flags from this adapter's
        // data.
        adapter = new FactoryAdapter(this);
        adapter.setOnItemClickListener((view, position) -> {
            if (selectType == 0) {
                PlantDtn plantDtn = adapter.getItem(position);
                plantDtn.setCheck(!plantDtn.isCheck());
            } else {
                // The cast assumes getData returns a List. Tapping position 3 of 5 clears rows 0
                // to 2 and row 4 and checks row 3.
                List<PlantDtn> plantDtns = (List<PlantDtn>) adapter.getData();
                for (int i = 0, z = plantDtns.size(); i < z; i++) {
                    plantDtns.get(i).setCheck(i == position);
                }
            }
            // Redraws the whole list because single-choice taps can change rows other than the
            // tapped one.
            adapter.notifyDataSetChanged();
        });
        return adapter;
    }

    @Override
    protected void scrollLoadMore() {
        // The helper is assigned in initViewsAndEvents; until then a scroll or pull does nothing.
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
