/*
 * Carries a consumption-report query for one factory over a start and end time, built through a
 * nested builder. The builder also accepts token and timeStamp, which this class does not declare;
 * build() writes them through the inherited setToken and setTimeStamp along with the three report
 * fields, then signs the body last.
 */
package com.teldevex.model.oem.body;

public class ConsumeReportBody extends RequestBody {
    /**
     * startTime : String: 开始时间
     * endTime : String: 结束时间
     * factoryId : String
     * token : String
     * timeStamp : String
     */

    private String startTime;
    /**
     * startTime and endTime are passed through untouched; nothing here checks that the start comes
     * before the end.
     */
    private String endTime;
    private String factoryId;

    public String getStartTime(){
        return startTime;
    }

    public void setStartTime(String startTime){
        this.startTime = startTime;
    }

    public String getEndTime(){
        return endTime;
    }

    public void setEndTime(String endTime){
        this.endTime = endTime;
    }

    public String getFactoryId(){
        return factoryId;
    }

    public void setFactoryId(String factoryId){
        this.factoryId = factoryId;
    }


    public final static class ConsumeReportBodyBuilder {
        private String startTime;
        private String endTime;
        private String factoryId;
        /**
         * Held only by the builder and handed to the body through the inherited setter in build().
         */
        private String token;
        private String timeStamp;

        private ConsumeReportBodyBuilder() {
        }

        public static ConsumeReportBodyBuilder aConsumeReportBody() {
            return new ConsumeReportBodyBuilder();
        }

        public ConsumeReportBodyBuilder withStartTime(String startTime) {
            this.startTime = startTime;
            return this;
        }

        public ConsumeReportBodyBuilder withEndTime(String endTime) {
            this.endTime = endTime;
            return this;
        }

        public ConsumeReportBodyBuilder withFactoryId(String factoryId) {
            this.factoryId = factoryId;
            return this;
        }

        public ConsumeReportBodyBuilder withToken(String token) {
            this.token = token;
            return this;
        }

        public ConsumeReportBodyBuilder withTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
            return this;
        }

        public ConsumeReportBody build() {
            ConsumeReportBody consumeReportBody = new ConsumeReportBody();
            consumeReportBody.setStartTime(startTime);
            consumeReportBody.setEndTime(endTime);
            consumeReportBody.setFactoryId(factoryId);
            // token and timeStamp are written before the sign is computed, so getParameterSign
            // receives a body that already carries them. If either was never given to the builder,
            // it is passed on as null.
            consumeReportBody.setToken(token);
            consumeReportBody.setTimeStamp(timeStamp);
            consumeReportBody.setSign(getParameterSign(consumeReportBody));
            return consumeReportBody;
        }
    }
}
