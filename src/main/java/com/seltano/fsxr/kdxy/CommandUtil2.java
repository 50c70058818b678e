/*
 * Maps one recognized speech phrase to an app command: doCommand compares the whole text against
 * fixed phrase tables and against name lists parsed from JSON assets, and returns a JsonObject
 * with the fields status, cmd and params. Tables are tried in a fixed order and the first exact
 * match returns, so the order of the blocks is the priority between them. The asset-backed lists
 * are fetched through getJson and parsed again on every call that reaches them; nothing is cached
 * between calls. No method in the class writes to the phrase arrays after they are initialized.
 */
package com.seltano.fsxr.kdxy;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.JsonObject;
import com.seltano.fsxr.bean.LeaderBean;
import com.seltano.fsxr.httpModule.util.GsonUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

/**
 * Holds only static members; callers use doCommand for matching and getJson for raw asset text.
 */
public class CommandUtil2 {

    // 语音控制相关指令码

    public static final String indexFunction = "indexFunction";  // 回到首页
    public static final String backFunction = "backFunction";   // 后退
    public static final String watchTV = "watchTV";   // 进入电视播放

    /**
     * These constants are values of the cmd field, but several branches below emit literal strings
     * instead, such as watchTVLIVE, 焦点, 看山西, voiceJian, 滚动新闻 and the radio commands, so a caller
     * must handle both kinds.
     */
    public static final String watchPaper = "watchPaper";   // 进入报纸
    public static final String watchMagazines = "watchMagazines";   // 进入杂志
    public static final String watchNetwork = "watchNetwork";   // 进入网媒
    public static final String watchMovie = "watchMovie";   // 进入影音
    public static final String listenMusic = "listenMusic";   // 听音乐
    public static final String watchLife = "watchLife";   // 进入工作生活


    // 报纸杂志点播
    private static String[] parper = new String[]{
            "人民日报", "新京报", "中国青年报", "经济日报", "科技日报", "农民日报", "工人日报", "中国体育报",
            "体育周报", "参考消息", "市场信息报", "南方日报", "山西日报", "山西晚报", "三晋都市报",
            "太原日报", "太原晚报", "山西广播电视报", "山西工人报", "山西青年报"
    };
    /**
     * Magazine titles, like the newspaper titles above, are checked only after every asset list; a
     * match yields the section command with the spoken title as params.
     */
    private static String[] zazhi = new String[]{
            "求是", "新华文摘", "第一财经周刊", "半月谈", "生活周刊", "小说月报", "十月", "当代",
            "意林", "青年文摘", "读者"
    };

    // 播放设置指令
    private static String[] JustOne = new String[]{
            "音量放大","静音","听广播","调整","播放","全屏","最小化","缩小"
    };

    //声音大小
    private static String[] voicejian = new String[]{
            "音量减小","音量减少"
    };
    // 看电视
    private static String[] watchTVcmds = new String[]{
            "电视广播", "广播电视", "看电视", "电视"
    };
    /**
     * These phrases yield cmd watchTVLIVE with empty params; live.json matches later reuse the
     * same cmd but carry a channel name as params.
     */
    private static String[] watchLIVETVcmds = new String[]{
            "看电视直播", "看直播"
    };
    // 报纸期刊
    private static String[] watchPaperCmd = new String[]{
            "报刊杂志", "报纸", "报刊"
    };
    /**
     * Both words give backFunction with empty params.
     */
    private static String[] backFunctionCmd = new String[]{
            "返回", "后退"
    };

    //    回到首页
    private static String[] indexFunctionCmd = new String[]{
            "首页", "回到首页", "到首页"
    };

    /**
     * Each entry is returned verbatim as cmd with empty params, so the entry text doubles as the
     * command name; because this table runs before city.json and government.json are read, saying
     * 市县 or 政务 alone opens the section with no params.
     */
    private static String[] indexwithType = new String[]{
            "推荐", "滚动", "近期看点", "领导", "VIP", "政务", "市县"
    };

    //新闻滚动
    private static String[] rollNews = new String[]{
            "近期看点一天", "近期看点三天", "近期看点一周"
    };

    /**
     * All nine phrases collapse to the single cmd 焦点 with empty params, so the domestic or
     * international choice in the phrase is not passed on.
     */
    private static String[] jiaodian = new String[]{
            "焦点", "焦点新闻", "重大新闻", "焦点国内", "国内焦点", "焦点国际", "国际焦点", "国内", "国际"
    };

