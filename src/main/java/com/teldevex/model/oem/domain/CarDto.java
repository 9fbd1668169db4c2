package com.teldevex.model.oem.domain;

import java.io.Serializable;

/**
 * Car, as the car detail and as one of the cars of a purchase order. Serializable, as purchase
 * details carrying it go to other screens in an Intent. The field names are the ones the car edit
 * body and the purchase car rows send; repair, vehicleLoadSwitch and restriction are the flags the
 * edit body sends and the *Str getters turn them back into the labels its pickers show.
 */
public class CarDto implements Serializable {

    /**
     * No serialVersionUID is declared, so one is computed from the class shape; adding or removing
     * a field makes earlier serialized copies unreadable.
     */
    private String oid;
    private String carNo;
    private String plate;
    private String fleetId;
    private String fleetName;
    private String driverId;
    private String driverName;
    private String driverTel;
    private int flg;
    /**
     * A String, unlike the int state of CarDetailDto, so the labels compare with "0".equals(...)
     * and a null state gives "暂无".
     */
    private String state;
    private int repair;
    private String vehicleSize;
    /**
     * Size, load and dimensions stay Strings, exactly as received; nothing here parses them into
     * numbers.
     */
    private String vehicleLoad;
    private String vehicleWeight;
    private String vehicleLength;
    private String vehicleWidth;
    private String vehicleHeight;
    private String vehicleAxis;
    private int vehicleLoadSwitch;
    private int restriction;

    public String getOid() {
        return oid;
    }

    public String getCarNo() {
        return carNo;
    }

    public String getPlate() {
        return plate;
    }

    public String getFleetId() {
        return fleetId;
    }

    public String getFleetName() {
        return fleetName;
    }

    public String getDriverId() {
        return driverId;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverTel() {
        return driverTel;
    }

    public int getFlg() {
        return flg;
    }

    public String getState() {
        return state;
    }

    public int getRepair() {
        return repair;
    }

    public String getVehicleSize() {
        return vehicleSize;
    }

    public String getVehicleLoad() {
        return vehicleLoad;
    }

    public String getVehicleWeight() {
        return vehicleWeight;
    }

    public String getVehicleLength() {
        return vehicleLength;
    }

    public String getVehicleWidth() {
        return vehicleWidth;
    }

    public String getVehicleHeight() {
        return vehicleHeight;
    }

    public String getVehicleAxis() {
        return vehicleAxis;
    }

    public int getVehicleLoadSwitch() {
        return vehicleLoadSwitch;
    }

    public int getRestriction() {
        return restriction;
    }

    /**
     * State "0" to "3" as the car status picker names them; anything else shows "暂无".
     */
    public String getStateStr() {
        if ("0".equals(state)) {
            return "空载";
        }
        if ("1".equals(state)) {
            return "已指派待配送";
        }
        if ("2".equals(state)) {
            return "运输中";
        }
        if ("3".equals(state)) {
            return "回程中";
        }
        return "暂无";
    }

    /**
     * The edit screen sends 1 for "正常" and 0 otherwise.
     */
    public String getRepairStr() {
        // Any value other than 1, including the default 0, reads as "维修".
        return repair == 1 ? "正常" : "维修";
    }

    /**
     * Only 1 means "是"; 0, the default, or any other value shows "否".
     */
    public String getVehicleLoadSwitchStr() {
        return vehicleLoadSwitch == 1 ? "是" : "否";
    }

    public String getRestrictionStr() {
        return restriction == 1 ? "是" : "否";
    }
}
