/*
 * Request body for adding or updating one goods line of a contract. It carries the record,
 * contract and goods ids, the goods description, price, weight, tolerance, over-tolerance flag and
 * unit, plus the signature inherited from RequestBody. Values are set through the nested builder,
 * whose build() copies them onto a new body and then signs it.
 */
package com.teldevex.model.oem.body;

public class AddOrUpdateCompactGoodsBody extends RequestBody {

    /**
     * Every field is a String, including the prices, weight, percentage and flag. Nothing here
     * parses or checks them, so the caller's formatting is kept exactly: "600" and "600.00" stay
     * different values.
     */
    private String oid;     //物料记录OID
    private String pactId;  //合同Id
    private String goodsId; //原料Id
    private String goodsName;  //原料名称
    private String goodsModel; //产品规格
    /**
     * The three amount fields are stored independently and no code here derives one from the
     * others. If pactPrices is meant to be 200 per ton times 3 tons, the caller passes 600 itself.
     */
    private String pricePerTon; //合同单价(元/吨)
    private String pactPrices;  //合同价格(元)
    private String weight;      //合同重量(吨)
    private String deviation;   //误差(%)
    private String cover;       //是否超出误差(0未超1已超)
    private String unit;        //计量单位

    /**
     * Setters only assign a value and none of them recomputes the signature, so editing a field
     * after build() leaves the sign computed from the earlier values.
     */
    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getPactId() {
        return pactId;
    }

    public void setPactId(String pactId) {
        this.pactId = pactId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsModel() {
        return goodsModel;
    }

    public void setGoodsModel(String goodsModel) {
        this.goodsModel = goodsModel;
    }

    public String getPricePerTon() {
        return pricePerTon;
    }

    public void setPricePerTon(String pricePerTon) {
        this.pricePerTon = pricePerTon;
    }

    public String getPactPrices() {
        return pactPrices;
    }

    public void setPactPrices(String pactPrices) {
        this.pactPrices = pactPrices;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getDeviation() {
        return deviation;
    }

    public void setDeviation(String deviation) {
        this.deviation = deviation;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Fluent builder mirroring each of the eleven body fields. Its with-methods return this
     * builder for chaining, a repeated call keeps the last value, and unset fields stay null.
     */
    public static final class AddOrUpdateCompactGoodsBodyBuilder {
        private String oid;
        private String pactId;
        private String goodsId;
        private String goodsName;
        private String goodsModel;
        private String pricePerTon;
        private String pactPrices;
        private String weight;
        private String deviation;
        private String cover;
        private String unit;

        /**
         * Private, so code outside this file gets a builder through
         * anAddOrUpdateCompactGoodsBody().
         */
        private AddOrUpdateCompactGoodsBodyBuilder() {
        }

        public static AddOrUpdateCompactGoodsBodyBuilder anAddOrUpdateCompactGoodsBody() {
            return new AddOrUpdateCompactGoodsBodyBuilder();
        }

        public AddOrUpdateCompactGoodsBodyBuilder withOid(String oid) {
            this.oid = oid;
            return this;
        }

        public AddOrUpdateCompactGoodsBodyBuilder withPactId(String pactId) {
            this.pactId = pactId;
            return this;
        }

        public AddOrUpdateCompactGoodsBodyBuilder withGoodsId(String goodsId) {
            this.goodsId = goodsId;
            return this;
        }

        public AddOrUpdateCompactGoodsBodyBuilder withGoodsName(String goodsName) {
            this.goodsName = goodsName;
            return this;
        }

        public AddOrUpdateCompactGoodsBodyBuilder withGoodsModel(String goodsModel) {
            this.goodsModel = goodsModel;
            return this;
        }

        public AddOrUpdateCompactGoodsBodyBuilder withPricePerTon(String pricePerTon) {
            this.pricePerTon = pricePerTon;
            return this;
        }

        public AddOrUpdateCompactGoodsBodyBuilder withPactPrices(String pactPrices) {
            this.pactPrices = pactPrices;
            return this;
        }

        public AddOrUpdateCompactGoodsBodyBuilder withWeight(String weight) {
            this.weight = weight;
            return this;
        }

        public AddOrUpdateCompactGoodsBodyBuilder withDeviation(String deviation) {
            this.deviation = deviation;
            return this;
        }

        public AddOrUpdateCompactGoodsBodyBuilder withCover(String cover) {
            this.cover = cover;
            return this;
        }

        public AddOrUpdateCompactGoodsBodyBuilder withUnit(String unit) {
            this.unit = unit;
            return this;
        }

        /**
         * Each call creates a new body from the builder's current values, so one builder can
         * produce several bodies, for example by changing only withWeight between calls.
         */
        public AddOrUpdateCompactGoodsBody build() {
            AddOrUpdateCompactGoodsBody addOrUpdateCompactGoodsBody = new AddOrUpdateCompactGoodsBody();
            addOrUpdateCompactGoodsBody.setOid(oid);
            addOrUpdateCompactGoodsBody.setPactId(pactId);
            addOrUpdateCompactGoodsBody.setGoodsId(goodsId);
            addOrUpdateCompactGoodsBody.setGoodsName(goodsName);
            addOrUpdateCompactGoodsBody.setGoodsModel(goodsModel);
            addOrUpdateCompactGoodsBody.setPricePerTon(pricePerTon);
            addOrUpdateCompactGoodsBody.setPactPrices(pactPrices);
            addOrUpdateCompactGoodsBody.setWeight(weight);
            addOrUpdateCompactGoodsBody.setDeviation(deviation);
            addOrUpdateCompactGoodsBody.setCover(cover);
            addOrUpdateCompactGoodsBody.setUnit(unit);
            // Signing comes last so that getParameterSign receives the body with all eleven values
            // already set. The result is stored with setSign before the body is returned.
            String parameterSign = RequestBody.getParameterSign(addOrUpdateCompactGoodsBody);
            addOrUpdateCompactGoodsBody.setSign(parameterSign);
            return addOrUpdateCompactGoodsBody;
        }
    }
}
