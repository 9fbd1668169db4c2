package com.teldevex.model.oem.domain;

import java.io.Serializable;
import java.util.List;

/**
 * Detail of a production order: the site it goes to, its state and the goods rows with the cars
 * given to them. Serializable, as the whole detail is handed to the car and exception screens in a
 * Bundle. latestTime is the time of the last upload; lat and lng locate the site.
 */
public class ProducePlanDetailDto implements Serializable {

    private String oid;
    private String orderNo;
    private String siteName;
    private String siteAddress;
    private String isProhibite;
    private double distance;
    private String latestTime;
    private String stateStr;
    private String totalNum;
    private String goodsTypeStr;
    private String exceptionNum;
    private int state;
    /**
     * An int, so an absent cancel state reads as 0.
     */
    private int cancelState;
    /**
     * Primitives: a site without a position reads as 0.0, 0.0 rather than null, so a real point at
     * 0, 0 cannot be told from no point.
     */
    private double lat;
    private double lng;
    /**
     * Travels with the detail through the Bundle, so ChooseCarListBean must stay Serializable and
     * the list a serializable List, or putting the detail in fails.
     */
    private List<ChooseCarListBean> chooseCarList;

    public String getOid() {
        return oid;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getSiteAddress() {
        return siteAddress;
    }

    public String getIsProhibite() {
        return isProhibite;
    }

    public double getDistance() {
        return distance;
    }

    public String getLatestTime() {
        return latestTime;
    }

    public String getStateStr() {
        return stateStr;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public String getGoodsTypeStr() {
        return goodsTypeStr;
    }

    public String getExceptionNum() {
        return exceptionNum;
    }

    public int getState() {
        return state;
    }

    public int getCancelState() {
        return cancelState;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public List<ChooseCarListBean> getChooseCarList() {
        return chooseCarList;
    }

    /**
     * One goods row of a production order and the car given to it. isAllotCar "0" means no car yet;
     * productionState is 0 cancelled, 1 loading, 2 on the way, 3 done; isWeightOrder 1 means the
     * car has been weighed. The car screen sets the car fields in place, and getCarInfo shows them.
     */
    public static class ChooseCarListBean implements Serializable {

        private String oid;
        private String goodsName;
        private String goodsNum;
        private String goodsInfo;
        /**
         * Text, so the "0" check needs equals; a null value does not equal "0".
         */
        private String isAllotCar;
        /**
         * An int, so an absent state reads as 0, the same as cancelled.
         */
        private int productionState;
        /**
         * An absent flag reads as 0, the same as not weighed.
         */
        private int isWeightOrder;
        private String carId;
        private String carNo;
        private String driverName;
        private String driverPhone;

        public String getOid() {
            return oid;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsNum() {
            return goodsNum;
        }

        public String getGoodsInfo() {
            return goodsInfo;
        }

        public String getIsAllotCar() {
            return isAllotCar;
        }

        /**
         * Set by the car screen together with carId, carNo and driverName; a row whose car fields
         * are set while this stays "0" still counts as having no car.
         */
        public void setIsAllotCar(String isAllotCar) {
            this.isAllotCar = isAllotCar;
        }

        public int getProductionState() {
            return productionState;
        }

        public int getIsWeightOrder() {
            return isWeightOrder;
        }

        public String getCarId() {
            return carId;
        }

        public void setCarId(String carId) {
            this.carId = carId;
        }

        public String getCarNo() {
            return carNo;
        }

        public void setCarNo(String carNo) {
            this.carNo = carNo;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public void setDriverPhone(String driverPhone) {
            this.driverPhone = driverPhone;
        }

        /**
         * Plate and driver of the given car, e.g. "A12345,Zhang"; a missing part shows as "null".
         */
        public String getCarInfo() {
            // Nothing is escaped, so a comma inside the plate or the name blurs where one part
            // ends.
            return carNo + "," + driverName;
        }
    }
}
