package com.teldevex.model.oem.domain;

/**
 * City found by the fuzzy city search.
 */
public class CitySelectDto {

    /**
     * Only the name of a search hit is kept, with no code or id.
     */
    private String name;

    public String getName() {
        return name;
    }
}
