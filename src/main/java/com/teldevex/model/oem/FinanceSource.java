/*
 * Thin forwarding layer between FinanceManager and the HTTP service. Each method passes its body
 * unchanged to the same-named method on ServerOEM.I.getHttpService() and returns the server's
 * envelope: ApiDataResult<T> for single payloads and ApiPageListResult<T> for pages. It does no
 * error handling or threading; FinanceManager composes those onto the returned Observables. The
 * service is looked up on every call rather than stored, so the class holds no state.
 */
package com.teldevex.model.oem;

import com.teldevex.model.oem.body.OidBody;
import com.teldevex.model.oem.body.PondOrderUpBody;
import com.teldevex.model.oem.body.RequestDetailBody;
import com.teldevex.model.oem.body.RequestListBody;
import com.teldevex.model.oem.body.finance.AddCashierBody;
import com.teldevex.model.oem.body.finance.UpdateSiteBody;
import com.teldevex.model.oem.domain.CashierDto;
import com.teldevex.model.oem.domain.ChangePriceDocDto;
import com.teldevex.model.oem.domain.CopitalChangeDto;
import com.teldevex.model.oem.domain.ExcelDto;
import com.teldevex.model.oem.domain.ExceptionTaskdDto;
import com.teldevex.model.oem.domain.PondOrderDetailDto;
import com.teldevex.model.oem.domain.PonundOrderDto;
import com.teldevex.model.oem.domain.PrjTransActionDto;
import com.teldevex.model.oem.domain.SiteFinanceDto;
import com.teldevex.model.oem.domain.StatementDto;
import com.teldevex.model.oem.domain.TransferMontyDto;
import com.selsatra.model.base.response.base.ApiDataResult;
import com.selsatra.model.base.response.base.ApiPageListResult;

import okhttp3.ResponseBody;

import retrofit2.Call;

import rx.Observable;

/**
 * Has no fields, so FinanceManager can create one per instance without any sharing.
 */
public class FinanceSource {
    /**
     * The Object payload is never emitted onward, because FinanceManager maps this result to a
     * Boolean through ApiErrorTrans.
     */
    public Observable<ApiDataResult<Object>> confirmBill(OidBody oidBody) {
        return ServerOEM.I.getHttpService().confirmBill(oidBody);
    }

    public Observable<ApiDataResult<Object>> sendBill(OidBody oidBody) {
        return ServerOEM.I.getHttpService().sendBill(oidBody);
    }

    /**
     * List endpoints return ApiPageListResult, whose items FinanceManager unwraps with
     * ApiPageListErrorTrans.
     */
    public Observable<ApiPageListResult<SiteFinanceDto>> getSiteFinanceManager(RequestListBody requestListBody) {
        return ServerOEM.I.getHttpService().getSiteFinanceManager(requestListBody);
    }

    public Observable<ApiPageListResult<ExceptionTaskdDto>> getExceptionTaskList(RequestListBody requestListBody) {
        return ServerOEM.I.getHttpService().getExceptionTaskList(requestListBody);
    }

    public Observable<ApiDataResult<SiteFinanceDto>> getSiteFinanceDetail(RequestDetailBody requestDetailBody) {
        return ServerOEM.I.getHttpService().getSiteFinanceDetail(requestDetailBody);
    }

    /**
     * changeSiteState and updateCreditLine share UpdateSiteBody but call different service
     * methods.
     */
    public Observable<ApiDataResult<Object>> changeSiteState(UpdateSiteBody updateSiteBody) {
        return ServerOEM.I.getHttpService().changeSiteState(updateSiteBody);
    }

    public Observable<ApiDataResult<Object>> updateCreditLine(UpdateSiteBody updateSiteBody) {
        return ServerOEM.I.getHttpService().updateCreditLine(updateSiteBody);
    }

    public Observable<ApiPageListResult<StatementDto>> getStatementManager(RequestListBody requestListBody) {
        return ServerOEM.I.getHttpService().getStatementManager(requestListBody);
    }

