/*
 * Holds a tank reference: two separate ids, the tank number, the site name and coordinates. Each
 * field has a plain getter and setter, with no parsing or checks.
 */
package com.teldevex.model.oem.domain;

public class MaterialTankDto {

    /**
     * oid and materialTankId are separate fields, and nothing here keeps them equal.
     */
    private String oid;
    private String materialTankId;
    private String materialTankNo;//原料仓编号
    private String siteName;//站点名称
    /**
     * Coordinates stay as raw strings, and callers have to parse them themselves.
     */
    private String xval;//经度
    private String yval;//纬度

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getXval() {
        return xval;
    }

    public void setXval(String xval) {
        this.xval = xval;
    }

    public String getYval() {
        return yval;
    }

    public void setYval(String yval) {
        this.yval = yval;
    }

    public String getMaterialTankId() {
        return materialTankId;
    }

    public void setMaterialTankId(String materialTankId) {
        this.materialTankId = materialTankId;
    }

    public String getMaterialTankNo() {
        return materialTankNo;
    }

    public void setMaterialTankNo(String materialTankNo) {
        this.materialTankNo = materialTankNo;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }


}
