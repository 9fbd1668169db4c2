/*
 * Carries a phone number, an SMS verification code, a new password and an old password field for a
 * password-reset request. The builder, reached through aBannerBody(), collects the four values
 * with chained with... calls. build() copies them into a new body before signing it with
 * RequestBody.getParameterSign. Values that are not supplied are copied as null, and nothing here
 * checks that the phone or the code is present.
 */
package com.teldevex.model.oem.body.account;

import com.teldevex.model.oem.body.RequestBody;

public class ForgetPwdBody extends RequestBody {

    private String phone;
    private String newPwd;
    private String smsCode;
    private String oldPwd;

    public String getOldPwd() {
        return oldPwd;
    }

    public void setOldPwd(String oldPwd) {
        this.oldPwd = oldPwd;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNewPwd() {
        return newPwd;
    }

    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    /**
     * Each with... method overwrites the previously stored value and returns this builder, so
     * calling the same one twice keeps only the last value.
     */
    public static final class ForgetPwdBodyBuilder {
        private String phone;
        private String newPwd;
        private String smsCode;
        private String oldPwd;


        private ForgetPwdBodyBuilder() {
        }

        public static ForgetPwdBodyBuilder aBannerBody() {
            return new ForgetPwdBodyBuilder();
        }

        /**
         * 手机号
         *
         * @param phone
         * @return this
         */
        public ForgetPwdBodyBuilder withPhone(String phone) {
            this.phone = phone;
            return this;
        }


        /**
         * 新密码
         *
         * @param newPwd
         * @return this
         */
        public ForgetPwdBodyBuilder withNewPwd(String newPwd) {
            this.newPwd = newPwd;
            return this;
        }

        /**
         * 短信验证码
         *
         * @param smsCode
         * @return this
         */
        public ForgetPwdBodyBuilder withSmsCode(String smsCode) {
            this.smsCode = smsCode;
            return this;
        }

        /**
         * 旧密码
         *
         * @param oldPwd
         * @return this
         */
        public ForgetPwdBodyBuilder withOldPwd(String oldPwd) {
            this.oldPwd = oldPwd;
            return this;
        }


        public ForgetPwdBody build() {
            ForgetPwdBody forgetPwdBody = new ForgetPwdBody();
            forgetPwdBody.setPhone(phone);
            forgetPwdBody.setNewPwd(newPwd);
            forgetPwdBody.setSmsCode(smsCode);
            forgetPwdBody.setOldPwd(oldPwd);
            // Signing happens after all four setters, so the sign covers the final values. Setters
            // called on the returned body later do not refresh it.
            String sign = RequestBody.getParameterSign(forgetPwdBody);
            forgetPwdBody.setSign(sign);
            return forgetPwdBody;
        }
    }
}
