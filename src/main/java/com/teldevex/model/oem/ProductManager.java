/*
 * Exposes the production module's network calls as RxJava Observables, each taken from a source
 * object and passed through RxSchedulers and error transformers from the shared base library. Most
 * methods delegate to the one ProduceSource created in the constructor. Every result is first
 * composed with an error transformer carrying the same "network connection failed" message, and
 * most are then composed with a scheduler transformer. getNeedCarChange and getProductDetail add
 * no scheduler transformer.
 */
package com.teldevex.model.oem;

import com.teldevex.model.oem.body.CatIdsBody;
import com.teldevex.model.oem.body.GoodCategoryListBody;
import com.teldevex.model.oem.body.GoodsIdBody;
import com.teldevex.model.oem.body.RequestBody;
import com.teldevex.model.oem.body.RequestListBody;
import com.teldevex.model.oem.body.product.AddProductBody;
import com.teldevex.model.oem.body.product.AddProductCategoryBody;
import com.teldevex.model.oem.body.product.UpdateProductBody;
import com.teldevex.model.oem.domain.CarListDto;
import com.teldevex.model.oem.domain.CategoryDto;
import com.teldevex.model.oem.domain.MaterialDto;
import com.teldevex.model.oem.domain.ProductDto;
import com.teldevex.model.oem.domain.TankMainDto;
import com.selsatra.model.base.response.base.trans.ApiDataErrorTrans;
import com.selsatra.model.base.response.base.trans.ApiPageListErrorTrans;
import com.selsatra.model.base.response.base.trans.RxSchedulers;

import java.util.List;

import rx.Observable;

/**
 * Describe:（生产模块）
 */
public class ProductManager {

    /**
     * Built once in the constructor and shared by every method except deleteGoodsCategory, so
     * callers never see a null source.
     */
    private ProduceSource exampleSource;

    public ProductManager() {
        exampleSource = new ProduceSource();
    }

    public Observable<List<MaterialDto>> goodMaterialList(GoodCategoryListBody goodCategoryListBody){
        // The error transformer is composed before the scheduler transformer, so subscribers get
        // the converted error through the chosen scheduler.
        return exampleSource.goodMaterialList(goodCategoryListBody).compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.<List<MaterialDto>>applyObservableAsyncMain());
    }

    public Observable<List<CategoryDto>> goodCategoryList(RequestBody categoryBody){
        // Uses the page-list error transformer, unlike goodMaterialList, together with a different
        // RxSchedulers method.
        return exampleSource.goodCategoryList(categoryBody).compose(new ApiPageListErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.<List<CategoryDto>>applyObservableMainThread());
    }

    public Observable<List<CarListDto>> getNeedCarChange(RequestListBody requestListBody) {
        // No scheduler transformer is composed, so this method leaves thread choice to the source
        // and the caller.
        return exampleSource.getNeedCarChange(requestListBody).compose(new ApiPageListErrorTrans<>("网络连接失败"));
    }

    public Observable<Object> addGoods(AddProductBody addProductBody){
        return exampleSource.addGoods(addProductBody)
                .compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableMainThread());
    }

    public Observable<Object> addGoodsCategory(AddProductCategoryBody addProductCategoryBody){
        return exampleSource.addGoodsCategory(addProductCategoryBody)
                .compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableMainThread());
    }

    public Observable<Object> updateGoodsState(UpdateProductBody updateProductBody){
        return exampleSource.updateGoodsState(updateProductBody)
                .compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableMainThread());
    }

    public Observable<ProductDto> getProductDetail(GoodsIdBody goodsId){
        // Like getNeedCarChange, composes only the error transformer.
        return exampleSource.getProductDetail(goodsId)
                .compose(new ApiDataErrorTrans<>("网络连接失败"));
    }

    public Observable<Object> deleteGoodsCategory(CatIdsBody catIdsBody){
        // Builds a new CommodityCenterSource on each call instead of using the shared
        // exampleSource field.
        return new CommodityCenterSource().deleteGoodsCategory(catIdsBody)
                .compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableMainThread());
    }

    /**
     * 获取油罐管理和料仓的主页表数据
     */
    public Observable<TankMainDto> getTankMain(RequestListBody requestListBody){
        // The only method that composes applyObservableAsync.
        return exampleSource.getTankMain(requestListBody)
                .compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsync());
    }

}
