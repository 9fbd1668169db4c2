package com.teldevex.model.oem.domain;

import java.io.Serializable;

/**
 * Raw material, as offered to goods, suppliers and purchases. Serializable, as picked materials go
 * back in an Intent. isCheck is public because the pickers read the field itself.
 */
public class MaterialDto implements Serializable {

    private String oid;
    private String name;
    private String code;
    /**
     * Raw material name and code, next to the material's own name and code.
     */
    private String rawMaterial;
    private String rawMaterialCode;
    /**
     * Public and also behind isCheck and setCheck. Both routes change the same value, so either
     * can be used.
     */
    public boolean isCheck;

    public String getOid() {
        return oid;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getRawMaterial() {
        return rawMaterial;
    }

    public String getRawMaterialCode() {
        return rawMaterialCode;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }
}
