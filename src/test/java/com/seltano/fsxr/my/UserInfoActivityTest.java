/*
 * Adds a user to the stub server, signs in, and edits that user's profile. It answers the avatar
 * picker with a small file from the cache directory and waits for the uploaded icon URL to be
 * saved. It then changes the name and intro and saves. The checks read both the server-side user
 * object and the saved preferences.
 */
package com.seltano.fsxr.my;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.seltano.fsxr.R;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.activity.LoginActivity;
import com.seltano.fsxr.activity.UserInfoActivity;
import com.seltano.fsxr.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    @Test
    public void editsNameIntroAndAvatarOfTheSignedInUser() throws Exception {
        Store.User user = new Store.User();
        user.userId = 9101;
        user.phone = "13800009101";
        user.password = "123456";
        user.realName = "赵六";
        TestApp.server.state.users.add(user);
        LoginActivity login = TestApp.start(LoginActivity.class, new Bundle());
        ((EditText) login.findViewById(R.id.et_username)).setText(user.phone);
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        login.findViewById(R.id.tv_login).performClick();
        TestApp.waitFor(() -> SpUtil.getBoolean("is_login"));

        UserInfoActivity activity = TestApp.start(UserInfoActivity.class, new Bundle());
        EditText name = activity.findViewById(R.id.et_name);
        assertEquals("赵六", name.getText().toString());
        // The head tap starts the picker, and its intent is kept so that a result can be returned
        // for it.
        activity.findViewById(R.id.ll_head).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        // Three bytes are enough, since only the upload path is checked, not the image.
        File head = new File(activity.getCacheDir(), "head.png");
        try (FileOutputStream out = new FileOutputStream(head)) {
            out.write(new byte[]{1, 2, 3});
        }
        // The result passes the file path under selectItems as a one-item string list.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("selectItems", new ArrayList<>(Collections.singletonList(head.getPath()))));
        // A saved headImg containing /files/upload/ marks the upload as done; it must then equal
        // the icon the server stored for this user.
        TestApp.waitFor(() -> SpUtil.getString("headImg").contains("/files/upload/"));
        assertEquals(user.icon, SpUtil.getString("headImg"));

        name.setText("赵小六");
        ((EditText) activity.findViewById(R.id.et_info)).setText("喜欢摄影");
        activity.findViewById(R.id.tv_save).performClick();
        // Saving finishes the screen, so waiting on isFinishing also waits for the save answer.
        TestApp.waitFor(activity::isFinishing);

        assertEquals("赵小六", user.realName);
        assertEquals("喜欢摄影", user.bio);
        assertEquals("赵小六", SpUtil.getString("real_name"));
        assertEquals("喜欢摄影", SpUtil.getString("intro"));
    }
}
