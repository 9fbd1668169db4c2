package com.teldevex.model.oem.domain;

/**
 * One prompt line shown before warehouse shipping of the chosen production orders.
 */
public class PromptDto {

    /**
     * The prompt text as shown; null when the field is absent.
     */
    private String str;

    public String getStr() {
        return str;
    }
}
