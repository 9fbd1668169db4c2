/*
 * Lists drivers page by page and lets the user search by name, open a driver for editing, add one,
 * return a picked driver to the caller, or check several and delete them together.
 * BaseLoadMoreHelper fetches pages through manager.scmdriverList with a body from getRequestBody,
 * which reads the current driverName. A search therefore just updates that field and reloads.
 * showDeleteView switches edit mode, swaps the bottom bars and informs the adapter; item taps then
 * flip check flags, and dealSingleOrAllCheck keeps the select-all icon in step. An OK result from
 * DriveInfoActivity, or a completed delete, reloads the list.
 */
package com.teldevex.mortarcloud.car;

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

import com.teldevex.model.oem.ExternalBusinessManager;
import com.teldevex.model.oem.body.DriverIdBody;
import com.teldevex.model.oem.body.RequestListBody;
import com.teldevex.model.oem.domain.DriverDto;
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

public class DriverManagerActivity extends BaseLoadMoreActivity<DriverDto> {

    /**
     * Request code for every DriveInfoActivity launch. onActivityResult reloads without comparing
     * against it.
     */
    private static final int KEY_EDIT = 2000;
    /**
     * Used both ways: as a boolean extra on the incoming intent that turns on select mode, and as
     * the key of the chosen DriverDto in the result intent.
     */
    public static final String KEY_SELECT_DRIVE = "key_select_drive";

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

    private DriverAdapter adapter;
    private BaseLoadMoreHelper<DriverDto> listHelper;
    private ExternalBusinessManager manager;
    private String driverName;
    private TipDialog tipDialog;
    /**
     * isEdit and isSelect decide what an item tap does; isCheckAll mirrors the select-all icon.
     */
    private boolean isEdit;
    private boolean isSelect;
    private boolean isCheckAll;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_resource_management;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        EditTextHelper.initDeleteAble(etSearch, ivClear);

        etSearch.setHint(getString(R.string.s_hint_drive_search));
        setBoldTitle(getString(R.string.s_drive_manager_title));
        tvBottomSed.setText(getString(R.string.s_add_driver_bottom));

        // Must exist before listHelper.loadData below, because the helper's load calls it.
        manager = new ExternalBusinessManager();

        listHelper = new BaseLoadMoreHelper<DriverDto>(this, this) {
            @Override
            protected Observable<? extends Collection<DriverDto>> load(int curIndex, int pageSize) {
                // The helper supplies the page index and size. The name filter is whatever
                // driverName holds when this page is requested, so later pages follow the latest
                // search.
                return manager.scmdriverList(getRequestBody(curIndex, pageSize));
            }
        };

