/*
 * Carries driver and car identifiers as strings. Its builder keeps a single value, so every body
 * made through the builder has identical carIds, driverIds and driverId; giving them different
 * values requires the public setters on the body itself.
 */
package com.teldevex.model.oem.body;

public class DriverIdBody extends RequestBody {
    /**
     * carIds : String
     * driverIds : String
     * driverId : String
     */

    private String carIds;
    private String driverIds;
    private String driverId;

    public String getDriverId(){
        return driverId;
    }

    public void setDriverId(String driverId){
        this.driverId = driverId;
    }

    public String getCarIds(){
        return carIds;
    }

    public void setCarIds(String carIds){
        this.carIds = carIds;
    }

    public String getDriverIds(){
        return driverIds;
    }

    public void setDriverIds(String driverIds){
        this.driverIds = driverIds;
    }


    public final static class DriverIdBodyBuilder {
        /**
         * Stays null until withDriverId is called; if it is never called, all three body fields
         * are sent as null.
         */
        private String driverIds;

        private DriverIdBodyBuilder() {
        }

        public static DriverIdBodyBuilder aDriverIdBody() {
            return new DriverIdBodyBuilder();
        }

        /**
         * Overwrites any earlier value, so only the last id passed before build() is used.
         */
        public DriverIdBodyBuilder withDriverId(String driverIds) {
            this.driverIds = driverIds;
            return this;
        }

        // The single id string is sent as carIds, driverIds and driverId alike
        public DriverIdBody build() {
            DriverIdBody driverIdBody = new DriverIdBody();
            driverIdBody.setCarIds(driverIds);
            driverIdBody.setDriverIds(driverIds);
            driverIdBody.setDriverId(driverIds);
            // Signing follows the three setters, so the sign reflects the shared value in all
            // three fields.
            driverIdBody.setSign(getParameterSign(driverIdBody));
            return driverIdBody;
        }
    }
}
