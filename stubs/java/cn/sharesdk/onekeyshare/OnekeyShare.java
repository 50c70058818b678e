// Stand-in for ShareSDK's OnekeyShare: show() hands the title, text and link to Android's share
// sheet (ACTION_SEND chooser).
package cn.sharesdk.onekeyshare;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class OnekeyShare {
    private String title;
    private String titleUrl;
    private String text;
    private String url;

    /** Signing in to a platform is not part of the share sheet. */
    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public void setText(String text) {
        this.text = text;
    }

    /** The share sheet carries text only. */
    public void setImageUrl(String imageUrl) {
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /** Site fields are for one platform (QZone) and are not shared here. */
    public void setSite(String site) {
    }

    public void setSiteUrl(String siteUrl) {
    }

    /** The share sheet has no per-platform step to customise. */
    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
    }

    public void show(Context context) {
        String link = url != null ? url : titleUrl;
        String body = text == null ? link : link == null ? text : text + "\n" + link;
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
        if (title != null) send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TEXT, body);
        Intent chooser = Intent.createChooser(send, title);
        if (!(context instanceof Activity)) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
