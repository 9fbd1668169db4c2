/*
 * Request body that carries a pact id plus a page index and page size. Its nested builder collects
 * those three values, copies them into a fresh body and then stamps it with a sign from
 * RequestBody.getParameterSign. Callers reach the builder only through aSalesPactGoodsListBody,
 * chain the with methods in any order, and finish with build.
 */
package com.teldevex.model.oem.body;

public class SalesPactGoodsListBody extends RequestBody {
    private String pactId;
    /**
     * pageIndex and pageSize are primitive ints, so a body built without setting them carries 0
     * rather than null.
     */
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

    public static final class SalesPactGoodsListBodyBuilder {
        private String pactId;
        private int pageIndex;
        private int pageSize;

        private SalesPactGoodsListBodyBuilder() {
        }

        public static SalesPactGoodsListBodyBuilder aSalesPactGoodsListBody() {
            return new SalesPactGoodsListBodyBuilder();
        }

        public SalesPactGoodsListBodyBuilder withPactId(String pactId) {
            this.pactId = pactId;
            return this;
        }

        public SalesPactGoodsListBodyBuilder withPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
            return this;
        }

        public SalesPactGoodsListBodyBuilder withPageSize(int pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public SalesPactGoodsListBody build() {
            SalesPactGoodsListBody body = new SalesPactGoodsListBody();
            body.setPactId(pactId);
            body.setPageIndex(pageIndex);
            body.setPageSize(pageSize);
            // The sign is computed only after all three fields are copied, so it comes from the
            // finished body. The plain setters just assign fields, so changing a field after build
            // leaves the stored sign as it was.
            body.setSign(RequestBody.getParameterSign(body));
            return body;
        }
    }
}
