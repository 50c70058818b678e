/*
 * Fakes the app's backend in memory. The constructor reads the seed JSON into users, columns (four
 * made-up villages for each town under column 251), specials and officials, and generate() derives
 * articles, circles, comments, lives, channels, suggestions, city-life posts and votes from it.
 * handle() is the one synchronized entry: answer() finds the caller by userToken, serves open
 * routes itself, and passes the others to userApi() only for a known token. Replies carry code 1
 * or 0 with msg, and page() slices list routes by pageNoNum and pageSizeNum. now() adds
 * clockOffset, so SMS expiry, vote windows, sign-in streaks and age texts follow the test clock.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;

/** The stub server's data (seed plus generated rows) and state, and the answer of every /api/ route. */
public class Store {

    /** An account. Tests read its fields directly. */
    public static class User {
        public int userId;
        public String phone, password, realName, bio = "", gender = "1", comeFrom = "", cardStatus = "3", icon, idCard = "", token;
        public boolean volunteerStatus;
        public int points;
        public List<String> openids = new ArrayList<>();
        public final Set<String> signDays = new TreeSet<>();
        public final Map<String, String> tasksDone = new HashMap<>();
        public final Map<String, String> votes = new HashMap<>();
        public final List<Integer> favorites = new ArrayList<>(), praised = new ArrayList<>();
        public final Set<String> subscriptions = new LinkedHashSet<>();
        public final Set<Integer> circlePraises = new TreeSet<>();
    }

    final Gson gson = new Gson();
    final JsonObject seed;
    final long t0 = System.currentTimeMillis();
    private final Random rnd = new Random();

    /** Milliseconds added to the clock; tests move it to reach another day. */
    public long clockOffset;
    public String deploy;
    public final JsonObject version;
    /** The ads of `info` by number (startAd: the start ads); tests change them. */
    public final JsonObject ads;

    public final List<User> users = new ArrayList<>();
    public final Map<String, List<JsonObject>> columns = new LinkedHashMap<>();
    public final List<JsonObject> articles = new ArrayList<>();
    public final List<JsonObject> comments = new ArrayList<>();
    public final List<JsonObject> circles = new ArrayList<>();
    public final List<JsonObject> cityLife = new ArrayList<>();
    public final List<JsonObject> suggestions = new ArrayList<>();
    public final List<JsonObject> feedback = new ArrayList<>();
    public final List<JsonObject> visits = new ArrayList<>();
    public final List<JsonObject> lives = new ArrayList<>(), papers = new ArrayList<>(), channels = new ArrayList<>();
    public final List<JsonObject> subjects = new ArrayList<>(), phones = new ArrayList<>(), officials = new ArrayList<>();
    public final List<JsonObject> specials = new ArrayList<>(), votes = new ArrayList<>();
    public final Map<String, byte[]> uploads = new LinkedHashMap<>();
    private final Map<String, String[]> sms = new HashMap<>();
    private final Map<String, String> lastSms = new HashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, JsonObject> colById = new HashMap<>();
    private int nextId = 1;

