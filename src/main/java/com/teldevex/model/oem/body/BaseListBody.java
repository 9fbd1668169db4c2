/*
 * Carries paging parameters, a page index and a page size, in a signed request body built through
 * the nested builder. Both are primitive ints, so any value the caller does not set reaches
 * build() as 0. build() copies the two values onto a new body and then signs it with
 * getParameterSign.
 */
package com.teldevex.model.oem.body;

public class BaseListBody extends RequestBody {

    /**
     * No range check is applied to either value, and nothing here decides whether the first page
     * is 0 or 1.
     */
    private int pageIndex;
    private int pageSize;

    public int getPageIndex () {
        return pageIndex;
    }

    public void setPageIndex (int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize () {
        return pageSize;
    }

    public void setPageSize (int pageSize) {
        this.pageSize = pageSize;
    }

    public static final class BaseListBodyBuilder {
        private int pageIndex;
        private int pageSize;
        private String timeStamp;
        private String token;
        private String sign;

        private BaseListBodyBuilder () {
        }

        public static BaseListBodyBuilder aBaseListBody () {
            return new BaseListBodyBuilder ();
        }

        /**
         * Like withPageIndex, this returns the same builder so the two can be chained in either
         * order.
         */
        public BaseListBodyBuilder withPageSize (int pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public BaseListBodyBuilder withPageIndex (int pageIndex) {
            this.pageIndex = pageIndex;
            return this;
        }

        public BaseListBody build () {
            BaseListBody baseListBody = new BaseListBody ();
            baseListBody.setPageSize (pageSize);
            baseListBody.setPageIndex (pageIndex);
            // The sign is computed only after both paging values are set, so it matches the index
            // and size the request carries.
            baseListBody.setSign (getParameterSign (baseListBody));
            return baseListBody;
        }
    }
}
