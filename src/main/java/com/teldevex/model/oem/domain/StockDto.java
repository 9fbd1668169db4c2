package com.teldevex.model.oem.domain;

import java.io.Serializable;

/**
 * Finished goods stock row, in the stock list, the stock record list and the stock-out choice.
 * Serializable, as a chosen row goes back to the stock screen in an Intent. type "1" is stock-in;
 * createTime and time are epoch milliseconds; goodsType "1" is bulk.
 */
public class StockDto implements Serializable {

    /**
     * The Intent carries this by Java serialization, so every field must stay Serializable.
     * Strings, doubles and longs all are.
     */
    private String oid;
    private String detailNo;
    private String no;
    private String type;
    private String siteName;
    private String goodsName;
    private String goodsModel;
    private String goodsType;
    private String goodsImgurl;
    private double productionTon;
    private double ton;
    /**
     * createTime and time are both epoch milliseconds. Check for 0 before formatting, or the epoch
     * start is shown.
     */
    private long createTime;
    private long time;

    public String getOid() {
        return oid;
    }

    public String getDetailNo() {
        return detailNo;
    }

    public String getNo() {
        return no;
    }

    public String getType() {
        return type;
    }

    public String getSiteName() {
        return siteName;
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

    public String getGoodsImgurl() {
        return goodsImgurl;
    }

    public double getProductionTon() {
        return productionTon;
    }

    public double getTon() {
        return ton;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getTime() {
        return time;
    }

    /**
     * Label of goodsType: only "1" gives "散装"; any other value, null included, "袋装".
     */
    public String getGoodsTypeStr() {
        // Calling equals on the literal keeps a null goodsType from throwing.
        return "1".equals(goodsType) ? "散装" : "袋装";
    }
}
