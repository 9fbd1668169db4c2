/*
 * Stock record request carrying a goods name and a token. The token is kept in a field of this
 * class behind overridden getToken and setToken. Its builder sets both values on a new body, then
 * computes and stores the sign.
 */
package com.teldevex.model.oem.body;

public class StockRecordBody extends RequestBody {
    private String token;
    private String goodsName;

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    @Override
    public String getToken() {
        return token;
    }

    /**
     * Stores into this class's own token field, and RequestBody code calling getToken reaches the
     * override and sees this value.
     */
    @Override
    public void setToken(String token) {
        this.token = token;
    }

    public static final class StockRecordBodyBuilder {
        private String token;
        private String goodsName;

        private StockRecordBodyBuilder() {
        }

        public static StockRecordBodyBuilder aStockRecordBody() {
            return new StockRecordBodyBuilder();
        }

        public StockRecordBodyBuilder withGoodsName(String goodsName) {
            this.goodsName = goodsName;
            return this;
        }

        public StockRecordBodyBuilder withToken(String token) {
            this.token = token;
            return this;
        }

        public StockRecordBody build() {
            StockRecordBody body = new StockRecordBody();
            body.setGoodsName(goodsName);
            body.setToken(token);
            // The sign is computed after the goods name and token are both set on the body.
            body.setSign(RequestBody.getParameterSign(body));
            return body;
        }
    }
}
