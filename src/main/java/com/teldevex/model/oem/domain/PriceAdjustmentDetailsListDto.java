/*
 * Groups one price change under its contract, site and company names together with its goods
 * lines, and serialises itself through an Android Parcel. The goods lines travel as a typed list,
 * written with writeTypedList and rebuilt with PriceAdjustmentDetailsGoodsListDto.CREATOR, so no
 * class names are stored for them. Instances of this class are themselves the elements of
 * PriceAdjustmentDetailsDto's list, which reaches CREATOR through a class loader.
 */
package com.teldevex.model.oem.domain;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 价格变动
 */

public class PriceAdjustmentDetailsListDto implements Parcelable {


    /**
     * changeId and changeTime are boxed so they can be null; both go through writeValue and
     * readValue, which keep null.
     */
    private Integer changeId;
    private String compactId;
    private Long changeTime;
    private String pactName;
    private String siteName;
    private String companyName;
    private List<PriceAdjustmentDetailsGoodsListDto> goodsList;

    public Integer getChangeId() {
        return changeId;
    }

    public void setChangeId(Integer changeId) {
        this.changeId = changeId;
    }

    public String getCompactId() {
        return compactId;
    }

    public void setCompactId(String compactId) {
        this.compactId = compactId;
    }

    public Long getChangeTime() {
        return changeTime;
    }

    public void setChangeTime(Long changeTime) {
        this.changeTime = changeTime;
    }

    public String getPactName() {
        return pactName;
    }

    public void setPactName(String pactName) {
        this.pactName = pactName;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public List<PriceAdjustmentDetailsGoodsListDto> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<PriceAdjustmentDetailsGoodsListDto> goodsList) {
        this.goodsList = goodsList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.changeId);
        dest.writeString(this.compactId);
        dest.writeValue(this.changeTime);
        dest.writeString(this.pactName);
        dest.writeString(this.siteName);
        dest.writeString(this.companyName);
        // writeTypedList writes the element count and then each element's own fields without its
        // class name; a null list is written as a count of -1.
        dest.writeTypedList(this.goodsList);
    }

    public PriceAdjustmentDetailsListDto() {
    }

    protected PriceAdjustmentDetailsListDto(Parcel in) {
        this.changeId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.compactId = in.readString();
        this.changeTime = (Long) in.readValue(Long.class.getClassLoader());
        this.pactName = in.readString();
        this.siteName = in.readString();
        this.companyName = in.readString();
        // createTypedArrayList builds each element with the given CREATOR and returns null when
        // the count is -1, so here a null goodsList comes back as null. The parent's readList, by
        // contrast, gives an empty list.
        this.goodsList = in.createTypedArrayList(PriceAdjustmentDetailsGoodsListDto.CREATOR);
    }

    /**
     * Used by PriceAdjustmentDetailsDto's readList through the class loader it passes, and by any
     * other code that unparcels this type.
     */
    public static final Creator<PriceAdjustmentDetailsListDto> CREATOR = new Creator<PriceAdjustmentDetailsListDto>() {
        @Override
        public PriceAdjustmentDetailsListDto createFromParcel(Parcel source) {
            return new PriceAdjustmentDetailsListDto(source);
        }

        @Override
        public PriceAdjustmentDetailsListDto[] newArray(int size) {
            return new PriceAdjustmentDetailsListDto[size];
        }
    };
}
