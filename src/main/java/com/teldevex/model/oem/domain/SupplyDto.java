package com.teldevex.model.oem.domain;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Supplier, as a row of the supplier lists, the purchase supplier choice and the supplier detail.
 * Serializable, as a chosen supplier goes back in an Intent. The fields carry the names the
 * supplier edit body sends; invoice is the "是"/"否" label it sends.
 */
public class SupplyDto implements Serializable {

    private String oid;
    private String name;
    private String supplierId;
    private String supplierName;
    private String username;
    private String legalPerson;
    private String regFunds;
    private String responName;
    private String responPhone;
    private String scaleName;
    private String materialNames;
    /**
     * Declared as ArrayList, which is Serializable, so the Intent can carry it. Each MaterialDto
     * must be Serializable too, or sending a chosen supplier fails.
     */
    private ArrayList<MaterialDto> materials;
    private String taxTypeStr;
    private String invoice;
    private String describe;
    private String cover;
    private double amount;
    /**
     * Not in the supplier edit body. It is held only on the client, for marking the chosen
     * supplier.
     */
    private boolean isCheck;

    public String getOid() {
        return oid;
    }

    public String getName() {
        return name;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getUsername() {
        return username;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public String getRegFunds() {
        return regFunds;
    }

    public String getResponName() {
        return responName;
    }

    public String getResponPhone() {
        return responPhone;
    }

    public String getScaleName() {
        return scaleName;
    }

    public String getMaterialNames() {
        return materialNames;
    }

    public ArrayList<MaterialDto> getMaterials() {
        return materials;
    }

    public String getTaxTypeStr() {
        return taxTypeStr;
    }

    /**
     * Returns the invoice field as it stands, the "是"/"否" label, not a boolean.
     */
    public String getInvoiceStr() {
        return invoice;
    }

    public String getDescribe() {
        return describe;
    }

    public String getCover() {
        return cover;
    }

    public double getAmount() {
        return amount;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }
}
