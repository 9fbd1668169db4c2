/*
 * Holds a larger contract request: identifiers, site and company codes, three name-and-phone
 * pairs, location and address text, terms, goods data and several integer flags. It declares no
 * constructor and no Parcelable support, so objects come either from the default constructor plus
 * setters or from the nested builder. The builder gathers all thirty-one values in its own fields.
 * Its build() copies each one through its setter into a new instance, and as its final step stores
 * a sign from the static getParameterSign inherited through RequestBody. No setter calls setSign,
 * so changing a field after build() leaves the stored sign as it was.
 */
package com.teldevex.model.oem.domain;

import com.teldevex.model.oem.body.RequestBody;

public class AddCompactDto3 extends RequestBody {
    /**
     * pactNum, compactId and saleName are declared apart from the other fields and are the last
     * three that build() copies. None of them is checked or derived in this class.
     */
    private String pactNum;
    private String compactId;
    private String saleName;


    private String pactName;
    private String siteCode;
    private String siteName;
    /**
     * companyCode and companyName, like siteCode and siteName, are kept independently. Nothing
     * checks that a code matches its name.
     */
    private String companyCode;
    private String companyName;
    /**
     * responName and responPhone are separate fields with nothing tying them together, so either
     * may be set without the other.
     */
    private String responName;
    private String responPhone;
    /**
     * The two receiving contacts are stored as four independent strings. Setting a name without
     * its phone, or only the second pair, is accepted.
     */
    private String receivingOneName;
    private String receivingOnePhone;
    private String receivingTwoName;
    private String receivingTwoPhone;
    /**
     * Coordinates are strings, so no numeric parsing, range check or precision loss happens here.
     * The text set is the text kept.
     */
    private String longitude;
    private String latitude;
    private String province;
    private String city;
    /**
     * Stored as given. This class does not build, check or fetch the URL.
     */
    private String previewUrl;
    private String addressName;
    /**
     * defAddress is a separate string from addressName. Neither is derived from province, city or
     * the coordinates.
     */
    private String defAddress;
    /**
     * Boxed, so null means not set. Neither this class nor its builder fills in a default.
     */
    private Long signTime;
    /**
     * mixtureType and settType are boxed Integers with no range check, so any int or null passes
     * through unchanged.
     */
    private Integer mixtureType;
    private Integer settType;
    private String amount;
    private String saleId;
    private String enclosure;
    private String remark;
    /**
     * Boxed like the other integer fields, so an unset value stays null.
     */
    private Integer sourceType;
    private String goodsData;
    /**
     * An Integer rather than a boolean, so it can hold null or any int. This class gives no
     * meaning to particular values.
     */
    private Integer noGoZone;

    /**
     * The accessors below are plain reads and writes with no validation, so null, empty or
     * malformed strings are kept as given.
     */
    public String getPactNum() {
        return pactNum;
    }

    public void setPactNum(String pactNum) {
        this.pactNum = pactNum;
    }

    public String getCompactId() {
        return compactId;
    }

    public void setCompactId(String compactId) {
        this.compactId = compactId;
    }

    public String getSaleName() {
        return saleName;
    }

    public void setSaleName(String saleName) {
        this.saleName = saleName;
    }

    public String getPactName() {
        return pactName;
    }

    public void setPactName(String pactName) {
        this.pactName = pactName;
    }

