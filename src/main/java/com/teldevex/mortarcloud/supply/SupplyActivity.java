/*
 * Manages a paged, searchable supplier list that works in two modes. In normal mode a tap either
 * returns the supplier to the caller, when started with KEY_CHOOSE_BACK true, or opens its detail
 * screen. Edit mode is entered from the first bottom button. It turns taps into selection, shows
 * the delete bar with a select-all toggle, and deletes the checked suppliers after a confirm
 * dialog. A search, pull refresh, accepted child result or delete reloads from the first page
 * through listHelper, using the current supplyName as the filter.
 */
package com.teldevex.mortarcloud.supply;

import android.app.Activity;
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

import com.teldevex.model.oem.SupplyManager;
import com.teldevex.model.oem.body.supply.DeleteSupplybody;
import com.teldevex.model.oem.body.supply.SupplyListBody;
import com.teldevex.model.oem.domain.SupplyDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.EditTextHelper;
import com.ray.common.lang.Strings;
import com.ray.common.ui.activity.BaseActivity;
import com.ray.common.ui.activity.BaseLoadMoreActivity;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.ui.utils.BaseLoadMoreHelper;
import com.ray.common.ui.utils.KeyBordUtils;
import com.ray.common.ui.utils.TipDialog;
import com.selsatra.model.base.response.base.ApiDataResult;

import java.util.Collection;

import rx.Observable;

