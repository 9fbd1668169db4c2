/*
 * Builds the body for requesting an SMS to a phone number with a given SMS type. build() copies
 * phone and smsType into a new body and then stores the RequestBody.getParameterSign result on it
 * through setSign.
 */
package com.teldevex.model.oem.body.account;

import com.teldevex.model.oem.body.RequestBody;

public class MsgGetBody extends RequestBody {

    /**找回密码*/
    public static final String RET_PWD = "RET";

    private String phone;
    private String smsType;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSmsType() {
        return smsType;
    }

    public void setSmsType(String smsType) {
        this.smsType = smsType;
    }

    public static final class MsgGetBodyBuilder {
        private String phone;
        private String smsType;

        private MsgGetBodyBuilder() {
        }

        public static MsgGetBodyBuilder aBannerBody() {
            return new MsgGetBodyBuilder();
        }

        /**
         * 电话号码
         *
         * @param phone
         * @return this
         */
        public MsgGetBodyBuilder withPhone(String phone) {
            this.phone = phone;
            return this;
        }

        /**
         * 短信类型
         *
         * @param smsType
         * @return this
         */
        public MsgGetBodyBuilder withSmsType(String smsType) {
            this.smsType = smsType;
            return this;
        }

        public MsgGetBody build() {
            MsgGetBody msgGetBody = new MsgGetBody();
            msgGetBody.setPhone(phone);
            msgGetBody.setSmsType(smsType);
            // The sign is taken only after both phone and smsType are set on the body.
            String sign = RequestBody.getParameterSign(msgGetBody);
            msgGetBody.setSign(sign);
            return msgGetBody;
        }
    }
}
