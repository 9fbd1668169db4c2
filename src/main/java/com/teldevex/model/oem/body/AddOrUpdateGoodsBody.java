/*
 * Carries the fields of a goods add-or-update request and creates signed instances through a
 * nested builder. A caller obtains the builder from anAddOrUpdateGoodsBody(), sets the relevant
 * fields with chained with... calls, and calls build(). build() copies all fifteen fields onto a
 * new body and then sets its sign from getParameterSign. The outer getters and setters only store
 * and return values, and none of them recomputes the sign.
 */
package com.teldevex.model.oem.body;

public class AddOrUpdateGoodsBody extends RequestBody {

    private String oid;
    private String catId;
    private String nameId;
    private String name;
    private String model;
    /**
     * attribute, unit and telInquiry are primitive ints, so a value the caller never sets reaches
     * the request as 0 rather than null. That 0 cannot be told apart from a 0 chosen on purpose.
     */
    private int attribute;
    private int unit;
    /**
     * The prices, and the weight below, are strings passed on exactly as given. This class neither
     * parses them nor compares pricesMin with pricesMax.
     */
    private String basePrices;
    private String pricesMin;
    private String pricesMax;
    private int telInquiry;
    private String weight;
    private String cover;
    private String images;
    private String description;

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

    public String getNameId() {
        return nameId;
    }

    public void setNameId(String nameId) {
        this.nameId = nameId;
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

    public int getAttribute() {
        return attribute;
    }

    public void setAttribute(int attribute) {
        this.attribute = attribute;
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public String getBasePrices() {
        return basePrices;
    }

    public void setBasePrices(String basePrices) {
        this.basePrices = basePrices;
    }

    public String getPricesMin() {
        return pricesMin;
    }

    public void setPricesMin(String pricesMin) {
        this.pricesMin = pricesMin;
    }

    public String getPricesMax() {
        return pricesMax;
    }

    public void setPricesMax(String pricesMax) {
        this.pricesMax = pricesMax;
    }

    public int getTelInquiry() {
        return telInquiry;
    }

    public void setTelInquiry(int telInquiry) {
        this.telInquiry = telInquiry;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Keeps its own copy of each outer field, with the same types. The three int fields therefore
     * start at 0 here too and stay 0 unless their with... method is called.
     */
    public static final class AddOrUpdateGoodsBodyBuilder {
        private String oid;
        private String catId;
        private String nameId;
        private String name;
        private String model;
        private int attribute;
        private int unit;
        private String basePrices;
        private String pricesMin;
        private String pricesMax;
        private int telInquiry;
        private String weight;
        private String cover;
        private String images;
        private String description;

        /**
         * Private, so anAddOrUpdateGoodsBody() is the only entry point.
         */
        private AddOrUpdateGoodsBodyBuilder() {
        }

        public static AddOrUpdateGoodsBodyBuilder anAddOrUpdateGoodsBody() {
            return new AddOrUpdateGoodsBodyBuilder();
        }

        /**
         * Each with... method assigns its argument and returns this builder, so calls chain in any
         * order. A repeated call overwrites the earlier value.
         */
        public AddOrUpdateGoodsBodyBuilder withOid(String oid) {
            this.oid = oid;
            return this;
        }

        public AddOrUpdateGoodsBodyBuilder withCatId(String catId) {
            this.catId = catId;
            return this;
        }

        public AddOrUpdateGoodsBodyBuilder withNameId(String nameId) {
            this.nameId = nameId;
            return this;
        }

        public AddOrUpdateGoodsBodyBuilder withName(String name) {
            this.name = name;
            return this;
        }

        public AddOrUpdateGoodsBodyBuilder withModel(String model) {
            this.model = model;
            return this;
        }

        public AddOrUpdateGoodsBodyBuilder withAttribute(int attribute) {
            this.attribute = attribute;
            return this;
        }

        public AddOrUpdateGoodsBodyBuilder withUnit(int unit) {
            this.unit = unit;
            return this;
        }

        public AddOrUpdateGoodsBodyBuilder withBasePrices(String basePrices) {
            this.basePrices = basePrices;
            return this;
        }

        public AddOrUpdateGoodsBodyBuilder withPricesMin(String pricesMin) {
            this.pricesMin = pricesMin;
            return this;
        }

        public AddOrUpdateGoodsBodyBuilder withPricesMax(String pricesMax) {
            this.pricesMax = pricesMax;
            return this;
        }

        public AddOrUpdateGoodsBodyBuilder withTelInquiry(int telInquiry) {
            this.telInquiry = telInquiry;
            return this;
        }

        public AddOrUpdateGoodsBodyBuilder withWeight(String weight) {
            this.weight = weight;
            return this;
        }

        public AddOrUpdateGoodsBodyBuilder withCover(String cover) {
            this.cover = cover;
            return this;
        }

        public AddOrUpdateGoodsBodyBuilder withImages(String images) {
            this.images = images;
            return this;
        }

        public AddOrUpdateGoodsBodyBuilder withDescription(String description) {
            this.description = description;
            return this;
        }

        /**
         * Builds a new body on each call, so one builder can produce several bodies; later with...
         * calls do not change bodies already returned.
         */
        public AddOrUpdateGoodsBody build() {
            AddOrUpdateGoodsBody addOrUpdateGoodsBody = new AddOrUpdateGoodsBody();
            addOrUpdateGoodsBody.setOid(oid);
            addOrUpdateGoodsBody.setCatId(catId);
            addOrUpdateGoodsBody.setNameId(nameId);
            addOrUpdateGoodsBody.setName(name);
            addOrUpdateGoodsBody.setModel(model);
            addOrUpdateGoodsBody.setAttribute(attribute);
            addOrUpdateGoodsBody.setUnit(unit);
            addOrUpdateGoodsBody.setBasePrices(basePrices);
            addOrUpdateGoodsBody.setPricesMin(pricesMin);
            addOrUpdateGoodsBody.setPricesMax(pricesMax);
            addOrUpdateGoodsBody.setTelInquiry(telInquiry);
            addOrUpdateGoodsBody.setWeight(weight);
            addOrUpdateGoodsBody.setCover(cover);
            addOrUpdateGoodsBody.setImages(images);
            addOrUpdateGoodsBody.setDescription(description);
            // The sign is computed last, from the fully populated body. Moving any setter below
            // this line would leave that field out of what getParameterSign is given.
            addOrUpdateGoodsBody.setSign(getParameterSign(addOrUpdateGoodsBody));
            return addOrUpdateGoodsBody;
        }
    }
}
