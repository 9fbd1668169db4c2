/*
 * Carries an old and a new password for a password-change request. The nested builder can only be
 * obtained through aBannerBody(), because its constructor is private. Its build() copies both
 * values into a new body and then stores the result of RequestBody.getParameterSign on it, so the
 * sign is taken after both fields are set.
 */
package com.teldevex.model.oem.body.account;

import com.teldevex.model.oem.body.RequestBody;

public class ChangePwdBody extends RequestBody {
    private String oldPwd;
    private String newPwd;

    public String getOldPwd() {
        return oldPwd;
    }

    public void setOldPwd(String oldPwd) {
        this.oldPwd = oldPwd;
    }

    public String getNewPwd() {
        return newPwd;
    }

    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
    }

    public static final class ChangePwdBodyBuilder {
        private String oldPwd;
        private String newPwd;

        private ChangePwdBodyBuilder() {
        }

        public static ChangePwdBodyBuilder aBannerBody() {
            return new ChangePwdBodyBuilder();
        }

        /**
         * 旧密码
         *
         * @param oldPwd
         * @return this
         */
        public ChangePwdBodyBuilder withOldPwd(String oldPwd) {
            this.oldPwd = oldPwd;
            return this;
        }


        /**
         * 新密码
         *
         * @param newPwd
         * @return this
         */
        public ChangePwdBodyBuilder withNewPwd(String newPwd) {
            this.newPwd = newPwd;
            return this;
        }

        public ChangePwdBody build() {
            ChangePwdBody changePwdBody = new ChangePwdBody();
            changePwdBody.setNewPwd(newPwd);
            changePwdBody.setOldPwd(oldPwd);
            // This sign is computed after both setters have run. Calling setNewPwd or setOldPwd on
            // the returned body later leaves the stored sign unchanged.
            String sign = RequestBody.getParameterSign(changePwdBody);
            changePwdBody.setSign(sign);
            return changePwdBody;
        }
    }
}
