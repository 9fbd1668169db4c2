/*
 * Carries one page of a site list with two name filters, siteName and name; the paging values are
 * strings. SiteListBodyBuilder collects the four values, and build copies them into a new body and
 * then sets the sign from it. Nothing ties the two filters together: either, both or neither may
 * be set, and an unset one stays null.
 */
package com.teldevex.model.oem.body.site;

import com.teldevex.model.oem.body.RequestBody;

/**
 * Paged site list request, filtered by site name (site management) or name (sales sites).
 */
public class SiteListBody extends RequestBody {

    private String pageIndex;
    private String pageSize;
    /**
     * Kept separate from name, so a caller fills whichever one its list uses.
     */
    private String siteName;
    private String name;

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

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Stores values apart from any body. Each build makes a new SiteListBody, so the builder can
     * be reused.
     */
    public static final class SiteListBodyBuilder {
        private String pageIndex;
        private String pageSize;
        private String siteName;
        private String name;

        private SiteListBodyBuilder() {
        }

        public static SiteListBodyBuilder aSiteListBody() {
            return new SiteListBodyBuilder();
        }

        public SiteListBodyBuilder withPageIndex(String pageIndex) {
            this.pageIndex = pageIndex;
            return this;
        }

        public SiteListBodyBuilder withPageSize(String pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public SiteListBodyBuilder withSiteName(String siteName) {
            this.siteName = siteName;
            return this;
        }

        public SiteListBodyBuilder withName(String name) {
            this.name = name;
            return this;
        }

        public SiteListBody build() {
            SiteListBody siteListBody = new SiteListBody();
            siteListBody.setPageIndex(pageIndex);
            siteListBody.setPageSize(pageSize);
            siteListBody.setSiteName(siteName);
            siteListBody.setName(name);
            // Signing follows the four setters; moved above them, the sign would be taken from a
            // body with only null fields.
            siteListBody.setSign(getParameterSign(siteListBody));
            return siteListBody;
        }
    }
}
