/*
 * Robolectric tests for TVSeriesActivity and MovieActivity, whose lists are built without any
 * server request. The back button finishes each screen. MovieFragment's grid is checked after its
 * view has been destroyed and created again.
 */
package com.seltano.fsxr.media;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.seltano.fsxr.R;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.activity.MovieActivity;
import com.seltano.fsxr.activity.TVSeriesActivity;

import com.seltano.fsxr.fragment.media.MovieFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** TVSeriesActivity and MovieActivity as they are: fixed content and a back button. */
@RunWith(RobolectricTestRunner.class)
public class PlaceholderScreensTest {

    @Test
    public void theSeriesShowsItsEpisodeNumbersAndTheMovieItsRows() {
        TVSeriesActivity series = TestApp.start(TVSeriesActivity.class, (Bundle) null);
        RecyclerView episodes = series.findViewById(R.id.rv_series);
        // The series shows 29 episodes, and the last row, index 28, reads "29".
        assertEquals(29, episodes.getAdapter().getItemCount());
        assertEquals("29", Ui.text(Ui.row(episodes, 28), R.id.tv_series));
        series.findViewById(R.id.ll_back).performClick();
        assertTrue(series.isFinishing());

        MovieActivity movie = TestApp.start(MovieActivity.class, (Bundle) null);
        assertEquals(2, ((RecyclerView) movie.findViewById(R.id.rv_movie)).getAdapter().getItemCount());
        movie.findViewById(R.id.ll_back).performClick();
        assertTrue(movie.isFinishing());
    }

    @Test
    public void theMovieGridKeepsItsTwelveCellsWhenItsViewIsMadeAgain() {
        MovieActivity host = TestApp.start(MovieActivity.class, (Bundle) null);
        MovieFragment movies = new MovieFragment();
        // The fragment is added, detached and attached again, which destroys and recreates its
        // view. Its adapter must still hold 1 + 12 items rather than gaining more on the second
        // view creation.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, movies).commitNow();
        host.getSupportFragmentManager().beginTransaction().detach(movies).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(movies).commitNow();
        assertEquals(1 + 12, ((RecyclerView) movies.getView().findViewById(R.id.rv_movie)).getAdapter().getItemCount());
    }
}
