/*
 * Carries oid, productionTon, goodsType and goodsId for a signed request. The builder collects the
 * four strings, copies them onto a new body and computes the sign only after all are set. The sign
 * therefore covers exactly those values plus the token and timestamp that getParameterSign adds.
 * Setters called after build() leave sign unchanged.
 */
package com.teldevex.model.oem.body;

public class PreProductionSaveBody extends RequestBody {

    /**
     * No token field is declared here, so the setToken call in getParameterSign writes
     * RequestBody's own field.
     */
    private String oid;
    private String productionTon;
    private String goodsType;
    private String goodsId;


    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getProductionTon() {
        return productionTon;
    }

    public void setProductionTon(String productionTon) {
        this.productionTon = productionTon;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public static final class PreProductionSaveBodyBuilder {
        private String oid;
        private String productionTon;
        private String goodsType;
        private String goodsId;

        private PreProductionSaveBodyBuilder() {
        }

        public static PreProductionSaveBodyBuilder aPreProductionSaveBody() {
            return new PreProductionSaveBodyBuilder();
        }

        public PreProductionSaveBodyBuilder withProductionTon(String productionTon) {
            this.productionTon = productionTon;
            return this;
        }

        public PreProductionSaveBodyBuilder withGoodsType(String goodsType) {
            this.goodsType = goodsType;
            return this;
        }

        public PreProductionSaveBodyBuilder withGoodsId(String goodsId) {
            this.goodsId = goodsId;
            return this;
        }

        public PreProductionSaveBodyBuilder withOid(String oid) {
            this.oid = oid;
            return this;
        }

        public PreProductionSaveBody build() {
            PreProductionSaveBody preProductionSaveBody = new PreProductionSaveBody();
            preProductionSaveBody.setProductionTon(productionTon);
            preProductionSaveBody.setGoodsType(goodsType);
            preProductionSaveBody.setGoodsId(goodsId);
            preProductionSaveBody.setOid(oid);
            // Must stay after the four setters, since the sign is built from the non-null fields
            // at this moment. Example: oid "7", productionTon "12" and the others null give the
            // signed text "oid7productionTon12timeStamp<ms>token<tok>" followed by the salt.
            preProductionSaveBody.setSign(getParameterSign(preProductionSaveBody));
            return preProductionSaveBody;
        }
    }
}
