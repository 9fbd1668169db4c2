/*
 * Request body for saving a stock entry. It holds a detail number, int preId and goodsId, an image
 * URL, goods model and type strings, a Double weight, a goods_name field and a token. The token
 * lives in this class and is exposed through overrides of RequestBody's getToken and setToken. The
 * nested builder collects all nine values, and build copies them into a new body through these
 * setters and finishes by computing the sign from the filled body.
 */
package com.teldevex.model.oem.body;

public class StockSaveBody extends RequestBody {
    private String detailNo;
    /**
     * preId and goodsId are primitive ints, so an unset id is sent as 0. For example, if
     * withGoodsId is never called, goodsId is 0, not null.
     */
    private int preId;
    private int goodsId;
    private String goodsImgurl;
    private String goodsModel;
    private String goodsType;
    /**
     * Boxed Double, so unlike the ids it stays null when not set, and no unit or range is enforced
     * here.
     */
    private Double weight;
    /**
     * Named with an underscore, unlike goodsType and goodsModel. Its accessors follow as
     * getGoods_name and setGoods_name, and build calls setGoods_name by that name.
     */
    private String goods_name;
    private String token;

    public String getDetailNo() {
        return detailNo;
    }

    public void setDetailNo(String detailNo) {
        this.detailNo = detailNo;
    }

    public int getPreId() {
        return preId;
    }

    public void setPreId(int preId) {
        this.preId = preId;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsImgurl() {
        return goodsImgurl;
    }

    public void setGoodsImgurl(String goodsImgurl) {
        this.goodsImgurl = goodsImgurl;
    }

    public String getGoodsModel() {
        return goodsModel;
    }

    public void setGoodsModel(String goodsModel) {
        this.goodsModel = goodsModel;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    /**
     * Overrides RequestBody's accessor, so the token read anywhere through getToken comes from
     * this class's field.
     */
    @Override
    public String getToken() {
        return token;
    }

    @Override
    public void setToken(String token) {
        this.token = token;
    }

    public static final class StockSaveBodyBuilder {
        private String detailNo;
        private int preId;
        private int goodsId;
        private String goodsImgurl;
        private String goodsModel;
        private String goodsType;
        private Double weight;
        private String goods_name;
        private String token;

        private StockSaveBodyBuilder() {
        }

        public static StockSaveBodyBuilder aStockSaveBody() {
            return new StockSaveBodyBuilder();
        }

        public StockSaveBodyBuilder withDetailNo(String detailNo) {
            this.detailNo = detailNo;
            return this;
        }

        public StockSaveBodyBuilder withPreId(int preId) {
            this.preId = preId;
            return this;
        }

        public StockSaveBodyBuilder withGoodsId(int goodsId) {
            this.goodsId = goodsId;
            return this;
        }

        public StockSaveBodyBuilder withGoodsImgurl(String goodsImgurl) {
            this.goodsImgurl = goodsImgurl;
            return this;
        }

        public StockSaveBodyBuilder withGoodsModel(String goodsModel) {
            this.goodsModel = goodsModel;
            return this;
        }

        public StockSaveBodyBuilder withGoodsType(String goodsType) {
            this.goodsType = goodsType;
            return this;
        }

        public StockSaveBodyBuilder withWeight(Double weight) {
            this.weight = weight;
            return this;
        }

        public StockSaveBodyBuilder withGoods_name(String goods_name) {
            this.goods_name = goods_name;
            return this;
        }

        public StockSaveBodyBuilder withToken(String token) {
            this.token = token;
            return this;
        }

        /**
         * Assigns every builder value, including the two ints that default to 0 and the nullable
         * weight, before the sign is taken.
         */
        public StockSaveBody build() {
            StockSaveBody body = new StockSaveBody();
            body.setDetailNo(detailNo);
            body.setPreId(preId);
            body.setGoodsId(goodsId);
            body.setGoodsImgurl(goodsImgurl);
            body.setGoodsModel(goodsModel);
            body.setGoodsType(goodsType);
            body.setWeight(weight);
            body.setGoods_name(goods_name);
            body.setToken(token);
            // Kept as the last step, so the sign is taken from the body after all nine setters
            // have run.
            body.setSign(RequestBody.getParameterSign(body));
            return body;
        }
    }
}
