/*
 * Runs the whole flow of a citizen request: sign in, fill the form, choose a department from a
 * dialog, pick one image, submit, then find the request in the list and open its detail. The
 * server's saved suggestion and the last transactionSave request parameters show what was sent.
 * The list and detail screens must then show the new title. Steps depend on order, since the image
 * must be attached and the department chosen before submitting.
 */
package com.seltano.fsxr.gov;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.seltano.fsxr.R;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.activity.AskQuestionsActivity;
import com.seltano.fsxr.activity.SuggestionActivity;
import com.seltano.fsxr.activity.SuggestionDetailActivity;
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
public class AskQuestionsActivityTest {

    @Test
    public void submitsARequestWithAnImageThatThenShowsInTheListAndItsDetail() throws Exception {
        // Signs in with the fixture account before the form opens, so the submission and the list
        // are made under that user.
        TestApp.signIn("13800000001", "123456");
        AskQuestionsActivity activity = TestApp.start(AskQuestionsActivity.class, (Bundle) null);
        // The nanoTime suffix makes the title unique, so later lookups in the list and detail
        // cannot match a request left by another run.
        String title = "路面破损 " + System.nanoTime();
        ((EditText) activity.findViewById(R.id.et_name)).setText("李明");
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13912345678");
        ((EditText) activity.findViewById(R.id.et_title)).setText(title);
        ((EditText) activity.findViewById(R.id.et_content)).setText("村口路面破损严重");
        // The counter shows the content length against a 300-character limit: "村口路面破损严重" is 8
        // characters, giving "8/300".
        assertEquals("8/300", ((TextView) activity.findViewById(R.id.tv_ask_num)).getText().toString());

        activity.findViewById(R.id.ll_choose).performClick();
        TestApp.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // Picks the second item of the department dialog; the label then copied into tv_depart is
        // expected to begin with "县" and is kept to compare with what was saved.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        String department = ((TextView) activity.findViewById(R.id.tv_depart)).getText().toString();
        assertTrue(department.startsWith("县"));

        activity.findViewById(R.id.ll_add).performClick();
        // The add button starts an image picker; its Intent is kept so that the result can be sent
        // back to it.
        Intent picker = shadowOf(activity).getNextStartedActivity();
        // Writes a small three-byte file into the cache directory to stand as the picked image;
        // the upload only needs a readable file at that path.
        File f = new File(activity.getCacheDir(), "road.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{1, 2, 3});
        }
        ArrayList<String> picked = new ArrayList<>();
        picked.add(f.getPath());
        // The picker's answer is a string list under "selectItems", holding the file path.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selectItems", picked));
        RecyclerView images = activity.findViewById(R.id.rv_img);
        TestApp.waitFor(() -> images.getAdapter().getItemCount() == 1);

        activity.findViewById(R.id.tv_ok).performClick();
        // The activity finishes after a successful submit, so waiting for isFinishing waits for
        // the server round trip.
        TestApp.waitFor(activity::isFinishing);
        // The new suggestion is expected at index 0 of the server's list.
        JsonObject saved = TestApp.server.state.suggestions.get(0);
        assertEquals(title, saved.get("title").getAsString());
        assertEquals(department, saved.get("department").getAsString());
        assertEquals("村口路面破损严重", saved.get("details").getAsString());
        // The image entry must point at an uploaded copy under /files/upload/, not at the local
        // path.
        assertTrue(saved.getAsJsonArray("images").get(0).getAsJsonObject().get("image").getAsString().contains("/files/upload/"));
        // Name and phone are checked on the request parameters, since the saved record is only
        // checked for title, department, details and images.
        assertEquals("李明", TestApp.server.lastRequest("transactionSave").params.get("name"));
        assertEquals("13912345678", TestApp.server.lastRequest("transactionSave").params.get("phone"));

        SuggestionActivity list = TestApp.start(SuggestionActivity.class, (Bundle) null);
        RecyclerView rows = list.findViewById(R.id.rv_tousu);
        // The check reads row index 1, so the test waits until at least two rows exist.
        TestApp.waitFor(() -> rows.getChildCount() > 1);
        assertTrue(TestApp.texts(rows.getChildAt(1)).contains(title + "|"));
        rows.getChildAt(1).findViewById(R.id.ll_open).performClick();
        Activity detail = TestApp.next(list);
        assertEquals(SuggestionDetailActivity.class, detail.getClass());
        // The detail loads after the screen opens, so the test polls the texts of the whole window
        // until the title appears.
        TestApp.waitFor(() -> TestApp.texts(detail.getWindow().getDecorView()).contains(title + "|"));
    }
}
