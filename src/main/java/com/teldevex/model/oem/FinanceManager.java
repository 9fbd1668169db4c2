/*
 * Exposes finance calls as Rx Observables of plain results. Each method forwards its request body
 * to a FinanceSource, which returns the server's envelope type, then composes an error transformer
 * that unwraps it. ApiErrorTrans turns an ApiDataResult<Object> into a Boolean,
 * ApiDataErrorTrans<T> yields the T payload, and ApiPageListErrorTrans<T> yields the page's
 * List<T>, each built with the same failure message. Most methods then add
 * RxSchedulers.applyObservableAsyncMain(); those that don't leave threading to the subscriber. The
 * manager holds no state beyond its FinanceSource, so calls need no particular order.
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
import com.selsatra.model.base.response.base.trans.ApiDataErrorTrans;
import com.selsatra.model.base.response.base.trans.ApiErrorTrans;
import com.selsatra.model.base.response.base.trans.ApiPageListErrorTrans;
import com.selsatra.model.base.response.base.trans.RxSchedulers;

import java.util.Collection;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

import rx.Observable;

/**
 * Each instance creates its own FinanceSource and caches nothing in between calls.
 */
public class FinanceManager {
    private FinanceSource exampleSource = new FinanceSource();

    /**
     * Builds an OidBody carrying only the oid and sends it; ApiErrorTrans reduces the Object
     * result to a Boolean. No scheduler is applied, so the caller picks the thread.
     */
    public Observable<Boolean> confirmBill(long oid) {
        OidBody body = OidBody.OidBodyBuilder.anOidBody()
                .withOid(oid)
                .build();
        return exampleSource.confirmBill(body)
                .compose(new ApiErrorTrans("网络连接失败"));
    }

    /**
     * Uses the same body and transformer as confirmBill but posts through sendBill; only the
     * source call that receives the oid differs.
     */
    public Observable<Boolean> sendBill(long oid) {
        OidBody body = OidBody.OidBodyBuilder.anOidBody()
                .withOid(oid)
                .build();
        return exampleSource.sendBill(body)
                .compose(new ApiErrorTrans("网络连接失败"));
    }

    /**
     * Page-list query with no scheduler transformer, so items arrive on whatever thread the source
     * or subscriber uses; getExceptionTaskList behaves the same way.
     */
    public Observable<List<SiteFinanceDto>> getSiteFinanceManager(RequestListBody requestListBody) {
        return exampleSource.getSiteFinanceManager(requestListBody)
                .compose(new ApiPageListErrorTrans<SiteFinanceDto>("网络连接失败"));
    }

    public Observable<List<ExceptionTaskdDto>> getExceptionTaskList(RequestListBody requestListBody) {
        return exampleSource.getExceptionTaskList(requestListBody)
                .compose(new ApiPageListErrorTrans<ExceptionTaskdDto>("网络连接失败"));
    }

    /**
     * The error transform is composed before the scheduler step, so the subscriber receives the
     * SiteFinanceDto payload rather than the envelope.
     */
    public Observable<SiteFinanceDto> getSiteFinanceDetail(RequestDetailBody requestDetailBody) {
        return exampleSource.getSiteFinanceDetail(requestDetailBody)
                .compose(new ApiDataErrorTrans<SiteFinanceDto>("网络连接失败"))
                .compose(RxSchedulers.<SiteFinanceDto> applyObservableAsyncMain());
    }

    /**
     * changeSiteState and updateCreditLine take the same UpdateSiteBody and both emit an Object
     * payload; only the server call that runs differs.
     */
    public Observable<Object> changeSiteState(UpdateSiteBody updateSiteBody) {
        return exampleSource.changeSiteState(updateSiteBody)
                .compose(new ApiDataErrorTrans<Object>("网络连接失败"))
                .compose(RxSchedulers.<Object> applyObservableAsyncMain());
    }

    public Observable<Object> updateCreditLine(UpdateSiteBody updateSiteBody) {
        return exampleSource.updateCreditLine(updateSiteBody)
                .compose(new ApiDataErrorTrans<Object>("网络连接失败"))
                .compose(RxSchedulers.<Object> applyObservableAsyncMain());
    }

    /**
     * The scheduler type argument is List<StatementDto>, not StatementDto, because the page
     * transformer has already turned the stream into lists.
     */
    public Observable<List<StatementDto>> getStatementManager(RequestListBody requestListBody) {
        return exampleSource.getStatementManager(requestListBody)
                .compose(new ApiPageListErrorTrans<StatementDto>("网络连接失败"))
                .compose(RxSchedulers.<List<StatementDto>>applyObservableAsyncMain());
    }
    /**
     * Detail-style request whose payload is a single ExcelDto rather than a list.
     */
    public Observable<ExcelDto> getDownExcel(RequestDetailBody requestListBody) {
        return exampleSource.getDownExcel(requestListBody)
                .compose(new ApiDataErrorTrans<ExcelDto>("网络连接失败"))
                .compose(RxSchedulers.<ExcelDto>applyObservableAsyncMain());
    }
    public Observable<List<CopitalChangeDto>> getMoneyManager(RequestListBody requestListBody) {
        return exampleSource.getMoneyManager(requestListBody)
                .compose(new ApiPageListErrorTrans<CopitalChangeDto>("网络连接失败"))
                .compose(RxSchedulers.<List<CopitalChangeDto>>applyObservableAsyncMain());
    }

