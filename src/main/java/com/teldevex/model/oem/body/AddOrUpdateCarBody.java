/*
 * Request body for creating or updating a vehicle. It carries the vehicle's identity, fleet,
 * driver, status and dimension values, plus a signature inherited from RequestBody. The nested
 * builder keeps the values in its own fields. On build() it copies them onto a new body through
 * the setters, and only then computes and stores the signature. The builder's getState helper maps
 * a status label to the numeric code that withState expects.
 */
package com.teldevex.model.oem.body;

public class AddOrUpdateCarBody extends RequestBody {

    private String oid; //      车辆oid
    private String fleetId; //      车队oid
    private String driverId; //      司机oid
    private Integer carType; //      车辆类型
    private Integer repair; //      是否有维修记录
    private Integer state; //      状态
    private String plate; //      车牌号
    private String vehicleSize; //      车辆大小
    private String vehicleLoad; //      车辆吨位
    private String vehicleHeight; //      车辆高度
    private String vehicleWidth; //      车辆宽度
    private String vehicleLength; //      车辆长度
    private String vehicleWeight; //      车辆重量
    /**
     * Unlike the reference-typed fields, which stay null unless set, this int and restriction
     * default to 0, so an unset value cannot be told apart from an explicit 0.
     */
    private int vehicleLoadSwitch; //      车辆载重
    private int restriction; //         限行设置
    private String vehicleAxis; //      车辆轴距
    private String fleetName; //      车辆归属

    /**
     * Setters only assign a value and none of them recomputes the signature, so changing a field
     * after build() leaves the stored sign computed from the earlier values.
     */
    public String getFleetName() {
        return fleetName;
    }

    public void setFleetName(String fleetName) {
        this.fleetName = fleetName;
    }

    public String getDriverId() {
        return driverId;
    }

    /**
     * Returns the stored code, which is null if never set. This is separate from the builder's
     * getState(String), which converts a label and reads no field.
     */
    public Integer getState() {
        return state;
    }

    public Integer getRepair() {
        return repair;
    }

