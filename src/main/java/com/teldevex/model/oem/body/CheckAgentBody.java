/*
 * Carries a contract id, goods information as a JSON string and a freight value for loading
 * contract goods. The builder fills a new body with the three strings and signs it last. Neither
 * the JSON nor the freight is parsed here, so malformed text passes straight through.
 */
package com.teldevex.model.oem.body;

/**
 * 加载合同商品
 */
public class CheckAgentBody extends RequestBody {

    private String pactId;//合同id
    private String goodsInfoJson;//商品信息
    private String freight;//运费

    public String getPactId() {
        return pactId;
    }

    public void setPactId(String pactId) {
        this.pactId = pactId;
    }

    public String getGoodsInfoJson() {
        return goodsInfoJson;
    }

    public void setGoodsInfoJson(String goodsInfoJson) {
        this.goodsInfoJson = goodsInfoJson;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    /**
     * Every field starts null. Values the caller does not supply remain null in the built body.
     */
    public static final class CheckAgentBodyBuilder {
        private String pactId;
        private String goodsInfoJson;
        private String freight;

        private CheckAgentBodyBuilder() {
        }

        public static CheckAgentBodyBuilder aCheckAgentBody() {
            return new CheckAgentBodyBuilder();
        }

        public CheckAgentBodyBuilder withPactId(String pactId) {
            this.pactId = pactId;
            return this;
        }

        public CheckAgentBodyBuilder withGoodsInfoJson(String goodsInfoJson) {
            this.goodsInfoJson = goodsInfoJson;
            return this;
        }

        public CheckAgentBodyBuilder withFreight(String freight) {
            this.freight = freight;
            return this;
        }

        public CheckAgentBody build() {
            CheckAgentBody checkAgentBody = new CheckAgentBody();
            checkAgentBody.setPactId(pactId);
            checkAgentBody.setGoodsInfoJson(goodsInfoJson);
            checkAgentBody.setFreight(freight);
            // The sign is computed only once pactId, goodsInfoJson and freight are all in place.
            // Setting any of them on the result afterwards leaves the sign stale.
            checkAgentBody.setSign(getParameterSign(checkAgentBody));
            return checkAgentBody;
        }
    }
}
