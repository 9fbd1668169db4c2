/*
 * Carries two lists of rows, before and after, where each row records an item's old and now
 * values, the change, signed tonnage, old and now prices and sums, a type code and a selection
 * flag. It is a plain holder with no parceling and no derived values.
 */
package com.teldevex.model.oem.domain;

import java.util.List;

public class AffectResultDto {

    /**
     * Null until set; the getters return the stored list itself, so changes made through it reach
     * this object.
     */
    private List<AffectInnerBean> after;

    private List<AffectInnerBean> before;

    public List<AffectInnerBean> getAfter() {
        return after;
    }

    public void setAfter(List<AffectInnerBean> after) {
        this.after = after;
    }

    public List<AffectInnerBean> getBefore() {
        return before;
    }

    public void setBefore(List<AffectInnerBean> before) {
        this.before = before;
    }


    /**
     * Static so rows can be created without an AffectResultDto instance.
     */
    public static class AffectInnerBean {
        private String oid;
        private String carNo;
        private String old;
        /**
         * Kept as a double while old and now are strings; nothing here derives it from them.
         */
        private double change;
        private String now;
        private String title;
        private double signTon;
        private double oldPrice;
        private double nowPrice;
        /**
         * A string, while nowSum is a double, so the two sums cannot be compared without parsing.
         */
        private String oldSum;
        private int type;
        /**
         * Selection flag only; it defaults to false and no other field reads it.
         */
        private boolean isCheck;
        private double nowSum;

        /**
         * The parameter is named check but writes isCheck, read back through isCheck().
         */
        public void setCheck(boolean check) {
            isCheck = check;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * The type code is stored as given; no mapping to text exists in this class.
         */
        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public double getNowSum() {
            return nowSum;
        }

        public void setNowSum(double nowSum) {
            this.nowSum = nowSum;
        }

        public String getCarNo() {
            return carNo;
        }

        public void setCarNo(String carNo) {
            this.carNo = carNo;
        }

        public String getOld() {
            return old;
        }

        public void setOld(String old) {
            this.old = old;
        }

        public double getChange() {
            return change;
        }

        public void setChange(double change) {
            this.change = change;
        }

        public String getNow() {
            return now;
        }

        public void setNow(String now) {
            this.now = now;
        }

        public double getSignTon() {
            return signTon;
        }

        public void setSignTon(double signTon) {
            this.signTon = signTon;
        }

        public double getOldPrice() {
            return oldPrice;
        }

        public void setOldPrice(double oldPrice) {
            this.oldPrice = oldPrice;
        }

        public double getNowPrice() {
            return nowPrice;
        }

        public void setNowPrice(double nowPrice) {
            this.nowPrice = nowPrice;
        }

        public String getOldSum() {
            return oldSum;
        }

        public void setOldSum(String oldSum) {
            this.oldSum = oldSum;
        }

        public String getOid() {
            return oid;
        }

        public void setOid(String oid) {
            this.oid = oid;
        }

        public boolean isCheck() {
            return isCheck;
        }
    }
}
