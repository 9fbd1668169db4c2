/*
 * Carries the fields of a fleet to add or edit, from its name and person in charge to the account
 * userName and password. EditFleetBodyBuilder gathers the eight values. build copies each one into
 * a new EditFleetBody through its setters and signs it last with getParameterSign, so the sign is
 * taken from the completed body. Fields left unset stay null, so a body built without withOid
 * carries a null oid, which is the add case.
 */
package com.teldevex.model.oem.body.car;

import com.teldevex.model.oem.body.RequestBody;

/**
 * Adds a fleet (no oid) or edits one (oid set); a logistics fleet also sends the account
 * userName and the password as PublicSignManager.getSignPwd gives it.
 */
public class EditFleetBody extends RequestBody {

    private String oid;
    private String fleetName;
    private String principalName;
    private String principalPhone;
    private String address;
    private String synchro;
    private String userName;
    /**
     * Holds the value exactly as the caller passes it. Nothing here transforms it, so the caller
     * must already have run it through PublicSignManager.getSignPwd.
     */
    private String password;

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getFleetName() {
        return fleetName;
    }

    public void setFleetName(String fleetName) {
        this.fleetName = fleetName;
    }

    public String getPrincipalName() {
        return principalName;
    }

    public void setPrincipalName(String principalName) {
        this.principalName = principalName;
    }

    public String getPrincipalPhone() {
        return principalPhone;
    }

    public void setPrincipalPhone(String principalPhone) {
        this.principalPhone = principalPhone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSynchro() {
        return synchro;
    }

    public void setSynchro(String synchro) {
        this.synchro = synchro;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Keeps its own copies of the fields, so nothing reaches an EditFleetBody until build. Each
     * build yields a new, separately signed body, which lets one builder be reused.
     */
    public static final class EditFleetBodyBuilder {
        private String oid;
        private String fleetName;
        private String principalName;
        private String principalPhone;
        private String address;
        private String synchro;
        private String userName;
        private String password;

        private EditFleetBodyBuilder() {
        }

        public static EditFleetBodyBuilder anEditFleetBody() {
            return new EditFleetBodyBuilder();
        }

        public EditFleetBodyBuilder withOid(String oid) {
            this.oid = oid;
            return this;
        }

        public EditFleetBodyBuilder withFleetName(String fleetName) {
            this.fleetName = fleetName;
            return this;
        }

        public EditFleetBodyBuilder withPrincipalName(String principalName) {
            this.principalName = principalName;
            return this;
        }

        public EditFleetBodyBuilder withPrincipalPhone(String principalPhone) {
            this.principalPhone = principalPhone;
            return this;
        }

        public EditFleetBodyBuilder withAddress(String address) {
            this.address = address;
            return this;
        }

        public EditFleetBodyBuilder withSynchro(String synchro) {
            this.synchro = synchro;
            return this;
        }

        public EditFleetBodyBuilder withUserName(String userName) {
            this.userName = userName;
            return this;
        }

        /**
         * Expects the password already processed; the builder stores it unchanged.
         */
        public EditFleetBodyBuilder withPassword(String password) {
            this.password = password;
            return this;
        }

        /**
         * Calls all eight setters before signing. A field added to the body needs its setter call
         * placed above setSign, or it will be missing when the sign is taken.
         */
        public EditFleetBody build() {
            EditFleetBody editFleetBody = new EditFleetBody();
            editFleetBody.setOid(oid);
            editFleetBody.setFleetName(fleetName);
            editFleetBody.setPrincipalName(principalName);
            editFleetBody.setPrincipalPhone(principalPhone);
            editFleetBody.setAddress(address);
            editFleetBody.setSynchro(synchro);
            editFleetBody.setUserName(userName);
            editFleetBody.setPassword(password);
            // The sign is set once here; changing any field on the returned body later leaves the
            // sign as it was.
            editFleetBody.setSign(getParameterSign(editFleetBody));
            return editFleetBody;
        }
    }
}
