/*
 * Holds the string fields of a save-order confirmation request and assembles them through a nested
 * builder. Callers start with aConfirmSaveOrderBody(), chain the with* methods, then call build(),
 * which copies every value onto a new body and, as its final step, stores a signature from the
 * inherited getParameterSign. All values, including freightPrice and latestTime, are strings, so
 * the caller decides how numbers and dates are formatted.
 */
package com.teldevex.model.oem.body;

public class ConfirmSaveOrderBody extends RequestBody {
    /**
     * goodsData : String
     * latestTime : String: 要货时间
     * pactId : String
     * factoryId : String
     * remark : String
     * carNum : String
     * freightPrice : String
     */

    private String goodsData;
    /**
     * Kept as a raw string; nothing in this class parses it or checks its format.
     */
    private String latestTime;
    private String pactId;
    private String factoryId;
    private String remark;
    private String carNum;
    /**
     * Any field the builder never receives stays null on the built body.
     */
    private String freightPrice;

    public String getGoodsData(){
        return goodsData;
    }

    public void setGoodsData(String goodsData){
        this.goodsData = goodsData;
    }

    public String getLatestTime(){
        return latestTime;
    }

    public void setLatestTime(String latestTime){
        this.latestTime = latestTime;
    }

    public String getPactId(){
        return pactId;
    }

    public void setPactId(String pactId){
        this.pactId = pactId;
    }

    public String getFactoryId(){
        return factoryId;
    }

    public void setFactoryId(String factoryId){
        this.factoryId = factoryId;
    }

    public String getRemark(){
        return remark;
    }

    public void setRemark(String remark){
        this.remark = remark;
    }

    public String getCarNum(){
        return carNum;
    }

    public void setCarNum(String carNum){
        this.carNum = carNum;
    }

    public String getFreightPrice(){
        return freightPrice;
    }

    public void setFreightPrice(String freightPrice){
        this.freightPrice = freightPrice;
    }


    /**
     * Keeps its own copy of each value until build(). Each call to build() creates and signs a new
     * body, so one builder can produce several separate bodies.
     */
    public final static class ConfirmSaveOrderBodyBuilder {
        private String goodsData;
        private String latestTime;
        private String pactId;
        private String factoryId;
        private String remark;
        private String carNum;
        private String freightPrice;

        /**
         * Private, so a builder can only be obtained through aConfirmSaveOrderBody().
         */
        private ConfirmSaveOrderBodyBuilder() {
        }

        public static ConfirmSaveOrderBodyBuilder aConfirmSaveOrderBody() {
            return new ConfirmSaveOrderBodyBuilder();
        }

        /**
         * Each with* method overwrites the stored value and returns this, so if the same field is
         * set twice, the later call wins.
         */
        public ConfirmSaveOrderBodyBuilder withGoodsData(String goodsData) {
            this.goodsData = goodsData;
            return this;
        }

        public ConfirmSaveOrderBodyBuilder withLatestTime(String latestTime) {
            this.latestTime = latestTime;
            return this;
        }

        public ConfirmSaveOrderBodyBuilder withPactId(String pactId) {
            this.pactId = pactId;
            return this;
        }

        public ConfirmSaveOrderBodyBuilder withFactoryId(String factoryId) {
            this.factoryId = factoryId;
            return this;
        }

        public ConfirmSaveOrderBodyBuilder withRemark(String remark) {
            this.remark = remark;
            return this;
        }

        public ConfirmSaveOrderBodyBuilder withCarNum(String carNum) {
            this.carNum = carNum;
            return this;
        }

        public ConfirmSaveOrderBodyBuilder withFreightPrice(String freightPrice) {
            this.freightPrice = freightPrice;
            return this;
        }

        public ConfirmSaveOrderBody build() {
            ConfirmSaveOrderBody confirmSaveOrderBody = new ConfirmSaveOrderBody();
            confirmSaveOrderBody.setGoodsData(goodsData);
            confirmSaveOrderBody.setLatestTime(latestTime);
            confirmSaveOrderBody.setPactId(pactId);
            confirmSaveOrderBody.setFactoryId(factoryId);
            confirmSaveOrderBody.setRemark(remark);
            confirmSaveOrderBody.setCarNum(carNum);
            confirmSaveOrderBody.setFreightPrice(freightPrice);
            // The sign is set only after all seven setters have run, so getParameterSign receives
            // the fully filled body. Any setter placed after this line would change the body
            // without changing its sign.
            confirmSaveOrderBody.setSign(getParameterSign(confirmSaveOrderBody));
            return confirmSaveOrderBody;
        }
    }
}
