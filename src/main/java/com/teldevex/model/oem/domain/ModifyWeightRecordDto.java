package com.teldevex.model.oem.domain;

/**
 * One change of a weigh ticket's gross weight: who made it, the old and new weight in tonnes as
 * text, and when (epoch milliseconds).
 */
public class ModifyWeightRecordDto {

    /**
     * Picture of the user who made the change.
     */
    private String userHerdPic;
    private String userName;
    /**
     * Weights as text, so they are shown as sent and need parsing for any arithmetic.
     */
    private String oldWeight;
    private String newWeight;
    private long updateTime;

    public String getUserHerdPic() {
        return userHerdPic;
    }

    public String getUserName() {
        return userName;
    }

    public String getOldWeight() {
        return oldWeight;
    }

    public String getNewWeight() {
        return newWeight;
    }

    public long getUpdateTime() {
        return updateTime;
    }
}
