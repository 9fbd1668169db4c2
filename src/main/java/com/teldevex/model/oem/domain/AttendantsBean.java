package com.teldevex.model.oem.domain;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Person on a production line (an attendant), also used for the factories of the line screen, which
 * read only oid and name. Parcelable, as picked people travel between the line screens in an
 * ArrayList extra. Two beans are equal when their oids are, so that removeAll and remove find a
 * person again after a round trip through a Parcel; the check flag takes no part in it.
 */
public class AttendantsBean implements Parcelable {

    private String oid;
    private String name;
    private String headImgUrl;
    private boolean isCheck;

    /**
     * Declaring the Parcel constructor removes the implicit one, so this no-arg constructor must
     * stay for code that builds beans directly.
     */
    public AttendantsBean() {
    }

    public String getOid() {
        return oid;
    }

    public String getName() {
        return name;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    /**
     * Only oid counts. Two beans with the same oid but a different name, picture or check state
     * are equal, and so are two beans whose oid is null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AttendantsBean)) return false;
        AttendantsBean that = (AttendantsBean) o;
        return oid == null ? that.oid == null : oid.equals(that.oid);
    }

    /**
     * Must agree with equals: hashing oid alone keeps equal beans in one bucket, and a null oid
     * hashes to 0.
     */
    @Override
    public int hashCode() {
        return oid == null ? 0 : oid.hashCode();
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
        dest.writeString(this.oid);
        dest.writeString(this.name);
        dest.writeString(this.headImgUrl);
        // A boolean travels as one byte; the reader takes any non-zero byte as true.
        dest.writeByte(this.isCheck ? (byte) 1 : (byte) 0);
    }

    protected AttendantsBean(Parcel in) {
        this.oid = in.readString();
        this.name = in.readString();
        this.headImgUrl = in.readString();
        this.isCheck = in.readByte() != 0;
    }

    /**
     * Android looks this field up by the name CREATOR when it rebuilds the bean from a Parcel or
     * an ArrayList extra.
     */
    public static final Creator<AttendantsBean> CREATOR = new Creator<AttendantsBean>() {
        @Override
        public AttendantsBean createFromParcel(Parcel source) {
            return new AttendantsBean(source);
        }

        @Override
        public AttendantsBean[] newArray(int size) {
            return new AttendantsBean[size];
        }
    };
}
