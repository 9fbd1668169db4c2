/*
 * Shows a paged list of goods requested with state 1, lets the user search them by name, edit
 * them, take them off sale or delete them, and opens screens for batch take-down and for adding
 * goods. initViewsAndEvents builds a BaseLoadMoreHelper whose load callback turns the current name
 * filter and the page into a GoodsListBody. Searches, pull-to-refresh, resume and scrolling all
 * reload through that helper. Item actions go from adapter callbacks through a confirmation dialog
 * into handleGoods, which sends the new state and removes the item on success.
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
import com.teldevex.mortarcloud.external.adapter.InSaleAdapter;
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

/**
 * <pre>
 *     desc   : 在售
 * </pre>
 */
public class InSaleFragment extends BaseLoadMoreFragment<GoodsListItemDto> {


    public static final String goodsListItemDto_key = "goodsListItemDto";
    /**
     * Extra key telling ShelfObtainedActivity which mode to open; this fragment passes 0.
     */
    public static final String SHELF_OR_OBTAINED = "shelf_or_obtained";

    @BindView(R.id.tv_shelf_or_obtained)
    TextView tvShelfOrObtained;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    private CommodityCenterManager centerManager;
    /**
     * Null until initViewsAndEvents runs, which is why the search, refresh, scroll and resume
     * paths check it first.
     */
    private BaseLoadMoreHelper loadMoreHelper;
    /**
     * Current search text from the latest position-0 search event; pull-to-refresh resets it to an
     * empty string.
     */
    private String name;

    public static InSaleFragment newInstance() {

        InSaleFragment fragment = new InSaleFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViewsAndEvents(View root, @Nullable Bundle savedInstanceState) {
        super.initViewsAndEvents(root, savedInstanceState);
        // The label reads "batch take off shelf".
        tvShelfOrObtained.setText("批量下架");
        centerManager = new CommodityCenterManager();

        loadMoreHelper = new BaseLoadMoreHelper(this, this) {
            @Override
            protected Observable<? extends Collection> load(int page, int pageSize) {
                // A name that Strings.isBlank rejects is sent as null rather than as blank text,
                // and state is fixed at 1; page and pageSize are supplied by the helper on each
                // load.
                GoodsListBody goodsListBody = GoodsListBody.GoodsListBodyBuilder.aGoodsListBody()
                        .withGoodsName(Strings.isBlank(name) ? null : name)
                        .withState(1)
                        .withPageIndex(page)
                        .withPageSize(pageSize)
                        .build();
                return centerManager.scmGoodsList(goodsListBody);
            }
        };
        // The first fetch happens here, with whatever name is set at this point.
        loadMoreHelper.loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchEvent(ProductsSearchEvent event) {
        // Only search events for position 0 apply to this list; other events leave name unchanged
        // and trigger nothing.
        if (0 == event.getPosition()) {
            name = event.getName();
            // An event can arrive before the helper exists; the name is then kept and applied by
            // the first load.
            if (null != loadMoreHelper) {
                loadMoreHelper.loadData();
            }
        }
    }

    @Override
    protected BaseLoadMoreRecyclerAdapter<GoodsListItemDto> getAdapter() {
        // The adapter reports item actions by position, and each action is wired here to a dialog
        // or to the edit screen.
        InSaleAdapter adapter = new InSaleAdapter(mActivity);
        adapter.setOnGoodsStatusHandleClickListener(new InSaleAdapter.OnGoodsStatusHandleClickListener() {
            @Override
            public void del(int position) {
                delGoodsDialog(position);
            }

            @Override
            public void obtained(int position) {
                obtainedGoodsDialog(position);
            }

            @Override
            public void edit(int position) {
                editGoods(position);
            }
        });
        return adapter;
    }

    private void editGoods(int position) {
        // Only the item's oid is passed to ReleaseGoodsActivity, under the key oid.
        GoodsListItemDto itemDto = adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("oid", itemDto.getOid());
        ActivityNavigationUtils.readyGo(mActivity, ReleaseGoodsActivity.class, bundle);
    }

    /**
     * Sends one goods id with the target state. On success it shows the server message and removes
     * that item from the list without reloading.
     */
    private void handleGoods(int position, Integer state) {
        showLoading(true, "加载中...");
        // The item is captured before the request, so removal targets the item itself rather than
        // a position that may have shifted while the request was pending.
        GoodsListItemDto goodsListItemDto = adapter.getItem(position);
        String oid = goodsListItemDto.getOid();
        UpdateGoodsStateBody updateGoodsStateBody = UpdateGoodsStateBody.UpdateGoodsStateBodyBuilder.anUpdateGoodsStateBody()
                .withGoodsIds(oid)
                .withState(state)
                .build();
        centerManager.scmUpdateGoodsState(updateGoodsStateBody)
                .compose(RxSchedulers.applyObservableAsyncMain())
                .subscribe(new SubscribeWrap<String>() {
                    @Override
                    public void onNext(String s) {
                        super.onNext(s);
                        showMsg(s);
                        adapter.removeItem(goodsListItemDto, true);
                        showLoading(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the item stays in the list and the loading indicator is
                        // hidden; the list is not reloaded.
                        showMsg(e.getMessage());
                        showLoading(false);
                    }
                });
    }

    private void obtainedGoodsDialog(int position) {
        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Confirming take-down sends state 2.
                handleGoods(position, 2);
            }
        };
        DialogHelp.getConfirmDialog(mActivity, "确定下架此商品吗？", onClickListener).show();
    }

    private void delGoodsDialog(int position) {
        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Confirming deletion sends state 0, through the same update call that take-down
                // uses.
                handleGoods(position, 0);
            }
        };
        DialogHelp.getConfirmDialog(mActivity, "是否删除此商品？", onClickListener).show();
    }

    @Override
    protected void scrollLoadMore() {
        if (null != loadMoreHelper) {
            loadMoreHelper.loadDataMore();
        }
    }

    @Override
    protected void pullLoad() {
        if (null != loadMoreHelper) {
            // Pull-to-refresh clears the search text, so the refreshed list is not filtered by the
            // old name.
            name = "";
            loadMoreHelper.loadData();
        }
    }


    @OnClick(R.id.tv_shelf_or_obtained)
    public void onTvShelfOrObtainedClicked() {
        Bundle bundle = new Bundle();
        // Mode 0 is what this fragment passes to ShelfObtainedActivity.
        bundle.putInt(SHELF_OR_OBTAINED, 0);
        readyGo(ShelfObtainedActivity.class, bundle);
    }

    @OnClick(R.id.tv_add)
    public void onTvAddClicked() {
        ActivityNavigationUtils.readyGo(mActivity, ReleaseGoodsActivity.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment resumes, so changes made on the add, edit or batch
        // screens appear after returning.
        if (null != loadMoreHelper) {
            loadMoreHelper.loadData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_in_sale;
    }
}
