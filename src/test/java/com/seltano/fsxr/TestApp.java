package com.seltano.fsxr;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.seltano.fsxr.bean.UserBean;
import com.seltano.fsxr.httpModule.callback.Callback;
import com.seltano.fsxr.httpModule.request.FinalOkGo;
import com.seltano.fsxr.httpModule.util.OkBaseUtil;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.UserUtil;

import com.sun.net.httpserver.HttpContext;
import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The one test helper: starts the stub server (before the app reads its address), starts screens
 * as the app does, and runs the main looper until an answer has arrived.
 */
public final class TestApp {

    public static final StubServer server = startServer();

    private static StubServer startServer() {
        StubServer s = StubServer.start(Integer.getInteger("fsxr.port", 0));
        System.setProperty("fsxr.server", s.url());
        return s;
    }

    /**
     * Until the returned handle is closed, the stub server answers /api/NAME with this status and body:
     * a code other than 1 in the body, or an HTTP status such as 500 for a call that fails. The
     * request still counts in server.requestedPaths().
     */
    @SuppressWarnings("unchecked")
    public static AutoCloseable answer(String name, int status, String body) throws Exception {
        Field f = StubServer.class.getDeclaredField("http");
        Field paths = StubServer.class.getDeclaredField("paths");
        f.setAccessible(true);
        paths.setAccessible(true);
        final HttpServer http = (HttpServer) f.get(server);
        final List<String> log = (List<String>) paths.get(server);
        final HttpContext context = http.createContext("/api/" + name, ex -> {
            log.add(ex.getRequestURI().getPath());
            byte[] b = body.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(status, b.length);
            ex.getResponseBody().write(b);
            ex.close();
        });
        return () -> http.removeContext(context);
    }

    /** The user's pull to refresh. */
    public static void pull(SwipeRefreshLayout srl) {
        try {
            Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
            f.setAccessible(true);
            srl.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) f.get(srl)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** On a list showing its first page: a refresh answered with a code other than 1 keeps the rows. */
    public static void refreshFails(SwipeRefreshLayout srl, RecyclerView rows, String api) throws Exception {
        int shown = rows.getAdapter().getItemCount();
        try (AutoCloseable answer = answer(api, 200, "{\"code\":0,\"msg\":\"x\"}")) {
            pull(srl);
            waitFor(() -> !srl.isRefreshing());
        }
        assertEquals(shown, rows.getAdapter().getItemCount());
    }

    /**
     * On a list showing its first page: page 2 is answered with a code other than 1, then fails on
     * the network, and each time is asked for again when the last row shows again.
     */
    public static void pageFails(RecyclerView rows, String api) throws Exception {
        int shown = rows.getAdapter().getItemCount();
        rows.scrollToPosition(shown - 1);
        for (int status : new int[] {200, 500}) {
            long asked = calls(api);
            try (AutoCloseable answer = answer(api, status, "{\"code\":0,\"msg\":\"x\"}")) {
                waitFor(() -> {
                    rows.getAdapter().notifyItemChanged(shown - 1);
                    return calls(api) > asked;
                });
                advance(1000);
            }
        }
        waitFor(() -> {
            rows.getAdapter().notifyItemChanged(shown - 1);
            return rows.getAdapter().getItemCount() > shown;
        });
        assertEquals("2", server.lastRequest(api).params.get("pageNoNum"));
    }

    private static long calls(String api) {
        return server.requestedPaths().stream().filter(("/api/" + api)::equals).count();
    }

    /** Builds and shows the activity with the extras its caller passes. */
    public static <T extends Activity> T start(Class<T> cls, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return start(cls, intent);
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        server.port();
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Starts the activity that the given one asked for, as the system would. */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (intent == null) {
            throw new AssertionError("no activity was started from " + from);
        }
        try {
            return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Signs the user in as the login screens do: LOGIN, then UserUtil.saveUserInfo with its answer. */
    public static void signIn(String phone, String password) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("password", password);
        final UserBean[] answer = new UserBean[1];
        new FinalOkGo(RuntimeEnvironment.getApplication()).request(OkBaseUtil.getOkBase("post", Constant.URL.Api.LOGIN, params),
                new Callback<UserBean>() {
                    @Override
                    public void onSuccess(UserBean bean) {
                        answer[0] = bean;
                    }
                }, false);
        waitFor(() -> answer[0] != null);
        UserUtil.saveUserInfo(answer[0].getData());
    }

    /** Runs the main looper until the condition holds; fails after 30 s. */
    public static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 30000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("timed out waiting");
                }
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the clock of the main looper run on by the given time. */
    public static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** The texts of the visible text views under the view, joined by "|". */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
