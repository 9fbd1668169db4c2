/*
 * Holds the request parameters for creating a batch price change and assembles them through a
 * fluent builder. The builder keeps each value in its own fields. build() copies them into a new
 * body through the setters, then asks getParameterSign for a sign over that populated body. Values
 * are stored exactly as given, with nothing checked or converted, so a value that is never set
 * stays null.
 */
package com.teldevex.model.oem.body;

/**
 * 创建批量变价
 */
public class BatchPriceChangeBody extends RequestBody {

    /**
     * Boxed Integer, so an attribute the builder never set reaches the body as null, not as 0.
     */
    private Integer attribute;//业务属性，0:采购,1:销售
    private String priceChangeData;
    private String title;//标题
    private String remark;//备注
    private Long changeTime;//生效时间

    public Integer getAttribute() {
        return attribute;
    }

    public void setAttribute(Integer attribute) {
        this.attribute = attribute;
    }

    public String getPriceChangeData() {
        return priceChangeData;
    }

    public void setPriceChangeData(String priceChangeData) {
        this.priceChangeData = priceChangeData;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Long getChangeTime() {
        return changeTime;
    }

    public void setChangeTime(Long changeTime) {
        this.changeTime = changeTime;
    }

    /**
     * Lists only the five fields declared here. The sign and anything else kept by RequestBody are
     * left out of the text.
     */
    @Override
    public String toString() {
        return "BatchPriceChangeBody{" +
                "attribute=" + attribute +
                ", priceChangeData='" + priceChangeData + '\'' +
                ", title='" + title + '\'' +
                ", remark='" + remark + '\'' +
                ", changeTime=" + changeTime +
                '}';
    }

    public static final class BatchPriceChangeBodyBuilder {
        private Integer attribute;
        private String priceChangeData;
        private String title;
        private String remark;
        private Long changeTime;

        /**
         * Private, so the static aBatchPriceChangeBody() is the only way to obtain a builder.
         */
        private BatchPriceChangeBodyBuilder() {
        }

        public static BatchPriceChangeBodyBuilder aBatchPriceChangeBody() {
            return new BatchPriceChangeBodyBuilder();
        }

        public BatchPriceChangeBodyBuilder withAttribute(Integer attribute) {
            this.attribute = attribute;
            return this;
        }

        public BatchPriceChangeBodyBuilder withPriceChangeData(String priceChangeData) {
            this.priceChangeData = priceChangeData;
            return this;
        }

        public BatchPriceChangeBodyBuilder withTitle(String title) {
            this.title = title;
            return this;
        }

        public BatchPriceChangeBodyBuilder withRemark(String remark) {
            this.remark = remark;
            return this;
        }

        public BatchPriceChangeBodyBuilder withChangeTime(Long changeTime) {
            this.changeTime = changeTime;
            return this;
        }

        /**
         * Each call makes a new body. One builder can therefore produce several bodies with the
         * same values, and changing the builder afterwards does not touch bodies already built.
         */
        public BatchPriceChangeBody build() {
            BatchPriceChangeBody batchPriceChangeBody = new BatchPriceChangeBody();
            batchPriceChangeBody.setAttribute(attribute);
            batchPriceChangeBody.setPriceChangeData(priceChangeData);
            batchPriceChangeBody.setTitle(title);
            batchPriceChangeBody.setRemark(remark);
            batchPriceChangeBody.setChangeTime(changeTime);
            // The sign is taken only after every field has been copied in, so getParameterSign
            // sees the final values. Calling a setter on the built body later does not recompute
            // the stored sign.
            batchPriceChangeBody.setSign(getParameterSign(batchPriceChangeBody));
            return batchPriceChangeBody;
        }
    }
}
