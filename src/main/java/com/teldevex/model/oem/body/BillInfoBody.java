/*
 * Carries the filters for a bill query: a bill id, goods model and name, and a start and end time.
 * A fluent builder moves the strings into a new body and then signs it. The two times are neither
 * parsed nor compared here, so an end earlier than the start is passed through unchanged.
 */
package com.teldevex.model.oem.body;

/**
 * 账单Body
 */

public class BillInfoBody extends RequestBody {

    private String billId;      //账单id
    private String goodsModel;  //品牌
    private String goodsName;   //品名
    private String startTime;   //开始时间
    private String endTime;     //结束时间

    public String getBillId() {
        return billId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public String getGoodsModel() {
        return goodsModel;
    }

    public void setGoodsModel(String goodsModel) {
        this.goodsModel = goodsModel;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Fields never given to the builder stay null in the body, because build() copies all five
     * across unconditionally.
     */
    public static final class BillInfoBodyBuilder {
        private String billId;
        private String goodsModel;
        private String goodsName;
        private String startTime;
        private String endTime;

        private BillInfoBodyBuilder() {
        }

        public static BillInfoBodyBuilder aBillInfoBody() {
            return new BillInfoBodyBuilder();
        }

        public BillInfoBodyBuilder withBillId(String billId) {
            this.billId = billId;
            return this;
        }

        public BillInfoBodyBuilder withGoodsModel(String goodsModel) {
            this.goodsModel = goodsModel;
            return this;
        }

        public BillInfoBodyBuilder withGoodsName(String goodsName) {
            this.goodsName = goodsName;
            return this;
        }

        public BillInfoBodyBuilder withStartTime(String startTime) {
            this.startTime = startTime;
            return this;
        }

        public BillInfoBodyBuilder withEndTime(String endTime) {
            this.endTime = endTime;
            return this;
        }

        public BillInfoBody build() {
            BillInfoBody billInfoBody = new BillInfoBody();
            billInfoBody.setBillId(billId);
            billInfoBody.setGoodsModel(goodsModel);
            billInfoBody.setGoodsName(goodsName);
            billInfoBody.setStartTime(startTime);
            billInfoBody.setEndTime(endTime);
            // Signing comes last so the sign is computed over the body with all five filters
            // already set. Moving this line above the setters would sign an empty body.
            billInfoBody.setSign(getParameterSign(billInfoBody));
            return billInfoBody;
        }
    }
}
