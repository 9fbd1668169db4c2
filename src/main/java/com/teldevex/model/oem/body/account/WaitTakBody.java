/*
 * Carries a search time and a site id for a query request; its builder, obtained from
 * aWaitTakBody(), assembles and signs it. build() sets both fields on a new body and then stores
 * the result of RequestBody.getParameterSign through setSign.
 */
package com.teldevex.model.oem.body.account;

import com.teldevex.model.oem.body.RequestBody;

public class WaitTakBody extends RequestBody {
    private long searchTime;
    private String siteId;

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public long getSearchTime() {
        return searchTime;
    }

    public void setSearchTime(long searchTime) {
        this.searchTime = searchTime;
    }

    public static final class WaitTakBodyBuilder {
        /**
         * searchTime is a primitive long, so if withSearchTime is never called, build() copies 0
         * rather than null. siteId, by contrast, stays null when unset.
         */
        private long searchTime;
        private String siteId;

        private WaitTakBodyBuilder() {
        }

        public static WaitTakBodyBuilder aWaitTakBody() {
            return new WaitTakBodyBuilder();
        }

        /**
         * 查询时间
         *
         * @param searchTime
         * @return this
         */
        public WaitTakBodyBuilder withSearchTime(long searchTime) {
            this.searchTime = searchTime;
            return this;
        }

        /**
         * 点位
         *
         * @param siteId
         * @return this
         */
        public WaitTakBodyBuilder withSiteId(String siteId) {
            this.siteId = siteId;
            return this;
        }

        public WaitTakBody build() {
            WaitTakBody waitTakBody = new WaitTakBody();
            waitTakBody.setSearchTime(searchTime);
            waitTakBody.setSiteId(siteId);
            // The body is signed only after both searchTime and siteId are set.
            String sign = RequestBody.getParameterSign(waitTakBody);
            waitTakBody.setSign(sign);
            return waitTakBody;
        }
    }
}
