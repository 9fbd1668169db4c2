/*
 * Carries a contract id and a site code for changing a contract's shipping point. The builder
 * copies both into a new body and then signs it.
 */
package com.teldevex.model.oem.body;

/**
 * 修改发货点Body
 */
public class CompactChangeSiteBody extends RequestBody{

    private String compactId;//合同id
    private String siteCode;//站点编号

    public String getCompactId() {
        return compactId;
    }

    public void setCompactId(String compactId) {
        this.compactId = compactId;
    }

    public String getSiteCode() {
        return siteCode;
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
    }

    /**
     * The private constructor forces use of aCompactChangeSiteBody(). Each build() call returns a
     * separate body built from the builder's current values.
     */
    public static final class CompactChangeSiteBodyBuilder {
        private String compactId;
        private String siteCode;

        private CompactChangeSiteBodyBuilder() {
        }

        public static CompactChangeSiteBodyBuilder aCompactChangeSiteBody() {
            return new CompactChangeSiteBodyBuilder();
        }

        public CompactChangeSiteBodyBuilder withCompactId(String compactId) {
            this.compactId = compactId;
            return this;
        }

        public CompactChangeSiteBodyBuilder withSiteCode(String siteCode) {
            this.siteCode = siteCode;
            return this;
        }

        public CompactChangeSiteBody build() {
            CompactChangeSiteBody compactChangeSiteBody = new CompactChangeSiteBody();
            compactChangeSiteBody.setCompactId(compactId);
            compactChangeSiteBody.setSiteCode(siteCode);
            // The order matters: both ids are set first, so the sign covers them.
            compactChangeSiteBody.setSign(getParameterSign(compactChangeSiteBody));
            return compactChangeSiteBody;
        }
    }
}
