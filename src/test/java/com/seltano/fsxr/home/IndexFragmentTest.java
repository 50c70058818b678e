/*
 * Robolectric test of the top-level index fragment in MainActivity: it waits for the column tabs
 * loaded from the test server, checks their titles, the fragments they host and the request that
 * built them, then checks where the search and profile entries lead. The profile entry is clicked
 * once signed out and once after TestApp.signIn, so its target screen depends on the sign-in
 * state.
 */
package com.seltano.fsxr.home;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.seltano.fsxr.R;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.activity.LoginActivity;
import com.seltano.fsxr.activity.MainActivity;
import com.seltano.fsxr.activity.MyActivity;
import com.seltano.fsxr.activity.SearchActivity;
import com.seltano.fsxr.fragment.home.HomeFragment;
import com.seltano.fsxr.fragment.home.IndexFragment;
import com.seltano.fsxr.fragment.news.OtherCountyFragment;
import com.seltano.fsxr.fragment.news.ShortVideoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IndexFragmentTest {

    @Test
    public void showsTheColumnTabsAndOpensSearchLoginAndProfile() {
        MainActivity activity = TestApp.start(MainActivity.class, (Bundle) null);
        View index = Find.fragment(activity, IndexFragment.class).getView();
        TabLayout tabs = index.findViewById(R.id.tab_news);
        // The tabs are built only after the column list arrives, hence the wait for all five.
        TestApp.waitFor(() -> tabs.getTabCount() == 5);

        // The tab list comes from a column request for parent column 210.
        assertEquals("210", TestApp.server.lastRequest("columnList").params.get("parentColumnId"));
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.append(tabs.getTabAt(i).getText()).append('|');
        }
        assertEquals("推荐|短视频|要闻|乡镇|政务|", titles.toString());
        // The home feed fragment is nested inside the index fragment rather than added to the
        // activity directly.
        assertSame(Find.fragment(activity, IndexFragment.class), Find.fragment(activity, HomeFragment.class).getParentFragment());
        assertNotNull(Find.fragment(activity, ShortVideoFragment.class));
        // The third tab is an OtherCountyFragment given the number "yaowen" as an argument.
        assertEquals("yaowen", Find.fragment(activity, OtherCountyFragment.class).getArguments().getString("number"));

        index.findViewById(R.id.ll_center).performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // While signed out the right-hand entry opens login; after signIn the same click opens the
        // profile screen.
        index.findViewById(R.id.ll_right).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        TestApp.signIn("13800000002", "abcdef");
        index.findViewById(R.id.ll_right).performClick();
        assertEquals(MyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
