/*
 * Holds a pending-task count and a times value, and builds a task label from the count.
 */
package com.teldevex.model.oem.domain;

import android.text.TextUtils;

public class HomeTaskNumDto {

    private String undoneNum;
    private String times;

    public String getUndoneNum() {
        // Returns the bare label when undoneNum is null, empty or "0". Otherwise it appends the
        // count, so "5" gives "待办任务5".
        if (TextUtils.isEmpty(undoneNum) || "0".equals(undoneNum)) {
            return "待办任务";
        }
        return "待办任务" + undoneNum;
    }

    public void setUndoneNum(String undoneNum) {
        this.undoneNum = undoneNum;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

}
