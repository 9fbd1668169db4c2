/*
 * Carries the id of a batch price change order, used to ask for its details. The builder sets the
 * id and then signs the body.
 */
package com.teldevex.model.oem.body;

/**
 * 请求查看详情接口的body
 */
public class ChangeIdBody extends RequestBody {
    private String changeId;//批量变价单id

    public String getChangeId() {
        return changeId;
    }

    public void setChangeId(String changeId) {
        this.changeId = changeId;
    }

    public static final class ChangeIdBodyBuilder {
        private String changeId;

        private ChangeIdBodyBuilder() {
        }

        public static ChangeIdBodyBuilder aChangeIdBody() {
            return new ChangeIdBodyBuilder();
        }

        public ChangeIdBodyBuilder withChangeId(String changeId) {
            this.changeId = changeId;
            return this;
        }

        public ChangeIdBody build() {
            ChangeIdBody changeIdBody = new ChangeIdBody();
            changeIdBody.setChangeId(changeId);
            // Signed after the id is set. A changeId that is null or empty is signed unchanged.
            changeIdBody.setSign(getParameterSign(changeIdBody));
            return changeIdBody;
        }
    }
}
