/*
 * Holds the values for a request that updates a demander record. These cover the demander's name
 * and phone, a position stored as text, province, city and address, two receiving contacts, a
 * default address, a preview URL, a no-go-zone integer, a site name and a company name, all keyed
 * by oid. The nested builder collects the seventeen values through chained with-methods. build
 * copies every one of them onto a new body through the setters, then sets the sign inherited from
 * RequestBody by running getParameterSign on that filled body. The setters do not touch the sign,
 * so changing a value after build leaves the earlier sign in place.
 */
package com.teldevex.model.oem.body;

public class UpdateDemanderBody extends RequestBody {
        /**
         * Sent together with the other fields. Nothing in this class requires it to be set before
         * build.
         */
        private String oid;
        private String responName;  // 潜在需求人名称   string
        private String responPhone;  // 潜在需求人电话     string
        /**
         * Both coordinates are Strings here, so whatever text the caller passes is stored
         * unchanged, with no numeric parsing or range check, in contrast to the double lng/lat of
         * UpdateBasicInfoBody.
         */
        private String longitude;  //  经度 string
        private String latitude; //纬度      string
        private String province; //省       string
        private String city; //市     string
        private String addressName; //地址     string
        private String receivingOneName; //收货一联系人
        private String receivingOnePhone; //收货一联系人电话

        /**
         * Second receiving contact, pairing with receivingTwoPhone the same way receivingOneName
         * pairs with receivingOnePhone. Either pair may be left null.
         */
        private String receivingTwoName;
        private String receivingTwoPhone;

        private String defAddress;
        /**
         * Stored as given. No check is made that it is a well-formed URL.
         */
        private String previewUrl;
        /**
         * A primitive int, so a body built without withNoGoZone carries 0, not null.
         */
        private int noGoZone;
        private String siteName;
        private String companyName;

        /**
         * siteName and companyName have their accessors first even though their fields are
         * declared last. Field order in the class does not affect the builder, which sets every
         * field by name.
         */
        public String getSiteName() {
                return siteName;
        }

        public void setSiteName(String siteName) {
                this.siteName = siteName;
        }

        public String getCompanyName() {
                return companyName;
        }

        public void setCompanyName(String companyName) {
                this.companyName = companyName;
        }

        public String getOid() {
                return oid;
        }

        public void setOid(String oid) {
                this.oid = oid;
        }

        public String getResponName() {
                return responName;
        }

        public void setResponName(String responName) {
                this.responName = responName;
        }

        public String getResponPhone() {
                return responPhone;
        }

        public void setResponPhone(String responPhone) {
                this.responPhone = responPhone;
        }

        public String getLongitude() {
                return longitude;
        }

        /**
         * Accepts any String, including null or an empty value, with no conversion.
         */
        public void setLongitude(String longitude) {
                this.longitude = longitude;
        }

        public String getLatitude() {
                return latitude;
        }

        public void setLatitude(String latitude) {
                this.latitude = latitude;
        }

        public String getProvince() {
                return province;
        }

        public void setProvince(String province) {
                this.province = province;
        }

        public String getCity() {
                return city;
        }

