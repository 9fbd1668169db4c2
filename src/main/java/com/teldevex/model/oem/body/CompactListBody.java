/*
 * Carries a contract name and an attribute value for a supplier contract list query. The builder
 * copies both into a new body and then signs it.
 */
package com.teldevex.model.oem.body;

/**
 * 供应商合同集合body
 */

public class CompactListBody extends RequestBody {
    private String compactName;
    /**
     * Primitive int. Unlike the Integer attribute in BatchPriceChangeBody, an unset value here is
     * 0, not null. For example, aCompactListBody().build() yields attribute 0 and compactName
     * null.
     */
    private int attribute;

    public String getCompactName() {
        return compactName;
    }
    public void setCompactName(String compactName) {
        this.compactName = compactName;
    }

    public int getAttribute() {
        return attribute;
    }
    public void setAttribute(int attribute) {
        this.attribute = attribute;
    }
    public static final class CompactListBodyBuilder {
        private String compactName;
        private int attribute;

        private CompactListBodyBuilder() {
        }

        public static CompactListBodyBuilder aCompactListBody() {
            return new CompactListBodyBuilder();
        }

        public CompactListBodyBuilder withCompactName(String compactName) {
            this.compactName = compactName;
            return this;
        }

        public CompactListBodyBuilder withAttribute(int attribute) {
            this.attribute = attribute;
            return this;
        }

        public CompactListBody build() {
            CompactListBody compactListBody = new CompactListBody();
            compactListBody.setCompactName(compactName);
            compactListBody.setAttribute(attribute);
            // Signing follows both setters, so the name and the attribute are already in place
            // when getParameterSign reads the body.
            compactListBody.setSign(getParameterSign(compactListBody));
            return compactListBody;
        }
    }
}
