/*
 * Shows a paged, refreshable list of child production orders for one production order, lets the
 * user tick some or all of them, and returns the ticked ones to the caller. The production id
 * comes in as an extra, and getBody sends it with every page request the load helper makes. The
 * adapter built in getAdapter holds the loaded items. The select-all row, single-row taps and the
 * confirm button all read and change the check flags on those same item objects. isAllCheck
 * mirrors whether every loaded item is checked.
 */
package com.teldevex.mortarcloud.schedule;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.teldevex.model.oem.ScheduleManager;
import com.teldevex.model.oem.body.RequestListBody;
import com.teldevex.model.oem.domain.ChildProduceOrderDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.schedule.adapter.ChildProductionOrderAdapter;
import com.ray.common.ui.activity.BaseLoadMoreActivity;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.ui.utils.BaseLoadMoreHelper;
import com.ray.common.util.CollectionVerify;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import rx.Observable;

public class CancelChildOrderActivity extends BaseLoadMoreActivity<ChildProduceOrderDto> {
    /**
     * The same key carries the incoming production order id and the outgoing result, which is the
     * ArrayList of selected orders.
     */
    public static final String KEY_PRODUCT_ORDER_ID = "key_id";
    @BindView(R.id.cb_check)
    ImageView cbCheck;
    @BindView(R.id.ll_bottom_layout)
    LinearLayout llBottomLayout;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.ll_check)
    LinearLayout ll_check;

    private ScheduleManager manager;
    private BaseLoadMoreHelper<ChildProduceOrderDto> loadListHelper;
    private ChildProductionOrderAdapter adapter;
    private String productId;
    /**
     * Drives the select-all checkbox image; the ll_check row flips it, and changeSelectType
     * recomputes it after each row tap.
     */
    private boolean isAllCheck;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_canecel_chirld_order;
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        super.getBundleExtras(bundle);
        setBoldTitle("选择子生产单");
        // Every page request built by getBody sends this value as the production id.
        productId = bundle.getString(KEY_PRODUCT_ORDER_ID);
    }

    @Override
    protected void initViewsAndEvents(Bundle bundle) {
        super.initViewsAndEvents(bundle);
        manager = new ScheduleManager();
        // load is the only hook supplied here; it turns the helper's page index and size into a
        // request for the child orders of productId.
        loadListHelper = new BaseLoadMoreHelper<ChildProduceOrderDto>(this, this) {
            @Override
            protected Observable<? extends Collection<ChildProduceOrderDto>> load(int pageIndex, int pageSize) {
                return manager.getCancelChildProduceList(getBody(pageIndex, pageSize));
            }
        };
        loadListHelper.loadData();
        // Flips the select-all state and writes it onto every loaded item. With 3 items of which 1
        // is checked and isAllCheck false, one tap checks all 3 and a second tap clears all 3.
        ll_check.setOnClickListener(v -> {
            isAllCheck = !isAllCheck;
            List<ChildProduceOrderDto> orderList = (List<ChildProduceOrderDto>) adapter.getData();
            for (int i = 0, size = orderList.size(); i < size; i++) {
                orderList.get(i).setCheck(isAllCheck);
            }
            cbCheck.setImageResource(isAllCheck ? R.drawable.checkbox_sel : R.drawable.checkbox_normal);
            // A full refresh is needed because every row's check state may have changed.
            adapter.notifyDataSetChanged();
        });
        tvConfirm.setOnClickListener(v -> {
            // Collects checked items in list order into an ArrayList, which can go into the result
            // intent as a Serializable extra.
            List<ChildProduceOrderDto> orderList = (List<ChildProduceOrderDto>) adapter.getData();
            ArrayList<ChildProduceOrderDto> selectList = new ArrayList<>();
            for (int i = 0, size = orderList.size(); i < size; i++) {
                ChildProduceOrderDto order = orderList.get(i);
                if (order.isCheck()) {
                    selectList.add(order);
                }
            }
            // With nothing checked, the user gets a prompt and the screen stays open with no
            // result set.
            if (!CollectionVerify.isEffective(selectList)) {
                showMsg("请至少选择一项");
                return;
            }
            Intent intent = new Intent();
            intent.putExtra(KEY_PRODUCT_ORDER_ID, selectList);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    /**
     * Page size and index are sent as strings, so page 2 of size 10 becomes "2" and "10", together
     * with productId.
     */
    private RequestListBody getBody(int pageIndex, int pageSize) {
        RequestListBody.RequestListBodyBuilder builder = RequestListBody.RequestListBodyBuilder.aBody();
        builder.widthPageSize(String.valueOf(pageSize));
        builder.widthPageIndex(String.valueOf(pageIndex));
        builder.setProductionId(productId);
        return builder.build();
    }

    @Override
    protected BaseLoadMoreRecyclerAdapter getAdapter() {
        // The field is kept because the select-all, confirm and changeSelectType paths all reach
        // the item list through it.
        adapter = new ChildProductionOrderAdapter(this);
        // Tapping a row toggles that item's flag, then changeSelectType resyncs the select-all
        // box.
        adapter.setOnItemClickListener(((view, i) -> {
            ChildProduceOrderDto itemBean = adapter.getItem(i);
            itemBean.setCheck(!itemBean.isCheck());
            adapter.notifyDataSetChanged();
            changeSelectType();
        }));
        return adapter;
    }

    /**
     * Yields true only when no loaded item is unchecked and stops at the first unchecked one. An
     * empty list leaves it true, so the box shows as selected.
     */
    private void changeSelectType() {
        boolean isAllCheck = true;
        List<ChildProduceOrderDto> orderList = (List<ChildProduceOrderDto>) adapter.getData();
        for (int i = 0, size = orderList.size(); i < size; i++) {
            ChildProduceOrderDto order = orderList.get(i);
            if (!order.isCheck()) {
                isAllCheck = false;
                break;
            }
        }
        this.isAllCheck = isAllCheck;
        cbCheck.setImageResource(isAllCheck ? R.drawable.checkbox_sel : R.drawable.checkbox_normal);
    }

    @Override
    protected void scrollLoadMore() {
        // Skips loading if the helper has not been created yet.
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
