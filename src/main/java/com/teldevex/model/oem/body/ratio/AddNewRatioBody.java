/*
 * Request body for adding a ratio record: string fields with getters and setters, plus a sign
 * inherited from RequestBody. The nested builder collects values through chained with* calls in
 * any order. build() copies each collected value onto a new body, then computes and stores the
 * sign as its last step. Any field never given to the builder stays null on the body.
 */
package com.teldevex.model.oem.body.ratio;

import com.teldevex.model.oem.body.RequestBody;

public class AddNewRatioBody extends RequestBody {

    /**
     * 详解
     */
    private String matchingDetails;
    /**
     * 配比名称
     */
    private String title;
    /**
     * 测试人员
     */
    private String tester;
    /**
     * 备注
     */
    private String remark;
    /**
     * 图片地址
     */
    private String imgUrls;
    /**
     * 订单号
     */
    private String oid;
    /**
     * Free-text type value that the builder passes through unchanged, so it is null if
     * withMatchingType is never called.
     */
    private String matchingType;


    public String getMatchingDetails() {
        return matchingDetails;
    }

    public void setMatchingDetails(String matchingDetails) {
        this.matchingDetails = matchingDetails;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTester() {
        return tester;
    }

    public void setTester(String tester) {
        this.tester = tester;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(String imgUrls) {
        this.imgUrls = imgUrls;
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getMatchingType() {
        return matchingType;
    }

    public void setMatchingType(String matchingType) {
        this.matchingType = matchingType;
    }

    /**
     * Each with* method stores one value and returns the same builder so calls can be chained.
     * build() does not clear the builder's fields, so a second build() yields another body with
     * the same values and a freshly computed sign.
     */
    public static final class AddRatioBodyBuilder {
        private String matchingDetails;
        private String title;
        private String tester;
        private String remark;
        private String imgUrls;
        private String oid;
        private String matchingType;

        private AddRatioBodyBuilder() {
        }

        /**
         * Entry point for the builder, since its constructor is private.
         */
        public static AddRatioBodyBuilder aBannerBody() {
            return new AddRatioBodyBuilder();
        }

        public AddRatioBodyBuilder withOid(String oid) {
            this.oid = oid;
            return this;
        }

        public AddRatioBodyBuilder withTitle(String title) {
            this.title = title;
            return this;
        }

        public AddRatioBodyBuilder withTester(String tester) {
            this.tester = tester;
            return this;
        }

        public AddRatioBodyBuilder withMatchingType(String matchingType) {
            this.matchingType = matchingType;
            return this;
        }

        public AddRatioBodyBuilder withRemark(String remark) {
            this.remark = remark;
            return this;
        }

        public AddRatioBodyBuilder withImgUrls(String imgUrls) {
            this.imgUrls = imgUrls;
            return this;
        }

        public AddRatioBodyBuilder withMatchingDetails(String matchingDetails) {
            this.matchingDetails = matchingDetails;
            return this;
        }

        public AddNewRatioBody build() {
            AddNewRatioBody ratioBody = new AddNewRatioBody();
            ratioBody.setMatchingType(matchingType);
            ratioBody.setOid(oid);
            ratioBody.setMatchingDetails(matchingDetails);
            ratioBody.setTitle(title);
            ratioBody.setTester(tester);
            ratioBody.setRemark(remark);
            ratioBody.setImgUrls(imgUrls);
            // The sign is computed from the body only after all seven fields are set, so it
            // reflects every value. The setters do not recompute it if a field changes afterwards.
            ratioBody.setSign(RequestBody.getParameterSign(ratioBody));
            return ratioBody;
        }
    }
}
