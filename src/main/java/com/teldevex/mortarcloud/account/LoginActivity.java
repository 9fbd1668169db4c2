/*
 * Checks the typed account and password, then chains two requests: the public sign is fetched with
 * the current time in milliseconds as its argument, and its arrival starts the login call. The
 * login's user record is delivered on the main thread through RxSchedulers, and the subscription
 * is held in the activity's subs. On success the device's push tags are set from the record's push
 * alias and the app moves on to MainActivity.
 */
package com.teldevex.mortarcloud.account;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.teldevex.model.oem.LoginRegisterManager;
import com.teldevex.model.oem.LoginRegisterSource;
import com.teldevex.model.oem.PublicSignManager;
import com.teldevex.model.oem.body.LoginBody;
import com.teldevex.model.oem.domain.UserInfoDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.receiver.JPushManager;
import com.ray.common.lang.Strings;
import com.ray.common.ui.activity.BaseActivity;
import com.selsatra.model.base.response.base.trans.RxSchedulers;

/**
 * Sign-in: loads the server's public sign, sends the account with the password encrypted by it,
 * and on success names this device for pushes and opens the home screen.
 */
public class LoginActivity extends BaseActivity {

    private EditText etAccount;
    private EditText etPassword;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_login;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        etAccount = findViewById(R.id.et_account);
        etPassword = findViewById(R.id.et_password);
        Button btnLogin = findViewById(R.id.btn_login);
        btnLogin.setOnClickListener(v -> login());
    }

    private void login() {
        // The account is trimmed but the password is not, so spaces around a password are sent as
        // typed. A value that Strings.isBlank rejects shows a toast, and no request is made.
        String account = etAccount.getText().toString().trim();
        if (Strings.isBlank(account)) {
            showMsg("请输入账号");
            return;
        }
        String password = etPassword.getText().toString();
        if (Strings.isBlank(password)) {
            showMsg("请输入密码");
            return;
        }
        // A new manager is built on each tap. Nothing is kept between attempts.
        LoginRegisterManager manager = new LoginRegisterManager(mContext, new LoginRegisterSource());
        // The loading indicator is shown before subscribing, so it covers both the sign request
        // and the login request.
        showLoading(true);
        // The password is encrypted with the public sign, so the body is built once it is loaded.
        subs.add(new PublicSignManager(mContext).getPublicSign(String.valueOf(System.currentTimeMillis()))
                .flatMap(sign -> manager.login(LoginBody.LoginBodyBuilder.aLoginBody()
                        .withAccount(account)
                        .withPassword(PublicSignManager.getSignPwd(password))
                        .build()))
                .compose(RxSchedulers.applyObservableAsyncMain())
                .subscribe(new BaseObserver<UserInfoDto>() {
                    @Override
                    public void onNext(UserInfoDto userInfoDto) {
                        // The base observer's onNext runs first, then the push setup and the
                        // navigation follow.
                        super.onNext(userInfoDto);
                        // Tags are set from the alias the server returned, before this screen is
                        // replaced by MainActivity.
                        JPushManager.getInstance().setTags(mContext, userInfoDto.getPushAlias());
                        readyGoThenKill(MainActivity.class);
                    }
                }));
    }
}
