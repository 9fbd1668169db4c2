package com.teldevex.model.oem.domain;

import java.util.ArrayList;
import java.util.List;

/**
 * Staff member, as a row of the personnel list and as the personnel detail. The field names are the
 * ones the add-person body sends; factoryList and userTypeList carry the factories and to-do task
 * types that the body sends as comma-joined ids and codes.
 */
public class PersonDto {

    private String oid;
    private String userNo;
    private String name;
    private String headImgUrl;
    private String account;
    private String phone;
    private String roleId;
    private String roleName;
    private String salesPerson;//"0" not a salesperson, "1" a salesperson
    /**
     * Text, unlike the epoch-millisecond longs elsewhere, so time arithmetic needs parsing first.
     */
    private String createTime;
    /**
     * Factories as PlantDtn objects; the add-person body sends only their ids, comma-joined.
     */
    private ArrayList<PlantDtn> factoryList;
    /**
     * Task types as objects; the body sends their codes, comma-joined, as userType.
     */
    private List<PersonTaskTypeDto> userTypeList;
    /**
     * Selection state for pickers; false until setCheck is called.
     */
    private boolean isCheck;

    public String getOid() {
        return oid;
    }

    public String getUserNo() {
        return userNo;
    }

    public String getName() {
        return name;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getAccount() {
        return account;
    }

    public String getPhone() {
        return phone;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getSalesPerson() {
        return salesPerson;
    }

    public String getCreateTime() {
        return createTime;
    }

    public ArrayList<PlantDtn> getFactoryList() {
        return factoryList;
    }

    public List<PersonTaskTypeDto> getUserTypeList() {
        return userTypeList;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    /**
     * Factory option of the statistics factory filter.
     */
    public static class FactoryDto {

        private String oid;
        private String name;

        public String getOid() {
            return oid;
        }

        public String getName() {
            return name;
        }
    }
}
