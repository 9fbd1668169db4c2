package com.teldevex.model.oem.domain;

/**
 * Share of one goods category in the sales summary: the category name, its percentage and its
 * signed tonnage.
 */
public class SaleChartDto {

    private String catName;
    /**
     * Both values are kept as sent; nothing here computes them from the tonnage.
     */
    private double percentage;
    private double totalSignTon;

    public String getCatName() {
        return catName;
    }

    public double getPercentage() {
        return percentage;
    }

    public double getTotalSignTon() {
        return totalSignTon;
    }
}
