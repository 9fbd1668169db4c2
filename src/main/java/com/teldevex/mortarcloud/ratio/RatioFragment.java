/*
 * One tab of the ratio list, showing paged RatioDto records filtered by the type given at
 * creation. newInstance stores the type in the arguments, and initViewsAndEvents reads it back to
 * build a BaseLoadMoreHelper. That helper's load callback sends the page, the current keyword and,
 * unless the type is ALL, a match-type filter to RatioManager. refresh, pull-to-refresh and a
 * RefreshRatioEvent all call loadData, while scrolling loads the next page, and tapping a row
 * opens a view or edit screen depending on the record's state.
 */
package com.teldevex.mortarcloud.ratio;

import android.os.Bundle;
import android.support.annotation.IntDef;
import android.support.annotation.Nullable;
import android.view.View;

import com.teldevex.model.oem.RatioManager;
import com.teldevex.model.oem.body.RequestListBody;
import com.teldevex.model.oem.domain.RatioDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.ui.fragment.BaseLoadMoreFragment;
import com.ray.common.ui.utils.BaseLoadMoreHelper;
import com.selsatra.model.base.event.RefreshRatioEvent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collection;

import rx.Observable;

public class RatioFragment extends BaseLoadMoreFragment<RatioDto> {
    /**
     * These values are the tab types; for COMMON and CUSTOMIZE they are also the match-type value
     * sent in the request.
     */
    public static final int ALL = 0;
    public static final int COMMON = 1;
    public static final int CUSTOMIZE = 2;

    /**
     * Restricts newInstance arguments to the three constants only at compile time, since SOURCE
     * retention leaves no check at run time.
     */
    @IntDef({ALL, COMMON, CUSTOMIZE})
    @Retention(RetentionPolicy.SOURCE)
    private @interface RATIO_TYPE {
    }


    private BasicRatioManagementAdapter adapter;

    private static final String KET_DATE_TYPE = "key_data_type";
    private BaseLoadMoreHelper loadListHelper;
    private String keyWord;
    /**
     * Type read from the arguments; it also decides the empty-list message in showEmpty.
     */
    private int enterType;

    public static RatioFragment newInstance(@RATIO_TYPE int dataType) {
        RatioFragment fragment = new RatioFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(KET_DATE_TYPE, dataType);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void initViewsAndEvents(View rootView, @Nullable Bundle savedInstanceState) {
        super.initViewsAndEvents(rootView, savedInstanceState);
        RatioManager manager = new RatioManager();
        // Defaults to ALL when the argument is absent.
        enterType = getArguments().getInt(KET_DATE_TYPE, ALL);
        loadListHelper = new BaseLoadMoreHelper<RatioDto>(this, this) {
            @Override
            protected Observable<? extends Collection<RatioDto>> load(int pageIndex, int pageSize) {
                // enterType and keyWord are read on each page load, so refresh only has to change
                // keyWord before reloading.
                return manager.getRatioManager(getBody(pageIndex, pageSize, enterType));
            }
        };
        loadListHelper.loadData();
    }


    private RequestListBody getBody(int pageIndex, int pageSize, int matchType) {
        RequestListBody.RequestListBodyBuilder builder = RequestListBody.RequestListBodyBuilder.aBody();
        builder.widthPageIndex(String.valueOf(pageIndex));
        builder.widthPageSize(String.valueOf(pageSize));
        builder.widthKeyWord(keyWord);
        // ALL sends no match type at all, while COMMON sends "1" and CUSTOMIZE sends "2". For
        // example, every request from the CUSTOMIZE tab carries match type "2".
        if (matchType != ALL) {
            builder.widthMatchType(String.valueOf(matchType));
        }
        return builder.build();
    }

    @Override
    protected BaseLoadMoreRecyclerAdapter<RatioDto> getAdapter() {
        adapter = new BasicRatioManagementAdapter(getActivity());
        adapter.isNotBasic(true);
        adapter.setOnItemClickListener((view, position) -> {
            RatioDto item = adapter.getItem(position);
            // A record with state 1 opens the view-only ViewRatioActivity, and any other state
            // opens EditRatioActivity with key_edit set. Both screens get the template id under
            // key_id, and key_basic is true only when the matching type is the string "1".
            if (item.getState() == 1) {
                Bundle bundle = new Bundle();
                bundle.putString("key_id", item.getMatchingTplId());
                bundle.putBoolean("key_basic", "1".equals(item.getMatchingType()));
                readyGo(ViewRatioActivity.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("key_id", item.getMatchingTplId());
                bundle.putBoolean("key_basic", "1".equals(item.getMatchingType()));
                bundle.putBoolean("key_edit", true);
                readyGo(EditRatioActivity.class, bundle);
            }
        });
        return adapter;
    }

    @Override
    protected void scrollLoadMore() {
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


    /**
     * Called by the hosting activity on search; the keyword is stored even before the helper
     * exists, so the first load will use it.
     */
    public void refresh(String keyWord) {
        this.keyWord = keyWord;
        if (loadListHelper != null) {
            loadListHelper.loadData();
        }
    }

    @Override
    public void onEventMainThread(Object o) {
        super.onEventMainThread(o);
        // A RefreshRatioEvent reloads this tab from the start, and other events reach only the
        // superclass.
        if(o instanceof RefreshRatioEvent)
        {
            if(loadListHelper!=null)
                loadListHelper.loadData();
        }

    }

    @Override
    public void showEmpty(short emptyType) {
        // Returns early when there is no empty view to update.
        if (emptyView == null) return;
        switch (emptyType) {
            case 1:
                emptyView.showNoRecord();
                // Only the CUSTOMIZE tab replaces the no-record message, prompting the user to add
                // a ratio for the site.
                if (enterType == CUSTOMIZE) {
                    emptyView.setMessage("请为工地添加配比");
                }
                break;
            case 2:
                emptyView.showLoading();
                break;
            case 4:
                // Both error views retry through pullLoad, which reloads from the start.
                emptyView.showRequestError(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pullLoad();
                    }
                });
                break;
            case 3:
                emptyView.showNetworkError(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pullLoad();
                    }
                });
                break;
            // Any other code falls back to the no-record view without the custom message.
            default:
                emptyView.showNoRecord();
        }

    }


    @Override
    protected int getLayoutId() {
        return R.layout.layout_simple_swipe_recycler_view;
    }
}
