/*
 * Lists pre-production records page by page and lets the user filter them by goods name. What a
 * tap does depends on the KEY_ADD launch flag: normally it opens the record's detail screen, and
 * with the flag set it returns the record to the caller. The anonymous BaseLoadMoreHelper built in
 * initViewsAndEvents does all the loading. Pull-to-refresh, a search, and an OK result with data
 * coming back from the add or detail screen each call loadData, while scrolling calls
 * loadDataMore. Every page request is built from the current siteName, so a search term stays
 * applied to later pages and refreshes until it is changed.
 */
package com.teldevex.mortarcloud.pre_produce;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.teldevex.model.oem.PreProManager;
import com.teldevex.model.oem.body.RequestListBody;
import com.teldevex.model.oem.domain.PreProDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.pre_produce.adapter.PreManagerAdapter;
import com.teldevex.mortarcloud.utils.EditTextHelper;
import com.ray.common.ui.activity.BaseLoadMoreActivity;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.ui.utils.BaseLoadMoreHelper;
import com.ray.common.ui.utils.KeyBordUtils;

import java.util.Collection;

import rx.Observable;

public class PreProduceManagerActivity extends BaseLoadMoreActivity<PreProDto> {

    /**
     * Request code used to launch both the add and the detail screens. onActivityResult never
     * compares against it, so any OK result that carries data triggers a reload.
     */
    private static final int REQUEST_REFRESH_CODE = 20000;

    @BindView(R.id.title_search_edt)
    EditText etSearch;

    @BindView(R.id.iv_clear)
    ImageView ivClear;

    @BindView(R.id.iv_add)
    ImageView ivAdd;

    private BaseLoadMoreHelper<PreProDto> listHelper;
    private PreProManager manager;
    private PreManagerAdapter adapter;
    /**
     * Holds the current search text and is sent as the goods-name filter; it stays null until the
     * first search.
     */
    private String siteName;
    public static final String KEY_ADD = "is_add";
    /**
     * When true, the list comes from the selection endpoint, the add button is hidden, and tapping
     * a row returns that row instead of opening its details.
     */
    private boolean isAddSelect;

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // A missing flag reads as false, which selects the plain management mode.
        isAddSelect = extras.getBoolean(KEY_ADD, false);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        EditTextHelper.initDeleteAble(etSearch, ivClear);
        setSearchHint(getString(R.string.s_hint_goods_search));

        manager = new PreProManager();

        // The helper calls load with a page index and page size. The mode branch re-reads
        // isAddSelect on every call.
        listHelper = new BaseLoadMoreHelper<PreProDto>(this, this) {
            @Override
            protected Observable<? extends Collection<PreProDto>> load(int pageIndex, int pageSize) {
                if (isAddSelect) {
                    return manager.getSelectPreProManager(getRequestBody(pageIndex, pageSize));
                }

                return manager.getPreProManager(getRequestBody(pageIndex, pageSize));
            }
        };

        listHelper.loadData();

        ivAdd.setVisibility(isAddSelect ? View.GONE : View.VISIBLE);
        ivAdd.setOnClickListener(view -> readyGoForResult(AddPreProduceActivity.class, REQUEST_REFRESH_CODE));
    }

    @Override
    public void onSearch(String text) {
        super.onSearch(text);
        siteName = text;

        // listHelper is only created in initViewsAndEvents, so this check skips loading if a
        // search arrives before it exists.
        if (listHelper != null) {
            listHelper.loadData();
        }
        KeyBordUtils.hideKeyboard(etSearch);
    }

    private RequestListBody getRequestBody(int pageIndex, int pageSize) {
        RequestListBody.RequestListBodyBuilder builder = RequestListBody.RequestListBodyBuilder.aBody();
        builder.widthPageIndex(String.valueOf(pageIndex));
        builder.widthPageSize(String.valueOf(pageSize));
        builder.withGoodsName(siteName);
        return builder.build();
    }

    @Override
    protected BaseLoadMoreRecyclerAdapter getAdapter() {
        adapter = new PreManagerAdapter(mContext);

        adapter.setOnItemClickListener((view, position) -> {
            PreProDto item = adapter.getItem(position);
            if (isAddSelect) {
                Intent intent = new Intent();
                // The PreProDto is returned under KEY_ADD, the same key that carried the launch
                // flag, so the caller reads the picked record back with that key.
                intent.putExtra(KEY_ADD, item);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("key_id", item.getOid());
                readyGoForResult(PreDetailActivity.class, REQUEST_REFRESH_CODE, bundle);
            }
        });

        return adapter;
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
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled result, or an OK result without an intent, leaves the current list
        // untouched.
        if (data == null || resultCode != RESULT_OK) {
            return;
        }

        if (listHelper != null) {
            listHelper.loadData();
        }

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_simple_swipe_recycler_search_view;
    }
}
