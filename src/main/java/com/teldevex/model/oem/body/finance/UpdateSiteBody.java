/*
 * Holds the three string values of a site update request (credit line, oid and site state) and
 * produces a signed instance through its nested builder. Callers get a builder from aBannerBody,
 * chain the with methods in any order, then call build. build copies the values onto a new body
 * and only after that computes and stores the sign.
 */
package com.teldevex.model.oem.body.finance;

import com.teldevex.model.oem.body.RequestBody;

public class UpdateSiteBody extends RequestBody{

    private String creditLine;
    private String oid;
    private String siteState;

    public String getCreditLine() {
        return creditLine;
    }

    public void setCreditLine(String creditLine) {
        this.creditLine = creditLine;
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getSiteState() {
        return siteState;
    }

    public void setSiteState(String siteState) {
        this.siteState = siteState;
    }



    /**
     * Builder fields start null, so any value never supplied is copied onto the body as null and
     * is still part of the body passed for signing.
     */
    public static final class UpdateSiteBodyBuilder {
        private String creditLine;
        private String oid;
        private String siteState;

        public UpdateSiteBodyBuilder withCreditLine(String creditLine) {
            this.creditLine = creditLine;
            return this;
        }

        public UpdateSiteBodyBuilder withOid(String oid) {
            this.oid = oid;
            return this;
        }

        public UpdateSiteBodyBuilder withSiteState(String siteState) {
            this.siteState = siteState;
            return this;
        }

        private UpdateSiteBodyBuilder() {
        }

        public static UpdateSiteBodyBuilder aBannerBody() {
            return new UpdateSiteBodyBuilder();
        }

        /**
         * The sign is computed once, after all three setters have run. Setters called on the
         * returned body later do not recompute it, so changed values need a fresh build.
         */
        public UpdateSiteBody build() {
            UpdateSiteBody body = new UpdateSiteBody();
            body.setSiteState(this.siteState);
            body.setOid(this.oid);
            body.setCreditLine(this.creditLine);
            body.setSign(getParameterSign(body));
            return body;
        }
    }
}
