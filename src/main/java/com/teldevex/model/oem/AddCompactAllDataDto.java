/*
 * Carries a list of product entries between Android components through Parcelable. writeToParcel
 * writes the list as a typed list. The Parcel constructor, reached through CREATOR, reads it back
 * using the product type's own CREATOR, so the two must keep the same order and format.
 */
package com.teldevex.model.oem;

import android.os.Parcel;
import android.os.Parcelable;

import com.teldevex.model.oem.domain.AddCompactProductDto;

import java.util.ArrayList;

public class AddCompactAllDataDto implements Parcelable {

    /**
     * 商品数据
     */
    private ArrayList<AddCompactProductDto> addCompactProductDtos;

    public ArrayList<AddCompactProductDto> getAddCompactProductDtos() {
        return addCompactProductDtos;
    }

    public void setAddCompactProductDtos(ArrayList<AddCompactProductDto> addCompactProductDtos) {
        this.addCompactProductDtos = addCompactProductDtos;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags apply.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay paired with createTypedArrayList in the Parcel constructor. A null list is
        // written as a marker and read back as null, not as an empty list.
        dest.writeTypedList(this.addCompactProductDtos);
    }

    public AddCompactAllDataDto() {
    }

    protected AddCompactAllDataDto(Parcel in) {
        this.addCompactProductDtos = in.createTypedArrayList(AddCompactProductDto.CREATOR);
    }

    public static final Parcelable.Creator<AddCompactAllDataDto> CREATOR = new Parcelable.Creator<AddCompactAllDataDto>() {
        @Override
        public AddCompactAllDataDto createFromParcel(Parcel source) {
            return new AddCompactAllDataDto(source);
        }

        @Override
        public AddCompactAllDataDto[] newArray(int size) {
            return new AddCompactAllDataDto[size];
        }
    };
}
