/*
 * Carries an oid string and a token; the nested builder sets both on a new body and then signs it.
 */
package com.teldevex.model.oem.body;

public class OidTokenBody extends RequestBody {

    private String oid;

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    /**
     * getToken and setToken are overridden to use this private field. Any code calling them on
     * this body, including through a RequestBody reference, reads and writes this value.
     */
    private String token;

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public void setToken(String token) {
        this.token = token;
    }

    public final static class PurchaseDetailBodyBuilder {
        /**
         * Package-private, so code in this package can assign them directly as well as through the
         * with-methods.
         */
        String oid;
        String token;

        private PurchaseDetailBodyBuilder() {
        }

        public static PurchaseDetailBodyBuilder aPurchaseDetailBody() {
            return new PurchaseDetailBodyBuilder();
        }

        public PurchaseDetailBodyBuilder withOid(String oid) {
            this.oid = oid;
            return this;
        }

        public PurchaseDetailBodyBuilder withToken(String token) {
            this.token = token;
            return this;
        }

        public OidTokenBody build() {
            OidTokenBody purchaseDetailBody = new OidTokenBody();
            purchaseDetailBody.setOid(oid);
            purchaseDetailBody.setToken(token);
            purchaseDetailBody.setSign(getParameterSign(purchaseDetailBody));
            return purchaseDetailBody;
        }
    }
}