    /**
     * Every variant collapses to cmd 看山西 with empty params.
     */
    private static String[] seeShanxi = new String[]{
            "看山西", "媒体看山西", "媒介看山西", "看看山西", "央媒看山西", "外省看山西", "网媒看山西"
    };

    /**
     * A match returns cmd watchNetwork with the spoken site name as params, so the name here must
     * be one the caller can resolve.
     */
    private static String[] watchNetworkContent = new String[]{
            "新华网", "人民网", "央视网", "央广网", "山西新闻", "山西新闻网", "黄河新闻网", "中国经济网",
            "中青在线", "腾讯新闻", "新浪体育", "新华军网", "好奇心日报", "新浪娱乐", "文史天地",
            "澎湃新闻", "今日头条", "西瓜视频"
    };
    /**
     * Both aliases produce the same params, element 0 (中新网), giving the caller one canonical name
     * for the site.
     */
    private static String[] watchNetworkZhongxin = new String[]{
            "中新网", "中国新闻网"
    };
    /**
     * These generic phrases open the web media section without a site, that is, with empty params.
     */
    private static String[] watchNetworkCmd = new String[]{
            "网媒精选", "网媒汇聚", "网媒"
    };
    /**
     * Single phrase for the magazine section with empty params; specific titles are matched later
     * from zazhi.
     */
    private static String[] watchMagazinesCmd = new String[]{
            "杂志"
    };
    private static String[] watchMovieCmd = new String[]{
            "影视音乐", "影视", "电影", "看电影"
    };
    private static String[] watchLifeCmd = new String[]{
            "应用服务", "工作生活"
    };

    // 听音乐
    private static String[] listenMusicCmd = new String[]{
            "音乐", "听音乐"
    };

    /**
     * Central radio is reported with status 1, while the local radio phrases and channels below
     * use status 2.
     */
    private static String[] listencctvRadio = new String[]{
            "听央广", "听中央台"
    };
    /**
     * A match here is reported with status 2 and empty params.
     */
    private static String[] listenLocationRadio = new String[]{
            "听本地台", "听山西台"
    };

    // 中央台频道
    private static String[] cctvRadio = new String[]{
            "中国之声", "经济之声", "经典音乐", "中华之声", "神州之声",
            "华夏之声", "香港之声", "民族之声", "老年之声"
    };

    // 本地频道
    private static String[] locationRadio = new String[]{
            "山西综合广播", "山西经济广播", "山西健康之声", "山西农村广播", "山西文艺广播",
            "山西音乐广播", "山西故事广播"
    };

    // 山西交通广播
    private static String[] JiaotongRadio = new String[]{
            "山西交通广播", "山西交广"
    };

