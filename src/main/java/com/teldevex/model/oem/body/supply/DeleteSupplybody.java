/*
 * Carries a single supplierIds string for a supplier deletion request and builds it with a sign
 * attached.
 */
package com.teldevex.model.oem.body.supply;

import com.teldevex.model.oem.body.RequestBody;

/**
 * 供应商，删除
 */
public class DeleteSupplybody extends RequestBody {
    public String getSupplierIds() {
        return supplierIds;
    }

    public void setSupplierIds(String supplierIds) {
        this.supplierIds = supplierIds;
    }

    private String supplierIds;

    public static final class DeleteSupplybodyBuilder {
        private String supplierIds;

        private DeleteSupplybodyBuilder() {
        }

        public static DeleteSupplybodyBuilder aDeleteSupplybody() {
            return new DeleteSupplybodyBuilder();
        }

        public DeleteSupplybodyBuilder withSupplierIds(String supplierIds) {
            this.supplierIds = supplierIds;
            return this;
        }

        public DeleteSupplybody build() {
            DeleteSupplybody deleteSupplybody = new DeleteSupplybody();
            deleteSupplybody.setSupplierIds(supplierIds);
            // The sign is taken from the body only after supplierIds is copied in. A builder never
            // given withSupplierIds yields a null supplierIds and signs that.
            deleteSupplybody.setSign(getParameterSign(deleteSupplybody));
            return deleteSupplybody;
        }
    }


}
