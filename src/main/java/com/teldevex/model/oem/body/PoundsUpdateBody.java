/*
 * Carries weighing figures for a record identified by an int oid: gross weight, tare weight, a
 * second gross weight, and a token. The builder collects them, and build sets all five values on a
 * new body, then attaches the signature computed from it. No relation between the weights is
 * checked or computed here.
 */
package com.teldevex.model.oem.body;

public class PoundsUpdateBody extends RequestBody {


    /**
     * A primitive int, so an unset oid means 0 and values above Integer.MAX_VALUE cannot be held.
     */
    private int oid;
    /**
     * All three weights are primitive doubles defaulting to 0.0, so a weight never passed to the
     * builder is indistinguishable from a real zero reading.
     */
    private double grossWeight;
    private double tareWeight;
    private double grossWeight2;

    public int getOid() {
        return oid;
    }

    public void setOid(int oid) {
        this.oid = oid;
    }

    public double getGrossWeight() {
        return grossWeight;
    }

    public void setGrossWeight(double grossWeight) {
        this.grossWeight = grossWeight;
    }

    public double getTareWeight() {
        return tareWeight;
    }

    public void setTareWeight(double tareWeight) {
        this.tareWeight = tareWeight;
    }

    public double getGrossWeight2() {
        return grossWeight2;
    }

    public void setGrossWeight2(double grossWeight2) {
        this.grossWeight2 = grossWeight2;
    }

    /**
     * Overridden accessors keep the token in this class's field, so getToken or setToken through
     * any reference reaches this value.
     */
    private String token;

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public void setToken(String token) {
        this.token = token;
    }

    public final static class PoundsUpdateBodyBuilder {
        private int oid;
        private double grossWeight;
        private double tareWeight;
        private double grossWeight2;
        private String token;

        private PoundsUpdateBodyBuilder() {
        }

        public static PoundsUpdateBodyBuilder aPoundsUpdateBody() {
            return new PoundsUpdateBodyBuilder();
        }

        public PoundsUpdateBodyBuilder withOid(int oid) {
            this.oid = oid;
            return this;
        }

        public PoundsUpdateBodyBuilder withGrossWeight(double grossWeight) {
            this.grossWeight = grossWeight;
            return this;
        }

        public PoundsUpdateBodyBuilder withTareWeight(double tareWeight) {
            this.tareWeight = tareWeight;
            return this;
        }

        public PoundsUpdateBodyBuilder withGrossWeight2(double grossWeight2) {
            this.grossWeight2 = grossWeight2;
            return this;
        }

        public PoundsUpdateBodyBuilder withToken(String token) {
            this.token = token;
            return this;
        }

        /**
         * The token and the three weights are set before setSign, so getParameterSign is given the
         * body with all of them in place.
         */
        public PoundsUpdateBody build() {
            PoundsUpdateBody poundsUpdateBody = new PoundsUpdateBody();
            poundsUpdateBody.setOid(oid);
            poundsUpdateBody.setGrossWeight(grossWeight);
            poundsUpdateBody.setTareWeight(tareWeight);
            poundsUpdateBody.setGrossWeight2(grossWeight2);
            poundsUpdateBody.setToken(token);
            poundsUpdateBody.setSign(getParameterSign(poundsUpdateBody));
            return poundsUpdateBody;
        }
    }
}
