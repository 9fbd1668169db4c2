/*
 * Builds a paged, filtered project-list query: a name search, category and stage ids with their
 * sub-level ids, and a time range given as Long values. The nested builder also accepts token and
 * timeStamp, which build() writes through inherited setters together with the project fields
 * before signing the body last. Unlike the string time fields in the report and delivery bodies,
 * startTime and endTime here are numbers, and this code does not fix their unit.
 */
package com.teldevex.model.oem.body;

public class GatherProjectInfoListV2Body extends RequestBody {
    /**
     * pageIndex : int
     * pageSize : int
     * name : String
     * categoryId : String
     * stageId : String
     * startTime : Long
     * endTime : Long
     * subCategoryId : String
     * subStageId : String
     */

    private int pageIndex;
    /**
     * pageIndex and pageSize are ints, so an unset page falls back to 0.
     */
    private int pageSize;
    private String name;
    private String categoryId;
    private String stageId;
    /**
     * Boxed Long, so a bound never given to the builder stays null rather than becoming 0.
     */
    private Long startTime;
    private Long endTime;
    private String subStageId;
    private String subCategoryId;

    public String getSubStageId(){
        return subStageId;
    }

    public void setSubStageId(String subStageId){
        this.subStageId = subStageId;
    }

    public String getSubCategoryId(){
        return subCategoryId;
    }

    public void setSubCategoryId(String subCategoryId){
        this.subCategoryId = subCategoryId;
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

    public String getName(){
        return name;
    }

    public void setName(String name){
        this.name = name;
    }

    public String getCategoryId(){
        return categoryId;
    }

    public void setCategoryId(String categoryId){
        this.categoryId = categoryId;
    }

    public String getStageId(){
        return stageId;
    }

    public void setStageId(String stageId){
        this.stageId = stageId;
    }

    public Long getStartTime(){
        return startTime;
    }

    public void setStartTime(Long startTime){
        this.startTime = startTime;
    }

    public Long getEndTime(){
        return endTime;
    }

    public void setEndTime(Long endTime){
        this.endTime = endTime;
    }

    /**
     * Holds eleven values: the nine fields declared on the body plus token and timeStamp, which
     * reach the body through inherited setters rather than fields of this class.
     */
    public final static class GatherProjectInfoListV2BodyBuilder {
        private int pageIndex;
        private int pageSize;
        private String name;
        private String categoryId;
        private String stageId;
        private Long startTime;
        private Long endTime;
        /**
         * A string, unlike startTime and endTime. It is passed to setTimeStamp exactly as given,
         * and no default is filled in here.
         */
        private String timeStamp;
        private String subStageId;
        private String subCategoryId;
        private String token;

        private GatherProjectInfoListV2BodyBuilder() {
        }

        public static GatherProjectInfoListV2BodyBuilder aGatherProjectInfoListV2Body() {
            return new GatherProjectInfoListV2BodyBuilder();
        }

        public GatherProjectInfoListV2BodyBuilder withToken(String token) {
            this.token = token;
            return this;
        }

        public GatherProjectInfoListV2BodyBuilder withTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
            return this;
        }

        /**
         * Stored as given; this class enforces no lower bound and no starting value.
         */
        public GatherProjectInfoListV2BodyBuilder withPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
            return this;
        }

        public GatherProjectInfoListV2BodyBuilder withPageSize(int pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public GatherProjectInfoListV2BodyBuilder withName(String name) {
            this.name = name;
            return this;
        }

        public GatherProjectInfoListV2BodyBuilder withCategoryId(String categoryId) {
            this.categoryId = categoryId;
            return this;
        }

        public GatherProjectInfoListV2BodyBuilder withStageId(String stageId) {
            this.stageId = stageId;
            return this;
        }

        /**
         * withStartTime and withEndTime take a Long. A primitive long is autoboxed, and passing
         * null clears a bound that was set earlier.
         */
        public GatherProjectInfoListV2BodyBuilder withStartTime(Long startTime) {
            this.startTime = startTime;
            return this;
        }

        public GatherProjectInfoListV2BodyBuilder withEndTime(Long endTime) {
            this.endTime = endTime;
            return this;
        }

        public GatherProjectInfoListV2BodyBuilder withSubStageId(String subStageId) {
            this.subStageId = subStageId;
            return this;
        }

        public GatherProjectInfoListV2BodyBuilder withSubCategoryId(String subCategoryId) {
            this.subCategoryId = subCategoryId;
            return this;
        }

        /**
         * Creates a new body on every call, so reusing the builder yields separate, separately
         * signed bodies.
         */
        public GatherProjectInfoListV2Body build() {
            GatherProjectInfoListV2Body gatherProjectInfoListV2Body = new GatherProjectInfoListV2Body();
            gatherProjectInfoListV2Body.setToken(token);
            gatherProjectInfoListV2Body.setTimeStamp(timeStamp);
            gatherProjectInfoListV2Body.setPageIndex(pageIndex);
            gatherProjectInfoListV2Body.setPageSize(pageSize);
            gatherProjectInfoListV2Body.setName(name);
            gatherProjectInfoListV2Body.setCategoryId(categoryId);
            gatherProjectInfoListV2Body.setStageId(stageId);
            gatherProjectInfoListV2Body.setStartTime(startTime);
            gatherProjectInfoListV2Body.setEndTime(endTime);
            gatherProjectInfoListV2Body.setSubStageId(subStageId);
            gatherProjectInfoListV2Body.setSubCategoryId(subCategoryId);
            // All eleven setters have run by this point, so getParameterSign receives a body that
            // already carries token, timeStamp and every filter.
            gatherProjectInfoListV2Body.setSign(getParameterSign(gatherProjectInfoListV2Body));
            return gatherProjectInfoListV2Body;
        }
    }
}
