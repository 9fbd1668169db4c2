/*
 * Pairs an oid with a free-form json string in a signed request body. The nested builder sets both
 * fields and then stores the sign returned by getParameterSign.
 */
package com.teldevex.model.oem.body;

public class AddSendBody extends RequestBody {
    private String oid;
    /**
     * Kept as a raw string; this class does not parse or validate it and passes null through.
     */
    private String json;

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public static final class AddSendBodyBuilder {
        private String oid;
        private String json;

        private AddSendBodyBuilder() {
        }

        public static AddSendBodyBuilder anAddSendBody() {
            return new AddSendBodyBuilder();
        }

        public AddSendBodyBuilder withOid(String oid) {
            this.oid = oid;
            return this;
        }

        public AddSendBodyBuilder withJson(String json) {
            this.json = json;
            return this;
        }

        public AddSendBody build() {
            AddSendBody addSendBody = new AddSendBody();
            addSendBody.setOid(oid);
            addSendBody.setJson(json);
            // The sign is taken after both fields are set, so it covers the final oid and json.
            addSendBody.setSign(getParameterSign(addSendBody));
            return addSendBody;
        }
    }
}
