/*
 * Shows a paged, checkable list of goods and changes the listing state of the checked ones in one
 * batch. The shelfOrObtained extra picks the mode: 0 lists goods in state 1 and moves checked ones
 * to state 2, and any other value lists state 2 and moves them to state 1. The load-more helper
 * pages through scmGoodsList, and taps toggle an item's check and refresh the select-all icon.
 * Confirming the dialog collects the checked items into a comma list, calls scmUpdateGoodsState,
 * and reloads the list on success.
 */
package com.teldevex.mortarcloud.external.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldevex.model.oem.CommodityCenterManager;
import com.teldevex.model.oem.body.GoodsListBody;
import com.teldevex.model.oem.body.UpdateGoodsStateBody;
import com.teldevex.model.oem.domain.GoodsListItemDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.external.adapter.ShelfObtainedNewAdapter;
import com.ray.common.dialogs.DialogHelp;
import com.ray.common.ui.activity.BaseLoadMoreActivity;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.ui.adapter.OnRecyclerItemClickListener;
import com.ray.common.ui.utils.BaseLoadMoreHelper;
import com.ray.common.util.CollectionVerify;
import com.selsatra.model.base.response.SubscribeWrap;
import com.selsatra.model.base.response.base.trans.RxSchedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import rx.Observable;

public class ShelfObtainedActivity extends BaseLoadMoreActivity<GoodsListItemDto> {

    @BindView(R.id.tv_shelf_or_obtained)
    TextView tvShelfOrObtained;

    //上架或下架状态
    private int shelfOrObtained;
    private CommodityCenterManager centerManager;
    private BaseLoadMoreHelper loadMoreHelper;
    @BindView(R.id.ll_select_all)
    LinearLayoutCompat llSelectAll;
    /**
     * 是否是全选
     */
    private boolean isAllSelect = true;
    private ShelfObtainedNewAdapter adapter;

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Bundle.getInt returns 0 when the key is absent, so a missing extra opens the screen in
        // mode 0.
        shelfOrObtained = extras.getInt("shelf_or_obtained");
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        setTitle(shelfOrObtained == 0 ? "批量下架" : "批量上架");
        tvShelfOrObtained.setText(shelfOrObtained == 0 ? "下架" : "上架");
        centerManager = new CommodityCenterManager();
        // The helper calls load with the page index and size it tracks. The state sent here is the
        // one this mode lists, so mode 0 asks for state 1 goods.
        loadMoreHelper = new BaseLoadMoreHelper(this, this) {
            @Override
            protected Observable<? extends Collection> load(int pageIndex, int pageSize) {
                GoodsListBody body = GoodsListBody.GoodsListBodyBuilder.aGoodsListBody()
                        .withState(shelfOrObtained == 0 ? 1 : 2)
                        .withPageIndex(pageIndex)
                        .withPageSize(pageSize)
                        .build();
                return centerManager.scmGoodsList(body);
            }
        };
        loadMoreHelper.loadData();
    }

    @Override
    protected BaseLoadMoreRecyclerAdapter getAdapter() {
        // The adapter field is set only here. The item click handler, checkIsAllSelect and
        // shelfOrObtainedHandle all read it.
        adapter = new ShelfObtainedNewAdapter(mContext);
        adapter.setOnItemClickListener(new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                GoodsListItemDto item = adapter.getItem(position);
                // Flips the check on the tapped item, redraws only that row, then recomputes the
                // select-all icon from the whole list.
                item.setChecked(!item.getChecked());
                adapter.notifyItemChanged(position);
                checkIsAllSelect();
            }
        });
        return adapter;
    }

    /**
     * 检查是否全选了
     * 有一个没有选中就不是全选
     */
    private void checkIsAllSelect() {
        Collection<GoodsListItemDto> data = adapter.getData();
        // With an empty list the loop never runs, so isSelectAll stays true and the icon shows as
        // checked.
        boolean isSelectAll = true;
        for (GoodsListItemDto dto : data) {
            if (!dto.getChecked()) {
                isSelectAll = false;
                break;
            }
        }
        // Storing the result in isCheckAll keeps the next select-all tap in step: if every row was
        // ticked by hand, that tap clears them.
        isCheckAll = isSelectAll;
        ivSelect.setImageResource(isCheckAll ? R.drawable.checkbox_sel : R.drawable.checkbox_normal);
    }
    private boolean isCheckAll;
    @BindView(R.id.cb_select)
    ImageView ivSelect;

    @OnClick(R.id.ll_select_all)
    public void onSelectAllClicked() {
        // isCheckAll starts false, so the first tap selects all. The icon is set from the new
        // value after the adapter change.
        isCheckAll = !isCheckAll;
        if (isCheckAll) {
            adapter.selectAll();
        } else {
            adapter.unSelectAll();
        }
        ivSelect.setImageResource(isCheckAll ? R.drawable.checkbox_sel : R.drawable.checkbox_normal);
    }

    @Override
    protected void scrollLoadMore() {
        // The guard skips a call that arrives before initViewsAndEvents has created the helper.
        if (loadMoreHelper != null) {
            loadMoreHelper.loadDataMore();
        }
    }

    @Override
    protected void pullLoad() {
        if (loadMoreHelper != null) {
            loadMoreHelper.loadData();
        }
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_obtained;
    }

    @OnClick(R.id.tv_shelf_or_obtained)
    public void onViewClicked() {
        confirmDialog();
    }

    private void confirmDialog() {
            // The prompt text follows the mode, and the listener passed here runs the batch
            // change.
            DialogHelp.getConfirmDialog(mContext, shelfOrObtained == 0 ? "确定下架吗？" : "确定上架吗？",
                (dialog, which) -> {
                    shelfOrObtainedHandle();
                }
        ).show();
    }

    private  void shelfOrObtainedHandle(){
        //1、获取选中的数据
        List<GoodsListItemDto> checkedData = new ArrayList<>();
        Collection<GoodsListItemDto> data = adapter.getData();
        for (GoodsListItemDto item : data) {
            if (item.getChecked()) {
                checkedData.add(item);
            }
        }
        if (!CollectionVerify.isEffective(checkedData)) {
            showMsg("当前没有选中的商品");
            return;
        }
        //2、选中的数据容器中加载进所有选中的id
        StringBuffer itemIds = new StringBuffer();
        for (GoodsListItemDto id : checkedData) {
            // Each oid is followed by a comma, so checked oids 5 and 7 give "5,7," with a trailing
            // comma.
            itemIds.append(id.getOid()).append(",");
        }

        //3。加载body，调用批量上架或者下架的功能逻辑
        UpdateGoodsStateBody body = UpdateGoodsStateBody.UpdateGoodsStateBodyBuilder.anUpdateGoodsStateBody()
                .withGoodsIds(itemIds.toString())
                .withState(shelfOrObtained == 0 ?2 :1)
                .build();
        centerManager.scmUpdateGoodsState(body)
                .compose(RxSchedulers.applyObservableAsync())
                .subscribe(new SubscribeWrap<String>() {
                    @Override
                    public void onNext(String s) {
                        super.onNext(s);
                        showMsg(s);
                        showLoading(false);
                        // After a successful update the list is reloaded from the first page so
                        // the rows reflect the change.
                        loadMoreHelper.loadData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the list is not reloaded, so the checks stay set and the user
                        // can confirm again.
                        showMsg(e.getMessage());
                        showLoading(false);
                    }
                });

    }
}
