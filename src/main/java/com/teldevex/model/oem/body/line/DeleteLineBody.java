/*
 * Wraps the single lineIds string of a line deletion request and builds a signed instance through
 * aDeleteLineBody, withLineIds and build.
 */
package com.teldevex.model.oem.body.line;

import com.teldevex.model.oem.body.RequestBody;

public class DeleteLineBody extends RequestBody {

    private String lineIds;

    public String getLineIds() {
        return lineIds;
    }

    public void setLineIds(String lineIds) {
        this.lineIds = lineIds;
    }

    public static final class DeleteLineBodyBuilder {
        private String lineIds;

        private DeleteLineBodyBuilder() {
        }

        public static DeleteLineBodyBuilder aDeleteLineBody() {
            return new DeleteLineBodyBuilder();
        }

        public DeleteLineBodyBuilder withLineIds(String lineIds) {
            this.lineIds = lineIds;
            return this;
        }

        /**
         * lineIds is held as a single string whatever it contains. build sets it before signing,
         * and a null value is passed through unchanged.
         */
        public DeleteLineBody build() {
            DeleteLineBody deleteLineBody = new DeleteLineBody();
            deleteLineBody.setLineIds(lineIds);
            deleteLineBody.setSign(getParameterSign(deleteLineBody));
            return deleteLineBody;
        }
    }
}
