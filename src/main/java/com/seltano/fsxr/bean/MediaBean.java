/*
 * Holds a grouped media listing. Each group has a name, a type id and up to five typed item lists:
 * news, live channels, on-demand videos, papers and books. Instances are bound from JSON by field
 * name, with the Gson annotation on codeX as the one exception, and can be passed between Android
 * components as Parcelables. The outer bean parcels its groups as a typed list, each group writes
 * two strings and then its five lists, and each item class writes its own fields in a fixed
 * sequence. Every write sequence must match, step for step, the Parcel constructor that reads it
 * back.
 */
package com.seltano.fsxr.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The parcel form of this class is just the typed list of groups, written by writeToParcel and
 * read back by the Parcel constructor.
 */
public class MediaBean extends BaseBean implements Parcelable {
    /**
     * A null list survives a parcel round trip as null, because writeTypedList writes a null
     * marker and createTypedArrayList returns null when it reads one.
     */
    private List<ListBean> list;

    /**
     * Returns the stored list itself rather than a copy, so a caller that edits it changes this
     * bean.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A group pairs a name and a type id with five item lists, any of which may be null. Its
     * parcel layout is name, typeId, newsData, liveData, vodData, paperData, bookData.
     */
    public static class ListBean implements Parcelable {
        private String name;
        private String typeId;
        private List<NewBean> newsData;
        private List<LiveDataBean> liveData;
        private List<VodDataBean> vodData;
        private List<PaperDataBean> paperData;
        private List<BookDataBean> bookData;

        /**
         * This public no-arg constructor lets code build a group and fill it through setters,
         * apart from the protected Parcel constructor.
         */
        public ListBean() {
        }

        public List<NewBean> getNewsData() {
            return newsData;
        }

