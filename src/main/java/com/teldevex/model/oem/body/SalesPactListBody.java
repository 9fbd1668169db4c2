/*
 * Holds which page of the sales contract list to fetch and has no getters or setters of its own.
 * SalesPactListBodyBuilder writes the private fields directly and signs the body in build.
 */
package com.teldevex.model.oem.body;

/**
 * Request body of the sales contract list: the page asked for.
 */
public class SalesPactListBody extends RequestBody {

    private int pageIndex;
    private int pageSize;

    public static final class SalesPactListBodyBuilder {
        /**
         * There is one body per builder. build returns this same object each time, and a with call
         * made after build changes the body already returned.
         */
        private final SalesPactListBody body = new SalesPactListBody();

        private SalesPactListBodyBuilder() {
        }

        public static SalesPactListBodyBuilder aSalesPactListBody() {
            return new SalesPactListBodyBuilder();
        }

        public SalesPactListBodyBuilder withPageIndex(int pageIndex) {
            body.pageIndex = pageIndex;
            return this;
        }

        public SalesPactListBodyBuilder withPageSize(int pageSize) {
            body.pageSize = pageSize;
            return this;
        }

        public SalesPactListBody build() {
            body.setSign(getParameterSign(body));
            return body;
        }
    }
}
