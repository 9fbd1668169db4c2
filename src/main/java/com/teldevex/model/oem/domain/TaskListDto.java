/*
 * Models one production task entry: a task id, count, site, state string, reckon timestamp and an
 * allDetailCheck flag, plus a list of per-detail beans for goods, car and tonnage. The detail bean
 * supplies display-ready values. Its tonnage getters substitute "0.00" when the stored text is
 * blank, and getProState maps the numeric productionState to a status label. The javadoc blocks
 * show sample payload values for the fields.
 */
package com.teldevex.model.oem.domain;

import com.ray.common.lang.Strings;

import java.util.List;

public class TaskListDto {


    /**
     * allDetailCheck : 1
     * count : 2
     * oid : 1
     * state : 生产完成
     * taskId : 5
     * reckonTime : 时间戳
     */

    private int allDetailCheck;
    private int count;
    private int oid;
    private int taskId;
    private String siteName;
    private String state;
    /**
     * Timestamp held as a long; stays 0 when not set.
     */
    private long reckonTime;
    /**
     * Returned as set; null until setProductionOrderManagementDetailVoList is called.
     */
    private List<ProductionOrderManagementDetailVoListBean> productionOrderManagementDetailVoList;

    public int getAllDetailCheck() {
        return allDetailCheck;
    }

    public void setAllDetailCheck(int allDetailCheck) {
        this.allDetailCheck = allDetailCheck;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getOid() {
        return oid;
    }

    public void setOid(int oid) {
        this.oid = oid;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public long getReckonTime() {
        return reckonTime;
    }

    public void setReckonTime(long reckonTime) {
        this.reckonTime = reckonTime;
    }

    public List<ProductionOrderManagementDetailVoListBean> getProductionOrderManagementDetailVoList() {
        return productionOrderManagementDetailVoList;
    }

    public void setProductionOrderManagementDetailVoList(List<ProductionOrderManagementDetailVoListBean> productionOrderManagementDetailVoList) {
        this.productionOrderManagementDetailVoList = productionOrderManagementDetailVoList;
    }

    /**
     * Static nested class, so instances need no enclosing TaskListDto and can be created on their
     * own.
     */
    public static class ProductionOrderManagementDetailVoListBean {
        /**
         * goodsModel : 包SJJT
         * goodsName : test
         * ton : 0.00
         * carNo : 京ABC123
         * produceTon : 0.00
         * checkResult : 1
         * productionState : 0
         */

        private String carNo;
        private int checkResult;
        /**
         * Has no setter; getProState writes it, caching the last label that method chose.
         */
        private String proState;
        /**
         * produceTon and ton are strings, so values arrive preformatted (for example "0.00") and
         * are not parsed here.
         */
        private String produceTon;
        private int productionState;
        private String ton;
        private String goodsModel;
        private String goodsName;
        private int warehouseDelivery;

        public int getWarehouseDelivery() {
            return  warehouseDelivery;
        }

        public void setWarehouseDelivery(int warehouseDelivery) {
            this.warehouseDelivery = warehouseDelivery;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsModel() {
            return goodsModel;
        }

        public void setGoodsModel(String goodsModel) {
            this.goodsModel = goodsModel;
        }

        /**
         * A value that Strings.isBlank reports as blank gives "0.00", so callers always get
         * display text; getProduceTon follows the same rule.
         */
        public String getTon() {
            if (Strings.isBlank(ton)) {
                return "0.00";
            }
            return ton;
        }

        public void setTon(String ton) {
            this.ton = ton;
        }

        public String getCarNo() {
            return carNo;
        }

        public void setCarNo(String carNo) {
            this.carNo = carNo;
        }

        public String getProduceTon() {
            if(Strings.isBlank(produceTon)){
                return "0.00";
            }
            return produceTon;
        }

        public void setProduceTon(String produceTon) {
            this.produceTon = produceTon;
        }

        public int getCheckResult() {
            return checkResult;
        }

        public void setCheckResult(int checkResult) {
            this.checkResult = checkResult;
        }

        public int getProductionState() {
            return productionState;
        }

        public void setProductionState(int productionState) {
            this.productionState = productionState;
        }

        /**
         * Maps productionState 0 to "已取消", 1 to "待生产", 2 to "生产中" and 3 to "已完成", storing the
         * label in proState before returning it; for example, state 2 returns "生产中". For any other
         * value no case matches, so the method returns whatever proState already held, which is
         * null if nothing has written it.
         */
        public String getProState() {
            switch (productionState) {
                case 0:
                    proState = "已取消";
                    break;
                case 1:
                    proState = "待生产";
                    break;
                case 2:
                    proState = "生产中";
                    break;
                case 3:
                    proState = "已完成";
                    break;
            }
            return proState;
        }


    }
}
