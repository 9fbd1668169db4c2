/*
 * Builds a signed request body naming a raw material, a times value and a factory id, all kept as
 * strings. The builder also collects a token and a timestamp, which it stores through setToken and
 * setTimeStamp; this class does not declare those setters, so they come from RequestBody. build
 * sets all five values before computing the signature from the finished body.
 */
package com.teldevex.model.oem.body;

public class MaterialDetailBody extends RequestBody {

    /**
     * 原料Id
     */
    private String rawMaterialId;

    /**
     * 次数
     */
    private String times;

    /**
     * 工厂Id
     */
    private String factoryId;

    public String getRawMaterialId() {
        return rawMaterialId;
    }

    public void setRawMaterialId(String rawMaterialId) {
        this.rawMaterialId = rawMaterialId;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public String getFactoryId() {
        return factoryId;
    }

    public void setFactoryId(String factoryId) {
        this.factoryId = factoryId;
    }

    public final static class MaterialDetailBodyBuilder {
        private String rawMaterialId;
        private String times;
        private String factoryId;
        /**
         * Held only in the builder. The body has no fields of its own for these and receives them
         * through inherited setters in build.
         */
        private String token;
        private String timeStamp;

        private MaterialDetailBodyBuilder() {
        }

        public static MaterialDetailBodyBuilder aMaterialDetailBody() {
            return new MaterialDetailBodyBuilder();
        }

        public MaterialDetailBodyBuilder withRawMaterialId(String rawMaterialId) {
            this.rawMaterialId = rawMaterialId;
            return this;
        }

        public MaterialDetailBodyBuilder withTimes(String times) {
            this.times = times;
            return this;
        }

        public MaterialDetailBodyBuilder withFactoryId(String factoryId) {
            this.factoryId = factoryId;
            return this;
        }

        public MaterialDetailBodyBuilder withToken(String token) {
            this.token = token;
            return this;
        }

        public MaterialDetailBodyBuilder withTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
            return this;
        }

        /**
         * Values never given to the builder arrive as null. The sign is taken after token and
         * timestamp are set, so both are on the body when getParameterSign sees it.
         */
        public MaterialDetailBody build() {
            MaterialDetailBody materialDetailBody = new MaterialDetailBody();
            materialDetailBody.setRawMaterialId(rawMaterialId);
            materialDetailBody.setTimes(times);
            materialDetailBody.setFactoryId(factoryId);
            materialDetailBody.setToken(token);
            materialDetailBody.setTimeStamp(timeStamp);
            materialDetailBody.setSign(getParameterSign(materialDetailBody));
            return materialDetailBody;
        }
    }
}
