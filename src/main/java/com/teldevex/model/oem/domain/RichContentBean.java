package com.teldevex.model.oem.domain;

/**
 * Rich text content of a column, looked up by the column code; content is its HTML.
 */
public class RichContentBean {

    /**
     * HTML markup; shown as plain text it would display the tags.
     */
    private String content;

    public String getContent() {
        return content;
    }
}
