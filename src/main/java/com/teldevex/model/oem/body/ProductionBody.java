/*
 * Carries times and factoryId for a signed request. Only these two fields are declared here, so
 * they are the only ones getParameterSign reads by reflection; token and timeStamp live in
 * RequestBody.
 */
package com.teldevex.model.oem.body;

public class ProductionBody extends RequestBody {

    private String times;
    private String factoryId;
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


    public static final class ProductionBodyBuilder {

        private String times;
        private String factoryId;
        private String token;
        private String timeStamp;

        private ProductionBodyBuilder() {
        }

        public static ProductionBodyBuilder aProductionBody() {
            return new ProductionBodyBuilder();
        }

        public ProductionBodyBuilder withTimes(String times) {
            this.times = times;
            return this;
        }

        public ProductionBodyBuilder withFactoryId(String factoryId) {
            this.factoryId = factoryId;
            return this;
        }

        public ProductionBodyBuilder withToken(String token) {
            this.token = token;
            return this;
        }

        public ProductionBodyBuilder withTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
            return this;
        }

        public ProductionBody build() {
            ProductionBody productionBody = new ProductionBody();
            productionBody.setTimes(times);
            productionBody.setFactoryId(factoryId);
            // The token and timestamp from withToken and withTimeStamp are overwritten two lines
            // down, since getParameterSign replaces both with ServerOEM.I.getToken() and the
            // current time in milliseconds.
            productionBody.setToken(token);
            productionBody.setTimeStamp(timeStamp);
            // Sorting is by character code, so "timeStamp" (capital S) comes before "times":
            // factoryId "2" and times "3" sign "factoryId2timeStamp<ms>times3token<tok>" plus the
            // salt.
            productionBody.setSign(getParameterSign(productionBody));
            return productionBody;
        }
    }
}
