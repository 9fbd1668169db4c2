/*
 * Wraps one supplierId for a supplier detail request and signs it once the id is in place.
 */
package com.teldevex.model.oem.body.supply;

import com.teldevex.model.oem.body.RequestBody;

/**
 * 供应商，详情
 */
public class SupplyDetailBody extends RequestBody {
    private String supplierId;


    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public static final class SupplyDetailBodyBuilder {
        private String supplierId;

        private SupplyDetailBodyBuilder() {
        }

        public static SupplyDetailBodyBuilder aSupplyDetailBody() {
            return new SupplyDetailBodyBuilder();
        }

        /**
         * withSupplyerId fills supplierId; if it is never called, build signs a body whose
         * supplierId is null.
         */
        public SupplyDetailBodyBuilder withSupplyerId(String supplierId) {
            this.supplierId = supplierId;
            return this;
        }

        public SupplyDetailBody build() {
            SupplyDetailBody supplyDetailBody = new SupplyDetailBody();
            supplyDetailBody.setSupplierId(supplierId);
            // Signing follows the setter so the sign is computed from the body with its id already
            // set.
            supplyDetailBody.setSign(getParameterSign(supplyDetailBody));
            return supplyDetailBody;
        }
    }
}
