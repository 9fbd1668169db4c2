/*
 * Lists snap goods page by page for a temporary order, keeps a running selection and footer totals
 * as amounts change, and turns the selection into an order submission. A BaseLoadMoreHelper
 * fetches pages from OrderManager.snapGoodsList for the first load, pull and scroll. The adapter's
 * amount listener rebuilds selectGoodArray and the footer text from the adapter's position-indexed
 * arrays. Submitting reads those same arrays and writes the chosen lines as car or bag entries. It
 * serialises them to JSON, Base64-encodes that JSON and sends it; on success it opens
 * TemporaryConfirmOrderActivity with the raw JSON and the server's reply.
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
import com.teldevex.model.oem.body.PageIndexBody;
import com.teldevex.model.oem.body.SaveOrderGoodsBody;
import com.teldevex.model.oem.domain.SalesGoodsListItemDto;
import com.teldevex.model.oem.domain.SalesSaveOrderGoodsDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.order.adapter.TemporaryOrderAdapter;
import com.teldevex.mortarcloud.utils.Base64Utils;
import com.orhanobut.logger.Logger;
import com.ray.common.ui.activity.BaseLoadMoreActivity;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.ui.utils.BaseLoadMoreHelper;
import com.ray.common.util.CollectionVerify;
import com.selsatra.model.base.response.base.trans.RxSchedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class TemporaryOrderActivity extends BaseLoadMoreActivity<SalesGoodsListItemDto>{
    @BindView(R.id.tv_select_count)
    TextView tvSelectCount;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    private OrderManager manager;
    private BaseLoadMoreHelper loadMoreHelper;
    //适配器data数据对象
    private TemporaryOrderAdapter adapter;
    /**
     * Goods whose total price was positive at the last amount change; rebuilt on every change and
     * read by the submit handler to decide between car and bag mode.
     */
    private ArrayList<SalesGoodsListItemDto> selectGoodArray;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_temporary_order;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        setTitle("临时下单");
        // Pull-to-refresh is switched off here, so rows come from the initial loadData call below
        // and from scroll-driven paging.
        refreshLayout.setEnabled(false);
        manager = new OrderManager();
        // The helper supplies the page index and size; each call packs them into a PageIndexBody
        // and returns the snapGoodsList observable for the helper to consume.
        loadMoreHelper = new BaseLoadMoreHelper<SalesGoodsListItemDto>(this, this) {
            @Override
            protected Observable<? extends Collection<SalesGoodsListItemDto>> load(int pageIndex, int pageSize) {
                final PageIndexBody body = PageIndexBody.PageIndexBodyBuilder
                        .aPageIndexBody()
                        .withPageSize(pageSize)
                        .withPageIndex(pageIndex)
                        .build();
                return manager.snapGoodsList(body);
            }
        };

        // Must run after loadMoreHelper is assigned, because scrollLoadMore and pullLoad do
        // nothing while it is null.
        loadMoreHelper.loadData();
    }

    @Override
    protected BaseLoadMoreRecyclerAdapter getAdapter() {
        // Kept in a field because the amount listener and the submit handler both read the
        // adapter's per-position arrays.
        adapter = new TemporaryOrderAdapter(mContext);
        adapter.setAmountChangeListener(new TemporaryOrderAdapter.OnAmountChangeListener() {
            @Override
            public void onAmountChange(int position, int amount) {
                // Ignores position and amount and recomputes everything from the adapter. Example:
                // prices [10, 0, 5] start selectGoods at 3, drop it to 2 at index 1, give allPrice
                // 15 and leave items 0 and 2 in selectGoodArray.
                selectGoodArray  = new ArrayList<>();
                Double allPrice = 0.0;
                Double allUnitPrice = 0.0;
                Integer selectGoods = adapter.getItemTotalPriceArray().size();
                SparseArray<Double> itemTotalPriceArray = adapter.getItemTotalPriceArray();
                SparseArray<Double> itemTotalWeight = adapter.getItemTotalWeight();
                for (int i = 0;i<itemTotalPriceArray.size(); i++){
                    SalesGoodsListItemDto item = adapter.getItem(i);
                    Double itemPrice = itemTotalPriceArray.get(i);
                    Double unitPrice = itemTotalWeight.get(i);
                    // A non-positive total counts as unselected, so each such position lowers the
                    // count that started at the number of price entries.
                    if (itemPrice <= 0){
                        selectGoods --;
                        if (selectGoodArray.contains(item)){
                            System.out.println("移除数据");
                            selectGoodArray.remove(item);
                        }
                    }else {
                        System.out.println("添加数据");
                        selectGoodArray.add(item);
                    }

                    // The price view shows the summed itemTotalWeight values (allUnitPrice), not
                    // allPrice; both texts are rewritten on every pass, so the values from the
                    // last pass are what stays on screen.
                    allUnitPrice += unitPrice;
                    System.out.println("位置："+i+"；外面值："+itemPrice);
                    allPrice += itemPrice;
                    System.out.println("位置："+i+"；外面值求和："+allPrice);
                    tvPrice.setText(getString(R.string.format_s_unit_2,allUnitPrice));
                    tvSelectCount.setText(getString(R.string.temporary_order_select_count, selectGoods));
                }
                System.out.println("集合大小:"+selectGoodArray.size());
            }
        });
        return adapter;
    }

    @Override
    protected void scrollLoadMore() {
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

    @OnClick(R.id.tv_price)
    public void onTvPriceClicked() {
    }

    @OnClick(R.id.tv_select_count)
    public void onTvSelectCountClicked() {
    }

    @OnClick(R.id.tv_submit)
    public void onTvSubmitClicked() {
        // Stops here when CollectionVerify rejects selectGoodArray, which is the case before any
        // amount has changed.
        if (!CollectionVerify.isEffective(selectGoodArray)){
            showMsg("请添加商品");
            return;
        }
        // The sentinels -1 and -2 change only when a selected item has unit 1 or unit 2; carCar
        // collects the distinct oids of unit-2 items. Example: one unit-1 item plus one unit-2
        // item sets both and hits the mixed-mode message.
        Integer unit = -1;
        Integer unit2 = -2;
        ArrayList<String> carCar = new ArrayList<>();
        for (SalesGoodsListItemDto itemDto: selectGoodArray){
            Integer unit_temp = itemDto.getUnit();
            if (unit_temp == 1){
                unit = unit_temp;
            }
            if (unit_temp == 2){
                String oid = itemDto.getOid();
                if (!carCar.contains(oid)){
                    carCar.add(oid);
                }
                unit2 = unit_temp;
            }
        }
        if (unit == 1 && unit2 == 2){
            showMsg("车装和袋装只能选择一种");
            return;
        }

        // Car mode emits one UnitCar for every adapter position with a positive selected amount.
        // It walks itemSelectAmountArray rather than selectGoodArray and pairs each position with
        // the same index in the price array.
        if (unit == 1){
            SparseArray<Integer> itemSelectAmountArray = adapter.getItemSelectAmountArray();
            SparseArray<Double> itemTotalPriceArray = adapter.getItemTotalPriceArray();
            SparseArray<String> itemPriceArray = adapter.getItemPriceArray();
            List<SalesGoodsListItemDto> data = adapter.getData();
            System.out.println("选择item的数据大小:"+itemSelectAmountArray.size());
            List<UnitCar> unitCars = new ArrayList<>();
            for (int i = 0;i<itemSelectAmountArray.size(); i++){
                Integer selectAmount = itemSelectAmountArray.get(i);
                if ( selectAmount > 0 ){
                    UnitCar car = new UnitCar();
                    car.setGoodsId(adapter.getItem(i).getOid());
                    car.setGoodsNum(itemSelectAmountArray.get(i));
                    car.setGoodsPrices(itemPriceArray.get(i));
                    unitCars.add(car);
                }
            }
            Gson gson = new Gson();
            String json = gson.toJson(unitCars);
            Log.e("json 数据:", "onTvSubmitClicked: "+json);
            String Base64Goods = Base64Utils.encodeToString(json);
            Log.e("Base64Goods 数据:", "Base64Goods: "+Base64Goods);
            submitOrder(json,Base64Goods);
        }

        // Reached only when no unit-1 item was selected, since the mixed case already returned.
        // Example: two bag items with oids A and B make carCar hold two entries and are rejected.
        if (unit2 == 2){
            if (!CollectionVerify.isEffective(carCar)){
                return;
            }
            if (carCar.size() > 1){
                showMsg("袋装只能选一种型号");
                return;
            }
            SparseArray<Integer> itemSelectAmountArray = adapter.getItemSelectAmountArray();
            SparseArray<Double> itemTotalPriceArray = adapter.getItemTotalPriceArray();
            SparseArray<String> itemPriceArray = adapter.getItemPriceArray();
            List<SalesGoodsListItemDto> data = adapter.getData();
            System.out.println("选择item的数据大小:"+itemSelectAmountArray.size());
            List<UnitBag> unitBag = new ArrayList<>();
            for (int i = 0;i<itemSelectAmountArray.size(); i++){
                Integer selectAmount = itemSelectAmountArray.get(i);
                if ( selectAmount > 0 ){
                    UnitBag bag = new UnitBag();
                    bag.setGoodsId(adapter.getItem(i).getOid());
                    // For bags the selected amount is sent under goodsWeight instead of goodsNum.
                    bag.setGoodsWeight(itemSelectAmountArray.get(i));
                    bag.setGoodsPrices(itemPriceArray.get(i));
                    unitBag.add(bag);
                }
            }
            Gson gson = new Gson();
            String json = gson.toJson(unitBag);
            Log.e("json 数据:", "onTvSubmitClicked: "+json);
            String Base64Goods = Base64Utils.encodeToString(json);
            Log.e("Base64Goods 数据:", "Base64Goods: "+Base64Goods);
            submitOrder(json,Base64Goods);
        }
    }

    /**
     * 提交订单
     * @param base64Goods
     */
    private void submitOrder(String jsonStr,String base64Goods) {
        showLoading(true);
        SaveOrderGoodsBody body = SaveOrderGoodsBody.SaveOrderGoodsBodyBuilder
                .aSaveOrderGoodsBody()
                .withGoodsData(base64Goods)
                .build();
        manager.salesSaveOrderGoods(body)
                .compose(RxSchedulers.applyObservableAsync())
                .subscribe(new Subscriber<SalesSaveOrderGoodsDto>() {
                    @Override
                    public void onCompleted() {
                        showLoading(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e(e.getMessage());
                        showLoading(false);
                        showMsg(e.getMessage());
                    }

                    @Override
                    public void onNext(SalesSaveOrderGoodsDto salesSaveOrderGoodsDto) {
                        showMsg("成功");
                        Bundle bundle = new Bundle();
                        bundle.putString("GoodsData",jsonStr);
                        bundle.putParcelable("SalesSaveOrderGoodsDto", salesSaveOrderGoodsDto);
                        readyGo(TemporaryConfirmOrderActivity.class,bundle);
                    }
                });
    }

    /**
     * One car line as Gson serialises it; the field names become the JSON keys.
     */
    public class UnitCar{
        private String goodsId;
        private Integer goodsNum;
        private String goodsPrices;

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

        public String getGoodsPrices() {
            return goodsPrices;
        }

        public void setGoodsPrices(String goodsPrices) {
            this.goodsPrices = goodsPrices;
        }
    }

    /**
     * One bag line; same shape as UnitCar except that the quantity travels as goodsWeight.
     */
    public class UnitBag{
        private String goodsId;
        private Integer goodsWeight;
        private String goodsPrices;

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

        public String getGoodsPrices() {
            return goodsPrices;
        }

        public void setGoodsPrices(String goodsPrices) {
            this.goodsPrices = goodsPrices;
        }
    }
}
