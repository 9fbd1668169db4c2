/*
 * Paged, pull-to-refresh list of outbound stock orders from which the user picks one. newInstance
 * stores a type filter in the arguments. initViewsAndEvents reads it and builds a
 * BaseLoadMoreHelper whose load calls StockManage.outStockDropDownList with a body from getBody,
 * then starts the first load. Scroll and pull callbacks ask the helper for the next page or a
 * reload, and tapping a row hands its StockDto back to the host activity as the result and closes
 * it.
 */
package com.teldevex.mortarcloud.stock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.teldevex.model.oem.StockManage;
import com.teldevex.model.oem.body.RequestListBody;
import com.teldevex.model.oem.domain.StockDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.ui.fragment.BaseLoadMoreFragment;
import com.ray.common.ui.utils.BaseLoadMoreHelper;
import com.ray.empty_view.EmptyView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collection;

import rx.Observable;

/**
 * 选择生产单
 *
 */
public class ChooseProOrderFragment extends BaseLoadMoreFragment<StockDto> {
    /**
     * Type filter values; ALL sends no type at all, and the others are sent as their decimal
     * string.
     */
    public static final int PACKAGE_TYPE = 2;
    public static final int CAR_TYPE = 1;
    public static final int ALL = 0;
    private static final String KET_CHOOSE = "key_choose";
    private static final String KET_DATE_TYPE = "key_data_type";

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    EmptyView emptyView;
    @BindView(R.id.tv_range_date)
    View tvRangeDateTip;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    private BaseLoadMoreHelper loadListHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_task_manager;
    }

    /**
     * Only the type is read back in this class; the choose flag is stored alongside it in the
     * arguments.
     */
    public static ChooseProOrderFragment newInstance(@PRODUCE_TYPE int type, boolean isChoose) {
        ChooseProOrderFragment fragment = new ChooseProOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KET_DATE_TYPE, type);
        bundle.putBoolean(KET_CHOOSE, isChoose);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
    }

    @Override
    protected void initViewsAndEvents(View view, @Nullable Bundle savedInstanceState) {
        super.initViewsAndEvents(view, savedInstanceState);

        StockManage model = new StockManage();
        Bundle bundle = getArguments();
        // Falls back to ALL when the type key is absent from the arguments.
        int pageType = bundle.getInt(KET_DATE_TYPE, ALL);

        // The helper calls load with each page's index and size; the captured model and pageType
        // stay fixed for the fragment's life.
        loadListHelper = new BaseLoadMoreHelper<StockDto>(this, this) {
            @Override
            protected Observable<? extends Collection<StockDto>> load(int pageIndex, int pageSize) {
                return model.outStockDropDownList(getBody(pageIndex, pageSize, pageType));
            }
        };
        loadListHelper.loadData();
    }

    private RequestListBody getBody(int pageIndex, int pageSize, int pageType) {
        RequestListBody.RequestListBodyBuilder builder = RequestListBody.RequestListBodyBuilder.aBody();
        builder.widthPageIndex(String.valueOf(pageIndex));
        builder.widthPageSize(String.valueOf(pageSize));

        // Zero means no filter, so the field is left out; CAR_TYPE builds a body with type "1",
        // while ALL builds one with only page index and size.
        if (pageType != 0) {
            builder.withType(String.valueOf(pageType));
        }

        return builder.build();
    }

    private ChooseProOrderAdapter adapter;

    @Override
    protected BaseLoadMoreRecyclerAdapter<StockDto> getAdapter() {
        adapter = new ChooseProOrderAdapter(getActivity());
        // The tapped StockDto goes under "key_add" with RESULT_OK, and the host activity finishes
        // so the caller's onActivityResult receives it.
        adapter.setOnItemClickListener((v, position) -> {
            StockDto stockDto = adapter.getItem(position);
            Intent intent = new Intent();
            intent.putExtra("key_add", stockDto);
            getActivity().setResult(Activity.RESULT_OK,intent);
            getActivity().finish();
        });
        return adapter;
    }

    @Override
    protected void scrollLoadMore() {
        // Scroll and pull requests are ignored until initViewsAndEvents has created the helper.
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
     * SOURCE retention keeps this marker out of the class file; it only tags newInstance's type
     * parameter.
     */
    @Retention(RetentionPolicy.SOURCE)
    private @interface PRODUCE_TYPE {
    }
}
