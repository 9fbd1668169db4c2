/*
 * Shows a searchable, paged list of basic ratios loaded through RatioManager.getBasicRatioManager,
 * and opens a tapped row in an editor or a viewer. initViewsAndEvents creates the manager and a
 * BaseLoadMoreHelper whose load callback builds each page request from the page index, the page
 * size and the siteName keyword. Searching, pull-to-refresh and a RefreshRatioEvent all call
 * loadData on the helper, while scrolling calls loadDataMore. onSearch and getRequestBody share
 * siteName, so a search has to store the keyword before it triggers a load.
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

public class BasicRatioManagementActivity extends BaseLoadMoreActivity<RatioDto> {

    @BindView(R.id.title_search_edt)
    EditText etSearch;
    @BindView(R.id.iv_clear)
    ImageView ivClear;

    private RatioManager manager;
    private BaseLoadMoreHelper<RatioDto> listHelper;
    private BasicRatioManagementAdapter adapter;

    /**
     * Keyword added to every page request; it stays null until the first search, so the first load
     * passes null to widthKeyWord.
     */
    private String siteName;

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        EditTextHelper.initDeleteAble(etSearch, ivClear);
        setSearchHint(getString(R.string.s_hint_basic_ratio_search));

        manager = new RatioManager();

        // Built after manager is assigned because the load override reads manager each time the
        // helper asks for a page.
        listHelper = new BaseLoadMoreHelper<RatioDto>(this, this) {
            @Override
            protected Observable<? extends Collection<RatioDto>> load(int pageIndexValue, int pageSizeValue) {
                return manager.getBasicRatioManager(getRequestBody(pageIndexValue, pageSizeValue));
            }
        };
        listHelper.loadData();
    }

    @Override
    public void onSearch(String word) {
        super.onSearch(word);
        // Stored before loadData so that the first request of the new load already carries the
        // typed keyword.
        this.siteName = word;
        // listHelper is assigned only in initViewsAndEvents; this guard stops a search that
        // arrives earlier from throwing.
        if (listHelper != null) {
            listHelper.loadData();
        }

        KeyBordUtils.hideKeyboard(etSearch);
    }

    /**
     * The builder takes strings, so for page index 2 and size 10 the body carries "2", "10" and
     * whatever keyword was last searched.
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
        // Kept in a field because the click listener looks up the tapped RatioDto through it by
        // position.
        adapter = new BasicRatioManagementAdapter(mContext);
        adapter.setOnItemClickListener((view, position) -> {
            RatioDto item = adapter.getItem(position);
            // Ratios in state "0" open in the editor, all others read-only
            if ("0".equals(item.getMatchingState())) {
                Bundle args = new Bundle();
                // Both branches pass the row's oid under key_id and set key_basic; only the editor
                // branch also sets key_edit to true.
                args.putString("key_id", item.getOid());
                args.putBoolean("key_edit", true);
                args.putBoolean("key_basic", true);
                readyGo(EditRatioActivity.class, args);
            } else {
                Bundle args = new Bundle();
                args.putString("key_id", item.getOid());
                args.putBoolean("key_basic", true);
                readyGo(ViewRatioActivity.class, args);
            }
        });
        return adapter;
    }

    @Override
    protected void scrollLoadMore() {
        // Scrolling calls loadDataMore, while pullLoad, onSearch and refresh events call loadData.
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
        // A RefreshRatioEvent posted from anywhere reloads the list, keeping the current keyword.
        if (event instanceof RefreshRatioEvent) {
            if (listHelper != null) {
                listHelper.loadData();
            }
        }
    }
}
