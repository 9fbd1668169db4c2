/*
 * Requests one page of the products under a contract identified by pactId, with pageIndex and
 * pageSize controlling paging. The nested builder collects the three values, and build() copies
 * them onto a new body before signing it.
 */
package com.teldevex.model.oem.body;

public class ContractProductListBody extends RequestBody {
    /**
     * pactId : Long
     * pageIndex : int
     * pageSize : int
     */

    private Long pactId;
    /**
     * pageIndex and pageSize are primitive ints, so a builder that never sets them yields 0 for
     * both. pactId is a Long and stays null when unset.
     */
    private int pageIndex;
    private int pageSize;

    public Long getPactId(){
        return pactId;
    }

    public void setPactId(Long pactId){
        this.pactId = pactId;
    }

    public int getPageIndex(){
        return pageIndex;
    }

    public void setPageIndex(int pageIndex){
        this.pageIndex = pageIndex;
    }

    public int getPageSize(){
        return pageSize;
    }

    public void setPageSize(int pageSize){
        this.pageSize = pageSize;
    }


    public final static class ContractProductListBodyBuilder {
        private Long pactId;
        private int pageIndex;
        private int pageSize;

        private ContractProductListBodyBuilder() {
        }

        public static ContractProductListBodyBuilder aContractProductListBody() {
            return new ContractProductListBodyBuilder();
        }

        public ContractProductListBodyBuilder withPactId(Long pactId) {
            this.pactId = pactId;
            return this;
        }

        public ContractProductListBodyBuilder withPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
            return this;
        }

        public ContractProductListBodyBuilder withPageSize(int pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public ContractProductListBody build() {
            ContractProductListBody contractProductListBody = new ContractProductListBody();
            contractProductListBody.setPactId(pactId);
            contractProductListBody.setPageIndex(pageIndex);
            contractProductListBody.setPageSize(pageSize);
            // Signing comes after all three setters, so the sign is taken from the body's final
            // values.
            contractProductListBody.setSign(getParameterSign(contractProductListBody));
            return contractProductListBody;
        }
    }
}
