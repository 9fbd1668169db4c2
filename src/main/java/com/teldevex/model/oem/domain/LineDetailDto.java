package com.teldevex.model.oem.domain;

import java.util.List;

/**
 * Production line detail. name, plantId and plantName carry the names the line body sends;
 * attendants are the people the body sends encoded as attendantData.
 */
public class LineDetailDto {

    private String name;
    private String plantId;
    private String plantName;
    /**
     * Attendants as objects here, while the line body sends them encoded as attendantData; sending
     * them back needs that encoding.
     */
    private List<AttendantsBean> attendants;

    public String getName() {
        return name;
    }

    public String getPlantId() {
        return plantId;
    }

    public String getPlantName() {
        return plantName;
    }

    public List<AttendantsBean> getAttendants() {
        return attendants;
    }
}
