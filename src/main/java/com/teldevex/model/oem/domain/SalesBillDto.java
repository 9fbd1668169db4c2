/*
 * Holds one goods group of a bill: its oid, name, model and amount, and the list of its delivery
 * lines. It has setters only, so each field stays 0 or null until it is set.
 */
package com.teldevex.model.oem.domain;

import java.util.List;

/**
 * Bill detail grouped by goods: built by BillManager from the flat SalesBillInfoItemDto lines.
 */
public class SalesBillDto {

    private String oid;
    private double amount;
    private String goodsName;
    private String goodsModel;
    /**
     * One SalesBillItemDto per delivery line of this goods.
     */
    private List<SalesBillItemDto> item;

    public void setOid(String oid) {
        this.oid = oid;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsModel(String goodsModel) {
        this.goodsModel = goodsModel;
    }

    public void setItem(List<SalesBillItemDto> item) {
        this.item = item;
    }
}
