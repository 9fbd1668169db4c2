/*
 * Describes a paged supplier list query: name and scaleId values plus pageIndex and pageSize, all
 * kept as strings. The builder, reachable only through aSupplyListBody, collects these four
 * values. build copies them onto a new body and then computes its sign from that populated body.
 */
package com.teldevex.model.oem.body.supply;

import com.teldevex.model.oem.body.RequestBody;

/**
 * 供应商
 */
public class SupplyListBody extends RequestBody {

    private String name;
    private String scaleId;
    /**
     * Page number and size are strings, so no numeric range is enforced here. For example,
     * withPageIndex("1") and withPageSize("20") are copied through unchanged.
     */
    private String pageIndex;
    private String pageSize;

    public String getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getScaleId() {
        return scaleId;
    }

    public void setScaleId(String scaleId) {
        this.scaleId = scaleId;
    }

    public static final class SupplyListBodyBuilder {
        private String name;
        private String scaleId;
        private String pageIndex;
        private String pageSize;

        private SupplyListBodyBuilder() {
        }

        public static SupplyListBodyBuilder aSupplyListBody() {
            return new SupplyListBodyBuilder();
        }

        public SupplyListBodyBuilder withName(String name) {
            this.name = name;
            return this;
        }

        public SupplyListBodyBuilder withScaleId(String scaleId) {
            this.scaleId = scaleId;
            return this;
        }

        public SupplyListBodyBuilder withPageIndex(String pageIndex) {
            this.pageIndex = pageIndex;
            return this;
        }

        public SupplyListBodyBuilder withPageSize(String pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        /**
         * No defaults are supplied: a builder given only withName produces a body whose scaleId,
         * pageIndex and pageSize are null. The sign line comes after all four setters so it is
         * computed from the complete body.
         */
        public SupplyListBody build() {
            SupplyListBody supplyListBody = new SupplyListBody();
            supplyListBody.setName(name);
            supplyListBody.setScaleId(scaleId);
            supplyListBody.setPageIndex(pageIndex);
            supplyListBody.setPageSize(pageSize);
            supplyListBody.setSign(getParameterSign(supplyListBody));
            return supplyListBody;
        }
    }
}
