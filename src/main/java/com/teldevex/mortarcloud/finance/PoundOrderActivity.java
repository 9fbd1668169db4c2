/*
 * Lists accounting entries in pages from FinanceManager.accountEntryList, filtered by the search
 * keyword, and inserts a date header row wherever the creation day changes. BaseLoadMoreHelper
 * calls load for each page. The map step walks the page and compares each entry's day with the
 * time field, which keeps the last seen day across pages. Every full reload resets time to the
 * empty string first, so the first row gets a header again; this covers search, pull-to-refresh
 * and a return from the detail screen. Tapping an order row opens PondOrderDetailActivity for its
 * oid.
 */
package com.teldevex.mortarcloud.finance;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.teldevex.model.oem.FinanceManager;
import com.teldevex.model.oem.body.RequestListBody;
import com.teldevex.model.oem.domain.PonundOrderDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.DateUtils;
import com.teldevex.mortarcloud.utils.EditTextHelper;
import com.ray.common.ui.activity.BaseLoadMoreActivity;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.ui.utils.BaseLoadMoreHelper;
import com.ray.common.ui.utils.KeyBordUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * @desc 磅单入账
 */
public class PoundOrderActivity extends BaseLoadMoreActivity<PonundOrderDto> {


    /**
     * Request code passed when opening the detail screen.
     */
    private static final int KEY_POND_DETAIL = 2001;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.title_search_edt)
    EditText etSearch;

    private PondOrderAdapter adapter;

    private FinanceManager manager;

    private BaseLoadMoreHelper<PonundOrderDto> listHelper;
    /**
     * Search keyword sent in each page request; null until the first search.
     */
    private String siteName;

    /**
     * Day string of the last row added. Because it carries over between pages, a page that
     * continues the same day gets no extra header.
     */
    private String time = "";//时间分组的依据


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_simple_swipe_recycler_search_view;
    }


    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);

        EditTextHelper.initDeleteAble(etSearch, ivClear);
        setSearchHint(getString(R.string.s_hint_pound_order_search));

        manager = new FinanceManager();

        // Built after manager, which load uses, and before the first loadData.
        listHelper = new BaseLoadMoreHelper<PonundOrderDto>(this, this) {

            @Override
            protected Observable<? extends Collection<PonundOrderDto>> load(int index, int pageSize) {
                return manager.accountEntryList(getRequestBody(index, pageSize))
                        .map(new Func1<List<PonundOrderDto>, List<PonundOrderDto>>() {
                            @Override
                            public List<PonundOrderDto> call(List<PonundOrderDto> list) {

                                // Example: with time empty and rows on days A, A, B, the result is
                                // header A, row, row, header B, row. If the next page starts with
                                // day B, no header is added because time already holds B.
                                List<PonundOrderDto> result = new ArrayList<>();

                                for (PonundOrderDto obj : list) {
                                    long timeStamp = obj.getCreateTime();
                                    String ymdTime = DateUtils.getYMD(timeStamp);
                                    if (!time.equals(ymdTime)) {
                                        time = ymdTime;
                                        // The header copies only the row's createTime so that its
                                        // day can be shown; its other fields keep their defaults.
                                        PonundOrderDto group = new PonundOrderDto();
                                        group.setItemType(1); // date header row
                                        group.setCreateTime(timeStamp);
                                        result.add(group);
                                    }
                                    result.add(obj);
                                }

                                return result;
                            }
                        });
            }
        };
        listHelper.loadData();
    }

    @Override
    public void onSearch(String keyWord) {
        super.onSearch(keyWord);

        siteName = keyWord;

        if (listHelper != null) {
            // Reset before reloading from page one. Without it, the first row would get no header
            // if it shared the last day of the previous list.
            time = "";
            listHelper.loadData();
        }

        KeyBordUtils.hideKeyboard(etSearch);
    }

    private RequestListBody getRequestBody(int index, int pageSize) {

        RequestListBody.RequestListBodyBuilder builder = RequestListBody.RequestListBodyBuilder.aBody();
        builder.widthPageSize(String.valueOf(pageSize));
        // Index and page size come from the helper and are sent as strings.
        builder.widthPageIndex(String.valueOf(index));

        builder.widthKeyWord(siteName);

        return builder.build();
    }


    @Override
    protected BaseLoadMoreRecyclerAdapter getAdapter() {
        adapter = new PondOrderAdapter(mContext);

        adapter.setOnItemClickListener((view, position) -> {
            Bundle bundle = new Bundle();

            // Header rows carry no oid, so taps on them do nothing.
            PonundOrderDto obj = adapter.getItem(position);
            if (obj.getItemType() == 0) { // order row, not a date header
                bundle.putString(PondOrderDetailActivity.KEY_OID, obj.getOid());

                readyGoForResult(PondOrderDetailActivity.class, KEY_POND_DETAIL, bundle);
            }
        });
        return adapter;
    }

    @Override
    protected void scrollLoadMore() {
        if (listHelper != null) {
            // Load-more does not reset time, so headers continue from the previous page's last
            // day.
            listHelper.loadDataMore();
        }
    }

    @Override
    protected void pullLoad() {
        if (listHelper != null) {
            time = "";
            listHelper.loadData();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // PondOrderDetailActivity returns a non-null empty Intent on success, which passes this
        // check.
        if (data != null && resultCode == RESULT_OK) {

            if (listHelper != null) {
                time = "";
                listHelper.loadData();
            }
        }
    }
}
