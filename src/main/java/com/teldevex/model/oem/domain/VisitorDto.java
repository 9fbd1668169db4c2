/*
 * Plain holder of three strings, oemName, oemLogo and address, with matching getters and setters
 * and no other logic; each stays null until set.
 */
package com.teldevex.model.oem.domain;

public class VisitorDto {

    private String oemName;
    private String oemLogo;
    private String address;

    public String getOemName() {
        return oemName;
    }

    public void setOemName(String oemName) {
        this.oemName = oemName;
    }

    public String getOemLogo() {
        return oemLogo;
    }

    public void setOemLogo(String oemLogo) {
        this.oemLogo = oemLogo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
