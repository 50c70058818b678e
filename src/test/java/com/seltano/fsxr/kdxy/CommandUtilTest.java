package com.seltano.fsxr.kdxy;

import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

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
    public void anUnknownOrEmptyPhraseIsRefused() {
        assertEquals(-1, CommandUtil.doCommand("我要看天气").get("status").getAsInt());
        assertEquals("", CommandUtil.doCommand("我要看天气").get("cmd").getAsString());
        assertEquals(-1, CommandUtil.doCommand(null).get("status").getAsInt());
    }
}
