/*
 * Paged list of goods categories with add, edit and delete. A BaseLoadMoreHelper fetches pages
 * from CommodityCenterManager. It runs on setup, on pull-to-refresh, on scroll-to-end and on every
 * resume. The adapter built in getAdapter sends item clicks to the edit screen, and delete clicks
 * through a confirmation dialog to a delete request. The manager and helper are only created in
 * initViewsAndEvents, which is why the load callbacks null-check the helper.
 */
package com.teldevex.mortarcloud.external.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldevex.model.oem.CommodityCenterManager;
import com.teldevex.model.oem.body.CatIdsBody;
import com.teldevex.model.oem.body.PageIndexBody;
import com.teldevex.model.oem.domain.GoodsCategoryListItemDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.external.activity.AddOrEditCategoriesActivity;
import com.teldevex.mortarcloud.external.adapter.CategoriesAdapter;
import com.ray.common.dialogs.DialogHelp;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.ui.adapter.OnRecyclerItemClickListener;
import com.ray.common.ui.fragment.BaseLoadMoreFragment;
import com.ray.common.ui.utils.BaseLoadMoreHelper;
import com.selsatra.model.base.response.base.trans.RxSchedulers;

import java.util.Collection;

import rx.Observable;
import rx.Subscriber;

/**
 * desc : 分类
 */
@Deprecated
public class CategoriesFragment extends BaseLoadMoreFragment<GoodsCategoryListItemDto> {

    @BindView(R.id.tv_add)
    TextView tvAdd;
    private CommodityCenterManager commodityCenterManager;
    private BaseLoadMoreHelper loadMoreHelper;

    public static CategoriesFragment newInstance() {
        CategoriesFragment fragment = new CategoriesFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected void initViewsAndEvents(View rootView, @Nullable Bundle savedInstanceState) {
        super.initViewsAndEvents(rootView, savedInstanceState);
        //-----------网络相关
        commodityCenterManager = new CommodityCenterManager();
        // The helper supplies the target page and page size. This override only turns them into a
        // PageIndexBody and returns the category-list observable for that page.
        loadMoreHelper = new BaseLoadMoreHelper<GoodsCategoryListItemDto>(this, this) {
            @Override
            protected Observable<? extends Collection<GoodsCategoryListItemDto>> load(int targetPage, int pageSize) {
                PageIndexBody build = PageIndexBody.PageIndexBodyBuilder.aPageIndexBody()
                        .withPageIndex(targetPage)
                        .withPageSize(pageSize)
                        .build();
                return commodityCenterManager.goodCategoryList(build);
            }
        };
        loadMoreHelper.loadData();
    }

    /**
     * Both listeners capture this same adapter instance, so positions are resolved against the
     * data the list is showing.
     */
    @Override
    protected BaseLoadMoreRecyclerAdapter<GoodsCategoryListItemDto> getAdapter() {
        CategoriesAdapter adapter = new CategoriesAdapter(mActivity);
        adapter.setOnDelClickListener(new CategoriesAdapter.OnDelClickListener() {
            @Override
            public void del(int position) {
                delDialog(position, adapter);
            }
        });
        adapter.setOnItemClickListener(new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // Value 2 with the clicked item attached, versus value 1 with no item in
                // onViewClicked, is how the two entries into AddOrEditCategoriesActivity differ.
                bundle.putInt("AddOrEditCategories", 2);
                bundle.putParcelable("GoodsCategoryListItemDto", (Parcelable) adapter.getItem(position));
                readyGo(AddOrEditCategoriesActivity.class, bundle);
            }
        });
        return adapter;
    }

    private void delDialog(int position, CategoriesAdapter adapter) {
        DialogHelp.getConfirmDialog(mActivity, "是否删除当前分类？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The delete is requested before the dialog closes. The request is asynchronous,
                // so dismissal does not wait for the server's answer.
                delCategory(position, adapter);
                dialog.dismiss();
            }
        }).show();
    }

    private void delCategory(int position, CategoriesAdapter adapter) {
        // Sends exactly one category, converting its oid to a string for the catIds field.
        CatIdsBody body = CatIdsBody.CatIdsBodyBuilder.aCatIdsBody()
                .withCatIds(String.valueOf(adapter.getItem(position).getOid()))
                .build();
        // The indicator is turned off in both onCompleted and onError, the two terminal signals,
        // so it clears on success and on failure.
        showLoading(true);
        commodityCenterManager.deleteGoodsCategory(body)
                .compose(RxSchedulers.applyObservableAsync())
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {
                        showLoading(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showMsg(e.getMessage());
                        showLoading(false);
                    }

                    @Override
                    public void onNext(Boolean success) {
                        // Only a true result removes the row locally. A false result keeps the
                        // list unchanged and just reports the failure.
                        if (success) {
                            adapter.removeItem(adapter.getItem(position),true);
                            showMsg("删除成功");
                        } else {
                            showMsg("删除失败");
                        }
                    }
                });
    }

    @Override
    protected void scrollLoadMore() {
        // The helper exists only after initViewsAndEvents, so scroll or pull events that arrive
        // earlier are ignored.
        if (null != loadMoreHelper) {
            loadMoreHelper.loadDataMore();
        }
    }

    @Override
    protected void pullLoad() {
        if (null != loadMoreHelper) {
            loadMoreHelper.loadData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_categories;
    }

    @OnClick(R.id.tv_add)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        bundle.putInt("AddOrEditCategories", 1);
        readyGo(AddOrEditCategoriesActivity.class, bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != loadMoreHelper) {
            loadMoreHelper.loadData();
        }
    }
}
