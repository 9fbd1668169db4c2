/*
 * Holds a construction project's descriptive attributes as a flat record, almost all of them as
 * strings, plus a list of title and content items for display. Two long fields carry a
 * construction period start and end next to a free-text period string; nothing here keeps them
 * consistent. The only behaviour is plain accessors; the item list starts empty, so getList
 * returns a non-null list until setList is called with null.
 */
package com.teldevex.model.oem.domain;

import java.util.ArrayList;
import java.util.List;

public class PrjDetailDto {
    /**
     * Initialised at declaration so that callers can add items to getList() right away; setList
     * replaces this reference outright.
     */
    private List<PrjDetailItemDto> list = new ArrayList<>();
    private String areaName;
    /**
     * projectId is the only numeric identifier; projectNo and areaId are separate string fields
     * and are not derived from it.
     */
    private int projectId ;
    private String projectNo ;
    private String projectName ;
    private String areaId ;
    private String nature ;
    /**
     * Kept as text and never parsed here, unlike the two long period bounds at the end of the
     * field list.
     */
    private String updateTime ;
    private String materialCategory ;
    private String ownerType ;
    /**
     * buildArea, floorArea, projectSize and buildLayers are strings with no unit or numeric check,
     * so any text the source sends is stored as is.
     */
    private String buildArea ;
    private String stage ;
    private String concreteStage ;
    private String floorArea ;
    /**
     * projectValuation and investmentAmount are also strings; no arithmetic or formatting is done
     * on them in this class.
     */
    private String projectValuation;
    private String projectSize ;
    private String buildLayers ;
    private String renovationCondition ;
    private String foreignType ;
    /**
     * This free-text period is stored independently of constructionPeriodStart and
     * constructionPeriodEnd; setting one does not update the others.
     */
    private String constructionPeriod ;//施工周期
    private String wallMaterial ;//墙体材料
    /**
     * The facility fields from elevator through heating are strings whose allowed values this
     * class does not restrict.
     */
    private String elevator ;//电梯
    private String steelStructures ;//钢结构
    private String airConditioning ;//空调
    private String parking ;//停车位
    private String heating ;//供暖系统
    private String projectAdd ;
    /**
     * projectComposition, equipmentMaterial and projectBackground are free-form text fields that
     * are stored and returned unchanged.
     */
    private String projectComposition ;
    private String equipmentMaterial ;
    private String projectBackground ;
    private String investmentAmount;
    /**
     * constructionPeriodStart and constructionPeriodEnd are primitives, so they read as 0 when
     * never set; no zero check or ordering between them is enforced.
     */
    private long constructionPeriodStart;
    private long constructionPeriodEnd;

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public String getProjectNo() {
        return projectNo;
    }

