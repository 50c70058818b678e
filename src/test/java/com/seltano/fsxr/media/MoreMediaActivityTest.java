/*
 * Robolectric tests for MoreMediaActivity, which lists the subjects of one media type through the
 * vodShowMore request. The open helper starts the screen with name and typeId extras, waits for
 * the first ten rows, and checks the title and the typeId that was sent. A tapped row leads to a
 * different screen for each type: TvPlayActivity for video, MusicListActivity for music and
 * PDFBookActivity for books. The last test checks that failed refreshes and pages keep what is
 * already shown.
 */
package com.seltano.fsxr.media;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.seltano.fsxr.R;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.activity.MoreMediaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class MoreMediaActivityTest {

    @Test
    public void pagesThroughATypeAndOpensItsPlayer() {
        RecyclerView videos = open("视频", "3");
        assertEquals("纪录片 1", Ui.text(Ui.row(videos, 0), R.id.tv_title));
        Intent play = Ui.tap(Ui.row(videos, 0).findViewById(R.id.ll_tv_live));
        assertEquals("TvPlayActivity", Ui.screen(play));
        assertEquals("301", play.getStringExtra("SubjectId"));
        assertEquals("纪录片 1", play.getStringExtra("title"));
        // The first page has ten rows, so scrolling to index 9 requests page 2 (pageNoNum "2").
        // The list then reaches 12 rows, which means page 2 holds two subjects in the test data.
        Ui.scroll(videos, 9);
        TestApp.waitFor(() -> videos.getAdapter().getItemCount() == 12);
        assertEquals("2", TestApp.server.lastRequest("vodShowMore").params.get("pageNoNum"));
        // a subject without episodes opens nothing
        assertNull(Ui.tap(Ui.row(videos, 11).findViewById(R.id.ll_tv_live)));
        assertEquals("暂无视频", ShadowToast.getTextOfLatestToast());

        Intent music = Ui.tap(Ui.row(open("音乐", "5"), 0).findViewById(R.id.ll_tv_live));
        assertEquals("MusicListActivity", Ui.screen(music));
        assertEquals("501", music.getStringExtra("SubjectId"));
        Intent book = Ui.tap(Ui.row(open("图书", "8"), 0).findViewById(R.id.ll_tv_live));
        assertEquals("PDFBookActivity", Ui.screen(book));
        // The book URL is built from the server URL, so the expected extra is
        // <server>files/pdf/book801.pdf.
        assertEquals(TestApp.server.url() + "files/pdf/book801.pdf", book.getStringExtra("PdfUrl"));
    }

    /**
     * Returns the list only after exactly ten rows have loaded, so the server must have at least
     * ten subjects for typeId. The title and the last request's typeId are checked on every call.
     */
    private static RecyclerView open(String name, String typeId) {
        Bundle extras = new Bundle();
        extras.putString("name", name);
        extras.putString("typeId", typeId);
        MoreMediaActivity activity = TestApp.start(MoreMediaActivity.class, extras);
        RecyclerView rows = activity.findViewById(R.id.rv_media);
        TestApp.waitFor(() -> rows.getAdapter().getItemCount() == 10);
        assertEquals(name, Ui.title(activity));
        assertEquals(typeId, TestApp.server.lastRequest("vodShowMore").params.get("typeId"));
        return rows;
    }

    @Test
    public void failuresKeepTheRowsAndThePage() throws Exception {
        RecyclerView videos = open("视频", "3");
        // The swipe-refresh layout is looked up through the root view because open returns only
        // the RecyclerView.
        TestApp.refreshFails(videos.getRootView().findViewById(R.id.srl_media), videos, "vodShowMore");
        TestApp.pageFails(videos, "vodShowMore");
    }
}
