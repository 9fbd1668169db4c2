package com.teldevex.model.oem.domain;

import java.util.ArrayList;

/**
 * Row of the all production orders list: the production plan row of PloducePlanDto (oid, site name,
 * distance, state) with the site address, the state label and the goods of the order.
 */
public class ProducePlanDto extends PloducePlanDto {

    private String siteAddress;
    private String stateStr;
    /**
     * Stays null rather than empty when no goods are sent, so loops over it need a null check.
     */
    private ArrayList<GoodsListItemDto> goodsList;

    public String getSiteAddress() {
        return siteAddress;
    }

    public String getStateStr() {
        return stateStr;
    }

    public ArrayList<GoodsListItemDto> getGoodsList() {
        return goodsList;
    }
}
