package com.teldevex.model.oem.domain;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Site a car can be sent to instead, with the production details waiting there.
 */
public class NewDestinationDto {

    private String siteId;
    private String siteName;
    private double distance;
    private String goodsInfo;
    private ArrayList<NewDesInDto> newSideInfoForProductionDetailList;

    public String getSiteId() {
        return siteId;
    }

    public String getSiteName() {
        return siteName;
    }

    public double getDistance() {
        return distance;
    }

    public String getGoodsInfo() {
        return goodsInfo;
    }

    public ArrayList<NewDesInDto> getNewSideInfoForProductionDetailList() {
        return newSideInfoForProductionDetailList;
    }

    /**
     * Row of the flattened destination list: type 1 is a site header, any other type a production
     * detail of that site. Serializable, as the chosen row goes back in an Intent. goodsInfo is
     * written through setGoodInfo and read through getGoodInfos.
     */
    public static class NewDesInDto implements Serializable {

        private String oid;
        private String siteId;
        private String siteName;
        private double distance;
        /**
         * Reached only through getGoodInfos and setGoodInfo, whose names differ from the field.
         */
        private String goodsInfo;
        /**
         * A row built in code can set only siteId, siteName, distance, type and goodsInfo, so its
         * oid, carInfo and productionStateStr stay null.
         */
        private int type;
        private String carInfo;
        private String productionStateStr;

        public String getOid() {
            return oid;
        }

        public String getSiteId() {
            return siteId;
        }

        public void setSiteId(String siteId) {
            this.siteId = siteId;
        }

        public String getSiteName() {
            return siteName;
        }

        public void setSiteName(String siteName) {
            this.siteName = siteName;
        }

        public double getDistance() {
            return distance;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getCarInfo() {
            return carInfo;
        }

        public String getProductionStateStr() {
            return productionStateStr;
        }

        public String getGoodInfos() {
            return goodsInfo;
        }

        public void setGoodInfo(String goodsInfo) {
            this.goodsInfo = goodsInfo;
        }
    }
}
