/*
 * Opens MainActivity, switches to the media tab and waits for its 8 sections. One loop walks
 * parallel arrays indexed by section: name, item count, screen opened by the first item, screen
 * opened by More, and expected extras. A null in more means the More button is invisible and is
 * not tapped. The second test rebinds the radio section's holder with the videos section's data
 * and checks that More becomes visible.
 */
package com.seltano.fsxr.media;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.seltano.fsxr.R;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MediaFragmentTest {

    @Test
    public void everySectionShowsItsRowsAndOpensItsScreenAndItsMore() {
        MainActivity main = TestApp.start(MainActivity.class, (Bundle) null);
        main.findViewById(R.id.ll_tab_2).performClick();
        // rv_media can be absent until the tab's fragment view is created, so the null check has
        // to come before the item count.
        TestApp.waitFor(() -> main.findViewById(R.id.rv_media) != null
                && ((RecyclerView) main.findViewById(R.id.rv_media)).getAdapter().getItemCount() == 8);
        RecyclerView sections = main.findViewById(R.id.rv_media);
        String[] names = {"电视直播", "广播", "视频", "电影", "音乐", "报刊", "新闻", "图书"};
        int[] rows = {4, 4, 4, 4, 6, 4, 4, 4};
        String[] opens = {"TimeShiftActivity", "RadioPlayActivity", "TvPlayActivity", "TvPlayActivity", "MusicListActivity",
                "Html5Activity", "WebViewActivity", "PDFBookActivity"};
        String[] more = {"ChannelMoreActivity", null, "MoreMediaActivity", "MoreMediaActivity", "MoreMediaActivity",
                "PaperListActivity", "VillageNewsActivity", "MoreMediaActivity"};
        String book = TestApp.server.url() + "files/pdf/book801.pdf";
        // Each entry is key=value; an empty value, as in infoId=, means only the extra's presence
        // is checked.
        String[] extras = {"id=1", "title=县新闻广播", "SubjectId=301", "SubjectId=401", "SubjectId=501", "type=2", "infoId=", "PdfUrl=" + book};
        String[] moreExtras = {"typeId=1", null, "typeId=3", "typeId=4", "typeId=5", "typeId=6", "infoId=211", "typeId=8"};
        for (int i = 0; i < 8; i++) {
            View section = Ui.row(sections, i);
            assertEquals(names[i], ((TextView) section.findViewById(R.id.tv_type)).getText().toString());
            RecyclerView items = section.findViewById(R.id.rv_tv_list);
            assertEquals(rows[i], items.getAdapter().getItemCount());
            View first = items.getChildAt(0);
            // The clickable view inside the first item has a different id per section; this inline
            // array chooses it by i, in the same order as names.
            Intent open = Ui.tap(first.findViewById(new int[]{R.id.ll_tv_music, R.id.ll_tv_live, R.id.ll_tv_paly, R.id.ll_tv_movie,
                    R.id.ll_tv_music, R.id.ll_tv_live, R.id.ll_tv_paly, R.id.ll_tv_live}[i]));
            // names[i] is the failure message, so a mismatch names the section it happened in.
            assertEquals(names[i], opens[i], Ui.screen(open));
            assertExtra(extras[i], open);
            View moreButton = section.findViewById(R.id.ll_more);
            assertEquals(more[i] == null ? View.INVISIBLE : View.VISIBLE, moreButton.getVisibility());
            if (more[i] != null) {
                Intent next = Ui.tap(moreButton);
                assertEquals(more[i], Ui.screen(next));
                assertEquals(names[i], next.getStringExtra("name"));
                assertExtra(moreExtras[i], next);
            }
        }
    }

    /**
     * Splits at the first equals sign only, so a value that contains one stays whole. For example,
     * infoId= gives the key infoId and an empty value, which selects the presence check.
     * SubjectId=301 compares 301 with String.valueOf of the stored extra, so a number extra
     * matches its text form.
     */
    private static void assertExtra(String keyValue, Intent intent) {
        String[] kv = keyValue.split("=", 2);
        if (!kv[1].isEmpty()) {
            assertEquals(kv[1], String.valueOf(intent.getExtras().get(kv[0])));
        } else {
            assertTrue(intent.hasExtra(kv[0]));
        }
    }

    @Test
    public void aRadioRowBoundAgainAsVideosShowsItsMore() {
        MainActivity main = TestApp.start(MainActivity.class, (Bundle) null);
        main.findViewById(R.id.ll_tab_2).performClick();
        TestApp.waitFor(() -> main.findViewById(R.id.rv_media) != null
                && ((RecyclerView) main.findViewById(R.id.rv_media)).getAdapter().getItemCount() == 8);
        RecyclerView sections = main.findViewById(R.id.rv_media);
        Ui.row(sections, 1);
        RecyclerView.ViewHolder radio = sections.findViewHolderForAdapterPosition(1);
        // The holder first bound as the radio section, whose More is invisible, is rebound with
        // position 2. More must now be visible, so the binder has to set the button's visibility
        // in both directions for recycled holders.
        sections.getAdapter().bindViewHolder(radio, 2);
        assertEquals("视频", ((TextView) radio.itemView.findViewById(R.id.tv_type)).getText().toString());
        assertEquals(View.VISIBLE, radio.itemView.findViewById(R.id.ll_more).getVisibility());
    }
}