    public Observable<List<TransferMontyDto>> getRemittanceManager(RequestListBody requestListBody) {
        return exampleSource.getRemittanceManager(requestListBody)
                .compose(new ApiPageListErrorTrans<TransferMontyDto>("网络连接失败"))
                .compose(RxSchedulers.<List<TransferMontyDto>>applyObservableAsyncMain());
    }

    public Observable<TransferMontyDto> getRemittanceDetail(RequestDetailBody requestDetailBody) {
        return exampleSource.getRemittanceDetail(requestDetailBody)
                .compose(new ApiDataErrorTrans<TransferMontyDto>("网络连接失败"))
                .compose(RxSchedulers.<TransferMontyDto> applyObservableAsyncMain());
    }

    /**
     * Confirmation reuses RequestDetailBody as its body; the emitted Object is whatever payload
     * ApiDataErrorTrans extracts.
     */
    public Observable<Object> confirmRemittance(RequestDetailBody confirmRemittanceBody) {
        return exampleSource.confirmRemittance(confirmRemittanceBody)
                .compose(new ApiDataErrorTrans<Object>("网络连接失败"))
                .compose(RxSchedulers.<Object> applyObservableAsyncMain());
    }

    public Observable<List<CashierDto>> getCashierManager(RequestListBody requestListBody) {
        return exampleSource.getCashierManager(requestListBody)
                .compose(new ApiPageListErrorTrans<CashierDto>("网络连接失败"))
                .compose(RxSchedulers.<List<CashierDto>>applyObservableAsyncMain());
    }

    /**
     * Unlike the cashier calls around it, no scheduler transformer is applied here.
     */
    public Observable<List<PonundOrderDto>> accountEntryList(RequestListBody requestListBody) {
        return exampleSource.accountEntryList(requestListBody)
                .compose(new ApiPageListErrorTrans<PonundOrderDto>("网络连接失败"));
    }

    public Observable<CashierDto> getCashierDetail(RequestDetailBody requestDetailBody) {
        return exampleSource.getCashierDetail(requestDetailBody)
                .compose(new ApiDataErrorTrans<CashierDto>("网络连接失败"))
                .compose(RxSchedulers.<CashierDto> applyObservableAsyncMain());
    }

    public Observable<Object> addCashier(AddCashierBody addCashierBody) {
        return exampleSource.addCashier(addCashierBody)
                .compose(new ApiDataErrorTrans<Object>("网络连接失败"))
                .compose(RxSchedulers.<Object> applyObservableAsyncMain());
    }

    /**
     * Returns the Retrofit Call untouched, with no error transformer or scheduler, so the caller
     * must execute or enqueue it and check the response itself.
     */
    public Call<ResponseBody> downExcelFile(String url) {
        return exampleSource.downExcelFile(url);
    }

    /**
     * The scheduler type argument is inferred from the preceding compose rather than written out.
     */
    public Observable<PondOrderDetailDto> getPondOrderDetail(RequestDetailBody body) {
        return exampleSource.getPondOrderDetail(body)
                .compose(new ApiDataErrorTrans<PondOrderDetailDto>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain());
    }

    public Observable<Object> upPondOrderWeight(PondOrderUpBody pondOrderUpBody) {
        return exampleSource.upPondOrderWeight(pondOrderUpBody)
                .compose(new ApiDataErrorTrans<Object>("网络连接失败"))
                .compose(RxSchedulers.<Object> applyObservableAsyncMain());
    }

    /**
     * No scheduler transformer is applied; the detail variant below adds one.
     */
    public Observable<List<ChangePriceDocDto>> getPriceChangeDoc(RequestListBody requestListBody) {
        return exampleSource.getPriceChangeDoc(requestListBody)
                .compose(new ApiPageListErrorTrans<ChangePriceDocDto>("网络连接失败"));

    }

    public Observable<ChangePriceDocDto> getPriceChangeDocDetail(RequestDetailBody body) {
        return exampleSource.getPriceChangeDocDetail(body)
                .compose(new ApiDataErrorTrans<ChangePriceDocDto>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain());
    }

    /**
     * Declared as a wildcard Collection even though ApiPageListErrorTrans produces
     * List<PrjTransActionDto>, so callers can read elements as PrjTransActionDto but not add to
     * the collection.
     */
    public Observable<? extends Collection<PrjTransActionDto>> getPrjTransAction(RequestListBody requestListBody) {
        return exampleSource.getPrjTransAction(requestListBody)
                .compose(new ApiPageListErrorTrans<PrjTransActionDto>("网络连接失败"));
    }

    /**
     * The detail variant takes a RequestListBody and returns a page of the same DTO type, with no
     * scheduler applied.
     */
    public Observable<? extends Collection<PrjTransActionDto>> getPrjTransActionDetail(RequestListBody requestListBody) {
        return exampleSource.getPrjTransActionDetail(requestListBody)
                .compose(new ApiPageListErrorTrans<PrjTransActionDto>("网络连接失败"));
    }
}
