/*
 * Holds a check record tying a check id, an oid and weight order ids to a result code, a memo, a
 * deduction amount and an image URL. The builder turns a text label into a numeric result code
 * through one of two label sets. build then copies every field onto a new body and signs it last.
 */
package com.teldevex.model.oem.body.check;

import com.teldevex.model.oem.body.RequestBody;

public class AddCheckBody extends RequestBody {
    /**
     * The long ids are primitives, so an id the builder never sets reaches the body as 0, not
     * null.
     */
    private long checkId;
    private long oid;
    private long weightOrderId;
    private String purchaseWeightOrderId;

    private String deductionTon;
    private String checkResult;
    private String checkMemo;
    private String checkResultImgUrl;

    public long getOid() {
        return oid;
    }

    public void setOid(long oid) {
        this.oid = oid;
    }

    public long getCheckId() {
        return checkId;
    }


    public void setCheckId(long checkId) {
        this.checkId = checkId;
    }

    public long getWeightOrderId() {
        return weightOrderId;
    }

    public void setWeightOrderId(long weightOrderId) {
        this.weightOrderId = weightOrderId;
    }

    public String getDeductionTon() {
        return deductionTon;
    }

    public void setDeductionTon(String deductionTon) {
        this.deductionTon = deductionTon;
    }

    public String getCheckResult() {
        return checkResult;
    }

    public void setCheckResult(String checkResult) {
        this.checkResult = checkResult;
    }

    public String getCheckMemo() {
        return checkMemo;
    }

    public void setCheckMemo(String checkMemo) {
        this.checkMemo = checkMemo;
    }

    public String getCheckResultImgUrl() {
        return checkResultImgUrl;
    }

    public void setCheckResultImgUrl(String checkResultImgUrl) {
        this.checkResultImgUrl = checkResultImgUrl;
    }

    public String getPurchaseWeightOrderId() {
        return purchaseWeightOrderId;
    }

    public void setPurchaseWeightOrderId(String purchaseWeightOrderId) {
        this.purchaseWeightOrderId = purchaseWeightOrderId;
    }


    public static class AddOutCheckBodyBodyBuilder {
        private long oid;
        private long checkId;
        private long weightOrderId;
        private String purchaseWeightOrderId;
        private String deductionTon;
        private String checkResult;
        private String checkMemo;
        private String checkResultImgUrl;

        /**
         * With a private constructor, the static factory aBannerBody is the only way to obtain
         * this builder.
         */
        private AddOutCheckBodyBodyBuilder() {
        }

        public AddOutCheckBodyBodyBuilder setDeductionTon(String deductionTon) {
            this.deductionTon = deductionTon;
            return this;
        }

        public AddOutCheckBodyBodyBuilder setCheckId(long checkId) {
            this.checkId = checkId;
            return this;
        }

        /**
         * Maps one label set to codes: 扣吨 gives "2", 退货 gives "3" and 正常签收 gives "1". For example,
         * setCheckResult("退货") stores "3". A label outside the set, or null, leaves the stored
         * code unchanged, which is null if nothing was set before.
         */
        public AddOutCheckBodyBodyBuilder setCheckResult(String checkResult) {
            if ("扣吨".equals(checkResult)) {
                this.checkResult = "2";
            }
            if ("退货".equals(checkResult)) {
                this.checkResult = "3";
            }
            if ("正常签收".equals(checkResult)) {
                this.checkResult = "1";
            }
            return this;
        }

        /**
         * Maps a second label set into the same checkResult field: 正常 gives "1", 产品降级 gives "2"
         * and 产品召回 gives "3". Both setters write that one field, so the last matching call wins.
         * Because the same digit has a different meaning in each set, only one of the two setters
         * should be used per body.
         */
        public AddOutCheckBodyBodyBuilder setOutCheckResult(String checkResult) {
            if ("正常".equals(checkResult)) {
                this.checkResult = "1";
            }
            if ("产品降级".equals(checkResult)) {
                this.checkResult = "2";
            }
            if ("产品召回".equals(checkResult)) {
                this.checkResult = "3";
            }
            return this;
        }

        public AddOutCheckBodyBodyBuilder setCheckMemo(String checkMemo) {
            this.checkMemo = checkMemo;
            return this;
        }

        public AddOutCheckBodyBodyBuilder setWeightOrderId(long weightOrderId) {
            this.weightOrderId = weightOrderId;
            return this;
        }

        public AddOutCheckBodyBodyBuilder setOid(long oid) {
            this.oid = oid;
            return this;
        }

        public AddOutCheckBodyBodyBuilder setCheckResultImgUrl(String checkResultImgUrl) {
            this.checkResultImgUrl = checkResultImgUrl;
            return this;
        }

        public AddOutCheckBodyBodyBuilder setPurchaseWeightOrderId(String purchaseWeightOrderId) {
            this.purchaseWeightOrderId = purchaseWeightOrderId;
            return this;
        }

        public static AddOutCheckBodyBodyBuilder aBannerBody() {
            return new AddOutCheckBodyBodyBuilder();
        }

        /**
         * All eight fields are copied before setSign, so the body passed to getParameterSign is
         * complete.
         */
        public AddCheckBody build() {
            AddCheckBody body = new AddCheckBody();
            body.setCheckMemo(checkMemo);
            body.setCheckResult(checkResult);
            body.setCheckResultImgUrl(checkResultImgUrl);
            body.setPurchaseWeightOrderId(purchaseWeightOrderId);
            body.setDeductionTon(deductionTon);
            body.setCheckId(checkId);
            body.setOid(oid);
            body.setWeightOrderId(weightOrderId);
            body.setSign(RequestBody.getParameterSign(body));
            return body;
        }
    }

}
