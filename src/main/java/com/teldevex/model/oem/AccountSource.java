/*
 * Thin pass-through layer for account-related requests. Each method passes its body to the
 * same-named method of the HTTP service from ServerOEM and returns the raw Observable of the
 * wrapped response, adding no error handling or scheduling. Payloads arrive as ApiDataResult, or
 * as ApiPageListResult for the one paged staff list, and AccountManager unwraps them. No state is
 * kept; the service is fetched again on each call.
 */
package com.teldevex.model.oem;

import com.teldevex.model.oem.body.BannerBody;
import com.teldevex.model.oem.body.RequestBody;
import com.teldevex.model.oem.body.RequestDetailBody;
import com.teldevex.model.oem.body.RequestListBody;
import com.teldevex.model.oem.body.UpdateBasicInfoBody;
import com.teldevex.model.oem.body.account.AddPersonBody;
import com.teldevex.model.oem.body.account.ForgetPwdBody;
import com.teldevex.model.oem.body.account.MsgGetBody;
import com.teldevex.model.oem.body.account.UpdateSmsBody;
import com.teldevex.model.oem.body.account.UpdateUserInfoBody;
import com.teldevex.model.oem.body.account.WaitTakBody;
import com.teldevex.model.oem.body.account.WaitTaskDayBody;
import com.teldevex.model.oem.domain.BannerDto;
import com.teldevex.model.oem.domain.PersonDto;
import com.teldevex.model.oem.domain.PersonTaskTypeDto;
import com.teldevex.model.oem.domain.RichContentBean;
import com.teldevex.model.oem.domain.RolesDto;
import com.teldevex.model.oem.domain.SmsDetailDto;
import com.teldevex.model.oem.domain.SupplyBasicInfoDto;
import com.teldevex.model.oem.domain.SupplyScaleDto;
import com.teldevex.model.oem.domain.UserInfoDto;
import com.teldevex.model.oem.domain.WaitTaskDateDto;
import com.teldevex.model.oem.domain.WaitTaskDto;
import com.selsatra.model.base.response.base.ApiDataResult;
import com.selsatra.model.base.response.base.ApiPageListResult;

import java.util.List;

import rx.Observable;

/**
 * Holds no fields, so any number of instances behave the same.
 */
public class AccountSource {

    /**
     * Banner lookup keyed by a BannerBody; the result stays wrapped in ApiDataResult.
     */
    public Observable<ApiDataResult<BannerDto>> getBanner(BannerBody body) {
        return ServerOEM.I.getHttpService().getBanner(body);
    }

    /**
     * Verification-code request; the response payload is untyped.
     */
    public Observable<ApiDataResult<Object>> getMsgCode(MsgGetBody body) {
        return ServerOEM.I.getHttpService().getMsgCode(body);
    }

    /**
     * changePwd and changeNewPwd share ForgetPwdBody but map to separate service methods.
     */
    public Observable<ApiDataResult<Object>> changePwd(ForgetPwdBody body) {
        return ServerOEM.I.getHttpService().changePwd(body);
    }

    /**
     * The only method here returning ApiPageListResult, which is why AccountManager pairs it with
     * the page-list transformer.
     */
    public Observable<ApiPageListResult<PersonDto>> getPersonManager(RequestListBody body) {
        return ServerOEM.I.getHttpService().getPersonManager(body);
    }

    /**
     * Detail of one account keyed by RequestDetailBody.
     */
    public Observable<ApiDataResult<PersonDto>> getPersonDetail(RequestDetailBody body) {
        return ServerOEM.I.getHttpService().getPersonDetail(body);
    }

    /**
     * Write call with an untyped payload.
     */
    public Observable<ApiDataResult<Object>> addPerson(AddPersonBody body) {
        return ServerOEM.I.getHttpService().addPerson(body);
    }

    /**
     * Reset reuses RequestDetailBody, the same body type as the detail lookup.
     */
    public Observable<ApiDataResult<Object>> resetPwd(RequestDetailBody body) {
        return ServerOEM.I.getHttpService().resetPwd(body);
    }

    /**
     * Write call with an untyped payload.
     */
    public Observable<ApiDataResult<Object>> updateUserInfo(UpdateUserInfoBody body) {
        return ServerOEM.I.getHttpService().updateUserInfo(body);
    }

    /**
     * Accepts any RequestDetailBody, but AccountManager always passes one built with no fields
     * set.
     */
    public Observable<ApiDataResult<UserInfoDto>> getUserInfo(RequestDetailBody body) {
        return ServerOEM.I.getHttpService().getUserInfo(body);
    }

    /**
     * Roles come as a full list inside ApiDataResult, not paged.
     */
    public Observable<ApiDataResult<List<RolesDto>>> getRoles(RequestDetailBody body) {
        return ServerOEM.I.getHttpService().getRoles(body);
    }

    /**
     * Separate service method from changePwd despite the shared body type.
     */
    public Observable<ApiDataResult<Object>> changeNewPwd(ForgetPwdBody body) {
        return ServerOEM.I.getHttpService().changeNewPwd(body);
    }

    /**
     * Single rich-content payload keyed by a detail body.
     */
    public Observable<ApiDataResult<RichContentBean>> getRichContent(RequestDetailBody body) {
        return ServerOEM.I.getHttpService().getRichContent(body);
    }

    /**
     * Read side of the supplier basic info; updateBasicInfo writes it.
     */
    public Observable<ApiDataResult<SupplyBasicInfoDto>> getSupplyBasicInfo(RequestBody body) {
        return ServerOEM.I.getHttpService().getSupplyBasicInfo(body);
    }

    public Observable<ApiDataResult<Object>> updateBasicInfo(UpdateBasicInfoBody body) {
        return ServerOEM.I.getHttpService().updateBasicInfo(body);

    }

    /**
     * Scale entries as a whole list inside ApiDataResult.
     */
    public Observable<ApiDataResult<List<SupplyScaleDto>>> getScaleInfo(RequestBody body) {
        return ServerOEM.I.getHttpService().getScaleInfo(body);

    }

    /**
     * Read side of the SMS settings; updateSms writes them.
     */
    public Observable<ApiDataResult<SmsDetailDto>> getSmsSet(RequestBody body) {
        return ServerOEM.I.getHttpService().getSmsSet(body);

    }

    public Observable<ApiDataResult<Object>> updateSms(UpdateSmsBody body) {
        return ServerOEM.I.getHttpService().updateSms(body);
    }

    /**
     * Takes a RequestListBody like getPersonManager, yet the reply is a full list inside
     * ApiDataResult rather than a page wrapper.
     */
    public Observable<ApiDataResult<List<PersonDto>>> getSmsPersonManager(RequestListBody body) {
        return ServerOEM.I.getHttpService().getSmsPersonManager(body);
    }

    /**
     * Pending-task summary keyed by WaitTakBody.
     */
    public Observable<ApiDataResult<WaitTaskDto>> getWaitTask(WaitTakBody body) {
        return ServerOEM.I.getHttpService().getWaitTask(body);
    }

    /**
     * Task dates for a month, keyed by WaitTaskDayBody.
     */
    public Observable<ApiDataResult<WaitTaskDateDto>> getSelectMonthTaskState(WaitTaskDayBody body) {
        return ServerOEM.I.getHttpService().getSelectMonthTaskState(body);
    }

    /**
     * Task types as a full list inside ApiDataResult.
     */
    public Observable<ApiDataResult<List<PersonTaskTypeDto>>> getPersonTaskType(RequestBody body) {
        return ServerOEM.I.getHttpService().getPersonTaskType(body);
    }
}
