/*
 * Wraps each account, password, staff, supplier-info, SMS-setting and pending-task request of
 * AccountSource in an Observable of the bare payload. Every method hands its body to the
 * AccountSource method of the same name. It then composes an error transformer built with the
 * message "网络连接失败" (network connection failed), which turns the ApiDataResult or ApiPageListResult
 * stream into the payload type in the signature. Most methods also add
 * RxSchedulers.applyObservableAsyncMain. getPersonManager uses applyObservableMainThread instead,
 * while getSmsPersonManager and getPersonTaskType add no scheduler step. The only shared state is
 * the one AccountSource, so calls can be made in any order.
 */
package com.teldevex.model.oem;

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
import com.selsatra.model.base.response.base.trans.ApiDataErrorTrans;
import com.selsatra.model.base.response.base.trans.ApiPageListErrorTrans;
import com.selsatra.model.base.response.base.trans.RxSchedulers;

import java.util.List;

import rx.Observable;

public class AccountManager {

    /**
     * AccountSource has no fields, so sharing one instance across every request carries nothing
     * from one call to the next.
     */
    private AccountSource exampleSource = new AccountSource();

    /**
     * 忘记密码获取验证
     *
     * @return
     */
    public Observable<Object> getMsgCode(MsgGetBody body) {
        // Forgotten-password verification code request. The body is sent as the caller built it,
        // then passes through the error transformer and the async scheduler step.
        return exampleSource.getMsgCode(body)
                .compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain());
    }

    /**
     * 修改密码
     *
     * @return
     */
    public Observable<Object> changePwd(ForgetPwdBody body) {
        // Takes the same ForgetPwdBody as changeNewPwd but goes to the service's changePwd call,
        // so the caller picks the endpoint by which method it invokes.
        return exampleSource.changePwd(body)
                .compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain());
    }

    /**
     * 修改密码
     *
     * @return
     */
    public Observable<Object> changeNewPwd(ForgetPwdBody body) {
        // Same body type and pipeline as changePwd; only the service method behind it differs.
        return exampleSource.changeNewPwd(body)
                .compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain());
    }

    /**
     * 获取账号列表
     *
     * @return
     */
    public Observable<List<PersonDto>> getPersonManager(RequestListBody body) {
        // The only paged call here, so it needs ApiPageListErrorTrans to unwrap ApiPageListResult.
        // It also uses applyObservableMainThread rather than the async variant its neighbours use.
        return exampleSource.getPersonManager(body)
                .compose(new ApiPageListErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableMainThread());
    }

    /**
     * 获取账号列表
     *
     * @return
     */
    public Observable<List<PersonDto>> getSmsPersonManager(RequestListBody body) {
        // Yields the same List<PersonDto> type as getPersonManager. The source wraps it in
        // ApiDataResult, not a page wrapper, so the data transformer is used. No scheduler step is
        // composed, so threading is left to the subscriber.
        return exampleSource.getSmsPersonManager(body)
                .compose(new ApiDataErrorTrans<>("网络连接失败"));
    }

    /**
     * 获取账号详情
     *
     * @return
     */
    public Observable<PersonDto> getPersonDetail(RequestDetailBody body) {
        // Single-account lookup keyed by the RequestDetailBody; emits one PersonDto once
        // unwrapped.
        return exampleSource.getPersonDetail(body)
                .compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain());
    }

    /**
     * 获取账号角色
     *
     * @return
     */
    public Observable<List<RolesDto>> getRoles(RequestDetailBody body) {
        // Role list comes as a whole list inside ApiDataResult, not paged.
        return exampleSource.getRoles(body)
                .compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain());
    }

    /**
     * 添加员工
     *
     * @return
     */
    public Observable<Object> addPerson(AddPersonBody body) {
        // Adding staff emits only an untyped Object result, so callers can rely on completion or
        // error rather than on a typed payload.
        return exampleSource.addPerson(body)
                .compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain());
    }

    /**
     * 重置密码
     *
     * @return
     */
    public Observable<Object> resetPwd(RequestDetailBody body) {
        // Password reset reuses RequestDetailBody, the same body type as the detail lookup.
        return exampleSource.resetPwd(body)
                .compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain());
    }

    /**
     * 修改账号
     *
     * @return
     */
    public Observable<Object> updateUserInfo(UpdateUserInfoBody body) {
        // The update emits an untyped Object, like the other write calls in this class.
        return exampleSource.updateUserInfo(body)
                .compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain());
    }

    /**
     * 获取账号信息
     *
     * @return
     */
    public Observable<UserInfoDto> getUserInfo() {
        // Takes no argument: it sends a RequestDetailBody built with no fields set.
        return exampleSource.getUserInfo(RequestDetailBody.RequestDetailBodyBuilder.aBody().build())
                .compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain());
    }

    /**
     * 获取导流资源
     *
     * @return
     */
    public Observable<RichContentBean> getRichContent(RequestDetailBody body) {
        // Rich-content lookup keyed by a detail body; unwrapped to a single RichContentBean.
        return exampleSource.getRichContent(body)
                .compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain());
    }

    /**
     * 获取基础信息
     *
     * @return
     */
    public Observable<SupplyBasicInfoDto> getSupplyBasicInfo(RequestBody body) {
        // Basic supplier info uses the plain RequestBody rather than a detail or list body.
        return exampleSource.getSupplyBasicInfo(body)
                .compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain());
    }

    /**
     * 修改基础信息
     *
     * @return
     */
    public Observable<Object> updateBasicInfo(UpdateBasicInfoBody body) {
        // Write counterpart to getSupplyBasicInfo; emits an untyped Object.
        return exampleSource.updateBasicInfo(body)
                .compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain());
    }

    /**
     * 获取规模信息
     *
     * @return
     */
    public Observable<List<SupplyScaleDto>> getScaleInfo(RequestBody body) {
        // Scale entries arrive as a full list inside ApiDataResult.
        return exampleSource.getScaleInfo(body)
                .compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain());
    }

    /**
     * 获取短信设置
     *
     * @return
     */
    public Observable<SmsDetailDto> getSmsSet(RequestBody body) {
        // SMS settings read; updateSms is its write counterpart.
        return exampleSource.getSmsSet(body)
                .compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain());
    }

    /**
     * 修改短信设置
     *
     * @return
     */
    public Observable<Object> updateSms(UpdateSmsBody body) {
        // Emits an untyped Object, like the other updates.
        return exampleSource.updateSms(body)
                .compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain());
    }

    /**
     * 获取首页待办事项
     *
     * @return
     */
    public Observable<WaitTaskDto> getWaitTask(WaitTakBody body) {
        // Pending-task summary; WaitTakBody is used as named.
        return exampleSource.getWaitTask(body)
                .compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain());
    }


    /**
     * 获取月份下的待办任务的日期
     *
     * @return
     */
    public Observable<WaitTaskDateDto> getSelectMonthTaskState(WaitTaskDayBody body) {
        // Month query takes its own WaitTaskDayBody and returns the task-date payload for that
        // month.
        return exampleSource.getSelectMonthTaskState(body)
                .compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain());
    }

    /**
     * 获取待办事件的种类
     *
     * @return
     */
    public Observable<List<PersonTaskTypeDto>> getPersonTaskType(RequestBody body) {
        // Like getSmsPersonManager, only the error transformer is composed, so threading is left
        // to the subscriber.
        return exampleSource.getPersonTaskType(body).compose(new ApiDataErrorTrans<>("网络连接失败"));
    }
}
