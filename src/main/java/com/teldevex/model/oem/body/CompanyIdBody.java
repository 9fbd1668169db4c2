/*
 * Carries the id of the selected company, built and then signed.
 */
package com.teldevex.model.oem.body;

public class CompanyIdBody extends RequestBody {
    private String companyId;//选中的公司id

    public String getCompanyId() {
        return companyId;
    }
    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public static final class CompanyIdBodyBuilder {
        private String companyId;

        private CompanyIdBodyBuilder() {
        }

        public static CompanyIdBodyBuilder aCompanyIdBody() {
            return new CompanyIdBodyBuilder();
        }

        public CompanyIdBodyBuilder withCompanyId(String companyId) {
            this.companyId = companyId;
            return this;
        }

        public CompanyIdBody build() {
            CompanyIdBody companyIdBody = new CompanyIdBody();
            companyIdBody.setCompanyId(companyId);
            // Comes after setCompanyId so the sign is computed with the id present. A null id is
            // passed through.
            companyIdBody.setSign(getParameterSign(companyIdBody));
            return companyIdBody;
        }
    }
}
