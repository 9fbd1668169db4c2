/*
 * Paged, searchable list of price-change documents. BaseLoadMoreHelper calls load with a page
 * index and size. load builds a RequestListBody from those values and the current siteName
 * keyword, then asks FinanceManager.getPriceChangeDoc for that page. Searching and pull-to-refresh
 * call loadData, and scrolling to the end calls loadDataMore. Tapping a row opens
 * ChangePriceDocDetailActivity with the row's oid. Returning with RESULT_OK and an intent reloads
 * the list.
 */
package com.teldevex.mortarcloud.finance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.teldevex.model.oem.FinanceManager;
import com.teldevex.model.oem.body.RequestListBody;
import com.teldevex.model.oem.domain.ChangePriceDocDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.EditTextHelper;
import com.ray.common.ui.activity.BaseLoadMoreActivity;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.ui.utils.BaseLoadMoreHelper;
import com.ray.common.ui.utils.KeyBordUtils;

import java.util.Collection;

import rx.Observable;

public class ChangePriceDocActivity extends BaseLoadMoreActivity<ChangePriceDocDto> {
    @BindView(R.id.title_search_edt)
    EditText etSearch;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.tool_bar)
    View rootView;

    // region 数据
    private BaseLoadMoreHelper<ChangePriceDocDto> listHelper;
    private FinanceManager manager;
    /**
     * Search keyword sent in every request; it is null until the first search.
     */
    private String siteName;
    // end region

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
    }


    /**
     * The toolbar view is recoloured here, and the list is loaded with no keyword.
     */
    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        EditTextHelper.initDeleteAble(etSearch, ivClear);
        rootView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_0084FF));
        setSearchHint("请您输入工地名称或商品名称");
        manager = new FinanceManager();
        listHelper = new BaseLoadMoreHelper<ChangePriceDocDto>(this, this) {
            @Override
            protected Observable<? extends Collection<ChangePriceDocDto>> load(int index, int size) {
                return manager.getPriceChangeDoc(getRequestBody(index, size));
            }
        };
        listHelper.loadData();
    }

    @Override
    public void onSearch(String trim) {
        super.onSearch(trim);
        // The keyword is stored before loadData, so the request that follows already uses it.
        siteName = trim;
        if (null != listHelper) {
            listHelper.loadData();
        }
        KeyBordUtils.hideKeyboard(etSearch);
    }

    private RequestListBody getRequestBody(int index, int size) {
        RequestListBody.RequestListBodyBuilder builder = RequestListBody.RequestListBodyBuilder.aBody();
        // Paging values are sent as strings; for example, index 2 and size 20 become "2" and "20".
        builder.widthPageSize(String.valueOf(size));
        builder.widthPageIndex(String.valueOf(index));
        builder.widthKeyWord(siteName);
        return builder.build();
    }

    @Override
    protected BaseLoadMoreRecyclerAdapter getAdapter() {
        ChangePriceDocAdapter adapter = new ChangePriceDocAdapter(mContext);
        adapter.setOnItemClickListener((view, position) -> {
            Bundle bundle = new Bundle();
            // The detail activity receives the record's oid under the literal key key_detail_id.
            bundle.putString("key_detail_id", adapter.getItem(position).getOid());
            readyGo(ChangePriceDocDetailActivity.class, bundle);
        });
        return adapter;
    }

    @Override
    protected void scrollLoadMore() {
        if (null != listHelper) {
            listHelper.loadDataMore();
        }
    }

    @Override
    protected void pullLoad() {
        if (null != listHelper) {
            listHelper.loadData();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A reload happens only when the result is OK and an intent came back; RESULT_OK with null
        // data leaves the list as it was.
        if (null != data && resultCode == Activity.RESULT_OK) { // 返回成功后刷新数据
            if (null != listHelper) {
                listHelper.loadData();
            }
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_change_price_doc;
    }

}
