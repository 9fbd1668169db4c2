/*
 * Shows a paged, searchable list of sites and lets the user open, add, pick or batch-delete them.
 * A BaseLoadMoreHelper fetches pages through SiteManager with a request built from the page values
 * and the current siteName filter. Search, pull, OK results from other screens and successful
 * deletions all call its loadData. Item taps depend on the mode: in edit mode they toggle checks,
 * when started with key_select_site they return the tapped site, and otherwise they open
 * SiteInfoActivity for editing. The tap handler, the select-all row and the delete flow share
 * isEdit, isCheckAll and the per-item check flags.
 */
package com.teldevex.mortarcloud.site.out;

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

import com.teldevex.model.oem.SiteManager;
import com.teldevex.model.oem.body.site.DeleteSiteBody;
import com.teldevex.model.oem.body.site.SiteListBody;
import com.teldevex.model.oem.domain.SiteDto;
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

public class SiteManagerActivity extends BaseLoadMoreActivity<SiteDto> {

    /**
     * Request code used for both the add and the edit screens; onActivityResult does not compare
     * it, so any OK result that carries data refreshes the list.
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

    private SiteAdapter adapter;
    private TipDialog tipDialog;
    private boolean isEdit;

    private BaseLoadMoreHelper<SiteDto> listHelper;
    private SiteManager manager;
    private String siteName;

    /**
     * isCheckAll mirrors the select-all checkbox, and isSelectSite switches item taps to
     * pick-and-return mode.
     */
    private boolean isCheckAll;
    private boolean isSelectSite;

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Defaults to false, so a caller that omits the flag gets the normal open-for-edit
        // behaviour.
        isSelectSite = extras.getBoolean("key_select_site", false);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);

        EditTextHelper.initDeleteAble(etSearch, ivClear);

        setBoldTitle(getString(R.string.s_site_manager_title));
        tvBottomSed.setText(getString(R.string.s_add_site_bottom));

        etSearch.setHint(getString(R.string.s_hint_site_search));

        manager = new SiteManager();
        // load reads siteName at call time, so changing that field and calling loadData is enough
        // to apply a new filter.
        listHelper = new BaseLoadMoreHelper<SiteDto>(this, this) {
            @Override
            protected Observable<? extends Collection<SiteDto>> load(int pageIndex, int pageSize) {
                return manager.getSiteList(getRequestBody(pageIndex, pageSize));
            }
        };
        // The first fetch starts as soon as the screen is set up, while siteName is still null.
        listHelper.loadData();

        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action triggers a query; returning true consumes it, and
            // other actions fall through to default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                siteName = etSearch.getText().toString();
                if (listHelper != null) {
                    listHelper.loadData();
                }
                KeyBordUtils.hideKeyboard(etSearch);
                return true;
            }
            return false;
        });

        llCheck.setOnClickListener(v -> {
            Collection<SiteDto> datas = adapter.getData();
            // Flips the select-all state and copies it onto every loaded item, then redraws the
            // whole list, since any row may have changed.
            isCheckAll = !isCheckAll;
            for (SiteDto data : datas) {
                data.setCheck(isCheckAll);
            }
            ivCheck.setImageResource(isCheckAll ? R.drawable.checkbox_sel : R.drawable.checkbox_normal);
            adapter.notifyDataSetChanged();
        });
    }

    private SiteListBody getRequestBody(int pageIndex, int pageSize) {
        SiteListBody.SiteListBodyBuilder paramBuilder = SiteListBody.SiteListBodyBuilder.aSiteListBody();
        // Page values are sent as strings, because the body builder takes them that way.
        paramBuilder.withPageSize(String.valueOf(pageSize));
        paramBuilder.withPageIndex(String.valueOf(pageIndex));
        paramBuilder.withSiteName(siteName);
        return paramBuilder.build();
    }

    @Override
    protected BaseLoadMoreRecyclerAdapter getAdapter() {
        adapter = new SiteAdapter(mContext);
        adapter.setOnItemClickListener((view, position) -> {
            // Edit mode is tested first, so in a select-site launch a tap still only toggles its
            // check while deleting.
            if (isEdit) {
                SiteDto data = adapter.getItem(position);
                data.setCheck(!data.isCheck());
                adapter.notifyItemChanged(position);
                // Recomputes select-all after a single toggle so the header box matches the items.
                dealSingleOrAllCheck();
                return;
            }
            if (isSelectSite) {
                SiteDto data = adapter.getItem(position);
                Intent intent = new Intent();
                // Returns the tapped site under the same key that switched this mode on, then
                // closes the screen.
                intent.putExtra("key_select_site", data);
                setResult(RESULT_OK, intent);
                finish();
                return;
            }

            SiteDto data = adapter.getItem(position);
            Bundle bundle = new Bundle();
            // The edit screen receives only the site's oid under key_id, not the whole object.
            bundle.putSerializable("key_id", data.getOid());
            readyGoForResult(SiteInfoActivity.class, KEY_EDIT, bundle);
        });
        return adapter;
    }

    private void dealSingleOrAllCheck() {
        // Starts true and drops to false at the first unchecked item; with an empty list the loop
        // never runs, so the box shows as checked.
        boolean isAll = true;
        Collection<SiteDto> data = adapter.getData();
        for (SiteDto datum : data) {
            if (!datum.isCheck()) {
                isAll = false;
                break;
            }
        }
        isCheckAll = isAll;
        ivCheck.setImageResource(isCheckAll ? R.drawable.checkbox_sel : R.drawable.checkbox_normal);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_resource_management;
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
        // Adding reuses KEY_EDIT with no bundle, so SiteInfoActivity gets no key_id.
        readyGoForResult(SiteInfoActivity.class, KEY_EDIT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen, or one that returns OK without an intent, leaves the list as it is.
        if (data == null || resultCode != RESULT_OK) {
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
        Collection<SiteDto> datas = adapter.getData();
        // Joins the checked oids with commas: for example, checked oids 3 and 7 give "3,7,", and
        // the trailing comma is cut below to leave "3,7".
        StringBuilder builder = new StringBuilder();
        for (SiteDto data : datas) {
            if (data.isCheck()) {
                builder.append(data.getOid());
                builder.append(",");
            }
        }
        String siteIds = builder.toString();
        // The string is blank only when nothing was checked, since each checked item adds at least
        // a comma; in that case the user is told and no dialog opens.
        if (Strings.isBlank(siteIds)) {
            showMsg(getString(R.string.s_delete_toast));
            return;
        }
        siteIds = siteIds.substring(0, siteIds.length() - 1);
        // The dialog is created once and reused; its confirm listener is replaced on every tap, so
        // it always deletes the latest selection.
        if (tipDialog == null) {
            tipDialog = new TipDialog(this);
        }
        // The copy is needed because siteIds was reassigned, and the lambda can capture only
        // effectively final locals.
        String finalSiteIds = siteIds;
        tipDialog.setOnConfirmListener(v -> {
            deleteCommit(finalSiteIds);
        });
        tipDialog.show();
        tipDialog.hideTitle();
        tipDialog.setContent(getString(R.string.s_confirm_delete_tip));
    }

    private void deleteCommit(String ids) {
        DeleteSiteBody body = DeleteSiteBody.DeleteSiteBodyBuilder.aDeleteSiteBody().withSiteIds(ids).build();
        showLoading(true);
        // On success the server's message is shown and the list reloads; onError is not
        // overridden, so errors are handled by BaseObserver.
        manager.deleteSite(body)
                .subscribe(new BaseActivity.BaseObserver<ApiDataResult>() {
                    @Override
                    public void onNext(ApiDataResult result) {
                        super.onNext(result);
                        showMsg(result.getMsg());
                        if (listHelper != null) {
                            listHelper.loadData();
                        }
                    }
                });
    }

    /**
     * Edit mode swaps the normal bottom bar for the delete bar, tells the adapter, and redraws all
     * rows; the item check flags and isCheckAll keep their values when edit mode is left.
     */
    private void showDeleteView(boolean isEdit) {
        this.isEdit = isEdit;
        llBehavior.setVisibility(isEdit ? View.GONE : View.VISIBLE);
        llDelete.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        adapter.isEdit(isEdit);
        adapter.notifyDataSetChanged();
    }
}
