/*
 * Request body for deleting site records, holding one string of site ids and the inherited sign;
 * the nested builder sets siteIds and then signs the body in build().
 */
package com.teldevex.model.oem.body.site;

import com.teldevex.model.oem.body.RequestBody;

/**
 * 删除工程地点
 */
public class DeleteSiteBody extends RequestBody {

    /**
     * 工程地点id
     */
    private String siteIds;

    public String getSiteIds() {
        return siteIds;
    }

    public void setSiteIds(String siteIds) {
        this.siteIds = siteIds;
    }

    /**
     * siteIds is a single string even though the name is plural. The builder passes it through
     * unchanged, so how several ids are joined is left to the caller.
     */
    public static final class DeleteSiteBodyBuilder {
        private String siteIds;

        private DeleteSiteBodyBuilder() {
        }

        public static DeleteSiteBodyBuilder aDeleteSiteBody() {
            return new DeleteSiteBodyBuilder();
        }

        public DeleteSiteBodyBuilder withSiteIds(String siteIds) {
            this.siteIds = siteIds;
            return this;
        }

        public DeleteSiteBody build() {
            DeleteSiteBody deleteSiteBody = new DeleteSiteBody();
            deleteSiteBody.setSiteIds(siteIds);
            deleteSiteBody.setSign(RequestBody.getParameterSign(deleteSiteBody));
            return deleteSiteBody;
        }
    }
}
