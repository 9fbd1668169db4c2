package com.teldevex.model.oem.domain;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Sales total of one goods of a site, with its per-day totals under list; bf is its share in
 * percent. Parcelable, as it travels inside SalesSiteInfoDto.
 */
public class GoodsListTotalDto implements Parcelable {

    private String goodsName;
    private String goodsModel;
    /**
     * A percentage as a float, e.g. 12.5 for one eighth of the site total.
     */
    private float bf;
    private double price;
    /**
     * Starts null. The getter hands back the list itself, not a copy.
     */
    private List<ListBean> list;

    /**
     * This no-arg constructor must stay beside the Parcel one, as declaring that one removes the
     * implicit default.
     */
    public GoodsListTotalDto() {
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsModel() {
        return goodsModel;
    }

    public float getBf() {
        return bf;
    }

    public double getPrice() {
        return price;
    }

    public List<ListBean> getList() {
        return list;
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
        dest.writeString(this.goodsName);
        dest.writeString(this.goodsModel);
        dest.writeFloat(this.bf);
        dest.writeDouble(this.price);
        // writeTypedList writes a count and then each ListBean through its own writeToParcel; a
        // null list goes as count -1.
        dest.writeTypedList(this.list);
    }

    protected GoodsListTotalDto(Parcel in) {
        this.goodsName = in.readString();
        this.goodsModel = in.readString();
        this.bf = in.readFloat();
        this.price = in.readDouble();
        // Needs ListBean.CREATOR to rebuild each item. A count of -1 gives back null, and
        // otherwise an ArrayList.
        this.list = in.createTypedArrayList(ListBean.CREATOR);
    }

    public static final Creator<GoodsListTotalDto> CREATOR = new Creator<GoodsListTotalDto>() {
        @Override
        public GoodsListTotalDto createFromParcel(Parcel source) {
            return new GoodsListTotalDto(source);
        }

        @Override
        public GoodsListTotalDto[] newArray(int size) {
            return new GoodsListTotalDto[size];
        }
    };

    /**
     * Total of one day; days is the date as digits, e.g. "20190315".
     */
    public static class ListBean implements Parcelable {

        /**
         * A String here, while DaysListTotalDto keeps its day as an int.
         */
        private String days;
        private double price;

        /**
         * This no-arg constructor must stay beside the Parcel one, as declaring that one removes
         * the implicit default.
         */
        public ListBean() {
        }

        public String getDays() {
            return days;
        }

        public double getPrice() {
            return price;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Write order is the parcel format: the Parcel constructor reads the fields back in this
         * same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.days);
            dest.writeDouble(this.price);
        }

        protected ListBean(Parcel in) {
            this.days = in.readString();
            this.price = in.readDouble();
        }

        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }
}
