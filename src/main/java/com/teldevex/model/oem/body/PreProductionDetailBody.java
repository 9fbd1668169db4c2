/*
 * Holds a goods name for a signed request; the nested builder copies its values in and computes
 * the sign last, after which getParameterSign has replaced token and timeStamp.
 */
package com.teldevex.model.oem.body;

public class PreProductionDetailBody extends RequestBody {

    private String goodsName;
    /**
     * Shadows RequestBody's token: the overriding getter and setter use this field, and because it
     * is declared here, getParameterSign reads it by reflection before overwriting the "token"
     * key.
     */
    private String token;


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

    @Override
    public void setToken(String token) {
        this.token = token;
    }

    public static final class PreProductionDetailBodyBuilder {
        private String goodsName;
        private String token;

        private PreProductionDetailBodyBuilder() {
        }

        public static PreProductionDetailBodyBuilder aPreProductionDetailBody() {
            return new PreProductionDetailBodyBuilder();
        }

        public PreProductionDetailBodyBuilder withGoodsName(String goodsName) {
            this.goodsName = goodsName;
            return this;
        }

        /**
         * Any token given here is replaced in build(), since getParameterSign then sets the value
         * of ServerOEM.I.getToken().
         */
        public PreProductionDetailBodyBuilder withToken(String token) {
            this.token = token;
            return this;
        }

        public PreProductionDetailBody build() {
            PreProductionDetailBody preProductionDetailBody = new PreProductionDetailBody();
            preProductionDetailBody.setGoodsName(goodsName);
            preProductionDetailBody.setToken(token);
            preProductionDetailBody.setSign(getParameterSign(preProductionDetailBody));
            return preProductionDetailBody;
        }
    }
}
