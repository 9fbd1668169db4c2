/*
 * Carries a confirmation flag, a change time and a list of PriceAdjustmentDetailsListDto records,
 * and lets Android move them between components as a Parcel. writeToParcel and the Parcel
 * constructor must handle the fields in the same order (wheConfirm, changeTime, list), because the
 * reader takes values back in exactly the order they were written. CREATOR is the hook the
 * framework calls to rebuild instances from a Parcel.
 */
package com.teldevex.model.oem.domain;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PriceAdjustmentDetailsDto implements Parcelable {


    /**
     * Boxed types are used so that null can be stored; writeValue and readValue carry a type tag
     * and preserve null.
     */
    private Integer wheConfirm;
    private Long changeTime;
    private List<PriceAdjustmentDetailsListDto> list;

    public Integer getWheConfirm() {
        return wheConfirm;
    }

    public void setWheConfirm(Integer wheConfirm) {
        this.wheConfirm = wheConfirm;
    }

    public Long getChangeTime() {
        return changeTime;
    }

    public void setChangeTime(Long changeTime) {
        this.changeTime = changeTime;
    }

    public List<PriceAdjustmentDetailsListDto> getList() {
        return list;
    }

    public void setList(List<PriceAdjustmentDetailsListDto> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.wheConfirm);
        dest.writeValue(this.changeTime);
        // writeList writes the size and then each element through writeValue, so each Parcelable
        // element is recorded together with its class name.
        dest.writeList(this.list);
    }

    public PriceAdjustmentDetailsDto() {
    }

    protected PriceAdjustmentDetailsDto(Parcel in) {
        this.wheConfirm = (Integer) in.readValue(Integer.class.getClassLoader());
        this.changeTime = (Long) in.readValue(Long.class.getClassLoader());
        // readList fills a list it is given, so an empty ArrayList must exist first; if a null
        // list was written, the reader ends up with this empty list and not null.
        this.list = new ArrayList<PriceAdjustmentDetailsListDto>();
        // The element class's loader is passed so that readList can resolve the class name it
        // finds in the parcel and reach PriceAdjustmentDetailsListDto.CREATOR.
        in.readList(this.list, PriceAdjustmentDetailsListDto.class.getClassLoader());
    }

    public static final Creator<PriceAdjustmentDetailsDto> CREATOR = new Creator<PriceAdjustmentDetailsDto>() {
        @Override
        public PriceAdjustmentDetailsDto createFromParcel(Parcel source) {
            return new PriceAdjustmentDetailsDto(source);
        }

        @Override
        public PriceAdjustmentDetailsDto[] newArray(int size) {
            return new PriceAdjustmentDetailsDto[size];
        }
    };
}
