package com.teldevex.model.oem.domain;

/**
 * Row of the project list: the project, its stage and area tags and the time of its last update.
 */
public class ProjectDto {

    private String projectId;
    private String projectName;
    private String stage;
    private String areaName;
    /**
     * Text, not a time value, so sorting by it compares characters; that matches time order only
     * while all values share one format.
     */
    private String updateTime;

    public String getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getStage() {
        return stage;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getUpdateTime() {
        return updateTime;
    }
}
