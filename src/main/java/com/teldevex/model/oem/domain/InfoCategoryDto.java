package com.teldevex.model.oem.domain;

/**
 * Material category of the information price screen; isCheck marks the chosen one.
 */
public class InfoCategoryDto {

    private String materialId;
    private String materialName;
    /**
     * Selection state of the screen, changed through setCheck; false until a category is chosen.
     */
    private boolean isCheck;

    public String getMaterialId() {
        return materialId;
    }

    public String getMaterialName() {
        return materialName;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }
}
