package com.teldevex.model.oem.domain;

/**
 * Goods row of a sales contract; the names are the ones the contract goods body sends. unit 1
 * prices by the ton, any other value by the bag.
 */
public class SalesPactGoodsItemDto {

    /**
     * Kept as text as the body sends it, so any sum or price comparison must parse it first.
     */
    private String goodsName;
    private String goodsModel;
    private String cover;
    private int unit;
    private String pricePerTon;

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsModel() {
        return goodsModel;
    }

    public String getCover() {
        return cover;
    }

    public int getUnit() {
        return unit;
    }

    public String getPricePerTon() {
        return pricePerTon;
    }
}
