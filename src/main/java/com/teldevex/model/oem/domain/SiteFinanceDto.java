/*
 * Carries one site's finance view as a serializable bean: site identity and state, a
 * settlement-mode code, contacts, location, and money figures. Coordinates and most money figures
 * are kept as strings exactly as received, and only amount is a double. Read-only helper getters
 * turn the state and settlement codes into display text, or join a contact's name and phone. They
 * read the fields at call time, so they reflect whatever the setters last stored.
 */
package com.teldevex.model.oem.domain;

import java.io.Serializable;

public class SiteFinanceDto implements Serializable{

    private String oid;
    private  String  siteId;
    private String  siteName;
    /**
     * Kept as text; getSiteStateStr maps the known codes to labels.
     */
    private String  siteState;
    /**
     * Settlement-mode code that getCurrentMentStr turns into a label.
     */
    private String  currentMent;

    private String  responName;
    private String  responPhone;
    private String  receivingOneName;
    private String  receivingOnePhone;
    private String  receivingTwoName;
    private String  receivingTwoPhone;

    /**
     * Longitude and latitude are strings here and are never parsed in this class.
     */
    private String lng;
    private String  lat;
    private String defAddress;
    private String province;
    private String city;


    /**
     * Arrears, credit line and credit remaining are kept as strings, so a caller must parse them
     * before doing any arithmetic.
     */
    private String  arrears_sum;
    private String creditLine;
    private String  creditSurplus;
    private String previewUrl;
    private String  companyName;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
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

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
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

    public String getRunAccount() {
        return runAccount;
    }

    public void setRunAccount(String runAccount) {
        this.runAccount = runAccount;
    }

    private String runAccount;


    private String totalRepayment;

    public String getTotalRepayment() {
        return totalRepayment;
    }

    public void setTotalRepayment(String totalRepayment) {
        this.totalRepayment = totalRepayment;
    }

    public String getArrears_sum() {
        return arrears_sum;
    }

    public void setArrears_sum(String arrears_sum) {
        this.arrears_sum = arrears_sum;
    }

    public String getCreditLine() {
        return creditLine;
    }

    public void setCreditLine(String creditLine) {
        this.creditLine = creditLine;
    }

    public String getCreditSurplus() {
        return creditSurplus;
    }

    public void setCreditSurplus(String creditSurplus) {
        this.creditSurplus = creditSurplus;
    }

    private String contractUrl;

    public String getContractUrl() {
        return contractUrl;
    }

    public void setContractUrl(String contractUrl) {
        this.contractUrl = contractUrl;
    }

    /**
     * The only constructor. Instances start with null strings and a 0.0 amount, and are filled in
     * through setters.
     */
    public SiteFinanceDto() {

    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    /**
     * Checks codes 0 to 3 in turn: 0 gives 已删除, 1 gives 正常在供, 2 gives 已停供, 3 gives 已结束. Any other
     * value, such as "5", is returned unchanged, and a null state returns null.
     */
    public String getSiteStateStr(){
        if ("0".equals(siteState)){
            return "已删除";
        }else if ("1".equals(siteState)){
            return "正常在供";

        }else if ("2".equals(siteState)){
            return "已停供";

        }else if ("3".equals(siteState)){
            return "已结束";

        }else {
            return  siteState;
        }
    }

    public String getSiteState() {
        return siteState;
    }

    public void setSiteState(String siteState) {
        this.siteState = siteState;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getCurrentMent() {
        return currentMent;
    }

    public void setCurrentMent(String currentMent) {
        this.currentMent = currentMent;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    /**
     * The only numeric money figure; it is 0.0 until set.
     */
    private double amount;

    /**
     * Only "0" (预付款) and "1" (账期) are matched. Every other value, including null or an empty
     * string, falls through to 代理商垫资, so an unset mode displays as that third option.
     */
    public String getCurrentMentStr(){
        if ("0".equals(currentMent)){
            return "预付款";
        }else if ("1".equals(currentMent)){
            return "账期";

        }else {
            return  "代理商垫资";
        }
    }


    /**
     * Joins the first receiver's name and phone with a comma, so "A" and "123" give "A,123". Java
     * string concatenation writes a null part as the text null, giving "null,123" when the name is
     * unset.
     */
    public String getReceiveStr() {
        return receivingOneName+","+receivingOnePhone;
    }

    /**
     * Uses the same comma join for the responsible person's name and phone, with the same handling
     * of null parts.
     */
    public String getResponStr() {
        return responName+","+responPhone;
    }
}
