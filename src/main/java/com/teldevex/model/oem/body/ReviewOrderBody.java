/*
 * Carries an order review request, holding order, car, factory, freight price and remark as
 * strings plus an int type, with a builder that assembles and signs it. The builder is reached
 * only through aReviewOrderBody(), since its constructor is private. Each with method returns the
 * builder for chaining, and build() copies the values and then attaches the sign from
 * RequestBody.getParameterSign.
 */
package com.teldevex.model.oem.body;

public class ReviewOrderBody extends RequestBody {

    /**
     * freightPrice is kept as a string, not a number, so no parsing, rounding or range check
     * happens here.
     */
    private String orderId, carNum, factoryId,freightPrice, remark;
    /**
     * type is a primitive int, so a body built without withType carries 0 rather than null.
     */
    private int type;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getFreightPrice() {
        return freightPrice;
    }

    public void setFreightPrice(String freightPrice) {
        this.freightPrice = freightPrice;
    }

    public String getFactoryId() {
        return factoryId;
    }

    public void setFactoryId(String factoryId) {
        this.factoryId = factoryId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public static final class ReviewOrderBodyBuilder {
        private String orderId;
        private String carNum;
        private String freightPrice,factoryId, remark;
        private int type;

        private ReviewOrderBodyBuilder() {
        }

        public static ReviewOrderBodyBuilder aReviewOrderBody() {
            return new ReviewOrderBodyBuilder();
        }

        public ReviewOrderBodyBuilder withOrderId(String orderId) {
            this.orderId = orderId;
            return this;
        }

        public ReviewOrderBodyBuilder withCarNum(String carNum) {
            this.carNum = carNum;
            return this;
        }

        public ReviewOrderBodyBuilder withFreightPrice(String freightPrice) {
            this.freightPrice = freightPrice;
            return this;
        }

        public ReviewOrderBodyBuilder withFactoryId(String factoryId) {
            this.factoryId = factoryId;
            return this;
        }

        public ReviewOrderBodyBuilder withRemark(String remark) {
            this.remark = remark;
            return this;
        }

        /**
         * Overwrites any earlier type; the last call before build() decides the value.
         */
        public ReviewOrderBodyBuilder withType(int type) {
            this.type = type;
            return this;
        }

        /**
         * Signing happens after all six fields are assigned; a field added later must be set
         * above setSign to be covered.
         */
        public ReviewOrderBody build() {
            ReviewOrderBody reviewOrderBody = new ReviewOrderBody();
            reviewOrderBody.setOrderId(orderId);
            reviewOrderBody.setCarNum(carNum);
            reviewOrderBody.setFreightPrice(freightPrice);
            reviewOrderBody.setFactoryId(factoryId);
            reviewOrderBody.setRemark(remark);
            reviewOrderBody.setType(type);
            reviewOrderBody.setSign(RequestBody.getParameterSign(reviewOrderBody));
            return reviewOrderBody;
        }
    }
}
