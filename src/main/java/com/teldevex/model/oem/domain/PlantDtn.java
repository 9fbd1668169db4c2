package com.teldevex.model.oem.domain;

import java.io.Serializable;

/**
 * Factory (plant) row of the factory list and detail. Serializable, as chosen factories go back to
 * the calling screen as an ArrayList in an Intent.
 */
public class PlantDtn implements Serializable {

    /**
     * Id as text; the add-person body sends these comma-joined as the person's factories.
     */
    private String oid;
    private String name;
    /**
     * Person in charge of the factory and their phone, both as text.
     */
    private String principal;
    private String principalPhone;
    private String address;
    /**
     * The area picked on the map; address holds the detailed address.
     */
    private String addressName;
    /**
     * Selection state, carried along when the chosen factories go back in the Intent.
     */
    private boolean isCheck;

    public String getOid() {
        return oid;
    }

    public String getName() {
        return name;
    }

    public String getPrincipal() {
        return principal;
    }

    public String getPrincipalPhone() {
        return principalPhone;
    }

    public String getAddress() {
        return address;
    }

    public String getAddressName() {
        return addressName;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }
}
