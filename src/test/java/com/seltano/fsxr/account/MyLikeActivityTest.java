/*
 * A Robolectric test of the liked-articles list. A fresh account likes the eleven articles 1020
 * down to 1010, signs in and loads them from the stub's praiseList in pages. The test checks their
 * order, that failures keep the shown rows, and that paging stops at the total.
 */
package com.seltano.fsxr.account;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.seltano.fsxr.R;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.activity.MyLikeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyLikeActivityTest {

    @Test
    public void listsTheLikedArticlesKeepsThemThroughFailuresAndStopsPagingAtTheTotal() throws Exception {
        Store.User user = Fresh.user("123456");
        // The ids are added newest first, and the list must start with article 1020.
        for (int id = 1020; id > 1009; id--) {
            user.praised.add(id);
        }
        TestApp.signIn(user.phone, "123456");
        MyLikeActivity activity = TestApp.start(MyLikeActivity.class, new Bundle());
        RecyclerView list = activity.findViewById(R.id.rv_collect);
        TestApp.waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("我的点赞", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(TestApp.server.state.articleById(1020).get("title").getAsString(),
                ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        list.getChildAt(0).findViewById(R.id.ll_open).performClick();
        assertNotNull(shadowOf(activity).getNextStartedActivity());
        TestApp.refreshFails(activity.findViewById(R.id.srl_collect), list, "praiseList");
        TestApp.pageFails(list, "praiseList");

        list.scrollToPosition(9);
        // Page 2 holds only the one leftover article, making 11 rows.
        TestApp.waitFor(() -> list.getAdapter().getItemCount() == 11);
        list.scrollToPosition(10);
        TestApp.waitFor(() -> list.findViewHolderForAdapterPosition(10) != null);
        // After scrolling to the last row, one more second passes. The last request must still be
        // page 2 and the count still 11, so no third page is fetched once all eleven are shown.
        TestApp.advance(1000);
        assertEquals("2", TestApp.server.lastRequest("praiseList").params.get("pageNoNum"));
        assertEquals(11, list.getAdapter().getItemCount());
    }
}