    public String getSiteCode() {
        return siteCode;
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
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

    public String getPreviewUrl() {
        return previewUrl;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public String getAddressName() {
        return addressName;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public String getDefAddress() {
        return defAddress;
    }

    public void setDefAddress(String defAddress) {
        this.defAddress = defAddress;
    }

    public Long getSignTime() {
        return signTime;
    }

    public void setSignTime(Long signTime) {
        this.signTime = signTime;
    }

    public Integer getMixtureType() {
        return mixtureType;
    }

    public void setMixtureType(Integer mixtureType) {
        this.mixtureType = mixtureType;
    }

    public Integer getSettType() {
        return settType;
    }

    public void setSettType(Integer settType) {
        this.settType = settType;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getSaleId() {
        return saleId;
    }

    public void setSaleId(String saleId) {
        this.saleId = saleId;
    }

    public String getEnclosure() {
        return enclosure;
    }

    public void setEnclosure(String enclosure) {
        this.enclosure = enclosure;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getSourceType() {
        return sourceType;
    }

    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }

    public String getGoodsData() {
        return goodsData;
    }

    public void setGoodsData(String goodsData) {
        this.goodsData = goodsData;
    }

    public Integer getNoGoZone() {
        return noGoZone;
    }

    public void setNoGoZone(Integer noGoZone) {
        this.noGoZone = noGoZone;
    }

    /**
     * Holds a copy of every field, so values can be given in any order before build(). build()
     * does not reset the builder, so repeated calls return separate objects with equal values,
     * each getting its own getParameterSign call.
     */
    public static final class AddCompactDto3Builder {
        private String pactNum;
        private String compactId;
        private String saleName;

        private String pactName;
        private String siteCode;
        private String siteName;
        private String companyCode;
        private String companyName;
        private String responName;
        private String responPhone;
        private String receivingOneName;
        private String receivingOnePhone;
        private String receivingTwoName;
        private String receivingTwoPhone;
        private String longitude;
        private String latitude;
        private String province;
        private String city;
        private String previewUrl;
        private String addressName;
        private String defAddress;
        private Long signTime;
        private Integer mixtureType;
        private Integer settType;
        private String amount;
        private String saleId;
        private String enclosure;
        private String remark;
        private Integer sourceType;
        private String goodsData;
        private Integer noGoZone;

        /**
         * Private, so anAddCompactDto3() is the only way to get a builder.
         */
        private AddCompactDto3Builder() {
        }

        /**
         * Declared ahead of the factory, but its position in the class has no effect. It chains
         * like every other with method.
         */
        public AddCompactDto3Builder withCompactId(String compactId) {
            this.compactId = compactId;
            return this;
        }

        public static AddCompactDto3Builder anAddCompactDto3() {
            return new AddCompactDto3Builder();
        }


        /**
         * Stores its argument, null included, and returns this builder. For example,
         * anAddCompactDto3().withPactName("P").withNoGoZone(1).build() gives an object with those
         * two fields set and the other twenty-nine null.
         */
        public AddCompactDto3Builder withPactName(String pactName) {
            this.pactName = pactName;
            return this;
        }

        public AddCompactDto3Builder withSiteCode(String siteCode) {
            this.siteCode = siteCode;
            return this;
        }

        public AddCompactDto3Builder withSiteName(String siteName) {
            this.siteName = siteName;
            return this;
        }

        public AddCompactDto3Builder withCompanyCode(String companyCode) {
            this.companyCode = companyCode;
            return this;
        }

        public AddCompactDto3Builder withCompanyName(String companyName) {
            this.companyName = companyName;
            return this;
        }

        /**
         * Each with method sets exactly one field, and calling one twice keeps the last value.
         */
        public AddCompactDto3Builder withResponName(String responName) {
            this.responName = responName;
            return this;
        }

        public AddCompactDto3Builder withResponPhone(String responPhone) {
            this.responPhone = responPhone;
            return this;
        }

        public AddCompactDto3Builder withReceivingOneName(String receivingOneName) {
            this.receivingOneName = receivingOneName;
            return this;
        }

        public AddCompactDto3Builder withReceivingOnePhone(String receivingOnePhone) {
            this.receivingOnePhone = receivingOnePhone;
            return this;
        }

        public AddCompactDto3Builder withReceivingTwoName(String receivingTwoName) {
            this.receivingTwoName = receivingTwoName;
            return this;
        }

        public AddCompactDto3Builder withReceivingTwoPhone(String receivingTwoPhone) {
            this.receivingTwoPhone = receivingTwoPhone;
            return this;
        }

        /**
         * Takes the coordinate as text, matching the field, so callers converting from a number
         * choose the formatting themselves.
         */
        public AddCompactDto3Builder withLongitude(String longitude) {
            this.longitude = longitude;
            return this;
        }

        public AddCompactDto3Builder withLatitude(String latitude) {
            this.latitude = latitude;
            return this;
        }

        public AddCompactDto3Builder withProvince(String province) {
            this.province = province;
            return this;
        }

        public AddCompactDto3Builder withCity(String city) {
            this.city = city;
            return this;
        }

        public AddCompactDto3Builder withPreviewUrl(String previewUrl) {
            this.previewUrl = previewUrl;
            return this;
        }

        public AddCompactDto3Builder withAddressName(String addressName) {
            this.addressName = addressName;
            return this;
        }

        public AddCompactDto3Builder withDefAddress(String defAddress) {
            this.defAddress = defAddress;
            return this;
        }

        public AddCompactDto3Builder withSignTime(Long signTime) {
            this.signTime = signTime;
            return this;
        }

        public AddCompactDto3Builder withMixtureType(Integer mixtureType) {
            this.mixtureType = mixtureType;
            return this;
        }

        public AddCompactDto3Builder withSettType(Integer settType) {
            this.settType = settType;
            return this;
        }

        public AddCompactDto3Builder withAmount(String amount) {
            this.amount = amount;
            return this;
        }

        public AddCompactDto3Builder withSaleId(String saleId) {
            this.saleId = saleId;
            return this;
        }

        public AddCompactDto3Builder withEnclosure(String enclosure) {
            this.enclosure = enclosure;
            return this;
        }

        public AddCompactDto3Builder withRemark(String remark) {
            this.remark = remark;
            return this;
        }

        /**
         * sourceType and noGoZone stay null unless set here, and build() copies null as is.
         */
        public AddCompactDto3Builder withSourceType(Integer sourceType) {
            this.sourceType = sourceType;
            return this;
        }

        public AddCompactDto3Builder withGoodsData(String goodsData) {
            this.goodsData = goodsData;
            return this;
        }

        /**
         * Accepts any Integer, null included, and build() passes it to setNoGoZone unchanged.
         */
        public AddCompactDto3Builder withNoGoZone(Integer noGoZone) {
            this.noGoZone = noGoZone;
            return this;
        }

        /**
         * saleName and pactNum have their with methods at the end of the builder, and build()
         * copies them last, just before the sign.
         */
        public AddCompactDto3Builder withSaleName(String saleName) {
            this.saleName = saleName;
            return this;
        }

        public AddCompactDto3Builder withPactNum(String pactNum) {
            this.pactNum = pactNum;
            return this;
        }

        /**
         * Creates a new instance per call and copies all thirty-one fields through their setters.
         * A field added to the class needs a builder field, a with method and a setter call here
         * placed before the sign line, or it stays null in built objects.
         */
        public AddCompactDto3 build() {
            AddCompactDto3 addCompactDto3 = new AddCompactDto3();
            addCompactDto3.setPactName(pactName);
            addCompactDto3.setSiteCode(siteCode);
            addCompactDto3.setSiteName(siteName);
            addCompactDto3.setCompanyCode(companyCode);
            addCompactDto3.setCompanyName(companyName);
            addCompactDto3.setResponName(responName);
            addCompactDto3.setResponPhone(responPhone);
            addCompactDto3.setReceivingOneName(receivingOneName);
            addCompactDto3.setReceivingOnePhone(receivingOnePhone);
            addCompactDto3.setReceivingTwoName(receivingTwoName);
            addCompactDto3.setReceivingTwoPhone(receivingTwoPhone);
            addCompactDto3.setLongitude(longitude);
            addCompactDto3.setLatitude(latitude);
            addCompactDto3.setProvince(province);
            addCompactDto3.setCity(city);
            addCompactDto3.setPreviewUrl(previewUrl);
            addCompactDto3.setAddressName(addressName);
            addCompactDto3.setDefAddress(defAddress);
            addCompactDto3.setSignTime(signTime);
            addCompactDto3.setMixtureType(mixtureType);
            addCompactDto3.setSettType(settType);
            addCompactDto3.setAmount(amount);
            addCompactDto3.setSaleId(saleId);
            addCompactDto3.setEnclosure(enclosure);
            addCompactDto3.setRemark(remark);
            addCompactDto3.setSourceType(sourceType);
            addCompactDto3.setGoodsData(goodsData);
            addCompactDto3.setNoGoZone(noGoZone);
            // These three are copied after the rest, but the order among setters does not matter
            // because each writes its own field. Only the sign call has to come last.
            addCompactDto3.setSaleName(saleName);
            addCompactDto3.setCompactId(compactId);
            addCompactDto3.setPactNum(pactNum);
            // getParameterSign receives the object after all thirty-one setters have run. A setter
            // called on the result later does not recompute the stored sign.
            addCompactDto3.setSign(getParameterSign(addCompactDto3));
            return addCompactDto3;
        }
    }
}
