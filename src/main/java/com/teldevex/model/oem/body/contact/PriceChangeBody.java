/*
 * Holds a price change request: a category id, a string of contract ids, a new price, a title and
 * a change time. All five are strings. The builder collects them, copies them onto a new body and
 * stores a sign computed from the populated body.
 */
package com.teldevex.model.oem.body.contact;

import com.teldevex.model.oem.body.RequestBody;

public class PriceChangeBody extends RequestBody {
    private String catId;
    /**
     * The contract ids travel as one string, so the caller must produce whatever multi-id form is
     * expected. Nothing here splits or checks it.
     */
    private String compactIds;
    /**
     * Price and change time are unparsed strings. A malformed number or date passes through
     * without error.
     */
    private String price;
    private String title;
    private String changeTime;

    public String getCatId() {
        return catId;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public String getCompactIds() {
        return compactIds;
    }

    public void setCompactIds(String compactIds) {
        this.compactIds = compactIds;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getChangeTime() {
        return changeTime;
    }

    public void setChangeTime(String changeTime) {
        this.changeTime = changeTime;
    }

    public static final class PriceChangeBodyBuilder {
        private String catId;
        private String compactIds;
        private String price;
        private String title;
        private String changeTime;

        private PriceChangeBodyBuilder() {
        }

        public static PriceChangeBodyBuilder aPriceChangeBody() {
            return new PriceChangeBodyBuilder();
        }

        public PriceChangeBodyBuilder withCatId(String catId) {
            this.catId = catId;
            return this;
        }

        public PriceChangeBodyBuilder withCompactIds(String compactIds) {
            this.compactIds = compactIds;
            return this;
        }

        public PriceChangeBodyBuilder withPrice(String price) {
            this.price = price;
            return this;
        }

        public PriceChangeBodyBuilder withTitle(String title) {
            this.title = title;
            return this;
        }

        public PriceChangeBodyBuilder withChangeTime(String changeTime) {
            this.changeTime = changeTime;
            return this;
        }

        /**
         * All five setters run before setSign, so getParameterSign receives the complete body.
         * Moving a setter below this call would leave that field's value out of the body at the
         * moment the sign is computed.
         */
        public PriceChangeBody build() {
            PriceChangeBody priceChangeBody = new PriceChangeBody();
            priceChangeBody.setCatId(catId);
            priceChangeBody.setCompactIds(compactIds);
            priceChangeBody.setPrice(price);
            priceChangeBody.setTitle(title);
            priceChangeBody.setChangeTime(changeTime);
            priceChangeBody.setSign(getParameterSign(priceChangeBody));
            return priceChangeBody;
        }
    }
}
