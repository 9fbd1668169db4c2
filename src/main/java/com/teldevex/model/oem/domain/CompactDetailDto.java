/*
 * Holds one contract's details as plain fields: site, supplier and demander identifiers and names,
 * sign time, mixture and settlement codes, sales person, contact and receiving details,
 * coordinates and address parts, approval and contract state, tonnage and a list of goods. Most
 * accessors only read or write their field. getSupplier, getDemander and getRemark return the
 * placeholder "暂无" in place of an empty or blank value. That substitution happens only on read, so
 * the stored field keeps what was set and toString still shows the raw value. No state is shared
 * between instances, and no call order is required beyond setting a field before reading it.
 */
package com.teldevex.model.oem.domain;

import android.text.TextUtils;

import com.ray.common.lang.Strings;

import java.util.List;

public class CompactDetailDto {

    /**
     * The primitive int fields oid, siteId, supplierId, demanderId, mixtureType, settType, oemId
     * and sourceType default to 0 when never set, so a stored 0 cannot be told apart from a
     * missing value.
     */
    private int oid;
    private int siteId;
    private String siteName;
    private String pactName;
    private int supplierId;
    private int demanderId;
    private String supplier;
    private String demander;
    private String signTime;
    private int mixtureType;
    private int settType;
    private String enclosure;
    private String remark;
    private int oemId;
    /**
     * getGoods returns this same list reference and setGoods stores the caller's reference, so
     * changes made to the list through either side are seen by both.
     */
    private List<AddCompactProductDto> goods;

    private String saleId;
    private String saleName;
    private int sourceType;

    private String agentName;   // 运单分界
    private String responName;  // 负责人
    private String responPhone; // 负责人电话
    private String receivingOneName;    // 接货地点1
    private String receivingOnePhone;
    private String receivingTwoName;
    private String receivingTwoPhone;
    /**
     * longitude and latitude are boxed Doubles, so a missing coordinate stays null; unboxing one
     * into a double while it is null throws NullPointerException.
     */
    private Double longitude;   // 经度
    private Double latitude;
    private String defAddress;  // 省市链
    private String province;
    private String city;

    private String companyName; // 公司名称
    private String previewUrl;
    private String addressName; // 拼接地址

    /**
     * status, attribute and condition are boxed Integers, so null means not set rather than one of
     * the codes listed in these comments.
     */
    private Integer status;     // 审核状态(ViewDict.OrderState.C=撤回;1=待提交;2=驳回;3=待审批;4=已通过)
    private Integer attribute;  // 订单属性(ViewDict.PurchOrderAttr.X=销售,G=采购,Y=一体)
    private Integer condition;  // 合同状态(ViewDict.PurchOrderStatus.W=未履约;L=履约中;Y=已完成)
    /**
     * amount and createTime are boxed too and can be null, unlike the int fields above that fall
     * back to 0.
     */
    private Double amount;      // 吨数
    private Long createTime;    // 提交时间
    private String pactNum;     // 合同编号

    public String getPactNum() {
        return pactNum;
    }

    public void setPactNum(String pactNum) {
        this.pactNum = pactNum;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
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

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public String getDefAddress() {
        return defAddress;
    }

    public void setDefAddress(String defAddress) {
        this.defAddress = defAddress;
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

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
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

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getAttribute() {
        return attribute;
    }

    public void setAttribute(Integer attribute) {
        this.attribute = attribute;
    }

    public Integer getCondition() {
        return condition;
    }

    public void setCondition(Integer condition) {
        this.condition = condition;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public int getOid() {
        return oid;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setOid(int oid) {
        this.oid = oid;
    }

    public int getSiteId() {
        return siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getPactName() {
        return pactName;
    }

    public void setPactName(String pactName) {
        this.pactName = pactName;
    }

    public int getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(int supplierId) {
        this.supplierId = supplierId;
    }

    public int getDemanderId() {
        return demanderId;
    }

    public void setDemanderId(int demanderId) {
        this.demanderId = demanderId;
    }

    /**
     * TextUtils.isEmpty is true for null or a length-0 string, and either case returns "暂无"; a
     * whitespace-only name is not empty and is returned unchanged. Example: supplier null gives
     * "暂无", and supplier "A" gives "A".
     */
    public String getSupplier() {
        if (TextUtils.isEmpty(supplier)) {
            return "暂无";
        } else {
            return supplier;
        }
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    /**
     * Same rule as getSupplier, applied to demander: null or "" becomes "暂无", and anything else,
     * including spaces, is returned as stored.
     */
    public String getDemander() {
        if (TextUtils.isEmpty(demander)) {
            return "暂无";
        }
        return demander;
    }

    public void setDemander(String demander) {
        this.demander = demander;
    }

    public String getSignTime() {
        return signTime;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public int getMixtureType() {
        return mixtureType;
    }

    public void setMixtureType(int mixtureType) {
        this.mixtureType = mixtureType;
    }

    public int getSettType() {
        return settType;
    }

    public void setSettType(int settType) {
        this.settType = settType;
    }

    public String getEnclosure() {
        return enclosure;
    }

    public void setEnclosure(String enclosure) {
        this.enclosure = enclosure;
    }

    /**
     * Unlike getSupplier and getDemander, this uses Strings.isBlank rather than TextUtils.isEmpty,
     * so which inputs turn into "暂无" follows that method's idea of blank.
     */
    public String getRemark() {
        if (Strings.isBlank(remark)) {
            return "暂无";
        } else {
            return remark;
        }
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSaleId() {
        return saleId;
    }

    public void setSaleId(String saleId) {
        this.saleId = saleId;
    }

    public String getSaleName() {
        return saleName;
    }

    public void setSaleName(String saleName) {
        this.saleName = saleName;
    }

    public int getOemId() {
        return oemId;
    }

    public void setOemId(int oemId) {
        this.oemId = oemId;
    }

    /**
     * Returns the stored reference itself, which may be null if setGoods was never called.
     */
    public List<AddCompactProductDto> getGoods() {
        return goods;
    }

    public void setGoods(List<AddCompactProductDto> goods) {
        this.goods = goods;
    }

    /**
     * Concatenates the raw fields, not the getters, so an unset supplier, demander or remark
     * prints as null instead of "暂无". Only the fields named here appear; sourceType, the contact,
     * location and address fields, status, attribute, condition, amount, createTime and pactNum
     * are not printed.
     */
    @Override
    public String toString() {
        return "CompactDetailDto{" +
                "oid=" + oid +
                ", siteId=" + siteId +
                ", siteName='" + siteName + '\'' +
                ", pactName='" + pactName + '\'' +
                ", supplierId=" + supplierId +
                ", demanderId=" + demanderId +
                ", supplier='" + supplier + '\'' +
                ", demander='" + demander + '\'' +
                ", signTime='" + signTime + '\'' +
                ", mixtureType=" + mixtureType +
                ", settType=" + settType +
                ", enclosure='" + enclosure + '\'' +
                ", remark='" + remark + '\'' +
                ", saleId='" + saleId + '\'' +
                ", saleName='" + saleName + '\'' +
                ", oemId=" + oemId +
                ", goods=" + goods +
                '}';
    }
}
