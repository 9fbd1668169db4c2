package com.teldevex.model.oem.domain;

/**
 * District of a city for the information price filter; code is the id the journal list is asked
 * for.
 */
public class AreaDto {

    /**
     * The id sent with the journal list request; name is what the filter shows.
     */
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
