/*
 * Lists the goods of one contract (pactId) page by page, lets the user set an amount per item in
 * InternalOrderAdapter, and keeps a running total price and selected-item count on screen. On
 * submit it checks the selection, builds a JSON list of goods from the adapter's per-position
 * amount array, Base64-encodes it and posts it with the pactId through OrderManager. A success
 * response opens TemporaryConfirmOrderActivity with the raw JSON and the response. The adapter,
 * selectGoodArray and pactId are shared between the amount listener, the submit handler and
 * submitOrder. A SalesOrderOfflinePayEvent closes the screen.
 */
package com.teldevex.mortarcloud.order;

import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.teldevex.model.oem.OrderManager;
import com.teldevex.model.oem.body.PactIdBody;
import com.teldevex.model.oem.body.SaveOrderGoodsBody;
import com.teldevex.model.oem.domain.SalesGoodsListItemDto;
import com.teldevex.model.oem.domain.SalesSaveOrderGoodsDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.order.adapter.InternalOrderAdapter;
import com.teldevex.mortarcloud.utils.Base64Utils;
import com.ray.common.ui.activity.BaseLoadMoreActivity;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.ui.utils.BaseLoadMoreHelper;
import com.ray.common.util.CollectionVerify;
import com.selsatra.model.base.event.SalesOrderOfflinePayEvent;
import com.selsatra.model.base.response.base.trans.RxSchedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;

/**
 * 临时卖货
 */

public class InternalOrderActivity extends BaseLoadMoreActivity<SalesGoodsListItemDto> {

