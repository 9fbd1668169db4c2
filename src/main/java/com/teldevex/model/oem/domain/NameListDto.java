package com.teldevex.model.oem.domain;

/**
 * Goods name offered when a goods is released: the name's oid, model, attribute (1 gypsum mortar, 2
 * dry-mixed mortar) and category.
 */
public class NameListDto {

    /**
     * An int here, unlike the string oids of most other rows.
     */
    private int oid;
    private String name;
    private String model;
    private int attribute;
    /**
     * Id of the category the name belongs to; catName is its label.
     */
    private int catId;
    private String catName;

    public int getOid() {
        return oid;
    }

    public String getName() {
        return name;
    }

    public String getModel() {
        return model;
    }

    public int getAttribute() {
        return attribute;
    }

    public int getCatId() {
        return catId;
    }

    public String getCatName() {
        return catName;
    }
}