    /**
     * 语音指令匹配
     *
     * @param result 识别出的语音文本
     * @return status 1 或 2 语音匹配成功（2 为本地广播），-1 未匹配到语音指令 <br>
     * cmd 语音指令 <br>
     * params 语音指令参数
     */
    public static JsonObject doCommand(Context mContext, String result) {
        //当传回的result不为空时
        JsonObject data = new JsonObject();
        // Returns the no-match object at once; without this, the asset-backed checks after the if
        // block would call equals on a null reference.
        if (result == null) {
            data.addProperty("status", -1);
            data.addProperty("cmd", "");
            data.addProperty("params", "");
            return data;
        }
        // Every check uses String.equals on the whole text, so any extra word, space or
        // punctuation from the recognizer means no match. Example: 看电视直播 does not match 看电视 in the
        // first table and is found in the live table next.
        if (result != null && result != "") {
            // Each loop returns on its first match, so data always leaves with exactly three
            // properties; falling out of a loop means no element equalled result.
            for (int i = 0; i < watchTVcmds.length; i++) {
                if (result.equals(watchTVcmds[i])) {//语音匹配成功
                    data.addProperty("status", 1);
                    data.addProperty("cmd", watchTV);
                    data.addProperty("params", "");
                    return data;
                }
            }
//            直播
            for (int i = 0; i < watchLIVETVcmds.length; i++) {
                if (result.equals(watchLIVETVcmds[i])) {//语音匹配成功
                    data.addProperty("status", 1);
                    // A literal, not one of the constants above; callers must compare against this
                    // exact string.
                    data.addProperty("cmd", "watchTVLIVE");
                    data.addProperty("params", "");
                    return data;
                }
            }

            for (int i = 0; i < watchPaperCmd.length; i++) {
                if (result.equals(watchPaperCmd[i])) {//语音匹配成功
                    data.addProperty("status", 1);
                    data.addProperty("cmd", watchPaper);
                    data.addProperty("params", "");
                    return data;
                }
            }

            for (int i = 0; i < watchMagazinesCmd.length; i++) {
                if (result.equals(watchMagazinesCmd[i])) {//语音匹配成功
                    data.addProperty("status", 1);
                    data.addProperty("cmd", watchMagazines);
                    data.addProperty("params", "");
                    return data;
                }
            }
            for (int i = 0; i < watchNetworkCmd.length; i++) {
                if (result.equals(watchNetworkCmd[i])) {//语音匹配成功
                    data.addProperty("status", 1);
                    data.addProperty("cmd", watchNetwork);
                    data.addProperty("params", "");
                    return data;
                }
            }
//            带入直接匹配
            for (int i = 0; i < watchNetworkContent.length; i++) {
                if (result.equals(watchNetworkContent[i])) {//语音匹配成功
                    data.addProperty("status", 1);
                    data.addProperty("cmd", watchNetwork);
                    // params is the matched element itself, which is the same text as result.
                    data.addProperty("params", watchNetworkContent[i]);
                    return data;
                }
            }
//            中新网
            for (int i = 0; i < watchNetworkZhongxin.length; i++) {
                if (result.equals(watchNetworkZhongxin[i])) {//语音匹配成功
                    data.addProperty("status", 1);
                    data.addProperty("cmd", watchNetwork);
                    // Always element 0, not element i, so 中国新闻网 is reported as 中新网.
                    data.addProperty("params", watchNetworkZhongxin[0]);
                    return data;
                }
            }
            for (int i = 0; i < watchMovieCmd.length; i++) {
                if (result.equals(watchMovieCmd[i])) {//语音匹配成功
                    data.addProperty("status", 1);
                    data.addProperty("cmd", watchMovie);
                    data.addProperty("params", "");
                    return data;
                }
            }
            for (int i = 0; i < listenMusicCmd.length; i++) {
                if (result.equals(listenMusicCmd[i])) {//语音匹配成功
                    data.addProperty("status", 1);
                    data.addProperty("cmd", listenMusic);
                    data.addProperty("params", "");
                    return data;
                }
            }

            for (int i = 0; i < watchLifeCmd.length; i++) {
                if (result.equals(watchLifeCmd[i])) {//语音匹配成功
                    data.addProperty("status", 1);
                    data.addProperty("cmd", watchLife);
                    data.addProperty("params", "");
                    return data;
                }
            }

//            回退
            for (int i = 0; i < backFunctionCmd.length; i++) {
                if (result.equals(backFunctionCmd[i])) {//语音匹配成功
                    data.addProperty("status", 1);
                    data.addProperty("cmd", backFunction);
                    data.addProperty("params", "");
                    return data;
                }
            }

            for (int i = 0; i < indexFunctionCmd.length; i++) {
                if (result.equals(indexFunctionCmd[i])) {//语音匹配成功
                    data.addProperty("status", 1);
                    data.addProperty("cmd", indexFunction);
                    data.addProperty("params", "");
                    return data;
                }
            }
            for (int i = 0; i < indexwithType.length; i++) {
                if (result.equals(indexwithType[i])) {//语音匹配成功
                    data.addProperty("status", 1);
                    // The matched text itself becomes the command name, e.g. 推荐 gives cmd 推荐.
                    data.addProperty("cmd", result);
                    data.addProperty("params", "");
                    return data;
                }
            }

            // 焦点新闻
            for (int i = 0; i < jiaodian.length; i++) {
                if (result.equals(jiaodian[i])) {//语音匹配成功
                    data.addProperty("status", 1);
                    // Every focus phrase maps to this one command.
                    data.addProperty("cmd", "焦点");
                    data.addProperty("params", "");
                    return data;
                }
            }

//             看山西
            for (int i = 0; i < seeShanxi.length; i++) {
                if (result.equals(seeShanxi[i])) {//语音匹配成功
                    data.addProperty("status", 1);
                    data.addProperty("cmd", "看山西");
                    data.addProperty("params", "");
                    return data;
                }
            }


            for (int i = 0; i < JustOne.length; i++) {
                if (result.equals(JustOne[i])) {//语音匹配成功
                    data.addProperty("status", 1);
                    // cmd is the spoken setting itself and params carries the marker playSet,
                    // which sets these playback settings apart from navigation commands whose
                    // params are empty.
                    data.addProperty("cmd", JustOne[i]);
                    data.addProperty("params", "playSet");
                    return data;
                }
            }
            //音量减小
            for (int i = 0; i < voicejian.length; i++) {
                if (result.equals(voicejian[i])) {//语音匹配成功
                    data.addProperty("status", 1);
                    // Both spellings for lowering the volume map to the one command voiceJian.
                    data.addProperty("cmd", "voiceJian");
                    data.addProperty("params", "");
                    return data;
                }
            }

            // 领导新闻
            String jsonStr = getJson("leader.json", mContext);
            LeaderBean bean = GsonUtil.stringToObject(jsonStr, LeaderBean.class);
            List<LeaderBean.LeaderData> listDataLeader = bean.getData();
            for (int i = 0; i < listDataLeader.size(); i++) {
                for (int j = 0; j < listDataLeader.get(i).getName().size(); j++) {
                    if (result.equals(listDataLeader.get(i).getName().get(j))) {
                        data.addProperty("status", 1);
                        data.addProperty("cmd", "leaderNews");
                        data.addProperty("params", listDataLeader.get(i).getName().get(0));
                        return data;
                    }
                }
            }


            // Same lookup scheme as leader.json, using city.json; a match gives cmd 市县 with the
            // entry's first name as params.
            String jsonStrCity = getJson("city.json", mContext);
            LeaderBean beanCity = GsonUtil.stringToObject(jsonStrCity, LeaderBean.class);
            List<LeaderBean.LeaderData> listDataCity = beanCity.getData();
            for (int i = 0; i < listDataCity.size(); i++) {
                for (int j = 0; j < listDataCity.get(i).getName().size(); j++) {
                    if (result.equals(listDataCity.get(i).getName().get(j))) {
                        data.addProperty("status", 1);
                        data.addProperty("cmd", "市县");
                        data.addProperty("params", listDataCity.get(i).getName().get(0));
                        return data;
                    }
                }
            }

        }

        // These checks sit after the non-null block but still see only non-null text, because null
        // returned at the top. government.json uses the same entry scheme, and a match gives cmd
        // 政务 with the entry's first name.
        String jsonStrGov = getJson("government.json", mContext);
        LeaderBean beanGov = GsonUtil.stringToObject(jsonStrGov, LeaderBean.class);
        List<LeaderBean.LeaderData> listDataGov = beanGov.getData();
        for (int i = 0; i < listDataGov.size(); i++) {
            for (int j = 0; j < listDataGov.get(i).getName().size(); j++) {
                if (result.equals(listDataGov.get(i).getName().get(j))) {
                    data.addProperty("status", 1);
                    data.addProperty("cmd", "政务");
                    data.addProperty("params", listDataGov.get(i).getName().get(0));
                    return data;
                }
            }
        }


        // live.json entries give cmd watchTVLIVE with a channel name as params, unlike the earlier
        // live phrases, which give empty params.
        String jsonStrLive = getJson("live.json", mContext);
        LeaderBean beanLive = GsonUtil.stringToObject(jsonStrLive, LeaderBean.class);
        List<LeaderBean.LeaderData> listDataLive = beanLive.getData();
        for (int i = 0; i < listDataLive.size(); i++) {
            for (int j = 0; j < listDataLive.get(i).getName().size(); j++) {
                if (result.equals(listDataLive.get(i).getName().get(j))) {
                    data.addProperty("status", 1);
                    data.addProperty("cmd", "watchTVLIVE");
                    data.addProperty("params", listDataLive.get(i).getName().get(0));
                    return data;
                }
            }
        }


        // Same scheme with videoPlayCCTV.json; a match gives cmd watchTVPLAY_CCTV and the entry's
        // first name.
        String jsonStrCCTV = getJson("videoPlayCCTV.json", mContext);
        LeaderBean beanCCTV = GsonUtil.stringToObject(jsonStrCCTV, LeaderBean.class);
        List<LeaderBean.LeaderData> listDataCCTV = beanCCTV.getData();
        for (int i = 0; i < listDataCCTV.size(); i++) {
            for (int j = 0; j < listDataCCTV.get(i).getName().size(); j++) {
                if (result.equals(listDataCCTV.get(i).getName().get(j))) {
                    data.addProperty("status", 1);
                    data.addProperty("cmd", "watchTVPLAY_CCTV");
                    data.addProperty("params", listDataCCTV.get(i).getName().get(0));
                    return data;
                }
            }
        }


        // Same scheme with videoPlaySSTV.json; a match gives cmd watchTVPLAY_SSTV and the entry's
        // first name.
        String jsonStrSSTV = getJson("videoPlaySSTV.json", mContext);
        LeaderBean beanSSTV = GsonUtil.stringToObject(jsonStrSSTV, LeaderBean.class);
        List<LeaderBean.LeaderData> listDataSSTV = beanSSTV.getData();
        for (int i = 0; i < listDataSSTV.size(); i++) {
            for (int j = 0; j < listDataSSTV.get(i).getName().size(); j++) {
                if (result.equals(listDataSSTV.get(i).getName().get(j))) {
                    data.addProperty("status", 1);
                    data.addProperty("cmd", "watchTVPLAY_SSTV");
                    data.addProperty("params", listDataSSTV.get(i).getName().get(0));
                    return data;
                }
            }
        }

        // Newspaper titles come after all asset lists, so a title that also appears in an asset
        // file is reported by that file's command instead.
        for (int i = 0; i < parper.length; i++) {
            if (result.equals(parper[i])) {//语音匹配成功
                data.addProperty("status", 1);
                data.addProperty("cmd", watchPaper);
                data.addProperty("params", parper[i]);
                return data;
            }
        }
        for (int i = 0; i < zazhi.length; i++) {
            if (result.equals(zazhi[i])) {//语音匹配成功
                data.addProperty("status", 1);
                data.addProperty("cmd", watchMagazines);
                data.addProperty("params", zazhi[i]);
                return data;
            }
        }

        // params keeps the whole phrase, time span included, e.g. 近期看点三天; the bare 近期看点 never gets
        // here because indexwithType matched it earlier with empty params.
        for (int i = 0; i < rollNews.length; i++) {
            if (result.equals(rollNews[i])) {//语音匹配成功
                data.addProperty("status", 1);
                data.addProperty("cmd", "滚动新闻");
                data.addProperty("params", rollNews[i]);
                return data;
            }
        }

        //听广播
        // 中央台广播
        for (int i = 0; i < listencctvRadio.length; i++) {
            // Asking for central radio in general gives empty params, while naming a central
            // channel below gives that channel as params.
            if (result.equals(listencctvRadio[i])) {//语音匹配成功
                data.addProperty("status", 1);
                data.addProperty("cmd", "听中央广播");
                data.addProperty("params", "");
                return data;
            }
        }
        //地方台广播
        for (int i = 0; i < listenLocationRadio.length; i++) {
            if (result.equals(listenLocationRadio[i])) {//语音匹配成功
                // status 2 is the only marker separating local radio from the status 1 results.
                data.addProperty("status", 2);
                data.addProperty("cmd", "听本地广播");
                data.addProperty("params", "");
                return data;
            }
        }

        // 中央台频道
        for (int i = 0; i < cctvRadio.length; i++) {
            // The channel name is passed as params under the same cmd as the general central radio
            // request.
            if (result.equals(cctvRadio[i])) {//语音匹配成功
                data.addProperty("status", 1);
                data.addProperty("cmd", "听中央广播");
                data.addProperty("params", cctvRadio[i]);
                return data;
            }
        }
        //地方台频道
        for (int i = 0; i < locationRadio.length; i++) {
            // Local channels report status 2 and the channel name as params.
            if (result.equals(locationRadio[i])) {//语音匹配成功
                data.addProperty("status", 2);
                data.addProperty("cmd", "听本地广播");
                data.addProperty("params", locationRadio[i]);
                return data;
            }
        }

        // Both spellings are returned as spoken, unlike the 中新网 aliases, so params may be either
        // 山西交通广播 or 山西交广.
        for (int i = 0; i < JiaotongRadio.length; i++) {
            if (result.equals(JiaotongRadio[i])) {//语音匹配成功
                data.addProperty("status", 2);
                data.addProperty("cmd", "听本地广播");
                data.addProperty("params", JiaotongRadio[i]);
                return data;
            }
        }
        // No table matched, so the result has the same shape as the null case: status -1 and empty
        // cmd and params.
        data.addProperty("status", -1);
        data.addProperty("cmd", "");
        data.addProperty("params", "");
        return data;
    }

    /**
     * 从 assets 中读取文本文件
     **/
    public static String getJson(String fileName, Context context) {
        // 将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        // On IOException, such as a missing asset, the stack trace is printed and whatever was
        // read so far is returned, possibly an empty string.
        try {
            // 获取assets资源管理器
            AssetManager assetManager = context.getAssets();
            // 通过管理器打开文件并读取
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            // The reader has no explicit charset, so the bytes are decoded with the platform
            // default charset.
            String line;
            while ((line = bf.readLine()) != null) {
                // readLine strips line breaks, so the lines are joined with no separator; that
                // does not change JSON, but it would merge words in plain text.
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

}
