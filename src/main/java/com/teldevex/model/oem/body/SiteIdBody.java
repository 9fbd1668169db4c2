/*
 * Sends a single site id as a string. SiteIdBodyBuilder stores it, and build sets it on a new body
 * before signing; siteId stays null if withSiteId was never called.
 */
package com.teldevex.model.oem.body;

/**
 * Body keyed by one site id, sent as a string.
 */
public class SiteIdBody extends RequestBody {

    private String siteId;

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public static final class SiteIdBodyBuilder {
        private String siteId;

        private SiteIdBodyBuilder() {
        }

        public static SiteIdBodyBuilder aSiteIdBody() {
            return new SiteIdBodyBuilder();
        }

        public SiteIdBodyBuilder withSiteId(String siteId) {
            this.siteId = siteId;
            return this;
        }

        public SiteIdBody build() {
            SiteIdBody siteIdBody = new SiteIdBody();
            siteIdBody.setSiteId(siteId);
            // The sign is computed once here, and later setSiteId calls do not refresh it.
            siteIdBody.setSign(getParameterSign(siteIdBody));
            return siteIdBody;
        }
    }
}
