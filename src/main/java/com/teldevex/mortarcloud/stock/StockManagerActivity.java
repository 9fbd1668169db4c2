/*
 * Lists stock records in pages with search, pull-to-refresh and scroll load-more, in three modes
 * picked by the KEY_TYPE extra. getBundleExtras maps the mode to a request type and the isTotal
 * flag. initViewsAndEvents then builds a BaseLoadMoreHelper whose load calls
 * StockManage.getStockMain in total mode or stockList otherwise, each with a body from
 * getRequestBody. Search, refresh, scrolling and a returning OK result all reload through
 * listHelper. Tapping a row opens StockRecordActivity in total mode and StockDetailActivity
 * otherwise, passing the row's oid.
 */
package com.teldevex.mortarcloud.stock;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.teldevex.model.oem.StockManage;
import com.teldevex.model.oem.body.RequestListBody;
import com.teldevex.model.oem.domain.StockDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.EditTextHelper;
import com.ray.common.ui.activity.BaseLoadMoreActivity;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.ui.utils.BaseLoadMoreHelper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collection;

import rx.Observable;

public class StockManagerActivity extends BaseLoadMoreActivity<StockDto> {

    public static final String KEY_TYPE = "key_type";

    public  static final int IN_LIBRARY = 0;
    public  static final int OUT_LIBRARY = 1;
    public  static final int BOTH = 2;

    @BindView(R.id.title_search_edt)
    EditText etSearch;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.iv_add)
    ImageView ivAdd;


    private BaseLoadMoreHelper<StockDto> listHelper;
    private StockManage manager;
    private StockAdapter adapter;
    private int type;
    private String goodName;
    private boolean isTotal;
    private int requestType;
    private static final int REQUEST_REFRESH_CODE = 2000;

    @Override
    protected BaseLoadMoreRecyclerAdapter getAdapter() {
        adapter = new StockAdapter(this);
        // type comes from getBundleExtras, so the adapter shows the right code heading only if the
        // extras were read before this method runs.
        adapter.setType(type);
        adapter.setOnItemClickListener((view, position) -> {
            if (isTotal) {
                StockDto item = adapter.getItem(position);
                Bundle bundle = new Bundle();
                // The same "key_id" key as StockDetailActivity.KEY_ID, written here as a literal.
                bundle.putString("key_id", item.getOid());
                readyGo(StockRecordActivity.class,bundle);
            } else {
                StockDto item = adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString(StockDetailActivity.KEY_ID, item.getOid());
                readyGo(StockDetailActivity.class,bundle);
            }
        });
        return adapter;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Defaults to IN_LIBRARY when the extra is absent. IN_LIBRARY gives requestType 1,
        // OUT_LIBRARY gives 2, and BOTH leaves requestType at 0 and sets isTotal.
        type = extras.getInt(KEY_TYPE,IN_LIBRARY);
        if (type == IN_LIBRARY) {
            requestType = 1;
        }
        if (type == OUT_LIBRARY) {
            requestType = 2;
        }
        if (type == BOTH) {
            isTotal = true;
        }
    }

    @Override
    public void onTitleRightClick(View v) {
        super.onTitleRightClick(v);
        Bundle bundle = new Bundle();
        // Opens StockRecordActivity with an empty bundle, unlike the row click, which passes an
        // oid.
        readyGo(StockRecordActivity.class,bundle);

    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        EditTextHelper.initDeleteAble(etSearch, ivClear);
        setSearchHint(getString(R.string.s_hint_goods_search));
        // The add button is hidden in total mode, where requestType stays 0.
        ivAdd.setVisibility(isTotal ? View.GONE : View.VISIBLE);
        manager = new StockManage();
        listHelper = new BaseLoadMoreHelper<StockDto>(this, this) {

            @Override
            protected Observable<? extends Collection<StockDto>> load(int pageIndex, int pageSize) {
                // pageIndex and pageSize come from the helper; both endpoints get the same body,
                // so the current search word applies in either mode.
                if (isTotal){
                    return manager.getStockMain(getRequestBody(pageIndex, pageSize));
                }
                return manager.stockList(getRequestBody(pageIndex, pageSize));
            }
        };
        // Loads the first page at once; goodName has not been set yet, so this request carries no
        // search word.
        listHelper.loadData();

        ivAdd.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // AddStockActivity receives the numeric request type, 1 or 2, not the KEY_TYPE mode
            // value, under the same "key_type" key.
            bundle.putInt("key_type", requestType);
            readyGoForResult(AddStockActivity.class, REQUEST_REFRESH_CODE, bundle);
        });

        if (type == BOTH) {
            isTotal = true;
            showTitleRightIconRes(R.mipmap.ic_all_right);
            showTitleRightIcon(true);
        }


    }

    private RequestListBody getRequestBody(int pageIndex, int pageSize) {
        RequestListBody.RequestListBodyBuilder builder = RequestListBody.RequestListBodyBuilder.aBody();
        // Page index, page size and type are sent as strings; for example, page 2 of size 20 in
        // inbound mode gives "2", "20" and "1".
        builder.widthPageIndex(String.valueOf(pageIndex));
        builder.widthPageSize(String.valueOf(pageSize));
        builder.widthKeyWord(goodName);
        builder.withType(String.valueOf(requestType));
        return builder.build();
    }

    @Override
    public void onSearch(String word) {
        super.onSearch(word);
        // Every later page request, including load-more and refresh, uses the stored word until
        // the next search replaces it.
        goodName = word;
        // listHelper is null until initViewsAndEvents builds it, so calls that arrive earlier are
        // ignored.
        if (listHelper != null) {
            listHelper.loadData();
        }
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
        // Any OK result that carries data reloads from the first page, whatever the requestCode; a
        // null data intent skips the reload.
        if (data != null && resultCode == RESULT_OK) {
            if (listHelper != null) {
                listHelper.loadData();
            }
        }

    }

    @Retention(RetentionPolicy.SOURCE)
    private @interface ENTER_TYPE{
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_simple_swipe_recycler_search_view;
    }
}
