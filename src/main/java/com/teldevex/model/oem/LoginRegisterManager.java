/*
 * Handles login state. login forwards a LoginBody through LoginRegisterSource and unwraps the
 * UserInfoDto; for each emitted user, saveUserInfo copies its session fields into ServerOEM.I and
 * stores the row through greenDAO. autoLoginByDB restores the same fields from the stored row, and
 * logout wipes the user and public-sign tables before calling ServerOEM.I.loginOut(). The DAOs
 * come from the GreenDaoManager session at construction, so the context must be usable then.
 */
package com.teldevex.model.oem;

import android.content.Context;
import android.util.Log;

import com.teldevex.model.oem.body.LoginBody;
import com.teldevex.model.oem.dao.DaoSession;
import com.teldevex.model.oem.dao.GreenDaoManager;
import com.teldevex.model.oem.dao.PublicSignDtoDao;
import com.teldevex.model.oem.dao.UserInfoDtoDao;
import com.teldevex.model.oem.domain.UserInfoDto;
import com.ray.common.util.CollectionVerify;
import com.selsatra.model.base.response.base.trans.ApiDataErrorTrans;

import java.util.List;

import rx.Observable;
import rx.functions.Action1;

/**
 * 登录注册 Manager
 */
public class LoginRegisterManager {

    private Context context;

    private LoginRegisterSource source;

    private final UserInfoDtoDao userInfoDtoDao;
    private final PublicSignDtoDao publicSignDtoDao;

    /**
     * Both DAOs are taken from one DaoSession and kept final, so every later call works through
     * that session.
     */
    public LoginRegisterManager(Context context, LoginRegisterSource loginRegisterSource) {
        this.context = context;
        source = loginRegisterSource;
        DaoSession daoSession = GreenDaoManager.getInstance(context).getSession();
        userInfoDtoDao = daoSession.getUserInfoDtoDao();
        publicSignDtoDao = daoSession.getPublicSignDtoDao();
    }

    /**
     * 登录
     */
    public Observable<UserInfoDto> login(final LoginBody loginBody) {
        // No scheduler is applied, so the doOnNext side effects, including the database write in
        // saveUserInfo, run on whichever thread emits the unwrapped user.
        return source.login(loginBody)
                .compose(new ApiDataErrorTrans<UserInfoDto>("网络连接失败"))
                .doOnNext(new Action1<UserInfoDto>() {
                    @Override
                    public void call(UserInfoDto userInfoDto) {
                        // Logs the current thread's name at error level under the tag "44",
                        // showing which thread the save will run on.
                        Log.e("44", Thread.currentThread().getName());
                        saveUserInfo(userInfoDto);
                    }
                });
    }

    /**
     * 存储用户信息
     */
    public void saveUserInfo(UserInfoDto userInfoDto) {
        // A null user leaves both ServerOEM.I and the database untouched.
        if(userInfoDto == null){
            return;
        }
        ServerOEM.I.setHeadImgUrl(userInfoDto.getHeadImgUrl());
        ServerOEM.I.setToken(userInfoDto.getToken());
        ServerOEM.I.setUsername(userInfoDto.getName());
        ServerOEM.I.setSalt(userInfoDto.getSalt());
        ServerOEM.I.setOid(userInfoDto.getOid());
        ServerOEM.I.setOemId(userInfoDto.getOemId());
        ServerOEM.I.setLogistics(userInfoDto.getLogistics());
        ServerOEM.I.setOemName(userInfoDto.getOemName());
        ServerOEM.I.setRawMaterialSupplier(userInfoDto.getRawMaterialSupplier());
        // The save time is stamped just before the write; insertOrReplace replaces an existing row
        // with the same key instead of adding another one.
        userInfoDto.setSaveTime(System.currentTimeMillis());
        userInfoDtoDao.insertOrReplace(userInfoDto);
    }

    public UserInfoDto  getUserInfoDtoByDb(){
        // 查询User列表
        List<UserInfoDto> mUserList = userInfoDtoDao.loadAll();
        // Returns null when CollectionVerify rejects the list; otherwise returns the last loaded
        // row, so with several rows the one last in loadAll order wins.
        if (!CollectionVerify.isEffective(mUserList)) {
            return null;
        }
        return mUserList.get(mUserList.size() - 1);
    }

    /**
     *  自动登录
     */
    public void autoLoginByDB() {
        UserInfoDto  userInfoDto= getUserInfoDtoByDb();
        // When no user is stored, no session is restored and ServerOEM.I keeps its current values.
        if (userInfoDto == null) {
            return;
        }

        // Restores the same session fields as saveUserInfo. No time stamp or
        // database write happens here.
        ServerOEM.I.setHeadImgUrl(userInfoDto.getHeadImgUrl());
        ServerOEM.I.setToken(userInfoDto.getToken());
        ServerOEM.I.setUsername(userInfoDto.getName());
        ServerOEM.I.setSalt(userInfoDto.getSalt());
        ServerOEM.I.setOid(userInfoDto.getOid());
        ServerOEM.I.setOemId(userInfoDto.getOemId());
        ServerOEM.I.setLogistics(userInfoDto.getLogistics());
        ServerOEM.I.setOemName(userInfoDto.getOemName());
        ServerOEM.I.setRawMaterialSupplier(userInfoDto.getRawMaterialSupplier());
    }

    /**
     * 注销登录
     **/
    public void logout() {
        // Rows are deleted before ServerOEM.I.loginOut(), so a later autoLoginByDB finds nothing
        // to restore.
        cleanUserInfoOnDb();
        ServerOEM.I.loginOut();
    }

    void cleanUserInfoOnDb() {
        if(userInfoDtoDao!= null){
            userInfoDtoDao.deleteAll();
        }
        if(publicSignDtoDao!= null){
           publicSignDtoDao.deleteAll();
        }
    }
}
