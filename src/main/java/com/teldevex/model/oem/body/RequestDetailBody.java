/*
 * Carries the many optional identifiers of a detail request. The builder copies its values onto a
 * new body through the setters and then signs it, so only fields set non-null before build() count
 * toward the sign. Declaration order does not affect signing, since getParameterSign sorts the
 * keys.
 */
package com.teldevex.model.oem.body;

public class RequestDetailBody extends RequestBody {

    /**
     * Of the sixteen fields declared in this class, only the non-null ones are signed; a field
     * holding the text "null" is skipped too, while an empty string is signed as its bare key.
     */
    private String compactId;
    private String pid;
    private String oids;

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    private String materialName;


    private String cityId;
    private String addressId;
    private String areasId;
    private String salesPriceId;
    private String columnCode;
    private String weightOrderId;
    private String purchaseWeightOrderId;
    private String carId;
    /**
     * city and cityId are separate keys; city sorts before cityId because it is a prefix of it,
     * just as oid sorts before oids.
     */
    private String city;
    private String catId;
    private String productionStartData;
    private String oid;


    public String getAreasId() {
        return areasId;
    }

    public String getCatId() {
        return catId;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setAreasId(String areasId) {
        this.areasId = areasId;
    }

    public String getCity() {
        return city;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getSalesPriceId() {
        return salesPriceId;
    }

    public void setSalesPriceId(String salesPriceId) {
        this.salesPriceId = salesPriceId;
    }

    public String getCompactId() {
        return compactId;
    }

    public void setCompactId(String compactId) {
        this.compactId = compactId;
    }

    public String getOids() {
        return oids;
    }

    public void setOids(String oids) {
        this.oids = oids;
    }

    public String getColumnCode() {
        return columnCode;
    }

    public void setColumnCode(String columnCode) {
        this.columnCode = columnCode;
    }

    public String getWeightOrderId() {
        return weightOrderId;
    }

    public void setWeightOrderId(String weightOrderId) {
        this.weightOrderId = weightOrderId;
    }

    public String getPurchaseWeightOrderId() {
        return purchaseWeightOrderId;
    }

    public void setPurchaseWeightOrderId(String purchaseWeightOrderId) {
        this.purchaseWeightOrderId = purchaseWeightOrderId;
    }

    /**
     * No getter pairs with this setter, yet carId still enters the sign, because getParameterSign
     * reads the field itself by reflection.
     */
    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getOid() {
        return oid;
    }

    /**
     * Changing any field through a setter after build() leaves the stored sign, token and
     * timeStamp as they were.
     */
    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getProductionStartData() {
        return productionStartData;
    }

    public void setProductionStartData(String productionStartData) {
        this.productionStartData = productionStartData;
    }

    /**
     * Unlike the other builders shown, this one has no private constructor, so new
     * RequestDetailBodyBuilder() works as well as aBody().
     */
    public static class RequestDetailBodyBuilder {
        private String compactId;
        private String pageSize;
        private int pageIndex;
        private String pid;
        private String city;
        private String carId;
        private String oids;
        private String columnCode;
        private String cityId;
        private String areasId;
        private String salesPriceId;
        private String addressId;
        private String month;
        private String year;
        private String materialName;
        private String purchaseWeightOrderId;
        private String weightOrderId;
        private String catId;
        private String productionStartData;
        private String oid;

        /**
         * Each build() on the returned builder creates a new body and signs it with the time of
         * that call, so one builder can produce several bodies with different signs.
         */
        public static RequestDetailBodyBuilder aBody() {
            return new RequestDetailBodyBuilder();
        }

        /**
         * Builder method names vary (width, widt, with); each one only stores its argument and
         * returns this for chaining.
         */
        public RequestDetailBodyBuilder widthOid(String oid) {
            this.oid = oid;
            return this;
        }

        public RequestDetailBodyBuilder widthPageSize(String pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public RequestDetailBodyBuilder widthPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
            return this;
        }

        public RequestDetailBodyBuilder withColumnCode(String columnCode) {
            this.columnCode = columnCode;
            return this;
        }

        /**
         * withName fills materialName, which then appears as the "materialName" key in the sign.
         */
        public RequestDetailBodyBuilder withName(String materialName) {
            this.materialName = materialName;
            return this;
        }

        public RequestDetailBodyBuilder withMonth(String month) {
            this.month = month;
            return this;
        }

        public RequestDetailBodyBuilder withCatId(String catId) {
            this.catId = catId;
            return this;
        }

        public RequestDetailBodyBuilder withYear(String year) {
            this.year = year;
            return this;
        }

        public RequestDetailBodyBuilder withSalesPriceId(String salesPriceId) {
            this.salesPriceId = salesPriceId;
            return this;
        }

        public RequestDetailBodyBuilder withAddressId(String addressId) {
            this.addressId = addressId;
            return this;
        }

        public RequestDetailBodyBuilder withAreasId(String areasId) {
            this.areasId = areasId;
            return this;
        }

        /**
         * withComPactId stores into compactId.
         */
        public RequestDetailBodyBuilder withComPactId(String compactId) {
            this.compactId = compactId;
            return this;
        }

        public RequestDetailBodyBuilder withPid(String pid) {
            this.pid = pid;
            return this;
        }

        public RequestDetailBodyBuilder withCity(String city) {
            this.city = city;
            return this;
        }

        public RequestDetailBodyBuilder withOids(String oids) {
            this.oids = oids;
            return this;
        }

        public RequestDetailBodyBuilder withCarId(String carId) {
            this.carId = carId;
            return this;
        }

        public RequestDetailBodyBuilder widtPurchaseWeightOrderId(String purchaseWeightOrderId) {
            this.purchaseWeightOrderId = purchaseWeightOrderId;
            return this;
        }

        public RequestDetailBodyBuilder widtWeightOrderId(String weightOrderId) {
            this.weightOrderId = weightOrderId;
            return this;
        }

        public RequestDetailBodyBuilder withCityId(String cityId) {
            this.cityId = cityId;
            return this;
        }

        public RequestDetailBodyBuilder withProductionStartData(String productionStartData) {
            this.productionStartData = productionStartData;
            return this;
        }

        public RequestDetailBody build() {
            RequestDetailBody body = new RequestDetailBody();
            // Setter order here does not matter; a value never given to the builder is copied as
            // null and left out of the sign.
            body.setOid(oid);
            body.setPurchaseWeightOrderId(purchaseWeightOrderId);
            body.setCarId(carId);
            body.setWeightOrderId(weightOrderId);
            body.setOids(oids);
            body.setSalesPriceId(salesPriceId);
            body.setCompactId(compactId);
            body.setCity(city);
            body.setPid(pid);
            body.setCityId(cityId);
            body.setColumnCode(columnCode);
            body.setAreasId(areasId);
            body.setAddressId(addressId);
            body.setCatId(catId);
            body.setMaterialName(materialName);
            // Keys sort by character code, so columnCode comes before compactId, and pid before
            // productionStartData before purchaseWeightOrderId.
            body.setProductionStartData(productionStartData);
            // Must come last because it reads the fields already set. Example: pid "3", city "X"
            // and oid "9" give the signed text "cityXoid9pid3timeStamp<ms>token<tok>" followed by
            // the salt.
            body.setSign(getParameterSign(body));

            return body;
        }
    }
}
