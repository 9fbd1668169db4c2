package com.teldevex.model.oem.domain;

import java.io.Serializable;

/**
 * Production detail that has a car and still needs a weigh ticket, as listed for the manual
 * weighing screen. Serializable, as the car chooser hands the picked one back in an Intent.
 * foreignTare is the tare from the logistics platform and tare the one kept here; both are tonnes.
 */
public class AddWeightCarDto implements Serializable {

    /**
     * With no setters or constructor, fields get values only through reflection or Java
     * deserialization; missing strings stay null and tares 0.0.
     */
    private String oid;
    private String carId;
    private String carNo;
    private String driverName;
    private String siteName;
    private String companyName;
    private String siteAddress;
    private String productionLineName;
    private String goodsName;
    private String goodsModel;
    private String goodsImgurl;
    private double foreignTare;
    private double tare;

    public String getOid() {
        return oid;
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

    public String getSiteName() {
        return siteName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getSiteAddress() {
        return siteAddress;
    }

    public String getProductionLineName() {
        return productionLineName;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsModel() {
        return goodsModel;
    }

    public String getGoodsImgurl() {
        return goodsImgurl;
    }

    /**
     * Tonnes from the logistics platform, as against getTare, the tare kept here.
     */
    public double getForeignTare() {
        return foreignTare;
    }

    public double getTare() {
        return tare;
    }

    /**
     * Second line of the chooser row, e.g. "司机：张三"; a null name prints as "null".
     */
    public String getDriverInfo() {
        return "司机：" + driverName;
    }
}
