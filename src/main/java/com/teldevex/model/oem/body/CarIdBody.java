/*
 * Carries a single car id as a string and signs the body once that id is set.
 */
package com.teldevex.model.oem.body;

/**
 * 添加车牌id Body
 */
public class CarIdBody extends RequestBody {
    private String carId;

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public static final class CarIdBodyBuilder {
        private String carId;

        private CarIdBodyBuilder() {
        }

        public static CarIdBodyBuilder aCarIdBody() {
            return new CarIdBodyBuilder();
        }

        public CarIdBodyBuilder withCarId(String carId) {
            this.carId = carId;
            return this;
        }

        public CarIdBody build() {
            CarIdBody carIdBody = new CarIdBody();
            carIdBody.setCarId(carId);
            // Runs after setCarId so the sign reflects the id. A null id is signed as-is.
            carIdBody.setSign(getParameterSign(carIdBody));
            return carIdBody;
        }
    }
}
