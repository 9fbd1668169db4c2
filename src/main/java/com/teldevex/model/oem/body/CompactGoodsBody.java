/*
 * Carries the contract goods ids as one string for a new arrival plan, built and then signed.
 */
package com.teldevex.model.oem.body;

/**
 * 新增到货计划
 */
public class CompactGoodsBody extends RequestBody {
    /**
     * The ids travel as a single string. Splitting or validating them is not done here.
     */
    private String compactGoodsIds;

    public String getCompactGoodsIds() {
        return compactGoodsIds;
    }

    public void setCompactGoodsIds(String compactGoodsIds) {
        this.compactGoodsIds = compactGoodsIds;
    }

    public static final class CompactGoodsBodyBuilder {
        private String compactGoodsIds;

        private CompactGoodsBodyBuilder() {
        }

        public static CompactGoodsBodyBuilder aCompactGoodsBody() {
            return new CompactGoodsBodyBuilder();
        }

        public CompactGoodsBodyBuilder withCompactGoodsIds(String compactGoodsIds) {
            this.compactGoodsIds = compactGoodsIds;
            return this;
        }

        public CompactGoodsBody build() {
            CompactGoodsBody compactGoodsBody = new CompactGoodsBody();
            compactGoodsBody.setCompactGoodsIds(compactGoodsIds);
            // Computed after the ids are set, so the sign reflects them.
            compactGoodsBody.setSign(getParameterSign(compactGoodsBody));
            return compactGoodsBody;
        }
    }
}
