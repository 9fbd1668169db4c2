/*
 * Carries goodsIds and a target state for a product update and builds a signed instance. The
 * builder is obtained through aBannerBody and uses set-prefixed chaining methods.
 */
package com.teldevex.model.oem.body.product;

import com.teldevex.model.oem.body.RequestBody;

public class UpdateProductBody extends RequestBody {

    /**
     * A single state string is sent together with the whole goodsIds string; no per-id state is
     * held.
     */
    private String goodsIds;
    private String state;

    public String getGoodsIds() {
        return goodsIds;
    }

    public void setGoodsIds(String goodsIds) {
        this.goodsIds = goodsIds;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }


    public static class UpdateProductBodyBuilder {
        private String goodsIds;
        private String state;

        public static UpdateProductBodyBuilder aBannerBody() {
            return new UpdateProductBodyBuilder();
        }

        private UpdateProductBodyBuilder() {
        }

        public UpdateProductBodyBuilder setGoodsIds(String goodsIds) {
            this.goodsIds = goodsIds;
            return this;
        }

        public UpdateProductBodyBuilder setState(String state) {
            this.state = state;
            return this;
        }

        /**
         * Both values are copied before signing, and unset ones arrive as null. A repeat build
         * produces another independently signed body.
         */
        public UpdateProductBody build() {
            UpdateProductBody Body = new UpdateProductBody();
            Body.setGoodsIds(this.goodsIds);
            Body.setState(this.state);
            Body.setSign(getParameterSign(Body));
            return Body;
        }
    }
}
