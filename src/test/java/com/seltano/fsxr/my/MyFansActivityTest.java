/*
 * Opens the fans screen and checks its title, a list of 13 fans, and the follow-button labels of
 * the first two rows: a follow-back offer on the first, mutual following on the second.
 */
package com.seltano.fsxr.my;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.seltano.fsxr.R;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.activity.MyFansActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MyFansActivityTest {

    @Test
    public void showsTheFansListLikeTheFollowsList() {
        MyFansActivity activity = TestApp.start(MyFansActivity.class, new Bundle());
        RecyclerView fans = activity.findViewById(R.id.rv_fans);

        assertEquals("我的粉丝", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // The count is read straight after start, with no wait for a load.
        assertEquals(13, fans.getAdapter().getItemCount());
        assertEquals("回关", ((TextView) fans.getChildAt(0).findViewById(R.id.tv_follow)).getText().toString());
        assertEquals("相互关注", ((TextView) fans.getChildAt(1).findViewById(R.id.tv_follow)).getText().toString());
    }
}
