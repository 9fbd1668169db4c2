/*
 * Holds a goodsIds string and an Integer state for a goods state update. The nested builder chains
 * the two values and then, in build, sets both on a new body before filling the inherited sign.
 */
package com.teldevex.model.oem.body;

public class UpdateGoodsStateBody extends RequestBody{
        /**
         * Kept as one String rather than a list, so any grouping of several ids is up to the
         * caller.
         */
        private String goodsIds;

        /**
         * Boxed Integer, so an unset state reaches the request as null rather than 0.
         */
        private Integer state;

        public String getGoodsIds() {
                return goodsIds;
        }

        public void setGoodsIds(String goodsIds) {
                this.goodsIds = goodsIds;
        }

        public Integer getState() {
                return state;
        }

        public void setState(Integer state) {
                this.state = state;
        }

        public static final class UpdateGoodsStateBodyBuilder {
            private String goodsIds;
            private Integer state;

            private UpdateGoodsStateBodyBuilder() {
            }

            public static UpdateGoodsStateBodyBuilder anUpdateGoodsStateBody() {
                return new UpdateGoodsStateBodyBuilder();
            }

            public UpdateGoodsStateBodyBuilder withGoodsIds(String goodsIds) {
                this.goodsIds = goodsIds;
                return this;
            }

            public UpdateGoodsStateBodyBuilder withState(Integer state) {
                this.state = state;
                return this;
            }

            /**
             * The sign is set after both values, so getParameterSign sees the finished body.
             * Calling setState or setGoodsIds afterwards does not update the sign.
             */
            public UpdateGoodsStateBody build() {
                UpdateGoodsStateBody updateGoodsStateBody = new UpdateGoodsStateBody();
                updateGoodsStateBody.setGoodsIds(goodsIds);
                updateGoodsStateBody.setState(state);
                updateGoodsStateBody.setSign(getParameterSign(updateGoodsStateBody));
                return updateGoodsStateBody;
            }
        }
}
