/*
 * Carries five double weights and passes them between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor handle the fields in the same fixed order. CREATOR is
 * what the platform calls to rebuild instances.
 */
package com.teldevex.mortarcloud.pond;

import android.os.Parcel;
import android.os.Parcelable;

public class WeightBean implements Parcelable {
    private double foreignNetWeight;// [外耗允许]外耗净重
    private double foreignGrossWeight;//  [外耗允许]外耗毛重
    private double netWeight;//[净重]
    private double       grossWeight;//[毛重]
    private double       tareWeight;//[皮重]

    public double getForeignNetWeight() {
        return foreignNetWeight;
    }

    public void setForeignNetWeight(double foreignNetWeight) {
        this.foreignNetWeight = foreignNetWeight;
    }

    public double getForeignGrossWeight() {
        return foreignGrossWeight;
    }

    public void setForeignGrossWeight(double foreignGrossWeight) {
        this.foreignGrossWeight = foreignGrossWeight;
    }

    public double getNetWeight() {
        return netWeight;
    }

    public void setNetWeight(double netWeight) {
        this.netWeight = netWeight;
    }

    public double getGrossWeight() {
        return grossWeight;
    }

    public void setGrossWeight(double grossWeight) {
        this.grossWeight = grossWeight;
    }

    public double getTareWeight() {
        return tareWeight;
    }

    public void setTareWeight(double tareWeight) {
        this.tareWeight = tareWeight;
    }

    /**
     * Returns 0 because only plain doubles are written and no file descriptors are involved.
     */
    @Override public int describeContents() {
        return 0;
    }

    /**
     * This order must match the Parcel constructor exactly; swapping two writes would read each
     * value into the wrong field.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
    	dest.writeDouble(foreignNetWeight);
    	dest.writeDouble(foreignGrossWeight);
    	dest.writeDouble(netWeight);
    	dest.writeDouble(grossWeight);
    	dest.writeDouble(tareWeight);
    }

    public WeightBean() {
    }

    /**
     * Reads the doubles back in the order writeToParcel wrote them.
     */
    protected WeightBean(Parcel in) {
    	foreignNetWeight = in.readDouble();
    	foreignGrossWeight = in.readDouble();
    	netWeight = in.readDouble();
    	grossWeight = in.readDouble();
    	tareWeight = in.readDouble();
    }

    /**
     * The platform uses this to rebuild a WeightBean from a Parcel and to allocate typed arrays of
     * them.
     */
    public static final Parcelable.Creator<WeightBean> CREATOR = new Parcelable.Creator<WeightBean>() {
        @Override public WeightBean createFromParcel(Parcel source) {
            return new WeightBean(source);
        }

        @Override public WeightBean[] newArray(int size) {
            return new WeightBean[size];
        }
    };
}
