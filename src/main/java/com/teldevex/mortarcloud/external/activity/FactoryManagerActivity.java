/*
 * Lists factories page by page with a name search, and lets the user open, add or batch-delete
 * them. BaseLoadMoreHelper calls PlantManager.getPlantList with a body built from the page, limit
 * and the current companyName; a search, a pull-to-refresh, a result from FactoryInfoActivity or a
 * completed delete reloads the list from the first page, and scrolling loads further pages. The
 * isEdit flag, set by showDeleteView, switches item taps between opening the detail screen and
 * toggling each item's check state, and isCheckAll mirrors the select-all box. Deletion joins the
 * checked item ids into one comma-separated string and sends it after a confirmation dialog.
 */
package com.teldevex.mortarcloud.external.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldevex.model.oem.PlantManager;
import com.teldevex.model.oem.body.plant.DeletePlantBody;
import com.teldevex.model.oem.body.plant.PlantListBody;
import com.teldevex.model.oem.domain.PlantDtn;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.external.adapter.PlantMangerAdapter;
import com.teldevex.mortarcloud.utils.EditTextHelper;
import com.ray.common.lang.Strings;
import com.ray.common.ui.activity.BaseLoadMoreActivity;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.ui.utils.BaseLoadMoreHelper;
import com.ray.common.ui.utils.KeyBordUtils;
import com.ray.common.ui.utils.TipDialog;

import java.util.Collection;

import rx.Observable;

/**
 * 资源管理
 */

public class FactoryManagerActivity extends BaseLoadMoreActivity<PlantDtn> {

