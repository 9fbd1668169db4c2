/*
 * Holds the values for a request that updates basic info: name, contact name and phone, two
 * address strings, a business string, a longitude/latitude pair and an oid. Callers normally go
 * through the nested builder. Its static factory starts an empty builder, and each with-method
 * stores one value and returns the same builder so the calls chain. build then copies every stored
 * value onto a new body through the setters and, as its final step, fills the sign inherited from
 * RequestBody by running getParameterSign on the finished body.
 */
package com.teldevex.model.oem.body;

public class UpdateBasicInfoBody extends RequestBody {
        private String oemName;
        private String contactName;
        private String contactPhone;
        private String defAddress;
        private String business;
        /**
         * lng and lat are primitive doubles, so a body whose coordinates were never given holds
         * 0.0 rather than null. Downstream code cannot tell a missing position from a real zero
         * coordinate.
         */
        private double lng;
        private double lat;
        private String address;
        private String oid;

        /**
         * None of the setters here touch the sign. Changing a value on a built body leaves the
         * sign that build computed from the earlier value.
         */
        public String getOid() {
                return oid;
        }

        public void setOid(String oid) {
                this.oid = oid;
        }

        public String getOemName() {
                return oemName;
        }

        public void setOemName(String oemName) {
                this.oemName = oemName;
        }

        public String getContactName() {
                return contactName;
        }

        public void setContactName(String contactName) {
                this.contactName = contactName;
        }

        public String getContactPhone() {
                return contactPhone;
        }

        public void setContactPhone(String contactPhone) {
                this.contactPhone = contactPhone;
        }

        public String getDefAddress() {
                return defAddress;
        }

        public void setDefAddress(String defAddress) {
                this.defAddress = defAddress;
        }

        public String getBusiness() {
                return business;
        }

        public void setBusiness(String business) {
                this.business = business;
        }

        public double getLng() {
                return lng;
        }

        public void setLng(double lng) {
                this.lng = lng;
        }

        public double getLat() {
                return lat;
        }

        public void setLat(double lat) {
                this.lat = lat;
        }

        public String getAddress() {
                return address;
        }

        public void setAddress(String address) {
                this.address = address;
        }

        /**
         * Mirrors the nine outer fields one to one. A value that is never supplied reaches the
         * body as null for Strings and 0.0 for lng and lat. If a with-method is called twice, the
         * later value wins.
         */
        public static final class UpdateBasicInfoBodyBuilder {
                private String oemName;
                private String contactName;
                private String contactPhone;
                private String defAddress;
                private String business;
                private double lng;
                private double lat;
                private String address;
                private String oid;

                /**
                 * Private, so anUpdateBasicInfoBody is the only way to get a builder.
                 */
                private UpdateBasicInfoBodyBuilder() {
                }

                /**
                 * Each call returns a fresh builder with nothing set, so builders are not shared
                 * between requests.
                 */
                public static UpdateBasicInfoBodyBuilder anUpdateBasicInfoBody() {
                        return new UpdateBasicInfoBodyBuilder();
                }

                public UpdateBasicInfoBodyBuilder withOemName(String oemName) {
                        this.oemName = oemName;
                        return this;
                }

                public UpdateBasicInfoBodyBuilder withContactName(String contactName) {
                        this.contactName = contactName;
                        return this;
                }

                public UpdateBasicInfoBodyBuilder withContactPhone(String contactPhone) {
                        this.contactPhone = contactPhone;
                        return this;
                }

                public UpdateBasicInfoBodyBuilder withDefAddress(String defAddress) {
                        this.defAddress = defAddress;
                        return this;
                }

                public UpdateBasicInfoBodyBuilder withBusiness(String business) {
                        this.business = business;
                        return this;
                }

                /**
                 * Takes a double, unlike the String coordinates in UpdateDemanderBody, so no
                 * parsing happens here or in build.
                 */
                public UpdateBasicInfoBodyBuilder withLng(double lng) {
                        this.lng = lng;
                        return this;
                }

                public UpdateBasicInfoBodyBuilder withLat(double lat) {
                        this.lat = lat;
                        return this;
                }

                public UpdateBasicInfoBodyBuilder withAddress(String address) {
                        this.address = address;
                        return this;
                }

                public UpdateBasicInfoBodyBuilder withOid(String oid) {
                        this.oid = oid;
                        return this;
                }

                /**
                 * build does not reset the builder. Calling it twice yields two separate bodies
                 * with the same values, each carrying its own sign.
                 */
                public UpdateBasicInfoBody build() {
                        UpdateBasicInfoBody updateBasicInfoBody = new UpdateBasicInfoBody();
                        updateBasicInfoBody.setOemName(oemName);
                        updateBasicInfoBody.setContactName(contactName);
                        updateBasicInfoBody.setContactPhone(contactPhone);
                        updateBasicInfoBody.setDefAddress(defAddress);
                        updateBasicInfoBody.setBusiness(business);
                        updateBasicInfoBody.setLng(lng);
                        updateBasicInfoBody.setLat(lat);
                        updateBasicInfoBody.setAddress(address);
                        updateBasicInfoBody.setOid(oid);
                        // Must stay after the nine setters so that getParameterSign sees every
                        // value. If it moved earlier, the sign would be taken from a body still
                        // holding nulls and zeros.
                        updateBasicInfoBody.setSign(getParameterSign(updateBasicInfoBody));
                        return updateBasicInfoBody;
                }
        }
}
