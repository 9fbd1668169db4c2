/*
 * Wraps a single url string behind a getter and a setter.
 */
package com.teldevex.model.oem.domain;

public class ExcelDto {
    String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
