/*
 * Wraps a single goodsId string for a goods request and builds it through a nested builder, whose
 * build() sets the id and then signs the body.
 */
package com.teldevex.model.oem.body;

public class GoodsIdBody extends RequestBody {
    /**
     * goodsId : String
     */

    private String goodsId;

    public String getGoodsId(){
        return goodsId;
    }

    public void setGoodsId(String goodsId){
        this.goodsId = goodsId;
    }


    public final static class GoodsIdBodyBuilder {
        private String goodsId;

        private GoodsIdBodyBuilder() {
        }

        public static GoodsIdBodyBuilder aGoodsIdBody() {
            return new GoodsIdBodyBuilder();
        }

        public GoodsIdBodyBuilder withGoodsId(String goodsId) {
            this.goodsId = goodsId;
            return this;
        }

        public GoodsIdBody build() {
            GoodsIdBody goodsIdBody = new GoodsIdBody();
            goodsIdBody.setGoodsId(goodsId);
            // Runs after setGoodsId, so the sign is computed from a body that already holds the
            // id. An id that was never set is passed as null.
            goodsIdBody.setSign(getParameterSign(goodsIdBody));
            return goodsIdBody;
        }
    }
}
