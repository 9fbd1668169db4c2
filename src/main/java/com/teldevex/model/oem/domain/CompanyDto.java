/*
 * Holds a company's registration and banking details and is Serializable. Several getters turn
 * missing data into the placeholder "暂无": getName, getRegCapital and getLegalPerson do so when
 * Strings.isBlank reports the field blank, and getRegTime does so when regTime is 0. Any other
 * regTime is formatted as a date through Dates.yMd. The remaining accessors only read or write
 * fields, and no state is shared between instances.
 */
package com.teldevex.model.oem.domain;

import com.ray.common.lang.Strings;
import com.ray.common.util.Dates;

import java.io.Serializable;
import java.util.Date;

/**
 * 公司信息访问Dto
 */
public class CompanyDto implements Serializable {

    private String oid; // id
    private String name; // 名称
    /**
     * Public, unlike every other field, so it can be assigned without the setter. It is read as
     * milliseconds for new Date(regTime), and getRegTime treats 0 as no value.
     */
    public long regTime; // 注册时间
    private String regCapital;// 注册资金
    private String legalPerson; // 法人
    private String previewUrl; // 封面
    private String responName; // 负责人
    private String responPhone; // 负责人电话
    private String creditCode;  // 信用代码
    private String depositBank; // 开户银行
    private String cardNumber;  // 银行卡号
    private String createTime;
    private String oemId;
    private String status;
    /**
     * A boolean that defaults to false; its getter is isCheck() and its setter is
     * setCheck(boolean).
     */
    private boolean isCheck;

    public boolean isCheck() {
        return isCheck;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public String getDepositBank() {
        return depositBank;
    }

    public void setDepositBank(String depositBank) {
        this.depositBank = depositBank;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getOemId() {
        return oemId;
    }

    public void setOemId(String oemId) {
        this.oemId = oemId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getName() {
        if (Strings.isBlank(name)) {
            return "暂无";
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns a formatted string, not the stored long. Example: regTime 0 gives "暂无"; any other
     * value, negative ones included, is wrapped in a java.util.Date and passed to Dates.yMd.
     */
    public String getRegTime() {
        if (regTime == 0) {
            return "暂无";
        }
        return Dates.yMd(new Date(regTime));
    }

    public void setRegTime(long regTime) {
        this.regTime = regTime;
    }

    public String getRegCapital() {
        if (Strings.isBlank(regCapital)) {
            return "暂无";
        }
        return regCapital;
    }

    public void setRegCapital(String regCapital) {
        this.regCapital = regCapital;
    }

    public String getLegalPerson() {
        if (Strings.isBlank(legalPerson)) {
            return "暂无";
        }
        return legalPerson;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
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

    public  void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * Prints the raw fields, so a blank name shows as stored rather than "暂无", and regTime appears
     * as its number, not as a date.
     */
    @Override
    public String toString() {
        return "CompanyDto{" +
                "oid='" + oid + '\'' +
                ", name='" + name + '\'' +
                ", regTime=" + regTime +
                ", regCapital='" + regCapital + '\'' +
                ", legalPerson='" + legalPerson + '\'' +
                ", previewUrl='" + previewUrl + '\'' +
                ", responName='" + responName + '\'' +
                ", responPhone='" + responPhone + '\'' +
                ", creditCode='" + creditCode + '\'' +
                ", depositBank='" + depositBank + '\'' +
                ", cardNumber='" + cardNumber + '\'' +
                ", createTime='" + createTime + '\'' +
                ", oemId='" + oemId + '\'' +
                ", status='" + status + '\'' +
                ", isCheck=" + isCheck +
                '}';
    }
}
