package com.teldevex.model.oem.domain;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Sales total of one day of a site; days is the date as digits, e.g. 20200305. Parcelable, as it
 * travels inside SalesSiteInfoDto.
 */
public class DaysListTotalDto implements Parcelable {

    /**
     * An int holds the eight digits, e.g. 20200305, which is far below the int limit; it is not an
     * epoch time.
     */
    private int days;
    /**
     * A float keeps about seven significant digits, so a total like 123456.78 is not held exactly.
     */
    private float price;

    /**
     * This no-arg constructor must stay beside the Parcel one, as declaring that one removes the
     * implicit default.
     */
    public DaysListTotalDto() {
    }

    public int getDays() {
        return days;
    }

    public float getPrice() {
        return price;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order is the parcel format: the Parcel constructor reads the fields back in this same
     * order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.days);
        dest.writeFloat(this.price);
    }

    protected DaysListTotalDto(Parcel in) {
        this.days = in.readInt();
        this.price = in.readFloat();
    }

    public static final Creator<DaysListTotalDto> CREATOR = new Creator<DaysListTotalDto>() {
        @Override
        public DaysListTotalDto createFromParcel(Parcel source) {
            return new DaysListTotalDto(source);
        }

        @Override
        public DaysListTotalDto[] newArray(int size) {
            return new DaysListTotalDto[size];
        }
    };
}
