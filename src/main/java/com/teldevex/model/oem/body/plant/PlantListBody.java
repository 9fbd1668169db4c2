/*
 * Carries one page of the plant list with an optional name filter; the paging values are sent as
 * strings. PlantListBodyBuilder collects the three values, and build copies them into a new body
 * and then sets the sign from it. Values never given stay null, including the page index and size.
 */
package com.teldevex.model.oem.body.plant;

import com.teldevex.model.oem.body.RequestBody;

/**
 * Paged plant list request, filtered by name.
 */
public class PlantListBody extends RequestBody {

    private String pageIndex;
    private String pageSize;
    private String name;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Its setPageIndex and setPageSize return the builder for chaining, unlike the body's own void
     * setters of the same names.
     */
    public static final class PlantListBodyBuilder {
        private String pageIndex;
        private String pageSize;
        private String name;

        private PlantListBodyBuilder() {
        }

        public static PlantListBodyBuilder aPlantListBody() {
            return new PlantListBodyBuilder();
        }

        public PlantListBodyBuilder setPageIndex(String pageIndex) {
            this.pageIndex = pageIndex;
            return this;
        }

        public PlantListBodyBuilder setPageSize(String pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public PlantListBodyBuilder withName(String name) {
            this.name = name;
            return this;
        }

        public PlantListBody build() {
            PlantListBody plantListBody = new PlantListBody();
            plantListBody.setPageIndex(pageIndex);
            plantListBody.setPageSize(pageSize);
            plantListBody.setName(name);
            // Signed after all three setters, so the sign is taken from the filled body.
            plantListBody.setSign(getParameterSign(plantListBody));
            return plantListBody;
        }
    }
}
