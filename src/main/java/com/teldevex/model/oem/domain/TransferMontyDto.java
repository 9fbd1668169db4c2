/*
 * Holds one payment transfer record and adds display helpers over its coded fields. getBillTypeStr
 * turns the currentMent code into a bill-type label, getStateStr turns the state code into a
 * bracketed status, and getPayingAccount substitutes a placeholder for a blank account. All
 * mapping happens on read; the setters store values unchanged.
 */
package com.teldevex.model.oem.domain;

import com.ray.common.lang.Strings;

public class TransferMontyDto {
    //账单id
    private String oid;
    //账单号
    private String moneyOrderNo;
    //账户场地
    private String siteName;
    //账单类型 0：预付款充值，1：账期还款
    private String currentMent;
    //金额
    private double amount;
    //划款账号
    private String payingAccount;
    //划款凭证
    private String payingVoucher;
    //划款时间
    private long time;
    //代理商垫资的type为2
    private String type;
    //付款凭证状态:0=待确认,1=已确认
    private String state;

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getMoneyOrderNo() {
        return moneyOrderNo;
    }

    public void setMoneyOrderNo(String moneyOrderNo) {
        this.moneyOrderNo = moneyOrderNo;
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

    public String getPayingAccount() {
        // A blank account reads back as "暂无", so in that case getPayingAccount does not return
        // what setPayingAccount stored.
        if (Strings.isBlank(payingAccount)) {
            return "暂无";
        }
        return payingAccount;
    }

    public void setPayingAccount(String payingAccount) {
        this.payingAccount = payingAccount;
    }

    public String getPayingVoucher() {
        return payingVoucher;
    }

    public void setPayingVoucher(String payingVoucher) {
        this.payingVoucher = payingVoucher;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Reads only currentMent: "0" gives 预付款充值, "1" gives 账期还款, and any other value, null included,
     * falls through to 代理商垫资. The type field is not consulted.
     */
    public String getBillTypeStr() {
        if ("0".equals(currentMent)) {
            return "预付款充值";
        } else if ("1".equals(currentMent)) {
            return "账期还款";
        }
        return "代理商垫资";
    }

    /**
     * "0" and "1" map to bracketed labels; any other state is returned as is, so a null state
     * yields null.
     */
    public String getStateStr() {
        if ("0".equals(state)) {
            return "(待确认)";
        } else if ("1".equals(state)) {
            return "(已确认)";
        }
        return state;
    }
}
