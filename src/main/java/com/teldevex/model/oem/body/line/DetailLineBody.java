/*
 * Holds the one identifier of a line detail request and builds a signed instance. The value is
 * kept in the field lineId but is read and written through getSiteId and setSiteId, and through
 * the builder's withSiteId.
 */
package com.teldevex.model.oem.body.line;

import com.teldevex.model.oem.body.RequestBody;

public class DetailLineBody extends RequestBody {

    private String lineId;

    public String getSiteId() {
        return lineId;
    }

    public void setSiteId(String lineId) {
        this.lineId = lineId;
    }

    public static final class DetailLineBodyBuilder {
        private String lineId;

        private DetailLineBodyBuilder() {
        }

        public static DetailLineBodyBuilder aDetailLineBody() {
            return new DetailLineBodyBuilder();
        }

        public DetailLineBodyBuilder withSiteId(String lineId) {
            this.lineId = lineId;
            return this;
        }

        /**
         * The sign is computed after setSiteId stores the id, so the returned body carries a sign
         * taken with the id in place.
         */
        public DetailLineBody build() {
            DetailLineBody detailLineBody = new DetailLineBody();
            detailLineBody.setSiteId(lineId);
            detailLineBody.setSign(getParameterSign(detailLineBody));
            return detailLineBody;
        }
    }
}
