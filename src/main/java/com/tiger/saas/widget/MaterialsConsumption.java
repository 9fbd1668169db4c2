/*
 * Holds one material's row for the consumption chart: a label and two tonnages, which
 * MaterialsConsumptionView reads as bar 0 (signed) and bar 1 (consumed) through the getters.
 */
package com.tiger.saas.widget;

/**
 * One bar pair of {@link MaterialsConsumptionView}: a raw material's signed and consumed figures.
 */
public class MaterialsConsumption {

    /**
     * Returned unchanged as the bar pair's label, so whatever is set here, null included, is what
     * the chart gets.
     */
    private String rawMaterial;
    private double totalSignTon;
    private double totalConsumeTon;

    public String getRawMaterial() {
        return rawMaterial;
    }

    public void setRawMaterial(String rawMaterial) {
        this.rawMaterial = rawMaterial;
    }

    public double getTotalSignTon() {
        return totalSignTon;
    }

    public void setTotalSignTon(double totalSignTon) {
        this.totalSignTon = totalSignTon;
    }

    public double getTotalConsumeTon() {
        return totalConsumeTon;
    }

    public void setTotalConsumeTon(double totalConsumeTon) {
        this.totalConsumeTon = totalConsumeTon;
    }
}
