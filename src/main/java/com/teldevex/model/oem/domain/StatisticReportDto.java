package com.teldevex.model.oem.domain;

/**
 * Row of the sales summary report: one goods with its percentage and signed tonnage.
 */
public class StatisticReportDto {

    private String goodsCover;
    private String goodsName;
    private String goodsModel;
    private double percentage;
    /**
     * A double. Format it to fixed decimals before showing it, as ton values rarely come out as
     * exact binary fractions.
     */
    private double totalSignTon;

    public String getGoodsCover() {
        return goodsCover;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsModel() {
        return goodsModel;
    }

    public double getPercentage() {
        return percentage;
    }

    public double getTotalSignTon() {
        return totalSignTon;
    }
}
