/*
 * Base class for request bodies that carry operator fields, serialized by Gson under the JSON
 * names IP, OperatorUID and OperatorName. ApiGsonConverterFactory fills ip and operatorName at
 * send time when commitOperate is true.
 */
package com.selsatra.model.base.request.public_health;

import com.google.gson.annotations.SerializedName;

/**
 * 业务请求基类
 */

public abstract class BaseReqDO {
    @SerializedName("IP")
    protected String ip;
    @SerializedName("OperatorUID")
    protected String operatorUID;
    @SerializedName("OperatorName")
    protected String operatorName;
    // 是否在提交时填充操作人信息
    protected transient boolean commitOperate = true;

    public String getIP() {
        return ip;
    }

    public void setIP(String ip) {
        this.ip = ip;
    }

    public String getOperatorUID() {
        return operatorUID;
    }

    public void setOperatorUID(String operatorUID) {
        this.operatorUID = operatorUID;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    /**
     * commitOperate is transient, so Gson leaves it out of the JSON; only subclasses can switch it
     * off, as no setter exists.
     */
    public boolean isCommitOperate() {
        return commitOperate;
    }
}
