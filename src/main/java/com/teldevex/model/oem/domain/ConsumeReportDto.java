package com.teldevex.model.oem.domain;

/**
 * Material consumption report row: signed and consumed tonnes of one raw material.
 */
public class ConsumeReportDto {

    private String rawMaterial;
    /**
     * Both totals are tonnes; their difference is not worked out here.
     */
    private double totalSignTon;
    private double totalConsumeTon;

    public String getRawMaterial() {
        return rawMaterial;
    }

    public double getTotalSignTon() {
        return totalSignTon;
    }

    public double getTotalConsumeTon() {
        return totalConsumeTon;
    }
}
