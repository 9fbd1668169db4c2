package com.teldevex.model.oem.domain;

/**
 * Cashier (income or expense) record, as list row and detail. The field names are the ones the add-
 * cashier body sends: type "1" income and "2" expense, detailType "1" site payment, "2" raw
 * material purchase and "3" other; name is the site or supplier, title the free subject, bank the
 * receiving bank (getDueBank). time is epoch milliseconds.
 */
public class CashierDto {

    private String oid;
    private String cashierNo;
    private String type;
    private String detailType;
    private String name;
    private String title;
    private String bank;
    private String payingVoucher;
    private String remark;
    private double amount;
    private long time;

    public String getOid() {
        return oid;
    }

    public String getCashierNo() {
        return cashierNo;
    }

    public String getType() {
        return type;
    }

    public String getDetailType() {
        return detailType;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns bank; the getter and field names differ.
     */
    public String getDueBank() {
        return bank;
    }

    public String getPayingVoucher() {
        return payingVoucher;
    }

    public String getRemark() {
        return remark;
    }

    public double getAmount() {
        return amount;
    }

    public long getTime() {
        return time;
    }

    /**
     * Label of type, as the add screen's type picker shows it; unknown types give "".
     */
    public String getTypeStr() {
        // Constant-first equals, so a null type gives "" rather than throwing.
        if ("1".equals(type)) {
            return "收入";
        }
        if ("2".equals(type)) {
            return "支出";
        }
        return "";
    }

    /**
     * Label of detailType, as the add screen's detail type picker shows it; unknown values give
     * "".
     */
    public String getStateStr() {
        // Despite the method name, this reads detailType; the class has no state field.
        if ("1".equals(detailType)) {
            return "工地付款";
        }
        if ("2".equals(detailType)) {
            return "购买原材料";
        }
        if ("3".equals(detailType)) {
            return "其他";
        }
        return "";
    }
}
