/*
 * Holds an order draft so it can be parcelled into a Bundle: the delivery address, the goods list,
 * and the settlement and loading types. The outer writeToParcel nests the address as a Parcelable
 * and the goods as a typed list. The Parcel constructor reads them back in the same order,
 * rebuilding each goods through GoodsBean.CREATOR. GoodsBean parcels its own eight fields the same
 * way, so both levels must keep their write and read orders matched.
 */
package com.teldevex.model.oem.domain;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Goods of an order being placed, as the save-goods path answers them, with the delivery address
 * and, for contract orders, the settlement type (0 prepaid, 1 credit period, other agent advance)
 * and the loading type. Parcelable, as it is handed to the order confirm screen in a Bundle.
 */
public class SalesSaveOrderGoodsDto implements Parcelable {

    private SalesSiteAddressListItemDto address;
    /**
     * If the list was null when written, writeTypedList writes -1 and createTypedArrayList gives
     * null back, so callers may get null here rather than an empty list.
     */
    private List<GoodsBean> goods;
    private int settType;
    private int loadingType;

    public SalesSaveOrderGoodsDto() {
    }

    protected SalesSaveOrderGoodsDto(Parcel in) {
        // Needs the address class's own class loader to find the nested Parcelable, and matches
        // the writeParcelable call in writeToParcel.
        this.address = in.readParcelable(SalesSiteAddressListItemDto.class.getClassLoader());
        // Pairs with writeTypedList in writeToParcel; each element is rebuilt through
        // GoodsBean.CREATOR.
        this.goods = in.createTypedArrayList(GoodsBean.CREATOR);
        this.settType = in.readInt();
        this.loadingType = in.readInt();
    }

    public SalesSiteAddressListItemDto getAddress() {
        return address;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public int getSettType() {
        return settType;
    }

    public int getLoadingType() {
        return loadingType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here (address, goods, settType, loadingType) must mirror the Parcel
        // constructor; swapping two steps would misread every field after them.
        dest.writeParcelable(this.address, flags);
        dest.writeTypedList(this.goods);
        dest.writeInt(this.settType);
        dest.writeInt(this.loadingType);
    }

    public static final Creator<SalesSaveOrderGoodsDto> CREATOR = new Creator<SalesSaveOrderGoodsDto>() {
        @Override
        public SalesSaveOrderGoodsDto createFromParcel(Parcel source) {
            return new SalesSaveOrderGoodsDto(source);
        }

        @Override
        public SalesSaveOrderGoodsDto[] newArray(int size) {
            return new SalesSaveOrderGoodsDto[size];
        }
    };

    /**
     * One goods of the order: unit 1 is by the car (goodsNum cars), any other value by the ton
     * (totalWeight); weight is the weight of one unit.
     */
    public static class GoodsBean implements Parcelable {

        private String name;
        private String model;
        private String cover;
        private int unit;
        private double weight;
        private int goodsNum;
        private double totalWeight;
        private double prices;

        public GoodsBean() {
        }

        /**
         * Reads in the order GoodsBean.writeToParcel writes: three strings, unit as an int, weight
         * as a double, goodsNum as an int, then totalWeight and prices as doubles. Because ints
         * and doubles alternate, any mismatch gives wrong numbers rather than an obvious failure.
         */
        protected GoodsBean(Parcel in) {
            this.name = in.readString();
            this.model = in.readString();
            this.cover = in.readString();
            this.unit = in.readInt();
            this.weight = in.readDouble();
            this.goodsNum = in.readInt();
            this.totalWeight = in.readDouble();
            this.prices = in.readDouble();
        }

        public String getName() {
            return name;
        }

        public String getModel() {
            return model;
        }

        public String getCover() {
            return cover;
        }

        public int getUnit() {
            return unit;
        }

        public double getWeight() {
            return weight;
        }

        public int getGoodsNum() {
            return goodsNum;
        }

        public double getTotalWeight() {
            return totalWeight;
        }

        public double getPrices() {
            return prices;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeString(this.model);
            dest.writeString(this.cover);
            dest.writeInt(this.unit);
            dest.writeDouble(this.weight);
            dest.writeInt(this.goodsNum);
            dest.writeDouble(this.totalWeight);
            dest.writeDouble(this.prices);
        }

        /**
         * The outer class's createTypedArrayList uses this CREATOR to rebuild each goods in the
         * list.
         */
        public static final Creator<GoodsBean> CREATOR = new Creator<GoodsBean>() {
            @Override
            public GoodsBean createFromParcel(Parcel source) {
                return new GoodsBean(source);
            }

            @Override
            public GoodsBean[] newArray(int size) {
                return new GoodsBean[size];
            }
        };
    }
}
