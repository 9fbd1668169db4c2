package com.teldevex.model.oem.domain;

import java.io.Serializable;

/**
 * Goods of the pre-production goods picker. Serializable, as the picked goods go back in an Intent.
 */
public class GoodsPreListItemDto implements Serializable {

    private String name;
    private String model;

    public String getName() {
        return name;
    }

    public String getModel() {
        return model;
    }
}
