/*
 * Tests the circle posting screen against the stub server. Each test signs in, starts the activity
 * and fills the content box. pick() chooses images or a video through the add menu and feeds back
 * a fake picker result; the picked files are uploaded at once. Submitting sends circlesSave and
 * finishes the activity on success. Checks read the server's circles list, where index 0 is the
 * newest post, and its uploads list. Failure cases use a token the server refuses or a file that
 * does not exist.
 */
package com.seltano.fsxr.circle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.seltano.fsxr.R;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.activity.LifeVideoPlayActivity;
import com.seltano.fsxr.activity.MainActivity;
import com.seltano.fsxr.activity.PushCircleActivity;
import com.seltano.fsxr.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushCircleActivityTest {

    @Test
    public void postsTextWithThreeImagesAndTheNewPostLeadsTheCircle() throws Exception {
        TestApp.signIn("13800000001", "123456");
        PushCircleActivity activity = TestApp.start(PushCircleActivity.class, (Bundle) null);
        View submit = activity.findViewById(R.id.ll_right);
        // Submit starts disabled with empty content and becomes enabled once text is entered.
        assertFalse(submit.isEnabled());
        String content = "圈子新帖 " + System.nanoTime();
        ((EditText) activity.findViewById(R.id.et_content)).setText(content);
        // The counter shows the content length over the 300-character limit.
        assertEquals(content.length() + "/300", text(activity, R.id.tv_ask_num));
        assertTrue(submit.isEnabled());

        int uploads = TestApp.server.state.uploads.size();
        // Each picked image is uploaded, so the server's upload count grows by three.
        pick(activity, 0, file(activity, "a.png"), file(activity, "b.png"), file(activity, "c.png"));
        RecyclerView images = activity.findViewById(R.id.rv_img);
        TestApp.waitFor(() -> images.getAdapter().getItemCount() == 3);
        assertEquals(uploads + 3, TestApp.server.state.uploads.size());
        assertEquals(View.VISIBLE, images.getVisibility());

        // With images already chosen, picking the video item (1) only shows a toast and starts no
        // picker, because images and video cannot be mixed.
        activity.findViewById(R.id.ll_add).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("图片和视频不能一起选择哦", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        submit.performClick();
        TestApp.waitFor(activity::isFinishing);
        assertEquals("发布成功，请等待管理员审核！", ShadowToast.getTextOfLatestToast());
        JsonObject post = TestApp.server.state.circles.get(0);
        assertEquals(content, post.get("content").getAsString());
        assertEquals(0, post.get("type").getAsInt());
        assertEquals(3, post.getAsJsonArray("imgUrls").size());
        // Stored image URLs point at the server's upload path.
        assertTrue(post.getAsJsonArray("imgUrls").get(0).getAsJsonObject().get("image").getAsString().contains("/files/upload/"));

        // The circle tab then shows the new post at row 1, right after the header.
        MainActivity main = TestApp.start(MainActivity.class, (Bundle) null);
        main.findViewById(R.id.ll_tab_3).performClick();
        TestApp.waitFor(() -> main.findViewById(R.id.rv_life) != null
                && ((RecyclerView) main.findViewById(R.id.rv_life)).findViewHolderForAdapterPosition(1) != null);
        View row = ((RecyclerView) main.findViewById(R.id.rv_life)).findViewHolderForAdapterPosition(1).itemView;
        assertEquals(content, ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(3, ((RecyclerView) row.findViewById(R.id.rv_img)).getAdapter().getItemCount());
    }

    @Test
    public void postsOneVideoWithItsCoverAndPlaysThePickedFile() throws Exception {
        TestApp.signIn("13800000001", "123456");
        PushCircleActivity activity = TestApp.start(PushCircleActivity.class, (Bundle) null);
        String video = file(activity, "clip.mp4");
        pick(activity, 1, video);
        TestApp.waitFor(() -> activity.findViewById(R.id.fl_video).getVisibility() == View.VISIBLE);
        // Once a video is picked, the add button is hidden and submit is enabled even without
        // text.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_add).getVisibility());
        assertTrue(activity.findViewById(R.id.ll_right).isEnabled());

        activity.findViewById(R.id.fl_video).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(LifeVideoPlayActivity.class.getName(), play.getComponent().getClassName());
        // Playback is given the local picked path, not an uploaded URL.
        assertEquals(video, play.getStringExtra("url"));

        activity.findViewById(R.id.ll_right).performClick();
        TestApp.waitFor(activity::isFinishing);
        JsonObject post = TestApp.server.state.circles.get(0);
        assertEquals(1, post.get("type").getAsInt());
        assertTrue(post.get("videoUrl").getAsString().contains("/files/upload/"));
        // The cover URL sent as videoImg is stored unchanged on the post.
        assertEquals(TestApp.server.lastRequest("circlesSave").params.get("videoImg"), post.get("videoImg").getAsString());
        assertTrue(post.get("videoImg").getAsString().contains("cover"));
    }

    @Test
    public void textIsCutAtTheCounterAndATextOnlyPostIsType3() {
        TestApp.signIn("13800000001", "123456");
        PushCircleActivity activity = TestApp.start(PushCircleActivity.class, (Bundle) null);
        EditText text = activity.findViewById(R.id.et_content);
        // A nanoTime prefix padded to 301 characters, one past the limit.
        StringBuilder b = new StringBuilder("长文" + System.nanoTime());
        while (b.length() < 301) {
            b.append('字');
        }
        text.setText(b);
        // The box keeps only the first 300 characters.
        assertEquals(300, text.getText().length());
        assertEquals("300/300", text(activity, R.id.tv_ask_num));
        text.setText("");
        assertFalse(activity.findViewById(R.id.ll_right).isEnabled());

        text.setText(b.substring(0, 300));
        activity.findViewById(R.id.ll_right).performClick();
        TestApp.waitFor(activity::isFinishing);
        // A post with no media is sent as type "3" and carries no imgUrls parameter.
        assertEquals("3", TestApp.server.lastRequest("circlesSave").params.get("type"));
        assertFalse(TestApp.server.lastRequest("circlesSave").params.containsKey("imgUrls"));
        assertEquals(b.substring(0, 300), TestApp.server.state.circles.get(0).get("content").getAsString());
    }

    @Test
    public void refusedUploadsToastOnTheMainThreadAndARefusedPostKeepsTheScreen() throws Exception {
        TestApp.signIn("13800000001", "123456");
        // Replaces the saved token with one the server refuses, so uploads fail and submit gets
        // "请先登录".
        SpUtil.put("userToken", "expired");
        // The toasts counted so far let later waits detect new ones.
        int toasts = ShadowToast.shownToastCount();
        PushCircleActivity activity = TestApp.start(PushCircleActivity.class, (Bundle) null);
        pick(activity, 0, file(activity, "a.png"));
        TestApp.waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("上传失败", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rv_img)).getAdapter().getItemCount());

        PushCircleActivity second = TestApp.start(PushCircleActivity.class, (Bundle) null);
        pick(second, 1, file(second, "clip.mp4"));
        // toasts + 1, because the first upload failure already added one toast.
        TestApp.waitFor(() -> ShadowToast.shownToastCount() > toasts + 1);
        assertEquals("上传失败", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, second.findViewById(R.id.fl_video).getVisibility());

        ((EditText) second.findViewById(R.id.et_content)).setText("过期了");
        second.findViewById(R.id.ll_right).performClick();
        TestApp.waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        // A refused post leaves the screen open, so the user can try again.
        assertFalse(second.isFinishing());
    }

    @Test
    public void aFailedImageUploadBlocksTheSubmitOfAPartialList() throws Exception {
        TestApp.signIn("13800000001", "123456");
        PushCircleActivity activity = TestApp.start(PushCircleActivity.class, (Bundle) null);
        ((EditText) activity.findViewById(R.id.et_content)).setText("两张图只传上一张");
        int uploads = TestApp.server.state.uploads.size();
        // The second picked file is gone. Its name is too long for a compressed copy, so its own path
        // is sent and the upload fails (the test decoder would make a picture of any path).
        StringBuilder gone = new StringBuilder();
        // 60 repeats of "gone" give a 240-character base name, or 244 characters with ".png".
        while (gone.length() < 240) {
            gone.append("gone");
        }
        pick(activity, 0, file(activity, "a.png"), new File(activity.getCacheDir(), gone + ".png").getPath());
        // Only the first file's upload reaches the server.
        TestApp.waitFor(() -> TestApp.server.state.uploads.size() == uploads + 1);
        // A real sleep and a clock advance give the second, failing upload time to end before the
        // test waits for its toast.
        Thread.sleep(200);
        TestApp.advance(100);
        TestApp.waitFor(() -> "上传失败".equals(ShadowToast.getTextOfLatestToast()));
        // When any upload fails, no image is shown: the list is empty rather than partial.
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rv_img)).getAdapter().getItemCount());

        // Kept so assertSame can show that submit sent no new circlesSave.
        Object lastPost = TestApp.server.lastRequest("circlesSave");
        int posts = TestApp.server.state.circles.size();
        activity.findViewById(R.id.ll_right).performClick();
        TestApp.advance(100);
        assertEquals("图片上传失败，请重新选择", ShadowToast.getTextOfLatestToast());
        assertSame(lastPost, TestApp.server.lastRequest("circlesSave"));
        assertEquals(posts, TestApp.server.state.circles.size());
        assertFalse(activity.isFinishing());

        PushCircleActivity second = TestApp.start(PushCircleActivity.class, (Bundle) null);
        // A video path that does not exist fails to upload, so the video frame stays hidden.
        pick(second, 1, new File(second.getCacheDir(), "gone.mp4").getPath());
        TestApp.waitFor(() -> "上传失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, second.findViewById(R.id.fl_video).getVisibility());
    }

    /** Chooses the menu item (0 images, 1 video) and returns the paths from the picker. */
    private static void pick(PushCircleActivity activity, int item, String... paths) {
        // Opens the add menu, taps the item, takes the picker intent the activity started, and
        // returns RESULT_OK with the paths under "selectItems".
        activity.findViewById(R.id.ll_add).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        Intent picker = shadowOf(activity).getNextStartedActivity();
        ArrayList<String> picked = new ArrayList<>();
        for (String p : paths) {
            picked.add(p);
        }
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selectItems", picked));
    }

    /**
     * Writes a three-byte file in the cache directory and returns its path; the bytes are not real
     * image or video data.
     */
    private static String file(Activity activity, String name) throws Exception {
        File f = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{1, 2, 3});
        }
        return f.getPath();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
