package com.teldevex.model.oem.domain;

/**
 * Detail of one weighbridge (pound) order on the finance side. createTime is epoch milliseconds;
 * accountState 0 means not yet posted, when the receipt weight and memo can still be entered. The
 * posted siteReceiptWeight and financeMemo carry the names the pound order update body sends.
 */
public class PondOrderDetailDto {

    private String weightNo;
    /**
     * Epoch milliseconds.
     */
    private long createTime;
    private String siteName;
    private String companyName;
    private String siteAddress;
    private String goodsImgurl;
    private String goodsName;
    private String mortarModelStr;
    /**
     * Weights in tonnes as doubles, unlike the string weights of PonundOrderDto.
     */
    private double tareWeight;
    private double grossWeight;
    private double netWeight;
    private String carNo;
    private String driverName;
    private String driverPhone;
    /**
     * An int here, while PonundOrderDto keeps accountState as the text "0"; compare accordingly.
     */
    private int accountState;
    /**
     * A primitive double: left unset it is 0, not null, so 0 cannot tell a missing receipt weight
     * from zero.
     */
    private double siteReceiptWeight;
    /**
     * Finance memo, editable with the receipt weight while accountState is 0.
     */
    private String financeMemo;

    public String getWeightNo() {
        return weightNo;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getSiteAddress() {
        return siteAddress;
    }

    public String getGoodsImgurl() {
        return goodsImgurl;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getMortarModelStr() {
        return mortarModelStr;
    }

    public double getTareWeight() {
        return tareWeight;
    }

    public double getGrossWeight() {
        return grossWeight;
    }

    public double getNetWeight() {
        return netWeight;
    }

    public String getCarNo() {
        return carNo;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public int getAccountState() {
        return accountState;
    }

    public double getSiteReceiptWeight() {
        return siteReceiptWeight;
    }

    public String getFinanceMemo() {
        return financeMemo;
    }
}
