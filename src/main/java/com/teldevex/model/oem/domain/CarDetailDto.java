package com.teldevex.model.oem.domain;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Detail of one car of the logistics view: the car itself, where it is headed and its current weigh
 * tickets. plate, carType and vehicleLoad carry the names the car edit body sends.
 */
public class CarDetailDto {

    private String plate;
    private String carType;
    /**
     * A double here, while CarDto keeps vehicleLoad as a String.
     */
    private double vehicleLoad;
    /**
     * An int here, while CarDto keeps state as a String such as "0", so the two getStateStr
     * methods compare differently.
     */
    private int state;
    private String driverInfo;
    private String address;
    private String siteAddress;
    /**
     * Latitude and longitude start at 0.0, so a car at 0,0 cannot be told apart from one whose
     * position was never filled in.
     */
    private double latitude;
    private double longitude;
    /**
     * Starts null. The getter hands back this list itself, so changes made through it reach this
     * object.
     */
    private ArrayList<WeightOrderListBean> weightOrderList;

    public String getPlate() {
        return plate;
    }

    public String getCarType() {
        return carType;
    }

    public double getVehicleLoad() {
        return vehicleLoad;
    }

    public int getState() {
        return state;
    }

    public String getDriverInfo() {
        return driverInfo;
    }

    public String getAddress() {
        return address;
    }

    public String getSiteAddress() {
        return siteAddress;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public ArrayList<WeightOrderListBean> getWeightOrderList() {
        return weightOrderList;
    }

    /**
     * Same labels as the car list: 0 empty, 1 assigned and waiting, 2 on the road, 3 on the way
     * back; any other state shows "暂无".
     */
    public String getStateStr() {
        // Each state is tested on its own, so adding a state means adding a branch before the "暂无"
        // fallback.
        if (state == 0) {
            return "空载";
        }
        if (1 == state) {
            return "已指派待配送";
        }
        if (2 == state) {
            return "运输中";
        }
        if (3 == state) {
            return "回程中";
        }
        return "暂无";
    }

    /**
     * Weigh ticket of the car. Parcelable, as it is handed to the second tare screen in a Bundle.
     * Weights are tonnes; tareWeight2 is the second tare under the name the second tare body sends,
     * 0 while none is recorded.
     */
    public static class WeightOrderListBean implements Parcelable {

        private String oid;
        private String carId;
        private String carNo;
        private String weightNo;
        private String siteName;
        private String goodsName;
        private String goodsModel;
        private String driverName;
        private double grossWeight;
        private double netWeight;
        private double tareWeight2;

        /**
         * Declaring the Parcel constructor removes the implicit one, so this no-arg constructor
         * must stay for code that builds tickets directly.
         */
        public WeightOrderListBean() {
        }

        public String getOid() {
            return oid;
        }

        /**
         * oid and carNo are the only fields of the ticket with setters.
         */
        public void setOid(String oid) {
            this.oid = oid;
        }

        public String getCarId() {
            return carId;
        }

        public String getCarNo() {
            return carNo;
        }

        public void setCarNo(String carNo) {
            this.carNo = carNo;
        }

        public String getWeightNo() {
            return weightNo;
        }

        public String getSiteName() {
            return siteName;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsModel() {
            return goodsModel;
        }

        public String getDriverName() {
            return driverName;
        }

        public double getGrossWeight() {
            return grossWeight;
        }

        public double getNetWeight() {
            return netWeight;
        }

        public double getTareWeight2() {
            return tareWeight2;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Write order is the parcel format: the Parcel constructor reads the fields back in this
         * same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeString and readString keep a null string as null, so an unset oid or name
            // survives the trip.
            dest.writeString(this.oid);
            dest.writeString(this.carId);
            dest.writeString(this.carNo);
            dest.writeString(this.weightNo);
            dest.writeString(this.siteName);
            dest.writeString(this.goodsName);
            dest.writeString(this.goodsModel);
            dest.writeString(this.driverName);
            // All three weights go as full doubles. Changing one to float needs the matching
            // readFloat in the same slot of the constructor.
            dest.writeDouble(this.grossWeight);
            dest.writeDouble(this.netWeight);
            dest.writeDouble(this.tareWeight2);
        }

        protected WeightOrderListBean(Parcel in) {
            this.oid = in.readString();
            this.carId = in.readString();
            this.carNo = in.readString();
            this.weightNo = in.readString();
            this.siteName = in.readString();
            this.goodsName = in.readString();
            this.goodsModel = in.readString();
            this.driverName = in.readString();
            this.grossWeight = in.readDouble();
            this.netWeight = in.readDouble();
            this.tareWeight2 = in.readDouble();
        }

        /**
         * Android looks this field up by the name CREATOR when it rebuilds a ticket from a Bundle.
         */
        public static final Creator<WeightOrderListBean> CREATOR = new Creator<WeightOrderListBean>() {
            @Override
            public WeightOrderListBean createFromParcel(Parcel source) {
                return new WeightOrderListBean(source);
            }

            @Override
            public WeightOrderListBean[] newArray(int size) {
                return new WeightOrderListBean[size];
            }
        };
    }
}
