/*
 * Holds one page of a paged media listing. It pairs paging counters in PageBean with a list of
 * items that carry video fields, a pdfurl and musicData. JSON binding fills page and list by field
 * name. A ListBean item can be parcelled by itself, writing and reading its fields in one fixed
 * sequence.
 */
package com.seltano.fsxr.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Both fields are filled through their setters or by JSON binding.
 */
public class MoreMediaBean extends BaseBean implements Parcelable {

    private PageBean page;
    private List<ListBean> list;

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Paging counters taken from the JSON: number, total, pages and size. They are primitive ints,
     * so each stays 0 when its key is absent.
     */
    public static class PageBean {
        private int number;
        private int total;
        private int pages;
        private int size;

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }
    }

    /**
     * A list item that combines the video fields with pdfurl and musicData. Its parcel layout is
     * set by writeToParcel, not by the order in which the fields are declared.
     */
    public static class ListBean implements Parcelable {

        private int subjectId;
        private String vodTitle;
        private String vodSubtitle;
        private int vodType;
        private String vodPic;

        private String vodSource;
        private String musicData;
        private ArrayList<CaseInfoListBean> caseInfoList;


        /**
         * Public, and also reachable through isPlaying() and setPlaying. Java allows a field and a
         * method to share this name.
         */
        public boolean isPlaying;

        public boolean isPlaying() {
            return isPlaying;
        }

        public void setPlaying(boolean playing) {
            isPlaying = playing;
        }

        public int getSubjectId() {
            return subjectId;
        }

        public void setSubjectId(int subjectId) {
            this.subjectId = subjectId;
        }

        public String getVodTitle() {
            return vodTitle;
        }

        public void setVodTitle(String vodTitle) {
            this.vodTitle = vodTitle;
        }

        public String getVodSubtitle() {
            return vodSubtitle;
        }

        public void setVodSubtitle(String vodSubtitle) {
            this.vodSubtitle = vodSubtitle;
        }

        public int getVodType() {
            return vodType;
        }

        public void setVodType(int vodType) {
            this.vodType = vodType;
        }

        public String getVodSource() {
            return vodSource;
        }

        public void setVodSource(String vodSource) {
            this.vodSource = vodSource;
        }

        public String getVodPic() {
            return vodPic;
        }

        public void setVodPic(String vodPic) {
            this.vodPic = vodPic;
        }

        public String getMusicData() {
            return musicData;
        }

        public void setMusicData(String musicData) {
            this.musicData = musicData;
        }


        public ArrayList<CaseInfoListBean> getCaseInfoList() {
            return caseInfoList;
        }

        public void setCaseInfoList(ArrayList<CaseInfoListBean> caseInfoList) {
            this.caseInfoList = caseInfoList;
        }

        /**
         * pdfurl is declared late in the class but comes right after vodPic in the parcel.
         */
        private String pdfurl;

        public String getPdfurl() {
            return pdfurl;
        }

        public void setPdfurl(String pdfurl) {
            this.pdfurl = pdfurl;
        }

        /**
         * Reads subjectId, vodTitle, vodSubtitle, vodType, vodSource, vodPic, pdfurl, musicData,
         * then the flag byte. vodSource comes before vodPic here even though it is declared after
         * it, because writeToParcel sets the order.
         */
        protected ListBean(Parcel in) {
            subjectId = in.readInt();
            vodTitle = in.readString();
            vodSubtitle = in.readString();
            vodType = in.readInt();
            vodSource = in.readString();
            vodPic = in.readString();
            pdfurl = in.readString();
            musicData = in.readString();
            // Any non-zero byte reads back as true, and writeToParcel only ever writes 1 or 0.
            isPlaying = in.readByte() != 0;
        }

        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Numbers go through writeInt and text through writeString, so a null string reads back as
         * null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(subjectId);
            dest.writeString(vodTitle);
            dest.writeString(vodSubtitle);
            dest.writeInt(vodType);
            dest.writeString(vodSource);
            dest.writeString(vodPic);
            // Same order as the Parcel constructor reads them
            dest.writeString(pdfurl);
            dest.writeString(musicData);
            dest.writeByte((byte) (isPlaying ? 1 : 0));
        }
    }

    protected MoreMediaBean(Parcel in) {
    }

    /**
     * Android looks this field up to recreate a MoreMediaBean through the Parcel constructor.
     */
    public static final Creator<MoreMediaBean> CREATOR = new Creator<MoreMediaBean>() {
        @Override
        public MoreMediaBean createFromParcel(Parcel in) {
            return new MoreMediaBean(in);
        }

        @Override
        public MoreMediaBean[] newArray(int size) {
            return new MoreMediaBean[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are involved.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }
}
