/*
 * Lists goods with state 2, one page at a time, optionally filtered by a name taken from search
 * events. The user can shelve, delete or edit each good, open batch shelving, or add a new good.
 * The helper's load callback reads the current name each time it runs, so a search event, a pull
 * refresh and onResume each reload the list with the filter in force at that moment. Row actions
 * from the adapter go through confirm dialogs into handleGoods. handleGoods sends a state update
 * and removes the row when the update succeeds.
 */
package com.teldevex.mortarcloud.external.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldevex.model.oem.CommodityCenterManager;
import com.teldevex.model.oem.body.GoodsListBody;
import com.teldevex.model.oem.body.UpdateGoodsStateBody;
import com.teldevex.model.oem.domain.GoodsListItemDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.event.ProductsSearchEvent;
import com.teldevex.mortarcloud.external.activity.ReleaseGoodsActivity;
import com.teldevex.mortarcloud.external.activity.ShelfObtainedActivity;
import com.teldevex.mortarcloud.external.adapter.StorehouseAdapter;
import com.ray.common.dialogs.DialogHelp;
import com.ray.common.lang.Strings;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.ui.fragment.BaseLoadMoreFragment;
import com.ray.common.ui.utils.ActivityNavigationUtils;
import com.ray.common.ui.utils.BaseLoadMoreHelper;
import com.selsatra.model.base.response.SubscribeWrap;
import com.selsatra.model.base.response.base.trans.RxSchedulers;

import java.util.Collection;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

public class StorehouseFragment extends BaseLoadMoreFragment<GoodsListItemDto> {
    @BindView(R.id.tv_shelf_or_obtained)
    TextView tvShelfOrObtained;
    @BindView(R.id.tv_add)
    TextView tvAdd;

    private BaseLoadMoreHelper loadMoreHelper;
    private CommodityCenterManager centerManager;

    public static StorehouseFragment newInstance() {
        StorehouseFragment fragment = new StorehouseFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViewsAndEvents(View view, @Nullable Bundle savedInstanceState) {
        super.initViewsAndEvents(view, savedInstanceState);
        tvShelfOrObtained.setText("批量上架");
        centerManager = new CommodityCenterManager();
        loadMoreHelper = new BaseLoadMoreHelper(this, this) {
            @Override
            protected Observable<? extends Collection> load(int pageIndex, int pageSize) {
                // A blank name is sent as null rather than as an empty or whitespace string.
                GoodsListBody body = GoodsListBody.GoodsListBodyBuilder.aGoodsListBody()
                        .withGoodsName(Strings.isBlank(name) ? null : name)
                        .withState(2)
                        .withPageSize(pageSize)
                        .withPageIndex(pageIndex)
                        .build();
                return centerManager.scmGoodsList(body);
            }
        };
        loadMoreHelper.loadData();
    }

    //搜索栏
    private String name;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchEvent(ProductsSearchEvent event) {
        // Only events with position 1 are handled, and all others are ignored.
        if (event.getPosition() == 1){
            name = event.getName();
            // An event that arrives before the helper exists still stores the name, so the first
            // load uses it.
            if (loadMoreHelper != null) {
                loadMoreHelper.loadData();
            }
        }

    }

    @Override
    protected BaseLoadMoreRecyclerAdapter<GoodsListItemDto> getAdapter() {
        StorehouseAdapter adapter = new StorehouseAdapter(mActivity);
        // Delete and shelve ask for confirmation first, while edit opens the editor directly.
        adapter.setOnGoodsStatusHandleClickListener(new StorehouseAdapter.OnGoodsStatusHandleClickListener() {
            @Override
            public void del(int position) {
                delGoodsDialog(position);
            }

            @Override
            public void obtained(int position) {
                shelfGoodsDialog(position);
            }

            @Override
            public void edit(int position) {
                editGoods(position);
            }
        });
        return adapter;
    }

    private void editGoods(int position) {
        // The row's oid goes to ReleaseGoodsActivity under "oid". onTvAddClicked opens the same
        // activity without it.
        GoodsListItemDto item = adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("oid", item.getOid());
        ActivityNavigationUtils.readyGo(mActivity, ReleaseGoodsActivity.class, bundle);
    }

    /**
     * The loading indicator is shown before the request and hidden on both success and error. Only
     * one goods id is sent per call.
     */
    private void handleGoods(int position, Integer state) {
        showLoading(true, "加载中...");
        // The row object is captured before the request, so the success handler removes that item
        // even if positions have shifted meanwhile.
        GoodsListItemDto goodsListItemDto = adapter.getItem(position);
        String oid = goodsListItemDto.getOid();
        UpdateGoodsStateBody body = UpdateGoodsStateBody.UpdateGoodsStateBodyBuilder.anUpdateGoodsStateBody()
                .withGoodsIds(oid)
                .withState(state)
                .build();
        centerManager.scmUpdateGoodsState(body).compose(RxSchedulers.applyObservableAsyncMain())
                .subscribe(new SubscribeWrap<String>() {
                    @Override
                    public void onNext(String s) {
                        super.onNext(s);
                        showMsg(s);
                        // On error this line is never reached, and the row stays in the list.
                        adapter.removeItem(goodsListItemDto, true);
                        showLoading(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showMsg(e.getMessage());
                        showLoading(false);
                    }
                });
    }


    private void shelfGoodsDialog(int position) {
        DialogHelp.getConfirmDialog(mActivity, "确定上架此商品吗？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // State 1 is sent when shelving, and the delete dialog below sends 0.
                handleGoods(position, 1);
            }
        }).show();
    }

    private void delGoodsDialog(int position) {
        DialogHelp.getConfirmDialog(mActivity, "是否删除此商品？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                handleGoods(position, 0);
            }
        }).show();
    }

    @Override
    protected void scrollLoadMore() {
        if (loadMoreHelper != null) {
            loadMoreHelper.loadDataMore();
        }
    }

    @Override
    protected void pullLoad() {
        if (loadMoreHelper != null) {
            // A pull clears the search name before reloading, so the refreshed list is unfiltered.
            name = "";
            loadMoreHelper.loadData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_in_sale;
    }

    @OnClick(R.id.tv_shelf_or_obtained)
    public void onTvShelfOrObtainedClicked() {
        Bundle bundle = new Bundle();
        // The value 1 under "shelf_or_obtained" is the flag that ShelfObtainedActivity receives
        // from this screen.
        bundle.putInt("shelf_or_obtained", 1);
        readyGo(ShelfObtainedActivity.class, bundle);
    }

    @OnClick(R.id.tv_add)
    public void onTvAddClicked() {
        ActivityNavigationUtils.readyGo(mActivity, ReleaseGoodsActivity.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is reloaded on every resume, so changes made in the activities opened from here
        // show after returning. A resume before the helper exists is skipped.
        if (loadMoreHelper != null) {
            loadMoreHelper.loadData();
        }
    }
}
