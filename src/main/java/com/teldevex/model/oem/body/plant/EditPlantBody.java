package com.teldevex.model.oem.body.plant;

import com.teldevex.model.oem.body.RequestBody;

/**
 * Adds a plant (no oid) or edits one (oid set): its name, the person in charge and the phone, the
 * area picked on the map and the detailed address.
 */
public class EditPlantBody extends RequestBody {

    /**
     * A null oid asks to add a plant; a set oid selects the one to edit.
     */
    private String oid;
    private String name;
    private String principal;
    private String principalPhone;
    private String addressName;
    private String address;

    public static final class EditPlantBodyBuilder {
        /**
         * The builder writes straight into one body, so build returns the same instance each call
         * and a later with... call changes a body already built without re-signing it.
         */
        private final EditPlantBody body = new EditPlantBody();

        private EditPlantBodyBuilder() {
        }

        public static EditPlantBodyBuilder anEditPlantBody() {
            return new EditPlantBodyBuilder();
        }

        public EditPlantBodyBuilder withOid(String oid) {
            body.oid = oid;
            return this;
        }

        public EditPlantBodyBuilder withName(String name) {
            body.name = name;
            return this;
        }

        public EditPlantBodyBuilder withPrincipal(String principal) {
            body.principal = principal;
            return this;
        }

        public EditPlantBodyBuilder withPrincipalPhone(String principalPhone) {
            body.principalPhone = principalPhone;
            return this;
        }

        public EditPlantBodyBuilder withAddressName(String addressName) {
            body.addressName = addressName;
            return this;
        }

        public EditPlantBodyBuilder withAddress(String address) {
            body.address = address;
            return this;
        }

        /**
         * The sign is taken last, so it covers every field set above.
         */
        public EditPlantBody build() {
            body.setSign(getParameterSign(body));
            return body;
        }
    }
}
