/*
 * Names one goods item within a pact by two boxed ids and turns them into a signed request body.
 * The nested builder's build sets both ids before computing the signature.
 */
package com.teldevex.model.oem.body;

public class PactGoodsInfoBody extends RequestBody {
    /**
     * Boxed Long, so either id stays null when the builder never receives it, rather than
     * defaulting to 0.
     */
    private Long pactId;

    private Long goodsId;

    public Long getPactId() {
        return pactId;
    }

    public void setPactId(Long pactId) {
        this.pactId = pactId;
    }

    public Long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Long goodsId) {
        this.goodsId = goodsId;
    }

    public static final class PactGoodsInfoBodyBuilder {
        private Long pactId;
        private Long goodsId;

        private PactGoodsInfoBodyBuilder() {
        }

        public static PactGoodsInfoBodyBuilder aPactGoodsInfoBody() {
            return new PactGoodsInfoBodyBuilder();
        }

        public PactGoodsInfoBodyBuilder withPactId(Long pactId) {
            this.pactId = pactId;
            return this;
        }

        public PactGoodsInfoBodyBuilder withGoodsId(Long goodsId) {
            this.goodsId = goodsId;
            return this;
        }

        /**
         * A fresh body per call. Both setters run before setSign, so the ids are present when
         * getParameterSign is handed the body.
         */
        public PactGoodsInfoBody build() {
            PactGoodsInfoBody pactGoodsInfoBody = new PactGoodsInfoBody();
            pactGoodsInfoBody.setPactId(pactId);
            pactGoodsInfoBody.setGoodsId(goodsId);
            pactGoodsInfoBody.setSign(getParameterSign(pactGoodsInfoBody));
            return pactGoodsInfoBody;
        }
    }
}
