/*
 * Each public method picks a title, text, image and link from its own source (article detail, list
 * item, live show or plain values) and hands them to show, which fills one OnekeyShare panel and
 * opens it.
 */
package com.seltano.fsxr.util;

import android.content.Context;
import android.text.TextUtils;

import com.seltano.fsxr.R;
import com.seltano.fsxr.bean.LiveDetailBean;
import com.seltano.fsxr.bean.NewBean;
import com.seltano.fsxr.bean.NewsDetail;
import com.seltano.fsxr.httpModule.request.FinalOkGo;

import cn.sharesdk.onekeyshare.OnekeyShare;

/**
 * Share panels for articles, videos, live shows and web pages, through OnekeyShare. Article links
 * point at the server's article page.
 */
public class ShareUtils {

    private static String articleUrl(Object id) {
        return Constant.URL.Server.MAIN_URL + "draw/jkx_details.html?infoId=" + id;
    }

    /**
     * The same url fills the title link, the link and the site link; empty text falls back to the
     * app name, and an empty image is left unset so the panel goes without one.
     */
    private static void show(Context context, String title, String text, String imageUrl, String url) {
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTitle(title);
        oks.setTitleUrl(url);
        oks.setText(TextUtils.isEmpty(text) ? context.getString(R.string.app_name) : text);
        if (!TextUtils.isEmpty(imageUrl)) {
            oks.setImageUrl(imageUrl);
        }
        oks.setUrl(url);
        oks.setSite(context.getString(R.string.app_name));
        oks.setSiteUrl(url);
        oks.show(context);
    }

    public static void showShare(Context context, FinalOkGo finalOkGo, NewsDetail.NewsData data) {
        // Article text comes from its HTML paragraphs, or from the subtitle when there is no text.
        String text = TextUtils.isEmpty(data.getText()) ? data.getSubtitle() : ParseHtml.convertPText(data.getText());
        show(context, data.getTitle(), text, data.getSmallImage(), articleUrl(data.getId()));
    }

    public static void showNewBeanShare(Context context, FinalOkGo finalOkGo, NewBean bean) {
        // The title serves as both the title and the text.
        show(context, bean.getTitle(), bean.getTitle(), bean.getSmallImage(), articleUrl(bean.getId()));
    }

    /** A live show is shared by its playback address. */
    public static void showLiveShare(Context context, FinalOkGo finalOkGo, LiveDetailBean bean) {
        if (bean == null) {
            return;
        }
        // An empty playback address falls back to the introduction, which is then used as the
        // link.
        String url = TextUtils.isEmpty(bean.getLookBackAddress()) ? bean.getLiveIntroduction() : bean.getLookBackAddress();
        show(context, bean.getTitle(), bean.getTitle(), bean.getCoverUrl(), url);
    }

    public static void showH5Share(Context context, FinalOkGo finalOkGo, String title, String url, String imgUrl, String id, String type) {
        show(context, title, title, imgUrl, url);
    }
}
