/*
 * Request body for editing an existing ratio record, carrying its id, the new details, a change
 * reason and a start time, all as strings. The nested builder gathers these values through chained
 * with* calls. build() copies them onto a new body and then sets the sign inherited from
 * RequestBody, computed from that populated body.
 */
package com.teldevex.model.oem.body.ratio;

import com.teldevex.model.oem.body.RequestBody;

public class EditRatioBody extends RequestBody {
    /**
     * 详解
     */
    private String matchingDetails;
    /**
     * 配比id
     */
    private String oid;
    /**
     * 变更原因
     */
    private String reason;
    /**
     * 开始时间
     */
    private String startTime;


    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }



    public String getMatchingDetails() {
        return matchingDetails;
    }

    public void setMatchingDetails(String matchingDetails) {
        this.matchingDetails = matchingDetails;
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * startTime is kept as an opaque string; nothing here parses or checks its format.
     */
    public static final class EditRatioBodyBuilder {
        private String matchingDetails;
        private String oid;
        private String reason;
        private String startTime;

        private EditRatioBodyBuilder() {
        }

        public static EditRatioBodyBuilder aBannerBody() {
            return new EditRatioBodyBuilder();
        }

        public EditRatioBodyBuilder withMatchingDetails(String matchingDetails) {
            this.matchingDetails = matchingDetails;
            return this;
        }

        public EditRatioBodyBuilder withOid(String oid) {
            this.oid = oid;
            return this;
        }

        public EditRatioBodyBuilder withReason(String reason) {
            this.reason = reason;
            return this;
        }

        public EditRatioBodyBuilder withStartTime(String startTime) {
            this.startTime = startTime;
            return this;
        }

        public EditRatioBody build() {
            EditRatioBody ratioBody = new EditRatioBody();
            ratioBody.setReason(reason);
            ratioBody.setOid(oid);
            ratioBody.setStartTime(startTime);
            ratioBody.setMatchingDetails(matchingDetails);
            // This step must stay after the four setters, because the sign is derived from the
            // body as it stands at this point. Later setter calls leave the sign as it is.
            ratioBody.setSign(RequestBody.getParameterSign(ratioBody));
            return ratioBody;
        }
    }
}
