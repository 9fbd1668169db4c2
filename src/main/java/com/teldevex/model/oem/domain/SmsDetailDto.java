/*
 * Groups id-and-name person entries into five named lists and lets Android components pass the
 * whole set to each other as a Parcelable. The outer writeToParcel writes each list with
 * writeTypedList, which calls SmsPersonDto.writeToParcel for every element. The outer Parcel
 * constructor reads the lists back in the same order, using SmsPersonDto.CREATOR. The nested type
 * uses the same pattern for its two strings, so both levels must keep their read and write orders
 * aligned.
 */
package com.teldevex.model.oem.domain;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SmsDetailDto implements Parcelable {

    private ArrayList<SmsPersonDto> dispatch;
    private ArrayList<SmsPersonDto> centralControl;
    private ArrayList<SmsPersonDto> laboratory;
    private ArrayList<SmsPersonDto> purchase;
    private ArrayList<SmsPersonDto> finance;

    /**
     * Returns the stored list itself, so changes a caller makes to it also change this object.
     */
    public ArrayList<SmsPersonDto> getDispatch() {
        return dispatch;
    }

    public void setDispatch(ArrayList<SmsPersonDto> dispatch) {
        this.dispatch = dispatch;
    }

    public ArrayList<SmsPersonDto> getCentralControl() {
        return centralControl;
    }

    public void setCentralControl(ArrayList<SmsPersonDto> centralControl) {
        this.centralControl = centralControl;
    }

    public ArrayList<SmsPersonDto> getLaboratory() {
        return laboratory;
    }

    public void setLaboratory(ArrayList<SmsPersonDto> laboratory) {
        this.laboratory = laboratory;
    }

    public ArrayList<SmsPersonDto> getPurchase() {
        return purchase;
    }

    public void setPurchase(ArrayList<SmsPersonDto> purchase) {
        this.purchase = purchase;
    }

    public ArrayList<SmsPersonDto> getFinance() {
        return finance;
    }

    public void setFinance(ArrayList<SmsPersonDto> finance) {
        this.finance = finance;
    }

    public SmsDetailDto() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a -1 length marker and read back as null, so an absent list
        // stays distinct from an empty one after the round trip.
        dest.writeTypedList(this.dispatch);
        dest.writeTypedList(this.centralControl);
        dest.writeTypedList(this.laboratory);
        dest.writeTypedList(this.purchase);
        dest.writeTypedList(this.finance);
    }

    protected SmsDetailDto(Parcel in) {
        // createTypedArrayList builds each element with SmsPersonDto.CREATOR. These five calls
        // must follow the same order as writeToParcel.
        this.dispatch = in.createTypedArrayList(SmsPersonDto.CREATOR);
        this.centralControl = in.createTypedArrayList(SmsPersonDto.CREATOR);
        this.laboratory = in.createTypedArrayList(SmsPersonDto.CREATOR);
        this.purchase = in.createTypedArrayList(SmsPersonDto.CREATOR);
        this.finance = in.createTypedArrayList(SmsPersonDto.CREATOR);
    }

    public static final Creator<SmsDetailDto> CREATOR = new Creator<SmsDetailDto>() {
        @Override
        public SmsDetailDto createFromParcel(Parcel source) {
            return new SmsDetailDto(source);
        }

        @Override
        public SmsDetailDto[] newArray(int size) {
            return new SmsDetailDto[size];
        }
    };

    /**
     * Static nested type, so its CREATOR can be reached as SmsPersonDto.CREATOR without an outer
     * instance. It flattens oid and then name.
     */
    public static class SmsPersonDto  implements Parcelable {
        private String oid;
        private String name;

        public String getOid() {
            return oid;
        }

        public void setOid(String oid) {
            this.oid = oid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public SmsPersonDto() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.oid);
            dest.writeString(this.name);
        }

        /**
         * Reads oid and then name, mirroring the order in this type's writeToParcel.
         */
        protected SmsPersonDto(Parcel in) {
            this.oid = in.readString();
            this.name = in.readString();
        }

        public static final Creator<SmsPersonDto> CREATOR = new Creator<SmsPersonDto>() {
            @Override
            public SmsPersonDto createFromParcel(Parcel source) {
                return new SmsPersonDto(source);
            }

            @Override
            public SmsPersonDto[] newArray(int size) {
                return new SmsPersonDto[size];
            }
        };
    }
}
