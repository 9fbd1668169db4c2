/*
 * Carries an order id, a car id and two weight values for a tare request. A fluent builder fills a
 * new body and then signs it. Both weights are kept as the strings supplied, so any unit, number
 * format or empty value is left to whoever reads them.
 */
package com.teldevex.model.oem.body;

public class CarBackTareBody extends RequestBody {
    private String oid;                                 //订单id
    private String carId;                               //车辆id
    private String tareWeight2;                           //皮重
    private String remainWeight;                       //重量

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getTareWeight2() {
        return tareWeight2;
    }

    public void setTareWeight2(String tareWeight2) {
        this.tareWeight2 = tareWeight2;
    }

    public String getRemainWeight() {
        return remainWeight;
    }

    public void setRemainWeight(String remainWeight) {
        this.remainWeight = remainWeight;
    }

    /**
     * The private constructor and the static aCarBackTareBody() mean every builder starts with all
     * four values null until the with-methods are called.
     */
    public static final class CarBackTareBodyBuilder {
        private String oid;
        private String carId;
        private String tareWeight2;
        private String remainWeight;

        private CarBackTareBodyBuilder() {
        }

        public static CarBackTareBodyBuilder aCarBackTareBody() {
            return new CarBackTareBodyBuilder();
        }

        public CarBackTareBodyBuilder withOid(String oid) {
            this.oid = oid;
            return this;
        }

        public CarBackTareBodyBuilder withCarId(String carId) {
            this.carId = carId;
            return this;
        }

        public CarBackTareBodyBuilder withTareWeight2(String tareWeight2) {
            this.tareWeight2 = tareWeight2;
            return this;
        }

        public CarBackTareBodyBuilder withRemainWeight(String remainWeight) {
            this.remainWeight = remainWeight;
            return this;
        }

        public CarBackTareBody build() {
            CarBackTareBody carBackTareBody = new CarBackTareBody();
            carBackTareBody.setOid(oid);
            carBackTareBody.setCarId(carId);
            carBackTareBody.setTareWeight2(tareWeight2);
            carBackTareBody.setRemainWeight(remainWeight);
            // The sign is computed over the fully populated body, so it must stay after the four
            // setters. Later setter calls on the result leave the sign as it was.
            carBackTareBody.setSign(getParameterSign(carBackTareBody));
            return carBackTareBody;
        }
    }
}
