/*
 * Carries only a token, held in a field of this class behind overridden accessors, which the
 * builder sets before signing the body.
 */
package com.teldevex.model.oem.body;

public class TokenBody extends RequestBody {
    private String token;

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public void setToken(String token) {
        this.token = token;
    }

    public static final class TokenBodyBuilder {
        private String token;

        private TokenBodyBuilder() {
        }

        public static TokenBodyBuilder aTokenBody() {
            return new TokenBodyBuilder();
        }

        public TokenBodyBuilder withToken(String token) {
            this.token = token;
            return this;
        }

        public TokenBody build() {
            TokenBody body = new TokenBody();
            body.setToken(token);
            // The sign is computed after the token is stored, so getParameterSign receives a body
            // with the token in place.
            body.setSign(RequestBody.getParameterSign(body));
            return body;
        }
    }
}
