/*
 * Names a site and a contract, siteId and compactId, both as strings, for a detail lookup.
 * aDetailSiteIdBody() opens a builder, withSiteId and withCompactId fill it, and build() copies
 * both onto a new body and then signs it. An id left unset is carried as null.
 */
package com.teldevex.model.oem.body;

public class DetailSiteIdBody extends RequestBody {
    /**
     * siteId : String
     * compactId : String
     */

    private String siteId;
    private String compactId;

    public String getSiteId(){
        return siteId;
    }

    public void setSiteId(String siteId){
        this.siteId = siteId;
    }

    public String getCompactId(){
        return compactId;
    }

    public void setCompactId(String compactId){
        this.compactId = compactId;
    }


    public final static class DetailSiteIdBodyBuilder {
        private String siteId;
        private String compactId;

        private DetailSiteIdBodyBuilder() {
        }

        public static DetailSiteIdBodyBuilder aDetailSiteIdBody() {
            return new DetailSiteIdBodyBuilder();
        }

        public DetailSiteIdBodyBuilder withSiteId(String siteId) {
            this.siteId = siteId;
            return this;
        }

        public DetailSiteIdBodyBuilder withCompactId(String compactId) {
            this.compactId = compactId;
            return this;
        }

        public DetailSiteIdBody build() {
            DetailSiteIdBody detailSiteIdBody = new DetailSiteIdBody();
            detailSiteIdBody.setSiteId(siteId);
            detailSiteIdBody.setCompactId(compactId);
            // Runs after both ids are set, so getParameterSign receives the complete body rather
            // than a partly filled one.
            detailSiteIdBody.setSign(getParameterSign(detailSiteIdBody));
            return detailSiteIdBody;
        }
    }
}
