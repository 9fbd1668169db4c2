/*
 * Wraps the catIds string of a category deletion request and builds a signed instance via
 * aDeleteCategoryBody, withCatIds and build.
 */
package com.teldevex.model.oem.body.product;

import com.teldevex.model.oem.body.RequestBody;

public class DeleteCategoryBody extends RequestBody {

    private String catIds;

    public String getCatIds() {
        return catIds;
    }

    public void setCatIds(String catIds) {
        this.catIds = catIds;
    }

    public static final class DeleteCategoryBodyBuilder {
        private String catIds;

        private DeleteCategoryBodyBuilder() {
        }

        public static DeleteCategoryBodyBuilder aDeleteCategoryBody() {
            return new DeleteCategoryBodyBuilder();
        }

        public DeleteCategoryBodyBuilder withCatIds(String catIds) {
            this.catIds = catIds;
            return this;
        }

        /**
         * catIds is stored before getParameterSign runs, so the sign belongs to the filled body.
         * Setting catIds on the result later does not refresh it.
         */
        public DeleteCategoryBody build() {
            DeleteCategoryBody deleteCategoryBody = new DeleteCategoryBody();
            deleteCategoryBody.setCatIds(catIds);
            deleteCategoryBody.setSign(getParameterSign(deleteCategoryBody));
            return deleteCategoryBody;
        }
    }
}
