/*
 * Wraps a single order id, a primitive long, in a signed request body. The builder creates the
 * body and sets the id, which is 0 if withOrderId was never called, then computes the sign last
 * from the filled body.
 */
package com.teldevex.model.oem.body;

public class OrderIdBody extends RequestBody {

    private long orderId;

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public final static class OrderIdBodyBuilder {
        private long orderId;

        private OrderIdBodyBuilder() {
        }

        public static OrderIdBodyBuilder anOrderIdBody() {
            return new OrderIdBodyBuilder();
        }

        public OrderIdBodyBuilder withOrderId(long orderId) {
            this.orderId = orderId;
            return this;
        }

        public OrderIdBody build() {
            OrderIdBody orderIdBody = new OrderIdBody();
            orderIdBody.setOrderId(orderId);
            orderIdBody.setSign(getParameterSign(orderIdBody));
            return orderIdBody;
        }
    }
}
