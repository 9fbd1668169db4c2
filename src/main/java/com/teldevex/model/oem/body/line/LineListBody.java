/*
 * Carries a paged line list query (plant id, page index and page size) and builds a signed
 * instance. Paging values are plain strings here, so no numeric range is checked on this side, and
 * builder values pass straight through to the body.
 */
package com.teldevex.model.oem.body.line;

import com.teldevex.model.oem.body.RequestBody;

public class LineListBody extends RequestBody {

    private String plantId;
    private String pageIndex;
    private String pageSize;

    public String getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getPlantId() {
        return plantId;
    }

    public void setPlantId(String plantId) {
        this.plantId = plantId;
    }

    public static final class LineListBodyBuilder {
        private String plantId;
        private String pageIndex;
        private String pageSize;

        private LineListBodyBuilder() {
        }

        public static LineListBodyBuilder aLineListBody() {
            return new LineListBodyBuilder();
        }

        public LineListBodyBuilder withPlantId(String plantId) {
            this.plantId = plantId;
            return this;
        }

        public LineListBodyBuilder withPageIndex(String pageIndex) {
            this.pageIndex = pageIndex;
            return this;
        }

        /**
         * Stores pageSize. This is the only builder method for the page size, so chained calls
         * must use this exact name.
         */
        public LineListBodyBuilder withPgaeSize(String pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        /**
         * All three setters run before getParameterSign is called, so the sign is taken from a
         * complete body. A page index or size never supplied is copied through as null.
         */
        public LineListBody build() {
            LineListBody lineListBody = new LineListBody();
            lineListBody.setPlantId(plantId);
            lineListBody.setPageIndex(pageIndex);
            lineListBody.setPageSize(pageSize);
            lineListBody.setSign(getParameterSign(lineListBody));
            return lineListBody;
        }
    }
}
