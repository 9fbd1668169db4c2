/*
 * Carries the goods id, goods type and production tonnage of a new pre-production entry as strings
 * and builds a signed instance. Its builder is obtained through aBannerBody and uses set-prefixed
 * chaining methods that return the builder rather than void.
 */
package com.teldevex.model.oem.body.prepro;

import com.teldevex.model.oem.body.RequestBody;

public class AddPreProBody extends RequestBody{


    /**
     * goodsId : 关联产品ID
     * goodsType : 关联产品类型
     * productionTon : 月产量
     */

    private String goodsId;
    private String goodsType;
    private String productionTon;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getProductionTon() {
        return productionTon;
    }

    public void setProductionTon(String productionTon) {
        this.productionTon = productionTon;
    }


    /**
     * Not declared final, but its private constructor still leaves aBannerBody as the only way to
     * create one from outside this class.
     */
    public static class AddPreProBodyBuilder {
        private String goodsId;
        private String goodsType;
        private String productionTon;

        public static AddPreProBodyBuilder aBannerBody() {
            return new AddPreProBodyBuilder();
        }

        private AddPreProBodyBuilder() {
        }

        public AddPreProBodyBuilder setGoodsId(String goodsId) {
            this.goodsId = goodsId;
            this.productionTon = productionTon;
            return this;
        }

        public AddPreProBodyBuilder setGoodsType(String goodsType) {
            this.goodsType = goodsType;
            this.productionTon = productionTon;
            return this;
        }

        public AddPreProBodyBuilder setProductionTon(String productionTon) {
            this.productionTon = productionTon;
            return this;
        }

        /**
         * Copies all three values onto a new body, then computes the sign from that body. The
         * builder can be reused, and each build returns a fresh, separately signed body.
         */
        public AddPreProBody build() {
            AddPreProBody Body = new AddPreProBody();
            Body.setGoodsId(this.goodsId);
            Body.setGoodsType(this.goodsType);
            Body.setProductionTon(this.productionTon);
            Body.setSign(getParameterSign(Body));
            return Body;
        }
    }
}
