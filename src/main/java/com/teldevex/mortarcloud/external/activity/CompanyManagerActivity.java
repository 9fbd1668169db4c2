/*
 * Lists companies page by page with a name search. A tap on an item opens it for viewing and
 * editing, returns it to the caller in select mode, or toggles its check in delete mode.
 * BaseLoadMoreHelper fetches pages through CompanyManager.getCompanyList, with each request built
 * by getRequestBody from the page numbers and the current companyName filter. Search,
 * pull-to-refresh, a successful edit or add, and a delete all call loadData again. isEdit decides
 * what an item tap does, and isCheckAll keeps the select-all box in step with the items' check
 * flags.
 */
package com.teldevex.mortarcloud.external.activity;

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

import com.teldevex.model.oem.CompanyManager;
import com.teldevex.model.oem.body.company.CompanyListBody;
import com.teldevex.model.oem.body.company.DeleteCompany;
import com.teldevex.model.oem.domain.CompanyDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.external.adapter.CompanyMangerAdapter;
import com.teldevex.mortarcloud.utils.EditTextHelper;
import com.ray.common.lang.Strings;
import com.ray.common.ui.activity.BaseLoadMoreActivity;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.ui.utils.BaseLoadMoreHelper;
import com.ray.common.ui.utils.KeyBordUtils;
import com.ray.common.ui.utils.TipDialog;

import java.util.Collection;

import rx.Observable;

public class CompanyManagerActivity extends BaseLoadMoreActivity<CompanyDto> {

    @BindView(R.id.tv_add)
    TextView tvBottomSed;
    @BindView(R.id.tv_shelf_or_obtained)
    TextView tvBottomFirst;

