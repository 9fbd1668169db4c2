/*
 * Holds the filters and paging of a sales bill list query, with int page fields and string
 * filters, and builds it with a sign. Callers start from aSalesBillListBody(), since the builder
 * constructor is private, chain its methods, and call build(). build() copies all eight values
 * onto a new body and then sets the sign from RequestBody.getParameterSign.
 */
package com.teldevex.model.oem.body;

public class SalesBillListBody extends RequestBody {
    private String siteIds, startTime, endTime, siteName, state, currentMent;
    /**
     * Page fields are ints, so an unset page index or size is 0, not null: a builder given only
     * withPageSize(20) yields pageIndex 0 and pageSize 20. No range check is done on either value.
     */
    private int pageIndex, pageSize;

    public String getCurrentMent() {
        return currentMent;
    }

    public void setCurrentMent(String currentMent) {
        this.currentMent = currentMent;
    }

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

    public String getSiteIds() {
        return siteIds;
    }

    public void setSiteIds(String siteIds) {
        this.siteIds = siteIds;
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

    public static final class SalesBillListBodyBuilder {
        private String siteIds;
        private String startTime;
        private String endTime;
        private String siteName;
        private String state, currentMent;
        private int pageIndex;
        private int pageSize;

        private SalesBillListBodyBuilder() {
        }

        public static SalesBillListBodyBuilder aSalesBillListBody() {
            return new SalesBillListBodyBuilder();
        }

        public SalesBillListBodyBuilder withSiteIds(String siteIds) {
            this.siteIds = siteIds;
            return this;
        }

        /**
         * Named withCurrent but fills currentMent, which build() copies through setCurrentMent.
         */
        public SalesBillListBodyBuilder withCurrent(String currentMent) {
            this.currentMent = currentMent;
            return this;
        }

        public SalesBillListBodyBuilder withStartTime(String startTime) {
            this.startTime = startTime;
            return this;
        }

        public SalesBillListBodyBuilder withEndTime(String endTime) {
            this.endTime = endTime;
            return this;
        }

        public SalesBillListBodyBuilder withSiteName(String siteName) {
            this.siteName = siteName;
            return this;
        }

        public SalesBillListBodyBuilder withState(String state) {
            this.state = state;
            return this;
        }

        public SalesBillListBodyBuilder withPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
            return this;
        }

        public SalesBillListBodyBuilder withPageSize(int pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        /**
         * setStartTime and setEndTime write the same fields as withStartTime and withEndTime, so
         * for each field the later call of the two decides the value.
         */
        public SalesBillListBodyBuilder setStartTime(String startTime) {
            this.startTime = startTime;
            return this;
        }

        public SalesBillListBodyBuilder setEndTime(String endTime) {
            this.endTime = endTime;
            return this;
        }

        public SalesBillListBody build() {
            SalesBillListBody salesBillListBody = new SalesBillListBody();
            salesBillListBody.setSiteIds(siteIds);
            salesBillListBody.setStartTime(startTime);
            salesBillListBody.setEndTime(endTime);
            salesBillListBody.setSiteName(siteName);
            salesBillListBody.setState(state);
            salesBillListBody.setPageIndex(pageIndex);
            salesBillListBody.setCurrentMent(currentMent);
            salesBillListBody.setPageSize(pageSize);
            // The sign is set after every field, including currentMent and pageSize, so it covers
            // the complete body.
            salesBillListBody.setSign(RequestBody.getParameterSign(salesBillListBody));
            return salesBillListBody;
        }
    }
}
