/*
 * Holds the fields for an add-person request and offers a nested builder that collects them. The
 * builder's build() creates a new body and copies every collected value onto it through the
 * setters. Only then does it pass the filled body to RequestBody.getParameterSign and store the
 * result with setSign. The sign is taken once, at that point, so setting a field on the returned
 * body afterwards does not recompute it. Any field never given to the builder is copied as null.
 */
package com.teldevex.model.oem.body.account;

import com.teldevex.model.oem.body.RequestBody;

public class AddPersonBody extends RequestBody {
    private String oid;
    private String salesPerson;
    private String name;
    private String phone;
    private String account;
    private String userName;
    private String roleId;
    private String roleName;
    private String userType;

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getSalesPerson() {
        return salesPerson;
    }

    public void setSalesPerson(String salesPerson) {
        this.salesPerson = salesPerson;
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getFactoryId() {
        return factoryId;
    }

    public void setFactoryId(String factoryId) {
        this.factoryId = factoryId;
    }

    /**
     * factoryId is declared below its accessors, but it is an ordinary instance field like the
     * others, and build() copies it the same way.
     */
    private String factoryId;


    /**
     * A mutable builder in which each with... method stores one value and returns the same
     * builder, so calls can be chained. Unlike the other builders in this package, its constructor
     * is public, so it can be created with new as well as through aBannerBody().
     */
    public static class AddPersonBodyBuilder {
        private String salesPerson;

        private String userType;
        private String name;
        private String roleId;
        private String factoryId;


        private String userName;
        private String account;
        private String oid;
        private String phone;
        private String roleName;


        public AddPersonBodyBuilder() {
        }

        /**
         * Returns a new builder whose fields are all null.
         */
        public static AddPersonBodyBuilder aBannerBody() {
            return new AddPersonBodyBuilder();
        }

        public AddPersonBodyBuilder withUserName(String userName) {
            this.userName = userName;
            return this;
        }
        public AddPersonBodyBuilder withName(String name) {
            this.name = name;
            return this;
        }
        public AddPersonBodyBuilder withRoleId(String roleId) {
            this.roleId = roleId;
            return this;
        }
        public AddPersonBodyBuilder withRoleName(String roleName) {
            this.roleName = roleName;
            return this;
        }
        /**
         * The method is named withSalePerson, but it fills salesPerson, which build() passes to
         * setSalesPerson.
         */
        public AddPersonBodyBuilder withSalePerson(String salesPerson) {
            this.salesPerson = salesPerson;
            return this;
        }

        public AddPersonBodyBuilder withUserType(String userType) {
            this.userType = userType;
            return this;
        }
        public AddPersonBodyBuilder withFactoryId(String factoryId) {
            this.factoryId = factoryId;
            return this;
        }

        public AddPersonBodyBuilder withPhone(String phone) {
            this.phone = phone;
            return this;
        }


        public AddPersonBodyBuilder withAccount(String account) {
            this.account = account;
            return this;
        }

        public AddPersonBodyBuilder withOid(String oid) {
            this.oid = oid;
            return this;
        }

        /**
         * Each call creates a fresh AddPersonBody, so one builder can produce several bodies. A
         * with... call made after a build only affects bodies built later.
         */
        public AddPersonBody build() {
            AddPersonBody addPersonBody = new AddPersonBody();
            addPersonBody.setName(name);
            addPersonBody.setUserName(userName);
            addPersonBody.setRoleId(roleId);
            addPersonBody.setRoleName(roleName);
            addPersonBody.setAccount(account);
            addPersonBody.setFactoryId(factoryId);
            addPersonBody.setPhone(phone);
            addPersonBody.setOid(oid);
            addPersonBody.setUserType(userType);
            addPersonBody.setSalesPerson(salesPerson);
            // The sign is computed last, after all ten setters have run, so it is taken over the
            // fully populated body. Moving this above the setters would sign a body whose fields
            // are still null.
            String sign = RequestBody.getParameterSign(addPersonBody);
            addPersonBody.setSign(sign);
            return addPersonBody;
        }
    }
}
