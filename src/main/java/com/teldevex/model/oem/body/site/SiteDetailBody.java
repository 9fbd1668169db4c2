/*
 * Request body asking for one site's details by its id; the nested builder sets siteId and signs
 * the body in build().
 */
package com.teldevex.model.oem.body.site;

import com.teldevex.model.oem.body.RequestBody;

/**
 * 工程地点详情
 */
public class SiteDetailBody extends RequestBody {
    /**
     * 工程地点id
     */
    private String siteId;

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    /**
     * The constructor is private, so aSiteDetailBody() is the only entry point.
     */
    public static final class SiteDetailBodyBuilder {
        private String siteId;

        private  SiteDetailBodyBuilder() {
        }

        public static  SiteDetailBodyBuilder aSiteDetailBody() {
            return new  SiteDetailBodyBuilder();
        }

        public  SiteDetailBodyBuilder withSiteId(String siteId) {
            this.siteId = siteId;
            return this;
        }

        public SiteDetailBody build() {
            SiteDetailBody siteDetailBody = new SiteDetailBody();
            siteDetailBody.setSiteId(siteId);
            // Signing comes after setSiteId so the sign is computed from the body with its id
            // present; a later setSiteId does not refresh it.
            siteDetailBody.setSign(RequestBody.getParameterSign(siteDetailBody));
            return siteDetailBody;
        }
    }
}
