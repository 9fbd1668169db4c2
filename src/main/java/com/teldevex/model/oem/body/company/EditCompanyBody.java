/*
 * Carries a company's register data for an add or an edit: name, legal person, credit code,
 * registered capital and registration date, all as strings. EditCompanyBodyBuilder collects them.
 * build copies each one into a new body before setting the sign from it, so a field changed
 * afterwards is not reflected in the sign. Unset fields stay null, and a null oid marks an add.
 */
package com.teldevex.model.oem.body.company;

import com.teldevex.model.oem.body.RequestBody;

/**
 * Adds a company (no oid) or edits one (oid set).
 */
public class EditCompanyBody extends RequestBody {

    private String oid;
    private String name;
    private String legalPerson;
    private String creditCode;
    /**
     * Sent as a string; the body does no number parsing or checking of it.
     */
    private String regCapital;
    /**
     * Registration date as epoch milliseconds in string form.
     */
    private String regTime;

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public String getRegCapital() {
        return regCapital;
    }

    public void setRegCapital(String regCapital) {
        this.regCapital = regCapital;
    }

    public String getRegTime() {
        return regTime;
    }

    public void setRegTime(String regTime) {
        this.regTime = regTime;
    }

    /**
     * Starts with every field null. Each with call returns the same builder, so calls chain in any
     * order before build.
     */
    public static final class EditCompanyBodyBuilder {
        private String oid;
        private String name;
        private String legalPerson;
        private String creditCode;
        private String regCapital;
        private String regTime;

        private EditCompanyBodyBuilder() {
        }

        public static EditCompanyBodyBuilder anEditCompanyBody() {
            return new EditCompanyBodyBuilder();
        }

        public EditCompanyBodyBuilder withOid(String oid) {
            this.oid = oid;
            return this;
        }

        public EditCompanyBodyBuilder withName(String name) {
            this.name = name;
            return this;
        }

        public EditCompanyBodyBuilder withLegalPerson(String legalPerson) {
            this.legalPerson = legalPerson;
            return this;
        }

        public EditCompanyBodyBuilder withCreditCode(String creditCode) {
            this.creditCode = creditCode;
            return this;
        }

        public EditCompanyBodyBuilder withRegCapital(String regCapital) {
            this.regCapital = regCapital;
            return this;
        }

        /**
         * Takes the epoch-millisecond string described on regTime and stores it unchanged.
         */
        public EditCompanyBodyBuilder withRegTime(String regTime) {
            this.regTime = regTime;
            return this;
        }

        /**
         * Sets all six fields, then signs. The order matters because getParameterSign receives the
         * body as it is at that moment.
         */
        public EditCompanyBody build() {
            EditCompanyBody editCompanyBody = new EditCompanyBody();
            editCompanyBody.setOid(oid);
            editCompanyBody.setName(name);
            editCompanyBody.setLegalPerson(legalPerson);
            editCompanyBody.setCreditCode(creditCode);
            editCompanyBody.setRegCapital(regCapital);
            editCompanyBody.setRegTime(regTime);
            editCompanyBody.setSign(getParameterSign(editCompanyBody));
            return editCompanyBody;
        }
    }
}
