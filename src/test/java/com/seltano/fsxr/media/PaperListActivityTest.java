/*
 * Robolectric test for PaperListActivity. It starts the screen with name and typeId extras, loads
 * papers with paperMore ten per page, and opens a tapped cell in Html5Activity with type "2". It
 * also checks that paging stops once every paper has loaded.
 */
package com.seltano.fsxr.media;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.seltano.fsxr.R;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.activity.PaperListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PaperListActivityTest {

    @Test
    public void pagesThroughThePapersAndOpensOne() {
        Bundle extras = new Bundle();
        extras.putString("name", "报刊");
        extras.putString("typeId", "6");
        PaperListActivity activity = TestApp.start(PaperListActivity.class, extras);
        RecyclerView cells = activity.findViewById(R.id.rv_media);
        TestApp.waitFor(() -> cells.getAdapter().getItemCount() == 10);
        assertEquals("报刊", Ui.title(activity));
        JsonObject paper = TestApp.server.state.papers.get(0);
        assertEquals(paper.get("name").getAsString(), Ui.text(Ui.row(cells, 0), R.id.tv_name));

        Intent open = Ui.tap(Ui.row(cells, 0).findViewById(R.id.ll_paper));
        assertEquals("Html5Activity", Ui.screen(open));
        // The paper's video field contains a "{host}" placeholder, which is replaced by the server
        // URL to give the expected url extra.
        assertEquals(paper.get("video").getAsString().replace("{host}", TestApp.server.url()), open.getStringExtra("url"));
        assertEquals(paper.get("name").getAsString(), open.getStringExtra("title"));
        assertEquals(paper.get("id").getAsString(), open.getStringExtra("id"));
        assertEquals("2", open.getStringExtra("type"));

        // Scrolling to index 9 requests page 2, which brings the list up to every paper on the
        // server.
        Ui.scroll(cells, 9);
        TestApp.waitFor(() -> cells.getAdapter().getItemCount() == TestApp.server.state.papers.size());
        assertEquals("2", TestApp.server.lastRequest("paperMore").params.get("pageNoNum"));
        // Scrolling to the very last row afterwards must not ask for a page 3: the last paperMore
        // request is still page 2.
        Ui.scroll(cells, TestApp.server.state.papers.size() - 1);
        Ui.pause(300);
        assertEquals("2", TestApp.server.lastRequest("paperMore").params.get("pageNoNum"));
    }
}
