/*
 * Carries category ids as one string, built and then signed.
 */
package com.teldevex.model.oem.body;

/**
 * 批量添加类目id body
 */
public class CatIdsBody extends RequestBody {
    /**
     * A single String. Any list of ids must already be joined by the caller, since nothing here
     * splits or checks it.
     */
    private String catIds;

    public String getCatIds() {
        return catIds;
    }

    public void setCatIds(String catIds) {
        this.catIds = catIds;
    }

    public static final class CatIdsBodyBuilder {
        private String catIds;

        private CatIdsBodyBuilder() {
        }

        public static CatIdsBodyBuilder aCatIdsBody() {
            return new CatIdsBodyBuilder();
        }

        public CatIdsBodyBuilder withCatIds(String catIds) {
            this.catIds = catIds;
            return this;
        }

        public CatIdsBody build() {
            CatIdsBody catIdsBody = new CatIdsBody();
            catIdsBody.setCatIds(catIds);
            catIdsBody.setSign(getParameterSign(catIdsBody));
            return catIdsBody;
        }
    }
}
