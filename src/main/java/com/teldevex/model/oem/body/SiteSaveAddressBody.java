/*
 * Request body for saving a site address. It holds two receiving contacts (a name and phone for
 * each), longitude and latitude as strings, a free-text address, an address name, an address id,
 * an Integer flag named wheForbidden and a site name. The nested builder mirrors all eleven
 * fields, and each with method stores one value and returns the builder for chaining. build copies
 * every stored value into a new body before computing the sign from it. Nothing here validates or
 * parses the values, so empty, null or malformed text passes through unchanged.
 */
package com.teldevex.model.oem.body;

public class SiteSaveAddressBody extends RequestBody {
    /**
     * The One and Two pairs are independent. The builder never requires the second contact, so its
     * name and phone stay null unless set.
     */
    private String receivingOneName;
    private String receivingOnePhone;
    private String receivingTwoName;
    private String receivingTwoPhone;
    /**
     * Coordinates are strings, so whatever text the caller passes is sent as is, with no numeric
     * range check on either value.
     */
    private String longitude;
    private String latitude;
    private String address;
    private String addressName;
    /**
     * Kept as a String here, while the update body in this package uses a Long for the same name,
     * so values must be converted when moving between the two.
     */
    private String addressId;
    /**
     * Boxed Integer with no accepted values defined in this class. It is null when
     * withWheForbidden is not called.
     */
    private Integer wheForbidden;
    private String siteName;

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getAddressName() {
        return addressName;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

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

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public Integer getWheForbidden() {
        return wheForbidden;
    }

    public void setWheForbidden(Integer wheForbidden) {
        this.wheForbidden = wheForbidden;
    }

    /**
     * Holds its own copy of every field, so nothing reaches a body until build, and changes to the
     * builder after build do not touch a body already returned.
     */
    public static final class SiteSaveAddressBodyBuilder {
        private String receivingOneName;
        private String receivingOnePhone;
        private String receivingTwoName;
        private String receivingTwoPhone;
        private String longitude;
        private String latitude;
        private String address;
        private String addressName;
        private String addressId;
        private Integer wheForbidden;
        private String siteName;

        /**
         * Only aSiteSaveAddressBody creates a builder, and each call returns a new, empty one.
         */
        private SiteSaveAddressBodyBuilder() {
        }

        public static SiteSaveAddressBodyBuilder aSiteSaveAddressBody() {
            return new SiteSaveAddressBodyBuilder();
        }

        public SiteSaveAddressBodyBuilder withReceivingOneName(String receivingOneName) {
            this.receivingOneName = receivingOneName;
            return this;
        }

        public SiteSaveAddressBodyBuilder withReceivingOnePhone(String receivingOnePhone) {
            this.receivingOnePhone = receivingOnePhone;
            return this;
        }

        public SiteSaveAddressBodyBuilder withReceivingTwoName(String receivingTwoName) {
            this.receivingTwoName = receivingTwoName;
            return this;
        }

        public SiteSaveAddressBodyBuilder withReceivingTwoPhone(String receivingTwoPhone) {
            this.receivingTwoPhone = receivingTwoPhone;
            return this;
        }

        public SiteSaveAddressBodyBuilder withLongitude(String longitude) {
            this.longitude = longitude;
            return this;
        }

        public SiteSaveAddressBodyBuilder withLatitude(String latitude) {
            this.latitude = latitude;
            return this;
        }

        public SiteSaveAddressBodyBuilder withAddress(String address) {
            this.address = address;
            return this;
        }

        public SiteSaveAddressBodyBuilder withAddressName(String addressName) {
            this.addressName = addressName;
            return this;
        }

        public SiteSaveAddressBodyBuilder withAddressId(String addressId) {
            this.addressId = addressId;
            return this;
        }

        public SiteSaveAddressBodyBuilder withWheForbidden(Integer wheForbidden) {
            this.wheForbidden = wheForbidden;
            return this;
        }

        public SiteSaveAddressBodyBuilder withSiteName(String siteName) {
            this.siteName = siteName;
            return this;
        }

        /**
         * Each call makes a new body, so one builder can produce several bodies with the same
         * values.
         */
        public SiteSaveAddressBody build() {
            SiteSaveAddressBody body = new SiteSaveAddressBody();
            body.setReceivingOneName(receivingOneName);
            body.setReceivingOnePhone(receivingOnePhone);
            body.setReceivingTwoName(receivingTwoName);
            body.setReceivingTwoPhone(receivingTwoPhone);
            body.setLongitude(longitude);
            body.setLatitude(latitude);
            body.setAddress(address);
            body.setAddressName(addressName);
            body.setAddressId(addressId);
            body.setWheForbidden(wheForbidden);
            body.setSiteName(siteName);
            // Signing comes after all eleven setters so that getParameterSign sees the complete
            // body. Signing earlier would hand it a body with some fields still null.
            body.setSign(RequestBody.getParameterSign(body));
            return body;
        }
    }
}
