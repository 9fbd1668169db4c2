/*
 * Gathers the sixteen string fields of a product add or edit request (ids, category, state,
 * naming, pricing, weight, text, images and material) and builds a signed instance. Every value,
 * prices and weight included, travels as a string, so formatting and validation are left to
 * whoever fills the builder. The builder is created only through anAddProductBody. Its with
 * methods may be chained in any order, and build copies all sixteen values before signing.
 */
package com.teldevex.model.oem.body.product;

import com.teldevex.model.oem.body.RequestBody;

public class AddProductBody extends RequestBody {


    /**
     * goodsIds : 产品ID
     * oid : 修改的产品必传
     * catId : 产品分类Id
     * state : 产品状态
     * name : 产品名称
     * model : 产品型号
     * attribute : 属性
     * unit : 单位
     * basePrices : 市场指导价
     * prices : oem商销售价
     * weight : 重量
     * description : 介绍
     * cover : 封面图
     * materialId : 原材料ID
     * remark : 备注
     * images : 图片内容
     */

    private String goodsIds;
    /**
     * Nothing in this class checks whether oid is set, so an edit request without oid still builds
     * and signs.
     */
    private String oid;
    private String catId;
    /**
     * state is free text; no set of allowed values is checked here.
     */
    private String state;
    private String name;
    private String model;
    private String attribute;
    private String unit;
    /**
     * basePrices and prices are separate strings. No check relates one to the other or confirms
     * that either holds a number.
     */
    private String basePrices;
    private String prices;
    private String weight;
    private String description;
    private String cover;
    private String materialId;
    private String remark;
    /**
     * images holds a single string, however many images it describes.
     */
    private String images;

    public String getGoodsIds() {
        return goodsIds;
    }

    public void setGoodsIds(String goodsIds) {
        this.goodsIds = goodsIds;
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getCatId() {
        return catId;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getAttribute() {
        return attribute;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getBasePrices() {
        return basePrices;
    }

    public void setBasePrices(String basePrices) {
        this.basePrices = basePrices;
    }

    public String getPrices() {
        return prices;
    }

    public void setPrices(String prices) {
        this.prices = prices;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getMaterialId() {
        return materialId;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }



    /**
     * Mirrors the body's sixteen fields. Any with method left uncalled leaves its field null, and
     * build copies that null across.
     */
    public static final class AddProductBodyBuilder {
        private String goodsIds;
        private String oid;
        private String catId;
        private String state;
        private String name;
        private String model;
        private String attribute;
        private String unit;
        private String basePrices;
        private String prices;
        private String weight;
        private String description;
        private String cover;
        private String materialId;
        private String remark;
        private String images;

        /**
         * The private constructor makes anAddProductBody the only entry point.
         */
        private AddProductBodyBuilder() {
        }

        public static AddProductBodyBuilder anAddProductBody() {
            return new AddProductBodyBuilder();
        }

        /**
         * Each with method overwrites the previous value, so calling one twice keeps only the last
         * argument.
         */
        public AddProductBodyBuilder withGoodsIds(String goodsIds) {
            this.goodsIds = goodsIds;
            return this;
        }

        public AddProductBodyBuilder withOid(String oid) {
            this.oid = oid;
            return this;
        }

        public AddProductBodyBuilder withCatId(String catId) {
            this.catId = catId;
            return this;
        }

        public AddProductBodyBuilder withState(String state) {
            this.state = state;
            return this;
        }

        public AddProductBodyBuilder withName(String name) {
            this.name = name;
            return this;
        }

        public AddProductBodyBuilder withModel(String model) {
            this.model = model;
            return this;
        }

        public AddProductBodyBuilder withAttribute(String attribute) {
            this.attribute = attribute;
            return this;
        }

        public AddProductBodyBuilder withUnit(String unit) {
            this.unit = unit;
            return this;
        }

        public AddProductBodyBuilder withBasePrices(String basePrices) {
            this.basePrices = basePrices;
            return this;
        }

        public AddProductBodyBuilder withPrices(String prices) {
            this.prices = prices;
            return this;
        }

        public AddProductBodyBuilder withWeight(String weight) {
            this.weight = weight;
            return this;
        }

        public AddProductBodyBuilder withDescription(String description) {
            this.description = description;
            return this;
        }

        public AddProductBodyBuilder withCover(String cover) {
            this.cover = cover;
            return this;
        }

        public AddProductBodyBuilder withMaterialId(String materialId) {
            this.materialId = materialId;
            return this;
        }

        public AddProductBodyBuilder withRemark(String remark) {
            this.remark = remark;
            return this;
        }

        public AddProductBodyBuilder withImages(String images) {
            this.images = images;
            return this;
        }

        /**
         * Copies the fields in declaration order. The order among these setters has no effect
         * because each writes its own field, but setSign must stay last so the sign is computed
         * from a body that already holds every value.
         */
        public AddProductBody build() {
            AddProductBody addProductBody = new AddProductBody();
            addProductBody.setGoodsIds(goodsIds);
            addProductBody.setOid(oid);
            addProductBody.setCatId(catId);
            addProductBody.setState(state);
            addProductBody.setName(name);
            addProductBody.setModel(model);
            addProductBody.setAttribute(attribute);
            addProductBody.setUnit(unit);
            addProductBody.setBasePrices(basePrices);
            addProductBody.setPrices(prices);
            addProductBody.setWeight(weight);
            addProductBody.setDescription(description);
            addProductBody.setCover(cover);
            addProductBody.setMaterialId(materialId);
            addProductBody.setRemark(remark);
            addProductBody.setImages(images);
            addProductBody.setSign(getParameterSign(addProductBody));
            return addProductBody;
        }
    }
}
