/*
 * Holds the weights and oid of a return-goods request as strings and builds them into a signed
 * body. ReturnGoodBodyBuilder has a private constructor, so aReturnGoodBody() is the only way to
 * get one. Its with methods store one value each and return the builder, and build() copies the
 * four values onto a new body before setting the sign from RequestBody.getParameterSign.
 */
package com.teldevex.model.oem.body;

public class ReturnGoodBody extends RequestBody {

    /**
     * Weights stay as strings: nothing here parses them or compares tareWeight with grossWeight,
     * so any text, including null, passes through.
     */
    private String tareWeight, grossWeight, oid, grossWeight2;

    public String getTareWeight() {
        return tareWeight;
    }

    public void setTareWeight(String tareWeight) {
        this.tareWeight = tareWeight;
    }

    public String getGrossWeight() {
        return grossWeight;
    }

    public void setGrossWeight(String grossWeight) {
        this.grossWeight = grossWeight;
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getGrossWeight2() {
        return grossWeight2;
    }

    public void setGrossWeight2(String grossWeight2) {
        this.grossWeight2 = grossWeight2;
    }

    public static final class ReturnGoodBodyBuilder {
        private String tareWeight;
        private String grossWeight;
        private String oid;
        private String grossWeight2;

        private ReturnGoodBodyBuilder() {
        }

        public static ReturnGoodBodyBuilder aReturnGoodBody() {
            return new ReturnGoodBodyBuilder();
        }

        public ReturnGoodBodyBuilder withOid(String oid) {
            this.oid = oid;
            return this;
        }

        public ReturnGoodBodyBuilder withGrossWeight2(String grossWeight2) {
            this.grossWeight2 = grossWeight2;
            return this;
        }

        public ReturnGoodBodyBuilder withGrossWeight(String grossWeight) {
            this.grossWeight = grossWeight;
            return this;
        }

        public ReturnGoodBodyBuilder withTareWeight(String tareWeight) {
            this.tareWeight = tareWeight;
            return this;
        }

        /**
         * The sign is set after all four fields so that it is computed from the complete body.
         */
        public ReturnGoodBody build() {
            ReturnGoodBody returnGoodBody = new ReturnGoodBody();
            returnGoodBody.setOid(oid);
            returnGoodBody.setGrossWeight2(grossWeight2);
            returnGoodBody.setGrossWeight(grossWeight);
            returnGoodBody.setTareWeight(tareWeight);
            returnGoodBody.setSign(RequestBody.getParameterSign(returnGoodBody));
            return returnGoodBody;
        }
    }
}