        // First load: driverName is still null here, so withName receives null.
        listHelper.loadData();

        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action on the keyboard triggers a reload. Returning true consumes
            // that action; other actions fall through.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                driverName = etSearch.getText().toString();
                if (listHelper != null) {
                    listHelper.loadData();
                }
                KeyBordUtils.hideKeyboard(etSearch);
                return true;
            }
            return false;
        });

        llCheck.setOnClickListener(v -> {
            // Flips the select-all state and applies it to every loaded item, not only the visible
            // rows, then redraws all rows.
            Collection<DriverDto> data = adapter.getData();
            isCheckAll = !isCheckAll;
            for (DriverDto dto : data) {
                dto.setCheck(isCheckAll);
            }

            ivCheck.setImageResource(isCheckAll ? R.drawable.checkbox_sel : R.drawable.checkbox_normal);

            adapter.notifyDataSetChanged();
        });

        // Read after loading starts. That is harmless, because isSelect is consulted only when an
        // item is tapped.
        isSelect = getIntent().getBooleanExtra(KEY_SELECT_DRIVE, false);
    }

    private RequestListBody getRequestBody(int pageIndex, int pageSize) {
        RequestListBody.RequestListBodyBuilder builder = RequestListBody.RequestListBodyBuilder.aBody();
        // Size and index are sent as strings; for example, page 2 of size 20 becomes "2" and "20".
        builder.widthPageSize(pageSize + "");
        builder.widthPageIndex(pageIndex + "");
        builder.withName(driverName);
        return builder.build();
    }

    @Override
    protected BaseLoadMoreRecyclerAdapter getAdapter() {
        adapter = new DriverAdapter(mContext);

        // Edit mode wins over select mode: with both on, a tap only toggles the check, and the
        // item opens for editing only when neither is on.
        adapter.setOnItemClickListener((view, pos) -> {
            DriverDto model = adapter.getItem(pos);

            if (isEdit) {
                model.setCheck(!model.isCheck());
                adapter.notifyItemChanged(pos);
                dealSingleOrAllCheck();
            } else if (isSelect) {
                Intent intent = new Intent();
                // DriverDto goes into the intent directly, so it must be Serializable or
                // Parcelable.
                intent.putExtra(KEY_SELECT_DRIVE, model);
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else {
                Bundle bundle = new Bundle();
                // The driver's oid travels under "key_id" so the details screen can edit an
                // existing driver. onAddClick launches the same screen without it.
                bundle.putSerializable("key_id", model.getOid());
                readyGoForResult(DriveInfoActivity.class, KEY_EDIT, bundle);
            }
        });

        return adapter;
    }

    /**
     * Sets isCheckAll to true only when every loaded item is checked, stopping at the first
     * unchecked one. An empty list counts as all checked.
     */
    private void dealSingleOrAllCheck() {
        Collection<DriverDto> data = adapter.getData();
        boolean isAll = true;
        for (DriverDto dto : data) {
            if (!dto.isCheck()) {
                isAll = false;
                break;
            }
        }
        isCheckAll = isAll;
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

    @OnClick(R.id.tv_add)
    public void onAddClick(View view) {
        readyGoForResult(DriveInfoActivity.class, KEY_EDIT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any request code qualifies, but an OK result with no data intent is ignored and does not
        // reload.
        if (data == null || resultCode != Activity.RESULT_OK) {
            return;
        }

        if (listHelper != null) {
            listHelper.loadData();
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
        // 确认是否删除
        Collection<DriverDto> data = adapter.getData();
        // Joins the oids of checked items with commas; for example, oids 7 and 9 give "7,9,".
        StringBuilder sb = new StringBuilder();
        for (DriverDto dto : data) {
            if (dto.isCheck()) {
                sb.append(dto.getOid());
                sb.append(",");
            }
        }

        String result = sb.toString();
        // When nothing is checked the string is empty, so a toast is shown and no dialog opens.
        if (Strings.isBlank(result)) {
            showMsg(getString(R.string.s_delete_toast));
            return;
        }

        // Drops the trailing comma, so "7,9," becomes "7,9".
        result = result.substring(0, result.length() - 1);
        String finalResult = result;

        // The dialog is created once and reused. Its confirm listener is replaced on each click,
        // so it always deletes the selection captured by the latest click.
        if (tipDialog == null) {
            tipDialog = new TipDialog(this);
        }
        tipDialog.setOnConfirmListener(v -> deleteCommit(finalResult));

        tipDialog.show();
        tipDialog.hideTitle();
        tipDialog.setContent(getString(R.string.s_confirm_delete_tip));
    }

    private void deleteCommit(String target) {
        DriverIdBody body = DriverIdBody.DriverIdBodyBuilder
                .aDriverIdBody()
                .withDriverId(target)
                .build();

        // Shows the loading indicator before the request is sent. The observer below handles the
        // response.
        showLoading(true);

        manager.scmBatchDeleteDriver(body)
                .subscribe(new BaseActivity.BaseObserver<ApiDataResult>() {
                    @Override
                    public void onNext(ApiDataResult dto) {
                        super.onNext(dto);
                        // Shows the server's message, then reloads the list. Edit mode stays on,
                        // because isEdit is not reset.
                        showMsg(dto.getMsg());

                        if (listHelper != null) {
                            listHelper.loadData();
                        }
                    }
                });
    }

    private void showDeleteView(boolean is) {
        // true hides the normal bottom bar and shows the delete bar; false does the reverse.
        isEdit = is;
        llBehavior.setVisibility(is ? View.GONE : View.VISIBLE);
        llDelete.setVisibility(is ? View.VISIBLE : View.GONE);
        adapter.isEdit(is);
        // A full redraw is needed, because each row reads the checkbox visibility only while being
        // bound.
        adapter.notifyDataSetChanged();
    }
}
