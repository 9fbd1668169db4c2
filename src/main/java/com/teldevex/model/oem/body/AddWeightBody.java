/*
 * Carries one weighing record, tied to a production detail id, with tare and gross weight, entry
 * and leave times, and a numeric foreign gross weight. The nested builder collects these values
 * through chained with... calls, copies them onto a new body in build(), and signs it last with
 * getParameterSign. Every value except foreignGrossWeight is a string passed on unchanged.
 */
package com.teldevex.model.oem.body;

public class AddWeightBody extends RequestBody {

    private String productionDetailId;
    private String tareWeight;
    private String grossWeight;
    private String entryTime;
    private String leaveTime;
    /**
     * A primitive double, unlike the other weights, so an unset value is 0.0 rather than null.
     * Calling withForeignGrossWeight(0) gives the same result as never calling it.
     */
    private double foreignGrossWeight;

    public double getForeignGrossWeight () {
        return foreignGrossWeight;
    }

    public void setForeignGrossWeight (double foreignGrossWeight) {
        this.foreignGrossWeight = foreignGrossWeight;
    }

    public String getProductionDetailId () {
        return productionDetailId;
    }

    public void setProductionDetailId (String productionDetailId) {
        this.productionDetailId = productionDetailId;
    }

    public String getEntryTime () {
        return entryTime;
    }

    public void setEntryTime (String entryTime) {
        this.entryTime = entryTime;
    }

    public String getTareWeight () {
        return tareWeight;
    }

    public void setTareWeight (String tareWeight) {
        this.tareWeight = tareWeight;
    }

    public String getGrossWeight () {
        return grossWeight;
    }

    public void setGrossWeight (String grossWeight) {
        this.grossWeight = grossWeight;
    }

    public String getLeaveTime () {
        return leaveTime;
    }

    public void setLeaveTime (String leaveTime) {
        this.leaveTime = leaveTime;
    }

    /**
     * Mirrors the outer fields one for one. Its private constructor makes anAddWeightBody() the
     * only way to create it.
     */
    public static final class AddWeightBodyBuilder {
        private String productionDetailId;
        private String tareWeight;
        private String grossWeight;
        private String entryTime;
        private String leaveTime;
        private double foreignGrossWeight;

        private AddWeightBodyBuilder () {
        }

        public static AddWeightBodyBuilder anAddWeightBody () {
            return new AddWeightBodyBuilder ();
        }

        public AddWeightBodyBuilder withProductionDetailId (String productionDetailId) {
            this.productionDetailId = productionDetailId;
            return this;
        }

        public AddWeightBodyBuilder withTareWeight (String tareWeight) {
            this.tareWeight = tareWeight;
            return this;
        }

        public AddWeightBodyBuilder withForeignGrossWeight (double foreignGrossWeight) {
            this.foreignGrossWeight = foreignGrossWeight;
            return this;
        }

        public AddWeightBodyBuilder withGrossWeight (String grossWeight) {
            this.grossWeight = grossWeight;
            return this;
        }

        public AddWeightBodyBuilder withLeaveTime (String leaveTime) {
            this.leaveTime = leaveTime;
            return this;
        }

        /**
         * This is the only builder method that fills entryTime, so a caller sets the entry time
         * through withStartTime(...).
         */
        public AddWeightBodyBuilder withStartTime (String startTime) {
            this.entryTime = startTime;
            return this;
        }

        /**
         * Creates a new body per call and copies all six values before signing, so one builder can
         * safely produce several independent bodies.
         */
        public AddWeightBody build () {
            AddWeightBody addWeightBody = new AddWeightBody ();
            addWeightBody.setProductionDetailId (productionDetailId);
            addWeightBody.setTareWeight (tareWeight);
            addWeightBody.setGrossWeight (grossWeight);
            addWeightBody.setEntryTime (entryTime);
            addWeightBody.setLeaveTime (leaveTime);
            addWeightBody.setForeignGrossWeight (foreignGrossWeight);
            // Signing must follow the six setters, because getParameterSign is handed the body as
            // it is at this point.
            addWeightBody.setSign (getParameterSign (addWeightBody));
            return addWeightBody;
        }
    }
}
