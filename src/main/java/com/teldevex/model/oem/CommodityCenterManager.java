/*
 * Exposes goods and goods-category operations as Observables, mostly by unwrapping
 * CommodityCenterSource results with transformers: paged lists become Lists, and add, update and
 * delete calls become a Boolean via ApiErrorTrans. Two calls unwrap by hand in a flatMap instead,
 * because their responses are an ApiDataResult holding a List rather than a page. goodMaterialList
 * skips the source and calls the HTTP service directly. No method here applies a scheduler
 * transformer, so callers set threading themselves.
 */
package com.teldevex.model.oem;

import com.teldevex.model.oem.body.AddOrUpdateGoodsBody;
import com.teldevex.model.oem.body.CatIdsBody;
import com.teldevex.model.oem.body.GoodCategoryListBody;
import com.teldevex.model.oem.body.GoodsListBody;
import com.teldevex.model.oem.body.PageIndexBody;
import com.teldevex.model.oem.body.RequestListBody;
import com.teldevex.model.oem.body.UpdateGoodsStateBody;
import com.teldevex.model.oem.body.product.AddProductBody;
import com.teldevex.model.oem.body.product.AddProductCategoryBody;
import com.teldevex.model.oem.domain.GoodsCategoryListItemDto;
import com.teldevex.model.oem.domain.GoodsListItemDto;
import com.teldevex.model.oem.domain.MaterialDto;
import com.selsatra.model.base.response.HttpRespException;
import com.selsatra.model.base.response.ResultCodeHelper;
import com.selsatra.model.base.response.base.ApiDataResult;
import com.selsatra.model.base.response.base.trans.ApiErrorTrans;
import com.selsatra.model.base.response.base.trans.ApiPageListErrorTrans;

import java.util.List;

import retrofit2.http.Body;

import rx.Observable;
import rx.functions.Func1;

public class CommodityCenterManager {

    /**
     * CommodityCenterSource keeps no state; this instance only forwards to the HTTP service.
     */
    private CommodityCenterSource source = new CommodityCenterSource();

    public Observable<List<GoodsListItemDto>> scmGoodsList(@Body GoodsListBody body) {
        return source.scmGoodsList(body)
                .compose(new ApiPageListErrorTrans<>("网络连接失败"));
    }

    /**
     * 商品分类列表
     *
     * @param body
     * @return
     */
    public Observable<List<GoodsCategoryListItemDto>> goodCategoryList(RequestListBody body) {
        // This overload reaches the service's addGoodCategoryList call through the source, and it
        // passes the network-request failure message rather than the connection-failure one used
        // elsewhere in the class.
        return source.goodCategoryList(body)
                .compose(new ApiPageListErrorTrans<>("网络请求失败"));
    }

    /**
     * 商品分类列表
     *
     * @param body
     * @return
     */
    public Observable<List<GoodsCategoryListItemDto>> goodCategoryList(PageIndexBody body) {
        // Manual unwrap: a result that passes ResultCodeHelper.success emits its data list once.
        // Otherwise a null result errors with HttpRespException code -1 and the connection-failure
        // message, and a non-null result errors with an HttpRespException built from that result.
        return source.goodCategoryList(body)
                .flatMap(new Func1<ApiDataResult<List<GoodsCategoryListItemDto>>, Observable<List<GoodsCategoryListItemDto>>>() {
                    @Override
                    public Observable<List<GoodsCategoryListItemDto>> call(ApiDataResult<List<GoodsCategoryListItemDto>> result) {
                        if (ResultCodeHelper.success(result)) {
                            return Observable.just(result.getData());
                        } else {
                            return result == null ?
                                    Observable.error(new HttpRespException(-1, "网络连接失败")) :
                                    Observable.error(new HttpRespException(result));
                        }
                    }
                });
    }

    /**
     * 商品分类物料列表
     *
     * @param body
     * @return
     */
    public Observable<List<MaterialDto>> goodMaterialList(GoodCategoryListBody body) {
        // Same manual unwrap as the PageIndexBody goodCategoryList, but the request goes straight
        // to the HTTP service from ServerOEM rather than through the source.
        return ServerOEM.I.getHttpService().goodMaterialList(body)
                .flatMap(new Func1<ApiDataResult<List<MaterialDto>>, Observable<List<MaterialDto>>>() {
                    @Override
                    public Observable<List<MaterialDto>> call(ApiDataResult<List<MaterialDto>> result) {
                        if (ResultCodeHelper.success(result)) {
                            return Observable.just(result.getData());
                        } else {
                            return result == null ?
                                    Observable.error(new HttpRespException(-1, "网络连接失败")) :
                                    Observable.error(new HttpRespException(result));
                        }
                    }
                });
    }

    /**
     * 商品 上架 下架 操作
     *
     * @param body
     * @return
     */
    public Observable<String> scmUpdateGoodsState(UpdateGoodsStateBody body) {
        // ApiErrorTrans first reduces the response to a Boolean; the flatMap then emits a success
        // text for true and a failure text for false. A false outcome therefore still arrives
        // through onNext as text, not as an error. A null Boolean would fail on unboxing, which
        // RxJava reports through onError.
        return source.scmUpdateGoodsState(body)
                .compose(new ApiErrorTrans("网络连接失败"))
                .flatMap(new Func1<Boolean, Observable<String>>() {
                    @Override
                    public Observable<String> call(Boolean aBoolean) {
                        if (aBoolean) {
                            return Observable.just("成功");
                        }
                        return Observable.just("失败");
                    }
                });
    }

    /**
     * 添加商品
     *
     * @param body
     * @return
     */
    public Observable<Boolean> addGoods(AddProductBody body) {
        return source.addGoods(body)
                .compose(new ApiErrorTrans("网络连接失败"));
    }

    public Observable<Boolean> addOrUpdateGoods(AddOrUpdateGoodsBody body) {
        return source.addOrUpdateGoods(body)
                .compose(new ApiErrorTrans("网络连接失败"));
    }

    //添加商品分类标签
    public Observable<Boolean> addGoodsCategory(AddProductCategoryBody body) {
        return source.addGoodsCategory(body)
                .compose(new ApiErrorTrans("网络连接失败"));
    }

    //删除商品分类标签
    public Observable<Boolean> deleteGoodsCategory(CatIdsBody body) {
        return source.deleteGoodsCategory(body)
                .compose(new ApiErrorTrans("网络连接失败"));
    }
}
