/*
 * Describes moving a material tank to a site. It holds the tank id, an oid, the site's name,
 * address, detail address and id, and its latitude and longitude. A builder collects these through
 * chained with-methods, and build copies all eight onto a new body before attaching the signature
 * computed from it. The body does no checking, so any string, null or coordinate passes through
 * unchanged.
 */
package com.teldevex.model.oem.body;

public class MaterialTankChangeSiteBody extends RequestBody {

    private String materialTankId;

    private String oid;

    private String siteName;

    private String siteAddress;

    private String detailAddress;

    /**
     * Primitive doubles, so a site whose coordinates were never given gets 0.0 for each rather
     * than null. Such a body cannot be told apart from one placed at that actual point.
     */
    private double lat;

    private double lng;

    private String siteId;

    public String getMaterialTankId() {
        return materialTankId;
    }

    public void setMaterialTankId(String materialTankId) {
        this.materialTankId = materialTankId;
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getSiteAddress() {
        return siteAddress;
    }

    public void setSiteAddress(String siteAddress) {
        this.siteAddress = siteAddress;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    /**
     * Its constructor is private, so outside this class aMaterialTankChangeSiteBody is the way to
     * obtain one. The builder mirrors every field of the body.
     */
    public final static class MaterialTankChangeSiteBodyBuilder {
        private String materialTankId;
        private String oid;
        private String siteName;
        private String siteAddress;
        private String detailAddress;
        private double lat;
        private double lng;
        private String siteId;

        private MaterialTankChangeSiteBodyBuilder() {
        }

        public static MaterialTankChangeSiteBodyBuilder aMaterialTankChangeSiteBody() {
            return new MaterialTankChangeSiteBodyBuilder();
        }

        public MaterialTankChangeSiteBodyBuilder withMaterialTankId(String materialTankId) {
            this.materialTankId = materialTankId;
            return this;
        }

        public MaterialTankChangeSiteBodyBuilder withOid(String oid) {
            this.oid = oid;
            return this;
        }

        public MaterialTankChangeSiteBodyBuilder withSiteName(String siteName) {
            this.siteName = siteName;
            return this;
        }

        public MaterialTankChangeSiteBodyBuilder withSiteAddress(String siteAddress) {
            this.siteAddress = siteAddress;
            return this;
        }

        public MaterialTankChangeSiteBodyBuilder withDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
            return this;
        }

        public MaterialTankChangeSiteBodyBuilder withLat(double lat) {
            this.lat = lat;
            return this;
        }

        public MaterialTankChangeSiteBodyBuilder withLng(double lng) {
            this.lng = lng;
            return this;
        }

        public MaterialTankChangeSiteBodyBuilder withSiteId(String siteId) {
            this.siteId = siteId;
            return this;
        }

        /**
         * The setters are independent, so their order does not matter, with one rule:
         * materialTankId, set last here, and every other field must be on the body before setSign.
         * That is because getParameterSign is handed the body at that moment, and a value set
         * after build is not reflected in the stored sign.
         */
        public MaterialTankChangeSiteBody build() {
            MaterialTankChangeSiteBody materialTankChangeSiteBody = new MaterialTankChangeSiteBody();
            materialTankChangeSiteBody.setOid(oid);
            materialTankChangeSiteBody.setSiteName(siteName);
            materialTankChangeSiteBody.setSiteAddress(siteAddress);
            materialTankChangeSiteBody.setDetailAddress(detailAddress);
            materialTankChangeSiteBody.setLat(lat);
            materialTankChangeSiteBody.setLng(lng);
            materialTankChangeSiteBody.setSiteId(siteId);
            materialTankChangeSiteBody.setMaterialTankId(materialTankId);
            materialTankChangeSiteBody.setSign(getParameterSign(materialTankChangeSiteBody));
            return materialTankChangeSiteBody;
        }
    }
}
