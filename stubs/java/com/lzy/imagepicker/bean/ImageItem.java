// Replacement for ImageItem (com.lzy.imagepicker, not served): the members this app calls.
package com.lzy.imagepicker.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A picture: its path (a file on the device or a URL) and the app's upload status (-1: failed).
 */
public class ImageItem implements Parcelable, Serializable {
    /**
     * Compared by identity in this stub; ImagePicker's ImageItem is equal by path and time added.
     */
    public String path;
    public int uploadStatus;

    public ImageItem() {
    }

    public ImageItem(String path) {
        this.path = path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeInt(uploadStatus);
    }

    public static final Creator<ImageItem> CREATOR = new Creator<ImageItem>() {
        @Override
        public ImageItem createFromParcel(Parcel source) {
            ImageItem item = new ImageItem(source.readString());
            item.uploadStatus = source.readInt();
            return item;
        }

        @Override
        public ImageItem[] newArray(int size) {
            return new ImageItem[size];
        }
    };
}
