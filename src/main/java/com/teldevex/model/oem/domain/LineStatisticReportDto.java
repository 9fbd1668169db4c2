package com.teldevex.model.oem.domain;

import java.util.List;

/**
 * Production line report: total tonnes and one row per line.
 */
public class LineStatisticReportDto {

    /**
     * Total output in tonnes over all rows.
     */
    private double total;
    private List<ResultBean> result;

    public double getTotal() {
        return total;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * Output of one line of a factory; percentage is its share of the total.
     */
    public static class ResultBean {

        private String factoryName;
        private String productionLineName;
        /**
         * Share of the total as sent; nothing here computes it from productionTon and total.
         */
        private double percentage;
        /**
         * Tonnes produced by this line.
         */
        private double productionTon;

        public String getFactoryName() {
            return factoryName;
        }

        public String getProductionLineName() {
            return productionLineName;
        }

        public double getPercentage() {
            return percentage;
        }

        public double getProductionTon() {
            return productionTon;
        }
    }
}
