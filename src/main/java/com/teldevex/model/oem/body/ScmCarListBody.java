/*
 * Paged request body filtered by a plate string, built through a nested builder that sets plate,
 * page size and page index and then signs the result. The body's setters only assign fields, so
 * the sign written in build stays as computed even if fields are changed later.
 */
package com.teldevex.model.oem.body;

public class ScmCarListBody extends RequestBody {
    private String plate;
    /**
     * pageSize and pageIndex are ints, so omitting withPageSize or withPageIndex sends 0 rather
     * than leaving them empty. For example, calling withPlate alone gives pageSize 0 and pageIndex
     * 0.
     */
    private int pageSize;
    private int pageIndex;

    public String getPlate() {
        return plate;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }

    public static final class ScmCarListBodyBuilder {
        private String plate;
        private int pageSize;
        private int pageIndex;

        private ScmCarListBodyBuilder() {
        }

        public static ScmCarListBodyBuilder aScmCarListBody() {
            return new ScmCarListBodyBuilder();
        }

        public ScmCarListBodyBuilder withPlate(String plate) {
            this.plate = plate;
            return this;
        }

        public ScmCarListBodyBuilder withPageSize(int pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public ScmCarListBodyBuilder withPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
            return this;
        }

        public ScmCarListBody build() {
            ScmCarListBody body = new ScmCarListBody();
            body.setPlate(plate);
            body.setPageSize(pageSize);
            body.setPageIndex(pageIndex);
            // Computed last so that getParameterSign receives the body with the plate and both
            // page values already in place.
            body.setSign(RequestBody.getParameterSign(body));
            return body;
        }
    }
}
