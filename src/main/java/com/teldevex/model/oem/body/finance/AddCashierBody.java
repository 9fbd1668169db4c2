/*
 * Carries one cashier entry to record: its type, detail type, counterpart, voucher picture url,
 * amount, remark and bank, all as strings. AddCashierBodyBuilder is obtained through its static
 * aBannerBody and collects the values with set methods that return the builder. build copies them
 * into a new body through the body's setters and signs it last. Which of name, id and title are
 * filled is left to the caller; the body accepts any mix and leaves unset ones null.
 */
package com.teldevex.model.oem.body.finance;

import com.teldevex.model.oem.body.RequestBody;

/**
 * New cashier (income or expense) record. A site or supplier entry sends its name and id,
 * any other entry only a title.
 */
public class AddCashierBody extends RequestBody {

    /**
     * "1" income, "2" expense.
     */
    private String type;
    private String detailType;
    private String name;
    /**
     * Goes with name for a site or supplier entry, as the class rule says.
     */
    private String id;
    /**
     * Used in place of name and id for entries that are neither a site nor a supplier.
     */
    private String title;
    /**
     * Url of the uploaded voucher picture.
     */
    private String payingVoucher;
    /**
     * Held as a string, so its number format is whatever the caller writes; nothing here parses or
     * rounds it.
     */
    private String amount;
    private String remark;
    private String bank;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDetailType() {
        return detailType;
    }

    public void setDetailType(String detailType) {
        this.detailType = detailType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPayingVoucher() {
        return payingVoucher;
    }

    public void setPayingVoucher(String payingVoucher) {
        this.payingVoucher = payingVoucher;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    /**
     * Its methods are named set… but each returns the builder, so they chain. Nothing reaches an
     * AddCashierBody until build.
     */
    public static final class AddCashierBodyBuilder {
        private String type;
        private String detailType;
        private String name;
        private String id;
        private String title;
        private String payingVoucher;
        private String amount;
        private String remark;
        private String bank;

        private AddCashierBodyBuilder() {
        }

        /**
         * This is the only way to get an AddCashierBodyBuilder, since the constructor is private.
         * Each call gives a fresh builder with all fields null.
         */
        public static AddCashierBodyBuilder aBannerBody() {
            return new AddCashierBodyBuilder();
        }

        public AddCashierBodyBuilder setType(String type) {
            this.type = type;
            return this;
        }

        public AddCashierBodyBuilder setDetailType(String detailType) {
            this.detailType = detailType;
            return this;
        }

        public AddCashierBodyBuilder setName(String name) {
            this.name = name;
            return this;
        }

        public AddCashierBodyBuilder setId(String id) {
            this.id = id;
            return this;
        }

        public AddCashierBodyBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public AddCashierBodyBuilder setPayingVoucher(String payingVoucher) {
            this.payingVoucher = payingVoucher;
            return this;
        }

        public AddCashierBodyBuilder setAmount(String amount) {
            this.amount = amount;
            return this;
        }

        public AddCashierBodyBuilder setRemark(String remark) {
            this.remark = remark;
            return this;
        }

        public AddCashierBodyBuilder setBank(String bank) {
            this.bank = bank;
            return this;
        }

        /**
         * Copies all nine values, then signs. A setter call placed after setSign, or made on the
         * returned body, would not take part in the sign.
         */
        public AddCashierBody build() {
            AddCashierBody addCashierBody = new AddCashierBody();
            addCashierBody.setType(type);
            addCashierBody.setDetailType(detailType);
            addCashierBody.setName(name);
            addCashierBody.setId(id);
            addCashierBody.setTitle(title);
            addCashierBody.setPayingVoucher(payingVoucher);
            addCashierBody.setAmount(amount);
            addCashierBody.setRemark(remark);
            addCashierBody.setBank(bank);
            addCashierBody.setSign(getParameterSign(addCashierBody));
            return addCashierBody;
        }
    }
}
