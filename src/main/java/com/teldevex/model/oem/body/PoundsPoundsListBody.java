/*
 * Holds a single query parameter name and a token for a list request; the builder sets both on a
 * new body and signs it.
 */
package com.teldevex.model.oem.body;

public class PoundsPoundsListBody extends RequestBody {
    private String paramName;

    /**
     * Declared here with overriding accessors, so the token lives in this class's own field.
     * getToken on this body returns it, whether called through this type or through RequestBody.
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

    public String getParamName() {
        return paramName;
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }

    public final static class PoundsPoundsListBodyBuilder {
        private String paramName;
        private String token;

        private PoundsPoundsListBodyBuilder() {
        }

        public static PoundsPoundsListBodyBuilder aPoundsPoundsListBody() {
            return new PoundsPoundsListBodyBuilder();
        }

        public PoundsPoundsListBodyBuilder withParamName(String paramName) {
            this.paramName = paramName;
            return this;
        }

        public PoundsPoundsListBodyBuilder withToken(String token) {
            this.token = token;
            return this;
        }

        /**
         * The token is set before setSign, so it is on the body when getParameterSign receives it.
         */
        public PoundsPoundsListBody build() {
            PoundsPoundsListBody poundsPoundsListBody = new PoundsPoundsListBody();
            poundsPoundsListBody.setParamName(paramName);
            poundsPoundsListBody.setToken(token);
            poundsPoundsListBody.setSign(getParameterSign(poundsPoundsListBody));
            return poundsPoundsListBody;
        }
    }
}
