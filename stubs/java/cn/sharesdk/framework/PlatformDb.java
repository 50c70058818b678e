// Stand-in for ShareSDK's PlatformDb: the signed-in identity of one platform.
package cn.sharesdk.framework;

import java.util.HashMap;

public class PlatformDb {
    /**
     * Kept in memory only and lost when the process ends, unlike ShareSDK's PlatformDb, which
     * persists sign-in.
     */
    private final HashMap<String, String> values = new HashMap<>();

    void put(String key, String value) {
        values.put(key, value);
    }

    void clear() {
        values.clear();
    }

    public String get(String key) {
        return values.get(key);
    }

    public String getToken() {
        return values.get("token");
    }

    public String getUserId() {
        return values.get("userID");
    }

    public String getUserName() {
        return values.get("nickname");
    }

    public String getUserIcon() {
        return values.get("icon");
    }

    public String getUserGender() {
        return values.get("gender");
    }
}
