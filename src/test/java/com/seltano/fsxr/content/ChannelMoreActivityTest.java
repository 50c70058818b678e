/*
 * Checks that the channel list screen loads channels for the type id it is given and opens the
 * player that fits that type. The helper `open` starts the screen with a title and type id and
 * waits for rows. The test then compares the request, the title and the rows against the test
 * server's channel state. A radio channel (type "2") must open RadioPlayActivity with its stream
 * URL and name, and a TV channel (type "1") must open TimeShiftActivity with its id.
 */
package com.seltano.fsxr.content;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.seltano.fsxr.R;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.activity.ChannelMoreActivity;
import com.seltano.fsxr.activity.RadioPlayActivity;
import com.seltano.fsxr.activity.TimeShiftActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChannelMoreActivityTest {

    @Test
    public void listsTheChannelsOfTheTypeAndOpensTheirPlayer() {
        // Builds the expected radio list the same way the screen should, keeping only channels
        // whose typeId is "2" and keeping the server's order, so row 0 on screen matches element 0
        // here.
        List<JsonObject> radios = new ArrayList<>();
        for (JsonObject c : TestApp.server.state.channels) {
            if (c.get("typeId").getAsString().equals("2")) {
                radios.add(c);
            }
        }
        ChannelMoreActivity radio = open("广播", "2");
        RecyclerView rows = radio.findViewById(R.id.rv_media);
        // The type id from the extras must reach the server as the typeId parameter of the last
        // channelList request; otherwise the screen could be showing channels of the wrong type.
        assertEquals("2", TestApp.server.lastRequest("channelList").params.get("typeId"));
        assertEquals("广播", ((TextView) radio.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(radios.size(), rows.getAdapter().getItemCount());
        assertEquals(radios.get(0).get("channelName").getAsString(),
                ((TextView) rows.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        // The click goes to the ll_tv_live view inside the row, which is where the row's click
        // handler is expected to be.
        rows.getChildAt(0).findViewById(R.id.ll_tv_live).performClick();
        Intent next = shadowOf(radio).getNextStartedActivity();
        assertEquals(RadioPlayActivity.class.getName(), next.getComponent().getClassName());
        // Fixture URLs hold a {host} placeholder, so the expected extra swaps in the test server's
        // URL before the comparison; the screen must pass on the resolved address.
        assertEquals(radios.get(0).get("channelLiveUrl").getAsString().replace("{host}", TestApp.server.url()), next.getStringExtra("url"));
        assertEquals(radios.get(0).get("channelName").getAsString(), next.getStringExtra("title"));

        // Opens a second instance with type "1" to check the other branch of the click handling,
        // which picks a different player for TV channels.
        ChannelMoreActivity tv = open("电视直播", "1");
        RecyclerView tvRows = tv.findViewById(R.id.rv_media);
        tvRows.getChildAt(0).findViewById(R.id.ll_tv_live).performClick();
        next = shadowOf(tv).getNextStartedActivity();
        assertEquals(TimeShiftActivity.class.getName(), next.getComponent().getClassName());
        // The first TV row must carry channel id 1; the default of 0 makes a missing extra fail
        // instead of passing by chance.
        assertEquals(1, next.getIntExtra("id", 0));
    }

    /**
     * Starts ChannelMoreActivity with the name and typeId extras it reads, then waits until the
     * list has at least one row so that callers can inspect children right away.
     */
    private static ChannelMoreActivity open(String name, String typeId) {
        Bundle extras = new Bundle();
        extras.putString("name", name);
        extras.putString("typeId", typeId);
        ChannelMoreActivity activity = TestApp.start(ChannelMoreActivity.class, extras);
        RecyclerView rows = activity.findViewById(R.id.rv_media);
        // Rows appear only after the channel request completes, so reading children before this
        // wait would find none.
        TestApp.waitFor(() -> rows.getChildCount() > 0);
        return activity;
    }
}