        public void setNewsData(List<NewBean> newsData) {
            this.newsData = newsData;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTypeId() {
            return typeId;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public List<LiveDataBean> getLiveData() {
            return liveData;
        }

        public void setLiveData(List<LiveDataBean> liveData) {
            this.liveData = liveData;
        }

        public List<VodDataBean> getVodData() {
            return vodData;
        }

        public void setVodData(List<VodDataBean> vodData) {
            this.vodData = vodData;
        }

        public List<PaperDataBean> getPaperData() {
            return paperData;
        }

        public void setPaperData(List<PaperDataBean> paperData) {
            this.paperData = paperData;
        }

        public List<BookDataBean> getBookData() {
            return bookData;
        }

        public void setBookData(List<BookDataBean> bookData) {
            this.bookData = bookData;
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them. Parcel data carries no
         * field names, so swapping two reads would load one field's bytes into another or throw.
         * newsData is written with writeList, which tags each element with its type, so it is read
         * back with readArrayList and NewBean's class loader. The other four lists are rebuilt
         * through each item class's CREATOR.
         */
        protected ListBean(Parcel in) {
            name = in.readString();
            typeId = in.readString();
            newsData = in.readArrayList(NewBean.class.getClassLoader());
            liveData = in.createTypedArrayList(LiveDataBean.CREATOR);
            vodData = in.createTypedArrayList(VodDataBean.CREATOR);
            paperData = in.createTypedArrayList(PaperDataBean.CREATOR);
            bookData = in.createTypedArrayList(BookDataBean.CREATOR);
        }

        /**
         * The Parcelable contract requires this static field, and MediaBean's Parcel constructor
         * uses it through createTypedArrayList to rebuild each group.
         */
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

        /**
         * Returns 0 because nothing written here is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * writeList stores each news element through Parcel.writeValue, so every NewBean must be a
         * type Parcel knows how to write. The typed lists instead call each item's own
         * writeToParcel.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(typeId);
            dest.writeList(newsData);
            dest.writeTypedList(liveData);
            dest.writeTypedList(vodData);
            dest.writeTypedList(paperData);
            dest.writeTypedList(bookData);
        }


        /**
         * A paper item made of five strings, which are parcelled in declaration order: id, name,
         * video, cover, codeX.
         */
        public static class PaperDataBean implements Parcelable {
            private String id;
            private String name;
            private String video;
            private String cover;
            /**
             * Gson fills codeX from the JSON key "code" and writes it back under that key, so
             * renaming the Java field does not change the JSON name.
             */
            @SerializedName("code")
            private String codeX;

            /**
             * Reads the five strings in the same sequence as writeToParcel, and a string written
             * as null reads back as null.
             */
            protected PaperDataBean(Parcel in) {
                id = in.readString();
                name = in.readString();
                video = in.readString();
                cover = in.readString();
                codeX = in.readString();
            }

            public static final Creator<PaperDataBean> CREATOR = new Creator<PaperDataBean>() {
                @Override
                public PaperDataBean createFromParcel(Parcel in) {
                    return new PaperDataBean(in);
                }

                @Override
                public PaperDataBean[] newArray(int size) {
                    return new PaperDataBean[size];
                }
            };

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(id);
                dest.writeString(name);
                dest.writeString(video);
                dest.writeString(cover);
                dest.writeString(codeX);
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getVideo() {
                return video;
            }

            public void setVideo(String video) {
                this.video = video;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getCodeX() {
                return codeX;
            }

            public void setCodeX(String codeX) {
                this.codeX = codeX;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            @Override
            public int describeContents() {
                return 0;
            }
        }

        /**
         * A live channel entry. Its parcel carries channelId, then channelName, channelIcon,
         * channelLiveUrl and channelVodUrl, then the isNow flag.
         */
        public static class LiveDataBean implements Parcelable {
            private int channelId;
            /**
             * The show fields are typed Object, so Gson maps whatever JSON value appears to its
             * default Java form. A JSON number becomes a Double, a string a String, an object a
             * map, and null stays null.
             */
            private Object showId;
            private String channelName;
            private String channelIcon;
            private String channelLiveUrl;
            private String channelVodUrl;
            private Object showName;
            private Object showPic;
            private Object showStarttime;
            private Object showEndtime;
            /**
             * Gson binds this field through its own name isNow, so the getter's name isIsNow has
             * no effect on the JSON key.
             */
            private boolean isNow;

            /**
             * Reads one int, four strings and then one flag byte, matching writeToParcel.
             */
            protected LiveDataBean(Parcel in) {
                channelId = in.readInt();
                channelName = in.readString();
                channelIcon = in.readString();
                channelLiveUrl = in.readString();
                channelVodUrl = in.readString();
                // The boolean travels as a single byte: writeToParcel writes 1 or 0, and any
                // non-zero byte reads back as true.
                isNow = in.readByte() != 0;
            }

            public static final Creator<LiveDataBean> CREATOR = new Creator<LiveDataBean>() {
                @Override
                public LiveDataBean createFromParcel(Parcel in) {
                    return new LiveDataBean(in);
                }

                @Override
                public LiveDataBean[] newArray(int size) {
                    return new LiveDataBean[size];
                }
            };

            public int getChannelId() {
                return channelId;
            }

            public void setChannelId(int channelId) {
                this.channelId = channelId;
            }

            public Object getShowId() {
                return showId;
            }

            public void setShowId(Object showId) {
                this.showId = showId;
            }

            public String getChannelName() {
                return channelName;
            }

            public void setChannelName(String channelName) {
                this.channelName = channelName;
            }

            public String getChannelIcon() {
                return channelIcon;
            }

            public void setChannelIcon(String channelIcon) {
                this.channelIcon = channelIcon;
            }

            public String getChannelLiveUrl() {
                return channelLiveUrl;
            }

            public void setChannelLiveUrl(String channelLiveUrl) {
                this.channelLiveUrl = channelLiveUrl;
            }

            public String getChannelVodUrl() {
                return channelVodUrl;
            }

            public void setChannelVodUrl(String channelVodUrl) {
                this.channelVodUrl = channelVodUrl;
            }

            public Object getShowName() {
                return showName;
            }

            public void setShowName(Object showName) {
                this.showName = showName;
            }

            public Object getShowPic() {
                return showPic;
            }

            public void setShowPic(Object showPic) {
                this.showPic = showPic;
            }

            public Object getShowStarttime() {
                return showStarttime;
            }

            public void setShowStarttime(Object showStarttime) {
                this.showStarttime = showStarttime;
            }

            public Object getShowEndtime() {
                return showEndtime;
            }

            public void setShowEndtime(Object showEndtime) {
                this.showEndtime = showEndtime;
            }

            /**
             * Returns the isNow field unchanged.
             */
            public boolean isIsNow() {
                return isNow;
            }

            public void setIsNow(boolean now) {
                isNow = now;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(channelId);
                dest.writeString(channelName);
                dest.writeString(channelIcon);
                dest.writeString(channelLiveUrl);
                dest.writeString(channelVodUrl);
                // The flag is written last, so it must stay the last read in the Parcel
                // constructor.
                dest.writeByte((byte) (isNow ? 1 : 0));
            }
        }

        /**
         * An on-demand video entry. subjectId and vodType are ints here, while BookDataBean holds
         * them as Strings, so Gson must find numbers or numeric strings for them in the JSON.
         */
        public static class VodDataBean implements Parcelable {
            private int subjectId;
            private String vodTitle;
            private String vodSubtitle;
            private int vodType;
            private String vodSource;
            private String vodPic;
            private ArrayList<CaseInfoListBean> caseInfoList;

            /**
             * The field is public and is also reachable through isPlaying() and setPlaying, so a
             * caller may change it either way. It is parcelled as the final byte.
             */
            public boolean isPlaying;

            /**
             * musicData is read seventh, right after vodPic, even though its field is declared
             * below CREATOR. Where a field is declared makes no difference, only the order in
             * writeToParcel does. caseInfoList is rebuilt through CaseInfoListBean.CREATOR.
             */
            protected VodDataBean(Parcel in) {
                subjectId = in.readInt();
                vodTitle = in.readString();
                vodSubtitle = in.readString();
                vodType = in.readInt();
                vodSource = in.readString();
                vodPic = in.readString();
                musicData = in.readString();
                caseInfoList = in.createTypedArrayList(CaseInfoListBean.CREATOR);
                isPlaying = in.readByte() != 0;
            }

            public static final Creator<VodDataBean> CREATOR = new Creator<VodDataBean>() {
                @Override
                public VodDataBean createFromParcel(Parcel in) {
                    return new VodDataBean(in);
                }

                @Override
                public VodDataBean[] newArray(int size) {
                    return new VodDataBean[size];
                }
            };

            /**
             * This field sits in the parcel between vodPic and caseInfoList, not at the position
             * where it is declared.
             */
            private String musicData;

            public String getMusicData() {
                return musicData;
            }

            public void setMusicData(String musicData) {
                this.musicData = musicData;
            }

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

            public ArrayList<CaseInfoListBean> getCaseInfoList() {
                return caseInfoList;
            }

            public void setCaseInfoList(ArrayList<CaseInfoListBean> caseInfoList) {
                this.caseInfoList = caseInfoList;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Write sequence: subjectId as an int, vodTitle and vodSubtitle as strings, vodType as
             * an int, vodSource, vodPic and musicData as strings, caseInfoList as a typed list,
             * then isPlaying as a byte.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(subjectId);
                dest.writeString(vodTitle);
                dest.writeString(vodSubtitle);
                dest.writeInt(vodType);
                dest.writeString(vodSource);
                dest.writeString(vodPic);
                dest.writeString(musicData);
                dest.writeTypedList(caseInfoList);
                dest.writeByte((byte) (isPlaying ? 1 : 0));
            }
        }

        /**
         * A book entry whose fields are all Strings, subjectId and vodType included. It adds
         * pdfurl beside the video-style fields, and its parcel holds the eight strings in
         * declaration order.
         */
        public static class BookDataBean implements Parcelable {
            private String subjectId;
            private String vodTitle;
            private String vodSubtitle;
            private String vodType;
            private String vodSource;
            private String vodPic;
            private String pdfurl;
            private String musicData;

            public void setSubjectId(String subjectId) {
                this.subjectId = subjectId;
            }

            public String getSubjectId() {
                return subjectId;
            }

            public void setVodTitle(String vodTitle) {
                this.vodTitle = vodTitle;
            }

            public String getVodTitle() {
                return vodTitle;
            }

            public void setVodSubtitle(String vodSubtitle) {
                this.vodSubtitle = vodSubtitle;
            }

            public String getVodSubtitle() {
                return vodSubtitle;
            }

            public void setVodType(String vodType) {
                this.vodType = vodType;
            }

            public String getVodType() {
                return vodType;
            }

            public void setVodSource(String vodSource) {
                this.vodSource = vodSource;
            }

            public String getVodSource() {
                return vodSource;
            }

            public void setVodPic(String vodPic) {
                this.vodPic = vodPic;
            }

            public String getVodPic() {
                return vodPic;
            }


            public void setPdfurl(String pdfurl) {
                this.pdfurl = pdfurl;
            }

            public String getPdfurl() {
                return pdfurl;
            }

            public void setMusicData(String musicData) {
                this.musicData = musicData;
            }

            public String getMusicData() {
                return musicData;
            }

            /**
             * Reads the eight strings in writeToParcel's order, with pdfurl seventh and musicData
             * last.
             */
            protected BookDataBean(Parcel in) {
                subjectId = in.readString();
                vodTitle = in.readString();
                vodSubtitle = in.readString();
                vodType = in.readString();
                vodSource = in.readString();
                vodPic = in.readString();
                pdfurl = in.readString();
                musicData = in.readString();
            }

            public static final Creator<BookDataBean> CREATOR = new Creator<BookDataBean>() {
                @Override
                public BookDataBean createFromParcel(Parcel in) {
                    return new BookDataBean(in);
                }

                @Override
                public BookDataBean[] newArray(int size) {
                    return new BookDataBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(subjectId);
                dest.writeString(vodTitle);
                dest.writeString(vodSubtitle);
                dest.writeString(vodType);
                dest.writeString(vodSource);
                dest.writeString(vodPic);
                dest.writeString(pdfurl);
                dest.writeString(musicData);
            }
        }
    }

    /**
     * Rebuilds the group list through ListBean.CREATOR, and returns null for it when a null list
     * was written.
     */
    protected MediaBean(Parcel in) {
        list = in.createTypedArrayList(ListBean.CREATOR);
    }

    /**
     * Android looks this field up to recreate a MediaBean, for example when it is read from an
     * Intent's extras.
     */
    public static final Creator<MediaBean> CREATOR = new Creator<MediaBean>() {
        @Override
        public MediaBean createFromParcel(Parcel in) {
            return new MediaBean(in);
        }

        @Override
        public MediaBean[] newArray(int size) {
            return new MediaBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each group is written through its own writeToParcel, inside writeTypedList.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(list);
    }
}
