package com.teldevex.model.oem.domain;

import java.io.Serializable;

/**
 * To-do task type a staff member can be given. Serializable, as the chosen types go back to the
 * calling screen in an Intent; the code is what the add-person body sends as userType.
 */
public class PersonTaskTypeDto implements Serializable {

    /**
     * The value sent as userType, comma-joined when several are chosen.
     */
    private String code;
    private String name;
    /**
     * Travels with the Intent, as it is a plain field of a Serializable class.
     */
    private boolean isCheck;

    public String getCode() {
        return code;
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
