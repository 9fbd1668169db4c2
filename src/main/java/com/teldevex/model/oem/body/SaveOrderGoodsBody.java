/*
 * Request body pairing a goods-data string with a pact id. Its nested builder holds both values
 * until build copies them into a new body and stamps the sign. Each with method returns the same
 * builder, so calls chain, and a later call for the same field overwrites the earlier one.
 */
package com.teldevex.model.oem.body;

public class SaveOrderGoodsBody extends RequestBody {
    private String goodsData;
    private String pactId;

    public String getGoodsData() {
        return goodsData;
    }

    public String getPactId() {
        return pactId;
    }

    public void setPactId(String pactId) {
        this.pactId = pactId;
    }

    public void setGoodsData(String goodsData) {
        this.goodsData = goodsData;
    }

    public static final class SaveOrderGoodsBodyBuilder {
        private String goodsData;
        private String pactId;

        private SaveOrderGoodsBodyBuilder() {
        }

        public static SaveOrderGoodsBodyBuilder aSaveOrderGoodsBody() {
            return new SaveOrderGoodsBodyBuilder();
        }

        public SaveOrderGoodsBodyBuilder withGoodsData(String goodsData) {
            this.goodsData = goodsData;
            return this;
        }

        public SaveOrderGoodsBodyBuilder withPactId(String pactId) {
            this.pactId = pactId;
            return this;
        }

        public SaveOrderGoodsBody build() {
            SaveOrderGoodsBody body = new SaveOrderGoodsBody();
            body.setGoodsData(goodsData);
            body.setPactId(pactId);
            // The sign is taken from the body after both fields are set. The builder keeps its
            // values, so a second build yields another body with the same fields.
            body.setSign(RequestBody.getParameterSign(body));
            return body;
        }
    }
}
