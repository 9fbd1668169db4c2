/*
 * Holds a servicePub string together with a saveTime number, set through the two-argument
 * constructor or the setters. toString renders both fields in a PublicSignDto{...} form.
 */
package com.teldevex.model.oem.domain;

public class PublicSignDto {

    private String servicePub;
    private long saveTime;

    /**
     * Both values are stored as given. Nothing here checks saveTime's unit or range, or whether
     * servicePub is null.
     */
    public PublicSignDto(String servicePub, long saveTime) {
        this.servicePub = servicePub;
        this.saveTime = saveTime;
    }

    public PublicSignDto() {
    }

    public long getSaveTime() {
        return saveTime;
    }

    public void setSaveTime(long saveTime) {
        this.saveTime = saveTime;
    }

    public String getServicePub() {
        return servicePub;
    }

    public void setServicePub(String servicePub) {
        this.servicePub = servicePub;
    }

    @Override
    public String toString() {
        return "PublicSignDto{" +
                "servicePub='" + servicePub + '\'' +
                ", saveTime=" + saveTime +
                '}';
    }
}
