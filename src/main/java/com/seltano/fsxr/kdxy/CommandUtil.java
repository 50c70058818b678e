/*
 * Turns a recognized spoken phrase into a command. doCommand compares the input with fixed phrase
 * lists and returns a JsonObject with the properties status, cmd and params. The first list
 * holding an exactly equal phrase decides the result: status 1 with one of the public command
 * strings in cmd. Anything unmatched gives status -1 with empty cmd and params. Several lists
 * share one command and differ only in the params value they write.
 */
package com.seltano.fsxr.kdxy;

import com.google.gson.JsonObject;

public class CommandUtil {

    private static String TV = "电视|山西卫视|山西电视台";
    private static String paper = "报纸";
    private static String radio = "广播|收音机";
    private static String index = "首页|回到首页|到首页";
    private static String myPage = "我的|我的页面";
    private static String watch = "看";
    private static String news = "新闻";
    private static String leaders = "骆惠宁|楼阳生|骆书记|楼省长";
    private static String listen = "听";
    private static String back = "后退";
    private static String forword = "前进";
    private static String exit = "退出";
    private static String open = "打开";
    private static String oppPre = "我要|我想|我想要";

    /**
     * These string values, not the field names, are what doCommand writes into the cmd property on
     * a match.
     */
    public static String watchTV = "watchTV";
    public static String watchPaper = "watchPaper";
    public static String watchNews = "watchNews";
    public static String watchNewsWithName = "watchNewsWithName";
    public static String listenNewsWithName = "listenNewsWithName";
    public static String listenRadio = "listenRadio";
    public static String listenNews = "listenNews";
    public static String backFunction = "backFunction";
    public static String indexFunction = "indexFunction";
    public static String myFunction = "myFunction";
    /**
     * The value written into cmd is the string forwordFunction, which differs from this field's
     * name.
     */
    public static String forwordFuntion = "forwordFunction";
    public static String exitFunction = "exitFunction";
    public static String openFuntion = "openFunction";
    public static String watchMagazines = "watchMagazines";
    public static String watchNetwork = "watchNetwork";
    public static String watchMovie = "watchMovie";
    public static String watchLife = "watchLife";
    public static String listenMusic = "listenMusic";
    public static String jumptvwithname = "TvliveChannelChange";
    public static String jumptvwithname2 = "TvPlayChannelChange";




    /**
     * Every list is matched by whole-string equality, with no trimming or partial matching. Each
     * variant, with or without a leading want-phrase such as 我想, must therefore appear literally.
     * Spaces or punctuation added by the recognizer make the match fail.
     */
    private static String[] watchTVcmds = {
            "我要看电视",
            "我要看山西卫视",
            "我要看山西电视台",
            "我想看山西卫视",
            "我想看山西电视台",

            "我想看电视",
            "我想要看电视",
            "我想要看山西卫视",
            "我想要看山西电视台",
            "看电视",
            "看山西卫视",
            "看山西电视台"
    };

    private static String[] watchPaperCmd = {
            "我想看报纸",
            "我想要看报纸",
            "我要看报纸",
            "看报纸"
    };
    private static String[] watchNewsCmd = {
            "我要看新闻",
            "我想要看新闻",
            "我想看新闻",
            "看新闻"
    };

    /**
     * This list and the next differ only in the person named. Both give cmd watchNewsWithName, and
     * params carries the fixed name that belongs to whichever list matched.
     */
    private static String[] watchNewsWithNameCmd={
            "我要看骆惠宁新闻",
            "我要看骆书记新闻",
            "我想要看骆惠宁新闻",
            "我想要看骆书记新闻",
            "我想看骆惠宁新闻",
            "我想看骆书记新闻",
            "看骆惠宁新闻",
            "看骆书记新闻"
    };

    private static String[] watchNewsWithNameLouCmd={
            "我要看楼阳生新闻",
            "我要看楼省长新闻",
            "我想要看楼阳生新闻",
            "我想要看楼省长新闻",
            "我想看楼阳生新闻",
            "我想看楼省长新闻",
            "看楼阳生新闻",
            "看楼省长新闻"
    };

