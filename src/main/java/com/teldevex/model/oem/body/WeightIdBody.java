/*
 * Holds the values for a request about weight records: a weight number, a new weight, a weight id,
 * a material tank id, and a page size and index, all as Strings. The nested builder,
 * SalesWeightInfoBodyBuilder, is obtained through aSalesWeightInfoBody and produces a
 * WeightIdBody. Each with-method stores one value and returns the builder. build copies all six
 * values onto a new body through the setters and then fills the inherited sign with
 * getParameterSign on that body.
 */
package com.teldevex.model.oem.body;

public class WeightIdBody extends RequestBody {
        private String weightNo; //订单编码
        /**
         * Kept as text, so the weight is neither parsed nor range-checked here.
         */
        private String newWeight;
        /**
         * Paging values are Strings, so a caller passes something like "20" and "1" as text. Unset
         * values reach the body as null.
         */
        private String pageSize;
        private String pageIndex;
        private String weightId;

    public String getMaterialTankId() {
        return materialTankId;
    }

    public void setMaterialTankId(String materialTankId) {
        this.materialTankId = materialTankId;
    }

    /**
     * Declared after its accessors, which is legal in Java. This body has six fields in all, and
     * the builder carries the same six.
     */
    private String materialTankId;

        public String getWeightNo() {
                return weightNo;
        }

        public void setWeightNo(String weightNo) {
                this.weightNo = weightNo;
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

        public String getNewWeight() {
                return newWeight;
        }

        public void setNewWeight(String newWeight) {
                this.newWeight = newWeight;
        }

        public String getWeightId() {
                return weightId;
        }

        public void setWeightId(String weightId) {
                this.weightId = weightId;
        }

        /**
         * A repeated with-call replaces the earlier value. Any field never supplied reaches the
         * body as null, since every field here is a String.
         */
        public static final class SalesWeightInfoBodyBuilder {
                private String weightNo; //订单编码
                private String newWeight;
                private String pageSize;
                private String pageIndex;
                private String weightId;
                private String materialTankId;

                /**
                 * Private, so aSalesWeightInfoBody is the only way to obtain a builder.
                 */
                private SalesWeightInfoBodyBuilder() {
                }

                public static SalesWeightInfoBodyBuilder aSalesWeightInfoBody() {
                        return new SalesWeightInfoBodyBuilder();
                }

                public SalesWeightInfoBodyBuilder withWeightId(String weightId) {
                        this.weightId = weightId;
                        return this;
                }

                public SalesWeightInfoBodyBuilder withWeightNo(String weightNo) {
                        this.weightNo = weightNo;
                        return this;
                }

                public SalesWeightInfoBodyBuilder withNewWeight(String newWeight) {
                        this.newWeight = newWeight;
                        return this;
                }

                public SalesWeightInfoBodyBuilder withMaterialTankId(String materialTankId) {
                        this.materialTankId = materialTankId;
                        return this;
                }

                public SalesWeightInfoBodyBuilder withPageIndex(String pageIndex) {
                        this.pageIndex = pageIndex;
                        return this;
                }


                public SalesWeightInfoBodyBuilder withPageSize(String pageSize) {
                        this.pageSize = pageSize;
                        return this;
                }

                /**
                 * Does not reset the builder, so calling it again returns another WeightIdBody
                 * with the same six values and its own sign.
                 */
                public WeightIdBody build() {
                        WeightIdBody salesWeightInfoBody = new WeightIdBody();
                        salesWeightInfoBody.setWeightNo(weightNo);
                        salesWeightInfoBody.setWeightId(weightId);
                        salesWeightInfoBody.setNewWeight(newWeight);
                        salesWeightInfoBody.setPageSize(pageSize);
                        salesWeightInfoBody.setPageIndex(pageIndex);
                        salesWeightInfoBody.setMaterialTankId(materialTankId);
                        // Runs after all six setters so that getParameterSign receives the
                        // complete body. Later setter calls leave this sign unchanged.
                        salesWeightInfoBody.setSign(getParameterSign(salesWeightInfoBody));
                        return salesWeightInfoBody;
                }
        }
}
