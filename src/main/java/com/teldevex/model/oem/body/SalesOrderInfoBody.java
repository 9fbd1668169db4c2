/*
 * Wraps one order id for a sales order info request and builds it with a sign.
 * aSalesOrderInfoBody() gives a builder, withOrderId stores the id, and build() sets it on a new
 * body before computing the sign.
 */
package com.teldevex.model.oem.body;

public class SalesOrderInfoBody extends RequestBody {
    /**
     * orderId is a boxed Long, so a body built without withOrderId carries null rather than 0.
     */
    private Long orderId;

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public static final class SalesOrderInfoBodyBuilder {
        private Long orderId;

        private SalesOrderInfoBodyBuilder() {
        }

        public static SalesOrderInfoBodyBuilder aSalesOrderInfoBody() {
            return new SalesOrderInfoBodyBuilder();
        }

        public SalesOrderInfoBodyBuilder withOrderId(Long orderId) {
            this.orderId = orderId;
            return this;
        }

        public SalesOrderInfoBody build() {
            SalesOrderInfoBody salesOrderInfoBody = new SalesOrderInfoBody();
            salesOrderInfoBody.setOrderId(orderId);
            salesOrderInfoBody.setSign(RequestBody.getParameterSign(salesOrderInfoBody));
            return salesOrderInfoBody;
        }
    }
}