    /**
     * These two lists mirror the watch lists above with 听 in place of 看. They give cmd
     * listenNewsWithName with the same per-list name in params.
     */
    private static String[] listenNewsWithNameCmd={
            "我要听骆惠宁新闻",
            "我要听骆书记新闻",
            "我想要听骆惠宁新闻",
            "我想要听骆书记新闻",
            "我想听骆惠宁新闻",
            "我想听骆书记新闻",
            "听骆惠宁新闻",
            "听骆书记新闻"
    };

    private static String[] listenNewsWithNameLouCmd={
            "我要听楼阳生新闻",
            "我要听楼省长新闻",
            "我想要听楼阳生新闻",
            "我想要听楼省长新闻",
            "我想听楼阳生新闻",
            "我想听楼省长新闻",
            "听楼阳生新闻",
            "听楼省长新闻"
    };

    /**
     * This list and the next also give cmd watchNewsWithName, with the program title as params.
     * 看新闻联播 lands here rather than in watchNewsCmd because 看新闻 is a different string.
     */
    private static String[] watchNewsWithXWLBCmd={
            "我要看新闻联播",
            "我想要看新闻联播",
            "我想看新闻联播",
            "看新闻联播"
    };

    private static String[] watchNewsWithSXXWLBCmd={
            "我要看山西新闻联播",
            "我想要看山西新闻联播",
            "我想看山西新闻联播",
            "看山西新闻联播"
    };

    private static String[] listenRadioCmd = {
            "我要听广播",
            "听广播",
            "我想听广播",
            "我想要听广播"

    };
    private static String[] listenNewsCmd = {
            "我要听新闻",
            "听新闻",
            "我想听新闻",
            "我想要听新闻"

    };
    /**
     * The navigation lists include the bare word, so 返回 alone matches without any want-phrase.
     */
    private static String[] backFunctionCmd = {
            "我要返回",
            "返回",
            "我想返回",
            "我想要返回"
    };
    private static String[] indexFunctionCmd = {
            "我要首页",
            "首页",
            "我想首页",
            "我想要首页"
    };
    private static String[] myFunctionCmd = {
            "我要我的",
            "我的",
            "我想我的",
            "我想要我的"
    };
    private static String[] forwordFunctionCmd = {
            "我要前进",
            "前进",
            "我想前进",
            "我想要前进"
    };
    private static String[] exitFunctionCmd = {
            "我要退出",
            "退出",
            "我想退出",
            "我想要退出"
    };
    private static String[] openFuntionCmd = {
            "我要打开",
            "打开",
            "我想打开",
            "我想要打开"
    };
    private static String[] watchMagazinesCmd ={
            "我要看杂志",
            "我想要看杂志",
            "我想看杂志",
            "看杂志"
    };
    private static String[] watchNetworkCmd ={
            "我要看网媒",
            "我想要看网媒",
            "我想看网媒",
            "看网媒"
    };
    private static String[] watchMovieCmd ={
            "我要看电影",
            "我想要看电影",
            "我想看电影",
            "看电影"
    };
    /**
     * Two different subjects share this list, so phrases about either one give cmd watchLife with
     * empty params.
     */
    private static String[] watchLifeCmd ={
            "我要看生活",
            "我想要看生活",
            "我想看生活",
            "看生活",
            "我要看工作",
            "我想要看工作",
            "我想看工作",
            "看工作"
    };
    private static String[] listenMusicCmd ={
            "我要听音乐",
            "我想要听音乐",
            "我想听音乐",
            "听音乐"
    };

