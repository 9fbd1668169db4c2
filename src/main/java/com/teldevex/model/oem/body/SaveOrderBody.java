/*
 * Request body for saving an order with goods data, an address id, a remark and a latest time,
 * filled through the nested builder. build copies every builder value into a new body and then
 * sets the sign from RequestBody.getParameterSign on that body, so the sign is the last thing
 * written.
 */
package com.teldevex.model.oem.body;

public class SaveOrderBody extends RequestBody {
    private String goodsData;
    private String addressId;
    private String remark;
    /**
     * Boxed Long, so it stays null when withLatestTime is never called, unlike the int paging
     * fields of other bodies in this package, which fall back to 0.
     */
    private Long latestTime;

    public String getGoodsData() {
        return goodsData;
    }

    public void setGoodsData(String goodsData) {
        this.goodsData = goodsData;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Long getLatestTime() {
        return latestTime;
    }

    public void setLatestTime(Long latestTime) {
        this.latestTime = latestTime;
    }

    public static final class SaveOrderBodyBuilder {
        private String goodsData;
        private String addressId;
        private String remark;
        private Long latestTime;

        /**
         * The constructor is private, so the only way in is aSaveOrderBody, which returns a fresh
         * builder on each call.
         */
        private SaveOrderBodyBuilder() {
        }

        public static SaveOrderBodyBuilder aSaveOrderBody() {
            return new SaveOrderBodyBuilder();
        }

        public SaveOrderBodyBuilder withGoodsData(String goodsData) {
            this.goodsData = goodsData;
            return this;
        }

        public SaveOrderBodyBuilder withAddressId(String addressId) {
            this.addressId = addressId;
            return this;
        }

        public SaveOrderBodyBuilder withRemark(String remark) {
            this.remark = remark;
            return this;
        }

        public SaveOrderBodyBuilder withLatestTime(Long latestTime) {
            this.latestTime = latestTime;
            return this;
        }

        public SaveOrderBody build() {
            SaveOrderBody body = new SaveOrderBody();
            body.setGoodsData(goodsData);
            body.setAddressId(addressId);
            body.setRemark(remark);
            body.setLatestTime(latestTime);
            // Signing has to follow the four setters. Moving it earlier would pass
            // getParameterSign a body whose fields are still null.
            body.setSign(RequestBody.getParameterSign(body));
            return body;
        }
    }
}
