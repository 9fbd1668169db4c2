package com.teldevex.model.oem.domain;

/**
 * Fund change record of a sales site. type is 1 prepayment, 2 credit repayment, 3 reconciliation, 4
 * mortar purchase and 5 dispatch exception fee; certificate is the payment voucher image of a
 * prepayment. createTime is epoch milliseconds.
 */
public class FundChangeDetailsDto {

    private String account;
    /**
     * Kept as the raw int 1 to 5; no label mapping lives in this class, unlike CashierDto.
     */
    private int type;
    private double amount;
    private String siteName;
    private long createTime;
    /**
     * Only a prepayment carries a voucher, so other types may leave this null.
     */
    private String certificate;

    public String getAccount() {
        return account;
    }

    public int getType() {
        return type;
    }

    public double getAmount() {
        return amount;
    }

    public String getSiteName() {
        return siteName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCertificate() {
        return certificate;
    }
}
