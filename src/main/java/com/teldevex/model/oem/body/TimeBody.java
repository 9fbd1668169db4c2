/*
 * Request body with a single flg string of its own. Its builder also takes a token and a time
 * stamp, writes them through setters inherited from RequestBody, and then signs the body.
 */
package com.teldevex.model.oem.body;

public class TimeBody extends RequestBody {
    private String flg;

    public String getFlg() {
        return flg;
    }

    public void setFlg(String flg) {
        this.flg = flg;
    }

    public static final class TimeBodyBuilder {
        private String flg;
        /**
         * The body has no timeStamp or token fields of its own, so build passes these two values
         * to setTimeStamp and setToken from RequestBody.
         */
        private String timeStamp;
        private String token;

        private TimeBodyBuilder() {
        }

        public static TimeBodyBuilder aTimeBody() {
            return new TimeBodyBuilder();
        }

        public TimeBodyBuilder withFlg(String flg) {
            this.flg = flg;
            return this;
        }

        public TimeBodyBuilder withToken(String token) {
            this.token = token;
            return this;
        }

        public TimeBodyBuilder withTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
            return this;
        }

        public TimeBody build() {
            TimeBody body = new TimeBody();
            body.setFlg(flg);
            body.setToken(token);
            body.setTimeStamp(timeStamp);
            // Signed after flg, the token and the time stamp are all on the body.
            body.setSign(RequestBody.getParameterSign(body));
            return body;
        }
    }
}
