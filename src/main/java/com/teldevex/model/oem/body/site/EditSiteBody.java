/*
 * Request body for editing a site record. It holds ids, company and site names, a responsible
 * person and two receivers with phones, coordinates, address parts, a preview URL and a no-go-zone
 * flag, plus a sign inherited from RequestBody. The nested builder collects values through chained
 * with* calls, and build() copies each of them onto a new body before computing the sign last. The
 * no-go-zone flag is set only through withZero, which maps the exact text 是 to "1" and anything
 * else to "0". If withZero is never called, the flag stays null.
 */
package com.teldevex.model.oem.body.site;

import com.teldevex.model.oem.body.RequestBody;

/**
 * 编辑工程地址
 */
public class EditSiteBody extends RequestBody {
    /**
     * 工程地址id
     */
    private String oid;
    /**
     * 公司id
     */
    private String companyId;
    /**
     * 公司名称
     */
    private String companyName;
    /**
     * 工地名称
     */
    private String siteName;
    /**
     * 负责人名称
     */
    private String responName;
    /**
     * 负责人电话
     */
    private String responPhone;
    /**
     * 收货人1
     */
    private String receivingOneName;
    /**
     * 收货人1电话
     */
    private String receivingOnePhone;
    /**
     * 收货人2
     */
    private String receivingTwoName;
    /**
     * 收货人2电话
     */
    private String receivingTwoPhone;
    /**
     * 经度
     */
    private double longitude;
    /**
     * 纬度
     */
    private double latitude;
    /**
     * measure is copied through as an opaque string; nothing in this class interprets it.
     */
    private String measure;
    /**
     * 省
     */
    private String province;
    /**
     * 市
     */
    private String city;
    /**
     * 详细地址
     */
    private String defAddress;
    /**
     * previewUrl is stored as given; no URL format is checked here.
     */
    private String previewUrl;
    /**
     * 地址名称
     */
    private String addressName;
    /**
     * 是否禁止区，1 是，0 否
     */
    private String noGoZone;

    /**
     * When the body comes from the builder, this returns "1", "0", or null if withZero was never
     * called. setNoGoZone itself accepts any string.
     */
    public String getNoGoZone() {
        return noGoZone;
    }

    public void setNoGoZone(String noGoZone) {
        this.noGoZone = noGoZone;
    }

