/*
 * Read-only detail of one stock record; with no setters, values come only from how the object is
 * filled.
 */
package com.teldevex.model.oem.domain;

/**
 * Detail of one stock-in ("1") or stock-out record.
 */
public class StockDetailDto {

    /**
     * A String, so test for stock-in with "1".equals(type); null or any other value is treated as
     * stock-out.
     */
    private String type;
    private String detailNo;
    private String goodsName;
    private String goodsModel;
    private String goodsType;
    private double productionTon;

    public String getType() {
        return type;
    }

    public String getDetailNo() {
        return detailNo;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsModel() {
        return goodsModel;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public double getProductionTon() {
        return productionTon;
    }
}
