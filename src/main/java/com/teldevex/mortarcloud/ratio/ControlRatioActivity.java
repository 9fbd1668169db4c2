/*
 * Shows a searchable, paged list of control ratios loaded through RatioManager.controlRatioList
 * and drawn by ControlAdapter. initViewsAndEvents creates the manager and a BaseLoadMoreHelper
 * whose load callback builds each request from the page index, the page size and the siteName
 * keyword. Searching, pull-to-refresh and a RefreshRatioEvent call loadData, and scrolling calls
 * loadDataMore. A tapped row always opens ViewRatioActivity, keyed by the row's matching template
 * id.
 */
package com.teldevex.mortarcloud.ratio;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.teldevex.model.oem.RatioManager;
import com.teldevex.model.oem.body.RequestListBody;
import com.teldevex.model.oem.domain.RatioDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.EditTextHelper;
import com.ray.common.ui.activity.BaseLoadMoreActivity;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.ui.utils.BaseLoadMoreHelper;
import com.ray.common.ui.utils.KeyBordUtils;
import com.selsatra.model.base.event.RefreshRatioEvent;

import java.util.Collection;

import rx.Observable;

public class ControlRatioActivity extends BaseLoadMoreActivity<RatioDto> {

    @BindView(R.id.title_search_edt)
    EditText etSearch;
    @BindView(R.id.iv_clear)
    ImageView ivClear;

    private RatioManager manager;
    private BaseLoadMoreHelper<RatioDto> listHelper;
    private ControlAdapter adapter;

    /**
     * Search keyword shared by onSearch and getRequestBody; it is null until the user first
     * searches.
     */
    private String siteName;

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        EditTextHelper.initDeleteAble(etSearch, ivClear);
        setSearchHint(getString(R.string.s_hint_basic_ratio_search));

        manager = new RatioManager();

        // Created after manager is assigned because the load override uses manager for every page.
        listHelper = new BaseLoadMoreHelper<RatioDto>(this, this) {
            @Override
            protected Observable<? extends Collection<RatioDto>> load(int pageIndexValue, int pageSizeValue) {
                return manager.controlRatioList(getRequestBody(pageIndexValue, pageSizeValue));
            }
        };
        listHelper.loadData();
    }

    @Override
    public void onSearch(String word) {
        super.onSearch(word);
        // Stored before the reload so the new request carries this keyword.
        this.siteName = word;
        // Null until initViewsAndEvents has run, so an early search is ignored rather than
        // crashing.
        if (listHelper != null) {
            listHelper.loadData();
        }

        KeyBordUtils.hideKeyboard(etSearch);
    }

    /**
     * For page index 1 and size 20 this yields a body with "1", "20" and the current keyword,
     * which may be null.
     */
    private RequestListBody getRequestBody(int pageIndexValue, int pageSizeValue) {
        RequestListBody.RequestListBodyBuilder builder = RequestListBody.RequestListBodyBuilder.aBody();
        builder.widthPageSize(String.valueOf(pageSizeValue));
        builder.widthPageIndex(String.valueOf(pageIndexValue));
        builder.widthKeyWord(siteName);
        return builder.build();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_simple_swipe_recycler_search_view;
    }

    @Override
    protected BaseLoadMoreRecyclerAdapter getAdapter() {
        adapter = new ControlAdapter(mContext);
        adapter.setOnItemClickListener((view, position) -> {
            RatioDto item = adapter.getItem(position);
            Bundle args = new Bundle();
            // Unlike the basic list, the id passed here is getMatchingTplId rather than getOid,
            // and key_control is set in place of key_basic.
            args.putString("key_id", item.getMatchingTplId());
            args.putBoolean("key_control", true);
            readyGo(ViewRatioActivity.class, args);
        });
        return adapter;
    }

    @Override
    protected void scrollLoadMore() {
        // Same null guard as the other loaders; scrolling asks the helper for the next page.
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
    public void onEventMainThread(Object event) {
        super.onEventMainThread(event);
        // Any RefreshRatioEvent reloads the list with the current keyword.
        if (event instanceof RefreshRatioEvent) {
            if (listHelper != null) {
                listHelper.loadData();
            }
        }
    }
}
