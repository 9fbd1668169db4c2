/*
 * Holds a product category's oid, name, sort value and remark and builds a signed instance. The
 * builder comes from aBannerBody and uses set-prefixed methods that return the builder. Its
 * setters may be called in any order, and build copies all four values onto a new body before
 * signing.
 */
package com.teldevex.model.oem.body.product;

import com.teldevex.model.oem.body.RequestBody;

public class AddProductCategoryBody extends RequestBody {

    /**
     * oid : 修改的填
     * catName : 名称
     * sort : 排序
     * remark 备注
     */
    private String oid;
    private String catName;
    /**
     * sort is kept as a string, so no numeric ordering is applied or compared here.
     */
    private String sort;
    private String remark;

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Not declared final, yet its private constructor leaves aBannerBody as the only way to get
     * one.
     */
    public static class AddProductCategoryBodyBuilder {
        private String oid;
        private String catName;
        private String sort;
        private String remark;

        public static AddProductCategoryBodyBuilder aBannerBody() {
            return new AddProductCategoryBodyBuilder();
        }

        private AddProductCategoryBodyBuilder() {
        }

        public AddProductCategoryBodyBuilder setCatName(String catName) {
            this.catName = catName;
            return this;
        }

        public AddProductCategoryBodyBuilder setSort(String sort) {
            this.sort = sort;
            return this;
        }

        public AddProductCategoryBodyBuilder setRemark(String remark) {
            this.remark = remark;
            return this;
        }

        public AddProductCategoryBodyBuilder setOid(String oid) {
            this.oid = oid;
            return this;
        }

        /**
         * The copy order differs from the field order, but each setter writes its own field, so
         * only the sign has to be computed last.
         */
        public AddProductCategoryBody build() {
            AddProductCategoryBody Body = new AddProductCategoryBody();
            Body.setCatName(this.catName);
            Body.setRemark(this.remark);
            Body.setSort(this.sort);
            Body.setOid(this.oid);
            Body.setSign(getParameterSign(Body));
            return Body;
        }
    }
}
