/*
 * Wraps a single data string in a signed request body. The builder, obtained from
 * anUpdateSmsBody(), holds data until build() sets it on a new body. build() then stores the
 * RequestBody.getParameterSign result through setSign.
 */
package com.teldevex.model.oem.body.account;

import com.teldevex.model.oem.body.RequestBody;

public class UpdateSmsBody extends RequestBody {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public static final class UpdateSmsBodyBuilder {
        private String data;

        private UpdateSmsBodyBuilder() {
        }

        public static UpdateSmsBodyBuilder anUpdateSmsBody() {
            return new UpdateSmsBodyBuilder();
        }

        /**
         * data
         *
         * @param data
         * @return this
         */
        public UpdateSmsBodyBuilder withData(String data) {
            this.data = data;
            return this;
        }

        public UpdateSmsBody build() {
            UpdateSmsBody updateSmsBody = new UpdateSmsBody();
            updateSmsBody.setData(data);
            // The body is signed after setData, so the sign is computed over the supplied value.
            String sign = RequestBody.getParameterSign(updateSmsBody);
            updateSmsBody.setSign(sign);
            return updateSmsBody;
        }
    }
}
