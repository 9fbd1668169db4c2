package com.teldevex.model.oem.domain;

import java.util.List;

/**
 * Production statistics of a period: the total tonnage, one row per day (or month) with the gypsum
 * and dry-mixed tonnage, and the detail figures. start and end are dates as yyyy-MM-dd.
 */
public class ProductionDto {

    /**
     * Total over the whole period; 0.0 when absent.
     */
    private double sum;
    private List<ListBean> list;
    private List<DetailBean> detail;
    private int maxDayCount;
    /**
     * Dates as text; parse them with the yyyy-MM-dd pattern, not a default date format.
     */
    private String start;
    private String end;

    public double getSum() {
        return sum;
    }

    public List<ListBean> getList() {
        return list;
    }

    public List<DetailBean> getDetail() {
        return detail;
    }

    public int getMaxDayCount() {
        return maxDayCount;
    }

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }

    /**
     * Tonnage of one day (date, yyyy-MM-dd) or month (month).
     */
    public static class ListBean {

        private String date;
        private String month;
        /**
         * Gypsum and dry-mixed tonnage of this row; 0.0 when absent.
         */
        private double gypNum;
        private double dryNum;

        public String getDate() {
            return date;
        }

        public String getMonth() {
            return month;
        }

        public double getGypNum() {
            return gypNum;
        }

        public double getDryNum() {
            return dryNum;
        }
    }

    /**
     * One detail figure; flg 1 to 4 are tonnages of a mortar kind, 5 and 6 rates.
     */
    public static class DetailBean {

        /**
         * Text, so the kinds compare as "1" to "6" with equals, not as numbers.
         */
        private String flg;
        private double num;
        /**
         * Going by the kinds, num carries the tonnage for flg 1 to 4 and rate the rate for 5 and
         * 6.
         */
        private double rate;

        public String getFlg() {
            return flg;
        }

        public double getNum() {
            return num;
        }

        public double getRate() {
            return rate;
        }
    }
}
