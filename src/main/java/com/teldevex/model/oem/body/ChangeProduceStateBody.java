/*
 * Carries a production material id and the open or closed state to switch it to. The builder
 * copies both strings into a new body and then signs it.
 */
package com.teldevex.model.oem.body;

/**
 * 修改生产资料开启状态
 */

public class ChangeProduceStateBody extends RequestBody {
    private String oid;         //生产资料ID
    /**
     * A String rather than a number, so "0" and "1" are passed as text. Any other value, null
     * included, is accepted without a check.
     */
    private String state;       //修改的状态 0关闭 1开启

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public static final class ChangeProduceStateBodyBuilder {
        private String oid;
        private String state;

        private ChangeProduceStateBodyBuilder() {
        }

        public static ChangeProduceStateBodyBuilder aChangeProduceStateBody() {
            return new ChangeProduceStateBodyBuilder();
        }

        public ChangeProduceStateBodyBuilder withOid(String oid) {
            this.oid = oid;
            return this;
        }

        public ChangeProduceStateBodyBuilder withState(String state) {
            this.state = state;
            return this;
        }

        public ChangeProduceStateBody build() {
            ChangeProduceStateBody changeProduceStateBody = new ChangeProduceStateBody();
            changeProduceStateBody.setOid(oid);
            changeProduceStateBody.setState(state);
            // Both values must be set before this line, because the sign is computed over the body
            // as it stands at this point.
            changeProduceStateBody.setSign(getParameterSign(changeProduceStateBody));
            return changeProduceStateBody;
        }
    }
}
