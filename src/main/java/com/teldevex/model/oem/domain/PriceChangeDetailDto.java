/*
 * Holds a price-change detail record whose scalar fields are all strings, along with a list of
 * ProductDto entries. Two inner classes describe a contract name with its goods (PriceChangeInner)
 * and the before, after and adjustment prices of one goods item (GoodsBean). Both inner classes
 * are non-static, so each of their instances is tied to an enclosing PriceChangeDetailDto.
 */
package com.teldevex.model.oem.domain;

import java.util.List;

/**
 * 价格变动详情
 */


public class PriceChangeDetailDto {

    private String oid;
    private String title;
    /**
     * createTime and changeTime are stored as text, unlike the numeric timestamps in the sibling
     * DTOs, and this class does no parsing.
     */
    private String createTime;
    private String ajustNum;
    private String oemId;
    private String state;
    private String changeTime;
    private String remark;
    private List<ProductDto> detail;

    /**
     * Being a non-static inner class, it is created as outer.new PriceChangeInner() and keeps a
     * reference to its outer instance.
     */
    public class PriceChangeInner {

        private String compactName;
        /**
         * Each element is a GoodsBean, which also needs an enclosing PriceChangeDetailDto instance
         * to be created.
         */
        private List<GoodsBean> goods;

        public String getCompactName() {
            return compactName;
        }

        public void setCompactName(String compactName) {
            this.compactName = compactName;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }


    }


    /**
     * Carries the same name, model and three price strings as PriceAdjustmentDetailsGoodsListDto,
     * but without the identifiers, the codes or Parcelable support.
     */
    public class GoodsBean {

        private String goodsName;
        private String goodsModel;
        private String prices;
        private String afterPrice;
        private String adjuPrice;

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

        public String getPrices() {
            return prices;
        }

        public void setPrices(String prices) {
            this.prices = prices;
        }

        public String getAfterPrice() {
            return afterPrice;
        }

        public void setAfterPrice(String afterPrice) {
            this.afterPrice = afterPrice;
        }

        public String getAdjuPrice() {
            return adjuPrice;
        }

        public void setAdjuPrice(String adjuPrice) {
            this.adjuPrice = adjuPrice;
        }
    }
}
