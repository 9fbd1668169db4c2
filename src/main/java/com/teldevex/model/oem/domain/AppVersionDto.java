package com.teldevex.model.oem.domain;

/**
 * Reply of the app version call: the newest published version, where to fetch it and what it
 * changes. UpdateManager offers it when its versionCode is above the installed one.
 */
public class AppVersionDto {

    /**
     * The value compared with the installed version; versionName is not part of that check.
     */
    private int versionCode;
    private String versionName;
    private String url;
    private String content;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getUrl() {
        return url;
    }

    public String getContent() {
        return content;
    }
}
