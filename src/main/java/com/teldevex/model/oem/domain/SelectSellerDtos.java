/*
 * Bundles a list of SellerDto and a list of SiteListDto into one Parcelable so both can travel
 * together between Android components.
 */
package com.teldevex.model.oem.domain;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SelectSellerDtos implements Parcelable {

    private ArrayList<SellerDto> sellerDtos;
    private ArrayList<SiteListDto> siteDtos;

    public ArrayList<SellerDto> getSellerDtos() {
        return sellerDtos;
    }

    public void setSellerDtos(ArrayList<SellerDto> sellerDtos) {
        this.sellerDtos = sellerDtos;
    }

    public ArrayList<SiteListDto> getSiteDtos() {
        return siteDtos;
    }

    public void setSiteDtos(ArrayList<SiteListDto> siteDtos) {
        this.siteDtos = siteDtos;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Sellers are written before sites, and the Parcel constructor reads them in that order
        // with each element type's CREATOR. A null list is written as a marker and read back as
        // null.
        dest.writeTypedList(this.sellerDtos);
        dest.writeTypedList(this.siteDtos);
    }

    public SelectSellerDtos() {
    }

    /**
     * The rebuilt lists are new ArrayList instances filled from the parcel, not the sender's
     * objects.
     */
    protected SelectSellerDtos(Parcel in) {
        this.sellerDtos = in.createTypedArrayList(SellerDto.CREATOR);
        this.siteDtos = in.createTypedArrayList(SiteListDto.CREATOR);
    }

    public static final Creator<SelectSellerDtos> CREATOR = new Creator<SelectSellerDtos>() {
        @Override
        public SelectSellerDtos createFromParcel(Parcel source) {
            return new SelectSellerDtos(source);
        }

        @Override
        public SelectSellerDtos[] newArray(int size) {
            return new SelectSellerDtos[size];
        }
    };
}