    @BindView(R.id.title_search_edt)
    EditText etSearch;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.iv_check)
    ImageView ivCheck;
    @BindView(R.id.iv_limit)
    ImageView ivLimit;
    @BindView(R.id.ll_check)
    LinearLayout llCheck;
    @BindView(R.id.ll_delete)
    View llDelete;
    @BindView(R.id.ll_bottom_behavior)
    View llBehavior;

    private BaseLoadMoreHelper<CompanyDto> listHelper;
    private CompanyManager manager;
    /**
     * Null until the first search; kept in a field so every later page request, including
     * load-more, uses the same filter.
     */
    private String companyName;
    /**
     * When true, tapping an item returns it to the caller instead of opening its details.
     */
    private boolean isSelectCompany;
    private CompanyMangerAdapter adapter;
    private TipDialog tipDialog;
    /**
     * True while the delete bar is shown; item taps then toggle checks instead of navigating.
     */
    private boolean isEdit;
    private boolean isCheckAll;

    public static final String KEY_SELECT_COMPANY = "key_company";
    /**
     * One request code serves both the detail and the add launches.
     */
    private static final int KEY_EDIT = 2000;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_resource_management;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // A missing key gives false, which is the normal browse mode.
        isSelectCompany = extras.getBoolean(KEY_SELECT_COMPANY, false);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        EditTextHelper.initDeleteAble(etSearch, ivClear);
        setBoldTitle(getString(R.string.s_company_manager_title));
        tvBottomSed.setText(getString(R.string.s_add_company_bottom));
        etSearch.setHint(getString(R.string.s_hint_company_search));
        manager = new CompanyManager();
        // The helper calls load once for each page it needs and passes the page numbers through to
        // the request body.
        listHelper = new BaseLoadMoreHelper<CompanyDto>(this, this) {
            @Override
            protected Observable<? extends Collection<CompanyDto>> load(int pageIndex, int pageSize) {
                return manager.getCompanyList(getRequestBody(pageIndex, pageSize));
            }
        };
        listHelper.loadData();

        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The filter is stored before the reload so that getRequestBody picks it up; other
                // editor actions return false and keep their default handling.
                companyName = etSearch.getText().toString();
                if (listHelper != null) {
                    listHelper.loadData();
                }

                KeyBordUtils.hideKeyboard(etSearch);
                return true;
            }
            return false;
        });

        llCheck.setOnClickListener(v -> {
            Collection<CompanyDto> companys = adapter.getData();
            // Flips the select-all state whatever the items hold: with three of four items checked
            // and isCheckAll false, one tap checks all four.
            isCheckAll = !isCheckAll;

            for (CompanyDto c : companys) {
                c.setCheck(isCheckAll);
            }
            ivCheck.setImageResource(isCheckAll ? R.drawable.checkbox_sel : R.drawable.checkbox_normal);
            adapter.notifyDataSetChanged();
        });
    }

    private CompanyListBody getRequestBody(int pageIndex, int pageSize) {
        CompanyListBody.CompanyListBodyBuilder builder = CompanyListBody.CompanyListBodyBuilder.aCompanyListBody();
        // Page size and index are sent as strings.
        builder.setPageSize(String.valueOf(pageSize));
        builder.setPageIndex(String.valueOf(pageIndex));
        // companyName may still be null here if no search has run.
        builder.withCompanyName(companyName);
        return builder.build();
    }

    @Override
    protected BaseLoadMoreRecyclerAdapter getAdapter() {
        // The adapter is kept in a field because the check, delete and select-all handlers read
        // its data.
        adapter = new CompanyMangerAdapter(mContext);
        adapter.setOnItemClickListener((view, position) -> {
            CompanyDto company = adapter.getItem(position);
            if (isEdit) {
                company.setCheck(!company.isCheck());
                adapter.notifyItemChanged(position);

                dealSingleOrAllCheck();
            } else {
                if (isSelectCompany) {
                    Intent intent = new Intent();
                    // The chosen company goes back under KEY_SELECT_COMPANY, the same key that
                    // carries the incoming select-mode flag.
                    intent.putExtra(KEY_SELECT_COMPANY, company);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    Bundle bundle = new Bundle();
                    // CompanyInfoActivity reads this id with getStringExtra; a blank id would open
                    // it in add mode instead.
                    bundle.putSerializable(CompanyInfoActivity.KEY_DETAIL_ID, company.getOid());
                    readyGoForResult(CompanyInfoActivity.class, KEY_EDIT, bundle);
                }
            }
        });
        return adapter;
    }

    private void dealSingleOrAllCheck() {
        // Starts true and falls to false at the first unchecked item; an empty list therefore
        // leaves select-all shown as checked.
        boolean temp = true;
        Collection<CompanyDto> list = adapter.getData();
        for (CompanyDto c : list) {
            if (!c.isCheck()) {
                temp = false;
                break;
            }
        }

        isCheckAll = temp;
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
    public void onAddClick(View v) {
        // No bundle is passed, so CompanyInfoActivity finds no id and opens in add mode.
        readyGoForResult(CompanyInfoActivity.class, KEY_EDIT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any RESULT_OK that carries a non-null Intent reloads
        // the list.
        if (data != null && resultCode == Activity.RESULT_OK) {//编辑成功之后刷新列表
            if (listHelper != null) {
                listHelper.loadData();
            }
        }
    }

    @OnClick(R.id.ll_show_delete)
    public void onShowDelete(View v) {
        showDeleteView(true);
    }

    @OnClick(R.id.tv_cancel)
    public void onCancelDelete(View v) {
        showDeleteView(false);
    }

    @OnClick(R.id.tv_delete)
    public void onDeleteClick(View v) {
        Collection<CompanyDto> companys = adapter.getData();

        // Checked oids are joined with a trailing comma, for example "7,9," for two checked
        // companies.
        StringBuilder sb = new StringBuilder();
        for (CompanyDto c : companys) {
            if (c.isCheck()) {
                sb.append(c.getOid());
                sb.append(",");
            }
        }

        String id = sb.toString();
        // A blank string means nothing was checked, so a hint is shown and no dialog opens.
        if (Strings.isBlank(id)) {
            showMsg(getString(R.string.s_delete_toast));
            return;
        }

        // Drops the final comma, turning "7,9," into "7,9"; the blank check above guarantees at
        // least one id plus its comma.
        final String companyId = id.substring(0, id.length() - 1);
        if (tipDialog == null) {
            tipDialog = new TipDialog(this);
        }
        // The dialog is created once, but its listener is replaced on every tap so confirming
        // deletes the ids collected by this tap.
        tipDialog.setOnConfirmListener(v1 -> {
            deleteCommit(companyId);
        });
        tipDialog.show();
        tipDialog.hideTitle();
        tipDialog.setContent(getString(R.string.s_confirm_delete_tip));
    }

    private void deleteCommit(String id) {
        DeleteCompany company = DeleteCompany.DeleteCompanyBuilder.aDeleteCompany().withCompanyIds(id).build();
        showLoading(true);
        // On success a toast is shown and the list is reloaded from the server.
        manager.deleteCompany(company).subscribe(new BaseObserver() {
            @Override
            public void onNext(Object o) {
                super.onNext(o);
                showMsg(getString(R.string.s_success));
                if (listHelper != null) {
                    listHelper.loadData();
                }
            }
        });
    }

    /**
     * Swaps the bottom bars and the adapter's edit mode; the items' check flags are left as they
     * are.
     */
    private void showDeleteView(boolean isShow) {
        isEdit = isShow;
        llBehavior.setVisibility(isShow ? View.GONE : View.VISIBLE);
        llDelete.setVisibility(isShow ? View.VISIBLE : View.GONE);

        adapter.isEdit(isShow);
        adapter.notifyDataSetChanged();
    }
}
