/*
 * Carries one contract id for a contract detail request, copied into a new body and then signed.
 */
package com.teldevex.model.oem.body;

/**
 * 合同详情body
 */

public class CompactDetailBody extends RequestBody{
    private String compactId;

    public String getCompactId() {
        return compactId;
    }

    public void setCompactId(String compactId) {
        this.compactId = compactId;
    }

    public static final class CompactDetailBodyBuilder {
        private String compactId;

        private CompactDetailBodyBuilder() {
        }

        public static CompactDetailBodyBuilder aCompactDetailBody() {
            return new CompactDetailBodyBuilder();
        }

        public CompactDetailBodyBuilder withCompactId(String compactId) {
            this.compactId = compactId;
            return this;
        }

        public CompactDetailBody build() {
            CompactDetailBody compactDetailBody = new CompactDetailBody();
            compactDetailBody.setCompactId(compactId);
            // Signed after setCompactId so the id is included. Unset, the id is null.
            compactDetailBody.setSign(getParameterSign(compactDetailBody));
            return compactDetailBody;
        }
    }
}
