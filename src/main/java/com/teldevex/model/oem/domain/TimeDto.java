package com.teldevex.model.oem.domain;

/**
 * Period offered by the statistics screens, from start to end.
 */
public class TimeDto {

    /**
     * Both ends are text as sent; parse them before comparing start with end.
     */
    private String start;
    private String end;

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }
}
