/*
 * Carries a price change order id, its effective time and the goods data string for confirming a
 * price change. The builder copies the three strings into a new body and then signs it. The
 * effective time here is a String, while BatchPriceChangeBody keeps changeTime as a Long, so
 * values are not interchangeable between the two without conversion.
 */
package com.teldevex.model.oem.body;

/**
 * 确认变价Body
 */
public class ConfirmPriceBody extends RequestBody {
    private String changeId;                            //变价单id
    private String changeTime;                          //生效时间
    /**
     * The goods data is one opaque string. Its format is not checked or parsed here.
     */
    private String dataStr;                            //商品数据data

    public String getChangeId() {
        return changeId;
    }

    public void setChangeId(String changeId) {
        this.changeId = changeId;
    }

    public String getChangeTime() {
        return changeTime;
    }

    public void setChangeTime(String changeTime) {
        this.changeTime = changeTime;
    }

    public String getDataStr() {
        return dataStr;
    }

    public void setDataStr(String dataStr) {
        this.dataStr = dataStr;
    }

    public static final class ConfirmPriceBodyBuilder {
        private String changeId;
        private String changeTime;
        private String dataStr;

        private ConfirmPriceBodyBuilder() {
        }

        public static ConfirmPriceBodyBuilder aConfirmPriceBody() {
            return new ConfirmPriceBodyBuilder();
        }

        public ConfirmPriceBodyBuilder withChangeId(String changeId) {
            this.changeId = changeId;
            return this;
        }

        public ConfirmPriceBodyBuilder withChangeTime(String changeTime) {
            this.changeTime = changeTime;
            return this;
        }

        public ConfirmPriceBodyBuilder withDataStr(String dataStr) {
            this.dataStr = dataStr;
            return this;
        }

        public ConfirmPriceBody build() {
            ConfirmPriceBody confirmPriceBody = new ConfirmPriceBody();
            confirmPriceBody.setChangeId(changeId);
            confirmPriceBody.setChangeTime(changeTime);
            confirmPriceBody.setDataStr(dataStr);
            // Placed after all three setters so the sign reflects changeId, changeTime and
            // dataStr. Changing them on the result afterwards does not update the sign.
            confirmPriceBody.setSign(getParameterSign(confirmPriceBody));
            return confirmPriceBody;
        }
    }
}
