/*
 * Requests a page of goods for one pact, using a boxed pact id plus an index and size for paging.
 * The nested builder assembles and signs it: build copies the three values onto a new body and
 * sets the sign from that body last.
 */
package com.teldevex.model.oem.body;

public class PactGoodsListBody extends RequestBody {

    /**
     * Null when unset; the paging fields beside it are primitives and fall back to 0 instead.
     */
    private Long pactId;
    private int pageIndex;
    private int pageSize;

    public Long getPactId() {
        return pactId;
    }

    public void setPactId(Long pactId) {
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

    public static final class PactGoodsListBodyBuilder {
        private Long pactId;
        private int pageIndex;
        private int pageSize;

        private PactGoodsListBodyBuilder() {
        }

        public static PactGoodsListBodyBuilder aPactGoodsListBody() {
            return new PactGoodsListBodyBuilder();
        }

        public PactGoodsListBodyBuilder withPactId(Long pactId) {
            this.pactId = pactId;
            return this;
        }

        public PactGoodsListBodyBuilder withPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
            return this;
        }

        public PactGoodsListBodyBuilder withPageSize(int pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        /**
         * No range is checked, so negative or zero paging values reach the body exactly as given.
         * setSign follows the three setters, so getParameterSign is handed the body with them in
         * place.
         */
        public PactGoodsListBody build() {
            PactGoodsListBody pactGoodsListBody = new PactGoodsListBody();
            pactGoodsListBody.setPactId(pactId);
            pactGoodsListBody.setPageIndex(pageIndex);
            pactGoodsListBody.setPageSize(pageSize);
            pactGoodsListBody.setSign(getParameterSign(pactGoodsListBody));
            return pactGoodsListBody;
        }
    }
}
