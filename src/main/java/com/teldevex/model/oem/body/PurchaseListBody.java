/*
 * Carries one page of the purchase list query: the page position, the filters and the inherited
 * sign. Callers get an instance from PurchaseListBodyBuilder. The builder collects the values,
 * copies them into a new body through its setters and only then computes the sign with
 * getParameterSign, so the sign is taken from a body whose fields are all set. Any field never
 * given to the builder stays at 0 for the page numbers and null for the filters.
 */
package com.teldevex.model.oem.body;

/**
 * Paged purchase list request, filtered by site name, type, time range, state and purchase id.
 */
public class PurchaseListBody extends RequestBody {

    /**
     * Paging values are plain ints, so an unset one is 0 rather than absent.
     */
    private int pageIndex;
    private int pageSize;
    private String paramName;
    private String type;
    /**
     * Epoch milliseconds in string form.
     */
    private String startTime;
    private String endTime;
    private String state;
    private String pid;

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

    public String getParamName() {
        return paramName;
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    /**
     * Keeps its own copy of each field, so nothing reaches a PurchaseListBody until build. Each
     * build makes a new, separately signed body, which lets one builder be reused.
     */
    public static final class PurchaseListBodyBuilder {
        private int pageIndex;
        private int pageSize;
        private String paramName;
        private String type;
        private String startTime;
        private String endTime;
        private String state;
        private String pid;

        private PurchaseListBodyBuilder() {
        }

        public static PurchaseListBodyBuilder aPurchaseListBody() {
            return new PurchaseListBodyBuilder();
        }

        public PurchaseListBodyBuilder withPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
            return this;
        }

        public PurchaseListBodyBuilder withPageSize(int pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public PurchaseListBodyBuilder withParamName(String paramName) {
            this.paramName = paramName;
            return this;
        }

        public PurchaseListBodyBuilder withType(String type) {
            this.type = type;
            return this;
        }

        /**
         * Named like a setter but returns the builder, so it chains like the with methods.
         */
        public PurchaseListBodyBuilder setStartTime(String startTime) {
            this.startTime = startTime;
            return this;
        }

        public PurchaseListBodyBuilder setEndTime(String endTime) {
            this.endTime = endTime;
            return this;
        }

        public PurchaseListBodyBuilder widthState(String state) {
            this.state = state;
            return this;
        }

        public PurchaseListBodyBuilder withPid(String pid) {
            this.pid = pid;
            return this;
        }

        /**
         * Copies every collected value first and signs last. A setter called on the returned body
         * afterwards changes that field but keeps the sign that build computed.
         */
        public PurchaseListBody build() {
            PurchaseListBody purchaseListBody = new PurchaseListBody();
            purchaseListBody.setPageIndex(pageIndex);
            purchaseListBody.setPageSize(pageSize);
            purchaseListBody.setParamName(paramName);
            purchaseListBody.setType(type);
            purchaseListBody.setStartTime(startTime);
            purchaseListBody.setEndTime(endTime);
            purchaseListBody.setState(state);
            purchaseListBody.setPid(pid);
            // getParameterSign receives the filled body, so this call must stay after all the
            // setters above.
            purchaseListBody.setSign(getParameterSign(purchaseListBody));
            return purchaseListBody;
        }
    }
}
