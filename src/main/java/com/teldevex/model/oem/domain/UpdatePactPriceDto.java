/*
 * Parcelable bundle of an attribute code, a list of PactDto entries and an integer price, so it
 * can travel inside an Android Parcel. writeToParcel and the Parcel constructor must handle the
 * fields in the same order: int, typed list, int. Reordering one side without the other misreads
 * every later field.
 */
package com.teldevex.model.oem.domain;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class UpdatePactPriceDto implements Parcelable {

    private int attribute;
    private ArrayList<PactDto> pactDtos;
    private int price;

    public int getAttribute() {
        return attribute;
    }

    public void setAttribute(int attribute) {
        this.attribute = attribute;
    }

    public ArrayList<PactDto> getPactDtos() {
        return pactDtos;
    }

    public void setPactDtos(ArrayList<PactDto> pactDtos) {
        this.pactDtos = pactDtos;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.attribute);
        // writeTypedList writes a -1 length for a null list, which createTypedArrayList reads back
        // as null, so a null list survives the round trip.
        dest.writeTypedList(this.pactDtos);
        dest.writeInt(this.price);
    }

    public UpdatePactPriceDto() {
    }

    protected UpdatePactPriceDto(Parcel in) {
        this.attribute = in.readInt();
        // Uses PactDto.CREATOR to rebuild each element, so PactDto must be Parcelable with a
        // matching write and read.
        this.pactDtos = in.createTypedArrayList(PactDto.CREATOR);
        this.price = in.readInt();
    }

    /**
     * Android looks up this static CREATOR field to unparcel the class; newArray only sizes an
     * empty array.
     */
    public static final Parcelable.Creator<UpdatePactPriceDto> CREATOR = new Parcelable.Creator<UpdatePactPriceDto>() {
        @Override
        public UpdatePactPriceDto createFromParcel(Parcel source) {
            return new UpdatePactPriceDto(source);
        }

        @Override
        public UpdatePactPriceDto[] newArray(int size) {
            return new UpdatePactPriceDto[size];
        }
    };
}
