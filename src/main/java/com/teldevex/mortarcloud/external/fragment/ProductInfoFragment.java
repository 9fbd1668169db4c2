/*
 * Lists the goods attached to one contract, taken from the ContactDto in the fragment arguments,
 * and lets the user open an item for editing, delete it with a long press, or add new goods
 * through another screen. loadData fetches the contract detail and fills the adapter; delete and
 * add each send their own request and then call loadData again to refresh. Adding is a round trip:
 * onTvAddClicked starts ContractAddActivity2_1 for a result, and onActivityResult passes the
 * returned product to addGoods. contactDto must be present in the arguments, because every request
 * and the add launch read its oid.
 */
package com.teldevex.mortarcloud.external.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldevex.model.oem.ContactManager;
import com.teldevex.model.oem.body.AddOrUpdateCompactGoodsBody;
import com.teldevex.model.oem.body.CompactDetailBody;
import com.teldevex.model.oem.body.CompactGoodsBody;
import com.teldevex.model.oem.domain.AddCompactProductDto;
import com.teldevex.model.oem.domain.CompactDetailDto;
import com.teldevex.model.oem.domain.ContactDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.external.activity.ContractAddActivity2_1;
import com.teldevex.mortarcloud.external.activity.ProductInfoEditActivity;
import com.teldevex.mortarcloud.external.adapter.AddProductAdapter;
import com.teldevex.mortarcloud.utils.CommonItemDecoration;
import com.orhanobut.logger.Logger;
import com.ray.common.dialogs.DialogHelp;
import com.ray.common.ui.adapter.OnRecyclerItemClickListener;
import com.ray.common.ui.adapter.OnRecyclerItemLongClickListener;
import com.ray.common.ui.fragment.BaseFragment;
import com.selsatra.model.base.response.base.trans.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;

public class ProductInfoFragment extends BaseFragment {


