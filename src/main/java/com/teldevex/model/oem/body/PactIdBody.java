/*
 * Requests a paged result scoped to one pact, keeping the pact id as a string. The builder
 * collects the id, page index and page size, and build sets all three before attaching the
 * signature computed from the body.
 */
package com.teldevex.model.oem.body;

public class PactIdBody extends RequestBody {

    /**
     * A string here, so any text, including null, is accepted without parsing. pageIndex and
     * pageSize default to 0 when never set.
     */
    private String pactId;
    private int pageIndex;
    private int pageSize;

    public String getPactId() {
        return pactId;
    }

    public void setPactId(String pactId) {
        this.pactId = pactId;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public static final class PactIdBodyBuilder {
        private String pactId;
        private int pageIndex;
        private int pageSize;

        private PactIdBodyBuilder() {
        }

        public static PactIdBodyBuilder aPactIdBody() {
            return new PactIdBodyBuilder();
        }

        public PactIdBodyBuilder withPactId(String pactId) {
            this.pactId = pactId;
            return this;
        }

        public PactIdBodyBuilder withPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
            return this;
        }

        public PactIdBodyBuilder withPageSize(int pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        /**
         * Each build yields a new signed body. setSign is the last step, so it sees the id and
         * both paging values.
         */
        public PactIdBody build() {
            PactIdBody pactIdBody = new PactIdBody();
            pactIdBody.setPactId(pactId);
            pactIdBody.setPageIndex(pageIndex);
            pactIdBody.setPageSize(pageSize);
            pactIdBody.setSign(getParameterSign(pactIdBody));
            return pactIdBody;
        }
    }
}
