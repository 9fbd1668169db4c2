/*
 * Carries one car-id value as a primitive long, built and then signed.
 */
package com.teldevex.model.oem.body;

/**
 * 请求likeCarIds时添加body
 */
public class CarIdsBody extends RequestBody {
    /**
     * Primitive long, so a builder that never calls withCarIds produces a body whose carIds is 0,
     * not null.
     */
    private long carIds;

    public long getCarIds() {
        return carIds;
    }

    public void setCarIds(long carIds) {
        this.carIds = carIds;
    }

    public static final class CarIdsBodyBuilder {
        private long carIds;

        private CarIdsBodyBuilder() {
        }

        public static CarIdsBodyBuilder aCarIdsBody() {
            return new CarIdsBodyBuilder();
        }

        public CarIdsBodyBuilder withCarIds(long carIds) {
            this.carIds = carIds;
            return this;
        }

        public CarIdsBody build() {
            CarIdsBody carIdsBody = new CarIdsBody();
            carIdsBody.setCarIds(carIds);
            carIdsBody.setSign(getParameterSign(carIdsBody));
            return carIdsBody;
        }
    }
}
