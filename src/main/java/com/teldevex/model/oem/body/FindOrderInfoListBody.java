/*
 * Holds the paging and filter fields of an order list request. It can be filled through plain
 * setters or through the nested builder. Only build() sets the sign: it copies every collected
 * value onto a new body and then asks getParameterSign for the sign of that finished body. A
 * setter called after build changes its field without touching the sign.
 */
package com.teldevex.model.oem.body;

/**
 * Paged order list request, filtered by keyword, creation time range, order status and order type.
 * Unset filters stay null and are neither sent nor signed.
 */
public class FindOrderInfoListBody extends RequestBody {

    /**
     * Stays 0 unless set, in the body and in the builder alike.
     */
    private int pageIndex;
    private int pageSize;
    private String name;
    /**
     * Epoch milliseconds; null when no range is picked.
     */
    private Long startTime;
    /**
     * Same unit as startTime, and null unless set.
     */
    private Long endTime;
    /**
     * Comma-separated statuses, e.g. "1,2".
     */
    private String orderStatus;
    private String orderType;

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    /**
     * Collects the same fields as the body. Anything not given keeps the Java default: 0 for
     * pageIndex and pageSize, and null for the rest.
     */
    public static final class FindOrderInfoListBodyBuilder {
        private int pageIndex;
        private int pageSize;
        private String name;
        private Long startTime;
        private Long endTime;
        private String orderStatus;
        private String orderType;

        private FindOrderInfoListBodyBuilder() {
        }

        /**
         * A new, empty builder per request, because a builder keeps its values between build
         * calls.
         */
        public static FindOrderInfoListBodyBuilder aFindOrderInfoListBody() {
            return new FindOrderInfoListBodyBuilder();
        }

        public FindOrderInfoListBodyBuilder withPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
            return this;
        }

        public FindOrderInfoListBodyBuilder withPageSize(int pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public FindOrderInfoListBodyBuilder withName(String name) {
            this.name = name;
            return this;
        }

        /**
         * The parameter is a boxed Long, so passing null leaves the start time unset.
         */
        public FindOrderInfoListBodyBuilder withStartTime(Long startTime) {
            this.startTime = startTime;
            return this;
        }

        public FindOrderInfoListBodyBuilder withEndTime(Long endTime) {
            this.endTime = endTime;
            return this;
        }

        public FindOrderInfoListBodyBuilder withOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
            return this;
        }

        public FindOrderInfoListBodyBuilder withOrderType(String orderType) {
            this.orderType = orderType;
            return this;
        }

        /**
         * Each call makes a new body. Calling it twice on one builder gives two bodies with equal
         * fields, each signed separately.
         */
        public FindOrderInfoListBody build() {
            FindOrderInfoListBody findOrderInfoListBody = new FindOrderInfoListBody();
            findOrderInfoListBody.setPageIndex(pageIndex);
            findOrderInfoListBody.setPageSize(pageSize);
            findOrderInfoListBody.setName(name);
            findOrderInfoListBody.setStartTime(startTime);
            findOrderInfoListBody.setEndTime(endTime);
            findOrderInfoListBody.setOrderStatus(orderStatus);
            findOrderInfoListBody.setOrderType(orderType);
            // Signing comes last, after every setter above, so the sign sees the finished field
            // values.
            findOrderInfoListBody.setSign(getParameterSign(findOrderInfoListBody));
            return findOrderInfoListBody;
        }
    }
}
