// Stand-in for ShareSDK's Platform, a sign-in service: showUser signs in with a local identity (the
// user id is made from the platform name and the device's build) and answers onComplete on the main
// looper; no social app or server is involved.
package cn.sharesdk.framework;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.UUID;

public class Platform {
    public static final int ACTION_USER_INFOR = 8;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public void removeAccount(boolean removeCookie) {
        db.clear();
    }

    public void setPlatformActionListener(PlatformActionListener l) {
        listener = l;
    }

    /** The local identity needs no client app. */
    public boolean isClientValid() {
        return true;
    }

    public boolean isAuthValid() {
        return db.getToken() != null;
    }

    public void showUser(String account) {
        String id = UUID.nameUUIDFromBytes((name + "|" + Build.FINGERPRINT + "|" + Build.MODEL)
                .getBytes(Charset.forName("UTF-8"))).toString().replace("-", "");
        db.put("userID", id);
        db.put("token", "local-" + id);
        db.put("nickname", name + "用户" + id.substring(0, 4));
        db.put("icon", "");
        db.put("gender", "m");
        final HashMap<String, Object> res = new HashMap<>();
        res.put("nickname", db.getUserName());
        res.put("icon", db.getUserIcon());
        res.put("gender", db.getUserGender());
        final PlatformActionListener l = listener;
        if (l == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                l.onComplete(Platform.this, ACTION_USER_INFOR, res);
            }
        });
    }

    public PlatformDb getDb() {
        return db;
    }

    @Override
    public String toString() {
        return name;
    }

    public static class ShareParams {
    }
}