    @BindView(R.id.tv_select_count)
    TextView tvSelectCount;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_price_title)
    TextView tvPriceTitle;

    /**
     * Created in getAdapter; its per-position arrays of selected amount, line total and unit price
     * are read by the amount listener and by onTvSubmitClicked.
     */
    private InternalOrderAdapter adapter;

    private BaseLoadMoreHelper loadMoreHelper;
    private OrderManager manager;

    /**
     * Sent with every page request, with the order submission, and passed on to the confirm
     * screen.
     */
    private String pactId;

    /**
     * Rebuilt from scratch on every amount change and null before the first one, so a submit
     * before any change stops at the empty check.
     */
    private ArrayList<SalesGoodsListItemDto> selectGoodArray;

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        pactId = extras.getString("pactId");
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        setBoldTitle("一键下单");

        tvPriceTitle.setText("总共：");
        // Starts at a zero total and zero count until the adapter reports an amount change.
        tvPrice.setText(getString(R.string.format_s_unit_2, 0D));
        tvSelectCount.setText(getString(R.string.temporary_order_select_count, 0));
        tvSelectCount.setTextColor(getResources().getColor(R.color.color_0084FF));
        tvPrice.setTextColor(getResources().getColor(R.color.color_0084FF));

        // Pull-to-refresh is off, so new pages come only from scrolling via scrollLoadMore.
        refreshLayout.setEnabled(false);

        manager = new OrderManager();

        // The helper calls load with the page index and size for the first page (loadData) and for
        // each later page (loadDataMore).
        loadMoreHelper = new BaseLoadMoreHelper<SalesGoodsListItemDto>(this, this) {
            @Override
            protected Observable<? extends Collection<SalesGoodsListItemDto>> load(final int pageIndex, int pageSize) {
                PactIdBody pactIdBody = PactIdBody.PactIdBodyBuilder.aPactIdBody()
                        .withPageSize(pageSize)
                        .withPageIndex(pageIndex)
                        .withPactId(pactId)
                        .build();
                return manager.pactGoodsList(pactIdBody);
            }
        };
        loadMoreHelper.loadData();
    }

    @Override
    protected BaseLoadMoreRecyclerAdapter<SalesGoodsListItemDto> getAdapter() {
        adapter = new InternalOrderAdapter(mContext);
        adapter.setAmountChangeListener(new InternalOrderAdapter.OnAmountChangeListener() {
            @Override
            public void onAmountChange(int position, int amount) {
                // Recomputes everything from the adapter's arrays, so the result does not depend
                // on the position and amount passed in.
                selectGoodArray = new ArrayList<>();
                Double total = 0D;
                // Starts from the number of entries and subtracts one for each entry whose total
                // is zero or less; for example, totals 10.0, 0.0 and 5.5 give a count of 2 and a
                // total of 15.5.
                Integer selectCount = adapter.getItemTotalPriceArray().size();

                SparseArray<Double> itemTotalPriceArray = adapter.getItemTotalPriceArray();
                // The loop index is used both as the SparseArray key and as the adapter position,
                // which assumes the keys run 0 to size-1.
                for (int i = 0; i < itemTotalPriceArray.size(); i++) {
                    SalesGoodsListItemDto goodBean = adapter.getItem(i);
                    Double currentTotal = itemTotalPriceArray.get(i);

                    // An item counts as selected only when its line total is above zero.
                    if (currentTotal <= 0) {
                        selectCount--;
                        if (selectGoodArray.contains(goodBean)) {
                            System.out.println("移除数据");
                            selectGoodArray.remove(goodBean);
                        }

                    } else {
                        System.out.println("添加数据");
                        selectGoodArray.add(goodBean);
                    }

                    System.out.println("位置：" + i + "；外面值：" + currentTotal);

                    total += currentTotal;

                    System.out.println("位置：" + i + "；外面值求和：" + total);
                    // The labels are rewritten on every pass, so the values left after the last
                    // pass are the ones shown.
                    tvPrice.setText(getString(R.string.format_s_unit_2, total));
                    tvSelectCount.setText(getString(R.string.temporary_order_select_count, selectCount));
                    tvSelectCount.setTextColor(getResources().getColor(R.color.color_0084FF));
                    tvPrice.setTextColor(getResources().getColor(R.color.color_0084FF));
                }

                System.out.println("集合大小:" + selectGoodArray.size());

            }
        });
        return adapter;
    }

    @Override
    protected void scrollLoadMore() {
        // Guards against a scroll event before initViewsAndEvents has created the helper.
        if (loadMoreHelper != null) {
            loadMoreHelper.loadDataMore();
        }
    }

    @Override
    protected void pullLoad() {
        Log.e("=============", "pullLoad: 刷新");
        if (loadMoreHelper != null) {
            loadMoreHelper.loadData();
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_temporary_order;
    }

    @OnClick(R.id.tv_select_count)
    public void onTvSelectCountClicked() {
    }

    @OnClick(R.id.tv_price)
    public void onTvPriceClicked() {
    }

    @OnClick(R.id.tv_submit)
    public void onTvSubmitClicked() {
        /* 1、一键下单只能选择车装或者袋装中的一个，袋装只能选一种型号
         * 2、选中商品的数据转成json后Base64编码提交
         */

        // （1） 如果数据为空
        if (!CollectionVerify.isEffective(selectGoodArray)) {
            showMsg("请添加商品");
            return;
        }

        // （2） 判断车装袋装
        Integer caption = -1;//车装
        Integer half = -2;//袋装
        List<String> oidStringList = new ArrayList<>();
        for (SalesGoodsListItemDto pactGoodsDto : selectGoodArray) {
            Integer unit = pactGoodsDto.getUnit();
            if (unit == 1) {
                caption = unit;
            }
            // Distinct oids of unit-2 items are collected so the bag branch can allow only one
            // model.
            if (unit == 2) {
                String oid = pactGoodsDto.getOid();
                if (!oidStringList.contains(oid)) {
                    oidStringList.add(oid);
                }
                half = unit;
            }
        }
        if (caption == 1 && half == 2) {
            showMsg("车装和袋装只能选择一种");
            return;
        }

        // （3） 车装逻辑
        if (caption == 1) {
            // 选择的item的数据
            SparseArray<Integer> itemCarray = adapter.getItemSelectAmountArray();
            // item的总金额
            SparseArray<Double> itemTotalPriceArray = adapter.getItemTotalPriceArray();
            // item的单价
            SparseArray<Double> itemPriceArray = adapter.getItemPriceArray();
            List<SalesGoodsListItemDto> data = adapter.getData();

            // (a) item被选择的数据集合
            System.out.println("选择item的数据大小:" + itemCarray.size());
            // （b） 对应格式[{"goodsId":"商品ID","goodsNum":3}]
            List<UnitCar> unitUnitsCar = new ArrayList<>();
            // Each position with an amount above zero becomes one entry; an amount of 3 gives
            // {"goodsId":"…","goodsNum":3}.
            for (int i = 0; i < itemCarray.size(); i++) {
                // (c) 数量大于0就添加
                int num = itemCarray.get(i);
                if (num > 0) {
                    UnitCar unitCar = new UnitCar();
                    // d) 商品id
                    String goodsId = adapter.getItem(i).getGoodsId();
                    unitCar.setGoodsId(goodsId);

                    // (e)商品的数量
                    Integer goodsNum = num;
                    unitCar.setGoodsNum(goodsNum);

                    // (f) 储存对象
                    unitUnitsCar.add(unitCar);

                }
            }
            Gson gson = new Gson();
            // Gson takes the JSON keys from the UnitCar field names, so renaming those fields
            // changes what the server receives.
            String rawGoods = gson.toJson(unitUnitsCar);

            // json 格式看看
            Log.e("json 数据:", "onTvSubmitClicked: " + rawGoods);

            // 发送的参数数据
            // a) Base64编码
            String mTempBase64String = Base64Utils.encodeToString(rawGoods);
            Log.e("Base64Goods 数据:", "Base64Goods: " + mTempBase64String);
            // b) 发
            submitOrder(rawGoods, mTempBase64String);
        }


        // （4） 袋装逻辑
        boolean result = half == 2 && CollectionVerify.isEffective(oidStringList);
        if (result) {
            // More than one distinct oid means more than one bag model was chosen.
            if (oidStringList.size() > 1) {
                showMsg("袋装只能选一种型号");
                return;
            }

            // a) item的信息
            SparseArray<Integer> itemBagArray = adapter.getItemSelectAmountArray();
            // item的总金额
            SparseArray<Double> itemTotalPriceArray = adapter.getItemTotalPriceArray();
            // item的单价
            SparseArray<Double> itemPriceArray = adapter.getItemPriceArray();
            List<SalesGoodsListItemDto> data = adapter.getData();
            System.out.println("选择item的数据大小:" + itemBagArray.size());

            // （b）对应格式：[{"goodsId":"商品ID","goodsWeight":300}]
            List<UnitBag> unitUnitsBag = new ArrayList<>();
            for (int i = 0; i < itemBagArray.size(); i++) {
                // c) 商品大于0的数据就添加
                int num = itemBagArray.get(i);
                if (num > 0) {
                    UnitBag unitBag = new UnitBag();
                    // （d）商品的id
                    String goodsId = adapter.getItem(i).getGoodsId();
                    unitBag.setGoodsId(goodsId);

                    // e) 商品数字
                    Integer goodsNum = num;
                    // For bags the selected amount is sent as goodsWeight instead of goodsNum.
                    unitBag.setGoodsWeight(goodsNum);

                    // f）储存对象
                    unitUnitsBag.add(unitBag);
                }
            }

            Gson gson = new Gson();
            String rawGoods = gson.toJson(unitUnitsBag);

            // 看看参数
            Log.e("json 数据:", "onTvSubmitClicked: " + rawGoods);

            // 发送的数据
            // a) Base64
            String mTempBase64String = Base64Utils.encodeToString(rawGoods);
            Log.e("Base64Goods 数据:", "Base64Goods: " + mTempBase64String);
            // b) 发
            submitOrder(rawGoods, mTempBase64String);
        }


    }

    // 模型
    public class UnitCar {
        /**
         * One car line item; Gson serializes it to {"goodsId":…,"goodsNum":…}.
         */
        private String goodsId;
        private Integer goodsNum;

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public Integer getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(Integer goodsNum) {
            this.goodsNum = goodsNum;
        }
    }

    public class UnitBag {
        /**
         * One bag line item; Gson serializes it to {"goodsId":…,"goodsWeight":…}.
         */
        private String goodsId;
        private Integer goodsWeight;

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public Integer getGoodsWeight() {
            return goodsWeight;
        }

        public void setGoodsWeight(Integer goodsWeight) {
            this.goodsWeight = goodsWeight;
        }
    }


    /**
     * jsonStr is forwarded to the next screen while mTempBase64String goes into the request body.
     */
    private void submitOrder(final String jsonStr, String mTempBase64String) {

        // The loading indicator is turned off again in both onCompleted and onError.
        showLoading(true);
        SaveOrderGoodsBody saveOrderGoodsBody;
        saveOrderGoodsBody = SaveOrderGoodsBody.SaveOrderGoodsBodyBuilder.aSaveOrderGoodsBody()
                .withGoodsData(mTempBase64String)
                .withPactId(pactId)
                .build();

        manager.pactSaveOrderGoods(saveOrderGoodsBody)
                .compose(RxSchedulers.applyObservableAsync())
                .subscribe(new Subscriber<SalesSaveOrderGoodsDto>() {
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
                    public void onNext(SalesSaveOrderGoodsDto salesSaveOrderGoodsDto) {
                        // Each result opens the confirm screen with OrderType 1, the raw goods
                        // JSON, the response object and the pactId.
                        showMsg("成功");
                        Bundle bundle = new Bundle();
                        // 状态值：1 一键下单
                        bundle.putInt("OrderType", 1);
                        bundle.putString("GoodsData", jsonStr);
                        bundle.putParcelable("SalesSaveOrderGoodsDto", salesSaveOrderGoodsDto);
                        bundle.putString("pactId", pactId);
                        readyGo(TemporaryConfirmOrderActivity.class, bundle);
                    }
                });
    }

    /**
     * 离线支付成功后关闭页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SalesOrderOfflinePayEvent event) {
        // Only delivered while this activity is registered with EventBus.
        finish();
    }

}