    Store(Reader seedJson) {
        seed = new JsonParser().parse(seedJson).getAsJsonObject();
        deploy = seed.get("deploy").getAsString();
        version = seed.getAsJsonObject("version");
        ads = seed.getAsJsonObject("ads");
        for (JsonElement e : seed.getAsJsonArray("users")) {
            User u = gson.fromJson(e, User.class);
            u.icon = "{host}files/img/head" + u.userId + ".png";
            users.add(u);
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("columns").entrySet()) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement c : e.getValue().getAsJsonArray()) {
                JsonArray a = c.getAsJsonArray();
                list.add(column(e.getKey(), a.get(0).getAsString(), a.get(1).getAsString(), str(a, 2), str(a, 3), str(a, 4)));
            }
            columns.put(e.getKey(), list);
        }
        String[] nums = {"一", "二", "三", "四"};
        for (JsonObject town : columns.get("251")) {
            List<JsonObject> list = new ArrayList<>();
            String id = s(town, "id");
            for (int k = 1; k <= 4; k++) {
                list.add(column(id, id + "0" + k, s(town, "name").substring(0, 2) + nums[k - 1] + "村", "", "村民" + (300 * k) + "人", ""));
            }
            columns.put(id, list);
        }
        for (JsonElement e : seed.getAsJsonArray("specials")) {
            JsonObject sp = e.getAsJsonObject();
            sp.addProperty("smallImage", "{host}files/img/special" + s(sp, "id") + ".png");
            specials.add(sp);
        }
        int i = 0;
        for (JsonElement e : seed.getAsJsonArray("officials")) {
            JsonObject o = e.getAsJsonObject();
            o.addProperty("id", ++i);
            o.addProperty("url", "{host}files/img/official" + i + ".png");
            officials.add(o);
        }
        generate();
    }

    private JsonObject column(String parent, String id, String name, String number, String meta, String webUrl) {
        JsonObject c = obj("id", id, "name", name, "number", number.isEmpty() ? "n" + id : number, "parentId", parent,
                "url", "{host}files/img/col" + id + ".png", "metaDescription", meta, "webUrl", webUrl, "subscriptionidStatus", "N");
        colById.put(id, c);
        return c;
    }

    // ---------------------------------------------------------------- generated content

    private void generate() {
        JsonArray heads = seed.getAsJsonArray("headlines"), sources = seed.getAsJsonArray("sources");
        int id = 1000;
        for (JsonElement e : seed.getAsJsonArray("nodes")) {
            JsonArray n = e.getAsJsonArray();
            String key = n.get(0).getAsString(), kinds = n.size() > 2 ? n.get(2).getAsString() : "1";
            List<String> nodes = new ArrayList<>();
            if (key.equals("towns") || key.equals("villages")) {
                for (JsonObject town : columns.get("251")) {
                    if (key.equals("towns")) {
                        nodes.add(s(town, "id"));
                    } else {
                        for (JsonObject v : columns.get(s(town, "id"))) {
                            nodes.add(s(v, "id"));
                        }
                    }
                }
            } else {
                nodes.add(key);
            }
            for (String node : nodes) {
                for (int i = 0; i < n.get(1).getAsInt(); i++) {
                    id++;
                    JsonObject a = article(id, node, i, kinds.charAt(i % kinds.length()) - '0', heads, sources);
                    if (n.size() > 3) {
                        a.addProperty("title", n.get(3).getAsString());
                    }
                    articles.add(a);
                }
            }
        }
        Collections.sort(articles, (a, b) -> Long.compare(b.get("_t").getAsLong(), a.get("_t").getAsLong()));
        JsonArray res = seed.getAsJsonArray("residents"), texts = seed.getAsJsonArray("circleTexts");
        for (int i = 0; i < 12; i++) {
            JsonArray who = res.get(i % res.size()).getAsJsonArray();
            JsonArray praise = new JsonArray();
            for (int k = 0; k < i % 4; k++) {
                praise.add(res.get(k).getAsJsonArray().get(0));
            }
            int cid = nextId++;
            JsonObject c = obj("id", cid, "type", i % 2, "content", texts.get(i % texts.size()).getAsString(), "userId", 0,
                    "circlesIcon", "{host}files/img/resident" + (i % res.size()) + ".png", "circlesUsername", who.get(0).getAsString(),
                    "circlesBio", who.get(1).getAsString(), "imgUrls", images("circle" + cid, i % 2 == 0 ? i % 3 + 1 : 0),
                    "videoUrl", i % 2 == 1 ? "{host}files/video/circle" + cid + ".mp4" : "",
                    "videoImg", i % 2 == 1 ? "{host}files/img/circlev" + cid + ".png" : "", "praiseData", praise, "_t", t0 - i * 7200000L);
            circles.add(c);
            for (int k = 0; k < 2; k++) {
                JsonArray w = res.get((i + k + 1) % res.size()).getAsJsonArray();
                comment(String.valueOf(cid), "1", "", 0, w.get(0).getAsString(), k == 0 ? "真不错！" : "点赞", t0 - i * 7200000L + 60000);
            }
        }
        int firstArticle = find(articles, "nodeId", "2101").get("id").getAsInt();
        for (int k = 0; k < 12; k++) {
            JsonArray w = res.get(k % res.size()).getAsJsonArray();
            comment(String.valueOf(firstArticle), "0", "", 0, w.get(0).getAsString(), "评论" + (k + 1), t0 - k * 3600000L * 10);
            comment("1", "2", "", 0, w.get(0).getAsString(), "直播评论" + (k + 1), t0 - k * 60000L);
        }
        JsonArray liveTitles = seed.getAsJsonArray("lives");
        String[] status = {"1", "2", "0", "3"};
        for (int i = 0; i < 13; i++) {
            int lid = i + 1;
            String title = liveTitles.get(i % liveTitles.size()).getAsString() + (i >= liveTitles.size() ? " 第" + (i / liveTitles.size() + 1) + "场" : "");
            lives.add(obj("id", lid, "title", title, "status", status[i % 4], "type", "1", "praise", 10 + i * 3,
                    "startTime", fmt(t0 + (i % 4 == 2 ? 1 : -1) * (i + 1) * 86400000L, "yyyy-MM-dd HH:mm"),
                    "coverUrl", "{host}files/img/live" + lid + ".png", "liveIntroduction", "<p>" + title + "</p>",
                    "lookBackAddress", "{host}files/video/live" + lid + ".mp4", "username", i < 11 ? users.get(0).phone : ""));
            papers.add(obj("id", lid, "name", "县报 第" + lid + "期", "cover", "{host}files/img/paper" + lid + ".png",
                    "video", "{host}h5/paper" + lid + ".html", "code", "paper"));
        }
        for (JsonElement e : seed.getAsJsonArray("channels")) {
            JsonArray c = e.getAsJsonArray();
            int cid = c.get(0).getAsInt();
            channels.add(obj("channelId", cid, "typeId", c.get(1).getAsString(), "channelName", c.get(2).getAsString(),
                    "channelIcon", "{host}files/img/channel" + cid + ".png", "channelLiveUrl", "{host}files/video/channel" + cid + ".mp4",
                    "channelVodUrl", "{host}files/video/channelvod" + cid + ".mp4", "isNow", true));
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("vodTypes").entrySet()) {
            int type = Integer.parseInt(e.getKey());
            for (int i = 1; i <= 12; i++) {
                int sid = type * 100 + i;
                JsonArray cases = new JsonArray();
                for (int k = 1; k <= (type == 8 || type == 3 && i == 12 ? 0 : type == 5 && i == 12 ? 55 : 12); k++) {
                    String media = type == 5 ? "{host}files/audio/c" + sid + "_" + k + ".mp3" : "{host}files/video/c" + sid + "_" + k + ".mp4";
                    cases.add(obj("caseId", sid * 100 + k, "caseTitle", (type == 5 ? "歌曲 " : "第") + k + (type == 5 ? "" : "集"),
                            "caseSubtitle", e.getValue().getAsString() + " " + i, "casePic", "{host}files/img/case" + sid + "_" + k + ".png",
                            "caseVideoUrl", media, "caseText", type == 5 ? "{host}files/lrc/c" + sid + "_" + k + ".lrc" : "", "ischeck", 0));
                }
                subjects.add(obj("subjectId", sid, "typeId", e.getKey(), "vodTitle", e.getValue().getAsString() + " " + i,
                        "vodSubtitle", "简介" + i, "vodType", type, "vodSource", "县融媒体中心", "vodPic", "{host}files/img/vod" + sid + ".png",
                        "musicData", "", "isPlaying", false, "pdfurl", type == 8 ? "{host}files/pdf/book" + sid + ".pdf" : "", "caseInfoList", cases));
            }
        }
        JsonArray tel = seed.getAsJsonArray("telephones");
        for (int i = 0; i < tel.size(); i++) {
            phones.add(obj("id", i + 1, "phoneName", tel.get(i).getAsString(), "phoneNumm", "0350-" + (6210000 + i * 37)));
        }
        JsonArray deps = seed.getAsJsonArray("departments"), sug = seed.getAsJsonArray("suggestions");
        for (int i = 0; i < 13; i++) {
            String audit = String.valueOf(i % 3);
            long t = t0 - i * 86400000L;
            suggestions.add(obj("id", String.valueOf(i + 1), "title", sug.get(i % sug.size()).getAsString() + (i >= sug.size() ? "（" + (i / sug.size() + 1) + "）" : ""),
                    "department", deps.get(i % deps.size()).getAsString(), "auditType", audit, "imageTitle", i % 2 == 0 ? "{host}files/img/sug" + (i + 1) + ".png" : "",
                    "details", "群众反映：" + sug.get(i % sug.size()).getAsString() + "，希望尽快解决。", "images", images("sug" + (i + 1), i % 2 == 0 ? 2 : 0),
                    "createTime", fmt(t, "yyyy-MM-dd HH:mm:ss"), "auditFinishTime", audit.equals("0") ? fmt(t + 3 * 86400000L, "yyyy-MM-dd HH:mm:ss") : "",
                    "revertName", audit.equals("0") ? deps.get(i % deps.size()).getAsString() : "", "revertDetails", audit.equals("0") ? "已安排处理，感谢您的反映。" : "",
                    "userId", 0, "_t", t));
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("cityLife").entrySet()) {
            JsonArray titles = e.getValue().getAsJsonArray();
            for (int i = 0; i < 12; i++) {
                int cid = nextId++;
                cityLife.add(obj("id", String.valueOf(cid), "classify", e.getKey(), "title", titles.get(i % titles.size()).getAsString() + " " + (i + 1),
                        "content", "详情请电话联系。", "phone", "1390000" + (1000 + cid), "images", images("city" + cid, i % 4), "userId", 0, "_t", t0 - i * 5400000L));
            }
        }
        for (JsonElement e : seed.getAsJsonArray("votes")) {
            JsonObject v = e.getAsJsonObject();
            v.addProperty("start", t0 + v.get("startDays").getAsLong() * 86400000L);
            v.addProperty("end", t0 + v.get("endDays").getAsLong() * 86400000L);
            JsonArray opts = new JsonArray();
            int k = 0;
            for (JsonElement o : v.getAsJsonArray("options")) {
                k++;
                opts.add(obj("optionId", v.get("voteId").getAsInt() * 100 + k, "optionSeq", String.valueOf(k), "optionTitle", o.getAsJsonArray().get(0).getAsString(),
                        "optiontDescription", o.getAsJsonArray().get(1).getAsString(), "optionCount", (k * 7) % 5 + 3, "rank", ""));
            }
            v.add("options", opts);
            votes.add(v);
        }
    }

    private JsonObject article(int id, String node, int i, int kind, JsonArray heads, JsonArray sources) {
        JsonObject col = colById.get(node);
        String special = node.startsWith("s") ? node.substring(1) : "";
        String name = col != null ? s(col, "name") : special.isEmpty() ? "" : s(find(specials, "id", special), "title");
        JsonObject off = officials.get(id / heads.size() % officials.size());
        String head = heads.get(id % heads.size()).getAsString().replace("{name}", s(off, "name"));
        long t = t0 - i * 5 * 3600000L - id % 7 * 60000L;
        String desc = node.equals("778") ? "humanity" : node.equals("779") ? "Travel" : "";
        String tags = kind == 5 ? "1" : kind == 6 ? "730" : kind == 7 ? "65" : kind == 9 ? "1230" : "";
        boolean video = kind == 2 || kind == 8 || contains(seed.getAsJsonArray("videoNodes"), node);
        return obj("id", id, "infoId", id, "nodeId", special.isEmpty() ? Integer.parseInt(node) : 0, "specialId", special,
                "title", (name.isEmpty() ? "" : name + "｜") + head, "subtitle", i % 3 == 0 ? "" : head,
                "source", sources.get(id % sources.size()).getAsString(), "publishDate", fmt(t, "yyyy-MM-dd HH:mm:ss"),
                "smallImage", i % 4 == 3 && kind != 3 && !video ? "" : "{host}files/img/a" + id + ".png",
                "images", images("a" + id, kind == 4 ? 3 : i % 5 == 1 ? 1 : 0), "p0", kind, "p1", i == 0 ? 1 : 0,
                "webUrl", kind == 3 && !(desc.length() > 0 && i % 6 == 5) ? "{host}h5/a" + id + ".html" : "",
                "tags", tags, "videoUrl", video ? "{host}files/video/a" + id + ".mp4" : "", "views", 100 + id % 900,
                "diggs", id % 50, "description", desc, "exist", true, "_t", t);
    }

    private JsonArray images(String prefix, int n) {
        JsonArray a = new JsonArray();
        for (int k = 1; k <= n; k++) {
            a.add(obj("image", "{host}files/img/" + prefix + "_" + k + ".png", "name", "图" + k));
        }
        return a;
    }

    private JsonObject comment(String infoId, String type, String parentId, int userId, String name, String text, long t) {
        JsonObject c = obj("id", nextId++, "infoId", infoId, "type", type, "parentId", parentId, "userId", userId,
                "realName", name, "username", name, "avatar", "{host}files/img/avatar" + (userId == 0 ? name.hashCode() & 0xff : userId) + ".png",
                "text", text, "_t", t);
        comments.add(0, c);
        return c;
    }

    // ---------------------------------------------------------------- routes

    /** The JSON answer of /api/NAME, or null for an unknown NAME. */
    synchronized String handle(String api, Map<String, String> p, String fileName, byte[] file) {
        JsonObject o = answer(api, p, fileName, file);
        return o == null ? null : gson.toJson(o);
    }

    private JsonObject answer(String api, Map<String, String> p, String fileName, byte[] file) {
        User u = tokens.get(v(p, "userToken"));
        String today = fmt(now(), "yyyy-MM-dd");
        switch (api) {
            // ---- accounts
            case "SEND_SMS": {
                String phone = v(p, "phone"), type = v(p, "smsType").isEmpty() ? "1" : v(p, "smsType");
                if (!phone.matches("1\\d{10}")) {
                    return fail("请输入正确的手机号码");
                }
                if (!type.equals("2") && user(phone) == null) {
                    return fail("该手机号尚未注册");
                }
                String code = String.format("%06d", rnd.nextInt(1000000)), secret = Long.toHexString(rnd.nextLong());
                sms.put(phone + ":" + type, new String[]{code, secret, String.valueOf(now() + 300000)});
                lastSms.put(phone, code);
                return data(obj("secret", secret));
            }
            case "LOGIN": {
                User x = user(v(p, "phone"));
                if (x == null) {
                    return fail("该手机号尚未注册");
                }
                return x.password != null && x.password.equals(password(v(p, "password"))) ? login(x) : fail("密码错误");
            }
            case "SMS_LOGIN":
            case "RESET_PASSWORD":
            case "REGISTER": {
                String phone = v(p, "phone"), openid = v(p, "openid"), type = api.equals("SMS_LOGIN") ? "1" : api.equals("REGISTER") ? "2" : "3";
                User x = user(phone);
                boolean register = api.equals("REGISTER") && openid.isEmpty();
                String err = register && x != null ? "该手机号已注册"
                        : api.equals("RESET_PASSWORD") && v(p, "newPassword").length() < 6 || register && password(v(p, "password")).length() < 6
                        ? "密码最短为 6 个字符" : checkSms(phone, type, v(p, "code"), v(p, "secret"));
                if (err != null) {
                    return fail(err);
                }
                sms.remove(phone + ":" + type);
                if (api.equals("SMS_LOGIN")) {
                    return login(x);
                } else if (api.equals("RESET_PASSWORD")) {
                    x.password = password(v(p, "newPassword"));
                    return res(1, "密码修改成功");
                }
                if (x == null) {
                    x = new User();
                    x.userId = users.get(users.size() - 1).userId + 1;
                    x.phone = phone;
                    x.password = password(v(p, "password"));
                    String name = v(p, "name").isEmpty() ? v(p, "realName") : v(p, "name");
                    x.realName = name.isEmpty() ? "用户" + phone.substring(7) : name;
                    x.icon = v(p, "headSrc").isEmpty() ? "{host}files/img/head" + x.userId + ".png" : v(p, "headSrc");
                    x.gender = v(p, "sex").isEmpty() ? "1" : v(p, "sex");
                    users.add(x);
                }
                if (!openid.isEmpty()) {
                    x.openids.add(v(p, "type") + ":" + openid);
                }
                return login(x);
            }
            case "userThirdPartyLogin":
                for (User x : users) {
                    if (x.openids.contains(v(p, "type") + ":" + v(p, "openid"))) {
                        return login(x);
                    }
                }
                return res(-10, "请绑定手机号");
            case "verifyUsername":
                return data(obj("isTrue", user(v(p, "phone")) == null ? 0 : 1));
            case "userTokenVerify": {
                boolean bad = !v(p, "userToken").isEmpty() && u == null;
                JsonObject o = data(obj("verifyType", bad ? "1" : "0"));
                o.addProperty("msg", bad ? "登录已失效，请重新登录" : "成功");
                return o;
            }
            case "logout":
                if (u != null) {
                    tokens.remove(u.token);
                    u.token = null;
                }
                return res(1, "已退出登录");
            case "info":
                return page(list(ads.getAsJsonArray(v(p, "number"))), p);
            case "whiteColours":
                return data(obj("deploy", deploy));
            case "appVersion":
                return data(version);
            case "visitLogSave":
                visits.add(obj("type", v(p, "type"), "infoId", v(p, "infoId"), "varietyType", v(p, "varietyType"), "device", v(p, "device")));
                return res(1, "成功");
            case "guestbookSave":
                if (v(p, "text").trim().isEmpty()) {
                    return fail("请输入反馈内容");
                }
                feedback.add(obj("mobile", v(p, "mobile"), "username", v(p, "username"), "text", v(p, "text"), "userId", u == null ? 0 : u.userId));
                return res(1, "提交成功");
            // ---- content
            case "columnList":
            case "indexNodeList":
                return v(p, "parentColumnId").isEmpty() ? fail("请选择栏目") : page(columns(v(p, "parentColumnId"), u), p);
            case "subscriptionNodeList": {
                List<JsonObject> rows = new ArrayList<>();
                for (String id : u == null ? Collections.<String>emptySet() : u.subscriptions) {
                    rows.add(colOut(colById.get(id), u));
                }
                return page(rows, p);
            }
            case "ARTICLE_LIST":
                return page(articles(p), p);
            case "ARTICLE_LIST_TEXT": {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject a : articles) {
                    if (!v(p, "text").isEmpty() && (s(a, "title") + text(a)).contains(v(p, "text"))) {
                        rows.add(a);
                    }
                }
                return page(rows, p);
            }
            case "listwaterfall": {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject a : articles) {
                    if (contains(seed.getAsJsonArray("waterfall"), s(a, "nodeId"))) {
                        rows.add(a);
                    }
                }
                return page(rows, p);
            }
            case "correlationList": {
                JsonObject a = article(v(p, "infoId"));
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject b : articles) {
                    if (a != null && b != a && s(b, "nodeId").equals(s(a, "nodeId")) && s(b, "specialId").equals(s(a, "specialId"))) {
                        rows.add(b);
                    }
                }
                return page(rows, p);
            }
            case "ARTICLE_DETAILS": {
                JsonObject a = article(v(p, "infoId"));
                if (a == null) {
                    return fail("内容不存在");
                }
                a.addProperty("views", a.get("views").getAsInt() + 1);
                task(u, "browse_the_article", today);
                JsonObject d = a.deepCopy();
                d.addProperty("text", text(a));
                return data(d);
            }
            case "INDEX_HOME": {
                JsonObject d = new JsonObject();
                for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("index").entrySet()) {
                    if (e.getValue().isJsonArray()) {
                        JsonArray spec = e.getValue().getAsJsonArray();
                        JsonArray rows = new JsonArray();
                        for (JsonObject a : articles) {
                            if (rows.size() < spec.get(1).getAsInt() && s(a, "nodeId").equals(spec.get(0).getAsString())
                                    && (e.getKey().equals("noticeList") || !s(a, "smallImage").isEmpty())) {
                                rows.add(a);
                            }
                        }
                        d.add(e.getKey(), rows);
                    } else {
                        d.add(e.getKey(), gson.toJsonTree(columns(e.getValue().getAsString(), u)));
                    }
                }
                d.add("specialList", gson.toJsonTree(specials));
                return data(d);
            }
            case "specialList":
                return page(specials, p);
            case "officialList":
                return page(officials, p);
            case "telephoneList":
                return page(phones, p);
            case "MEDIA_HOME": {
                JsonArray list = new JsonArray();
                for (JsonElement e : seed.getAsJsonArray("media")) {
                    JsonArray m = e.getAsJsonArray();
                    String type = m.get(0).getAsString();
                    JsonObject sec = obj("name", m.get(1).getAsString(), "typeId", type);
                    if (type.equals("1") || type.equals("2")) {
                        sec.add("liveData", gson.toJsonTree(filter(channels, "typeId", type, 4)));
                    } else if (type.equals("6")) {
                        sec.add("paperData", gson.toJsonTree(papers.subList(0, 4)));
                    } else if (type.equals("7")) {
                        Map<String, String> q = new HashMap<>();
                        q.put("nodeId", m.get(2).getAsString());
                        sec.add("newsData", gson.toJsonTree(articles(q).subList(0, 4)));
                    } else {
                        sec.add(type.equals("8") ? "bookData" : "vodData", gson.toJsonTree(filter(subjects, "typeId", type, type.equals("5") ? 6 : 4)));
                    }
                    list.add(sec);
                }
                JsonObject o = ok();
                o.add("list", list);
                return o;
            }
            case "channelList":
                return page(filter(channels, "typeId", v(p, "typeId"), 99), p);
            case "vodShowMore":
                return page(filter(subjects, "typeId", v(p, "typeId"), 99), p);
            case "vodShowCaseList": {
                JsonObject sub = find(subjects, "subjectId", v(p, "subjectId"));
                return sub == null ? fail("节目不存在") : page(list(sub.getAsJsonArray("caseInfoList")), p);
            }
            case "tvShowDetail": {
                JsonObject ch = find(channels, "channelId", v(p, "channelId"));
                if (ch == null) {
                    return fail("频道不存在");
                }
                List<JsonObject> days = new ArrayList<>();
                for (int d = 6; d >= 0; d--) {
                    long t = now() - d * 86400000L;
                    JsonArray shows = new JsonArray();
                    int k = 0;
                    for (JsonElement e : seed.getAsJsonArray("programmes")) {
                        JsonArray g = e.getAsJsonArray();
                        shows.add(obj("showStarttime", g.get(0).getAsString(), "showEndtime", g.get(1).getAsString(), "showName", g.get(2).getAsString(),
                                "channelVodUrl", "{host}files/video/ch" + s(ch, "channelId") + "_" + fmt(t, "yyyyMMdd") + "_" + ++k + ".mp4", "flag", false));
                    }
                    days.add(obj("week", "周" + "日一二三四五六".charAt(day(t).getDayOfWeek().getValue() % 7), "data", fmt(t, "MM-dd"), "full", false, "showList", shows));
                }
                return page(days, p);
            }
            case "paperMore":
                return page(papers, p);
            case "LIVE_LIST":
                return page(v(p, "username").isEmpty() ? lives : filter(lives, "username", v(p, "username"), 99), p);
            case "transactionList":
                return page(withAgo(suggestions), p);
            case "transactionDetails": {
                JsonObject sg = find(suggestions, "id", v(p, "Id"));
                return sg == null ? fail("内容不存在") : data(sg);
            }
            case "departmentRanking": {
                Map<String, Integer> done = new LinkedHashMap<>();
                for (JsonElement d : seed.getAsJsonArray("departments")) {
                    done.put(d.getAsString(), 0);
                }
                for (JsonObject sg : suggestions) {
                    done.put(s(sg, "department"), done.getOrDefault(s(sg, "department"), 0) + (s(sg, "auditType").equals("0") ? 1 : 0));
                }
                List<JsonObject> rows = new ArrayList<>();
                for (Map.Entry<String, Integer> e : done.entrySet()) {
                    rows.add(obj("department", e.getKey(), "count", e.getValue()));
                }
                Collections.sort(rows, (a, b) -> b.get("count").getAsInt() - a.get("count").getAsInt());
                for (int i = 0; i < rows.size(); i++) {
                    rows.get(i).addProperty("rank", i + 1);
                }
                return page(rows, p);
            }
            case "cityLifeList":
                return page(withAgo(v(p, "classify").isEmpty() ? cityLife : filter(cityLife, "classify", v(p, "classify"), 999)), p);
            case "cityLifeDetails": {
                JsonObject c = find(cityLife, "id", v(p, "id"));
                return c == null ? fail("内容不存在") : data(withAgo(Collections.singletonList(c)).get(0));
            }
            case "circlesList": {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject c : circles) {
                    rows.add(circle(c, u));
                }
                return page(rows, p);
            }
            case "circlesDetails":
            case "praiseCirclesList": {
                JsonObject c = find(circles, "id", v(p, "circlesId"));
                return c == null ? fail("内容不存在") : data(api.equals("circlesDetails") ? circle(c, u) : circle(c, u).get("voteMarks"));
            }
            case "commentCirlesList":
                return page(comments(v(p, "circlesId"), "1", null), p);
            case "getCommentList":
                return page(comments(v(p, "infoId"), "0", v(p, "parentId")), p);
            case "live_commentList":
                return page(comments(v(p, "liveId"), "2", null), p);
            case "cmsUserVoteOptionList": {
                JsonObject vote = find(votes, "voteId", v(p, "voteId"));
                if (vote == null) {
                    return fail("投票不存在");
                }
                int status = voteStatus(vote);
                String voted = u == null ? null : u.votes.get(s(vote, "voteId"));
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject o : list(vote.getAsJsonArray("options"))) {
                    JsonObject r = o.deepCopy();
                    r.addProperty("isvoted", status != 0 ? status : voted == null || !voted.startsWith(today) ? 104 : voted.endsWith(":" + s(o, "optionId")) ? 103 : 100);
                    rows.add(r);
                }
                List<JsonObject> ranked = new ArrayList<>(rows);
                Collections.sort(ranked, (a, b) -> b.get("optionCount").getAsInt() - a.get("optionCount").getAsInt());
                String[] names = {"第一名", "第二名", "第三名"};
                for (int i = 0; i < ranked.size(); i++) {
                    ranked.get(i).addProperty("rank", i < 3 ? names[i] : "第" + (i + 1) + "名");
                }
                return page(v(p, "sort").equals("1") ? ranked : rows, p);
            }
            case "cmsUserVoteDes": {
                JsonObject vote = find(votes, "voteId", v(p, "voteId"));
                return vote == null ? fail("投票不存在") : data(obj("title", s(vote, "title"), "description", s(vote, "description")));
            }
            default:
                return u == null ? (known(api) ? fail("请先登录") : null) : userApi(api, p, u, today, fileName, file);
        }
    }

    private static boolean known(String api) {
        return Arrays.asList("attentionCount", "autonymSelect", "autonymSave", "circlesCount", "circlesSave", "cityLifeSave", "cmsUserVote",
                "fansCount", "FAVORITE", "FAVORITE_LIST", "integralSave", "myCommentList", "praiseCirclesSave", "praiseList", "praiseSave",
                "signIndex", "submitComment", "subscriptionNodeSave", "TO_OPER", "transactionSave", "UPDATE_USERINFO", "upload_image",
                "upload_video", "volunteerSave").contains(api);
    }

    /** Routes that need a signed-in user (a known token). */
    private JsonObject userApi(String api, Map<String, String> p, User u, String today, String fileName, byte[] file) {
        switch (api) {
            case "UPDATE_USERINFO":
                for (String k : new String[]{"realName", "bio", "gender", "comeFrom", "icon"}) {
                    if (p.containsKey(k)) {
                        try {
                            User.class.getField(k).set(u, p.get(k));
                        } catch (ReflectiveOperationException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                }
                return data(userData(u));
            case "autonymSelect":
                return data(obj("cardStatus", u.cardStatus, "realName", u.cardStatus.equals("3") ? "" : u.realName, "idCard", u.idCard, "phone", u.phone));
            case "autonymSave":
                if (v(p, "realName").trim().isEmpty() || !v(p, "idCard").matches("\\d{17}[\\dXx]|\\d{15}")) {
                    return fail("请填写真实姓名和正确的身份证号");
                }
                u.realName = v(p, "realName").trim();
                u.idCard = v(p, "idCard");
                u.cardStatus = "0";
                return res(1, "认证成功");
            case "volunteerSave":
                if (v(p, "realName").trim().isEmpty() || !v(p, "idCard").matches("\\d{17}[\\dXx]|\\d{15}")) {
                    return fail("请填写真实姓名和正确的身份证号");
                }
                u.volunteerStatus = true;
                return res(1, "注册成功");
            case "fansCount":
                return data(0);
            case "attentionCount":
                return data(u.subscriptions.size());
            case "circlesCount":
                return data(filter(circles, "userId", String.valueOf(u.userId), 999).size());
            case "subscriptionNodeSave": {
                String node = v(p, "nodeId");
                if (!colById.containsKey(node)) {
                    return fail("栏目不存在");
                }
                boolean on = v(p, "status").equals("Y");
                if (on) {
                    u.subscriptions.add(node);
                } else {
                    u.subscriptions.remove(node);
                }
                return res(1, on ? "订阅成功" : "已取消订阅");
            }
            case "TO_OPER": {
                int id = (int) num(v(p, "infoId"), 0);
                return data(obj("isPraise", u.praised.contains(id), "isFavorite", u.favorites.contains(id)));
            }
            case "praiseSave":
            case "FAVORITE": {
                JsonObject a = article(v(p, "infoId"));
                if (a == null) {
                    return fail("内容不存在");
                }
                Integer id = a.get("id").getAsInt();
                List<Integer> set = api.equals("FAVORITE") ? u.favorites : u.praised;
                boolean on = v(p, "oper").equals("Y"), had = set.remove(id);
                if (on) {
                    set.add(0, id);
                }
                if (api.equals("praiseSave") && on != had) {
                    a.addProperty("diggs", a.get("diggs").getAsInt() + (on ? 1 : -1));
                }
                return res(1, api.equals("FAVORITE") ? (on ? "收藏成功" : "已取消收藏") : (on ? "点赞成功" : "已取消点赞"));
            }
            case "FAVORITE_LIST":
            case "praiseList": {
                List<JsonObject> rows = new ArrayList<>();
                for (Integer id : api.equals("praiseList") ? u.praised : u.favorites) {
                    rows.add(article(String.valueOf(id)));
                }
                return page(rows, p);
            }
            case "submitComment": {
                String info = v(p, "infoId"), parent = v(p, "parentId");
                if (v(p, "text").trim().isEmpty() || info.isEmpty()) {
                    return fail("请输入评论内容");
                }
                JsonObject pc = find(comments, "id", parent);
                String type = !v(p, "type").isEmpty() ? v(p, "type") : pc != null ? s(pc, "type") : "0";
                JsonObject c = comment(info, type, parent, u.userId, u.realName, v(p, "text").trim(), now());
                c.addProperty("avatar", u.icon);
                task(u, "comment_article", today);
                return res(1, "评论成功");
            }
            case "myCommentList": {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject c : comments) {
                    if (c.get("userId").getAsInt() == u.userId) {
                        JsonObject a = s(c, "type").equals("0") ? article(s(c, "infoId")) : null;
                        JsonObject r = commentOut(c);
                        r.addProperty("title", a == null ? "" : s(a, "title"));
                        r.add("article", a);
                        rows.add(r);
                    }
                }
                return page(rows, p);
            }
            case "praiseCirclesSave": {
                JsonObject c = find(circles, "id", v(p, "circlesId"));
                if (c == null) {
                    return fail("内容不存在");
                }
                int id = c.get("id").getAsInt();
                JsonArray names = c.getAsJsonArray("praiseData");
                if (v(p, "oper").equals("Y") && u.circlePraises.add(id)) {
                    names.add(u.realName);
                } else if (v(p, "oper").equals("N") && u.circlePraises.remove(id)) {
                    names.remove(new com.google.gson.JsonPrimitive(u.realName));
                }
                return res(1, "成功");
            }
            case "circlesSave": {
                JsonArray imgs = new JsonArray();
                for (String url : v(p, "imgUrls").replaceAll("^\\[|\\]$", "").split(",")) {
                    if (!url.trim().isEmpty()) {
                        imgs.add(obj("image", url.trim(), "name", ""));
                    }
                }
                if (v(p, "content").trim().isEmpty() && imgs.size() == 0 && v(p, "videoUrl").isEmpty()) {
                    return fail("请输入内容");
                }
                circles.add(0, obj("id", nextId++, "type", (int) num(v(p, "type"), 0), "content", v(p, "content"), "userId", u.userId,
                        "circlesIcon", u.icon, "circlesUsername", u.realName, "circlesBio", u.bio, "imgUrls", imgs, "videoUrl", v(p, "videoUrl"),
                        "videoImg", v(p, "videoImg"), "praiseData", new JsonArray(), "_t", now()));
                task(u, "push_circle", today);
                return res(1, "发布成功");
            }
            case "cityLifeSave":
            case "transactionSave": {
                if (v(p, "title").trim().isEmpty()) {
                    return fail("请输入标题");
                }
                JsonArray imgs = new JsonArray();
                for (String url : v(p, "imgUrls").replaceAll("^\\[|\\]$", "").split(",")) {
                    if (!url.trim().isEmpty()) {
                        imgs.add(obj("image", url.trim(), "name", ""));
                    }
                }
                String id = String.valueOf(nextId++);
                if (api.equals("cityLifeSave")) {
                    cityLife.add(0, obj("id", id, "classify", v(p, "classify"), "title", v(p, "title"), "content", v(p, "content"),
                            "phone", v(p, "phone").isEmpty() ? u.phone : v(p, "phone"), "images", imgs, "userId", u.userId, "_t", now(),
                            "name", v(p, "name"), "videoUrl", v(p, "videoUrl"), "videoImg", v(p, "videoImg")));
                } else {
                    suggestions.add(0, obj("id", id, "title", v(p, "title"), "department", v(p, "department"), "auditType", "1",
                            "imageTitle", imgs.size() > 0 ? imgs.get(0).getAsJsonObject().get("image").getAsString() : "", "details", v(p, "details"),
                            "images", imgs, "createTime", fmt(now(), "yyyy-MM-dd HH:mm:ss"), "auditFinishTime", "", "revertName", "",
                            "revertDetails", "", "userId", u.userId, "_t", now()));
                }
                return res(1, "提交成功");
            }
            case "cmsUserVote": {
                JsonObject vote = find(votes, "voteId", v(p, "voteId"));
                JsonObject opt = vote == null ? null : find(list(vote.getAsJsonArray("options")), "optionId", v(p, "optionId"));
                if (opt == null) {
                    return fail("投票不存在");
                }
                int status = voteStatus(vote);
                String voted = u.votes.get(s(vote, "voteId"));
                if (status != 0) {
                    return fail(status == 101 ? "投票未开始" : "投票已结束");
                } else if (voted != null && voted.startsWith(today)) {
                    return fail("今天已经投过票了");
                }
                opt.addProperty("optionCount", opt.get("optionCount").getAsInt() + 1);
                u.votes.put(s(vote, "voteId"), today + ":" + s(opt, "optionId"));
                return res(1, "投票成功");
            }
            case "signIndex": {
                JsonArray rewards = seed.getAsJsonArray("signRewards"), days = new JsonArray(), earn = new JsonArray();
                boolean signed = u.signDays.contains(today);
                int streak = streak(u, signed ? day(now()) : day(now()).minusDays(1));
                int cycle = streak == 0 ? 0 : (streak - 1) % 7 + 1;
                cycle = !signed && cycle == 7 ? 0 : cycle;
                for (int k = 1; k <= 7; k++) {
                    days.add(obj("status", k <= cycle, "integral", rewards.get(k - 1).getAsInt(), "value", "第" + k + "天"));
                }
                for (JsonElement e : seed.getAsJsonArray("tasks")) {
                    JsonObject t = e.getAsJsonObject();
                    earn.add(obj("key", s(t, "key"), "value", s(t, "value"), "showValue", "+" + s(t, "integral") + "积分",
                            "perform", today.equals(u.tasksDone.get(s(t, "key"))) ? "已完成" : "去完成", "imgUrl", "{host}files/img/task_" + s(t, "key") + ".png"));
                }
                return data(obj("integralTotal", u.points, "signDayNum", streak, "signDay", days, "earnlist", earn, "key", "sign_in",
                        "integral", rewards.get(signed ? cycle - 1 : cycle).getAsInt(), "id", today.replace("-", ""), "signBool", signed));
            }
            case "integralSave": {
                if (!v(p, "earnKey").equals("sign_in")) {
                    return task(u, v(p, "earnKey"), today) ? res(1, "成功") : fail("今日已完成");
                } else if (!v(p, "signID").equals(today.replace("-", ""))) {
                    return fail("签到信息已过期，请刷新");
                } else if (u.signDays.contains(today)) {
                    return fail("今天已签到");
                }
                int streak = streak(u, day(now()).minusDays(1));
                int n = seed.getAsJsonArray("signRewards").get(streak % 7).getAsInt();
                u.signDays.add(today);
                u.points += n;
                return res(1, "签到成功，积分+" + n);
            }
            case "upload_image":
            case "upload_video": {
                if (file == null) {
                    return fail("请选择文件");
                }
                String path = "/files/upload/" + (uploads.size() + 1) + "_" + fileName.replaceAll("[^A-Za-z0-9._-]", "_");
                uploads.put(path, file);
                return data(obj("url", "{host}" + path.substring(1), "imgPath", api.equals("upload_video") ? "{host}files/img/cover" + uploads.size() + ".png" : ""));
            }
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------- helpers of the routes

    private JsonObject login(User x) {
        if (x.token != null) {
            tokens.remove(x.token);
        }
        x.token = "t" + x.userId + "-" + Long.toHexString(rnd.nextLong());
        tokens.put(x.token, x);
        return data(userData(x));
    }

    private JsonObject userData(User x) {
        return obj("userId", x.userId, "phone", x.phone, "userToken", x.token, "comeFrom", x.comeFrom, "icon", x.icon, "realName", x.realName,
                "bio", x.bio, "gender", x.gender, "approve", x.cardStatus, "volunteerStatus", x.volunteerStatus);
    }

    /** "s" + Base64(password) + "fg" as LoginActivity sends it (maybe still URL-escaped); anything else is taken as plain. */
    static String password(String s) {
        String t = s.replace("%2B", "+").replace("%0A", "").replace(' ', '+').trim();
        if (t.length() > 3 && t.startsWith("s") && t.endsWith("fg")) {
            try {
                return new String(Base64.getMimeDecoder().decode(t.substring(1, t.length() - 2)), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                return s;
            }
        }
        return s;
    }

    private String checkSms(String phone, String type, String code, String secret) {
        String[] m = sms.get(phone + ":" + type);
        if (m == null || !m[0].equals(code) || !secret.isEmpty() && !secret.equals(m[1])) {
            return "验证码错误";
        } else if (now() > Long.parseLong(m[2])) {
            return "验证码已过期";
        } else if (!type.equals("2") && user(phone) == null) {
            return "该手机号尚未注册";
        }
        return null;
    }

    private boolean task(User u, String key, String today) {
        for (JsonElement e : seed.getAsJsonArray("tasks")) {
            JsonObject t = e.getAsJsonObject();
            if (u != null && s(t, "key").equals(key) && !today.equals(u.tasksDone.get(key))) {
                u.tasksDone.put(key, today);
                u.points += t.get("integral").getAsInt();
                return true;
            }
        }
        return false;
    }

    private int streak(User u, LocalDate d) {
        int n = 0;
        for (; u.signDays.contains(d.toString()); d = d.minusDays(1)) {
            n++;
        }
        return n;
    }

    private int voteStatus(JsonObject vote) {
        return now() < vote.get("start").getAsLong() ? 101 : now() > vote.get("end").getAsLong() ? 102 : 0;
    }

    private List<JsonObject> columns(String parent, User u) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : columns.containsKey(parent) ? columns.get(parent) : Collections.<JsonObject>emptyList()) {
            rows.add(colOut(c, u));
        }
        return rows;
    }

    private JsonObject colOut(JsonObject c, User u) {
        JsonObject r = c.deepCopy();
        r.addProperty("subscriptionidStatus", u != null && u.subscriptions.contains(s(c, "id")) ? "Y" : "N");
        return r;
    }

    /** ARTICLE_LIST: by number (columns of that number), else nodeId, else specialId; p1 "2" keeps rows with a picture; sequence "D" by views. */
    private List<JsonObject> articles(Map<String, String> p) {
        Set<String> nodes = null;
        if (!v(p, "number").isEmpty()) {
            nodes = new LinkedHashSet<>();
            for (JsonObject c : colById.values()) {
                if (s(c, "number").equals(v(p, "number"))) {
                    nodes.add(s(c, "id"));
                }
            }
        } else if (!v(p, "nodeId").isEmpty()) {
            nodes = Collections.singleton(v(p, "nodeId"));
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : articles) {
            if ((nodes != null ? nodes.contains(s(a, "nodeId")) : !p.containsKey("specialId") || !v(p, "specialId").isEmpty() && s(a, "specialId").equals(v(p, "specialId")))
                    && (!v(p, "p1").equals("2") || !s(a, "smallImage").isEmpty())) {
                rows.add(a);
            }
        }
        if (v(p, "sequence").equals("D")) {
            Collections.sort(rows, (a, b) -> b.get("views").getAsInt() - a.get("views").getAsInt());
        }
        return rows;
    }

    private JsonObject article(String id) {
        return find(articles, "id", id);
    }

    private String text(JsonObject a) {
        return "<p>" + s(a, "source") + "讯　" + s(a, "title") + "。</p><p><img src=\"{host}files/img/t" + s(a, "id") + ".png\"/></p><p>" + s(a, "subtitle") + "</p>";
    }

    private JsonObject circle(JsonObject c, User u) {
        JsonObject r = c.deepCopy();
        r.addProperty("beforeDate", ago(c.get("_t").getAsLong()));
        r.add("comments", gson.toJsonTree(comments(s(c, "id"), "1", null)));
        r.add("voteMarks", obj("praiseData", c.get("praiseData"), "praiscCheck", u != null && u.circlePraises.contains(c.get("id").getAsInt())));
        return r;
    }

    /** Comments of one item and type, newest first; parentId non-empty keeps the replies to that comment. */
    private List<JsonObject> comments(String infoId, String type, String parentId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : comments) {
            if (s(c, "infoId").equals(infoId) && s(c, "type").equals(type) && (parentId == null || parentId.isEmpty() || s(c, "parentId").equals(parentId))) {
                rows.add(commentOut(c));
            }
        }
        Collections.sort(rows, (a, b) -> Long.compare(b.get("_t").getAsLong(), a.get("_t").getAsLong()));
        return rows;
    }

    private JsonObject commentOut(JsonObject c) {
        JsonObject r = c.deepCopy();
        long t = c.get("_t").getAsLong(), h = (now() - t) / 3600000L;
        r.addProperty("creationDate", h < 1 ? "1小时内" : h < 24 ? h + "小时前" : fmt(t, "yyyy-MM-dd HH:mm:ss"));
        r.addProperty("time", fmt(t, "HH:mm"));
        return r;
    }

    private List<JsonObject> withAgo(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) {
            JsonObject c = r.deepCopy();
            c.addProperty("beforeDate", ago(r.get("_t").getAsLong()));
            out.add(c);
        }
        return out;
    }

    private JsonObject page(List<JsonObject> rows, Map<String, String> p) {
        long no = Math.max(1, num(v(p, "pageNoNum"), 1)), size = num(v(p, "pageSizeNum"), Integer.MAX_VALUE);
        size = size < 1 ? Integer.MAX_VALUE : size;
        int from = (int) Math.min(rows.size(), (no - 1) * size), to = (int) Math.min(rows.size(), from + size);
        JsonObject o = ok();
        o.add("list", gson.toJsonTree(rows.subList(from, to)));
        o.add("page", obj("number", no, "size", size, "total", rows.size(), "pages", (rows.size() + size - 1) / size));
        return o;
    }

    // ---------------------------------------------------------------- small JSON and time helpers

    JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], kv[i + 1] == null ? JsonNull.INSTANCE : kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : gson.toJsonTree(kv[i + 1]));
        }
        return o;
    }

    private JsonObject res(int code, String msg) {
        return obj("code", code, "msg", msg);
    }

    private JsonObject ok() {
        return res(1, "成功");
    }

    private JsonObject fail(String msg) {
        return res(0, msg);
    }

    private JsonObject data(Object d) {
        JsonObject o = ok();
        o.add("data", d instanceof JsonElement ? (JsonElement) d : gson.toJsonTree(d));
        return o;
    }

    private static List<JsonObject> list(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a == null ? new JsonArray() : a) {
            l.add(e.getAsJsonObject());
        }
        return l;
    }

    private static List<JsonObject> filter(List<JsonObject> rows, String key, String value, int max) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject r : rows) {
            if (l.size() < max && s(r, key).equals(value)) {
                l.add(r);
            }
        }
        return l;
    }

    private static JsonObject find(List<JsonObject> rows, String key, String value) {
        List<JsonObject> l = filter(rows, key, value, 1);
        return l.isEmpty() ? null : l.get(0);
    }

    private static boolean contains(JsonArray a, String s) {
        for (JsonElement e : a) {
            if (e.getAsString().equals(s)) {
                return true;
            }
        }
        return false;
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String str(JsonArray a, int i) {
        return a.size() > i ? a.get(i).getAsString() : "";
    }

    private static String v(Map<String, String> p, String key) {
        String s = p.get(key);
        return s == null ? "" : s;
    }

    private static long num(String s, long def) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    private static LocalDate day(long t) {
        return Instant.ofEpochMilli(t).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    static String fmt(long t, String f) {
        return new SimpleDateFormat(f, Locale.CHINA).format(new Date(t));
    }

    private String ago(long t) {
        long m = Math.max(0, now() - t) / 60000;
        return m < 1 ? "刚刚" : m < 60 ? m + "分钟前" : m < 1440 ? m / 60 + "小时前" : m / 1440 + "天前";
    }

    // ---------------------------------------------------------------- accessors for tests

    public synchronized User user(String phone) {
        for (User x : users) {
            if (x.phone.equals(phone)) {
                return x;
            }
        }
        return null;
    }

    /** The last SMS code issued for this phone (any smsType), or null. */
    public synchronized String lastSmsCode(String phone) {
        return lastSms.get(phone);
    }

    public synchronized int commentCount(String infoId) {
        int n = 0;
        for (JsonObject c : comments) {
            n += s(c, "infoId").equals(infoId) ? 1 : 0;
        }
        return n;
    }

    public synchronized int optionVotes(int optionId) {
        for (JsonObject vote : votes) {
            JsonObject o = find(list(vote.getAsJsonArray("options")), "optionId", String.valueOf(optionId));
            if (o != null) {
                return o.get("optionCount").getAsInt();
            }
        }
        return -1;
    }

    public synchronized byte[] upload(String path) {
        return uploads.get(path);
    }

    public synchronized JsonObject articleById(int id) {
        return article(String.valueOf(id));
    }
}
