/*
 * Holds a fleet list query: a name filter plus page size and page index. All three are plain
 * strings. The builder gathers them, copies them onto a new body and then computes the sign from
 * that populated body.
 */
package com.teldevex.model.oem.body.car;

import com.teldevex.model.oem.body.RequestBody;

public class FleetListBody extends RequestBody {
    private String fleetName;
    /**
     * Page size and page index are strings rather than numbers, so nothing here checks their range
     * or format. A null or non-numeric value is carried as is.
     */
    private String pageSize;

    private String pageIndex;

    public String getFleetName() {
        return fleetName;
    }

    public void setFleetName(String fleetName) {
        this.fleetName = fleetName;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public static final class FleetListBodyBuilder {
        private String fleetName;
        private String pageSize;
        private String pageIndex;

        private FleetListBodyBuilder() {

        }

        public static FleetListBodyBuilder aFleetListBody() {
            return new FleetListBodyBuilder();
        }

        public FleetListBodyBuilder withFleetName(String fleetName) {
            this.fleetName = fleetName;
            return this;
        }

        public FleetListBodyBuilder withPageSize(String pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public FleetListBodyBuilder withPageIndex(String pageIndex) {
            this.pageIndex = pageIndex;
            return this;
        }

        /**
         * The three setters must run before setSign so that the sign is computed from the finished
         * body. Unset builder fields stay null on the result.
         */
        public FleetListBody build() {
            FleetListBody fleetListBody = new FleetListBody();
            fleetListBody.setFleetName(fleetName);
            fleetListBody.setPageSize(pageSize);
            fleetListBody.setPageIndex(pageIndex);
            fleetListBody.setSign(getParameterSign(fleetListBody));
            return fleetListBody;
        }
    }
}
