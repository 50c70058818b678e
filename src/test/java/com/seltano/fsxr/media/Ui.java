package com.seltano.fsxr.media;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.seltano.fsxr.TestApp;

import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Small steps the media tests share: reach a list row, and see what a tap started. */
final class Ui {

    private Ui() {
    }

    /** Scrolls the list to the row, lets it lay out, and returns the row's view. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        TestApp.advance(50);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("row " + position + " is not laid out");
        }
        return holder.itemView;
    }

    /** Scrolls the list to the row, which asks for the next page when it is the last one. */
    static void scroll(RecyclerView list, int position) {
        list.scrollToPosition(position);
        TestApp.advance(50);
    }

    /** Taps the view and returns the intent the tap started, or null. */
    static Intent tap(View view) {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // forget what was started before
        }
        view.performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A field of the object or of a superclass, read by name (players keep their state private). */
    static Object field(Object target, String name) {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(target);
            } catch (NoSuchFieldException e) {
                // look further up
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no field " + name);
    }

    /** Runs the main looper for the given real time, so answers already on their way arrive. */
    static void pause(long millis) {
        long end = System.currentTimeMillis() + millis;
        TestApp.waitFor(() -> System.currentTimeMillis() > end);
    }

    static String title(android.app.Activity activity) {
        return ((android.widget.TextView) activity.findViewById(com.seltano.fsxr.R.id.ll_title)
                .findViewById(com.seltano.fsxr.R.id.tv_title)).getText().toString();
    }

    static String text(View row, int id) {
        return ((android.widget.TextView) row.findViewById(id)).getText().toString();
    }

    static int textColor(View row, int id) {
        return ((android.widget.TextView) row.findViewById(id)).getCurrentTextColor();
    }

    static int color(int res) {
        return RuntimeEnvironment.getApplication().getResources().getColor(res);
    }

    static String screen(Intent intent) {
        return intent == null ? null : intent.getComponent().getShortClassName().replaceFirst(".*\\.", "");
    }
}
