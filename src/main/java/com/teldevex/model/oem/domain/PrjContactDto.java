package com.teldevex.model.oem.domain;

import java.util.List;

/**
 * Contacts of a project, grouped by party: the owner (party A), the builder and the designer.
 */
public class PrjContactDto {

    /**
     * Each party has its own list, so a screen reads three lists, not one.
     */
    private List<PrjContactItemDto> partyA;
    private List<PrjContactItemDto> constructionSide;
    private List<PrjContactItemDto> design;

    public List<PrjContactItemDto> getPartyA() {
        return partyA;
    }

    public List<PrjContactItemDto> getConstructionSide() {
        return constructionSide;
    }

    public List<PrjContactItemDto> getDesign() {
        return design;
    }

    /**
     * One contact person of a project party.
     */
    public static class PrjContactItemDto {

        /**
         * Role of the contact within their company.
         */
        private String jobTitle;
        private String company;
        private String name;
        /**
         * Phone as text, so leading zeros and separators survive.
         */
        private String tel;
        private String address;

        public String getJobTitle() {
            return jobTitle;
        }

        public String getCompany() {
            return company;
        }

        public String getName() {
            return name;
        }

        public String getTel() {
            return tel;
        }

        public String getAddress() {
            return address;
        }
    }
}
