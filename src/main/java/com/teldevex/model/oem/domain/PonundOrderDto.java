package com.teldevex.model.oem.domain;

/**
 * Row of the finance pound order list. itemType 0 is an order; the list screen inserts rows of type
 * 1 that only carry createTime (epoch milliseconds) as date headers. The weights come as strings.
 */
public class PonundOrderDto {

    /**
     * 0 for an order, 1 for a date header; the setter lets the list insert header rows.
     */
    private int itemType;
    private String oid;
    /**
     * On header rows this is the only value set, and it carries the date.
     */
    private long createTime;
    private String weightNo;
    private String accountState;//"0" not yet posted
    private String goodsImgurl;
    private String goodInfo;
    private String driverInfo;
    /**
     * Weights as text, shown as sent; parse them before any arithmetic.
     */
    private String netWeight;
    private String siteReceiptWeight;
    private String siteName;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getOid() {
        return oid;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getWeightNo() {
        return weightNo;
    }

    public String getAccountState() {
        return accountState;
    }

    public String getGoodsImgurl() {
        return goodsImgurl;
    }

    public String getGoodInfo() {
        return goodInfo;
    }

    public String getDriverInfo() {
        return driverInfo;
    }

    public String getNetWeight() {
        return netWeight;
    }

    public String getSiteReceiptWeight() {
        return siteReceiptWeight;
    }

    public String getSiteName() {
        return siteName;
    }

    /**
     * Label of accountState: "0" gives "未入账", any other value "已入账".
     */
    public String getAccountStateStr() {
        // Also gives "已入账" for null, so header rows and rows without accountState read as posted.
        return "0".equals(accountState) ? "未入账" : "已入账";
    }
}
