/*
 * Holds the fields of a driver add-or-update request and produces signed instances through the
 * nested builder. A caller gets a builder from anAddOrUpdateDriverBody(), chains whichever with...
 * calls apply in any order, and then calls build(). build() copies every field onto a new body and
 * only then asks RequestBody's getParameterSign for a sign, which it stores with setSign. Fields
 * never given stay null. The outer getters and setters only store and return values, so changing a
 * field after build() does not recompute the sign.
 */
package com.teldevex.model.oem.body;

/**
 * Gets setSign and the signing helper from RequestBody. An instance made with new and filled
 * through its setters gets a sign only where setSign is called, as build() does.
 */
public class AddOrUpdateDriverBody extends RequestBody {

    private String oid;
    private String headUrl;
    private String name;
    private String tel;
    private String idCard;
    /**
     * This is a boxed Integer rather than an int, so an unset sex stays null instead of defaulting
     * to 0, and build() passes it through unchanged.
     */
    private Integer sex;
    private String bank;
    private String bankNumber;
    private String license;
    private String username;
    private String password;
    private String synchro;
    private String qualificationCertificate;

    public String getSynchro() {
        return synchro;
    }

    public void setSynchro(String synchro) {
        this.synchro = synchro;
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getBankNumber() {
        return bankNumber;
    }

    public void setBankNumber(String bankNumber) {
        this.bankNumber = bankNumber;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public String getQualificationCertificate() {
        return qualificationCertificate;
    }

    public void setQualificationCertificate(String qualificationCertificate) {
        this.qualificationCertificate = qualificationCertificate;
    }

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

    /**
     * Mirrors the outer class's thirteen fields one for one. Because it is static, it keeps its
     * own copies and touches an outer body only inside build().
     */
    public static final class AddOrUpdateDriverBodyBuilder {
        private String oid;
        private String headUrl;
        private String name;
        private String tel;
        private String idCard;
        private Integer sex;
        private String bank;
        private String bankNumber;
        private String license;
        private String username;
        private String password;
        private String synchro;
        private String qualificationCertificate;

        /**
         * Private, so the static factory below is the only way to obtain a builder.
         */
        private AddOrUpdateDriverBodyBuilder () {
        }

        public static AddOrUpdateDriverBodyBuilder anAddOrUpdateDriverBody () {
            return new AddOrUpdateDriverBodyBuilder ();
        }

        /**
         * Each with... method stores its argument as given, null included, and returns this same
         * builder so calls can chain. Calling the same method twice keeps the last value.
         */
        public AddOrUpdateDriverBodyBuilder withOid (String oid) {
            this.oid = oid;
            return this;
        }

        public AddOrUpdateDriverBodyBuilder withHeadUrl (String headUrl) {
            this.headUrl = headUrl;
            return this;
        }

        public AddOrUpdateDriverBodyBuilder withName (String name) {
            this.name = name;
            return this;
        }

        public AddOrUpdateDriverBodyBuilder withTel (String tel) {
            this.tel = tel;
            return this;
        }

        public AddOrUpdateDriverBodyBuilder withIdCard (String idCard) {
            this.idCard = idCard;
            return this;
        }

        public AddOrUpdateDriverBodyBuilder withSex (Integer sex) {
            this.sex = sex;
            return this;
        }

        public AddOrUpdateDriverBodyBuilder withBank (String bank) {
            this.bank = bank;
            return this;
        }

        public AddOrUpdateDriverBodyBuilder withBankNumber (String bankNumber) {
            this.bankNumber = bankNumber;
            return this;
        }

        public AddOrUpdateDriverBodyBuilder withUsername (String username) {
            this.username = username;
            return this;
        }

        public AddOrUpdateDriverBodyBuilder withPassword (String password) {
            this.password = password;
            return this;
        }

        public AddOrUpdateDriverBodyBuilder withLicense (String license) {
            this.license = license;
            return this;
        }

        public AddOrUpdateDriverBodyBuilder withSynchro (String synchro) {
            this.synchro = synchro;
            return this;
        }

        public AddOrUpdateDriverBodyBuilder withQualificationCertificate (String qualificationCertificate) {
            this.qualificationCertificate = qualificationCertificate;
            return this;
        }

        /**
         * Creates a fresh body on every call, so one builder can yield several separate bodies,
         * each signed on its own. Values set on the builder later do not affect bodies already
         * built.
         */
        public AddOrUpdateDriverBody build () {
            AddOrUpdateDriverBody addOrUpdateDriverBody = new AddOrUpdateDriverBody ();
            addOrUpdateDriverBody.setOid (oid);
            addOrUpdateDriverBody.setHeadUrl (headUrl);
            addOrUpdateDriverBody.setName (name);
            addOrUpdateDriverBody.setTel (tel);
            addOrUpdateDriverBody.setIdCard (idCard);
            addOrUpdateDriverBody.setSex (sex);
            addOrUpdateDriverBody.setBank (bank);
            addOrUpdateDriverBody.setBankNumber (bankNumber);
            addOrUpdateDriverBody.setUsername (username);
            addOrUpdateDriverBody.setPassword (password);
            addOrUpdateDriverBody.setLicense (license);
            addOrUpdateDriverBody.setSynchro (synchro);
            addOrUpdateDriverBody.setQualificationCertificate (qualificationCertificate);
            // This must stay after every setter above. getParameterSign receives the body as it
            // stands at this point, so a field set after this line is not seen by that call.
            addOrUpdateDriverBody.setSign (getParameterSign (addOrUpdateDriverBody));
            return addOrUpdateDriverBody;
        }
    }
}
