package com.teldevex.model.oem.domain;

/**
 * One uploaded file: the url it can be fetched from.
 */
public class UploadDto {

    /**
     * Left null if the answer had no url, so check before loading it.
     */
    private String url;

    public String getUrl() {
        return url;
    }
}
