/*
 * Describes one fleet with its name, type, contact person, car count, address and sync flag, plus
 * a boolean selection flag. It implements Serializable, so whole instances can be written and read
 * with Java serialization. getAddress and getCarSum substitute fallback text for missing values,
 * and the other accessors pass values through. isCheck sits beside the data fields and is toggled
 * only through setCheck.
 */
package com.teldevex.model.oem.domain;

import android.text.TextUtils;

import com.ray.common.lang.Strings;

import java.io.Serializable;

public class FleetDto implements Serializable {



    private String oid;
    private String fleetName;//车队名称
    private String fleetType;//车队类型
    private String principalName;//负责人名称
    private String principalPhone;//负责人手机
    /**
     * carSum is kept as text, so getCarSum returns the string "0" for null or empty input. Callers
     * must parse it before doing arithmetic.
     */
    private String carSum;//车辆数量
    private String address;//地址
    /**
     * synchro is an int flag that is 0 when never set.
     */
    private int synchro;//是否同步

    private String wlUsername;//用户账号

    public String getWlUsername() {
        return wlUsername;
    }

    public void setWlUsername(String wlUsername) {
        this.wlUsername = wlUsername;
    }

    /**
     * The field named isCheck is read by isCheck() and written by setCheck(boolean), and it
     * defaults to false.
     */
    private boolean isCheck;

    public boolean isCheck() {
        return isCheck;
    }

    public String getAddress() {
        // This uses Strings.isBlank, while getCarSum uses TextUtils.isEmpty, so the two fallbacks
        // follow different emptiness tests.
        if (Strings.isBlank(address))return "暂无";
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getFleetName() {
        return fleetName;
    }

    public void setFleetName(String fleetName) {
        this.fleetName = fleetName;
    }

    public int getSynchro() {
        return synchro;
    }

    public void setSynchro(int synchro) {
        this.synchro = synchro;
    }

    public String getFleetType() {
        return fleetType;
    }

    public void setFleetType(String fleetType) {
        this.fleetType = fleetType;
    }

    public String getPrincipalName() {
        return principalName;
    }

    public void setPrincipalName(String principalName) {
        this.principalName = principalName;
    }

    public String getPrincipalPhone() {
        return principalPhone;
    }

    public void setPrincipalPhone(String principalPhone) {
        this.principalPhone = principalPhone;
    }

    public String getCarSum() {
        if (TextUtils.isEmpty(carSum))
            return "0";
        return carSum;
    }

    public void setCarSum(String carSum) {
        this.carSum = carSum;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }


}
