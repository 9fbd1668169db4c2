/*
 * Holds the paging fields and the two optional filters of a list request. They can be filled by
 * setters or by the nested builder. Only the builder's build() sets the sign: it copies the
 * collected values onto a new body and signs the result. A body made with setters alone carries no
 * sign from this code.
 */
package com.teldevex.model.oem.body;

/**
 * Paged list request, optionally filtered by name or site.
 */
public class PageIndexBody extends RequestBody {

    private int pageIndex;
    private int pageSize;
    private String name;
    /**
     * Stays null unless a site is chosen.
     */
    private String siteId;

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

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    /**
     * Fields not given keep their Java defaults: pageIndex and pageSize 0, name and siteId null. A
     * caller asking for a page must set both paging values.
     */
    public static final class PageIndexBodyBuilder {
        private int pageIndex;
        private int pageSize;
        private String name;
        private String siteId;

        private PageIndexBodyBuilder() {
        }

        public static PageIndexBodyBuilder aPageIndexBody() {
            return new PageIndexBodyBuilder();
        }

        public PageIndexBodyBuilder withPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
            return this;
        }

        public PageIndexBodyBuilder withPageSize(int pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public PageIndexBodyBuilder withName(String name) {
            this.name = name;
            return this;
        }

        public PageIndexBodyBuilder withSiteId(String siteId) {
            this.siteId = siteId;
            return this;
        }

        /**
         * Copies the four fields first and signs last, so the sign is taken from the finished
         * body. Setters called on the result afterward leave the sign unchanged.
         */
        public PageIndexBody build() {
            PageIndexBody pageIndexBody = new PageIndexBody();
            pageIndexBody.setPageIndex(pageIndex);
            pageIndexBody.setPageSize(pageSize);
            pageIndexBody.setName(name);
            pageIndexBody.setSiteId(siteId);
            pageIndexBody.setSign(getParameterSign(pageIndexBody));
            return pageIndexBody;
        }
    }
}