    public void setRepair(Integer repair) {
        this.repair = repair;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getFleetId() {
        return fleetId;
    }

    public void setFleetId(String fleetId) {
        this.fleetId = fleetId;
    }

    public Integer getCarType() {
        return carType;
    }

    public void setCarType(Integer carType) {
        this.carType = carType;
    }


    public String getPlate() {
        return plate;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }

    public String getVehicleSize() {
        return vehicleSize;
    }

    public void setVehicleSize(String vehicleSize) {
        this.vehicleSize = vehicleSize;
    }

    public String getVehicleLoad() {
        return vehicleLoad;
    }

    public void setVehicleLoad(String vehicleLoad) {
        this.vehicleLoad = vehicleLoad;
    }

    public String getVehicleHeight() {
        return vehicleHeight;
    }

    public void setVehicleHeight(String vehicleHeight) {
        this.vehicleHeight = vehicleHeight;
    }

    public String getVehicleWidth() {
        return vehicleWidth;
    }

    public void setVehicleWidth(String vehicleWidth) {
        this.vehicleWidth = vehicleWidth;
    }

    public String getVehicleLength() {
        return vehicleLength;
    }

    public void setVehicleLength(String vehicleLength) {
        this.vehicleLength = vehicleLength;
    }

    public String getVehicleWeight() {
        return vehicleWeight;
    }

    public void setVehicleWeight(String vehicleWeight) {
        this.vehicleWeight = vehicleWeight;
    }

    public int getVehicleLoadSwitch() {
        return vehicleLoadSwitch;
    }

    public void setVehicleLoadSwitch(int vehicleLoadSwitch) {
        this.vehicleLoadSwitch = vehicleLoadSwitch;
    }

    public int getRestriction() {
        return restriction;
    }

    public void setRestriction(int restriction) {
        this.restriction = restriction;
    }

    public String getVehicleAxis() {
        return vehicleAxis;
    }

    public void setVehicleAxis(String vehicleAxis) {
        this.vehicleAxis = vehicleAxis;
    }

    /**
     * Fluent builder that mirrors all 17 body fields. It has no signature field because build()
     * derives the signature.
     */
    public static final class AddOrUpdateCarBodyBuilder {
        private String oid;
        private String fleetId;
        private String driverId;
        private Integer carType;
        private Integer repair;
        private Integer state;
        private String plate;
        private String vehicleSize;
        private String vehicleLoad;
        private String vehicleHeight;
        private String vehicleWidth;
        private String vehicleLength;
        private String vehicleWeight;
        private int vehicleLoadSwitch;
        private int restriction;
        private String vehicleAxis;
        private String fleetName;

        /**
         * Private, so code outside this file gets a builder through anAddOrUpdateCarBody().
         */
        private AddOrUpdateCarBodyBuilder() {
        }

        public static AddOrUpdateCarBodyBuilder anAddOrUpdateCarBody() {
            return new AddOrUpdateCarBodyBuilder();
        }

        /**
         * Each with-method stores one value and returns this same builder so calls can chain.
         * Calling one twice keeps the last value, and nothing is validated.
         */
        public AddOrUpdateCarBodyBuilder withOid(String oid) {
            this.oid = oid;
            return this;
        }

        public AddOrUpdateCarBodyBuilder withFleetId(String fleetId) {
            this.fleetId = fleetId;
            return this;
        }

        public AddOrUpdateCarBodyBuilder withFleetName(String fleetName) {
            this.fleetName = fleetName;
            return this;
        }

        public AddOrUpdateCarBodyBuilder withDriverId(String driverId) {
            this.driverId = driverId;
            return this;
        }

        public AddOrUpdateCarBodyBuilder withCarType(Integer carType) {
            this.carType = carType;
            return this;
        }

        public AddOrUpdateCarBodyBuilder withRepair(Integer repair) {
            this.repair = repair;
            return this;
        }

        public AddOrUpdateCarBodyBuilder withState(Integer state) {
            this.state = state;
            return this;
        }

        public AddOrUpdateCarBodyBuilder withPlate(String plate) {
            this.plate = plate;
            return this;
        }

        public AddOrUpdateCarBodyBuilder withVehicleSize(String vehicleSize) {
            this.vehicleSize = vehicleSize;
            return this;
        }

        public AddOrUpdateCarBodyBuilder withVehicleLoad(String vehicleLoad) {
            this.vehicleLoad = vehicleLoad;
            return this;
        }

        public AddOrUpdateCarBodyBuilder withVehicleHeight(String vehicleHeight) {
            this.vehicleHeight = vehicleHeight;
            return this;
        }

        public AddOrUpdateCarBodyBuilder withVehicleWidth(String vehicleWidth) {
            this.vehicleWidth = vehicleWidth;
            return this;
        }

        public AddOrUpdateCarBodyBuilder withVehicleLength(String vehicleLength) {
            this.vehicleLength = vehicleLength;
            return this;
        }

        public AddOrUpdateCarBodyBuilder withVehicleWeight(String vehicleWeight) {
            this.vehicleWeight = vehicleWeight;
            return this;
        }

        /**
         * Takes a primitive int, so the builder cannot express "not set" for this value; skipping
         * the call leaves 0.
         */
        public AddOrUpdateCarBodyBuilder withVehicleLoadSwitch(int vehicleLoadSwitch) {
            this.vehicleLoadSwitch = vehicleLoadSwitch;
            return this;
        }

        public AddOrUpdateCarBodyBuilder withRestriction(int restriction) {
            this.restriction = restriction;
            return this;
        }

        public AddOrUpdateCarBodyBuilder withVehicleAxis(String vehicleAxis) {
            this.vehicleAxis = vehicleAxis;
            return this;
        }

        /**
         * Can be called more than once. Each call creates a new body from the builder's current
         * values, so later with-calls do not change bodies already built.
         */
        public AddOrUpdateCarBody build() {
            AddOrUpdateCarBody addOrUpdateCarBody = new AddOrUpdateCarBody();
            addOrUpdateCarBody.setOid(oid);
            addOrUpdateCarBody.setFleetId(fleetId);
            addOrUpdateCarBody.setDriverId(driverId);
            addOrUpdateCarBody.setCarType(carType);
            addOrUpdateCarBody.setRepair(repair);
            addOrUpdateCarBody.setState(state);
            addOrUpdateCarBody.setPlate(plate);
            addOrUpdateCarBody.setVehicleSize(vehicleSize);
            addOrUpdateCarBody.setVehicleLoad(vehicleLoad);
            addOrUpdateCarBody.setVehicleHeight(vehicleHeight);
            addOrUpdateCarBody.setVehicleWidth(vehicleWidth);
            addOrUpdateCarBody.setVehicleLength(vehicleLength);
            addOrUpdateCarBody.setVehicleWeight(vehicleWeight);
            addOrUpdateCarBody.setVehicleLoadSwitch(vehicleLoadSwitch);
            addOrUpdateCarBody.setRestriction(restriction);
            addOrUpdateCarBody.setVehicleAxis(vehicleAxis);
            addOrUpdateCarBody.setFleetName(fleetName);
            // The signature is computed only after all 17 setters above have run, so
            // getParameterSign receives the fully populated body. Moving this line above a setter
            // would hand it a body still missing that value.
            String parameterSign = RequestBody.getParameterSign(addOrUpdateCarBody);
            addOrUpdateCarBody.setSign(parameterSign);
            return addOrUpdateCarBody;
        }

        /**
         * Maps a status label to its code: 空载 gives 0, 已指派待配送 1, 运输中 2 and 回程中 3. It only returns
         * the code and does not touch the builder's state, so the result must be passed to
         * withState. For example, getState("运输中") returns 2, and withState(2) stores it.
         */
        public Integer getState(String typeName) {
            // Because of this default of 0, an unknown label or null gives the same code as 空载.
            // equals is called on the literal, so a null argument throws no exception.
            Integer type = 0;

            if ("空载".equals(typeName)) {
                type = 0;
            } else if ("已指派待配送".equals(typeName)) {
                type = 1;
            } else if ("运输中".equals(typeName)) {
                type = 2;
            } else if ("回程中".equals(typeName)) {
                type = 3;
            }

            return type;
        }
    }
}
