/*
 * Read-only holder with no setters, so each field keeps the value it was filled with; a missing
 * one reads as null, or 0.0 for the price.
 */
package com.teldevex.model.oem.domain;

/**
 * Information price of one material, tax included, in yuan.
 */
public class InfoPriceDto {

    private String materialName;
    private String specificationModel;
    private double taxIncludedInformationPrice;

    public String getMaterialName() {
        return materialName;
    }

    public String getSpecificationModel() {
        return specificationModel;
    }

    public double getTaxIncludedInformationPrice() {
        return taxIncludedInformationPrice;
    }
}
