/*
 * Request body for updating an existing site address: the two receiving contacts, string longitude
 * and latitude, the address text and a numeric address id. It carries the same contact and
 * location fields as the save body, but it has no address name, site name or wheForbidden, and it
 * takes the id as a Long. The nested builder gathers the eight values, and build copies them into
 * a new body and then writes the sign computed from that body.
 */
package com.teldevex.model.oem.body;

public class SiteSaveAddressUpdateBody extends RequestBody {
    private String receivingOneName;
    private String receivingOnePhone;
    private String receivingTwoName;
    private String receivingTwoPhone;
    private String longitude;
    private String latitude;
    private String address;
    /**
     * Boxed Long, so leaving it unset or passing null keeps it null, and this class does not
     * reject that. For example, a builder given only contact fields yields a body with addressId
     * null.
     */
    private Long addressId;

    public String getReceivingOneName() {
        return receivingOneName;
    }

    public void setReceivingOneName(String receivingOneName) {
        this.receivingOneName = receivingOneName;
    }

    public String getReceivingOnePhone() {
        return receivingOnePhone;
    }

    public void setReceivingOnePhone(String receivingOnePhone) {
        this.receivingOnePhone = receivingOnePhone;
    }

    public String getReceivingTwoName() {
        return receivingTwoName;
    }

    public void setReceivingTwoName(String receivingTwoName) {
        this.receivingTwoName = receivingTwoName;
    }

    public String getReceivingTwoPhone() {
        return receivingTwoPhone;
    }

    public void setReceivingTwoPhone(String receivingTwoPhone) {
        this.receivingTwoPhone = receivingTwoPhone;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Long getAddressId() {
        return addressId;
    }

    public void setAddressId(Long addressId) {
        this.addressId = addressId;
    }

    /**
     * Mirrors the eight body fields, and every with method overwrites its field and returns this
     * same builder.
     */
    public static final class SiteSaveAddressUpdateBodyBuilder {
        private String receivingOneName;
        private String receivingOnePhone;
        private String receivingTwoName;
        private String receivingTwoPhone;
        private String longitude;
        private String latitude;
        private String address;
        private Long addressId;

        private SiteSaveAddressUpdateBodyBuilder() {
        }

        public static SiteSaveAddressUpdateBodyBuilder aSiteSaveAddressUpdateBody() {
            return new SiteSaveAddressUpdateBodyBuilder();
        }

        public SiteSaveAddressUpdateBodyBuilder withReceivingOneName(String receivingOneName) {
            this.receivingOneName = receivingOneName;
            return this;
        }

        public SiteSaveAddressUpdateBodyBuilder withReceivingOnePhone(String receivingOnePhone) {
            this.receivingOnePhone = receivingOnePhone;
            return this;
        }

        public SiteSaveAddressUpdateBodyBuilder withReceivingTwoName(String receivingTwoName) {
            this.receivingTwoName = receivingTwoName;
            return this;
        }

        public SiteSaveAddressUpdateBodyBuilder withReceivingTwoPhone(String receivingTwoPhone) {
            this.receivingTwoPhone = receivingTwoPhone;
            return this;
        }

        public SiteSaveAddressUpdateBodyBuilder withLongitude(String longitude) {
            this.longitude = longitude;
            return this;
        }

        public SiteSaveAddressUpdateBodyBuilder withLatitude(String latitude) {
            this.latitude = latitude;
            return this;
        }

        public SiteSaveAddressUpdateBodyBuilder withAddress(String address) {
            this.address = address;
            return this;
        }

        public SiteSaveAddressUpdateBodyBuilder withAddressId(Long addressId) {
            this.addressId = addressId;
            return this;
        }

        /**
         * Copies values one to one with no conversion or checks, so a null or empty string in the
         * builder ends up in the body unchanged.
         */
        public SiteSaveAddressUpdateBody build() {
            SiteSaveAddressUpdateBody body = new SiteSaveAddressUpdateBody();
            body.setReceivingOneName(receivingOneName);
            body.setReceivingOnePhone(receivingOnePhone);
            body.setReceivingTwoName(receivingTwoName);
            body.setReceivingTwoPhone(receivingTwoPhone);
            body.setLongitude(longitude);
            body.setLatitude(latitude);
            body.setAddress(address);
            body.setAddressId(addressId);
            // Must stay after the eight setters. The sign is read from the body once all fields
            // hold the builder's values, and the setters do not refresh it afterwards.
            body.setSign(RequestBody.getParameterSign(body));
            return body;
        }
    }
}
