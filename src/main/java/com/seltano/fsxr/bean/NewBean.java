/*
 * Serializable record shared by many replies: the lists of NewData, RelatedNewBean and IndexBean,
 * ShopBean sections, and the article of a MyCommentBean entry. It mixes the int ids id, infoId and
 * nodeId, the ints p0 and p1, strings for dates, URLs, tags and views, images as ImgsBean, and an
 * exist flag. Serializing it also serializes images, which is why ImgsBean implements
 * Serializable; a non-Serializable field added here would make writing the object fail.
 */
package com.seltano.fsxr.bean;

import java.io.Serializable;
import java.util.List;

public class NewBean implements Serializable {
    private int id;
    private String title;
    private String source;
    private String publishDate;
    private String smallImage;
    private int p0;
    private int p1;
    private List<ImgsBean> images;
    private String webUrl;
    private String tags;
    private String videoUrl;
    private String views;
    private String description;
    private int infoId;
    private boolean exist;
    private int nodeId;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSource() {
        return source;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public String getSmallImage() {
        return smallImage;
    }

    public int getP0() {
        return p0;
    }

    public int getP1() {
        return p1;
    }

    public List<ImgsBean> getImages() {
        return images;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public String getTags() {
        return tags;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getViews() {
        return views;
    }

    public String getDescription() {
        return description;
    }

    public int getInfoId() {
        return infoId;
    }

    public boolean isExist() {
        return exist;
    }

    public int getNodeId() {
        return nodeId;
    }
}
