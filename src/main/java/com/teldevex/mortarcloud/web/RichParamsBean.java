/*
 * An immutable parcel that tells RichWebAct what to show: a title, a column code, a rich flag and
 * inline content. The two-argument constructor makes a bean for content looked up by code, with
 * rich false and content null. The Parcel constructor and writeToParcel must keep the same field
 * order: title, code, rich as one byte, content.
 */
package com.teldevex.mortarcloud.web;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What {@link RichWebAct} shows: the rich text given here when rich is true, else the content
 * the server keeps under the column code.
 */
public class RichParamsBean implements Parcelable {

    private final String title;
    private final String code;
    private final boolean rich;
    private final String content;

    public RichParamsBean(String title, String code) {
        // For content that the server looks up by code, with no inline text.
        this(title, code, false, null);
    }

    public RichParamsBean(String title, String code, boolean rich, String content) {
        this.title = title;
        this.code = code;
        this.rich = rich;
        this.content = content;
    }

    protected RichParamsBean(Parcel in) {
        title = in.readString();
        code = in.readString();
        // The flag travels as a byte, 1 for true and 0 for false; any non-zero byte reads back as
        // true.
        rich = in.readByte() != 0;
        content = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public String getCode() {
        return code;
    }

    public boolean isRich() {
        return rich;
    }

    public String getContent() {
        return content;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(code);
        // Must stay third, between code and content, to match the read order in the Parcel
        // constructor.
        dest.writeByte((byte) (rich ? 1 : 0));
        dest.writeString(content);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RichParamsBean> CREATOR = new Creator<RichParamsBean>() {
        @Override
        public RichParamsBean createFromParcel(Parcel in) {
            return new RichParamsBean(in);
        }

        @Override
        public RichParamsBean[] newArray(int size) {
            return new RichParamsBean[size];
        }
    };
}
