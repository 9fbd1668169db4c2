package com.teldevex.model.oem.domain;

/**
 * Row of the project transaction list (one contract of a site) and of its detail list (one goods
 * line). currentMent "0" marks a prepaid contract. Amounts and weights are numbers for the two-
 * decimal formats.
 */
public class PrjTransActionDto {

    private String pactId;
    private String siteName;
    /**
     * A double, so an amount absent from the row reads as 0.0 and shows as 0.00; an absent amount
     * and a zero amount look the same.
     */
    private double saleAmount;
    private double paymentAmount;
    private double remainWeight;
    private double currentArrears;
    /**
     * Text, so the prepaid test must compare with "0" by equals; == on strings compares identity.
     */
    private String currentMent;
    private String useCreditNum;
    private String goodsCover;
    private String goodsName;
    private double signTon;
    private double totalAmount;

    public String getPactId() {
        return pactId;
    }

    public String getSiteName() {
        return siteName;
    }

    public double getSaleAmount() {
        return saleAmount;
    }

    public double getPaymentAmount() {
        return paymentAmount;
    }

    public double getRemainWeight() {
        return remainWeight;
    }

    public double getCurrentArrears() {
        return currentArrears;
    }

    public String getCurrentMent() {
        return currentMent;
    }

    public String getUseCreditNum() {
        return useCreditNum;
    }

    public String getGoodsCover() {
        return goodsCover;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public double getSignTon() {
        return signTon;
    }

    public double getTotalAmount() {
        return totalAmount;
    }
}
