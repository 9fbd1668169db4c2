package com.teldevex.model.oem.domain;

import java.util.List;

/**
 * Group of production orders planned for one time (epoch milliseconds); time 0 means no planned
 * time.
 */
public class ProductTypeDto {

    /**
     * Epoch milliseconds need a long; narrowing to int would overflow for any present-day time.
     */
    private long time;
    private List<ProductionOrderManagementListBean> productionOrderManagementList;

    public long getTime() {
        return time;
    }

    public List<ProductionOrderManagementListBean> getProductionOrderManagementList() {
        return productionOrderManagementList;
    }

    /**
     * One production order row of the day's production list. type 0 is an order; the list is given
     * rows of type 1 as headers. isDone 1 marks a finished order.
     */
    public static class ProductionOrderManagementListBean {

        /**
         * Orders read 0 unless changed; header rows get 1 through setType, and only this field
         * tells the two apart, so code counting orders must skip type 1.
         */
        private int type;
        /**
         * Has a setter, as header rows are built in the app and given their time there.
         */
        private long time;
        private int oid;
        private String siteName;
        /**
         * An int, so an absent flag reads as 0: not finished.
         */
        private int isDone;
        private List<ProductionOrderManagementDetailVoListBean> productionOrderManagementDetailVoList;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public int getOid() {
            return oid;
        }

        public String getSiteName() {
            return siteName;
        }

        public int getIsDone() {
            return isDone;
        }

        public List<ProductionOrderManagementDetailVoListBean> getProductionOrderManagementDetailVoList() {
            return productionOrderManagementDetailVoList;
        }

        /**
         * One goods line of the order, with the car planned for it.
         */
        public static class ProductionOrderManagementDetailVoListBean {

            private String goodsName;
            private String goodsModel;
            /**
             * An int count; an absent count reads as 0.
             */
            private int goodsNum;
            private String carNo;

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsModel() {
                return goodsModel;
            }

            public int getGoodsNum() {
                return goodsNum;
            }

            public String getCarNo() {
                return carNo;
            }
        }
    }
}
