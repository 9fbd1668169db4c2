package com.teldevex.model.oem.domain;

/**
 * Row of the car list: the plate (the name the car body sends), the car type label and the driver.
 */
public class ScmCarListItemDto {

    private String oid;
    private String plate;
    private String type;
    private String name;
    /**
     * Not in the car body. It is held only on the client, and the setter lets the list mark the
     * chosen car.
     */
    private boolean isCheck;

    public String getOid() {
        return oid;
    }

    public String getPlate() {
        return plate;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }
}
