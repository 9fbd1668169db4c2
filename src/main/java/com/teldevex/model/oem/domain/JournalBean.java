package com.teldevex.model.oem.domain;

import java.util.List;

/**
 * Price journal year with the months it has, e.g. "2019" and ["1", "2"]; isCheck marks the chosen
 * year.
 */
public class JournalBean {

    private String year;
    /**
     * Months as text, not numbers. The getter hands out this list itself, so changes to it show in
     * the bean.
     */
    private List<String> months;
    private boolean isCheck;

    public String getYear() {
        return year;
    }

    public List<String> getMonths() {
        return months;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }
}
