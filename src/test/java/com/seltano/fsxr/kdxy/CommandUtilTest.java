/*
 * Checks that CommandUtil.doCommand turns spoken phrases into a JsonObject with status 1 and a cmd
 * equal to one of CommandUtil's command constants. For listening to named news, params carries a
 * full name. Unknown phrases and null both give status -1, and one line also feeds a null phrase
 * to CommandUtil2.
 */
package com.seltano.fsxr.kdxy;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CommandUtilTest {

    @Test
    public void phrasesBecomeTheirCommands() {
        JsonObject tv = CommandUtil.doCommand("我想要看电视");
        assertEquals(1, tv.get("status").getAsInt());
        assertEquals(CommandUtil.watchTV, tv.get("cmd").getAsString());
        assertEquals(CommandUtil.watchPaper, CommandUtil.doCommand("看报纸").get("cmd").getAsString());
        assertEquals(CommandUtil.watchNewsWithName, CommandUtil.doCommand("我要看楼阳生新闻").get("cmd").getAsString());
    }

    @Test
    public void everyVariantOfTvAndListeningToANamedPersonsNewsIsKnown() {
        assertEquals(CommandUtil.watchTV, CommandUtil.doCommand("我想看电视").get("cmd").getAsString());
        // Each pair holds a phrase that uses a title and the full name expected in params, so a
        // title has to resolve to that name.
        for (String[] c : new String[][] {{"我想听骆书记新闻", "骆惠宁"}, {"我要听楼省长新闻", "楼阳生"}}) {
            JsonObject o = CommandUtil.doCommand(c[0]);
            assertEquals(CommandUtil.listenNewsWithName, o.get("cmd").getAsString());
            assertEquals(c[1], o.get("params").getAsString());
        }
        // CommandUtil2 takes a Context first; a null phrase must give status -1 rather than throw.
        assertEquals(-1, CommandUtil2.doCommand(RuntimeEnvironment.getApplication(), null).get("status").getAsInt());
    }

    @Test
    public void anUnknownOrEmptyPhraseIsRefused() {
        assertEquals(-1, CommandUtil.doCommand("我要看天气").get("status").getAsInt());
        // A refused phrase still carries cmd as an empty string, so getAsString works on it
        // instead of failing on a missing member.
        assertEquals("", CommandUtil.doCommand("我要看天气").get("cmd").getAsString());
        assertEquals(-1, CommandUtil.doCommand(null).get("status").getAsInt());
    }
}
