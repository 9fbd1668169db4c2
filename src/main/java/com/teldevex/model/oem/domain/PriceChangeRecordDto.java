package com.teldevex.model.oem.domain;

import java.util.List;

/**
 * Record of one price change: the contracts it touched, each with the goods whose price changed.
 */
public class PriceChangeRecordDto {

    private List<CompactsBean> compacts;

    public List<CompactsBean> getCompacts() {
        return compacts;
    }

    /**
     * One contract touched by the price change, with its price history rows.
     */
    public static class CompactsBean {

        private String pactName;
        private String companyName;
        /**
         * History rows of this contract, one per goods whose price changed.
         */
        private List<HistoryBean> history;

        public String getPactName() {
            return pactName;
        }

        public String getCompanyName() {
            return companyName;
        }

        public List<HistoryBean> getHistory() {
            return history;
        }

        /**
         * One goods price of the contract: the price after the change, the size of the change
         * and its trend (1 up, -1 down, anything else unchanged).
         */
        public static class HistoryBean {

            private String goodsName;
            /**
             * Price after the change; the price before is not carried.
             */
            private double afterPrice;
            /**
             * Amount of the change; its direction is kept separately in trend.
             */
            private double adjuPrice;
            /**
             * 1 up, -1 down; 0 or any other value is unchanged, so check for 1 and -1 explicitly.
             */
            private int trend;

            public String getGoodsName() {
                return goodsName;
            }

            public double getAfterPrice() {
                return afterPrice;
            }

            public double getAdjuPrice() {
                return adjuPrice;
            }

            public int getTrend() {
                return trend;
            }
        }
    }
}
