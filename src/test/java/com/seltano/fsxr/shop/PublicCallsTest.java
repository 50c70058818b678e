/*
 * Tests shared helpers: CommandUtil2 turning spoken phrases into commands, FucUtil reading assets,
 * VisitorStatisticsTool logging visits to the test server, and the version check in MainActivity
 * offering an update. COMMANDS rows hold phrase, status, command and params separated by bars, and
 * the first test rebuilds the command's three fields in the same form to compare them. Tests that
 * raise the server's version restore it in a finally block so other tests see the seeded version.
 */
package com.seltano.fsxr.shop;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;

import com.google.gson.JsonObject;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.activity.MainActivity;
import com.seltano.fsxr.httpModule.request.FinalOkGo;
import com.seltano.fsxr.kdxy.CommandUtil2;
import com.seltano.fsxr.kdxy.FucUtil;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.VisitorStatisticsTool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PublicCallsTest {

    /**
     * The last two rows expect status -1 with empty command and params, one for an unrecognised
     * phrase and one for an empty phrase.
     */
    private static final String[] COMMANDS = {
            "看电视|1|watchTV|", "看直播|1|watchTVLIVE|", "报纸|1|watchPaper|", "杂志|1|watchMagazines|", "网媒|1|watchNetwork|",
            "澎湃新闻|1|watchNetwork|澎湃新闻", "中国新闻网|1|watchNetwork|中新网", "看电影|1|watchMovie|", "听音乐|1|listenMusic|",
            "工作生活|1|watchLife|", "返回|1|backFunction|", "回到首页|1|indexFunction|", "政务|1|政务|", "国际|1|焦点|",
            "媒体看山西|1|看山西|", "全屏|1|全屏|playSet", "音量减小|1|voiceJian|", "书记|1|leaderNews|县委书记",
            "忻州|1|市县|忻州市", "卫健局|1|政务|卫生健康局", "本地电视台|1|watchTVLIVE|县电视台", "央视新闻|1|watchTVPLAY_CCTV|CCTV13",
            "黄河频道|1|watchTVPLAY_SSTV|山西黄河", "太原晚报|1|watchPaper|太原晚报", "读者|1|watchMagazines|读者",
            "近期看点三天|1|滚动新闻|近期看点三天", "听中央台|1|听中央广播|", "听山西台|2|听本地广播|", "经济之声|1|听中央广播|经济之声",
            "山西音乐广播|2|听本地广播|山西音乐广播", "山西交广|2|听本地广播|山西交广", "我要看天气|-1||", "|-1||"};

    @Test
    public void everyPhraseBecomesItsCommandWithTheAssetNames() {
        for (String row : COMMANDS) {
            // Limit -1 keeps trailing empty fields, so a row ending in a bar still yields four
            // parts with an empty params.
            String[] c = row.split("\\|", -1);
            JsonObject out = CommandUtil2.doCommand(RuntimeEnvironment.getApplication(), c[0]);
            // The row itself is the failure message, naming the phrase that failed.
            assertEquals(row, c[1] + "|" + c[2] + "|" + c[3], out.get("status").getAsString() + "|"
                    + out.get("cmd").getAsString() + "|" + out.get("params").getAsString());
        }
        assertTrue(FucUtil.readFile(RuntimeEnvironment.getApplication(), "city.json", "utf-8").contains("忻州市"));
        // A missing asset reads as an empty string rather than raising.
        assertEquals("", FucUtil.readFile(RuntimeEnvironment.getApplication(), "none.json", "utf-8"));
    }

    @Test
    public void aVisitSendsWhatItsTypeNeeds() {
        FinalOkGo okGo = new FinalOkGo(RuntimeEnvironment.getApplication());
        int visits = TestApp.server.state.visits.size();
        // Type 73 sends infoId but no varietyType, while type 5 sends every field, checked on the
        // stored visit record.
        VisitorStatisticsTool.setVisitor(okGo, "73", "v", "9");
        TestApp.waitFor(() -> TestApp.server.state.visits.size() == visits + 1);
        Map<String, String> sent = TestApp.server.lastRequest("visitLogSave").params;
        assertEquals("9", sent.get("infoId"));
        assertFalse(sent.containsKey("varietyType"));
        VisitorStatisticsTool.setVisitor(okGo, "5", "v", "9");
        TestApp.waitFor(() -> TestApp.server.state.visits.size() == visits + 2);
        // visits + 1 is the index of the second record added by this test.
        JsonObject kept = TestApp.server.state.visits.get(visits + 1);
        assertEquals("5|v|9|Android", kept.get("type").getAsString() + "|" + kept.get("varietyType").getAsString() + "|"
                + kept.get("infoId").getAsString() + "|" + kept.get("device").getAsString());
    }

    @Test
    public void aNewerVersionOffersTheDownloadAndTheSameDoesNot() {
        // Counts earlier requests to the version path, so the wait below only ends on this start's
        // check.
        int asked = versionCalls();
        MainActivity main = TestApp.start(MainActivity.class, (android.os.Bundle) null);
        TestApp.waitFor(() -> versionCalls() > asked);
        // With the seeded version no update dialog may appear.
        TestApp.advance(500);
        assertNull(update());

        JsonObject version = TestApp.server.state.version;
        // Raising the server's version code to 2 makes the next start offer the update.
        version.addProperty("versionCode", 2);
        version.addProperty("versionName", "2.0");
        try {
            main = TestApp.start(MainActivity.class, (android.os.Bundle) null);
            TestApp.waitFor(() -> update() != null);
            AlertDialog dialog = update();
            assertTrue(TestApp.texts(dialog.getWindow().getDecorView()).contains("发现新版本 2.0"));
            // Confirming must save fanshi.apk under destFileDir and start, for a result, the
            // settings screen that allows installing unknown apps.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // main is reassigned above, so the lambda needs a separate variable that is
            // effectively final.
            MainActivity shown = main;
            TestApp.waitFor(() -> shadowOf(shown).peekNextStartedActivityForResult() != null);
            Intent settings = shadowOf(main).getNextStartedActivityForResult().intent;
            assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
            assertTrue(new File(Constant.destFileDir(main) + "fanshi.apk").exists());
        } finally {
            version.addProperty("versionCode", 1);
            version.addProperty("versionName", "1.0");
        }
    }

    /**
     * Returns the last showing AlertDialog among every dialog shown so far, or null.
     */
    private static AlertDialog update() {
        AlertDialog found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            found = d instanceof AlertDialog && d.isShowing() ? (AlertDialog) d : found;
        }
        return found;
    }

    /**
     * Counts requests to the version path among the paths the server has recorded.
     */
    private static int versionCalls() {
        int n = 0;
        for (String p : TestApp.server.requestedPaths()) {
            n += p.equals("/api/appVersion") ? 1 : 0;
        }
        return n;
    }
}
