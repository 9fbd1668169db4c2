package com.teldevex.model.oem.domain;

/**
 * Menu entry: type "1" is a section header, "2" a function and "3" one the menu leaves out; code
 * names the screen.
 */
public class MenuDto {

    private String name;
    private String code;
    /**
     * Kept as text, so compare with "1", "2" or "3" as strings, not numbers.
     */
    private String type;
    private String isPermission;

    public MenuDto() {
    }

    /**
     * Builds an entry in code; isPermission is stored, but no getter exposes it.
     */
    public MenuDto(String name, String code, String type, String isPermission) {
        this.name = name;
        this.code = code;
        this.type = type;
        this.isPermission = isPermission;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }
}
