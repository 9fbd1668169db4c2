/*
 * Holds a changeId and siteName for a signed request; its builder sets both and then computes the
 * sign from whichever are non-null, together with the token and timestamp that getParameterSign
 * adds.
 */
package com.teldevex.model.oem.body;

public class PriceChangeRecordBody extends RequestBody {

    private String changeId;
    private String siteName;


    public String getChangeId() {
        return changeId;
    }

    public void setChangeId(String changeId) {
        this.changeId = changeId;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public static final class PriceChangeRecordBodyBuilder {
        private String changeId;
        private String siteName;

        private PriceChangeRecordBodyBuilder() {
        }

        public static PriceChangeRecordBodyBuilder aPriceChangeRecordBody() {
            return new PriceChangeRecordBodyBuilder();
        }

        public PriceChangeRecordBodyBuilder withChangeId(String changeId) {
            this.changeId = changeId;
            return this;
        }

        public PriceChangeRecordBodyBuilder withSiteName(String siteName) {
            this.siteName = siteName;
            return this;
        }

        public PriceChangeRecordBody build() {
            PriceChangeRecordBody priceChangeRecordBody = new PriceChangeRecordBody();
            priceChangeRecordBody.setChangeId(changeId);
            priceChangeRecordBody.setSiteName(siteName);
            // Keys are signed in sorted order, so changeId "5" and siteName "S" give
            // "changeId5siteNameStimeStamp<ms>token<tok>" plus the salt; a null field is left out.
            priceChangeRecordBody.setSign(getParameterSign(priceChangeRecordBody));
            return priceChangeRecordBody;
        }
    }
}