        public void setCity(String city) {
                this.city = city;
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

        public String getDefAddress() {
                return defAddress;
        }

        public void setDefAddress(String defAddress) {
                this.defAddress = defAddress;
        }

        public String getPreviewUrl() {
                return previewUrl;
        }

        public void setPreviewUrl(String previewUrl) {
                this.previewUrl = previewUrl;
        }

        /**
         * Returns 0 when the value was never set, because the field is an int.
         */
        public int getNoGoZone() {
                return noGoZone;
        }

        public void setNoGoZone(int noGoZone) {
                this.noGoZone = noGoZone;
        }

        /**
         * Holds one private copy of each of the seventeen body fields until build. Unset Strings
         * reach the body as null and the unset int as 0. A repeated with-call overwrites the
         * earlier value.
         */
        public static final class UpdateDemanderBodyBuilder {
                private String oid;
                private String responName;
                private String responPhone;
                private String longitude;
                private String latitude;
                private String province;
                private String city;
                private String addressName;
                private String receivingOneName;
                private String receivingOnePhone;
                private String receivingTwoName;
                private String receivingTwoPhone;
                private String defAddress;
                private String previewUrl;
                private int noGoZone;
                private String siteName;
                private String companyName;

                /**
                 * Private, so anUpdateDemanderBody is the only way to obtain a builder.
                 */
                private UpdateDemanderBodyBuilder() {
                }

                /**
                 * Each call gives an empty, independent builder, so values from one request never
                 * leak into another.
                 */
                public static UpdateDemanderBodyBuilder anUpdateDemanderBody() {
                        return new UpdateDemanderBodyBuilder();
                }

                public UpdateDemanderBodyBuilder withOid(String oid) {
                        this.oid = oid;
                        return this;
                }

                public UpdateDemanderBodyBuilder withResponName(String responName) {
                        this.responName = responName;
                        return this;
                }

                public UpdateDemanderBodyBuilder withResponPhone(String responPhone) {
                        this.responPhone = responPhone;
                        return this;
                }

                /**
                 * Stored as text exactly as passed. The longitude and latitude builder methods are
                 * independent, so one can be set without the other.
                 */
                public UpdateDemanderBodyBuilder withLongitude(String longitude) {
                        this.longitude = longitude;
                        return this;
                }

                public UpdateDemanderBodyBuilder withLatitude(String latitude) {
                        this.latitude = latitude;
                        return this;
                }

                public UpdateDemanderBodyBuilder withProvince(String province) {
                        this.province = province;
                        return this;
                }

                public UpdateDemanderBodyBuilder withCity(String city) {
                        this.city = city;
                        return this;
                }

                public UpdateDemanderBodyBuilder withAddressName(String addressName) {
                        this.addressName = addressName;
                        return this;
                }

                /**
                 * The first receiving contact is filled by this method and withReceivingOnePhone.
                 * The second contact has its own pair of methods.
                 */
                public UpdateDemanderBodyBuilder withReceivingOneName(String receivingOneName) {
                        this.receivingOneName = receivingOneName;
                        return this;
                }

                public UpdateDemanderBodyBuilder withReceivingOnePhone(String receivingOnePhone) {
                        this.receivingOnePhone = receivingOnePhone;
                        return this;
                }

                public UpdateDemanderBodyBuilder withReceivingTwoName(String receivingTwoName) {
                        this.receivingTwoName = receivingTwoName;
                        return this;
                }

                public UpdateDemanderBodyBuilder withReceivingTwoPhone(String receivingTwoPhone) {
                        this.receivingTwoPhone = receivingTwoPhone;
                        return this;
                }

                public UpdateDemanderBodyBuilder withDefAddress(String defAddress) {
                        this.defAddress = defAddress;
                        return this;
                }

                public UpdateDemanderBodyBuilder withPreviewUrl(String previewUrl) {
                        this.previewUrl = previewUrl;
                        return this;
                }

                /**
                 * Leaving this out has the same effect as passing 0.
                 */
                public UpdateDemanderBodyBuilder withNoGoZone(int noGoZone) {
                        this.noGoZone = noGoZone;
                        return this;
                }

                public UpdateDemanderBodyBuilder withSiteName(String siteName) {
                        this.siteName = siteName;
                        return this;
                }

                /**
                 * withCpmpanyName is the only builder method that fills companyName. Its value
                 * reaches the body through setCompanyName in build.
                 */
                public UpdateDemanderBodyBuilder withCpmpanyName(String companyName) {
                        this.companyName = companyName;
                        return this;
                }

                /**
                 * Does not reset the builder, so a second call returns another body with the same
                 * values and a freshly computed sign.
                 */
                public UpdateDemanderBody build() {
                        UpdateDemanderBody updateDemanderBody = new UpdateDemanderBody();
                        // The seventeen setters run before the sign so that the body is complete
                        // when it is signed.
                        updateDemanderBody.setOid(oid);
                        updateDemanderBody.setResponName(responName);
                        updateDemanderBody.setResponPhone(responPhone);
                        updateDemanderBody.setLongitude(longitude);
                        updateDemanderBody.setLatitude(latitude);
                        updateDemanderBody.setProvince(province);
                        updateDemanderBody.setCity(city);
                        updateDemanderBody.setAddressName(addressName);
                        updateDemanderBody.setReceivingOneName(receivingOneName);
                        updateDemanderBody.setReceivingOnePhone(receivingOnePhone);
                        updateDemanderBody.setReceivingTwoName(receivingTwoName);
                        updateDemanderBody.setReceivingTwoPhone(receivingTwoPhone);
                        updateDemanderBody.setDefAddress(defAddress);
                        updateDemanderBody.setPreviewUrl(previewUrl);
                        updateDemanderBody.setNoGoZone(noGoZone);
                        updateDemanderBody.setSiteName(siteName);
                        updateDemanderBody.setCompanyName(companyName);
                        // Must stay last. If it ran before the setters, getParameterSign would
                        // receive a body whose fields were still null or 0.
                        updateDemanderBody.setSign(getParameterSign(updateDemanderBody));
                        return updateDemanderBody;
                }
        }
}
