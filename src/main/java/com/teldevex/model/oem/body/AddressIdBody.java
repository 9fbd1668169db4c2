/*
 * Wraps a single addressId in a signed request body. The nested builder stores the id, copies it
 * onto a new body, and then sets the sign from getParameterSign.
 */
package com.teldevex.model.oem.body;

public class AddressIdBody extends RequestBody {

    private String addressId;

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public static final class AddressIdBodyBuilder {
        private String addressId;

        private AddressIdBodyBuilder() {
        }

        public static AddressIdBodyBuilder anAddressIdBody() {
            return new AddressIdBodyBuilder();
        }

        public AddressIdBodyBuilder withAddressId(String addressId) {
            this.addressId = addressId;
            return this;
        }

        public AddressIdBody build() {
            AddressIdBody addressIdBody = new AddressIdBody();
            addressIdBody.setAddressId(addressId);
            // The sign is taken after the id is set, so it reflects the id supplied to the
            // builder, or null if none was given.
            addressIdBody.setSign(getParameterSign(addressIdBody));
            return addressIdBody;
        }
    }
}
