// Stand-in for ShareSDK's entry point: hands out the local sign-in platforms (see Platform).
package cn.sharesdk.framework;

import java.util.HashMap;

public class ShareSDK {
    private static final HashMap<String, Platform> PLATFORMS = new HashMap<>();

    /** Tags are a ShareSDK statistics feature; nothing is recorded here. */
    public static void setEnableAuthTag(boolean enable) {
    }

    public static synchronized Platform getPlatform(String name) {
        Platform platform = PLATFORMS.get(name);
        if (platform == null) {
            platform = new Platform(name);
            PLATFORMS.put(name, platform);
        }
        return platform;
    }
}
