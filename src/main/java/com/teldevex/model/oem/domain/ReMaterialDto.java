package com.teldevex.model.oem.domain;

import java.util.List;

/**
 * Raw material use of a period: the total tonnage, one row per day or month and the figures per
 * material. start and end are dates as yyyy-MM-dd.
 */
public class ReMaterialDto {

    private double sum;
    private List<DetailBean> detail;
    private List<ListBean> list;
    private int maxDayCount;
    /**
     * Dates as text; parse them with the yyyy-MM-dd pattern, not a default date format.
     */
    private String start;
    private String end;

    public double getSum() {
        return sum;
    }

    public List<DetailBean> getDetail() {
        return detail;
    }

    public List<ListBean> getList() {
        return list;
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
     * Use of one material: its picture, name, tonnage and rate.
     */
    public static class DetailBean {

        /**
         * An int, so an absent id reads as 0, and the detail would then be asked for with id 0.
         */
        private int rawMaterialId;
        private String image;
        private String name;
        private double rate;
        private double num;

        /**
         * The material the row stands for; its detail is asked for by this id.
         */
        public int getRawMaterialId() {
            return rawMaterialId;
        }

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public double getRate() {
            return rate;
        }

        public double getNum() {
            return num;
        }
    }

    /**
     * Use of one period: timeStr is the date (yyyy-MM-dd), day the two-digit day and month the
     * month the row stands for; categoryCount is the number of materials used.
     */
    public static class ListBean {

        private String timeStr;
        /**
         * Two-digit text such as "05"; turning it into a number drops the leading zero.
         */
        private String day;
        private String month;
        /**
         * A count of materials, not a tonnage; 0 when absent.
         */
        private int categoryCount;
        /**
         * Tonnage of this one period; the outer sum is the total of the whole span.
         */
        private double sum;

        public String getTimeStr() {
            return timeStr;
        }

        public String getDay() {
            return day;
        }

        public String getMonth() {
            return month;
        }

        public int getCategoryCount() {
            return categoryCount;
        }

        public double getSum() {
            return sum;
        }
    }
}
