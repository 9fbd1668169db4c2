/*
 * Carries an update for an order identified by an oid string, holding the weight received at the
 * site and a finance memo, all strings. A builder gathers them, and build sets the three fields
 * before computing and storing the signature from the populated body.
 */
package com.teldevex.model.oem.body;

public class PondOrderUpBody extends RequestBody {

    /**
     * Kept as text, so no numeric parsing or unit handling happens here. Whatever string the
     * caller supplies, or null, is passed on.
     */
    private String siteReceiptWeight;
    private String oid;
    private String financeMemo;

    public String getSiteReceiptWeight() {
        return siteReceiptWeight;
    }

    public void setSiteReceiptWeight(String siteReceiptWeight) {
        this.siteReceiptWeight = siteReceiptWeight;
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getFinanceMemo() {
        return financeMemo;
    }

    public void setFinanceMemo(String financeMemo) {
        this.financeMemo = financeMemo;
    }


    public final static class PondOrderUpBodyBuilder {
        private String siteReceiptWeight;
        private String oid;
        private String financeMemo;

        private PondOrderUpBodyBuilder() {
        }

        public static PondOrderUpBodyBuilder aPondOrderUpBody() {
            return new PondOrderUpBodyBuilder();
        }

        public PondOrderUpBodyBuilder withSiteReceiptWeight(String siteReceiptWeight) {
            this.siteReceiptWeight = siteReceiptWeight;
            return this;
        }

        public PondOrderUpBodyBuilder withOid(String oid) {
            this.oid = oid;
            return this;
        }

        public PondOrderUpBodyBuilder withFinanceMemo(String financeMemo) {
            this.financeMemo = financeMemo;
            return this;
        }

        /**
         * setSign runs after the three setters, so getParameterSign sees the complete body.
         * Changing a field afterwards through a setter leaves the stored sign as it was.
         */
        public PondOrderUpBody build() {
            PondOrderUpBody pondOrderUpBody = new PondOrderUpBody();
            pondOrderUpBody.setSiteReceiptWeight(siteReceiptWeight);
            pondOrderUpBody.setOid(oid);
            pondOrderUpBody.setFinanceMemo(financeMemo);
            pondOrderUpBody.setSign(getParameterSign(pondOrderUpBody));
            return pondOrderUpBody;
        }
    }
}
