package com.seltano.fsxr.home;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.view.KeyMapDailog;

import java.util.ArrayList;
import java.util.List;

final class Find {

    /** The first fragment of the class, among the activity's fragments and the pages they host. */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> cls) {
        return fragment(activity.getSupportFragmentManager().getFragments(), cls);
    }

    private static <T extends Fragment> T fragment(List<Fragment> fragments, Class<T> cls) {
        for (Fragment f : fragments) {
            T found = cls.isInstance(f) ? cls.cast(f) : fragment(f.getChildFragmentManager().getFragments(), cls);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first text view under root (itself included) showing text, or null. */
    static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Articles of a node, newest first, as the stub server keeps them. */
    static List<JsonObject> articles(int nodeId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : TestApp.server.state.articles) {
            if (a.get("nodeId").getAsInt() == nodeId) {
                rows.add(a);
            }
        }
        return rows;
    }

    /** Lets answers already on their way arrive and be handled. */
    static void settle() {
        TestApp.waitFor(() -> { Thread.sleep(300); return true; });
    }

    static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Scrolls to the last row, which asks for the next page. */
    static void toEnd(RecyclerView list) {
        list.scrollToPosition(count(list) - 1);
        TestApp.advance(100);
    }

    /** Types text into the open comment box and taps 发送. */
    static void send(FragmentActivity activity, String text) {
        TestApp.advance(10);
        KeyMapDailog box = fragment(activity, KeyMapDailog.class);
        View root = box.getDialog().getWindow().getDecorView();
        View send = withText(root, "发送");
        ((EditText) ((ViewGroup) send.getParent()).getChildAt(0)).setText(text);
        send.performClick();
    }

}
