/*
 * Forwards product, category, material, inspection-record, vehicle and tank requests unchanged to
 * the HTTP service from ServerOEM.I.getHttpService(). It returns the server's raw wrappers:
 * ApiPageListResult for page-list endpoints and ApiDataResult for single or action endpoints. No
 * method holds state, checks its body or unwraps the result. A caller must strip the wrapper and
 * choose threads itself.
 */
package com.teldevex.model.oem;

import com.teldevex.model.oem.body.GoodCategoryListBody;
import com.teldevex.model.oem.body.GoodsIdBody;
import com.teldevex.model.oem.body.RequestBody;
import com.teldevex.model.oem.body.RequestListBody;
import com.teldevex.model.oem.body.check.AddCheckBody;
import com.teldevex.model.oem.body.product.AddProductBody;
import com.teldevex.model.oem.body.product.AddProductCategoryBody;
import com.teldevex.model.oem.body.product.UpdateProductBody;
import com.teldevex.model.oem.domain.CarListDto;
import com.teldevex.model.oem.domain.CategoryDto;
import com.teldevex.model.oem.domain.MaterialDto;
import com.teldevex.model.oem.domain.ProductDto;
import com.teldevex.model.oem.domain.TankMainDto;
import com.selsatra.model.base.response.base.ApiDataResult;
import com.selsatra.model.base.response.base.ApiPageListResult;

import java.util.List;

import rx.Observable;

/**
 * 产品管理
 */

public class ProduceSource {

    public Observable<ApiDataResult<Object>> editInCheckRecord(AddCheckBody addCheckBody) {
        return ServerOEM.I.getHttpService().editInCheckRecord(addCheckBody);
    }

    public Observable<ApiDataResult<ProductDto>> getProductDetail(GoodsIdBody body) {
        return ServerOEM.I.getHttpService().getProductDetail(body);
    }

    /**
     * Materials arrive as an ApiDataResult holding a whole List, not as an ApiPageListResult, so
     * they need data-style unwrapping rather than page-list unwrapping.
     */
    public Observable<ApiDataResult<List<MaterialDto>>> goodMaterialList(GoodCategoryListBody body) {
        return ServerOEM.I.getHttpService().goodMaterialList(body);
    }

    /**
     * Takes the base RequestBody, so any body subtype can be sent for the category list.
     */
    public Observable<ApiPageListResult<CategoryDto>> goodCategoryList(RequestBody body) {
        return ServerOEM.I.getHttpService().goodCategoryList(body);
    }

    public Observable<ApiDataResult<Object>> updateGoodsState(UpdateProductBody body) {
        return ServerOEM.I.getHttpService().updateGoodsState(body);
    }

    public Observable<ApiDataResult<Object>> addGoods(AddProductBody body) {
        return ServerOEM.I.getHttpService().addGoods(body);
    }

    public Observable<ApiDataResult<Object>> addGoodsCategory(AddProductCategoryBody body) {
        return ServerOEM.I.getHttpService().addGoodsCategory(body);
    }

    public Observable<ApiPageListResult<CarListDto>> getNeedCarChange(RequestListBody body) {
        return ServerOEM.I.getHttpService().getNeedCarChange(body);
    }

    /**
     * Sends a RequestListBody like getNeedCarChange, but expects one TankMainDto back inside an
     * ApiDataResult rather than a page of items.
     */
    public Observable<ApiDataResult<TankMainDto>> getTankMain(RequestListBody body) {
        return ServerOEM.I.getHttpService().getTankMain(body);
    }
}