    public String getAddressName() {
        return addressName;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    /**
     * Identifies the site to edit. Like the other ids here it is a string, and the builder passes
     * null if withOid is never called.
     */
    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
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

    /**
     * longitude and latitude are primitive doubles. A site built without withLongitude or
     * withLatitude therefore sends 0.0 for each, with no null to mark the value as missing.
     */
    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getMeasure() {
        return measure;
    }

    public void setMeasure(String measure) {
        this.measure = measure;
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
     * Builder state mirrors the body field for field. build() does not reset it, so one builder
     * can produce several bodies, each signed separately.
     */
    public static final class EditSiteBodyBuilder {
        private String oid;
        private String companyId;
        private String companyName;
        private String siteName;
        private String responName;
        private String responPhone;
        private String receivingOneName;
        private String receivingOnePhone;
        private String receivingTwoName;
        private String receivingTwoPhone;
        private double longitude;
        private double latitude;
        private String measure;
        private String province;
        private String city;
        private String defAddress;
        private String previewUrl;
        private String addressName;
        /**
         * Written only by withZero, never by a direct with* method.
         */
        private String noGoZone;

        private EditSiteBodyBuilder() {
        }

        public static EditSiteBodyBuilder anEditSiteBody() {
            return new EditSiteBodyBuilder();
        }

        public EditSiteBodyBuilder withOid(String oid) {
            this.oid = oid;
            return this;
        }

        public EditSiteBodyBuilder withCompanyId(String companyId) {
            this.companyId = companyId;
            return this;
        }

        public EditSiteBodyBuilder withCompanyName(String companyName) {
            this.companyName = companyName;
            return this;
        }

        public EditSiteBodyBuilder withSiteName(String siteName) {
            this.siteName = siteName;
            return this;
        }

        public EditSiteBodyBuilder withResponName(String responName) {
            this.responName = responName;
            return this;
        }

        public EditSiteBodyBuilder withResponPhone(String responPhone) {
            this.responPhone = responPhone;
            return this;
        }

        public EditSiteBodyBuilder withReceivingOneName(String receivingOneName) {
            this.receivingOneName = receivingOneName;
            return this;
        }

        public EditSiteBodyBuilder withReceivingOnePhone(String receivingOnePhone) {
            this.receivingOnePhone = receivingOnePhone;
            return this;
        }

        public EditSiteBodyBuilder withReceivingTwoName(String receivingTwoName) {
            this.receivingTwoName = receivingTwoName;
            return this;
        }

        public EditSiteBodyBuilder withReceivingTwoPhone(String receivingTwoPhone) {
            this.receivingTwoPhone = receivingTwoPhone;
            return this;
        }

        /**
         * Any double is accepted here, including NaN or values outside the usual coordinate
         * ranges.
         */
        public EditSiteBodyBuilder withLongitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        public EditSiteBodyBuilder withLatitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        public EditSiteBodyBuilder withMeasure(String measure) {
            this.measure = measure;
            return this;
        }

        public EditSiteBodyBuilder withProvince(String province) {
            this.province = province;
            return this;
        }

        public EditSiteBodyBuilder withCity(String city) {
            this.city = city;
            return this;
        }

        public EditSiteBodyBuilder withDefAddress(String defAddress) {
            this.defAddress = defAddress;
            return this;
        }

        public EditSiteBodyBuilder withPreviewUrl(String previewUrl) {
            this.previewUrl = previewUrl;
            return this;
        }

        public EditSiteBodyBuilder withAddressName(String addressName) {
            this.addressName = addressName;
            return this;
        }

        /**
         * Copies all nineteen builder values onto a new body. The setters only assign, so their
         * order among themselves does not matter, but the sign must come after all of them so it
         * is computed from the populated body.
         */
        public EditSiteBody build() {
            EditSiteBody editSiteBody = new EditSiteBody();
            editSiteBody.setOid(oid);
            editSiteBody.setCompanyId(companyId);
            editSiteBody.setCompanyName(companyName);
            editSiteBody.setSiteName(siteName);
            editSiteBody.setResponName(responName);
            editSiteBody.setResponPhone(responPhone);
            editSiteBody.setReceivingOneName(receivingOneName);
            editSiteBody.setReceivingOnePhone(receivingOnePhone);
            editSiteBody.setReceivingTwoName(receivingTwoName);
            editSiteBody.setReceivingTwoPhone(receivingTwoPhone);
            editSiteBody.setLongitude(longitude);
            editSiteBody.setLatitude(latitude);
            editSiteBody.setMeasure(measure);
            editSiteBody.setProvince(province);
            editSiteBody.setCity(city);
            editSiteBody.setDefAddress(defAddress);
            editSiteBody.setAddressName(addressName);
            editSiteBody.setPreviewUrl(previewUrl);
            editSiteBody.setNoGoZone(noGoZone);
            // Setters called on the returned body later do not refresh this sign.
            editSiteBody.setSign(RequestBody.getParameterSign(editSiteBody));
            return editSiteBody;
        }

        /**
         * Maps display text to the flag: exactly 是 gives "1", and any other text gives "0",
         * including null, an empty string or 否. For example, withZero("是") then build() yields
         * noGoZone "1", while withZero(null) yields "0". Calling it again overwrites the earlier
         * value, and it may come before or after the other with* calls.
         */
        public EditSiteBodyBuilder withZero(String s) {
            // Calling equals on the literal keeps a null argument from throwing and sends it to
            // the else branch.
            if("是".equals(s)){
                noGoZone = "1";
            }else{
                noGoZone = "0";
            }
            return this;
        }
    }
}
