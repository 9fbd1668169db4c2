/*
 * Shows the user's site addresses in a paged list and lets each row be edited, deleted or made the
 * default. Deleting and setting the default each ask for confirmation first. A BaseLoadMoreHelper
 * drives paging through the address list call: loadData runs on pull, on resume and after a
 * default change, and loadDataMore runs on scroll. When launched with TemporaryConfirmOrder set to
 * 1, tapping a row returns that address as the result and closes the screen. The add button and
 * the edit action open AddAddressActivity with type 2 or 1.
 */
package com.teldevex.mortarcloud.address;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldevex.model.oem.AddressManager;
import com.teldevex.model.oem.body.AddressIdBody;
import com.teldevex.model.oem.body.PageIndexBody;
import com.teldevex.model.oem.domain.SalesSiteAddressListItemDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.dialogs.DialogHelp;
import com.ray.common.ui.activity.BaseLoadMoreActivity;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.ui.adapter.OnRecyclerItemClickListener;
import com.ray.common.ui.utils.BaseLoadMoreHelper;
import com.selsatra.model.base.response.base.trans.RxSchedulers;

import java.util.Collection;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

/**
 * 地址列表
 */
public class AddressActivity extends BaseLoadMoreActivity<SalesSiteAddressListItemDto> {
    @BindView(R.id.btn_add)
    Button btnAdd;
    //1确认订单，取地址用
    private int confirmOrder;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_title_refresh_recycle;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // The default of 0 gives a plain list where row taps are ignored.
        this.confirmOrder = extras.getInt("TemporaryConfirmOrder", 0);
    }

    /**
     * This is created in initViewsAndEvents, and the null checks in the scroll, pull and resume
     * hooks cover calls that arrive before that.
     */
    private BaseLoadMoreHelper loadMoreHelper;
    private AddressManager manager;

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        btnAdd.setVisibility(View.VISIBLE);
        setBoldTitle(getString(R.string.s_address_title));
        manager = new AddressManager();

        loadMoreHelper = new BaseLoadMoreHelper<SalesSiteAddressListItemDto>(this,this) {
            @Override
            protected Observable<? extends Collection<SalesSiteAddressListItemDto>> load(int pageIndex, int pageSize) {
                // Builds a page request from the index and size the helper supplies, and returns
                // the service observable for that page's items.
                PageIndexBody body = PageIndexBody.PageIndexBodyBuilder.aPageIndexBody().withPageIndex(pageIndex).withPageSize(pageSize).build();
                return manager.salesSiteAddressList(body);
            }
        };
        //首次加载数据
        loadMoreHelper.loadData();
    }

    @OnClick(R.id.btn_add)
    public void onAddClicked() {
        Bundle bundle = new Bundle();
        // Because 2 is not 1, AddAddressActivity opens in add mode without an item.
        bundle.putInt("type", 2);
        readyGo(AddAddressActivity.class, bundle);
    }

    @Override
    protected BaseLoadMoreRecyclerAdapter getAdapter() {
        AddressAdapter adapter = new AddressAdapter(mContext);
        adapter.setOnHandleItemClickListener(new AddressAdapter.OnHandleItemClickListener() {
            @Override
            public void onEditClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                // Edit passes the row's item under the key that AddAddressActivity reads when type
                // is 1.
                bundle.putParcelable("SalesSiteAddressListItemDto",adapter.getItem(position));
                readyGo(AddAddressActivity.class, bundle);
            }

            @Override
            public void onDelClick(int position) {
                delDialog(adapter,position);
            }

            @Override
            public void onDefaultAddressClick(int position) {
                defaultAddressDialog(adapter,position);
            }
        });
        adapter.setOnItemClickListener(new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Outside confirm-order mode a row tap does nothing.
                if (confirmOrder == 1){
                    //1确认订单模式，给确认订单Activity回传数据
                    Intent intent = new Intent();
                    intent.putExtra("SalesSiteAddressListItemDto",adapter.getItem(position));
                    setResult(Activity.RESULT_OK,intent);
                    finish();
                }
            }
        });
        return adapter;
    }

    /**
     * 设置默认地址dialog
     */
    private void defaultAddressDialog(AddressAdapter adapter, int position) {
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The request starts only after the user confirms, and the dialog is dismissed
                // while it runs.
                defaultAddress(adapter,position);
                dialog.dismiss();
            }
        };
        DialogHelp.getConfirmDialog(mContext, "是否设置成默认地址？", listener).show();
    }

    /**
     * 请求设置默认地址
     */
    private void defaultAddress(AddressAdapter adapter, int position) {
        // The row's oid identifies which address the service should change.
        AddressIdBody body = AddressIdBody.AddressIdBodyBuilder.anAddressIdBody().withAddressId(adapter.getItem(position).getOid()).build();
        showLoading(true);
        Subscription subscription =  manager.setDefArddress(body).compose(RxSchedulers.applyObservableAsync())
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {
                        showLoading(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showLoading(false);
                        showMsg(e.getMessage());
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean){
                            // Reloads the list from the first page so the new default state shows.
                            loadMoreHelper.loadData();
                            showMsg("成功");
                        }else {
                            showMsg("失败");
                        }
                    }
                });
        subs.add(subscription);
    }

    /**
     * 删除地址dialog
     */
    private void delDialog(AddressAdapter adapter, int position) {
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                delAddress(adapter,position);
                dialog.dismiss();
            }
        };
        DialogHelp.getConfirmDialog(mContext, "是否删除当前地址？", listener).show();
    }

    /**
     * 请求删除地址
     */
    private void delAddress(AddressAdapter adapter, int position) {
        AddressIdBody body = AddressIdBody.AddressIdBodyBuilder.anAddressIdBody().withAddressId(adapter.getItem(position).getOid()).build();
        showLoading(true);
        Subscription subscription =  manager.salesSiteRemoveAddress(body).compose(RxSchedulers.applyObservableAsync())
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {
                        showLoading(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showLoading(false);
                        showMsg(e.getMessage());
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean){
                            // The deleted row is removed locally by its item rather than by
                            // reloading, so no new list request is made.
                            adapter.removeItem(adapter.getItem(position));
                            showMsg("成功");
                        }else {
                            showMsg("失败");
                        }
                    }
                });
        subs.add(subscription);
    }

    /**
     * Scrolling loads the next page through the helper, after anything already loaded.
     */
    @Override
    protected void scrollLoadMore() {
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

    /**
     * Reloading on every resume picks up changes saved in AddAddressActivity once it finishes and
     * this screen returns.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (loadMoreHelper != null) {
            loadMoreHelper.loadData();
        }
    }

}
