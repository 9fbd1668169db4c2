/*
 * Gathers a supplier's profile into one signed request body: id, login credentials, company and
 * contact details, tax type, invoice flag and material ids. Callers fill an EditSupplyBodyBuilder,
 * obtained only through anEditSupplyBody, whose with methods store values. Two of them translate
 * display labels into codes: a tax-type label becomes an int, and an invoice answer becomes "1" or
 * "0". build copies every builder field onto a fresh body and computes the sign last from that
 * populated body. No field is validated, so anything not supplied reaches the body as null, or as
 * 0 for taxType.
 */
package com.teldevex.model.oem.body.supply;

import com.teldevex.model.oem.body.RequestBody;

/**
 * 新增和修改的时候要用到
 */
public class EditSupplyBody extends RequestBody {
    private String materialIds;

    public String getMaterialIds() {
        return materialIds;
    }

    public void setMaterialIds(String materialIds) {
        this.materialIds = materialIds;
    }

    public String getInvoice() {
        return invoice;
    }

    public void setInvoice(String invoice) {
        this.invoice = invoice;
    }

    /**
     * Holds "1" or "0" when set through the builder's withInvoice, or null if withInvoice was
     * never called.
     */
    private String invoice;

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    private String oid;
    private String username;
    private String password;
    private String name;

    public String getOemId() {
        return oemId;
    }

    public void setOemId(String oemId) {
        this.oemId = oemId;
    }

    private String oemId;
    private String scaleId;
    private String legalPerson;
    private String regFunds;
    private String responName;
    private String responPhone;
    private String mainBusiness;
    private String goodsNum;
    /**
     * The only numeric field; the builder leaves it at 0 unless withTaxType runs, which sets 1, 2
     * or 3.
     */
    private int taxType;
    private String cover;
    private String describe;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getScaleId() {
        return scaleId;
    }

    public void setScaleId(String scaleId) {
        this.scaleId = scaleId;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public String getRegFunds() {
        return regFunds;
    }

    public void setRegFunds(String regFunds) {
        this.regFunds = regFunds;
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

    public String getMainBusiness() {
        return mainBusiness;
    }

    public void setMainBusiness(String mainBusiness) {
        this.mainBusiness = mainBusiness;
    }

    public String getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }

    public int getTaxType() {
        return taxType;
    }

    public void setTaxType(int taxType) {
        this.taxType = taxType;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    /**
     * A mutable staging area that mirrors the body's fields. Each with method overwrites its field
     * and returns the same builder so calls chain. One builder can call build more than once, and
     * each call creates a new body.
     */
    public static final class EditSupplyBodyBuilder {
        private String oid;
        private String username;
        private String password;
        private String name;
        private String oemId;
        private String scaleId;
        private String legalPerson;
        private String regFunds;
        private String responName;
        private String responPhone;
        private String mainBusiness;
        private String goodsNum;
        private int taxType;
        private String cover;
        private String describe;
        private String invoice;
        private String materialIds;

        private EditSupplyBodyBuilder() {
        }

        /**
         * The sole entry point, since the constructor is private.
         */
        public static EditSupplyBodyBuilder anEditSupplyBody() {
            return new EditSupplyBodyBuilder();
        }

        public EditSupplyBodyBuilder withOid(String oid) {
            this.oid = oid;
            return this;
        }

        public EditSupplyBodyBuilder withUsername(String username) {
            this.username = username;
            return this;
        }

        public EditSupplyBodyBuilder withPassword(String password) {
            this.password = password;
            return this;
        }

        public EditSupplyBodyBuilder withName(String name) {
            this.name = name;
            return this;
        }

        public EditSupplyBodyBuilder withOemId(String oemId) {
            this.oemId = oemId;
            return this;
        }

        public EditSupplyBodyBuilder withScaleId(String scaleId) {
            this.scaleId = scaleId;
            return this;
        }

        public EditSupplyBodyBuilder withLegalPerson(String legalPerson) {
            this.legalPerson = legalPerson;
            return this;
        }

        public EditSupplyBodyBuilder withRegFunds(String regFunds) {
            this.regFunds = regFunds;
            return this;
        }

        public EditSupplyBodyBuilder withResponName(String responName) {
            this.responName = responName;
            return this;
        }

        public EditSupplyBodyBuilder withResponPhone(String responPhone) {
            this.responPhone = responPhone;
            return this;
        }

        public EditSupplyBodyBuilder withMainBusiness(String mainBusiness) {
            this.mainBusiness = mainBusiness;
            return this;
        }

        public EditSupplyBodyBuilder withMaterialIds(String materialIds) {
            this.materialIds = materialIds;
            return this;
        }

        public EditSupplyBodyBuilder withGoodsNum(String goodsNum) {
            this.goodsNum = goodsNum;
            return this;
        }

        /**
         * Maps a label to a code by exact equals comparison: "自然人" gives 1, "个体工商户" gives 2, and
         * any other text falls through to 3. That includes null or a label with extra spaces. For
         * example, withTaxType("自然人") stores 1, and calling this method always replaces the
         * default 0.
         */
        public EditSupplyBodyBuilder withTaxType(String taxType) {
            // The literal is the receiver of equals, so a null taxType compares false instead of
            // throwing.
            if ("自然人".equals(taxType)) {
                this.taxType = 1;
            } else if ("个体工商户".equals(taxType)) {
                this.taxType = 2;
            } else {
                this.taxType = 3;
            }
            return this;
        }

        public EditSupplyBodyBuilder withCover(String cover) {
            this.cover = cover;
            return this;
        }

        public EditSupplyBodyBuilder withDescribe(String describe) {
            this.describe = describe;
            return this;
        }

        public EditSupplyBodyBuilder withInvoice(String invoice) {
            // Only the exact text "是" yields "1"; anything else, null included, yields "0". Once
            // this method is called, invoice is never null.
            this.invoice = "是".equals(invoice) ? "1" : "0";
            return this;

        }

        /**
         * Copies all seventeen builder fields onto a new body. Adding a field means adding its
         * setter call here, before the sign line.
         */
        public EditSupplyBody build() {
            EditSupplyBody editSupplyBody = new EditSupplyBody();
            editSupplyBody.setOid(oid);
            editSupplyBody.setUsername(username);
            editSupplyBody.setPassword(password);
            editSupplyBody.setName(name);
            editSupplyBody.setOemId(oemId);
            editSupplyBody.setScaleId(scaleId);
            editSupplyBody.setLegalPerson(legalPerson);
            editSupplyBody.setRegFunds(regFunds);
            editSupplyBody.setResponName(responName);
            editSupplyBody.setResponPhone(responPhone);
            editSupplyBody.setMainBusiness(mainBusiness);
            editSupplyBody.setGoodsNum(goodsNum);
            editSupplyBody.setTaxType(taxType);
            editSupplyBody.setCover(cover);
            editSupplyBody.setDescribe(describe);
            editSupplyBody.setInvoice(invoice);
            editSupplyBody.setMaterialIds(materialIds);
            // The sign must stay after every setter, because getParameterSign receives the body
            // and any field set afterward would not be part of the state it saw.
            editSupplyBody.setSign(getParameterSign(editSupplyBody));
            return editSupplyBody;
        }
    }
}
