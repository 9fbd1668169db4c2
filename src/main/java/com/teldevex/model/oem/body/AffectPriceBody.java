/*
 * Carries an oid and a price, both kept as strings, in a signed request body. The nested builder
 * copies the two values onto a new body and then attaches the sign from getParameterSign.
 */
package com.teldevex.model.oem.body;

public class AffectPriceBody extends RequestBody {
    private String oid;
    private String price;

    public String getOid () {
        return oid;
    }

    public void setOid (String oid) {
        this.oid = oid;
    }

    public String getPrice () {
        return price;
    }

    public void setPrice (String price) {
        this.price = price;
    }

    public static final class AffectPriceBodyBuilder {
        private String oid;
        private String price;

        private AffectPriceBodyBuilder () {
        }

        public static AffectPriceBodyBuilder anAffectPriceBody () {
            return new AffectPriceBodyBuilder ();
        }

        public AffectPriceBodyBuilder withOid (String oid) {
            this.oid = oid;
            return this;
        }

        public AffectPriceBodyBuilder withPrice (String price) {
            this.price = price;
            return this;
        }

        /**
         * Each call builds and signs a new body; the price string is passed through without
         * parsing.
         */
        public AffectPriceBody build () {
            AffectPriceBody affectPriceBodyBody = new AffectPriceBody ();
            affectPriceBodyBody.setOid (oid);
            affectPriceBodyBody.setPrice (price);
            // This runs after both setters, so the sign is computed from the final oid and price.
            affectPriceBodyBody.setSign (getParameterSign (affectPriceBodyBody));
            return affectPriceBodyBody;
        }
    }
}
