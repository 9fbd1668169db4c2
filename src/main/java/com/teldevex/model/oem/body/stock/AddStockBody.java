/*
 * Holds the preId and weight values of a request as strings. It also offers a builder that fills
 * both values and then stamps the body with a sign from RequestBody.getParameterSign.
 */
package com.teldevex.model.oem.body.stock;

import com.teldevex.model.oem.body.RequestBody;

/**
 * 储备金 添加
 */
public class AddStockBody extends RequestBody {
    private String preId;

    private String weight;

    public String getPreId() {
        return preId;
    }

    public void setPreId(String preId) {
        this.preId = preId;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * Collects values before any body exists. setId stores preId, and aBannerBody is the only way
     * to get an instance because the constructor is private.
     */
    public static class AddOutStockBodyBodyBuilder {
        private String preId;

        private String weight;

        private AddOutStockBodyBodyBuilder() {
        }

        public static AddOutStockBodyBodyBuilder aBannerBody() {
            return new AddOutStockBodyBodyBuilder();
        }


        public AddOutStockBodyBodyBuilder setId(String preId) {
            this.preId = preId;
            return this;
        }

        public AddOutStockBodyBodyBuilder setWeight(String weight) {
            this.weight = weight;
            return this;
        }

        public AddStockBody build() {
            AddStockBody body = new AddStockBody();
            body.setPreId(preId);
            body.setWeight(weight);
            // The sign is computed last, after preId and weight are set, so it comes from the
            // populated body. Fields that were never given stay null.
            body.setSign(RequestBody.getParameterSign(body));
            return body;
        }
    }
}
