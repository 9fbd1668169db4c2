/*
 * Pairs one long time value with an ArrayList of SalesWeightListItemDto entries for that day,
 * exposed through plain getters and setters. It does not implement Parcelable, so it has no parcel
 * form.
 */
package com.teldevex.model.oem.domain;

import java.util.ArrayList;

public class SalesWeightTypeDto {

    private long time;
    private ArrayList<SalesWeightListItemDto> weightOrderListVoListForDay;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public ArrayList<SalesWeightListItemDto> getWeightOrderListVoListForDay() {
        return weightOrderListVoListForDay;
    }

    public void setWeightOrderListVoListForDay(ArrayList<SalesWeightListItemDto> weightOrderListVoListForDay) {
        this.weightOrderListVoListForDay = weightOrderListVoListForDay;
    }

}
