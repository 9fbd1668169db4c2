/*
 * Carries a start time and an end time for a request, which is built and signed through the nested
 * builder from aWaitTaskDayBody(). build() sets both long values on a new body and then stores the
 * RequestBody.getParameterSign result.
 */
package com.teldevex.model.oem.body.account;

import com.teldevex.model.oem.body.RequestBody;

public class WaitTaskDayBody extends RequestBody {

    private long startTime;
    private long endTime;




    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public static final class WaitTaskDayBodyBuilder {
        /**
         * Both fields are primitive longs that default to 0. Nothing checks that startTime is not
         * after endTime, so the pair is passed as given; for example, if neither setter is called,
         * both are 0.
         */
        private long startTime;
        private long endTime;

        private WaitTaskDayBodyBuilder() {
        }

        public static WaitTaskDayBodyBuilder aWaitTaskDayBody() {
            return new WaitTaskDayBodyBuilder();
        }

        /**
         * 开始时间
         *
         * @param startTime
         * @return this
         */
        public WaitTaskDayBodyBuilder withStartTime(long startTime) {
            this.startTime = startTime;
            return this;
        }

        /**
         * 结束时间
         *
         * @param endTime
         * @return this
         */
        public WaitTaskDayBodyBuilder withEndTime(long endTime) {
            this.endTime = endTime;
            return this;
        }

        public WaitTaskDayBody build() {
            WaitTaskDayBody waitTaskDayBody = new WaitTaskDayBody();
            waitTaskDayBody.setStartTime(startTime);
            waitTaskDayBody.setEndTime(endTime);
            // The sign is taken after both times are set on the body.
            String sign = RequestBody.getParameterSign(waitTaskDayBody);
            waitTaskDayBody.setSign(sign);
            return waitTaskDayBody;
        }
    }
}
