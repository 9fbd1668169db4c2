/*
 * Holds the details of an offline payment against an order, all as plain strings. These are the
 * order id, paying account, an image, payment remark and type, bank code, a general remark and a
 * certificate URL. The nested builder gathers them through chained with-methods, and build copies
 * all eight onto a new body, then stores the signature computed from it. Nothing here validates or
 * converts the values, and absent ones stay null.
 */
package com.teldevex.model.oem.body;

public class OfflinePayBody extends RequestBody {

    private String orderId;
    private String payAccount;
    private String payImg;

    /**
     * payRemark and remark are separate fields, set independently; nothing here links or merges
     * them.
     */
    private String payRemark;
    private String payType;
    private String bankCode;
    private String remark;

    /**
     * Stored as given; no form or scheme is checked here.
     */
    private String certificateUrl;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPayAccount() {
        return payAccount;
    }

    public void setPayAccount(String payAccount) {
        this.payAccount = payAccount;
    }

    public String getPayImg() {
        return payImg;
    }

    public void setPayImg(String payImg) {
        this.payImg = payImg;
    }

    public String getPayRemark() {
        return payRemark;
    }

    public void setPayRemark(String payRemark) {
        this.payRemark = payRemark;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCertificateUrl() {
        return certificateUrl;
    }

    public void setCertificateUrl(String certificateUrl) {
        this.certificateUrl = certificateUrl;
    }

    /**
     * Obtained through anOfflinePayBody, since the constructor is private. Each with-method
     * overwrites any earlier value for that field and returns the same builder for chaining.
     */
    public final static class OfflinePayBodyBuilder {
        private String orderId;
        private String payAccount;
        private String payImg;
        private String payRemark;
        private String payType;
        private String bankCode;
        private String remark;
        private String certificateUrl;

        private OfflinePayBodyBuilder() {
        }

        public static OfflinePayBodyBuilder anOfflinePayBody() {
            return new OfflinePayBodyBuilder();
        }

        public OfflinePayBodyBuilder withOrderId(String orderId) {
            this.orderId = orderId;
            return this;
        }

        public OfflinePayBodyBuilder withPayAccount(String payAccount) {
            this.payAccount = payAccount;
            return this;
        }

        public OfflinePayBodyBuilder withPayImg(String payImg) {
            this.payImg = payImg;
            return this;
        }

        public OfflinePayBodyBuilder withPayRemark(String payRemark) {
            this.payRemark = payRemark;
            return this;
        }

        public OfflinePayBodyBuilder withPayType(String payType) {
            this.payType = payType;
            return this;
        }

        public OfflinePayBodyBuilder withBankCode(String bankCode) {
            this.bankCode = bankCode;
            return this;
        }

        public OfflinePayBodyBuilder withRemark(String remark) {
            this.remark = remark;
            return this;
        }

        public OfflinePayBodyBuilder withCertificateUrl(String certificateUrl) {
            this.certificateUrl = certificateUrl;
            return this;
        }

        /**
         * setSign comes after all eight setters, so getParameterSign receives the body with every
         * payment field already in place.
         */
        public OfflinePayBody build() {
            OfflinePayBody orderIdBody = new OfflinePayBody();
            orderIdBody.setOrderId(orderId);
            orderIdBody.setPayAccount(payAccount);
            orderIdBody.setPayImg(payImg);
            orderIdBody.setPayRemark(payRemark);
            orderIdBody.setPayType(payType);
            orderIdBody.setBankCode(bankCode);
            orderIdBody.setRemark(remark);
            orderIdBody.setCertificateUrl(certificateUrl);
            orderIdBody.setSign(getParameterSign(orderIdBody));
            return orderIdBody;
        }
    }
}
