package com.tiger.saas.widget;

/**
 * One bar pair of {@link Rectangle30View}: the tonnages of a day or month under its label.
 */
public class Rectangle30Item {

    /**
     * Shown as the group's label under its two bars.
     */
    private String time;
    /**
     * Bar 0 of the pair (blue); tonRight is bar 1 (orange), as Rectangle30View.value reads them.
     */
    private double tonLeft;
    private double tonRight;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public double getTonLeft() {
        return tonLeft;
    }

    public void setTonLeft(double tonLeft) {
        this.tonLeft = tonLeft;
    }

    public double getTonRight() {
        return tonRight;
    }

    public void setTonRight(double tonRight) {
        this.tonRight = tonRight;
    }
}
