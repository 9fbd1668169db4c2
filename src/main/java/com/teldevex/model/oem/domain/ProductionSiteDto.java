/*
 * Holds one production site and its list of detail rows, each row carrying goods name, model,
 * quantity and vehicle fields. Gson fills it from JSON, and it moves between Android components as
 * a Parcelable. The outer object writes its scalar fields and then the detail list into a Parcel,
 * and its Parcel constructor reads them back in the same order. Each detail row writes and
 * rebuilds itself the same way through its own CREATOR.
 */
package com.teldevex.model.oem.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Instances come from Gson through the no-argument constructor, or from CREATOR when a Parcel is
 * read back.
 */
public class ProductionSiteDto implements Parcelable {

    /**
     * The check flag has no dedicated JSON key mapping, but it is included in the Parcel, so its
     * value survives parceling.
     */
    private boolean check;

    private int oid;
    private String siteName;
    private int isDone;
    /**
     * Gson accepts the list under either spelling, VOList or VoList, and writes it back under the
     * VOList spelling.
     */
    @SerializedName(value = "productionOrderManagementDetailVOList", alternate = "productionOrderManagementDetailVoList")
    private List<ProductionOrderManagementDetailVOListBean> productionOrderManagementDetailVOList;


    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getOid() {
        return oid;
    }

    public void setOid(int oid) {
        this.oid = oid;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public int getIsDone() {
        return isDone;
    }

    public void setIsDone(int isDone) {
        this.isDone = isDone;
    }

    public List<ProductionOrderManagementDetailVOListBean> getProductionOrderManagementDetailVOList() {
        return productionOrderManagementDetailVOList;
    }

    public void setProductionOrderManagementDetailVOList(List<ProductionOrderManagementDetailVOListBean> productionOrderManagementDetailVOList) {
        this.productionOrderManagementDetailVOList = productionOrderManagementDetailVOList;
    }

    /**
     * A detail row implements Parcelable itself so that writeList in the outer class can store
     * each element and readList can rebuild it through this class's CREATOR.
     */
    public static class ProductionOrderManagementDetailVOListBean implements Parcelable {

        private String goodsName;
        private String goodsModel;
        private int goodsNum;
        private String carNo;
        private String carId;

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsModel() {
            return goodsModel;
        }

        public void setGoodsModel(String goodsModel) {
            this.goodsModel = goodsModel;
        }

        public int getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(int goodsNum) {
            this.goodsNum = goodsNum;
        }

        public String getCarNo() {
            return carNo;
        }

        public void setCarNo(String carNo) {
            this.carNo = carNo;
        }

        public String getCarId() {
            return carId;
        }

        public void setCarId(String carId) {
            this.carId = carId;
        }

        /**
         * Gives Gson and callers a no-argument constructor alongside the protected Parcel
         * constructor.
         */
        public ProductionOrderManagementDetailVOListBean() {

        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes goodsName, goodsModel, goodsNum, carNo and carId in that order, which the
            // Parcel constructor below repeats exactly. A change to one side must be made on the
            // other as well.
            dest.writeString(this.goodsName);
            dest.writeString(this.goodsModel);
            dest.writeInt(this.goodsNum);
            dest.writeString(this.carNo);
            dest.writeString(this.carId);
        }


        /**
         * Reads values by position. Any mismatch in order or type with writeToParcel shifts every
         * later field and corrupts the row.
         */
        protected ProductionOrderManagementDetailVOListBean(Parcel in) {
            this.goodsName = in.readString();
            this.goodsModel = in.readString();
            this.goodsNum = in.readInt();
            this.carNo = in.readString();
            this.carId = in.readString();
        }

        /**
         * Parcel uses this to recreate each list element when the outer object reads its detail
         * list, and any caller can use it to unparcel a single row.
         */
        public static final Creator<ProductionOrderManagementDetailVOListBean> CREATOR = new Creator<ProductionOrderManagementDetailVOListBean>() {
            @Override
            public ProductionOrderManagementDetailVOListBean createFromParcel(Parcel source) {
                return new ProductionOrderManagementDetailVOListBean(source);
            }

            @Override
            public ProductionOrderManagementDetailVOListBean[] newArray(int size) {
                return new ProductionOrderManagementDetailVOListBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is oid, siteName, isDone, check and then the list, which is not
        // declaration order. The Parcel constructor must read in this same sequence.
        dest.writeInt(this.oid);
        dest.writeString(this.siteName);
        dest.writeInt(this.isDone);
        // A boolean goes in as one byte, 1 for true and 0 for false. On reading, any nonzero byte
        // becomes true.
        dest.writeByte(this.check ? (byte) 1 : (byte) 0);
        // Each element is written as a tagged Parcelable value, so readList can tell which CREATOR
        // rebuilds it.
        dest.writeList(this.productionOrderManagementDetailVOList);
    }

    public ProductionSiteDto() {
    }

    protected ProductionSiteDto(Parcel in) {
        this.oid = in.readInt();
        this.siteName = in.readString();
        this.isDone = in.readInt();
        this.check = in.readByte() != 0;
        // readList appends into an existing list rather than returning one, so an empty ArrayList
        // has to be created first.
        this.productionOrderManagementDetailVOList = new ArrayList<ProductionOrderManagementDetailVOListBean>();
        // The nested class's loader is passed so readList can resolve the element class when it
        // recreates each Parcelable.
        in.readList(this.productionOrderManagementDetailVOList, ProductionOrderManagementDetailVOListBean.class.getClassLoader());
    }

    /**
     * Lets Parcel, and Bundle or Intent extras, recreate a ProductionSiteDto through the protected
     * Parcel constructor.
     */
    public static final Parcelable.Creator<ProductionSiteDto> CREATOR = new Parcelable.Creator<ProductionSiteDto>() {
        @Override
        public ProductionSiteDto createFromParcel(Parcel source) {
            return new ProductionSiteDto(source);
        }

        @Override
        public ProductionSiteDto[] newArray(int size) {
            return new ProductionSiteDto[size];
        }
    };
}
