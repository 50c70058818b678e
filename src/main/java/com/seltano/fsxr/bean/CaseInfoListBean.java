/*
 * Parcelable case item holding five strings and the int ischeck. ischeck is the only field with a
 * setter, so a list can mark items in place. The Parcel constructor must read the fields in
 * exactly the order writeToParcel writes them: five strings, then one int.
 */
package com.seltano.fsxr.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * ischeck is an int selection flag (1 = selected); its getter keeps the is- prefix the callers use.
 */
public class CaseInfoListBean implements Parcelable {
    private String caseTitle;
    private String caseSubtitle;
    private String casePic;
    private String caseVideoUrl;
    private String caseText;
    /**
     * Defaults to 0 and changes only through setIscheck.
     */
    private int ischeck;

    public CaseInfoListBean() {
    }

    public String getCaseTitle() {
        return caseTitle;
    }

    public String getCaseSubtitle() {
        return caseSubtitle;
    }

    public String getCasePic() {
        return casePic;
    }

    public String getCaseVideoUrl() {
        return caseVideoUrl;
    }

    public String getCaseText() {
        return caseText;
    }

    public int isIscheck() {
        return ischeck;
    }

    public void setIscheck(int ischeck) {
        this.ischeck = ischeck;
    }

    /**
     * The read order mirrors writeToParcel. Swapping two readString calls would silently swap
     * those fields, and a new field needs a read and a write at the same position.
     */
    protected CaseInfoListBean(Parcel in) {
        caseTitle = in.readString();
        caseSubtitle = in.readString();
        casePic = in.readString();
        caseVideoUrl = in.readString();
        caseText = in.readString();
        ischeck = in.readInt();
    }

    /**
     * Android uses this creator to rebuild single items and arrays from a Parcel, as the
     * Parcelable contract requires.
     */
    public static final Creator<CaseInfoListBean> CREATOR = new Creator<CaseInfoListBean>() {
        @Override
        public CaseInfoListBean createFromParcel(Parcel in) {
            return new CaseInfoListBean(in);
        }

        @Override
        public CaseInfoListBean[] newArray(int size) {
            return new CaseInfoListBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(caseTitle);
        dest.writeString(caseSubtitle);
        dest.writeString(casePic);
        dest.writeString(caseVideoUrl);
        dest.writeString(caseText);
        dest.writeInt(ischeck);
    }
}
