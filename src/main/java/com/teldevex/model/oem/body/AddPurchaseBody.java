/*
 * Represents a raw-material purchase request and is built through a nested fluent builder. All
 * seven fields are strings, so quantities, prices and the invoice flag pass through as given and
 * stay null when not supplied. build() fills a new body with the builder's values and then stores
 * the sign returned by getParameterSign for that body. The getters and setters do nothing beyond
 * storing and returning values.
 */
package com.teldevex.model.oem.body;

public class AddPurchaseBody extends RequestBody {

    private String factoryId;
    private String rawMaterial;
    private String rawMaterialCode;
    private String supplierId;
    private String orderTon;
    private String price;
    /**
     * This is a String rather than a boolean, so whatever text the caller gives, or null, is
     * carried as is.
     */
    private String isInvoice;

    public String getFactoryId() {
        return factoryId;
    }

    public void setFactoryId(String factoryId) {
        this.factoryId = factoryId;
    }

    public String getRawMaterial() {
        return rawMaterial;
    }

    public void setRawMaterial(String rawMaterial) {
        this.rawMaterial = rawMaterial;
    }

    public String getRawMaterialCode() {
        return rawMaterialCode;
    }

    public void setRawMaterialCode(String rawMaterialCode) {
        this.rawMaterialCode = rawMaterialCode;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getOrderTon() {
        return orderTon;
    }

    public void setOrderTon(String orderTon) {
        this.orderTon = orderTon;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getIsInvoice() {
        return isInvoice;
    }

    public void setIsInvoice(String isInvoice) {
        this.isInvoice = isInvoice;
    }

    /**
     * Holds its own copies of the seven request fields until build() transfers them. The private
     * constructor means anAddPurchaseBody() is the only way to obtain one.
     */
    public static final class AddPurchaseBodyBuilder {
        private String factoryId;
        private String rawMaterial;
        private String rawMaterialCode;
        private String supplierId;
        private String orderTon;
        private String price;
        private String isInvoice;

        private AddPurchaseBodyBuilder () {
        }

        public static AddPurchaseBodyBuilder anAddPurchaseBody () {
            return new AddPurchaseBodyBuilder ();
        }

        /**
         * Like every with... method here, this stores the value and returns the builder for
         * chaining. The last call for a field wins.
         */
        public AddPurchaseBodyBuilder withFactoryId (String factoryId) {
            this.factoryId = factoryId;
            return this;
        }

        public AddPurchaseBodyBuilder withRawMaterial (String rawMaterial) {
            this.rawMaterial = rawMaterial;
            return this;
        }

        public AddPurchaseBodyBuilder withRawMaterialCode (String rawMaterialCode) {
            this.rawMaterialCode = rawMaterialCode;
            return this;
        }

        public AddPurchaseBodyBuilder withSupplierId (String supplierId) {
            this.supplierId = supplierId;
            return this;
        }

        public AddPurchaseBodyBuilder withOrderTon (String orderTon) {
            this.orderTon = orderTon;
            return this;
        }

        public AddPurchaseBodyBuilder withPrice (String price) {
            this.price = price;
            return this;
        }

        public AddPurchaseBodyBuilder withIsInvoice (String isInvoice) {
            this.isInvoice = isInvoice;
            return this;
        }

        /**
         * Each call creates and signs a separate body, so reusing the builder does not alter
         * bodies built earlier.
         */
        public AddPurchaseBody build () {
            AddPurchaseBody addPurchaseBody = new AddPurchaseBody ();
            addPurchaseBody.setFactoryId (factoryId);
            addPurchaseBody.setRawMaterial (rawMaterial);
            addPurchaseBody.setRawMaterialCode (rawMaterialCode);
            addPurchaseBody.setSupplierId (supplierId);
            addPurchaseBody.setOrderTon (orderTon);
            addPurchaseBody.setPrice (price);
            addPurchaseBody.setIsInvoice (isInvoice);
            addPurchaseBody.setSupplierId (supplierId);
            // Signing comes after all assignments, so getParameterSign sees every field the
            // builder holds.
            addPurchaseBody.setSign (getParameterSign (addPurchaseBody));
            return addPurchaseBody;
        }
    }
}
