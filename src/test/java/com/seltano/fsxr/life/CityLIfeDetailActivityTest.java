/*
 * Opens CityLIfeDetailActivity for a seeded post that has three images. It checks that the screen
 * asked cityLifeDetails for that post's id, then compares the title, content, labelled phone and
 * image count with the seeded post.
 */
package com.seltano.fsxr.life;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.seltano.fsxr.R;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.activity.CityLIfeDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CityLIfeDetailActivityTest {

    @Test
    public void showsThePostWithItsImagesAndContact() {
        JsonObject post = null;
        // The first seeded post with exactly three images gives the image-count check a known
        // target; if none exists, post stays null and the next use throws.
        for (JsonObject c : TestApp.server.state.cityLife) {
            if (c.getAsJsonArray("images").size() == 3) {
                post = c;
                break;
            }
        }
        Bundle extras = new Bundle();
        extras.putString("id", post.get("id").getAsString());
        CityLIfeDetailActivity activity = TestApp.start(CityLIfeDetailActivity.class, extras);
        TextView title = activity.findViewById(R.id.tv_life_title);
        // The title is filled only once the detail answer arrives, so a non-empty title marks that
        // loading has finished.
        TestApp.waitFor(() -> title.getText().length() > 0);

        assertEquals(post.get("id").getAsString(), TestApp.server.lastRequest("cityLifeDetails").params.get("id"));
        assertEquals(post.get("title").getAsString(), title.getText().toString());
        assertEquals(post.get("content").getAsString(), ((TextView) activity.findViewById(R.id.tv_content)).getText().toString());
        // The phone is shown after a fixed label, so the expected text joins that label with the
        // seeded number.
        assertEquals("联系电话：" + post.get("phone").getAsString(), ((TextView) activity.findViewById(R.id.tv_phone)).getText().toString());
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.rv_img)).getAdapter().getItemCount());
    }
}
