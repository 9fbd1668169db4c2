/*
 * Carries one page of the company list with a company name filter; page index and size are sent as
 * strings, not ints. CompanyListBodyBuilder collects the three values, and build copies them into
 * a new body and signs it last, so the sign is taken from the filled body. Values never given stay
 * null.
 */
package com.teldevex.model.oem.body.company;

import com.teldevex.model.oem.body.RequestBody;

/**
 * Paged company list request, filtered by company name.
 */
public class CompanyListBody extends RequestBody {

    /**
     * Paging uses strings, so an unset page index or size is null rather than 0, and no range is
     * checked here.
     */
    private String pageIndex;
    private String pageSize;
    private String companyName;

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

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public static final class CompanyListBodyBuilder {
        private String pageIndex;
        private String pageSize;
        private String companyName;

        private CompanyListBodyBuilder() {
        }

        public static CompanyListBodyBuilder aCompanyListBody() {
            return new CompanyListBodyBuilder();
        }

        /**
         * Named like a setter but returns the builder, so calls chain.
         */
        public CompanyListBodyBuilder setPageIndex(String pageIndex) {
            this.pageIndex = pageIndex;
            return this;
        }

        public CompanyListBodyBuilder setPageSize(String pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public CompanyListBodyBuilder withCompanyName(String companyName) {
            this.companyName = companyName;
            return this;
        }

        public CompanyListBody build() {
            CompanyListBody companyListBody = new CompanyListBody();
            companyListBody.setPageIndex(pageIndex);
            companyListBody.setPageSize(pageSize);
            companyListBody.setCompanyName(companyName);
            companyListBody.setSign(getParameterSign(companyListBody));
            return companyListBody;
        }
    }
}
