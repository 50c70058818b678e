/*
 * Signs in and opens PushCityLIfeActivity for classify 1, then fills the text fields. It adds two
 * images through the add dialog and the picker's result, and checks that each picked file is
 * uploaded to the server as soon as it is chosen. Submitting must then finish the screen and store
 * a post whose fields and two uploaded image paths match the form.
 */
package com.seltano.fsxr.life;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.seltano.fsxr.R;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.activity.PushCityLIfeActivity;
import com.seltano.fsxr.bean.UserBean;
import com.seltano.fsxr.httpModule.callback.Callback;
import com.seltano.fsxr.httpModule.request.FinalOkGo;
import com.seltano.fsxr.httpModule.util.OkBaseUtil;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.UserUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushCityLIfeActivityTest {

    @Test
    public void postsTheFormWithTwoUploadedImagesIntoItsCategory() throws Exception {
        TestApp.signIn("13800000001", "123456");
        Bundle extras = new Bundle();
        extras.putString("classify", "1");
        PushCityLIfeActivity activity = TestApp.start(PushCityLIfeActivity.class, extras);
        // The nanoTime suffix makes the title unique, so the post found at index 0 is known to be
        // this one.
        String title = "招聘店员 " + System.nanoTime();
        ((EditText) activity.findViewById(R.id.et_title)).setText(title);
        ((EditText) activity.findViewById(R.id.et_name)).setText("王经理");
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13912345678");
        ((EditText) activity.findViewById(R.id.et_content)).setText("超市招聘店员两名");

        // Tapping add opens a dialog; choosing item 0 starts a picker activity, whose intent is
        // captured so a result can be sent back to it.
        activity.findViewById(R.id.ll_add).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent picker = shadowOf(activity).getNextStartedActivity();
        ArrayList<String> picked = new ArrayList<>();
        // Writes two three-byte files into the cache directory and collects their paths, in the
        // form the picker result carries.
        for (String name : new String[]{"a.png", "b.png"}) {
            File f = new File(activity.getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(f)) {
                out.write(new byte[]{1, 2, 3});
            }
            picked.add(f.getPath());
        }
        // The upload count is taken before the result is delivered, so the check below counts
        // exactly two new uploads whatever earlier tests stored.
        int uploads = TestApp.server.state.uploads.size();
        // The paths go back under the extra key selectItems, which is the key the activity must
        // read.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selectItems", picked));
        RecyclerView images = activity.findViewById(R.id.rv_img);
        TestApp.waitFor(() -> images.getAdapter().getItemCount() == 2);
        assertEquals(uploads + 2, TestApp.server.state.uploads.size());

        // The submit control is ll_right; the wait below expects the activity to finish once the
        // post is accepted.
        activity.findViewById(R.id.ll_right).performClick();
        TestApp.waitFor(activity::isFinishing);
        // Index 0 is expected to be the new post, so the server must put new posts at the front of
        // cityLife.
        JsonObject post = TestApp.server.state.cityLife.get(0);
        assertEquals(title, post.get("title").getAsString());
        assertEquals("1", post.get("classify").getAsString());
        assertEquals("王经理", post.get("name").getAsString());
        assertEquals("13912345678", post.get("phone").getAsString());
        assertEquals(2, post.getAsJsonArray("images").size());
        // The stored image path must point into the server's upload area, so the post references
        // uploaded files rather than the local cache paths.
        assertTrue(post.getAsJsonArray("images").get(0).getAsJsonObject().get("image").getAsString().contains("/files/upload/"));
    }
}
