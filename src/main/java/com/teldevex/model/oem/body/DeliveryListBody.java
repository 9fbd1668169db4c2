/*
 * Describes a filtered, paged delivery-list query: a name filter, a time range, state and
 * checkResult filters, and page size and index. The nested builder collects these values, and
 * build() copies them onto a new body before signing it. All filters are strings passed through
 * unchanged, so their allowed values are set by the receiver, not by this class.
 */
package com.teldevex.model.oem.body;

public class DeliveryListBody extends RequestBody {

    /**
     * paramName : String
     * startTime : String
     * endTime : String
     * pageSize : int
     * pageIndex : int
     * state : String
     * checkResult : String
     */

    private String paramName;
    private String startTime;
    private String endTime;
    /**
     * When the builder leaves them unset, pageSize and pageIndex default to 0, while every String
     * filter defaults to null.
     */
    private int pageSize;
    private int pageIndex;
    private String state;
    private String checkResult;

    public String getParamName(){
        return paramName;
    }

    public void setParamName(String paramName){
        this.paramName = paramName;
    }

    /**
     * Getter and setter order here has no effect on what build() sends; build() calls each setter
     * explicitly.
     */
    public String getCheckResult(){
        return checkResult;
    }

    public void setCheckResult(String checkResult){
        this.checkResult = checkResult;
    }

    public String getStartTime(){
        return startTime;
    }

    public void setStartTime(String startTime){
        this.startTime = startTime;
    }

    public String getEndTime(){
        return endTime;
    }

    public void setEndTime(String endTime){
        this.endTime = endTime;
    }

    public int getPageSize(){
        return pageSize;
    }

    public void setPageSize(int pageSize){
        this.pageSize = pageSize;
    }

    public int getPageIndex(){
        return pageIndex;
    }

    public void setPageIndex(int pageIndex){
        this.pageIndex = pageIndex;
    }

    public String getState(){
        return state;
    }

    public void setState(String state){
        this.state = state;
    }

    public final static class DeliveryListBodyBuilder {
        private String paramName;
        private String startTime;
        private String endTime;
        private int pageSize;
        private int pageIndex;
        private String state;
        private String checkResult;
        private String token;

        private DeliveryListBodyBuilder() {
        }

        public static DeliveryListBodyBuilder aDeliveryListBody() {
            return new DeliveryListBodyBuilder();
        }

        /**
         * Stores its argument in paramName, which build() places on the body through setParamName.
         */
        public DeliveryListBodyBuilder withPurchaserName(String paramName) {
            this.paramName = paramName;
            return this;
        }

        public DeliveryListBodyBuilder withStartTime(String startTime) {
            this.startTime = startTime;
            return this;
        }

        public DeliveryListBodyBuilder withEndTime(String endTime) {
            this.endTime = endTime;
            return this;
        }

        public DeliveryListBodyBuilder withPageSize(int pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public DeliveryListBodyBuilder withPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
            return this;
        }

        public DeliveryListBodyBuilder withState(String state) {
            this.state = state;
            return this;
        }

        public DeliveryListBodyBuilder withCheckResult(String checkResult) {
            this.checkResult = checkResult;
            return this;
        }

        public DeliveryListBodyBuilder withToken(String token) {
            this.token = token;
            return this;
        }

        /**
         * Creates a new body on each call, so one builder can produce several bodies, each signed
         * separately.
         */
        public DeliveryListBody build() {
            DeliveryListBody deliveryListBody = new DeliveryListBody();
            deliveryListBody.setParamName(paramName);
            deliveryListBody.setStartTime(startTime);
            deliveryListBody.setEndTime(endTime);
            deliveryListBody.setPageSize(pageSize);
            deliveryListBody.setPageIndex(pageIndex);
            deliveryListBody.setState(state);
            deliveryListBody.setCheckResult(checkResult);
            // The sign is computed only after paramName through checkResult are set, so
            // getParameterSign sees the finished body. A field changed after this line would not
            // be reflected in the stored sign.
            deliveryListBody.setSign(getParameterSign(deliveryListBody));
            return deliveryListBody;
        }
    }
}
