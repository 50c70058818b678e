/*
 * Drives the article detail screens: the web view, video web view, video detail and HTML5 page.
 * The helpers wait for each screen to read the signed-in user's like and favourite state. They
 * then toggle both and post a comment and a reply, checking the server's stored state after each
 * step. Other cases cover text size, related articles, sharing, reading aloud, an unknown article,
 * and taps made before the details arrive. Expected results are computed from the user's state
 * before each action, so repeated runs on the same stub data still pass.
 */
package com.seltano.fsxr.home;

import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.seltano.fsxr.R;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.activity.Html5Activity;
import com.seltano.fsxr.activity.VideoDetailActivity;
import com.seltano.fsxr.activity.VideoWebViewActivity;
import com.seltano.fsxr.activity.WebViewActivity;
import com.seltano.fsxr.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ArticleScreensTest {

    /**
     * Builds the extras for screens that take the article id under the key infoId.
     */
    private static Bundle infoId(JsonObject a) {
        Bundle b = new Bundle();
        b.putString("infoId", a.get("id").getAsString());
        return b;
    }

    private static String text(FragmentActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Waits until the screen has read the liked/favourite state of the article. */
    private static void operRead(String id) {
        // Matching the infoId keeps a TO_OPER request left by an earlier screen from ending the
        // wait; settle then lets its answer be handled.
        TestApp.waitFor(() -> TestApp.server.lastRequest("TO_OPER") != null && id.equals(ColumnScreensTest.param("TO_OPER", "infoId")));
        Find.settle();
    }

    /** Waits for the liked/favourite state, then likes, adds to favourites, comments and replies as the signed-in user. */
    private static void likeFavouriteCommentReply(FragmentActivity a, JsonObject article) {
        int id = article.get("id").getAsInt();
        Store.User u = TestApp.server.state.user("13800000001");
        operRead(id + "");
        // Both states are read after the screen has loaded them, so each tap's expected direction
        // is known.
        boolean liked = u.praised.contains(id), kept = u.favorites.contains(id);
        a.findViewById(R.id.ll_like).performClick();
        // The success toast is only required when liking, since unliking is the toggle's other
        // direction.
        TestApp.waitFor(() -> u.praised.contains(id) != liked && (liked || "点赞成功".equals(ShadowToast.getTextOfLatestToast())));
        a.findViewById(R.id.ll_collection).performClick();
        TestApp.waitFor(() -> u.favorites.contains(id) != kept && (kept || "收藏成功".equals(ShadowToast.getTextOfLatestToast())));

        // nanoTime makes the text unique, so a comment left by an earlier test cannot satisfy the
        // wait.
        String comment = "说得好 " + System.nanoTime();
        // tv_submit opens the comment box; Find.send fills it and taps 发送.
        a.findViewById(R.id.tv_submit).performClick();
        Find.send(a, comment);
        RecyclerView comments = a.findViewById(R.id.rv_comment);
        // The new comment is expected in the first row, so the list shows newest first.
        TestApp.waitFor(() -> comments.getChildCount() > 0 && comment.equals(((TextView) comments.getChildAt(0).findViewById(R.id.tv_content)).getText().toString()));
        assertEquals("0", TestApp.server.lastRequest("submitComment").params.get("type"));

        // Tapping the first comment's tv_comment opens a reply box for it.
        comments.getChildAt(0).findViewById(R.id.tv_comment).performClick();
        Find.send(a, "回复 " + comment);
        // The server keeps comments newest first: index 0 is the reply and index 1 its parent,
        // linked through parentId.
        TestApp.waitFor(() -> TestApp.server.state.comments.get(0).get("text").getAsString().equals("回复 " + comment));
        JsonObject parent = TestApp.server.state.comments.get(1);
        assertEquals(comment, parent.get("text").getAsString());
        assertEquals(parent.get("id").getAsString(), TestApp.server.state.comments.get(0).get("parentId").getAsString());
    }

    @Test
    public void webViewShowsTheArticleRelatedAndCommentsAndTakesLikesFavouritesCommentsAndShares() {
        TestApp.signIn("13800000001", "123456");
        // A stored text size of "大" must map to WebSettings.TextSize.LARGER in the web view.
        SpUtil.put("text_size", "大");
        JsonObject article = Find.articles(2112).get(3);
        List<JsonObject> related = Find.articles(2112);
        WebViewActivity a = TestApp.start(WebViewActivity.class, infoId(article));
        TestApp.waitFor(() -> text(a, R.id.tv_detail_title).equals(article.get("title").getAsString()));
        assertTrue(text(a, R.id.tv_look_num).startsWith("阅读"));
        assertEquals(WebSettings.TextSize.LARGER, ((WebView) a.findViewById(R.id.web)).getSettings().getTextSize());
        RecyclerView rows = a.findViewById(R.id.rv_related);
        // Related rows are the node's other articles capped at 10. With 15 articles in the node,
        // min(10, 14) = 10; with 6, min(10, 5) = 5.
        TestApp.waitFor(() -> Find.count(rows) == Math.min(10, related.size() - 1));

        // The expected like count is worked out before the toggle: the stored diggs minus one if
        // the user had already liked, plus one if not.
        String zan = "点赞  " + (article.get("diggs").getAsInt() + (TestApp.server.state.user("13800000001").praised.contains(article.get("id").getAsInt()) ? -1 : 1));
        likeFavouriteCommentReply(a, article);
        assertEquals(zan, text(a, R.id.tv_zan_num));

        a.findViewById(R.id.ll_share).performClick();
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // Sharing starts a chooser whose inner intent text must contain "infoId=" and the article
        // id.
        assertTrue(((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains("infoId=" + article.get("id").getAsString()));
    }

    @Test
    public void anUnknownArticleShowsTheServersMessage() {
        Bundle b = new Bundle();
        b.putString("infoId", "999999");
        // An id the stub server does not hold; the screen must show the server's message as a
        // toast.
        TestApp.start(WebViewActivity.class, b);
        TestApp.waitFor(() -> "内容不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void videoWebViewTakesLikesFavouritesAndComments() {
        TestApp.signIn("13800000001", "123456");
        JsonObject article = Find.articles(5882).get(3);
        VideoWebViewActivity a = TestApp.start(VideoWebViewActivity.class, infoId(article));
        TestApp.waitFor(() -> text(a, R.id.tv_detail_title).equals(article.get("title").getAsString()));
        likeFavouriteCommentReply(a, article);
    }

    @Test
    public void videoDetailReadsTheArticleAloudAndTakesLikesFavouritesAndComments() {
        TestApp.signIn("13800000001", "123456");
        JsonObject article = Find.articles(584).get(5);
        VideoDetailActivity a = TestApp.start(VideoDetailActivity.class, infoId(article));
        TestApp.waitFor(() -> text(a, R.id.tv_detail_title).equals(article.get("title").getAsString()));
        a.findViewById(R.id.tv_voice).performClick();
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The test calls the listener with SUCCESS itself to drive the screen past engine setup;
        // the screen must then speak text containing the title.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        TestApp.waitFor(() -> shadowOf(tts).getLastSpokenText() != null);
        assertTrue(shadowOf(tts).getLastSpokenText().contains(article.get("title").getAsString()));
        // While speaking, the voice button reads "播放中...".
        assertEquals("播放中...", text(a, R.id.tv_voice));
        likeFavouriteCommentReply(a, article);
    }

    @Test
    public void aLikeOrAShareBeforeTheDetailsHaveComeDoesNothing() throws Exception {
        TestApp.signIn("13800000001", "123456");
        String id = Find.articles(581).get(3).get("id").getAsString();
        boolean liked = TestApp.server.state.user("13800000001").praised.contains(Integer.parseInt(id));
        // For the duration of the try block, ARTICLE_DETAILS answers with code 0 and a message, so
        // no screen receives its details.
        try (AutoCloseable answer = TestApp.answer("ARTICLE_DETAILS", 200, "{\"code\":0,\"msg\":\"内容不存在\"}")) {
            Html5Activity a = TestApp.start(Html5Activity.class, ColumnScreensTest.extras("title", "t", "id", id));
            TestApp.waitFor(() -> "内容不存在".equals(ShadowToast.getTextOfLatestToast()));
            // A like tapped before details arrive must not reach the server, as the check after
            // the block shows.
            a.findViewById(R.id.ll_like).performClick();
            // The toast is reset so the next wait sees the new screen's toast rather than the
            // previous one.
            ShadowToast.reset();
            VideoDetailActivity d = TestApp.start(VideoDetailActivity.class, infoId(Find.articles(584).get(5)));
            TestApp.waitFor(() -> "内容不存在".equals(ShadowToast.getTextOfLatestToast()));
            d.findViewById(R.id.ll_share).performClick();
            // A null next intent means the share tap started nothing.
            assertNull(shadowOf(d).getNextStartedActivity());
            ShadowToast.reset();
            VideoWebViewActivity w = TestApp.start(VideoWebViewActivity.class, infoId(Find.articles(581).get(3)));
            TestApp.waitFor(() -> "内容不存在".equals(ShadowToast.getTextOfLatestToast()));
            w.findViewById(R.id.ll_share).performClick();
            assertNull(shadowOf(w).getNextStartedActivity());
        }
        // Once the override is closed, the user's like on the article must be as it was before the
        // block.
        assertEquals(liked, TestApp.server.state.user("13800000001").praised.contains(Integer.parseInt(id)));
    }

    @Test
    public void html5PageShowsCountsAndTakesALike() {
        TestApp.signIn("13800000001", "123456");
        JsonObject article = Find.articles(581).get(3);
        Bundle b = new Bundle();
        // This screen takes the page address directly, with {host} replaced by the stub server's
        // URL.
        b.putString("url", article.get("webUrl").getAsString().replace("{host}", TestApp.server.url()));
        b.putString("title", article.get("title").getAsString());
        b.putString("id", article.get("id").getAsString());
        b.putString("type", "1");
        Html5Activity a = TestApp.start(Html5Activity.class, b);
        assertEquals(b.getString("title"), text(a, R.id.tv_title));
        operRead(b.getString("id"));
        // substring(4) drops the four characters "点赞  " from the label, so "点赞  12" gives 12.
        int id = article.get("id").getAsInt(), diggs = Integer.parseInt(text(a, R.id.tv_zan_num).substring(4));
        boolean liked = TestApp.server.state.user("13800000001").praised.contains(id);
        a.findViewById(R.id.ll_like).performClick();
        // The label must move by one in the toggle's direction, worked out from the state before
        // the tap.
        TestApp.waitFor(() -> text(a, R.id.tv_zan_num).equals("点赞  " + (diggs + (liked ? -1 : 1))));
        assertEquals(!liked, TestApp.server.state.user("13800000001").praised.contains(id));
    }
}
