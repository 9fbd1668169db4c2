package com.teldevex.model.oem.domain;

import java.util.List;

/**
 * One day of the purchase weighing list: its time label and that day's weighings.
 */
public class PurchasePoundOutDto {

    private String time;
    /**
     * That day's weighings; null, not empty, when the field is absent.
     */
    private List<PurchasePoundDto> list;

    public String getTime() {
        return time;
    }

    public List<PurchasePoundDto> getList() {
        return list;
    }
}
