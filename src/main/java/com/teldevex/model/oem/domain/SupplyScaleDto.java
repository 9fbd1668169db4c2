package com.teldevex.model.oem.domain;

/**
 * Company size a supplier can be given.
 */
public class SupplyScaleDto {

    private String oid;
    private String name;

    public String getOid() {
        return oid;
    }

    public String getName() {
        return name;
    }

    /**
     * The size picker shows each option's toString, so this gives the name.
     */
    @Override
    public String toString() {
        return name;
    }
}