    /**
     * Request code for FactoryInfoActivity; onActivityResult does not check it and reloads after
     * any result with RESULT_OK and data.
     */
    private static final int KEY_EDIT = 2000;
    @BindView(R.id.title_search_edt)
    EditText etSearch;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.iv_limit)
    ImageView ivLimit;
    @BindView(R.id.tv_shelf_or_obtained)
    TextView tvBottomFirst;
    @BindView(R.id.tv_add)
    TextView tvBottomSed;
    @BindView(R.id.ll_delete)
    View llDelete;
    @BindView(R.id.iv_check)
    ImageView ivCheck;
    @BindView(R.id.ll_check)
    LinearLayout llCheck;
    @BindView(R.id.ll_bottom_behavior)
    View llBehavior;
    private BaseLoadMoreHelper<PlantDtn> listHelper;
    private PlantMangerAdapter adapter;
    /**
     * True while the delete bar is shown; it decides what an item tap does.
     */
    private boolean isEdit;
    /**
     * State of the select-all box, flipped by the select-all row and recomputed by
     * dealSingleOrAllCheck.
     */
    private boolean isCheckAll;
    private PlantManager manager;
    /**
     * Search text sent with every page request; null until the first search, and kept for later
     * page loads and reloads.
     */
    private String companyName;
    /**
     * Created on the first delete and reused afterwards, with its confirm listener replaced each
     * time.
     */
    private TipDialog tipDialog;

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        EditTextHelper.initDeleteAble(etSearch, ivClear);
        setBoldTitle(getString(R.string.s_factory_manager_title));
        tvBottomSed.setText(getString(R.string.s_factory_manager_bottom));
        etSearch.setHint(getString(R.string.s_hint_factory_search));
        tvBottomFirst.setVisibility(View.GONE);
        tvBottomSed.setBackgroundResource(R.drawable.shape_radius0_2_0084);
        manager = new PlantManager();
        // load is called with the page and limit for each request, so every page uses the current
        // companyName.
        listHelper = new BaseLoadMoreHelper<PlantDtn>(this, this) {
            @Override
            protected Observable<? extends Collection<PlantDtn>> load(int page, int limit) {
                return manager.getPlantList(getRequestBody(page, limit));
            }
        };
        listHelper.loadData();

        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The name is stored before reloading because getRequestBody reads it for every
                // page.
                companyName = etSearch.getText().toString();
                if (listHelper != null) {
                    listHelper.loadData();
                }
                KeyBordUtils.hideKeyboard(etSearch);
                // Returning true consumes the search action; other IME actions go to default
                // handling.
                return true;
            }
            return false;
        });
        llCheck.setOnClickListener(v -> {
            Collection<PlantDtn> data = adapter.getData();
            // Toggles from the stored flag rather than from the items, so after a partial
            // selection the first tap checks every item.
            isCheckAll = !isCheckAll;
            for (PlantDtn dtn : data) {
                dtn.setCheck(isCheckAll);
            }
            ivCheck.setImageResource(isCheckAll ? R.drawable.checkbox_sel : R.drawable.checkbox_normal);
            adapter.notifyDataSetChanged();
        });
    }

    /**
     * Page index and size are sent as strings; for example page 2 with limit 10 gives pageIndex
     * "2" and pageSize "10".
     */
    private PlantListBody getRequestBody(int page, int limit) {
        PlantListBody.PlantListBodyBuilder builder = PlantListBody.PlantListBodyBuilder.aPlantListBody();
        builder.setPageSize(String.valueOf(limit));
        builder.setPageIndex(String.valueOf(page));
        builder.withName(companyName);
        return builder.build();
    }

    @Override
    protected BaseLoadMoreRecyclerAdapter getAdapter() {
        // Keeps the adapter in a field because the click handlers and select-all logic read its
        // data directly.
        adapter = new PlantMangerAdapter(mContext);
        adapter.setOnItemClickListener((view, position) -> {
            // In delete mode a tap only flips that item's check state and then updates the
            // select-all box.
            if (isEdit) {
                PlantDtn item = adapter.getItem(position);
                item.setCheck(!item.isCheck());
                adapter.notifyItemChanged(position);
                dealSingleOrAllCheck();
            } else {
                PlantDtn item = adapter.getItem(position);
                Bundle bundle = new Bundle();
                // Only the item's oid is passed; FactoryInfoActivity is opened for a result so the
                // list can reload after an edit.
                bundle.putSerializable("key_detail_id", item.getOid());
                readyGoForResult(FactoryInfoActivity.class, KEY_EDIT, bundle);
            }
        });
        return adapter;
    }

    /**
     * Sets the select-all box to checked only if no item is unchecked; with an empty list the loop
     * does not run and it stays checked.
     */
    private void dealSingleOrAllCheck() {
        Collection<PlantDtn> data = adapter.getData();
        boolean checkAll = true;
        for (PlantDtn dtn : data) {
            if (!dtn.isCheck()) {
                checkAll = false;
                break;
            }
        }
        isCheckAll = checkAll;
        ivCheck.setImageResource(isCheckAll ? R.drawable.checkbox_sel : R.drawable.checkbox_normal);
    }

    @Override
    protected void scrollLoadMore() {
        if (listHelper != null) {
            listHelper.loadDataMore();
        }
    }

    @Override
    protected void pullLoad() {
        if (listHelper != null) {
            listHelper.loadData();
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_resource_management;
    }

    @OnClick(R.id.tv_add)
    public void onAddClick(View v) {
        // Opens FactoryInfoActivity without an id bundle, unlike an item tap in normal mode.
        readyGoForResult(FactoryInfoActivity.class, KEY_EDIT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen, or one that returns no data, leaves the list as it is.
        if (data == null || resultCode != RESULT_OK) return;
        if (listHelper != null) {
            listHelper.loadData();
        }
    }

    @OnClick(R.id.tv_shelf_or_obtained)
    public void onShowDelete(View v) {
        showDeleteView(true);
    }

    @OnClick(R.id.tv_cancel)
    public void onCancelDelete(View v) {
        showDeleteView(false);
    }

    @OnClick(R.id.btn_delete)
    public void onDeleteClick(View v) {
        Collection<PlantDtn> data = adapter.getData();
        StringBuilder builder = new StringBuilder();
        // Collects the oid of each checked item in list order, each followed by a comma, for
        // example "a,b,".
        for (PlantDtn dtn : data) {
            if (dtn.isCheck()) {
                String plantId = dtn.getOid();
                builder.append(plantId);
                builder.append(",");
            }
        }
        String checkStr = builder.toString();
        // The string is blank only when no item is checked; then a prompt is shown and nothing is
        // sent.
        if (Strings.isBlank(checkStr)) {
            showMsg(getString(R.string.s_delete_toast));
            return;
        }
        // drop the trailing comma
        String plantIds = checkStr.substring(0, checkStr.length() - 1);
        if (tipDialog == null) {
            tipDialog = new TipDialog(this);
        }
        // The listener captures this call's plantIds, so confirming sends the ids selected at this
        // tap.
        tipDialog.setOnConfirmListener(confim -> {
            deleteCommit(plantIds);
        });
        tipDialog.show();
        tipDialog.hideTitle();
        tipDialog.setContent(getString(R.string.s_confirm_delete_tip));
    }

    private void deleteCommit(String factoryId) {
        DeletePlantBody deleteBody = DeletePlantBody.DeletePlantBodyBuilder.aDeletePlantBody()
                .withPlantIds(factoryId).build();
        showLoading(true);
        // BaseObserver handles the result and any error; this override adds a success message and
        // a reload from the first page.
        manager.deletePlant(deleteBody).subscribe(new BaseObserver<Object>() {
            @Override
            public void onNext(Object result) {
                super.onNext(result);
                showMsg(getString(R.string.s_success));
                if (listHelper != null) {
                    listHelper.loadData();
                }
            }
        });
    }

    /**
     * Switches between the normal bottom bar and the delete bar and tells the adapter to redraw
     * the items in or out of edit mode.
     */
    private void showDeleteView(boolean showDelete) {
        isEdit = showDelete;
        llBehavior.setVisibility(showDelete ? View.GONE : View.VISIBLE);
        llDelete.setVisibility(showDelete ? View.VISIBLE : View.GONE);
        adapter.isEdit(showDelete);
        adapter.notifyDataSetChanged();
    }
}
