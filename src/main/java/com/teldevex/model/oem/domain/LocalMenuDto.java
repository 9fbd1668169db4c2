package com.teldevex.model.oem.domain;

import java.util.List;

/**
 * First-level entry of the bundled menu_new.json asset, with its function entries under list.
 */
public class LocalMenuDto {

    private String name;
    private String code;
    private String type;
    /**
     * Text, not a boolean. MenuDto keeps the same field but offers no getter for it.
     */
    private String isPermission;
    /**
     * Function entries of this first-level entry, handed out as held, not copied.
     */
    private List<MenuDto> list;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public String getIsPermission() {
        return isPermission;
    }

    public List<MenuDto> getList() {
        return list;
    }
}
