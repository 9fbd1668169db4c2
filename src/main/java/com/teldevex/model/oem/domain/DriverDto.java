package com.teldevex.model.oem.domain;

import java.io.Serializable;

/**
 * Driver, as list row and detail. Serializable, as a picked driver goes back to the car screen in
 * an Intent and the detail goes to the account screen in a Bundle. The field names are the ones the
 * driver edit body sends: sex "1" male and "2" female, synchro 1 once the logistics account exists,
 * username that account (getWlUsername); idCard and license are image urls.
 */
public class DriverDto implements Serializable {

    private String oid;
    private String name;
    private String tel;
    private String sex;
    private String idCard;
    private String license;
    /**
     * Only 1 is documented as meaning the logistics account exists.
     */
    private int synchro;
    private String username;
    /**
     * Not transient, so the pick state is serialized too: a checked driver arrives checked on the
     * other screen.
     */
    private boolean isCheck;

    public String getOid() {
        return oid;
    }

    public String getName() {
        return name;
    }

    public String getTel() {
        return tel;
    }

    public String getSex() {
        return sex;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getLicense() {
        return license;
    }

    public int getSynchro() {
        return synchro;
    }

    /**
     * Returns username; the getter and field names differ.
     */
    public String getWlUsername() {
        return username;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    /**
     * Label of sex as the driver screen's picker shows it; unknown values give "".
     */
    public String getSexStr() {
        if ("1".equals(sex)) {
            return "男";
        }
        if ("2".equals(sex)) {
            return "女";
        }
        return "";
    }
}
