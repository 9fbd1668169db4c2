/*
 * Holds a single int flag, flg, defaulting to 0.
 */
package com.teldevex.model.oem.domain;

public class CheckAgentDto {

    private int flg;

    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }
}
