package com.tiger.saas.widget;

/**
 * One bar of {@link Materials30View}: a day's or month's intake tonnage and how many kinds of
 * material it held.
 */
public class Materials30Item {

    /**
     * Used unchanged as the bar's label; toString is only for reading the item in logs.
     */
    private String time;
    private int countMaterial;
    private double countTon;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getCountMaterial() {
        return countMaterial;
    }

    public void setCountMaterial(int countMaterial) {
        this.countMaterial = countMaterial;
    }

    public double getCountTon() {
        return countTon;
    }

    public void setCountTon(double countTon) {
        this.countTon = countTon;
    }

    @Override
    public String toString() {
        return "Materials30Item{time=" + time + ", countMaterial=" + countMaterial + ", countTon=" + countTon + "}";
    }
}
