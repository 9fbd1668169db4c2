/*
 * Carries the weighing figures for a purchase, gross and tare weight together with a vehicle
 * number and two ids, and creates signed instances through the nested builder. A caller chains
 * with... calls on anAddPurchaseWeigthBody() and then calls build(), which copies the five string
 * fields and finally attaches a sign from getParameterSign. Weights are kept as text, and nothing
 * here derives a net value from them.
 */
package com.teldevex.model.oem.body;

public class AddPurchaseWeigthBody extends RequestBody {
    private String pid;
    private String did;
    private String grossWeight;
    private String tareWeight;
    private String carNo;

    public String getPid () {
        return pid;
    }

    public void setPid (String pid) {
        this.pid = pid;
    }

    public String getDid () {
        return did;
    }

    public void setDid (String did) {
        this.did = did;
    }

    public String getGrossWeight () {
        return grossWeight;
    }

    public void setGrossWeight (String grossWeight) {
        this.grossWeight = grossWeight;
    }

    public String getTareWeight () {
        return tareWeight;
    }

    public void setTareWeight (String tareWeight) {
        this.tareWeight = tareWeight;
    }

    public String getCarNo () {
        return carNo;
    }

    public void setCarNo (String carNo) {
        this.carNo = carNo;
    }

    /**
     * The private constructor leaves the static factory as the only way in. Fields stay null until
     * their with... method is called.
     */
    public static final class AddPurchaseWeigthBodyBuilder {
        private String pid;
        private String did;
        private String grossWeight;
        private String tareWeight;
        private String carNo;

        private AddPurchaseWeigthBodyBuilder () {
        }

        public static AddPurchaseWeigthBodyBuilder anAddPurchaseWeigthBody () {
            return new AddPurchaseWeigthBodyBuilder ();
        }

        public AddPurchaseWeigthBodyBuilder withDid (String did) {
            this.did = did;
            return this;
        }


        public AddPurchaseWeigthBodyBuilder withGrossWeight (String grossWeight) {
            this.grossWeight = grossWeight;
            return this;
        }

        /**
         * Despite its spelling, this method fills tareWeight. It is the only builder method that
         * sets the tare value.
         */
        public AddPurchaseWeigthBodyBuilder withTragetWeight (String tareWeight) {
            this.tareWeight = tareWeight;
            return this;
        }

        public AddPurchaseWeigthBodyBuilder withCarNo (String carNo) {
            this.carNo = carNo;
            return this;
        }

        public AddPurchaseWeigthBodyBuilder withPid (String pid) {
            this.pid = pid;
            return this;
        }

        /**
         * Field order inside build() does not matter, but the sign must come after all of them.
         */
        public AddPurchaseWeigthBody build () {
            AddPurchaseWeigthBody addPurchaseWeigthBody = new AddPurchaseWeigthBody ();
            addPurchaseWeigthBody.setDid (did);
            addPurchaseWeigthBody.setGrossWeight (grossWeight);
            addPurchaseWeigthBody.setTareWeight (tareWeight);
            addPurchaseWeigthBody.setCarNo (carNo);
            addPurchaseWeigthBody.setPid (pid);
            // getParameterSign receives the body only after all five setters have run, so the sign
            // is computed from the complete set of values.
            addPurchaseWeigthBody.setSign (getParameterSign (addPurchaseWeigthBody));
            return addPurchaseWeigthBody;
        }
    }
}
