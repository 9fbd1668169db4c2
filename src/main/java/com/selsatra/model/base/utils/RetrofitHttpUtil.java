package com.selsatra.model.base.utils;

/**
 * Retrofit 辅助工具
 */
public class RetrofitHttpUtil {

    private RetrofitHttpUtil() {
    }

    /**
     * Retrofit needs a base url that ends in "/": "http://host/scm" becomes "http://host/scm/".
     */
    public static String safeUrl(String url) {
        // A null url comes back as null.
        if (url != null && !url.endsWith("/")) {
            return url + "/";
        }
        return url;
    }
}
