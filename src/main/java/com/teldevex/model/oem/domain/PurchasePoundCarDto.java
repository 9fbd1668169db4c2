package com.teldevex.model.oem.domain;

import java.io.Serializable;

/**
 * Car offered when a purchase weighing is added. Serializable, as the chosen car goes back to the
 * weighing screen in an Intent. A car with an oid already carries its purchase order (number,
 * supplier, purchaser, factory and raw material); a car without one needs a purchase order picked.
 */
public class PurchasePoundCarDto implements Serializable {

    /**
     * Tells the two kinds of car apart; when it is null, the order fields below are not to be
     * relied on, and a purchase order must be picked.
     */
    private String oid;
    private String carNo;
    private String orderNo;
    private String supplierName;
    private String purchaserName;
    private String factoryName;
    private String rawMaterial;

    public String getOid() {
        return oid;
    }

    public String getCarNo() {
        return carNo;
    }

    /**
     * The only setter: the plate can change after the car is chosen, while the order fields stay
     * as sent.
     */
    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getPurchaserName() {
        return purchaserName;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public String getRawMaterial() {
        return rawMaterial;
    }
}
