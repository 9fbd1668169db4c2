/*
 * Holds the account and password of a login request. The nested builder copies both values onto a
 * new body and then signs it with getParameterSign. Neither the setters nor the builder change the
 * password.
 */
package com.teldevex.model.oem.body;

/**
 * 登录参数：账号与密码
 * <p>
 * The password goes out as PublicSignManager.getSignPwd gives it (MD5, then RSA with the server's
 * public sign), never as entered.
 */
public class LoginBody extends RequestBody {

    private String account;
    private String password;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public static final class LoginBodyBuilder {
        private String account;
        private String password;

        private LoginBodyBuilder() {
        }

        public static LoginBodyBuilder aLoginBody() {
            return new LoginBodyBuilder();
        }

        public LoginBodyBuilder withAccount(String account) {
            this.account = account;
            return this;
        }

        public LoginBodyBuilder withPassword(String password) {
            this.password = password;
            return this;
        }

        /**
         * The password is copied exactly as given. The sign is taken only after both fields are
         * set; later setter calls do not update it.
         */
        public LoginBody build() {
            LoginBody loginBody = new LoginBody();
            loginBody.setAccount(account);
            loginBody.setPassword(password);
            loginBody.setSign(getParameterSign(loginBody));
            return loginBody;
        }
    }
}
