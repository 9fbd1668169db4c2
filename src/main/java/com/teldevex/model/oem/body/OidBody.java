/*
 * Wraps a single numeric oid in a signed request body. The builder sets the oid and signs the
 * result, and an oid never given to the builder stays 0 because the field is a primitive long.
 */
package com.teldevex.model.oem.body;

public class OidBody extends RequestBody {

    private long oid;

    public long getOid() {
        return oid;
    }

    public void setOid(long oid) {
        this.oid = oid;
    }

    public final static class OidBodyBuilder {
        private long oid;

        private OidBodyBuilder() {
        }

        public static OidBodyBuilder anOidBody() {
            return new OidBodyBuilder();
        }

        public OidBodyBuilder withOid(long oid) {
            this.oid = oid;
            return this;
        }

        public OidBody build() {
            OidBody oidBody = new OidBody();
            oidBody.setOid(oid);
            oidBody.setSign(getParameterSign(oidBody));
            return oidBody;
        }
    }
}
