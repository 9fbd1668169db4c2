package com.teldevex.model.oem.domain;

/**
 * Production line row; attendant is the attendants' names as one text.
 */
public class LineDto {

    private String oid;
    private String name;
    private String plantName;
    /**
     * One text for all attendants, unlike LineDetailDto, which holds them as a list.
     */
    private String attendant;

    public String getOid() {
        return oid;
    }

    public String getName() {
        return name;
    }

    public String getPlantName() {
        return plantName;
    }

    public String getAttendant() {
        return attendant;
    }
}
