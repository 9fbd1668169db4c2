/*
 * Holds the fields of a contract request as a plain object, filled through setters or through the
 * nested builder. The builder gathers values in its own fields. Its build() copies all fourteen
 * into a new AddCompactDto2 and, as its last step, stores a sign from the static getParameterSign
 * inherited through RequestBody. The default constructor and the setters never call setSign, so an
 * object made or changed outside build() keeps whatever sign it already had.
 */
package com.teldevex.model.oem.domain;

import com.teldevex.model.oem.body.RequestBody;

/**
 * Declares no constructor, so build() relies on the default public no-arg one.
 */
public class AddCompactDto2 extends RequestBody {

    private Integer settType; //结算方式
    private String pactName;
    private String demanderId;
    private String demander;
    private String siteId;
    private String siteName;
    /**
     * Boxed Long, so null means not set. Nothing in this class supplies a default.
     */
    private Long signTime;
    private Integer mixtureType;
    /**
     * Held as text, so no parsing or rounding of the amount happens here.
     */
    private String amount;
    private String saleId;
    private String saleNames;
    private String enclosure;
    private String remark;
    /**
     * Kept as one opaque string. Nothing here splits or checks its contents.
     */
    private String goodsData;

    public String getPactName() {
        return pactName;
    }

    public void setPactName(String pactName) {
        this.pactName = pactName;
    }

    public String getDemanderId() {
        return demanderId;
    }

    public void setDemanderId(String demanderId) {
        this.demanderId = demanderId;
    }

    public String getDemander() {
        return demander;
    }

    public void setDemander(String demander) {
        this.demander = demander;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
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

    public String getSaleNames() {
        return saleNames;
    }

    public void setSaleNames(String saleNames) {
        this.saleNames = saleNames;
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

    public String getGoodsData() {
        return goodsData;
    }

    public void setGoodsData(String goodsData) {
        this.goodsData = goodsData;
    }



    /**
     * Has the same simple name as the builder nested in AddCompactDto, so code that imports both
     * must write AddCompactDto2.AddCompactDtoBuilder. build() does not reset the builder's fields,
     * so repeated calls give separate objects with equal values.
     */
    public static final class AddCompactDtoBuilder {
        private String pactName;
        private String demanderId;
        private String demander;
        private String siteId;
        private String siteName;
        private Long signTime;
        private Integer mixtureType;
        private Integer settType;
        private String amount;
        private String saleId;
        private String saleNames;
        private String enclosure;
        private String remark;
        private String goodsData;

        /**
         * Private, so anAddCompactDto() is the only entry point. Despite its name, that factory
         * returns this class's builder, whose build() yields an AddCompactDto2.
         */
        private AddCompactDtoBuilder() {
        }

        public static AddCompactDtoBuilder anAddCompactDto() {
            return new AddCompactDtoBuilder();
        }

        /**
         * Stores the argument as is, null included, and returns this builder so calls chain. The
         * other with methods follow the same pattern.
         */
        public AddCompactDtoBuilder withPactName(String pactName) {
            this.pactName = pactName;
            return this;
        }

        public AddCompactDtoBuilder withDemanderId(String demanderId) {
            this.demanderId = demanderId;
            return this;
        }

        public AddCompactDtoBuilder withDemander(String demander) {
            this.demander = demander;
            return this;
        }

        public AddCompactDtoBuilder withSiteId(String siteId) {
            this.siteId = siteId;
            return this;
        }

        public AddCompactDtoBuilder withSiteName(String siteName) {
            this.siteName = siteName;
            return this;
        }

        public AddCompactDtoBuilder withSignTime(Long signTime) {
            this.signTime = signTime;
            return this;
        }

        public AddCompactDtoBuilder withMixtureType(Integer mixtureType) {
            this.mixtureType = mixtureType;
            return this;
        }

        public AddCompactDtoBuilder withSettType(Integer settType) {
            this.settType = settType;
            return this;
        }

        public AddCompactDtoBuilder withAmount(String amount) {
            this.amount = amount;
            return this;
        }

        public AddCompactDtoBuilder withSaleId(String saleId) {
            this.saleId = saleId;
            return this;
        }

        public AddCompactDtoBuilder withSaleNames(String saleNames) {
            this.saleNames = saleNames;
            return this;
        }

        public AddCompactDtoBuilder withEnclosure(String enclosure) {
            this.enclosure = enclosure;
            return this;
        }

        public AddCompactDtoBuilder withRemark(String remark) {
            this.remark = remark;
            return this;
        }

        public AddCompactDtoBuilder withGoodsData(String goodsData) {
            this.goodsData = goodsData;
            return this;
        }

        /**
         * Creates a new instance per call and copies every builder field through its setter. A
         * field added to the class needs a builder field, a with method and a setter call here, or
         * it stays null in built objects.
         */
        public AddCompactDto2 build() {
            AddCompactDto2 addCompactDto2 = new AddCompactDto2();
            addCompactDto2.setPactName(pactName);
            addCompactDto2.setDemanderId(demanderId);
            addCompactDto2.setDemander(demander);
            addCompactDto2.setSiteId(siteId);
            addCompactDto2.setSiteName(siteName);
            addCompactDto2.setSignTime(signTime);
            addCompactDto2.setMixtureType(mixtureType);
            addCompactDto2.setSettType(settType);
            addCompactDto2.setAmount(amount);
            addCompactDto2.setSaleId(saleId);
            addCompactDto2.setSaleNames(saleNames);
            addCompactDto2.setEnclosure(enclosure);
            addCompactDto2.setRemark(remark);
            addCompactDto2.setGoodsData(goodsData);
            // Comes after all fourteen setters, so getParameterSign receives the fully filled
            // object. A setter called on the result later leaves the stored sign unchanged.
            addCompactDto2.setSign(getParameterSign(addCompactDto2));
            return addCompactDto2;
        }
    }
}