    /**
     * Scans the lists in a fixed order and returns on the first hit. A phrase placed in two lists
     * would resolve to whichever loop runs first.
     */
    public static JsonObject doCommand(String cmd) {

        JsonObject o = new JsonObject();
        // null returns here. An empty string matches no phrase either, so it ends with the same
        // status -1 object at the bottom.
        if (cmd == null || cmd == "") {
            o.addProperty("status", -1);
            o.addProperty("cmd", "");
            o.addProperty("params", "");
            return o;
        }

        // Example: 看山西卫视 equals an entry here, giving status 1, cmd watchTV and params "".
        for (int i = 0; i < watchTVcmds.length; i++) {
            if (cmd.equals(watchTVcmds[i])) {
                o.addProperty("status", 1);
                o.addProperty("cmd", CommandUtil.watchTV);
                o.addProperty("params", "");
                return o;
            }
        }

        for (int i = 0; i < watchPaperCmd.length; i++) {
            if (cmd.equals(watchPaperCmd[i])) {
                o.addProperty("status", 1);
                o.addProperty("cmd", CommandUtil.watchPaper);
                o.addProperty("params", "");
                return o;
            }
        }

        for (int i = 0; i < watchNewsCmd.length; i++) {
            if (cmd.equals(watchNewsCmd[i])) {
                o.addProperty("status", 1);
                o.addProperty("cmd", CommandUtil.watchNews);
                o.addProperty("params", "");
                return o;
            }
        }
        // Here and in the next three loops, params is a fixed string tied to the list. It is not
        // text extracted from cmd.
        for (int i = 0; i < watchNewsWithNameCmd.length; i++) {
            if (cmd.equals(watchNewsWithNameCmd[i])) {
                o.addProperty("status", 1);
                o.addProperty("cmd", CommandUtil.watchNewsWithName);
                o.addProperty("params", "骆惠宁");
                return o;
            }
        }
        for (int i = 0; i < watchNewsWithNameLouCmd.length; i++) {
            if (cmd.equals(watchNewsWithNameLouCmd[i])) {
                o.addProperty("status", 1);
                o.addProperty("cmd", CommandUtil.watchNewsWithName);
                o.addProperty("params", "楼阳生");
                return o;
            }
        }
        // Example: 我想看新闻联播 gives status 1, cmd watchNewsWithName and params 新闻联播.
        for (int i = 0; i < watchNewsWithXWLBCmd.length; i++) {
            if (cmd.equals(watchNewsWithXWLBCmd[i])) {
                o.addProperty("status", 1);
                o.addProperty("cmd", CommandUtil.watchNewsWithName);
                o.addProperty("params", "新闻联播");
                return o;
            }
        }

        for (int i = 0; i < watchNewsWithSXXWLBCmd.length; i++) {
            if (cmd.equals(watchNewsWithSXXWLBCmd[i])) {
                o.addProperty("status", 1);
                o.addProperty("cmd", CommandUtil.watchNewsWithName);
                o.addProperty("params", "山西新闻联播");
                return o;
            }
        }

        // The listen variants use listenNewsWithName with the same names as the watch variants, so
        // the receiver can tell them apart only by cmd.
        for (int i = 0; i < listenNewsWithNameCmd.length; i++) {
            if (cmd.equals(listenNewsWithNameCmd[i])) {
                o.addProperty("status", 1);
                o.addProperty("cmd", CommandUtil.listenNewsWithName);
                o.addProperty("params", "骆惠宁");
                return o;
            }
        }
        for (int i = 0; i < listenNewsWithNameLouCmd.length; i++) {
            if (cmd.equals(listenNewsWithNameLouCmd[i])) {
                o.addProperty("status", 1);
                o.addProperty("cmd", CommandUtil.listenNewsWithName);
                o.addProperty("params", "楼阳生");
                return o;
            }
        }

        // Example: 我想听广播 gives status 1, cmd listenRadio and params "".
        for (int i = 0; i < listenRadioCmd.length; i++) {
            if (cmd.equals(listenRadioCmd[i])) {
                o.addProperty("status", 1);
                o.addProperty("cmd", CommandUtil.listenRadio);
                o.addProperty("params", "");
                return o;
            }
        }

        for (int i = 0; i < listenNewsCmd.length; i++) {
            if (cmd.equals(listenNewsCmd[i])) {
                o.addProperty("status", 1);
                o.addProperty("cmd", CommandUtil.listenNews);
                o.addProperty("params", "");
                return o;
            }
        }
        for (int i = 0; i < watchMagazinesCmd.length; i++) {
            if (cmd.equals(watchMagazinesCmd[i])) {
                o.addProperty("status", 1);
                o.addProperty("cmd", CommandUtil.watchMagazines);
                o.addProperty("params", "");
                return o;
            }
        }
        for (int i = 0; i < watchNetworkCmd.length; i++) {
            if (cmd.equals(watchNetworkCmd[i])) {
                o.addProperty("status", 1);
                o.addProperty("cmd", CommandUtil.watchNetwork);
                o.addProperty("params", "");
                return o;
            }
        }
        for (int i = 0; i < watchMovieCmd.length; i++) {
            if (cmd.equals(watchMovieCmd[i])) {
                o.addProperty("status", 1);
                o.addProperty("cmd", CommandUtil.watchMovie);
                o.addProperty("params", "");
                return o;
            }
        }
        for (int i = 0; i < listenMusicCmd.length; i++) {
            if (cmd.equals(listenMusicCmd[i])) {
                o.addProperty("status", 1);
                o.addProperty("cmd", CommandUtil.listenMusic);
                o.addProperty("params", "");
                return o;
            }
        }
        // Example: 看工作 gives cmd watchLife, the same result as 看生活.
        for (int i = 0; i < watchLifeCmd.length; i++) {
            if (cmd.equals(watchLifeCmd[i])) {
                o.addProperty("status", 1);
                o.addProperty("cmd", CommandUtil.watchLife);
                o.addProperty("params", "");
                return o;
            }
        }

        // Navigation commands are checked last, and none of them carries params.
        for (int i = 0; i < backFunctionCmd.length; i++) {
            if (cmd.equals(backFunctionCmd[i])) {
                o.addProperty("status", 1);
                o.addProperty("cmd", CommandUtil.backFunction);
                o.addProperty("params", "");
                return o;
            }
        }
        for (int i = 0; i < indexFunctionCmd.length; i++) {
            if (cmd.equals(indexFunctionCmd[i])) {
                o.addProperty("status", 1);
                o.addProperty("cmd", CommandUtil.indexFunction);
                o.addProperty("params", "");
                return o;
            }
        }
        for (int i = 0; i < myFunctionCmd.length; i++) {
            if (cmd.equals(myFunctionCmd[i])) {
                o.addProperty("status", 1);
                o.addProperty("cmd", CommandUtil.myFunction);
                o.addProperty("params", "");
                return o;
            }
        }
        // cmd receives the string forwordFunction held by the field forwordFuntion.
        for (int i = 0; i < forwordFunctionCmd.length; i++) {
            if (cmd.equals(forwordFunctionCmd[i])) {
                o.addProperty("status", 1);
                o.addProperty("cmd", CommandUtil.forwordFuntion);
                o.addProperty("params", "");
                return o;
            }
        }
        for (int i = 0; i < exitFunctionCmd.length; i++) {
            if (cmd.equals(exitFunctionCmd[i])) {
                o.addProperty("status", 1);
                o.addProperty("cmd", CommandUtil.exitFunction);
                o.addProperty("params", "");
                return o;
            }
        }
        // cmd receives the string openFunction held by the field openFuntion. Only the bare word
        // 打开 with its prefixes matches, so 打开电视 falls through to status -1.
        for (int i = 0; i < openFuntionCmd.length; i++) {
            if (cmd.equals(openFuntionCmd[i])) {
                o.addProperty("status", 1);
                o.addProperty("cmd", CommandUtil.openFuntion);
                o.addProperty("params", "");

                return o;
            }
        }

        // Fallback for any text not equal to a listed phrase. For example, 看电视 followed by a full
        // stop, or 请看电视, gets status -1 with empty cmd and params, the same shape as the null
        // case.
        o.addProperty("status", -1);
        o.addProperty("cmd", "");
        o.addProperty("params", "");
        return o;
    }
}
