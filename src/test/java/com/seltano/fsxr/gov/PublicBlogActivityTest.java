/*
 * Opens the public blog screen, which holds two lists: papers and books. Expected counts come from
 * the stub server: every paper, and only subjects whose typeId is "8". After both lists fill, the
 * first paper's name is checked. Tapping a paper must open the HTML5 screen at its video address.
 * Tapping a book must open the PDF screen at its pdfurl. In both addresses the {host} placeholder
 * is replaced by the stub server's URL.
 */
package com.seltano.fsxr.gov;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.seltano.fsxr.R;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.activity.Html5Activity;
import com.seltano.fsxr.activity.PDFBookActivity;
import com.seltano.fsxr.activity.PublicBlogActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PublicBlogActivityTest {

    @Test
    public void showsThePapersAndTheBooksAndOpensThem() {
        // Books are gathered before the screen starts; they are the subjects whose typeId is the
        // string "8", compared as text.
        List<JsonObject> books = new ArrayList<>();
        for (JsonObject s : TestApp.server.state.subjects) {
            if (s.get("typeId").getAsString().equals("8")) {
                books.add(s);
            }
        }
        PublicBlogActivity activity = TestApp.start(PublicBlogActivity.class, (Bundle) null);
        RecyclerView papers = activity.findViewById(R.id.rv_blog);
        RecyclerView bookRows = activity.findViewById(R.id.rv_book);
        // Papers are awaited by adapter item count and books by laid-out children. Both must be
        // non-zero before rows can be read.
        TestApp.waitFor(() -> papers.getAdapter().getItemCount() > 0 && bookRows.getChildCount() > 0);

        // Item counts, not child counts, are compared, because a RecyclerView lays out only the
        // rows that fit on screen.
        assertEquals(TestApp.server.state.papers.size(), papers.getAdapter().getItemCount());
        assertEquals(books.size(), bookRows.getAdapter().getItemCount());
        JsonObject paper = TestApp.server.state.papers.get(0);
        assertEquals(paper.get("name").getAsString(), ((TextView) papers.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        papers.getChildAt(0).findViewById(R.id.ll_paper).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Html5Activity.class.getName(), next.getComponent().getClassName());
        // The stored address holds a {host} placeholder; the screen is expected to pass the
        // address with it replaced by the stub server's URL.
        assertEquals(paper.get("video").getAsString().replace("{host}", TestApp.server.url()), next.getStringExtra("url"));

        // In a book row, the tappable view has the id ll_tv_live.
        bookRows.getChildAt(0).findViewById(R.id.ll_tv_live).performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PDFBookActivity.class.getName(), next.getComponent().getClassName());
        // The PDF address goes out under the extra key PdfUrl, with {host} expanded the same way
        // as for papers.
        assertEquals(books.get(0).get("pdfurl").getAsString().replace("{host}", TestApp.server.url()), next.getStringExtra("PdfUrl"));
    }
}