public class SupplyActivity extends BaseLoadMoreActivity<SupplyDto> {
    /**
     * The key is read as a boolean start extra that enables choose-and-return mode. The same key
     * is used for the chosen SupplyDto in the result.
     */
    public static final String KEY_CHOOSE_BACK = "KEY_BACK";
    /**
     * Request code for the detail and add screens. onActivityResult does not compare it.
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

    private SupplyAdapter adapter;
    private SupplyManager manager;
    private BaseLoadMoreHelper<SupplyDto> listHelper;

    /**
     * Null until the first search action, and sent as-is in every page request.
     */
    private String supplyName;
    private TipDialog tipDialog;
    private boolean isEdit;
    private boolean isCheckAll;
    private boolean isBack;

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        EditTextHelper.initDeleteAble(etSearch, ivClear);
        setBoldTitle(getString(R.string.s_supply_manager_title));
        tvBottomSed.setText(getString(R.string.s_add_supply_bottom));
        etSearch.setHint(getString(R.string.s_hint_supply_search));
        manager = new SupplyManager();
        // A fresh request body is built for every page, so a changed supplyName applies from the
        // next load onward.
        listHelper = new BaseLoadMoreHelper<SupplyDto>(this, this) {
            @Override
            protected Observable<? extends Collection<SupplyDto>> load(int pageIndex, int pageSize) {
                return manager.getSupplyList(getRequestBody(pageIndex, pageSize));
            }
        };
        listHelper.loadData();
        etSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                // The filter is taken only when the search action fires; typing alone does not
                // change the list.
                supplyName = etSearch.getText().toString();
                if (listHelper != null) {
                    listHelper.loadData();
                }
                KeyBordUtils.hideKeyboard(etSearch);
                return true;
            }
            // Returning false for other actions leaves them to the default editor handling.
            return false;
        });
        llCheck.setOnClickListener(view -> {
            Collection<SupplyDto> data = adapter.getData();
            // The toggle flips the stored flag, not a value read from the items, and writes it to
            // every loaded row. Example: 2 of 3 rows checked and isCheckAll false gives all 3
            // checked.
            isCheckAll = !isCheckAll;
            for (SupplyDto datum : data) {
                datum.setCheck(isCheckAll);
            }
            ivCheck.setImageResource(isCheckAll ? R.drawable.checkbox_sel : R.drawable.checkbox_normal);
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Defaults to false, so a row tap opens the detail screen.
        isBack = extras.getBoolean(KEY_CHOOSE_BACK, false);
    }

    private SupplyListBody getRequestBody(int pageIndex, int pageSize) {
        SupplyListBody.SupplyListBodyBuilder supplyListBodyBuilder = SupplyListBody.SupplyListBodyBuilder.aSupplyListBody();
        // Page values travel as strings in the request body.
        supplyListBodyBuilder.withPageSize(String.valueOf(pageSize));
        supplyListBodyBuilder.withPageIndex(String.valueOf(pageIndex));
        supplyListBodyBuilder.withName(supplyName);
        return supplyListBodyBuilder.build();
    }

    @Override
    protected BaseLoadMoreRecyclerAdapter getAdapter() {
        adapter = new SupplyAdapter(mContext);
        adapter.setOnItemClickListener((view, position) -> {
            SupplyDto item = adapter.getItem(position);
            //编辑状态下只进行选择操作
            if (SupplyActivity.this.isEdit) {
                item.setCheck(!item.isCheck());
                adapter.notifyItemChanged(position);
                // Recomputed after every single toggle so the select-all icon matches the rows.
                dealSingleOrAllCheck();
            } else {
                //判断是否是选择供应商后返回
                if (isBack) {
                    Intent intent = new Intent();
                    intent.putExtra(KEY_CHOOSE_BACK, item);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("key_detail_id", item.getOid());
                    // The detail screen gets the supplier's oid under "key_detail_id". Its result
                    // is handled in onActivityResult.
                    readyGoForResult(SupplyInfoActivity.class, KEY_EDIT, bundle);
                }
            }
        });
        return adapter;
    }

    /**
     * 处理单独确定或是全选状态
     */
    private void dealSingleOrAllCheck() {
        Collection<SupplyDto> data = adapter.getData();
        // Starts true, so an empty list counts as all checked and shows the selected icon.
        boolean isAllCheck = true;
        for (SupplyDto datum : data) {
            if (!datum.isCheck()) {
                isAllCheck = false;
                break;
            }
        }
        isCheckAll = isAllCheck;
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
    public void onAddClick(View view) {
        // Reuses the detail screen with no id bundle to add a new supplier.
        readyGoForResult(SupplyInfoActivity.class, KEY_EDIT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A refresh needs both RESULT_OK and a non-null data intent; RESULT_OK alone does not
        // reload.
        if (data != null && resultCode == RESULT_OK) {
            if (listHelper != null) {
                listHelper.loadData();
            }
        }
    }

    @OnClick(R.id.tv_shelf_or_obtained)
    public void onShowDelete(View view) {
        showDeleteView(true);
    }

    @OnClick(R.id.tv_cancel)
    public void onCancelDelete(View view) {
        showDeleteView(false);
    }

    @OnClick(R.id.btn_delete)
    public void onDeleteClick(View view) {
        Collection<SupplyDto> data = adapter.getData();
        StringBuilder stringBuilder = new StringBuilder();
        for (SupplyDto datum : data) {
            if (datum.isCheck()) {
                stringBuilder.append(datum.getOid());
                stringBuilder.append(",");
            }
        }
        // Two checked items with oids 12 and 15 give "12,15,".
        String ids = stringBuilder.toString();
        // Nothing checked leaves the string empty, so a toast shows and no dialog opens.
        if (Strings.isBlank(ids)) {
            showMsg(getString(R.string.s_delete_toast));
            return;
        }
        // Drops the trailing comma, so "12,15," becomes "12,15".
        String deleteIds = ids.substring(0, ids.length() - 1);
        // The dialog is created once and reused for later deletes.
        if (tipDialog == null) {
            tipDialog = new TipDialog(this);
        }
        // rebind each time so the dialog deletes the current selection
        tipDialog.setOnConfirmListener(view1 -> dealDelete(deleteIds));
        tipDialog.show();
        tipDialog.hideTitle();
        tipDialog.setContent(getString(R.string.s_confirm_delete_tip));
    }

    private void dealDelete(String ids) {
        DeleteSupplybody deleteSupplybody = DeleteSupplybody.DeleteSupplybodyBuilder.aDeleteSupplybody()
                .withSupplierIds(ids).build();
        showLoading(true);
        manager.deleteSupply(deleteSupplybody).subscribe(new BaseActivity.BaseObserver<ApiDataResult>() {
            @Override
            public void onNext(ApiDataResult apiDataResult) {
                super.onNext(apiDataResult);
                // The server message is shown when a result arrives. The reload runs only in
                // onNext, so a failed call leaves the list as it was here.
                if (apiDataResult!=null){
                    showMsg(apiDataResult.getMsg());
                }
                if (listHelper!=null){
                    listHelper.loadData();
                }
            }
        });
    }

    /**
     * The parameter shadows the field, so the field is set first; the row click listener reads it
     * to choose between selecting and opening. The delete bar replaces the normal bottom bar, and
     * every row is redrawn for the adapter's new mode.
     */
    private void showDeleteView(boolean isEdit) {
        this.isEdit = isEdit;
        llBehavior.setVisibility(isEdit ? View.GONE : View.VISIBLE);
        llDelete.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        adapter.isEdit(isEdit);
        adapter.notifyDataSetChanged();
    }
}
