/*
 * Shows a paged, searchable list of goods categories and hands the one the user taps back to the
 * calling activity. BaseLoadMoreHelper drives the paging: loadData serves the first load,
 * pull-to-refresh and each search, while loadDataMore serves scrolling. getBody builds every page
 * request from the page index, the page size and the current search text. Tapping an item sets
 * RESULT_OK with the chosen GoodsCategoryListItemDto under KEY_BACK_DATA and finishes.
 */
package com.teldevex.mortarcloud.external.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.teldevex.model.oem.CommodityCenterManager;
import com.teldevex.model.oem.body.RequestListBody;
import com.teldevex.model.oem.domain.GoodsCategoryListItemDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.external.adapter.AddProCategotyAdapter;
import com.teldevex.mortarcloud.utils.EditTextHelper;
import com.ray.common.ui.activity.BaseLoadMoreActivity;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.ui.utils.BaseLoadMoreHelper;
import com.ray.common.ui.utils.KeyBordUtils;

import java.util.Collection;

import rx.Observable;

public class AddProCategoryActivity extends BaseLoadMoreActivity<GoodsCategoryListItemDto> {

    private BaseLoadMoreHelper<GoodsCategoryListItemDto> loadListHelper;
    @BindView(R.id.title_search_edt)
    EditText etSearch;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    /**
     * Search text sent as catName on every page request. It is null until the first search and
     * changes only when the search key is pressed, not as the user types.
     */
    private String siteName;
    private AddProCategotyAdapter adapter;
    public static final String KEY_BACK_DATA = "key_back_data";

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_title_search_refresh_recycle;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);

        emptyView.setVisibility(View.VISIBLE);
        setBoldTitle("选择商品分类");
        setSearchHint("请输入要搜索的商品分类名称");
        EditTextHelper.initDeleteAble(etSearch,ivClear);
        CommodityCenterManager manager = new CommodityCenterManager();
        // The helper calls load once per page, and the body is built at that moment, so later
        // pages use whatever search text is current.
        loadListHelper = new BaseLoadMoreHelper<GoodsCategoryListItemDto>(this, this){

            @Override
            protected Observable<? extends Collection<GoodsCategoryListItemDto>> load(int pageIndex, int pageSize) {
                return manager.goodCategoryList(getBody(pageIndex,pageSize));
            }
        };
        loadListHelper.loadData();

        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Saves the text and reloads through loadData, the same call pull-to-refresh uses,
                // so the list restarts under the new filter; returning true consumes the search
                // action.
                siteName = etSearch.getText().toString();
                if (loadListHelper != null)
                    loadListHelper.loadData();
                KeyBordUtils.hideKeyboard(etSearch);
                return true;
            }
            return false;
        });
    }

    private RequestListBody getBody(int pageIndex, int pageSize){
        RequestListBody.RequestListBodyBuilder builder = RequestListBody.RequestListBodyBuilder.aBody();
        // Page index and size travel as strings; for example, page 2 with size 20 becomes "2" and
        // "20".
        builder.widthPageIndex(String.valueOf(pageIndex));
        builder.widthPageSize(String.valueOf(pageSize));
        builder.withCatName(siteName);
        return builder.build();
    }

    @Override
    protected BaseLoadMoreRecyclerAdapter getAdapter() {
        adapter = new AddProCategotyAdapter(this);
        adapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent();
            // The caller reads the tapped category from the result intent under KEY_BACK_DATA.
            intent.putExtra(KEY_BACK_DATA, adapter.getItem(position));
            setResult(RESULT_OK, intent);
            finish();
        });
        return adapter;
    }

    @Override
    protected void scrollLoadMore() {
        // Guarded because the helper exists only after initViewsAndEvents has run.
        if (loadListHelper != null)
            loadListHelper.loadDataMore();
    }

    @Override
    protected void pullLoad() {
        if (loadListHelper != null)
            loadListHelper.loadData();
    }
}
