/*
 * Shows a paged list of production sites for the order id passed in KEY_OID, lets the user tick
 * sites one by one or all at once, and returns the ticked ones to the caller. The helper built in
 * initViewsAndEvents pages through ScheduleManager.getProductSite using getBody, while the base
 * class's pull-to-refresh and scroll-to-end drive loadData and loadDataMore. Check state lives on
 * each ProductionSiteDto; isAllCheck and the cbCheck image mirror it, kept in step by the
 * select-all click and changeSelectType. Confirm packs the checked DTOs and the incoming "Possion"
 * value into a RESULT_OK intent.
 */
package com.teldevex.mortarcloud.schedule;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.teldevex.model.oem.ScheduleManager;
import com.teldevex.model.oem.body.RequestListBody;
import com.teldevex.model.oem.domain.ProductionSiteDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.schedule.adapter.ProductionSiteNameAdapter;
import com.ray.common.ui.activity.BaseLoadMoreActivity;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.ui.utils.BaseLoadMoreHelper;
import com.ray.common.util.CollectionVerify;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import rx.Observable;

public class ProductionSiteActivity extends BaseLoadMoreActivity<ProductionSiteDto> {


    /**
     * Key for both the result list of selected sites and, on a row click, the int id handed to
     * ProducePlanDetailAct.
     */
    public static final String KEY_PRODUCT_ORDER_ID = "key_id";
    public static final String KEY_OID = "key_oid";
    private BaseLoadMoreHelper<ProductionSiteDto> loadListHelper;

    private ProductionSiteNameAdapter adapter;
    private ScheduleManager manager;
    private String oid;

    /**
     * Value received under the "Possion" extra (default 0), returned unchanged in the result
     * intent.
     */
    private int possion;

    @BindView(R.id.cb_check)
    ImageView cbCheck;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.ll_bottom_layout)
    LinearLayout llBottomLayout;

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        setBoldTitle("选择工地");
        // oid must be a numeric string, because getBody passes it to Long.parseLong on every page
        // request; a missing or non-numeric extra makes that call throw NumberFormatException.
        oid = getIntent().getStringExtra(KEY_OID);
        possion = getIntent().getIntExtra("Possion", 0);
        manager = new ScheduleManager();
        // Each page request calls load with the helper's page index and size; loadData starts
        // again from the first page, loadDataMore appends the next one.
        loadListHelper = new BaseLoadMoreHelper<ProductionSiteDto>(this, this) {
            @Override
            protected Observable<? extends Collection<ProductionSiteDto>> load
                    (int pageIndex, int pageSize) {
                return manager.getProductSite(getBody(pageIndex, pageSize));
            }
        };
        loadListHelper.loadData();
        // Select-all flips the shared flag and applies it to every row loaded so far; rows from
        // pages loaded afterwards keep their own check state.
        ll_check.setOnClickListener(v -> {
            isAllCheck = !isAllCheck;
            List<ProductionSiteDto> data = (List<ProductionSiteDto>) adapter.getData();
            final int size = data.size();
            for (int position = 0; position < size; position++) {
                ProductionSiteDto dto = data.get(position);
                dto.setCheck(isAllCheck);
            }
            cbCheck.setImageResource(isAllCheck ? R.drawable.checkbox_sel : R.drawable.checkbox_normal);
            adapter.notifyDataSetChanged();
        });

        tvConfirm.setOnClickListener(v -> {
            List<ProductionSiteDto> data = (List<ProductionSiteDto>) adapter.getData();
            List<ProductionSiteDto> list = new ArrayList<>();
            final int size = data.size();
            for (int position = 0; position < size; position++) {
                ProductionSiteDto dto = data.get(position);
                if (dto.isCheck()) {
                    list.add(dto);
                }
            }
            // With nothing ticked the screen stays open and only a message is shown.
            if (!CollectionVerify.isEffective(list)) {
                showMsg("请至少选择一项");
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("Possion", possion);
            // The cast holds because list is an ArrayList; the DTOs must be Parcelable for the
            // extra to be written.
            intent.putParcelableArrayListExtra(KEY_PRODUCT_ORDER_ID, (ArrayList<? extends Parcelable>) list);
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
    }


    private RequestListBody getBody(int page, int rows) {
        RequestListBody.RequestListBodyBuilder builder =
                RequestListBody.RequestListBodyBuilder.aBody();
        builder.widthPageSize(String.valueOf(rows));
        builder.widthPageIndex(String.valueOf(page));
        builder.setOid(Long.parseLong(oid));
        return builder.build();
    }

    @Override
    protected BaseLoadMoreRecyclerAdapter getAdapter() {
        adapter = new ProductionSiteNameAdapter(this);
        // Tapping a row opens the plan detail screen; tapping its check control toggles only that
        // row and then refreshes the select-all icon.
        adapter.setOnItemClickListener((view, possion) -> {
            ProductionSiteDto item = adapter.getItem(possion);
            Bundle bundle = new Bundle();
            bundle.putInt(KEY_PRODUCT_ORDER_ID, item.getOid());
            readyGo(ProducePlanDetailAct.class, bundle);
        });
        adapter.setonChildClickLister(possion -> {
            ProductionSiteDto item = adapter.getItem(possion);
            item.setCheck(!item.isCheck());
            adapter.notifyDataSetChanged();
            changeSelectType();
        });
        return adapter;
    }

    @BindView(R.id.ll_check)
    LinearLayout ll_check;
    private boolean isAllCheck;

    /**
     * Recomputes isAllCheck by scanning rows until the first unticked one, e.g. with three rows
     * and the second unticked it stops after two checks with false. On an empty list the loop
     * doesn't run and the result is true.
     */
    private void changeSelectType() {
        List<ProductionSiteDto> data = (List<ProductionSiteDto>) adapter.getData();
        boolean isAllCheck = true;
        final int size = data.size();
        for (int position = 0; position < size; position++) {
            ProductionSiteDto dto = data.get(position);
            if (!dto.isCheck()) {
                isAllCheck = false;
                break;
            }
        }
        this.isAllCheck = isAllCheck;
        cbCheck.setImageResource(isAllCheck ? R.drawable.checkbox_sel : R.drawable.checkbox_normal);
    }

    @Override
    protected void scrollLoadMore() {
        // Null guard for callbacks that arrive before initViewsAndEvents has built the helper.
        if (loadListHelper != null)
            loadListHelper.loadDataMore();
    }

    @Override
    protected void pullLoad() {
        if (loadListHelper != null)
            loadListHelper.loadData();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_canecel_chirld_order;
    }
}
