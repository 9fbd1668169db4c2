/*
 * Holds a single change id used to request the details of a price change. The nested builder sets
 * that id and then attaches a sign computed from the body.
 */
package com.teldevex.model.oem.body.contact;

import com.teldevex.model.oem.body.RequestBody;

public class PriceChangeDetailBody extends RequestBody {
    private String changeId;

    public String getChangeId() {
        return changeId;
    }

    public void setChangeId(String changeId) {
        this.changeId = changeId;
    }

    public static final class PriceChangeDetailBodyBuilder {
        private String changeId;

        private PriceChangeDetailBodyBuilder() {
        }

        public static PriceChangeDetailBodyBuilder aPriceChangeDetailBody() {
            return new PriceChangeDetailBodyBuilder();
        }

        public PriceChangeDetailBodyBuilder withChangeId(String changeId) {
            this.changeId = changeId;
            return this;
        }

        public PriceChangeDetailBody build() {
            PriceChangeDetailBody priceChangeDetailBody = new PriceChangeDetailBody();
            priceChangeDetailBody.setChangeId(changeId);
            // Signing follows setChangeId so that the id is already on the body passed to
            // getParameterSign. A null id passes through unchecked.
            priceChangeDetailBody.setSign(getParameterSign(priceChangeDetailBody));
            return priceChangeDetailBody;
        }
    }
}
