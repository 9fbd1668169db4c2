package com.teldevex.model.oem.domain;

/**
 * Goods offered on the order screens. The price and weight fields are text, as the goods body sends
 * them; telInquiry "0" shows the suggested price range, any other value the base price. unit 1 is
 * by the car, 2 by the bag.
 */
public class SalesGoodsListItemDto {

    private String oid;
    private String goodsId;
    private String name;
    private String model;
    private String cover;
    /**
     * Text, so compare with "0" by equals; a null value is not "0" and so leads to the base price.
     */
    private String telInquiry;
    private String pricesMin;
    private String pricesMax;
    private String basePrices;
    /**
     * An Integer that may be null; unboxing it into an int throws a NullPointerException, so check
     * for null before comparing with 1 or 2.
     */
    private Integer unit;
    private String weight;

    public String getOid() {
        return oid;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getName() {
        return name;
    }

    public String getModel() {
        return model;
    }

    public String getCover() {
        return cover;
    }

    public String getTelInquiry() {
        return telInquiry;
    }

    public String getPricesMin() {
        return pricesMin;
    }

    public String getPricesMax() {
        return pricesMax;
    }

    public String getBasePrices() {
        return basePrices;
    }

    public Integer getUnit() {
        return unit;
    }

    public String getWeight() {
        return weight;
    }
}