    /**
     * Request code matched in onActivityResult to recognise the add screen's reply.
     */
    public static final int REQUEST_CODE_ADD = 1;

    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.tv_add)
    TextView tvAdd;

    private AddProductAdapter adapter;

    private ContactManager manager;
    /**
     * Read from the ContactDto argument key; every request here uses its oid.
     */
    private ContactDto contactDto;

    public static ProductInfoFragment newInstance(Bundle bundle) {

        ProductInfoFragment fragment = new ProductInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        contactDto = bundle.getParcelable("ContactDto");
    }

    @Override
    protected void initViewsAndEvents(View root, @Nullable Bundle savedInstanceState) {

        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        rv.addItemDecoration(new CommonItemDecoration(mActivity, 1));
        // The adapter is kept in a field because the click handlers and every reload go through
        // it.
        adapter = new AddProductAdapter(mActivity, 0);
        rv.setAdapter(adapter);

        // A tap opens ProductInfoEditActivity with the whole item as a parcel under the key
        // AddCompactProductDto.
        adapter.setOnItemClickListener(new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                AddCompactProductDto itemDto = adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putParcelable("AddCompactProductDto", itemDto);
                readyGo(ProductInfoEditActivity.class, bundle);
            }
        });
        adapter.setOnItemLongClickListener(new OnRecyclerItemLongClickListener<RecyclerView.ViewHolder>() {

            @Override
            public boolean onItemLongClick(RecyclerView.ViewHolder holder, View v, int position) {
                AddCompactProductDto itemDto = adapter.getItem(position);
                delGood(itemDto.getOid());
                return true;
            }
        });


        // The manager must exist before loadData, which is called right after.
        manager = new ContactManager();
        loadData();
    }

    private void loadData() {
        // Requests the contract detail by the oid of contactDto, so contactDto must be non-null
        // here.
        CompactDetailBody compactDetailBody = CompactDetailBody.CompactDetailBodyBuilder.aCompactDetailBody()
                .withCompactId(contactDto.getOid())
                .build();
        Subscription subscription = manager.compactDetail(compactDetailBody)
                .compose(RxSchedulers.<CompactDetailDto>applyObservableAsync())
                .subscribe(new BaseObserver<CompactDetailDto>() {
                    @Override
                    public void onNext(CompactDetailDto dto) {
                        // A null detail falls back to an empty list, which clears the adapter;
                        // when the detail is present, its goods list is passed on as is.
                        List<AddCompactProductDto> goods = new ArrayList<>();
                        if (null != dto) {
                            goods = dto.getGoods();
                        }
                        adapter.setData(goods);
                    }
                });
        // Kept in subs along with this fragment's other subscriptions.
        subs.add(subscription);
    }

    /**
     * 删除商品
     */
    private void delGood(String oid) {
        // Nothing is sent until the user confirms; the single oid becomes the id list of the batch
        // delete request.
        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                CompactGoodsBody compactGoodsBody = CompactGoodsBody.CompactGoodsBodyBuilder.aCompactGoodsBody()
                        .withCompactGoodsIds(oid)
                        .build();
                manager.batchDeleteCompactGoods(compactGoodsBody)
                        .compose(RxSchedulers.<Boolean>applyObservableAsync())
                        .subscribe(new BaseObserver<Boolean>() {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                Logger.e(e.getMessage());
                            }

                            @Override
                            public void onNext(Boolean aBoolean) {
                                super.onNext(aBoolean);
                                // A true or false reply is reported and followed by a reload
                                // either way. On error the message is only logged and the list is
                                // not reloaded.
                                if (aBoolean) {
                                    showMsg("删除成功");
                                } else {
                                    showMsg("删除失败");
                                }
                                loadData();
                            }
                        });

            }
        };

        DialogHelp.getConfirmDialog(mActivity, "是否删除此商品？", onClickListener).show();
    }

    @OnClick(R.id.tv_add)
    public void onTvAddClicked() {
        // Launches the add screen with key_continue set to true and the contract oid, and expects
        // an AddCompactProductDto back under that extra name.
        Intent intent = new Intent(getContext(), ContractAddActivity2_1.class);
        intent.putExtra("key_continue", true);
        intent.putExtra("key_compact_id", contactDto.getOid());
        startActivityForResult(intent, REQUEST_CODE_ADD);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the add screen's OK result is handled; data must then carry the
        // AddCompactProductDto extra, because it is used without a null check.
        if (REQUEST_CODE_ADD == requestCode && resultCode == Activity.RESULT_OK) {
            AddCompactProductDto compactGoodsDto = data.getParcelableExtra("AddCompactProductDto");
            Logger.e("onActivityResult：" + compactGoodsDto.toString());
            addGoods(compactGoodsDto);
        }
    }

    private void addGoods(final AddCompactProductDto compactGoodsDto) {
        // Copies the returned product into the add-or-update request for this contract. Price per
        // ton, contract price, deviation and unit go through String.valueOf, so a value of 1200.5
        // is sent as the text 1200.5.
        AddOrUpdateCompactGoodsBody addOrUpdateCompactGoodsBody = AddOrUpdateCompactGoodsBody.AddOrUpdateCompactGoodsBodyBuilder.anAddOrUpdateCompactGoodsBody()
                .withPactId(contactDto.getOid())
                .withGoodsId(compactGoodsDto.getGoodsId())
                .withGoodsName(compactGoodsDto.getGoodsName())
                .withGoodsModel(compactGoodsDto.getGoodsModel())
                .withPricePerTon(String.valueOf(compactGoodsDto.getPricePerTon()))
                .withPactPrices(String.valueOf(compactGoodsDto.getPactPrices()))
                .withWeight(compactGoodsDto.getWeight())
                .withCover(compactGoodsDto.getCover())
                .withDeviation(String.valueOf(compactGoodsDto.getDeviation()))
                .withUnit(String.valueOf(compactGoodsDto.getUnit()))
                .build();
        // The loading view shown here is hidden in onCompleted or in onError, whichever ends the
        // stream.
        showLoading(true);
        manager.addOrUpdateCompactGoods(addOrUpdateCompactGoodsBody)
                .compose(RxSchedulers.<Boolean>applyObservableAsync())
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
                    public void onNext(Boolean aBoolean) {
                        // Only a true reply reloads the list; false just reports failure and
                        // leaves the list unchanged.
                        if (aBoolean) {
                            showMsg("添加成功");
                            Logger.e(compactGoodsDto.toString());
                            loadData();
                        } else {
                            showMsg("失败");
                        }
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_info;
    }
}
