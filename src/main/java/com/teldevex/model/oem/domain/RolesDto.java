package com.teldevex.model.oem.domain;

/**
 * Role a staff member can be given.
 */
public class RolesDto {

    private String oid;
    private String name;

    public String getOid() {
        return oid;
    }

    public String getName() {
        return name;
    }

    /**
     * The role picker shows each option's toString, so this gives the role name.
     */
    @Override
    public String toString() {
        // A role whose name is null returns null here, not an empty string.
        return name;
    }
}
