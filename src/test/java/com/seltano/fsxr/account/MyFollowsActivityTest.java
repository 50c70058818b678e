/*
 * A Robolectric test that the follows screen shows its title and thirteen rows with no stub setup
 * or sign-in, and that its first two rows carry different follow labels.
 */
package com.seltano.fsxr.account;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.seltano.fsxr.R;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.activity.MyFollowsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MyFollowsActivityTest {

    @Test
    public void myFollowsListsItsRows() {
        MyFollowsActivity activity = TestApp.start(MyFollowsActivity.class, new Bundle());
        RecyclerView list = activity.findViewById(R.id.rv_fans);
        assertEquals("我的关注", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // The count is checked without waiting, so the rows exist as soon as the activity starts;
        // only the drawing of the child views is awaited.
        assertEquals(13, list.getAdapter().getItemCount());
        TestApp.waitFor(() -> list.getChildCount() > 1);
        assertEquals("关注", ((TextView) list.getChildAt(0).findViewById(R.id.tv_follow)).getText().toString());
        assertEquals("相互关注", ((TextView) list.getChildAt(1).findViewById(R.id.tv_follow)).getText().toString());
    }
}
