package com.teldevex.model.oem.domain;

import java.util.ArrayList;

/**
 * New product development, as list row and detail. The field names are the ones the development
 * body sends; imgUrls is a comma-separated list of image urls and createTime epoch milliseconds.
 */
public class NewDevelopDto {

    private String oid;
    private String title;
    private String tester;
    private String remark;
    /**
     * One string, not a list; split it on commas to get each url.
     */
    private String imgUrls;
    /**
     * Rows of RatioDto.MatchingDetails, typed as ArrayList rather than List.
     */
    private ArrayList<RatioDto.MatchingDetails> matchingDetails;
    /**
     * Epoch milliseconds, hence a long.
     */
    private long createTime;

    public String getOid() {
        return oid;
    }

    public String getTitle() {
        return title;
    }

    public String getTester() {
        return tester;
    }

    public String getRemark() {
        return remark;
    }

    public String getImgUrls() {
        return imgUrls;
    }

    public ArrayList<RatioDto.MatchingDetails> getMatchingDetails() {
        return matchingDetails;
    }

    public long getCreateTime() {
        return createTime;
    }
}
