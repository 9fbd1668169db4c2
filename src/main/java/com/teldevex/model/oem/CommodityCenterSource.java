/*
 * Forwards goods and goods-category requests from CommodityCenterManager to the HTTP service from
 * ServerOEM, with one service call per method and the body unchanged. Results come back as raw
 * envelopes: ApiPageListResult for the goods list and the RequestListBody category list,
 * ApiDataResult of a List for the PageIndexBody category list, and ApiDataResult of Object for
 * state updates, adds and deletes.
 */
package com.teldevex.model.oem;

import com.teldevex.model.oem.body.AddOrUpdateGoodsBody;
import com.teldevex.model.oem.body.CatIdsBody;
import com.teldevex.model.oem.body.GoodsListBody;
import com.teldevex.model.oem.body.PageIndexBody;
import com.teldevex.model.oem.body.RequestListBody;
import com.teldevex.model.oem.body.UpdateGoodsStateBody;
import com.teldevex.model.oem.body.product.AddProductBody;
import com.teldevex.model.oem.body.product.AddProductCategoryBody;
import com.teldevex.model.oem.domain.GoodsCategoryListItemDto;
import com.teldevex.model.oem.domain.GoodsListItemDto;
import com.selsatra.model.base.response.base.ApiDataResult;
import com.selsatra.model.base.response.base.ApiPageListResult;

import java.util.List;

import retrofit2.http.Body;

import rx.Observable;

public class CommodityCenterSource {

    public Observable<ApiPageListResult<GoodsListItemDto>> scmGoodsList(@Body GoodsListBody body) {
        return ServerOEM.I.getHttpService().scmGoodsList(body);
    }

    public Observable<ApiDataResult<Object>> scmUpdateGoodsState(@Body UpdateGoodsStateBody body) {
        return ServerOEM.I.getHttpService().scmUpdateGoodsState(body);
    }

    /**
     * The two goodCategoryList overloads differ by body type and reach different service methods.
     * This one calls addGoodCategoryList and returns a page envelope; the PageIndexBody one calls
     * goodCategoryList and returns a bare list inside ApiDataResult.
     */
    public Observable<ApiPageListResult<GoodsCategoryListItemDto>> goodCategoryList(@Body RequestListBody body) {
        return ServerOEM.I.getHttpService().addGoodCategoryList(body);
    }

    public Observable<ApiDataResult<List<GoodsCategoryListItemDto>>> goodCategoryList(@Body PageIndexBody body) {
        return ServerOEM.I.getHttpService().goodCategoryList(body);
    }

    public Observable<ApiDataResult<Object>> addGoods(AddProductBody body) {
        return ServerOEM.I.getHttpService().addGoods(body);
    }

    public Observable<ApiDataResult<Object>> addOrUpdateGoods(AddOrUpdateGoodsBody body) {
        return ServerOEM.I.getHttpService().addOrUpdateGoods(body);
    }

    public Observable<ApiDataResult<Object>> addGoodsCategory(AddProductCategoryBody body) {
        return ServerOEM.I.getHttpService().addGoodsCategory(body);
    }

    public Observable<ApiDataResult<Object>> deleteGoodsCategory(CatIdsBody body) {
        return ServerOEM.I.getHttpService().deleteGoodsCategory(body);
    }
}
