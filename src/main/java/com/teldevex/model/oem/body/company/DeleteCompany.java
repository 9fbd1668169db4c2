/*
 * Holds the company ids to delete as a single string. The builder assigns that string and then
 * signs the body. The shown code gives no separator or format for multiple ids.
 */
package com.teldevex.model.oem.body.company;

import com.teldevex.model.oem.body.RequestBody;

public class DeleteCompany extends RequestBody {
    private String companyIds;

    public String getCompanyIds() {
        return companyIds;
    }

    public void setCompanyIds(String companyIds) {
        this.companyIds = companyIds;
    }

    public static final class DeleteCompanyBuilder {
        private String companyIds;

        private DeleteCompanyBuilder() {
        }

        public static DeleteCompanyBuilder aDeleteCompany() {
            return new DeleteCompanyBuilder();
        }

        public DeleteCompanyBuilder withCompanyIds(String companyIds) {
            this.companyIds = companyIds;
            return this;
        }

        public DeleteCompany build() {
            DeleteCompany deleteCompany = new DeleteCompany();
            deleteCompany.setCompanyIds(companyIds);
            // getParameterSign is called after setCompanyIds, so the ids are present on the body
            // it receives. Setting them again after build leaves the sign unchanged.
            deleteCompany.setSign(getParameterSign(deleteCompany));
            return deleteCompany;
        }
    }
}
