/*
 * A Robolectric test of the favourites list. A fresh account is given twelve favourite article ids
 * and signed in, and the list loads them from the stub's FAVORITE_LIST in pages.
 * TestApp.refreshFails and pageFails check that failing refresh and page requests leave the shown
 * rows in place. Scrolling to the end fetches page 2. Cancelling a favourite sends FAVORITE with
 * oper N and reloads page 1.
 */
package com.seltano.fsxr.account;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.seltano.fsxr.R;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.activity.MyCollectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyCollectActivityTest {

    @Test
    public void listsPagesOfFavouritesKeepsThemThroughFailuresAndACancelReloadsTheFirstPage() throws Exception {
        Store.User user = Fresh.user("123456");
        // Twelve ids give one full page of ten and a second page of two.
        for (int id = 1001; id <= 1012; id++) {
            user.favorites.add(id);
        }
        TestApp.signIn(user.phone, "123456");
        MyCollectActivity activity = TestApp.start(MyCollectActivity.class, new Bundle());
        RecyclerView list = activity.findViewById(R.id.rv_collect);
        // Ten of the twelve favourites arrive in the first page.
        TestApp.waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("我的收藏", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        String first = TestApp.server.state.articleById(1001).get("title").getAsString();
        assertEquals(first, ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        list.getChildAt(0).findViewById(R.id.ll_open).performClick();
        assertNotNull(shadowOf(activity).getNextStartedActivity());
        TestApp.refreshFails(activity.findViewById(R.id.srl_collect), list, "FAVORITE_LIST");
        TestApp.pageFails(list, "FAVORITE_LIST");

        // Showing the tenth row triggers the next page, and 10 + 2 = 12 rows once page 2 arrives.
        list.scrollToPosition(9);
        TestApp.waitFor(() -> list.getAdapter().getItemCount() == 12);
        assertEquals("2", TestApp.server.lastRequest("FAVORITE_LIST").params.get("pageNoNum"));

        list.scrollToPosition(0);
        // Scrolling back rebinds row 0, so its holder is awaited before the cancel button inside
        // it is tapped.
        TestApp.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_cancel_colloge).performClick();
        // After the cancel the list reloads from page 1, so it drops to ten rows out of the eleven
        // favourites left.
        TestApp.waitFor(() -> list.getAdapter().getItemCount() == 10
                && "1".equals(TestApp.server.lastRequest("FAVORITE_LIST").params.get("pageNoNum")));
        assertEquals("N", TestApp.server.lastRequest("FAVORITE").params.get("oper"));
        assertEquals("1001", TestApp.server.lastRequest("FAVORITE").params.get("infoId"));
        assertFalse(user.favorites.contains(1001));
        TestApp.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        // With 1001 removed, 1002 now heads the list.
        assertEquals(TestApp.server.state.articleById(1002).get("title").getAsString(),
                ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title)).getText().toString());
    }
}
