/*
 * Carries a contract id and the target status for accepting or rejecting a contract. The builder
 * copies both into a new body and then signs it.
 */
package com.teldevex.model.oem.body;

/**
 * 接单，拒单Body
 */
public class ConfirmBody extends RequestBody {
    private String compactId;//合同id
    /**
     * Any Integer is accepted, null included. The builder does not restrict status to the values
     * listed in the comment.
     */
    private Integer status; //合同状态 1 (待确认),2 已确认（待打款），3 已打款（待生效），4  已拒绝,5 已生效，6 已作废，7 已终止，8 已到期

    public String getCompactId() {
        return compactId;
    }

    public void setCompactId(String compactId) {
        this.compactId = compactId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public static final class ConfirmBodyBuilder {
        private String compactId;
        private Integer status;

        private ConfirmBodyBuilder() {
        }

        public static ConfirmBodyBuilder aConfirmBody() {
            return new ConfirmBodyBuilder();
        }

        public ConfirmBodyBuilder withCompactId(String compactId) {
            this.compactId = compactId;
            return this;
        }

        public ConfirmBodyBuilder withStatus(Integer status) {
            this.status = status;
            return this;
        }

        public ConfirmBody build() {
            ConfirmBody confirmBody = new ConfirmBody();
            confirmBody.setCompactId(compactId);
            confirmBody.setStatus(status);
            // The sign is computed over the body only after both the contract id and the status
            // are set.
            confirmBody.setSign(getParameterSign(confirmBody));
            return confirmBody;
        }
    }
}
