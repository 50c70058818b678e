/*
 * Tests the circle post detail screen. It loads a seeded post by id and shows its text, images or
 * video, likers and comments. The tests also toggle a like, add a comment through a dialog, and
 * open the photo viewer or the video player. Posts are chosen from the stub server's seeded
 * circles, and expected values are recomputed from the same server state the screen reads, so the
 * tests hold for whatever the seed contains. A signed-out comment tap leads to login.
 */
package com.seltano.fsxr.circle;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.seltano.fsxr.R;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.activity.LifeCircleDetailActivity;
import com.seltano.fsxr.activity.LifeVideoPlayActivity;
import com.seltano.fsxr.activity.LoginActivity;
import com.seltano.fsxr.activity.MyPhotoListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LifeCircleDetailActivityTest {

    @Test
    public void showsThePostItsLikesAndCommentsThenLikesAndComments() {
        TestApp.signIn("13800000001", "123456");
        JsonObject post = post(0);
        String id = post.get("id").getAsString();
        LifeCircleDetailActivity activity = open(id);
        // The post text uses the same tv_title id as the title bar, so it is looked up under the
        // parent of the video frame.
        View body = (View) activity.findViewById(R.id.fl_video).getParent();
        RecyclerView images = activity.findViewById(R.id.rv_img);
        RecyclerView comments = activity.findViewById(R.id.rv_comment);
        // Waits until both the comment list and the like label are filled before any assertion.
        TestApp.waitFor(() -> comments.getAdapter().getItemCount() > 0 && text(activity, R.id.tv_dz_num).length() > 0);
        assertEquals("详情", ((TextView) activity.findViewById(R.id.ll_title).findViewById(R.id.tv_title)).getText().toString());
        assertEquals(post.get("content").getAsString(), ((TextView) body.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(post.get("circlesUsername").getAsString(), text(activity, R.id.tv_name));
        assertEquals(post.getAsJsonArray("imgUrls").size(), images.getAdapter().getItemCount());
        assertEquals(comments(id), comments.getAdapter().getItemCount());
        // Likers are joined with a full-width comma; for example, ["A", "B"] shows as "A，B".
        assertEquals(String.join("，", names(post)), text(activity, R.id.tv_zan));

        // Reads the seeded like state so the test works either way: a liked post shows "取消", an
        // unliked one "赞", and the tap flips it.
        boolean liked = TestApp.server.state.user("13800000001").circlePraises.contains(Integer.parseInt(id));
        assertEquals(liked ? "取消" : "赞", text(activity, R.id.tv_dz_num));
        activity.findViewById(R.id.ll_zan).performClick();
        TestApp.waitFor(() -> text(activity, R.id.tv_dz_num).equals(liked ? "赞" : "取消"));
        // The request's oper is "N" when removing a like and "Y" when adding one.
        assertEquals(liked ? "N" : "Y", TestApp.server.lastRequest("praiseCirclesSave").params.get("oper"));
        // names(post) reads the server's post object again, so after the toggle it reflects the
        // changed liker list.
        assertEquals(String.join("，", names(post)), text(activity, R.id.tv_zan));
        // The signed-in user's name is among the likers exactly when the post is now liked.
        assertEquals(!liked, names(post).contains("张明"));

        int before = comments.getAdapter().getItemCount();
        activity.findViewById(R.id.ll_comment).performClick();
        // The comment box is a dialog fragment added under tag "55", and it appears
        // asynchronously, so the test waits for it.
        TestApp.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("55") != null);
        DialogFragment box = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("55");
        ViewGroup root = (ViewGroup) box.getDialog().findViewById(android.R.id.content);
        // nanoTime makes the comment text unique, so the newest row can be matched to it.
        String mine = "圈子评论 " + System.nanoTime();
        ((EditText) find(root, EditText.class)).setText(mine);
        clickText(root, "发送");
        TestApp.waitFor(() -> comments.getAdapter().getItemCount() == before + 1);
        assertEquals("1", TestApp.server.lastRequest("submitComment").params.get("type"));
        assertEquals(id, TestApp.server.lastRequest("submitComment").params.get("infoId"));
        // The new comment is expected at position 0, so the list shows newest first.
        assertEquals(mine, ((TextView) comments.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
        // After sending, the dialog is either gone or no longer showing.
        assertTrue(box.getDialog() == null || !box.getDialog().isShowing());

        // Tapping the second image (index 1) opens the photo list at position 1, carrying all of
        // the post's images.
        images.getChildAt(1).findViewById(R.id.iv_huodong).performClick();
        Intent photos = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyPhotoListActivity.class.getName(), photos.getComponent().getClassName());
        assertEquals(1, photos.getIntExtra("currentPosition", -1));
        assertEquals(images.getAdapter().getItemCount(), photos.getParcelableArrayListExtra("img").size());
    }

    @Test
    public void aVideoPostShowsItsFrameAndPlaysAndSignedOutCommentingGoesToLogin() {
        JsonObject post = post(1);
        LifeCircleDetailActivity activity = open(post.get("id").getAsString());
        TestApp.waitFor(() -> text(activity, R.id.tv_name).length() > 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fl_video).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rv_img).getVisibility());

        activity.findViewById(R.id.fl_video).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(LifeVideoPlayActivity.class.getName(), play.getComponent().getClassName());
        // The seeded videoUrl contains a "{host}" placeholder, which is replaced by the stub
        // server's address.
        assertEquals(post.get("videoUrl").getAsString().replace("{host}", TestApp.server.url()), play.getStringExtra("url"));

        activity.findViewById(R.id.ll_comment).performClick();
        // No sign-in in this test, so commenting opens login.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** A seeded post of the type (0 images, 1 video) with likes and at least two images. */
    private static JsonObject post(int type) {
        // Scans in seed order and returns the first match. Video posts (type 1) skip the
        // image-count condition.
        for (JsonObject c : TestApp.server.state.circles) {
            if (c.get("type").getAsInt() == type && c.getAsJsonArray("praiseData").size() > 0
                    && (type == 1 || c.getAsJsonArray("imgUrls").size() > 1)) {
                return c;
            }
        }
        // Fails the test with a clear error, rather than returning null, when the seed has no such
        // post.
        throw new AssertionError("no such post");
    }

    /** The server's number of circle comments (type "1") on the post. */
    static int comments(String id) {
        int n = 0;
        // Holds the server state's lock, so the count is not taken while another thread holding
        // that lock changes the list.
        synchronized (TestApp.server.state) {
            for (JsonObject c : TestApp.server.state.comments) {
                // Adds 1 only when both the post id and type "1" match; comments of other types
                // are skipped.
                n += c.get("infoId").getAsString().equals(id) && c.get("type").getAsString().equals("1") ? 1 : 0;
            }
        }
        return n;
    }

    private static LifeCircleDetailActivity open(String id) {
        Bundle extras = new Bundle();
        extras.putString("id", id);
        return TestApp.start(LifeCircleDetailActivity.class, extras);
    }

    private static List<String> names(JsonObject post) {
        List<String> names = new ArrayList<>();
        // Copies the likers as strings, in the server array's order.
        for (JsonElement e : post.getAsJsonArray("praiseData")) {
            names.add(e.getAsString());
        }
        return names;
    }

    private static String text(LifeCircleDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search that returns the first view of the class, the starting view included, or
     * null if none is found.
     */
    private static View find(View view, Class<?> cls) {
        if (cls.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View v = find(((ViewGroup) view).getChildAt(i), cls);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /**
     * Walks the whole tree and clicks every TextView whose text matches exactly, not just the
     * first one.
     */
    private static void clickText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                clickText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
