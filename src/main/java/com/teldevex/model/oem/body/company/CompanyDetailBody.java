/*
 * Holds one company id for a company detail request. The builder sets the id and then attaches a
 * sign that it computes from the body with the id in place.
 */
package com.teldevex.model.oem.body.company;

import com.teldevex.model.oem.body.RequestBody;

public class CompanyDetailBody extends RequestBody {
    private String companyId;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public static final class CompanyDetailBodyBuilder {
        private String companyId;

        private CompanyDetailBodyBuilder() {
        }

        public static CompanyDetailBodyBuilder aCompanyDetailBody() {
            return new CompanyDetailBodyBuilder();
        }

        public CompanyDetailBodyBuilder withCompanyId(String companyId) {
            this.companyId = companyId;
            return this;
        }

        public CompanyDetailBody build() {
            CompanyDetailBody companyDetailBody = new CompanyDetailBody();
            companyDetailBody.setCompanyId(companyId);
            // This must follow setCompanyId. If the order were reversed, the sign would be
            // computed from a body whose id was still null.
            companyDetailBody.setSign(getParameterSign(companyDetailBody));
            return companyDetailBody;
        }
    }
}
