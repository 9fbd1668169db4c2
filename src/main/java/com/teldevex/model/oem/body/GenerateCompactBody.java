/*
 * Assembles a contract-generation request: plan id, signing time, contract and settlement types,
 * amount, salesperson id, attachment, remark, goods data as JSON text, and the contract number. A
 * nested builder collects the ten values, and build() copies each one as given onto a new body,
 * then signs it. build() passes nulls and unlisted type codes through unchanged, so meeting the
 * required-field and allowed-code rules in the field notes is up to the caller.
 */
package com.teldevex.model.oem.body;

public class GenerateCompactBody extends RequestBody {
    /**
     * oid : String: cRM所有方案ID，不允许为空
     * signTime : Long: 时间戳，不允许为空，签约时间
     * mixtureType : Integer: 合同类型：1标准2搅拌3运输4租赁，不允许为空
     * settType : Integer: 结算类型1框架2单次，不允许为空
     * amount : String: 合同金额（元），不允许为空
     * saleId : String: 不允许为空，需求信息里的销售员ID
     * enclosure : String: 合同附件，不允许为空
     * remark : String: 备注，允许为空
     * goodsData : String: 商品信息json格式，不允许为空
     * pactNum : String: 不允许为空，合同编号
     */

    private String oid;//cRM所有方案ID，不允许为空
    /**
     * A boxed Long; this code does not fix whether the timestamp is in seconds or milliseconds.
     */
    private Long signTime;//时间戳，不允许为空，签约时间
    /**
     * mixtureType and settType are boxed Integers, so an unset type reaches the body as null
     * rather than 0.
     */
    private Integer mixtureType;//合同类型：1标准2搅拌3运输4租赁，不允许为空
    private Integer settType;//结算类型1框架2单次，不允许为空
    /**
     * A string, so the amount's decimal formatting reaches the request exactly as the caller wrote
     * it.
     */
    private String amount;//合同金额（元），不允许为空
    private String saleId;//不允许为空，需求信息里的销售员ID
    private String enclosure;//合同附件，不允许为空
    private String remark;//备注，允许为空
    /**
     * Expected to already be JSON text; this class neither builds nor parses it.
     */
    private String goodsData;//商品信息json格式，不允许为空
    private String pactNum;//不允许为空，合同编号

    public String getPactNum(){
        return pactNum;
    }

    public void setPactNum(String pactNum){
        this.pactNum = pactNum;
    }

    public String getOid(){
        return oid;
    }

    public void setOid(String oid){
        this.oid = oid;
    }

    public Long getSignTime(){
        return signTime;
    }

    public void setSignTime(Long signTime){
        this.signTime = signTime;
    }

    public Integer getMixtureType(){
        return mixtureType;
    }

    public void setMixtureType(Integer mixtureType){
        this.mixtureType = mixtureType;
    }

    public Integer getSettType(){
        return settType;
    }

    public void setSettType(Integer settType){
        this.settType = settType;
    }

    public String getAmount(){
        return amount;
    }

    public void setAmount(String amount){
        this.amount = amount;
    }

    public String getSaleId(){
        return saleId;
    }

    public void setSaleId(String saleId){
        this.saleId = saleId;
    }

    public String getEnclosure(){
        return enclosure;
    }

    public void setEnclosure(String enclosure){
        this.enclosure = enclosure;
    }

    public String getRemark(){
        return remark;
    }

    public void setRemark(String remark){
        this.remark = remark;
    }

    public String getGoodsData(){
        return goodsData;
    }

    public void setGoodsData(String goodsData){
        this.goodsData = goodsData;
    }


    /**
     * Its fields match the body's ten fields one to one. Unlike some sibling builders, it takes no
     * token or timeStamp input.
     */
    public final static class GenerateCompactBodyBuilder {
        private String oid;
        private Long signTime;
        private Integer mixtureType;
        private Integer settType;
        private String amount;
        private String saleId;
        private String enclosure;
        private String remark;
        private String goodsData;
        private String pactNum;

        private GenerateCompactBodyBuilder() {
        }

        public static GenerateCompactBodyBuilder aGenerateCompactBody() {
            return new GenerateCompactBodyBuilder();
        }

        public GenerateCompactBodyBuilder withOid(String oid) {
            this.oid = oid;
            return this;
        }

        /**
         * Takes a boxed Long, so passing null leaves signTime unset on the body.
         */
        public GenerateCompactBodyBuilder withSignTime(Long signTime) {
            this.signTime = signTime;
            return this;
        }

        public GenerateCompactBodyBuilder withMixtureType(Integer mixtureType) {
            this.mixtureType = mixtureType;
            return this;
        }

        public GenerateCompactBodyBuilder withSettType(Integer settType) {
            this.settType = settType;
            return this;
        }

        public GenerateCompactBodyBuilder withAmount(String amount) {
            this.amount = amount;
            return this;
        }

        public GenerateCompactBodyBuilder withSaleId(String saleId) {
            this.saleId = saleId;
            return this;
        }

        public GenerateCompactBodyBuilder withEnclosure(String enclosure) {
            this.enclosure = enclosure;
            return this;
        }

        public GenerateCompactBodyBuilder withRemark(String remark) {
            this.remark = remark;
            return this;
        }

        public GenerateCompactBodyBuilder withGoodsData(String goodsData) {
            this.goodsData = goodsData;
            return this;
        }

        public GenerateCompactBodyBuilder withPactNum(String pactNum) {
            this.pactNum = pactNum;
            return this;
        }

        /**
         * Each call creates and signs a new body, so calling build() twice gives two separate
         * objects.
         */
        public GenerateCompactBody build() {
            GenerateCompactBody generateCompactBody = new GenerateCompactBody();
            generateCompactBody.setOid(oid);
            generateCompactBody.setSignTime(signTime);
            generateCompactBody.setMixtureType(mixtureType);
            generateCompactBody.setSettType(settType);
            generateCompactBody.setAmount(amount);
            generateCompactBody.setSaleId(saleId);
            generateCompactBody.setEnclosure(enclosure);
            generateCompactBody.setRemark(remark);
            generateCompactBody.setGoodsData(goodsData);
            generateCompactBody.setPactNum(pactNum);
            // Computed after pactNum, the last field, is set, so getParameterSign receives the
            // body with all ten values in place.
            generateCompactBody.setSign(getParameterSign(generateCompactBody));
            return generateCompactBody;
        }
    }
}
