package com.teldevex.model.oem.domain;

import java.io.Serializable;

/**
 * Factory a purchase can be made for. Serializable, as the chosen factory goes back to the purchase
 * screen in an Intent. isCheck is public, as the factory screen reads the field itself.
 */
public class PurchaseFactoryDto implements Serializable {

    private String oid;
    private String name;

    public String getOid() {
        return oid;
    }

    public String getName() {
        return name;
    }

    /**
     * A plain field of a Serializable class, so the checked mark travels through the Intent along
     * with oid and name.
     */
    public boolean isCheck;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }
}
