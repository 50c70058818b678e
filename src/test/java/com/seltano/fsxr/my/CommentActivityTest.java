/*
 * Signs in through the login screen, posts a comment on an article straight through the app's
 * request layer, then opens the comments list. It checks that the first row shows that comment and
 * that tapping it leads to the article's web page. The comment is posted and its answer awaited
 * before the list screen starts, so the list's first load already holds it.
 */
package com.seltano.fsxr.my;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.seltano.fsxr.R;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.activity.CommentActivity;
import com.seltano.fsxr.activity.LoginActivity;
import com.seltano.fsxr.activity.WebViewActivity;
import com.seltano.fsxr.bean.BaseBean;
import com.seltano.fsxr.httpModule.callback.Callback;
import com.seltano.fsxr.httpModule.request.FinalOkGo;
import com.seltano.fsxr.httpModule.util.OkBaseUtil;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommentActivityTest {

    @Test
    public void listsTheUsersCommentsAndOpensTheArticle() {
        // The later steps run as this signed-in user, so the test waits until is_login is saved.
        LoginActivity login = TestApp.start(LoginActivity.class, new Bundle());
        ((EditText) login.findViewById(R.id.et_username)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        login.findViewById(R.id.tv_login).performClick();
        TestApp.waitFor(() -> SpUtil.getBoolean("is_login"));
        JsonObject article = null;
        // Picks the first stored article whose p0 is 1 as the one to comment on.
        for (JsonObject a : TestApp.server.state.articles) {
            if (a.get("p0").getAsInt() == 1) {
                article = a;
                break;
            }
        }
        // The nanoTime suffix makes the text unique, so the row found later cannot be a comment
        // left by another test.
        String text = "写得好 " + System.nanoTime();
        HashMap<String, Object> params = new HashMap<>();
        params.put("infoId", article.get("id").getAsString());
        params.put("text", text);
        // A one-element array lets the anonymous callback hand its answer back, since an inner
        // class can only capture effectively final locals.
        final BaseBean[] sent = new BaseBean[1];
        new FinalOkGo(login).request(OkBaseUtil.getOkBase("post", Constant.URL.Api.submitComment, params), new Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                sent[0] = bean;
            }
        }, false);
        // Waiting for the answer makes sure the comment exists before the list screen loads.
        TestApp.waitFor(() -> sent[0] != null);

        CommentActivity activity = TestApp.start(CommentActivity.class, new Bundle());
        RecyclerView rows = activity.findViewById(R.id.rv_comment);
        // Both counts are needed, because the adapter can hold items before the RecyclerView has
        // laid out any child view to read.
        TestApp.waitFor(() -> rows.getAdapter().getItemCount() > 0 && rows.getChildCount() > 0);
        // Expects the comment, the article title and the label for a comment made within the last
        // hour, each text followed by a bar.
        assertEquals(text + "|" + article.get("title").getAsString() + "|1小时内|", TestApp.texts(rows.getChildAt(0)));

        rows.getChildAt(0).performClick();
        // The tap must open the web view screen with the article id passed as infoId.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(article.get("id").getAsString(), next.getStringExtra("infoId"));
    }
}
