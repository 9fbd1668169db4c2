/*
 * Holds the fields of a contract request and lets Android pass them between components as a
 * Parcelable. Values come in through the setters or through the nested builder. The builder's
 * build() copies every builder field into a new instance and then stores a sign from the static
 * getParameterSign inherited through RequestBody. writeToParcel and the Parcel constructor move
 * the same fourteen fields in the same order, and CREATOR is how Android rebuilds an instance from
 * a parcel. Neither constructor calls setSign, so only objects made by build() get a sign here.
 */
package com.teldevex.model.oem.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.teldevex.model.oem.body.RequestBody;

public class AddCompactDto extends RequestBody implements Parcelable {

    /**
     * pactName : 合同名称
     * demander : 项目经理
     * siteId : 工程基地ID
     * siteName : 工程基地名称
     * mixtureType : 材料类型
     * settType : 结算方式
     * saleNames : 销售员名字
     * enclosure : 合同附件
     * remark : 备注
     * goodsData : 产品数据("1,2,3@2,2,3")-材料ID，产量，单价
     */
    private Integer settType;/*结算方式*/


    private String pactName;
    private String demanderId;
    private String demander;
    private String siteId;
    private String siteName;
    /**
     * Boxed, so an unset time stays null. This field and the two Integer fields go through
     * writeValue and readValue, so null survives the parcel round trip.
     */
    private Long signTime;
    private Integer mixtureType;
    /**
     * Kept as text, so this class does no number parsing or rounding. Whatever string is set is
     * what gets parcelled.
     */
    private String amount;
    private String saleId;
    private String saleNames;
    private String enclosure;
    private String remark;
    /**
     * Stored and parcelled as one opaque string. This class never splits it into the records that
     * the comment above describes.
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
     * Returns 0 because only strings and boxed numbers are written, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed order that the Parcel constructor must read back exactly.
     * Adding, removing or swapping one write without the matching read shifts every later value.
     * settType goes after mixtureType although it is declared first, and the reader follows this
     * write order. The superclass is not called, so nothing set through RequestBody, the sign
     * included, is written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pactName);
        dest.writeString(this.demanderId);
        dest.writeString(this.demander);
        dest.writeString(this.siteId);
        dest.writeString(this.siteName);
        // A primitive writeLong or writeInt would unbox and throw on null, while writeValue tags
        // the type and accepts null.
        dest.writeValue(this.signTime);
        dest.writeValue(this.mixtureType);
        dest.writeValue(this.settType);
        dest.writeString(this.amount);
        dest.writeString(this.saleId);
        dest.writeString(this.saleNames);
        dest.writeString(this.enclosure);
        dest.writeString(this.remark);
        dest.writeString(this.goodsData);
    }

    /**
     * Used by build(). Every field starts null and no sign is set.
     */
    public AddCompactDto() {

    }


    /**
     * Reads in exactly the order writeToParcel writes, so a parcel from this class comes back
     * field for field.
     */
    protected AddCompactDto(Parcel in) {
        this.pactName = in.readString();
        this.demanderId = in.readString();
        this.demander = in.readString();
        this.siteId = in.readString();
        this.siteName = in.readString();
        // readValue returns Object, hence the casts. The class loader lets the parcel resolve the
        // boxed type, and a written null reads back as null.
        this.signTime = (Long) in.readValue(Long.class.getClassLoader());
        this.mixtureType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.settType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.amount = in.readString();
        this.saleId = in.readString();
        this.saleNames = in.readString();
        this.enclosure = in.readString();
        this.remark = in.readString();
        this.goodsData = in.readString();
    }

    /**
     * Android finds this public static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<AddCompactDto> CREATOR = new Parcelable.Creator<AddCompactDto>() {
        @Override
        public AddCompactDto createFromParcel(Parcel source) {
            return new AddCompactDto(source);
        }

        // Returns an array of nulls of the requested size for the framework to fill.
        @Override
        public AddCompactDto[] newArray(int size) {
            return new AddCompactDto[size];
        }
    };

    /**
     * Keeps values in its own fields and only creates an AddCompactDto inside build(). build()
     * does not reset those fields, so one builder can produce several instances with the same
     * values. Any field never passed to a with method stays null in the result.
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
         * Private, so anAddCompactDto() is the only way to obtain a builder.
         */
        private AddCompactDtoBuilder() {
        }

        public static AddCompactDtoBuilder anAddCompactDto() {
            return new AddCompactDtoBuilder();
        }

        /**
         * Each with method stores its argument, null included, and returns this builder so calls
         * chain. For example, anAddCompactDto().withPactName("A").withSettType(1).build() yields
         * an object with those two fields set and the other twelve null.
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

        public AddCompactDto build() {
            AddCompactDto addCompactDto = new AddCompactDto();
            addCompactDto.setPactName(pactName);
            addCompactDto.setDemanderId(demanderId);
            addCompactDto.setDemander(demander);
            addCompactDto.setSiteId(siteId);
            addCompactDto.setSiteName(siteName);
            addCompactDto.setSignTime(signTime);
            addCompactDto.setMixtureType(mixtureType);
            addCompactDto.setSettType(settType);
            addCompactDto.setAmount(amount);
            addCompactDto.setSaleId(saleId);
            addCompactDto.setSaleNames(saleNames);
            addCompactDto.setEnclosure(enclosure);
            addCompactDto.setRemark(remark);
            addCompactDto.setGoodsData(goodsData);
            // Runs after all fourteen setters, so getParameterSign receives the fully filled
            // object. It can be called unqualified here because this builder is nested in
            // AddCompactDto, which inherits it. Changing a field later through a setter does not
            // recompute the stored sign.
            addCompactDto.setSign(getParameterSign(addCompactDto));
            return addCompactDto;
        }
    }
}
