package com.teldevex.model.oem.domain;

/**
 * Row of the price adjustment record list; the oid opens its detail.
 */
public class SalesSummaryChangeListItemDto {

    private String oid;

    public String getOid() {
        return oid;
    }
}