    public void setProjectNo(String projectNo) {
        this.projectNo = projectNo;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getNature() {
        return nature;
    }

    public void setNature(String nature) {
        this.nature = nature;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getMaterialCategory() {
        return materialCategory;
    }

    public void setMaterialCategory(String materialCategory) {
        this.materialCategory = materialCategory;
    }

    public String getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public String getBuildArea() {
        return buildArea;
    }

    public void setBuildArea(String buildArea) {
        this.buildArea = buildArea;
    }

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public String getConcreteStage() {
        return concreteStage;
    }

    public void setConcreteStage(String concreteStage) {
        this.concreteStage = concreteStage;
    }

    public String getFloorArea() {
        return floorArea;
    }

    public void setFloorArea(String floorArea) {
        this.floorArea = floorArea;
    }

    public String getProjectValuation() {
        return projectValuation;
    }

    public void setProjectValuation(String projectValuation) {
        this.projectValuation = projectValuation;
    }

    public String getProjectSize() {
        return projectSize;
    }

    public void setProjectSize(String projectSize) {
        this.projectSize = projectSize;
    }

    public String getBuildLayers() {
        return buildLayers;
    }

    public void setBuildLayers(String buildLayers) {
        this.buildLayers = buildLayers;
    }

    public String getRenovationCondition() {
        return renovationCondition;
    }

    public void setRenovationCondition(String renovationCondition) {
        this.renovationCondition = renovationCondition;
    }

    public String getForeignType() {
        return foreignType;
    }

    public void setForeignType(String foreignType) {
        this.foreignType = foreignType;
    }

    public String getConstructionPeriod() {
        return constructionPeriod;
    }

    public void setConstructionPeriod(String constructionPeriod) {
        this.constructionPeriod = constructionPeriod;
    }

    /**
     * Returns the raw long; unlike PreProductionDetailDto, no display string is derived from it
     * here.
     */
    public long getConstructionPeriodStart() {
        return constructionPeriodStart;
    }

    public void setConstructionPeriodStart(long constructionPeriodStart) {
        this.constructionPeriodStart = constructionPeriodStart;
    }

    public long getConstructionPeriodEnd() {
        return constructionPeriodEnd;
    }

    public void setConstructionPeriodEnd(long constructionPeriodEnd) {
        this.constructionPeriodEnd = constructionPeriodEnd;
    }

    public String getWallMaterial() {
        return wallMaterial;
    }

    public void setWallMaterial(String wallMaterial) {
        this.wallMaterial = wallMaterial;
    }

    public String getElevator() {
        return elevator;
    }

    public void setElevator(String elevator) {
        this.elevator = elevator;
    }

    public String getSteelStructures() {
        return steelStructures;
    }

    public void setSteelStructures(String steelStructures) {
        this.steelStructures = steelStructures;
    }

    public String getAirConditioning() {
        return airConditioning;
    }

    public void setAirConditioning(String airConditioning) {
        this.airConditioning = airConditioning;
    }

    public String getParking() {
        return parking;
    }

    public void setParking(String parking) {
        this.parking = parking;
    }

    public String getHeating() {
        return heating;
    }

    public void setHeating(String heating) {
        this.heating = heating;
    }

    public String getInvestmentAmount() {
        return investmentAmount;
    }

    public void setInvestmentAmount(String investmentAmount) {
        this.investmentAmount = investmentAmount;
    }

    public String getProjectAdd() {
        return projectAdd;
    }

    public void setProjectAdd(String projectAdd) {
        this.projectAdd = projectAdd;
    }

    public String getProjectComposition() {
        return projectComposition;
    }

    public void setProjectComposition(String projectComposition) {
        this.projectComposition = projectComposition;
    }

    public String getEquipmentMaterial() {
        return equipmentMaterial;
    }

    public void setEquipmentMaterial(String equipmentMaterial) {
        this.equipmentMaterial = equipmentMaterial;
    }

    public String getProjectBackground() {
        return projectBackground;
    }

    public void setProjectBackground(String projectBackground) {
        this.projectBackground = projectBackground;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it are seen by
     * every other holder of this object.
     */
    public List<PrjDetailItemDto> getList() {
        return list;
    }

    /**
     * Stores the caller's list reference without copying, and accepts null, after which getList
     * returns null.
     */
    public void setList(List<PrjDetailItemDto> list) {
        this.list = list;
    }

    /**
     * Declared static, so it can be built on its own with new PrjDetailItemDto(title, content),
     * unlike the inner classes of PriceChangeDetailDto.
     */
    public static class PrjDetailItemDto {
        private String title;
        private String content;
        /**
         * The constructor does not set fullContent; it stays null until setFullContent is called.
         */
        private String fullContent;

        public String getFullContent() {
            return fullContent;
        }

        public void setFullContent(String fullContent) {
            this.fullContent = fullContent;
        }

        /**
         * This is the only constructor declared, so no no-arg constructor exists and every item
         * must be given a title and content when created.
         */
        public PrjDetailItemDto(String title, String content) {
            this.title = title;
            this.content = content;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
