/*
 * Carries goods-list query parameters (a name, a state, a category id and paging values) as a
 * request body, and a nested builder assembles and signs one. Callers get the builder from its
 * static factory, chain the with-methods in any order, then call build. build copies every
 * collected value onto a new body and finally stores the signature computed from that populated
 * body.
 */
package com.teldevex.model.oem.body;

public class GoodsListBody extends RequestBody {

    private String goodsName;
    /**
     * Boxed, so an unset state or category id stays null rather than becoming zero, unlike the
     * paging fields below.
     */
    private Integer state;
    private Long catId;
    /**
     * Primitive paging values default to 0 when never set, on both the body and the builder.
     */
    private int pageIndex;
    private int pageSize;

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public Long getCatId() {
        return catId;
    }

    public void setCatId(Long catId) {
        this.catId = catId;
    }

    public static final class GoodsListBodyBuilder {
        private String goodsName;
        private Integer state;
        private Long catId;
        private int pageIndex;
        private int pageSize;

        private GoodsListBodyBuilder() {
        }

        public static GoodsListBodyBuilder aGoodsListBody() {
            return new GoodsListBodyBuilder();
        }

        public GoodsListBodyBuilder withGoodsName(String goodsName) {
            this.goodsName = goodsName;
            return this;
        }

        public GoodsListBodyBuilder withState(Integer state) {
            this.state = state;
            return this;
        }

        public GoodsListBodyBuilder withCatId(Long catId) {
            this.catId = catId;
            return this;
        }

        public GoodsListBodyBuilder withPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
            return this;
        }

        public GoodsListBodyBuilder withPageSize(int pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        /**
         * Each call makes a fresh body, so one builder can produce several. setSign runs last
         * because getParameterSign is handed the body after all five fields are in place. Calling
         * a setter on the result later does not recompute the stored sign.
         */
        public GoodsListBody build() {
            GoodsListBody goodsListBody = new GoodsListBody();
            goodsListBody.setGoodsName(goodsName);
            goodsListBody.setState(state);
            goodsListBody.setCatId(catId);
            goodsListBody.setPageIndex(pageIndex);
            goodsListBody.setPageSize(pageSize);
            goodsListBody.setSign(getParameterSign(goodsListBody));
            return goodsListBody;
        }
    }
}
