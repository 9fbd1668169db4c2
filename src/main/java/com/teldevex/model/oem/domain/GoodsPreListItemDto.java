package com.teldevex.model.oem.domain;

import java.io.Serializable;

/**
 * Goods of the pre-production goods picker. Serializable, as the picked goods go back in an Intent.
 */
public class GoodsPreListItemDto implements Serializable {

    private String goodsId;
    private String name;
    private String model;
    /**
     * 1: bulk, otherwise bagged; goes with goodsId into a new pre-production order.
     */
    private String goodsType;

    public String getGoodsId() {
        return goodsId;
    }

    public String getName() {
        return name;
    }

    public String getModel() {
        return model;
    }

    /**
     * A String, so test it with "1".equals(...); a null goodsType then counts as bagged.
     */
    public String getGoodsType() {
        return goodsType;
    }
}
