package com.teldevex.model.oem.domain;

/**
 * Figure of the home dashboard: a title and its value as text.
 */
public class HomeDataDto {

    private String title;
    /**
     * Already text, so any units or formatting come with the value.
     */
    private String value;

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
