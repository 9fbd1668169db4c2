/*
 * Carries one page of the site search: page index, page size and the search code. SiteBodyBuilder
 * gathers the values, and build copies them into a new SiteBody and then sets the sign from the
 * filled body. Unset values are 0 for the ints and null for code.
 */
package com.teldevex.model.oem.body;

/**
 * Paged site list request, filtered by the code (site name or code) the user searched for.
 */
public class SiteBody extends RequestBody {

    private int pageIndex;
    private int pageSize;
    private String code;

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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Keeps values apart from any body until build, so each build yields a new, separately signed
     * SiteBody.
     */
    public static final class SiteBodyBuilder {
        private int pageIndex;
        private int pageSize;
        private String code;

        private SiteBodyBuilder() {
        }

        public static SiteBodyBuilder aSiteBody() {
            return new SiteBodyBuilder();
        }

        public SiteBodyBuilder withPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
            return this;
        }

        public SiteBodyBuilder withPageSize(int pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public SiteBodyBuilder withCode(String code) {
            this.code = code;
            return this;
        }

        public SiteBody build() {
            SiteBody siteBody = new SiteBody();
            siteBody.setPageIndex(pageIndex);
            siteBody.setPageSize(pageSize);
            siteBody.setCode(code);
            // Signing comes after the three setters; moved above them, the sign would be taken
            // from a body holding only default values.
            siteBody.setSign(getParameterSign(siteBody));
            return siteBody;
        }
    }
}
