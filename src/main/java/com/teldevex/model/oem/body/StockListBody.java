/*
 * Stock list query body with a goods name, a type string and a token, built through a nested
 * builder that signs the body after filling it. The class keeps its own token field and overrides
 * getToken and setToken, so any code calling those methods through RequestBody reads and writes
 * this field.
 */
package com.teldevex.model.oem.body;

public class StockListBody extends RequestBody {
    private String goodsName;
    private String type;
    private String token;

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns this class's field instead of anything RequestBody holds. Through dynamic dispatch,
     * parent code that calls getToken also gets this value.
     */
    @Override
    public String getToken() {
        return token;
    }

    @Override
    public void setToken(String token) {
        this.token = token;
    }

    public static final class StockListBodyBuilder {
        private String goodsName;
        private String type;
        private String token;

        private StockListBodyBuilder() {
        }

        public static StockListBodyBuilder aStockListBody() {
            return new StockListBodyBuilder();
        }

        public StockListBodyBuilder withGoodsName(String goodsName) {
            this.goodsName = goodsName;
            return this;
        }

        public StockListBodyBuilder withType(String type) {
            this.type = type;
            return this;
        }

        public StockListBodyBuilder withToken(String token) {
            this.token = token;
            return this;
        }

        public StockListBody build() {
            StockListBody body = new StockListBody();
            body.setGoodsName(goodsName);
            body.setType(type);
            // Goes through the overriding setToken, so the token lands in this class's field
            // before the sign is computed.
            body.setToken(token);
            body.setSign(RequestBody.getParameterSign(body));
            return body;
        }
    }
}
