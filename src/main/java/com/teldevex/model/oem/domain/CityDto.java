package com.teldevex.model.oem.domain;

/**
 * City row of the site city list.
 */
public class CityDto {

    /**
     * The city name is the whole row; no separate id is kept.
     */
    private String city;

    public String getCity() {
        return city;
    }
}