    public Observable<ApiPageListResult<CopitalChangeDto>> getMoneyManager(RequestListBody requestListBody) {
        return ServerOEM.I.getHttpService().getMoneyManager(requestListBody);
    }

    public Observable<ApiPageListResult<TransferMontyDto>> getRemittanceManager(RequestListBody requestListBody) {
        return ServerOEM.I.getHttpService().getRemittanceManager(requestListBody);
    }

    public Observable<ApiDataResult<TransferMontyDto>> getRemittanceDetail(RequestDetailBody requestDetailBody) {
        return ServerOEM.I.getHttpService().getRemittanceDetail(requestDetailBody);
    }

    /**
     * Confirmation reuses RequestDetailBody as its request type.
     */
    public Observable<ApiDataResult<Object>> confirmRemittance(RequestDetailBody confirmRemittanceBody) {
        return ServerOEM.I.getHttpService().confirmRemittance(confirmRemittanceBody);
    }

    public Observable<ApiPageListResult<CashierDto>> getCashierManager(RequestListBody requestListBody) {
        return ServerOEM.I.getHttpService().getCashierManager(requestListBody);
    }

    public Observable<ApiDataResult<CashierDto>> getCashierDetail(RequestDetailBody requestDetailBody) {
        return ServerOEM.I.getHttpService().getCashierDetail(requestDetailBody);
    }

    public Observable<ApiDataResult<Object>> addCashier(AddCashierBody addCashierBody) {
        return ServerOEM.I.getHttpService().addCashier(addCashierBody);
    }

    /**
     * Single-payload envelope, which FinanceManager unwraps with ApiDataErrorTrans.
     */
    public Observable<ApiDataResult<ExcelDto>> getDownExcel(RequestDetailBody addCashierBody) {
        return ServerOEM.I.getHttpService().getDownExcel(addCashierBody);
    }

    public Observable<ApiPageListResult<PonundOrderDto>> accountEntryList(RequestListBody requestListBody) {
        return ServerOEM.I.getHttpService().accountEntryList(requestListBody);
    }

    /**
     * The only method here that returns a Retrofit Call instead of an Observable; the url string
     * is passed straight to the service.
     */
    public Call<ResponseBody> downExcelFile(String url) {
        return ServerOEM.I.getHttpService().downExcelFile(url);
    }

    public Observable<ApiDataResult<PondOrderDetailDto>> getPondOrderDetail(RequestDetailBody body) {
        return ServerOEM.I.getHttpService().getPondOrderDetail(body);
    }

    /**
     * Update call that takes a PondOrderUpBody; the result payload is an untyped Object.
     */
    public Observable<ApiDataResult<Object>> upPondOrderWeight(PondOrderUpBody body) {
        return ServerOEM.I.getHttpService().upPondOrderWeight(body);
    }

    public Observable<ApiPageListResult<ChangePriceDocDto>> getPriceChangeDoc(RequestListBody requestListBody) {
        return ServerOEM.I.getHttpService().getPriceChangeDoc(requestListBody);
    }

    public Observable<ApiDataResult<ChangePriceDocDto>> getPriceChangeDocDetail(RequestDetailBody body) {
        return ServerOEM.I.getHttpService().getPriceChangeDocDetail(body);
    }

    /**
     * getPrjTransAction and getPrjTransActionDetail share body and result types and differ only in
     * the service method they call.
     */
    public Observable<ApiPageListResult<PrjTransActionDto>> getPrjTransAction(RequestListBody requestListBody) {
        return ServerOEM.I.getHttpService().getPrjTransAction(requestListBody);
    }

    public Observable<ApiPageListResult<PrjTransActionDto>> getPrjTransActionDetail(RequestListBody requestListBody) {
        return ServerOEM.I.getHttpService().getPrjTransActionDetail(requestListBody);
    }
}
