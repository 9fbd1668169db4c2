/*
 * Plain bean holding an item list, an int wheConfirm and a long changeTime, with no logic of its
 * own. The list getter returns the stored reference, so a caller's edits change it.
 */
package com.teldevex.model.oem.domain;

import java.util.List;

public class SummaryDetailDto {
    private int wheConfirm;
    private long changeTime;

    private List<SummaryDetailItemDto> list;

    public int getWheConfirm() {
        return wheConfirm;
    }

    public void setWheConfirm(int wheConfirm) {
        this.wheConfirm = wheConfirm;
    }

    public long getChangeTime() {
        return changeTime;
    }

    public void setChangeTime(long changeTime) {
        this.changeTime = changeTime;
    }

    public List<SummaryDetailItemDto> getList() {
        return list;
    }

    public void setList(List<SummaryDetailItemDto> list) {
        this.list = list;
    }
}
