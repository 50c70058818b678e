/*
 * Image entry with an image string and a name. The one-argument constructor sets only image and
 * leaves name null. The Parcel constructor reads image then name, the order writeToParcel writes
 * them, and writeString and readString carry null values through unchanged.
 */
package com.seltano.fsxr.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Parcelable for the "img" extra, Serializable because NewBean carries a list of these.
 */
public class ImgsBean implements Parcelable, Serializable {
    private String image;
    private String name;

    public ImgsBean() {
    }

    public ImgsBean(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    protected ImgsBean(Parcel in) {
        image = in.readString();
        name = in.readString();
    }

    public static final Creator<ImgsBean> CREATOR = new Creator<ImgsBean>() {
        @Override
        public ImgsBean createFromParcel(Parcel in) {
            return new ImgsBean(in);
        }

        @Override
        public ImgsBean[] newArray(int size) {
            return new ImgsBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(image);
        dest.writeString(name);
    }
}
