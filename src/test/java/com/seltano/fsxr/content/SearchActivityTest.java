/*
 * Checks search history across three launches of the search screen. The first launch runs a
 * keyword search from the keyboard's search action and checks the request and results. The second
 * shows the saved word as a tag, takes a spoken word from a faked speech recognition result,
 * searches it, and puts it ahead of the older word. Clearing the history hides the list in that
 * launch and in a third one. TestApp.texts joins visible texts with a "|" after each, so
 * "文化节|幼儿园|" means two tags, newest first.
 */
package com.seltano.fsxr.content;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.seltano.fsxr.R;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.activity.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Test
    public void searchesKeepsTheWordsTakesVoiceAndClearsHistory() {
        SearchActivity first = TestApp.start(SearchActivity.class, (Bundle) null);
        EditText box = first.findViewById(R.id.et_search);
        // With no saved words yet, the history section starts hidden.
        assertEquals(View.GONE, first.findViewById(R.id.ll_search_list).getVisibility());
        box.setText("幼儿园");
        // Searching is triggered by the IME search action, not by a button, so the editor action
        // is fired directly.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView rows = first.findViewById(R.id.rv_search);
        TestApp.waitFor(() -> rows.getChildCount() > 0);
        assertEquals("幼儿园", TestApp.server.lastRequest("ARTICLE_LIST_TEXT").params.get("text"));
        assertTrue(((TextView) rows.getChildAt(0).findViewById(R.id.tv_title)).getText().toString().contains("幼儿园"));

        // A fresh instance must read the history saved by the first search, which shows that the
        // word was stored and not only held in memory.
        SearchActivity again = TestApp.start(SearchActivity.class, (Bundle) null);
        RecyclerView tags = again.findViewById(R.id.rv_tag);
        TestApp.waitFor(() -> tags.getChildCount() > 0);
        assertEquals("幼儿园|", TestApp.texts(tags));

        again.findViewById(R.id.ll_voice).performClick();
        // The voice button starts speech recognition for a result; the returned record carries the
        // Intent needed to deliver that result back.
        ShadowActivity.IntentForResult asked = shadowOf(again).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.getAction());
        // Builds the recognizer's reply with a single candidate; the screen is expected to take it
        // as the search word.
        Intent heard = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Collections.singletonList("文化节")));
        shadowOf(again).receiveResult(asked.intent, Activity.RESULT_OK, heard);
        assertEquals("文化节", ((EditText) again.findViewById(R.id.et_search)).getText().toString());
        // The search runs after the result is handled, so the test polls until the last request
        // carries the spoken word.
        TestApp.waitFor(() -> "文化节".equals(TestApp.server.lastRequest("ARTICLE_LIST_TEXT").params.get("text")));
        TestApp.waitFor(() -> TestApp.texts(tags).equals("文化节|幼儿园|"));

        // Deleting hides the history list at once, and the third launch below shows that the
        // stored words were cleared too.
        again.findViewById(R.id.ll_del).performClick();
        assertEquals(View.GONE, again.findViewById(R.id.ll_search_list).getVisibility());
        SearchActivity third = TestApp.start(SearchActivity.class, (Bundle) null);
        assertEquals(View.GONE, third.findViewById(R.id.ll_search_list).getVisibility());
    }
}
