/*
 * Serves two roles: a weight ticket, and a day header row that client code builds. Only type, size
 * and time have setters, because those three fields are all a header row needs. Every other field
 * has only a getter, so its value comes from how the object is filled, not from code that sets it
 * by hand. On a header row those ticket fields stay null or 0.
 */
package com.teldevex.model.oem.domain;

/**
 * Weight order (pound ticket) row and detail. type 0 is a ticket; the list puts rows of type 1
 * before each day, holding only the day (time) and its ticket count (size). The times are epoch
 * milliseconds, 0 when not yet reached. signState "0" means not signed; logisticsStatus 0 none, 1
 * on the way, 2 delivered, 3 unloaded, 4 stopped.
 */
public class SalesWeightListItemDto {

    /**
     * Decides how a row is drawn. For type 1, only size and time mean anything.
     */
    private int type;
    /**
     * On a header row, the number of tickets for that day; 0 on a ticket.
     */
    private int size;
    /**
     * On a header row, the day as epoch milliseconds.
     */
    private long time;
    private String oid;
    private String weightNo;
    private String weightOrderId;
    private String exceptionType;
    private String companyName;
    private String siteName;
    private String siteAddress;
    private String goodsImgurl;
    private String goodsName;
    private String goodsModel;
    private String carId;
    private String carNo;
    private String driverName;
    private String driverPhone;
    private String productionLineName;
    /**
     * A String, unlike the int statuses, so test it with "0".equals(signState), which also copes
     * with null.
     */
    private String signState;
    private int logisticsStatus;
    private int accountState;
    private int modifyWeight;
    private double netWeight;
    private double grossWeight;
    private double tareWeight;
    private double foreignGrossWeight;
    private double foreignNetWeight;
    private double siteReceiptWeight;
    /**
     * These times stay 0 until their step is reached, so check for 0 before formatting; otherwise
     * the screen would show the epoch start date.
     */
    private long entryTime;
    private long leaveTime;
    private long deliveryTime;
    private long signTime;
    private long checkTime;

    public int getType() {
        return type;
    }

    /**
     * Used to mark a built header row as 1; a new instance defaults to 0, which is a ticket.
     */
    public void setType(int type) {
        this.type = type;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getOid() {
        return oid;
    }

    public String getWeightNo() {
        return weightNo;
    }

    public String getWeightOrderId() {
        return weightOrderId;
    }

    public String getExceptionType() {
        return exceptionType;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getSiteName() {
        return siteName;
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

    public String getGoodsModel() {
        return goodsModel;
    }

    public String getCarId() {
        return carId;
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

    public String getProductionLineName() {
        return productionLineName;
    }

    public String getSignState() {
        return signState;
    }

    public int getLogisticsStatus() {
        return logisticsStatus;
    }

    public int getAccountState() {
        return accountState;
    }

    public int getModifyWeight() {
        return modifyWeight;
    }

    public double getNetWeight() {
        return netWeight;
    }

    public double getGrossWeight() {
        return grossWeight;
    }

    public double getTareWeight() {
        return tareWeight;
    }

    public double getForeignGrossWeight() {
        return foreignGrossWeight;
    }

    public double getForeignNetWeight() {
        return foreignNetWeight;
    }

    public double getSiteReceiptWeight() {
        return siteReceiptWeight;
    }

    public long getEntryTime() {
        return entryTime;
    }

    public long getLeaveTime() {
        return leaveTime;
    }

    public long getDeliveryTime() {
        return deliveryTime;
    }

    public long getSignTime() {
        return signTime;
    }

    public long getCheckTime() {
        return checkTime;
    }
}
