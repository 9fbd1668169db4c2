/*
 * Holds a contract creation request: header values such as name, site, sign time, mixture and
 * settlement types, amount, sale id and remark, plus a list of goods lines. Each line is an
 * AddContactProDto with weight, per-ton price, contract price and deviation. All of these are
 * strings. The builder gathers the values, copies them onto a new body and computes the sign last.
 */
package com.teldevex.model.oem.body.contact;

import com.teldevex.model.oem.body.RequestBody;

import java.util.List;

public class AddContactBody extends RequestBody {

    private String pactName;
    private String siteId;
    private String signTime;

    private String mixtureType;
    private String settType;
    private String amount;

    private String saleId;
    private String remark;
    /**
     * The list is stored by reference, first in the builder and then in the body. Adding or
     * removing lines after build changes the body's content without updating its sign. A null list
     * stays null.
     */
    private List<AddContactProDto> goodsData;

    /**
     * This is a non-static inner class, so creating a line needs an enclosing AddContactBody
     * instance, written as body.new AddContactProDto(). Every field is a string, so nothing here
     * checks that weight times price matches pactPrices.
     */
    public class AddContactProDto {
        private String goodsId;

        private String weight;

        private String pricePerTon;

        private String pactPrices;

        private String deviation;

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getPricePerTon() {
            return pricePerTon;
        }

        public void setPricePerTon(String pricePerTon) {
            this.pricePerTon = pricePerTon;
        }

        public String getPactPrices() {
            return pactPrices;
        }

        public void setPactPrices(String pactPrices) {
            this.pactPrices = pactPrices;
        }

        public String getDeviation() {
            return deviation;
        }

        public void setDeviation(String deviation) {
            this.deviation = deviation;
        }
    }

    public String getPactName() {
        return pactName;
    }

    public void setPactName(String pactName) {
        this.pactName = pactName;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getSignTime() {
        return signTime;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public String getMixtureType() {
        return mixtureType;
    }

    public void setMixtureType(String mixtureType) {
        this.mixtureType = mixtureType;
    }

    public String getSettType() {
        return settType;
    }

    public void setSettType(String settType) {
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<AddContactProDto> getGoodsData() {
        return goodsData;
    }

    public void setGoodsData(List<AddContactProDto> goodsData) {
        this.goodsData = goodsData;
    }

    public static class AddContactBodyBuilder {
        private String pactName;
        private String siteId;
        private String signTime;
        private String mixtureType;
        private String settType;
        private String amount;
        private String saleId;
        private String remark;
        private List<AddContactProDto> goodsData;

        /**
         * The private constructor makes anAddContactBody the only entry point.
         */
        private AddContactBodyBuilder() {
        }

        public static AddContactBodyBuilder anAddContactBody() {
            return new AddContactBodyBuilder();
        }

        public AddContactBodyBuilder withPactName(String pactName) {
            this.pactName = pactName;
            return this;
        }

        public AddContactBodyBuilder withSiteId(String siteId) {
            this.siteId = siteId;
            return this;
        }

        public AddContactBodyBuilder withSignTime(String signTime) {
            this.signTime = signTime;
            return this;
        }

        public AddContactBodyBuilder withMixtureType(String mixtureType) {
            this.mixtureType = mixtureType;
            return this;
        }

        public AddContactBodyBuilder withSettType(String settType) {
            this.settType = settType;
            return this;
        }

        public AddContactBodyBuilder withAmount(String amount) {
            this.amount = amount;
            return this;
        }

        public AddContactBodyBuilder withSaleId(String saleId) {
            this.saleId = saleId;
            return this;
        }

        public AddContactBodyBuilder withRemark(String remark) {
            this.remark = remark;
            return this;
        }

        /**
         * The caller's list object itself is kept, not a copy, so later changes to it show up in
         * the built body.
         */
        public AddContactBodyBuilder withGoodsData(List<AddContactProDto> goodsData) {
            this.goodsData = goodsData;
            return this;
        }

        /**
         * The header fields and the goods list are set before setSign, so the sign is computed
         * from the full body, lines included. Unset fields stay null.
         */
        public AddContactBody build() {
            AddContactBody addContactBody = new AddContactBody();
            addContactBody.setPactName(pactName);
            addContactBody.setSiteId(siteId);
            addContactBody.setSignTime(signTime);
            addContactBody.setMixtureType(mixtureType);
            addContactBody.setSettType(settType);
            addContactBody.setAmount(amount);
            addContactBody.setSaleId(saleId);
            addContactBody.setRemark(remark);
            addContactBody.setGoodsData(goodsData);
            addContactBody.setSign(getParameterSign(addContactBody));
            return addContactBody;
        }
    }
}
