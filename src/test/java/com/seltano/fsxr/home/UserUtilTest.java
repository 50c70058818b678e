/*
 * Robolectric tests of UserUtil's helpers, driven by articles from the test server's state. The
 * article helper turns a server article of a given type into a NewBean. startNew is checked for
 * the screen and extras of each of the nine types, and baseNewAdapter for rows with no image, one
 * image or an image grid. Further tests check that the real-name checks depend on who is signed
 * in, and how image addresses are taken out of HTML.
 */
package com.seltano.fsxr.home;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.seltano.fsxr.R;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.activity.Html5Activity;
import com.seltano.fsxr.activity.MyPhotoListActivity;
import com.seltano.fsxr.activity.ShortVideoPlayActivity;
import com.seltano.fsxr.activity.VideoListActivity;
import com.seltano.fsxr.activity.VideoWebViewActivity;
import com.seltano.fsxr.activity.VoteActivity;
import com.seltano.fsxr.activity.WebViewActivity;
import com.seltano.fsxr.activity.ZtDetailActivity;
import com.seltano.fsxr.activity.ZtDetailTwoActivity;
import com.seltano.fsxr.bean.ImgsBean;
import com.seltano.fsxr.bean.NewBean;
import com.seltano.fsxr.httpModule.request.FinalOkGo;
import com.seltano.fsxr.util.UserUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserUtilTest {

    /**
     * Returns the first node-2101 article whose p0 equals the type. The {host} placeholder is
     * replaced by the server url before Gson maps the JSON, so addresses point at the test server.
     * It throws AssertionError when the data has no such article.
     */
    static NewBean article(int p0) {
        for (JsonObject a : TestApp.server.state.articles) {
            if (a.get("nodeId").getAsInt() == 2101 && a.get("p0").getAsInt() == p0) {
                return new Gson().fromJson(a.toString().replace("{host}", TestApp.server.url()), NewBean.class);
            }
        }
        throw new AssertionError("no article of type " + p0);
    }

    @Test
    public void startNewOpensTheScreenOfEachTypeWithItsExtras() {
        AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Indexed by p0 - 1 for the types 1 to 9.
        Class<?>[] screens = {WebViewActivity.class, VideoWebViewActivity.class, Html5Activity.class, MyPhotoListActivity.class,
                VoteActivity.class, VideoListActivity.class, ZtDetailActivity.class, ShortVideoPlayActivity.class, ZtDetailTwoActivity.class};
        for (int p0 = 1; p0 <= 9; p0++) {
            NewBean bean = article(p0);
            UserUtil.startNew(from, bean);
            // Type 4 starts its screen only after an asynchronous detail request returns, so the
            // test waits for the start before reading it.
            if (p0 == 4) {
                TestApp.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
            }
            Intent next = shadowOf(from).getNextStartedActivity();
            assertEquals(screens[p0 - 1].getName(), next.getComponent().getClassName());
            String id = bean.getId() + "";
            // expected and key are indexed like screens. The entries for types 4 and 5 are null
            // because those branches check other extras.
            String[] expected = {id, id, bean.getWebUrl(), null, null, bean.getTags(), bean.getTags(), id, bean.getTags()};
            String[] key = {"infoId", "infoId", "url", null, null, "infoId", "infoId", "infoId", "number"};
            // Type 4 must first request the article's details, then pass the image list; checking
            // index 2 needs at least three images.
            if (p0 == 4) {
                assertEquals(id, TestApp.server.lastRequest("ARTICLE_DETAILS").params.get("infoId"));
                ArrayList<ImgsBean> img = next.getParcelableArrayListExtra("img");
                assertEquals(bean.getImages().get(2).getImage(), img.get(2).getImage());
            } else if (p0 == 5) {
                assertEquals(bean.getId(), ((NewBean) next.getSerializableExtra("newBean")).getId());
            } else {
                assertEquals(expected[p0 - 1], next.getStringExtra(key[p0 - 1]));
            }
        }
    }

    @Test
    public void newsRowsShowNoImageOneImageOrAGridOfThree() {
        AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // plain is the first type-1 article with no images and an empty small image; one is the
        // next type-1 article with exactly one image; three is the type-4 article. Because of the
        // else-if, an article taken as plain is never also taken as one.
        NewBean plain = null, one = null, three = article(4);
        for (JsonObject a : TestApp.server.state.articles) {
            NewBean b = new Gson().fromJson(a.toString().replace("{host}", TestApp.server.url()), NewBean.class);
            if (plain == null && b.getImages().isEmpty() && b.getSmallImage().isEmpty() && b.getP0() == 1) {
                plain = b;
            } else if (one == null && b.getImages().size() == 1 && b.getP0() == 1) {
                one = b;
            }
        }
        List<NewBean> rows = new ArrayList<>(Arrays.asList(plain, one, three));
        RecyclerView list = new RecyclerView(from);
        from.setContentView(list);
        list.setLayoutManager(new LinearLayoutManager(from));
        // The adapter is built with null as its first argument and the three beans in order.
        list.setAdapter(UserUtil.baseNewAdapter(null, rows));
        TestApp.waitFor(() -> list.getChildCount() == 3);

        // Per row, the expected visibility of the single-image block and then of the image grid.
        int[][] shown = {{View.GONE, View.GONE}, {View.VISIBLE, View.GONE}, {View.GONE, View.VISIBLE}};
        for (int i = 0; i < 3; i++) {
            View row = list.getChildAt(i);
            // Each row's joined text is title, source and the first ten characters of the publish
            // date, each followed by "|".
            assertEquals(rows.get(i).getTitle() + "|" + rows.get(i).getSource() + "|" + rows.get(i).getPublishDate().substring(0, 10) + "|", TestApp.texts(row));
            assertEquals(shown[i][0], row.findViewById(R.id.rl_img).getVisibility());
            assertEquals(shown[i][1], row.findViewById(R.id.rv_img).getVisibility());
        }
        // The grid in the third row has one item per image of its article.
        assertEquals(three.getImages().size(), Find.count(list.getChildAt(2).findViewById(R.id.rv_img)));
        list.getChildAt(1).findViewById(R.id.ll_open).performClick();
        assertEquals(one.getId() + "", shadowOf(from).getNextStartedActivity().getStringExtra("infoId"));
    }

    @Test
    public void realNameChecksAnswerForTheUserSignedInNow() {
        AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FinalOkGo okGo = new FinalOkGo(from);
        TestApp.signIn("13800000001", "123456");
        // The number of earlier real-name requests is taken first, so the wait below sees only a
        // request made by this check.
        long asked = TestApp.server.requestedPaths().stream().filter("/api/autonymSelect"::equals).count();
        // For the first user isRove returns true and sends a real-name request; settle lets that
        // request finish before the user changes.
        assertTrue(UserUtil.isRove(from, okGo));
        TestApp.waitFor(() -> TestApp.server.requestedPaths().stream().filter("/api/autonymSelect"::equals).count() > asked);
        Find.settle();
        TestApp.signIn("13800000002", "abcdef");
        // Once signed in as the second user, isRove and YRove both return false.
        assertFalse(UserUtil.isRove(from, okGo));
        assertFalse(UserUtil.YRove(from, okGo));
        Find.settle();
    }

    @Test
    public void imageUrlsWithoutQuotesEndAtWhiteSpace() {
        // An unquoted src value ends at the first white space, so the width attribute is not part
        // of the address.
        ArrayList<ImgsBean> urls = UserUtil.returnImageUrlsFromHtml("<p>a</p><img src=http://h/a.jpg width=1>");
        assertEquals(1, urls.size());
        assertEquals("http://h/a.jpg", urls.get(0).getImage());
    }
}
