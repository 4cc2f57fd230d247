/*
 * Stand-in for the app's backend server, for the tests and the start: the state it keeps in memory
 * and the answer to every API path. Content comes from seed.json; users, codes, tokens, comments,
 * collections, questions, tip-offs, complaints, hotline applications and live rooms are kept here;
 * each complaint and hotline application is also printed to the log.
 * Paths to images and pages are answered relative ("/files/..", "/pages/..") and StandInServer puts
 * its own address in front of them.
 */
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Backend {

    /** Any piece of content: news, government item, food, hot-spot question or tip-off. */
    static final class Item {
        String articleId;
        int articleType;
        int articleCategory;
        String title;
        String content;      // summary of an article, text of a question, HTML of a tip-off
        String text;         // body of the article's page
        String covers;       // comma list
        String cover;
        int isTop;
        int specialCode;
        int browses;
        String time;         // yyyy-MM-dd HH:mm:ss
        boolean video;
        String videoUrl;
        String author;
        String source;
        String contentUrl;
        String photos;
        JsonArray reply;     // [{replyBy, replyContent, replyTime}]
        int status;
        String owner;        // phone of the author in the seed
        transient User user;
    }

    static final class User {
        String phone;
        String password;
        String nickName;
        String avatar;
        boolean live;
        final List<Collect> collections = new ArrayList<>();
    }

    static final class Collect {
        String collectionId;
        String articleId;
        int articleType;
        String title;
        String covers;
        int browses;
        String createTime;
    }

    static final class Comment {
        String commentsId;
        String articleId;
        User user;
        String content;
        String createTime;
        Comment parent;
        String rnickname;
        final List<Comment> replies = new ArrayList<>();
    }

    static final class Room {
        String liveChannelId;
        String liveChannelName;
        String createTime;
    }

    static final class Page {
        String path;
        String title;
        String text;
    }

    /** The layout of seed.json. */
    static final class Seed {
        JsonArray newsCategories, banners, specials, govCategories, questionCategories, tourisms,
                travelBanners, help, hotlines, hotlineTypes, services;
        List<Item> articles, government, foods, questions, facts;
        List<User> users;
        List<Room> liveRooms;
        List<Page> pages;
        String liveUrl;
        JsonObject version;
    }

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final int[] SEARCH_TYPES = {1, 4, 5, 6, 8, 9};
    private static final long CODE_LIFE_MS = 10 * 60 * 1000;
    private static final Comparator<Item> NEWEST_FIRST = Comparator.comparing((Item a) -> a.time).reversed();
    /** The paths that act for the logged-in user: without a login they answer needLogin(). */
    private static final Set<String> PERSONAL = Set.of("nj-user/edit/pwd", "nj-user/edit/phone", "nj-user/edit",
            "nj-hostpot-answer/questions", "nj-user/myAsk", "nj-user/myCollection", "nj-user/addCollection",
            "nj-user/myCollection/delete", "nj-comments/comments", "nj-comments/replyComments",
            "nj-convenience-hotline/add", "nj-complaint/add", "nj-live-channel/", "nj-fact/my", "nj-fact/add");

    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final Seed seed;
    private final Map<String, String> pages = new HashMap<>();
    private final Map<String, User> users = new HashMap<>();          // by phone
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, User> bindings = new HashMap<>();       // "type:openid"
    private final Map<String, String[]> codes = new HashMap<>();      // "phone:type" -> {code, expiry}
    private final Map<String, List<Comment>> comments = new HashMap<>(); // "type:id", newest first
    private final Map<String, Comment> commentsById = new HashMap<>();
    private final List<JsonObject> complaints = new ArrayList<>();
    private final List<JsonObject> hotlineApplications = new ArrayList<>();
    private long seq = 10000;

    Backend(String seedJson) {
        seed = gson.fromJson(seedJson, Seed.class);
        for (User u : seed.users) {
            users.put(u.phone, u);
        }
        for (Item q : seed.questions) {
            q.articleType = 8;
            q.user = users.get(q.owner);
        }
        for (Item f : seed.facts) {
            f.articleType = 7;
            f.user = users.get(f.owner);
        }
        for (Item f : seed.foods) {
            f.articleType = 6;
        }
        for (List<Item> list : List.of(seed.articles, seed.government, seed.foods)) {
            for (Item a : list) {
                pages.put(a.contentUrl, html(a.title, a.text));
            }
        }
        for (Page p : seed.pages) {
            pages.put(p.path, html(p.title, p.text));
        }
        for (JsonElement group : seed.hotlines) {
            String name = group.getAsJsonObject().get("categoryName").getAsString();
            for (JsonElement s : group.getAsJsonObject().getAsJsonArray("services")) {
                s.getAsJsonObject().addProperty("categoryName", name);
            }
        }
    }

    /** The HTML page served at a /pages/ path, or null. */
    synchronized String pageHtml(String path) {
        return pages.get(path);
    }

    /** The user a token belongs to, or null. */
    synchronized User user(String token) {
        return token == null ? null : tokens.get(token);
    }

    /** Answers one API call; req holds the JSON body and the query parameters. */
    synchronized Map<String, Object> handle(String path, JsonObject req, String headerToken) {
        // The hotline application sends the token in its body as userId, every other call in the tokenId header.
        User u = user(path.equals("nj-convenience-hotline/add") ? str(req, "userId") : headerToken);
        if (u == null && PERSONAL.contains(path)) {
            return needLogin();
        }
        if (path.startsWith("nj-user/search/")) {
            int type = Integer.parseInt(path.substring("nj-user/search/".length()));
            return ok(obj("data", searchType(type, str(req, "title"))));
        }
        switch (path) {
            case "app/public/mobileCode": return sendCode(str(req, "phone"), num(req, "type", 0));
            case "nj-user/login/phone": return login(req);
            case "nj-user/registered": return register(req);
            case "nj-user/login/orther": return otherLogin(req);
            case "nj-user/edit/pwd": return editPassword(u, req);
            case "nj-user/edit/phone": return editPhone(u, req);
            case "nj-user/edit": return editUser(u, req);
            case "nj-news/index": return ok(obj("categorys", seed.newsCategories, "banners", seed.banners, "news", newsPage(req)));
            case "nj-news/list": return ok(obj("data", newsPage(req)));
            case "nj-news/detail": return newsDetail(str(req, "articleId"));
            case "nj-news-special/index": return ok(obj("special", seed.specials));
            case "nj-news-special/detail": return special(num(req, "specialCode", 0));
            case "nj-app-version/get": return ok(seed.version);
            case "nj-live/getLiveUrl": return ok(seed.liveUrl);
            case "nj-hostpot-answer/list": return ok(obj("data", page(questionsNewestFirst(), req)
                    .stream().map(this::questionRow).collect(Collectors.toList())));
            case "nj-hostpot-answer/detail": return questionDetail(str(req, "hostpotId"));
            case "nj-hostpot-answer/category": return ok(seed.questionCategories);
            case "nj-hostpot-answer/questions": return addQuestion(u, req);
            case "nj-user/myAsk": return myQuestions(u);
            case "nj-convenience-service/index": return ok(seed.services);
            case "nj-askZheng/list": return governmentMenu(num(req, "articleType", 4), req);
            case "nj-askZheng/listByCategory": return governmentList(req);
            case "nj-askZheng/detail": return governmentDetail(str(req, "articleId"));
            case "nj-food/list": return foods();
            case "nj-food/detail": return foodDetail(str(req, "articleId"));
            case "nj-help-center/list": return helpList();
            case "nj-help-center/detail": return helpDetail(str(req, "helpId"));
            case "nj-tourism/index": return ok(obj("tourisms", seed.tourisms, "banners", seed.travelBanners));
            case "nj-user/myCollection": return ok(obj("data", page(u.collections, req)));
            case "nj-user/addCollection": return addCollection(u, req);
            case "nj-user/myCollection/delete": return deleteCollection(u, str(req, "collectionId"));
            case "nj-comments/comments": return comment(u, req);
            case "nj-comments/replyComments": return reply(u, req);
            case "nj-comments/byArticle": return commentList(u, req);
            case "nj-comments/getComments": return replyList(req);
            case "nj-convenience-hotline/index": return ok(seed.hotlines);
            case "category/9/list": return ok(seed.hotlineTypes);
            case "nj-convenience-hotline/add": return applyHotline(u, req);
            case "nj-complaint/add": return complain(u, req);
            case "nj-user/search": return search(str(req, "title"));
            case "nj-live-channel/list/": return liveRooms();
            case "nj-live-channel/": return addLiveRoom(u, req);
            case "nj-fact/my": return myFacts(u, req);
            case "nj-fact/detail": return factDetail(str(req, "articleId"));
            case "nj-fact/add": return addFact(u, req);
            default: return null;
        }
    }

    // ---- users, codes and tokens ----

    private Map<String, Object> sendCode(String phone, int type) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            return fail(1, "请输入正确的手机号");
        }
        if ((type == 1 || type == 4) && users.containsKey(phone)) {
            return fail(1, "该手机号已注册");
        }
        if (type == 2 && !users.containsKey(phone)) {
            return fail(1, "该手机号未注册");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone + ":" + type, new String[]{code, String.valueOf(System.currentTimeMillis() + CODE_LIFE_MS)});
        // No text message goes out, unlike a real SMS service: the six-digit code is only printed
        // to standard output, where a tester reads it, and checkCode accepts it once within ten
        // minutes.
        System.out.println("[stand-in server] SMS to " + phone + " type " + type + ": code " + code);
        return ok("验证码已发送", "验证码已发送");
    }

    /** Null when the code is right (and then used up), else the message to answer with. */
    private String checkCode(String phone, int type, String code) {
        String[] sent = codes.get(phone + ":" + type);
        if (sent == null || !sent[0].equals(code)) {
            return "验证码错误";
        }
        if (Long.parseLong(sent[1]) < System.currentTimeMillis()) {
            return "验证码已过期，请重新获取";
        }
        codes.remove(phone + ":" + type);
        return null;
    }

    private Map<String, Object> login(JsonObject req) {
        String phone = str(req, "phone");
        String pwd = str(req, "pwd");
        User u = phone == null ? null : users.get(phone);
        if (u == null) {
            return fail(1, "该手机号未注册，请先注册");
        }
        if (num(req, "type", 1) == 2) {
            String wrong = checkCode(phone, 3, pwd);
            if (wrong != null) {
                return fail(1, wrong);
            }
        } else if (pwd == null || !pwd.equals(u.password)) {
            return fail(1, "手机号或密码错误");
        }
        return ok("登录成功", session(u));
    }

    private Map<String, Object> register(JsonObject req) {
        String phone = str(req, "phone");
        if (users.containsKey(phone)) {
            return fail(1, "该手机号已注册");
        }
        String wrong = checkCode(phone, 1, str(req, "yzm"));
        if (wrong != null) {
            return fail(1, wrong);
        }
        User u = newUser(phone);
        u.password = str(req, "pwd");
        return ok("注册成功", session(u));
    }

    private Map<String, Object> otherLogin(JsonObject req) {
        String key = num(req, "type", 0) + ":" + str(req, "openid");
        User u = bindings.get(key);
        if (u != null) {
            return ok("登录成功", session(u));
        }
        String phone = str(req, "phone");
        if (!notEmpty(phone)) {
            return fail(10, "请绑定手机号");
        }
        String wrong = checkCode(phone, 3, str(req, "code"));
        if (wrong != null) {
            return fail(1, wrong);
        }
        u = users.containsKey(phone) ? users.get(phone) : newUser(phone);
        bindings.put(key, u);
        return ok("绑定成功", session(u));
    }

    private User newUser(String phone) {
        User u = new User();
        u.phone = phone;
        u.nickName = "南靖用户" + phone.substring(phone.length() - 4);
        u.avatar = "/files/avatar-default.png";
        users.put(phone, u);
        return u;
    }

    private Map<String, Object> session(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u);
        return obj("tokenId", token, "nickName", u.nickName, "phone", u.phone, "avatar", u.avatar, "live", u.live);
    }

    private Map<String, Object> editPassword(User u, JsonObject req) {
        String pwd = str(req, "newPwd");
        if (pwd == null || pwd.trim().length() < 6) {
            return fail(1, "密码不能少于6位");
        }
        String wrong = checkCode(u.phone, 2, str(req, "code"));
        if (wrong != null) {
            return fail(1, wrong);
        }
        u.password = pwd.trim();
        return ok("修改成功", null);
    }

    private Map<String, Object> editPhone(User u, JsonObject req) {
        String oldPhone = str(req, "oldPhone");
        String newPhone = str(req, "newPhone");
        if (notEmpty(oldPhone) && !oldPhone.equals(u.phone)) {
            return fail(1, "原手机号不正确");
        }
        if (users.containsKey(newPhone)) {
            return fail(1, "该手机号已注册");
        }
        String wrong = checkCode(newPhone, 4, str(req, "newCode"));
        if (wrong != null) {
            return fail(1, wrong);
        }
        users.remove(u.phone);
        u.phone = newPhone;
        users.put(newPhone, u);
        return ok("修改成功", null);
    }

    private Map<String, Object> editUser(User u, JsonObject req) {
        if (notEmpty(str(req, "nickname"))) {
            u.nickName = str(req, "nickname").trim();
        }
        if (notEmpty(str(req, "avatar"))) {
            u.avatar = str(req, "avatar");
        }
        return ok("修改成功", null);
    }

    // ---- news and specials ----

    private List<Item> news(int category) {
        return seed.articles.stream()
                .filter(a -> category == -1 || a.articleCategory == category)
                .sorted(Comparator.comparingInt((Item a) -> -a.isTop).thenComparing(NEWEST_FIRST))
                .collect(Collectors.toList());
    }

    private Map<String, Object> newsRow(Item a) {
        return obj("articleId", a.articleId, "articleType", a.articleType, "title", a.title,
                "content", a.video ? a.videoUrl : a.content, "covers", a.covers == null ? "" : a.covers,
                "isTop", a.isTop, "specialCode", a.specialCode, "browses", a.browses,
                "releaseTime", a.time.substring(0, 16), "video", a.video);
    }

    /** The asked page of the news of the asked category, as rows. */
    private List<Map<String, Object>> newsPage(JsonObject req) {
        return page(news(num(req, "category", -1)), req).stream().map(this::newsRow).collect(Collectors.toList());
    }

    private Map<String, Object> newsDetail(String id) {
        Item a = find(seed.articles, id);
        if (a == null) {
            return fail(1, "文章不存在");
        }
        a.browses++;
        return ok(obj("articleId", a.articleId, "articleType", a.articleType, "title", a.title,
                "author", a.author, "releaseTime", millis(a.time), "source", a.source,
                "contentUrl", a.contentUrl, "content", a.content, "forwardingUrl", a.contentUrl));
    }

    private Map<String, Object> special(int code) {
        for (JsonElement e : seed.specials) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("specialCode").getAsInt() == code) {
                List<Map<String, Object>> rows = news(-1).stream().filter(a -> a.specialCode == code)
                        .map(this::newsRow).collect(Collectors.toList());
                return ok(obj("specialInfo", s, "news", rows));
            }
        }
        return fail(1, "专题不存在");
    }

    // ---- government ----

    private List<Item> government(int articleType, int category) {
        return seed.government.stream()
                .filter(g -> g.articleType == articleType && (category == 0 || g.articleCategory == category))
                .sorted(NEWEST_FIRST)
                .collect(Collectors.toList());
    }

    private Map<String, Object> governmentRow(Item g) {
        return obj("articleId", g.articleId, "articleType", g.articleType, "title", g.title, "releaseTime", millis(g.time));
    }

    private Map<String, Object> governmentMenu(int articleType, JsonObject req) {
        List<JsonElement> categories = new ArrayList<>();
        for (JsonElement e : seed.govCategories) {
            if (e.getAsJsonObject().get("articleType").getAsInt() == articleType) {
                categories.add(e);
            }
        }
        List<Map<String, Object>> rows = page(government(articleType, 0), req)
                .stream().map(this::governmentRow).collect(Collectors.toList());
        return ok(obj("articleType", articleType, "categorys", categories, "childAskZhengs", rows));
    }

    private Map<String, Object> governmentList(JsonObject req) {
        List<Item> list = government(num(req, "articleType", 4), num(req, "category", 0));
        return ok(obj("data", page(list, req).stream().map(this::governmentRow).collect(Collectors.toList())));
    }

    private Map<String, Object> governmentDetail(String id) {
        Item g = find(seed.government, id);
        if (g == null) {
            return fail(1, "文章不存在");
        }
        g.browses++;
        return ok(obj("title", g.title, "contentUrl", g.contentUrl, "releaseTime", millis(g.time), "content", g.content,
                "forwardingUrl", g.contentUrl));
    }

    // ---- foods and help ----

    private Map<String, Object> foods() {
        return ok(obj("data", seed.foods.stream().map(f -> obj("articleId", f.articleId, "title", f.title, "cover", f.cover))
                .collect(Collectors.toList())));
    }

    private Map<String, Object> foodDetail(String id) {
        Item f = find(seed.foods, id);
        if (f == null) {
            return fail(1, "文章不存在");
        }
        f.browses++;
        return ok(obj("articleId", f.articleId, "articleType", f.articleType, "title", f.title,
                "contentUrl", f.contentUrl, "createTime", millis(f.time), "content", f.content,
                "forwardingUrl", f.contentUrl, "cover", f.cover));
    }

    private Map<String, Object> helpList() {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonElement e : seed.help) {
            JsonObject h = e.getAsJsonObject();
            rows.add(obj("helpId", str(h, "helpId"), "problem", str(h, "problem"), "createTime", str(h, "createTime")));
        }
        return ok(rows);
    }

    private Map<String, Object> helpDetail(String id) {
        for (JsonElement e : seed.help) {
            JsonObject h = e.getAsJsonObject();
            if (str(h, "helpId").equals(id)) {
                return ok(obj("problem", str(h, "problem"), "answer", str(h, "answer")));
            }
        }
        return fail(1, "内容不存在");
    }

    // ---- hot-spot questions ----

    private List<Item> questionsNewestFirst() {
        return seed.questions.stream().sorted(NEWEST_FIRST).collect(Collectors.toList());
    }

    private int questionStatus(Item q) {
        return q.reply != null && q.reply.size() > 0 ? 1 : 0;
    }

    private Map<String, Object> questionRow(Item q) {
        return obj("articleId", q.articleId, "title", q.title, "content", q.content,
                "createTime", q.time, "status", questionStatus(q));
    }

    private Map<String, Object> questionDetail(String id) {
        Item q = find(seed.questions, id);
        if (q == null) {
            return fail(1, "问题不存在");
        }
        return ok(obj("title", q.title, "createTime", q.time, "content", q.content,
                "photos", q.photos == null ? "" : q.photos, "reply", q.reply == null ? null : q.reply.toString()));
    }

    /** Adds the user's new piece of content to the list: its title and content as asked, the time now. */
    private Item addItem(List<Item> list, int articleType, User u, JsonObject req) {
        Item a = new Item();
        a.articleId = nextId();
        a.articleType = articleType;
        a.title = str(req, "title");
        a.content = str(req, "content");
        a.time = now();
        a.user = u;
        list.add(a);
        return a;
    }

    private Map<String, Object> addQuestion(User u, JsonObject req) {
        addItem(seed.questions, 8, u, req).photos = str(req, "photos");
        return ok("提交成功", null);
    }

    private Map<String, Object> myQuestions(User u) {
        return ok(questionsNewestFirst().stream().filter(q -> q.user == u).map(this::questionRow)
                .collect(Collectors.toList()));
    }

    // ---- tip-offs ----

    private Map<String, Object> addFact(User u, JsonObject req) {
        Item f = addItem(seed.facts, 7, u, req);
        f.covers = str(req, "covers");
        f.status = 2;
        return ok("发布成功", null);
    }

    private Map<String, Object> myFacts(User u, JsonObject req) {
        Integer status = req.has("status") ? num(req, "status", 0) : null;
        return ok(obj("data", seed.facts.stream().filter(f -> f.user == u && (status == null || f.status == status))
                .sorted(NEWEST_FIRST).map(f -> obj("articleId", f.articleId, "title", f.title,
                "status", f.status, "covers", f.covers, "createTime", f.time)).collect(Collectors.toList())));
    }

    private Map<String, Object> factDetail(String id) {
        Item f = find(seed.facts, id);
        if (f == null) {
            return fail(1, "爆料不存在");
        }
        return ok(obj("articleId", f.articleId, "articleType", f.articleType, "title", f.title,
                "userNickName", f.user == null ? "" : f.user.nickName, "content", f.content));
    }

    // ---- complaints and hotline applications ----

    private Map<String, Object> complain(User u, JsonObject req) {
        if (!notEmpty(str(req, "content"))) {
            return fail(1, "请输入投诉内容");
        }
        keep(complaints, u, req);
        System.out.println("[stand-in server] complaint from " + u.phone + ": content " + str(req, "content")
                + ", pictures " + str(req, "atlas"));
        return ok("提交成功", null);
    }

    private Map<String, Object> applyHotline(User u, JsonObject req) {
        for (String key : new String[]{"institutionsName", "contact", "hotlinePhone"}) {
            if (!notEmpty(str(req, key))) {
                return fail(1, "请填写完整的入驻信息");
            }
        }
        keep(hotlineApplications, u, req);
        System.out.println("[stand-in server] hotline application from " + u.phone + ": type " + str(req, "name")
                + ", institution " + str(req, "institutionsName") + ", contact " + str(req, "contact")
                + ", phone " + str(req, "hotlinePhone") + ", hours " + str(req, "startTime") + "-" + str(req, "endTime")
                + ", address " + str(req, "location") + ", content " + str(req, "content")
                + ", photo " + str(req, "institutionsPhoto") + ", licence " + str(req, "businessLicense"));
        return ok("提交成功", null);
    }

    /** Keeps a received form with the sender's phone and the time. */
    private static void keep(List<JsonObject> list, User u, JsonObject req) {
        req.addProperty("phone", u.phone);
        req.addProperty("createTime", now());
        list.add(req);
    }

    // ---- collections ----

    /** The content of an article type: news, government items (4 and 5), foods, tip-offs or questions. */
    private List<Item> items(int articleType) {
        switch (articleType) {
            case 1: return seed.articles;
            case 4: case 5: return seed.government;
            case 6: return seed.foods;
            case 7: return seed.facts;
            case 8: return seed.questions;
            default: return List.of();
        }
    }

    /** The user's collection of the (articleType, articleId) content, or null. */
    private static Collect collection(User u, int articleType, String id) {
        return u.collections.stream().filter(c -> c.articleType == articleType && c.articleId.equals(id))
                .findFirst().orElse(null);
    }

    private Map<String, Object> addCollection(User u, JsonObject req) {
        int type = num(req, "articleType", 0);
        Item a = find(items(type), str(req, "articleId"));
        if (a == null) {
            return fail(1, "内容不存在");
        }
        if (collection(u, type, a.articleId) != null) {
            return ok("已收藏", null);
        }
        Collect c = new Collect();
        c.collectionId = nextId();
        c.articleId = a.articleId;
        c.articleType = type;
        c.title = a.title;
        c.covers = covers(a);
        c.browses = a.browses;
        c.createTime = a.time.substring(0, 16);
        u.collections.add(0, c);
        return ok("收藏成功", null);
    }

    private Map<String, Object> deleteCollection(User u, String collectionId) {
        if (u.collections.removeIf(c -> c.collectionId.equals(collectionId))) {
            return ok("取消收藏成功", null);
        }
        return fail(1, "收藏不存在");
    }

    // ---- comments ----

    private Map<String, Object> comment(User u, JsonObject req) {
        int type = num(req, "articleType", 0);
        Item a = find(items(type), str(req, "articleId"));
        if (a == null) {
            return fail(1, "内容不存在");
        }
        Comment c = newComment(u, str(req, "content"));
        c.articleId = a.articleId;
        comments.computeIfAbsent(type + ":" + a.articleId, k -> new ArrayList<>()).add(0, c);
        return ok("评论成功", null);
    }

    private Map<String, Object> reply(User u, JsonObject req) {
        Comment target = commentsById.get(str(req, "commentsId"));
        if (target == null) {
            return fail(1, "评论不存在");
        }
        Comment top = target.parent != null ? target.parent : target;
        Comment r = newComment(u, str(req, "content"));
        r.parent = top;
        r.rnickname = target.user.nickName;
        top.replies.add(r);
        return ok("回复成功", null);
    }

    private Comment newComment(User u, String content) {
        Comment c = new Comment();
        c.commentsId = nextId();
        c.user = u;
        c.content = content.trim();
        c.createTime = now();
        commentsById.put(c.commentsId, c);
        return c;
    }

    private Map<String, Object> replyRow(Comment r) {
        return obj("commentsId", r.commentsId, "nickname", r.user.nickName, "rnickname", r.rnickname,
                "avatar", r.user.avatar, "content", r.content, "createTime", r.createTime);
    }

    private Map<String, Object> commentList(User u, JsonObject req) {
        int type = num(req, "articleType", 0);
        String id = str(req, "articleId");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Comment c : page(comments.getOrDefault(type + ":" + id, List.of()), req)) {
            rows.add(obj("commentsId", c.commentsId, "articleId", c.articleId,
                    "nickname", c.user.nickName, "avatar", c.user.avatar, "content", c.content,
                    "createTime", c.createTime, "childComments",
                    c.replies.stream().limit(2).map(this::replyRow).collect(Collectors.toList())));
        }
        Collect mine = u == null ? null : collection(u, type, id);
        return ok(obj("data", rows, "dataMap", obj("isCollection", mine == null ? 0 : 1,
                "collectionId", mine == null ? "" : mine.collectionId)));
    }

    private Map<String, Object> replyList(JsonObject req) {
        Comment c = commentsById.get(str(req, "commentsId"));
        if (c == null) {
            return fail(1, "评论不存在");
        }
        return ok(obj("data", page(c.replies, req).stream().map(this::replyRow).collect(Collectors.toList())));
    }

    // ---- live rooms ----

    private Map<String, Object> liveRooms() {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = seed.liveRooms.size() - 1; i >= 0; i--) {
            Room r = seed.liveRooms.get(i);
            rows.add(obj("liveChannelId", r.liveChannelId, "liveChannelName", r.liveChannelName, "createTime", r.createTime));
        }
        return ok(rows);
    }

    private Map<String, Object> addLiveRoom(User u, JsonObject req) {
        if (!u.live) {
            return fail(1, "您没有直播权限");
        }
        Room r = new Room();
        r.liveChannelId = str(req, "liveChannelId");
        r.liveChannelName = str(req, "liveChannelName");
        r.createTime = now();
        seed.liveRooms.add(r);
        return ok("创建成功", null);
    }

    // ---- search ----

    private static String typeName(int type) {
        switch (type) {
            case 1: return "新闻";
            case 4: return "政务公开";
            case 5: return "政策文件";
            case 6: return "美食";
            case 8: return "热点问答";
            default: return "便民服务";
        }
    }

    private List<Map<String, Object>> searchType(int type, String title) {
        String word = title.trim().toLowerCase();
        Predicate<String> hit = t -> t != null && t.toLowerCase().contains(word);
        if (type == 9) {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonElement g : seed.services) {
                for (JsonElement e : g.getAsJsonObject().getAsJsonArray("services")) {
                    JsonObject s = e.getAsJsonObject();
                    if (hit.test(str(s, "name"))) {
                        rows.add(obj("articleId", str(s, "articleId"), "articleType", 9, "title", str(s, "name"),
                                "browses", 0, "date", 0L, "covers", str(s, "icon"), "url", str(s, "url")));
                    }
                }
            }
            return rows;
        }
        return items(type).stream().filter(a -> a.articleType == type && hit.test(a.title)).sorted(NEWEST_FIRST)
                .map(a -> obj("articleId", a.articleId, "articleType", type, "title", a.title, "browses", a.browses,
                        "date", millis(a.time), "covers", covers(a), "url", a.contentUrl))
                .collect(Collectors.toList());
    }

    private Map<String, Object> search(String title) {
        List<Map<String, Object>> groups = new ArrayList<>();
        for (int type : SEARCH_TYPES) {
            List<Map<String, Object>> rows = searchType(type, title);
            if (!rows.isEmpty()) {
                groups.add(obj("articleType", type, "articleName", typeName(type), "searchDtos", rows));
            }
        }
        return ok(groups);
    }

    // ---- helpers ----

    private static <T> List<T> page(List<T> list, JsonObject req) {
        int num = Math.max(1, num(req, "pageNum", 1));
        int size = num(req, "pageSize", 10);
        if (size < 1) {
            size = 10;
        }
        int from = Math.min(list.size(), (num - 1) * size);
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    /** The pictures shown for a piece of content: its covers, cover or photos. */
    private static String covers(Item a) {
        return a.covers != null ? a.covers : a.cover != null ? a.cover : a.photos;
    }

    private static Item find(List<Item> list, String id) {
        for (Item a : list) {
            if (a.articleId.equals(id)) {
                return a;
            }
        }
        return null;
    }

    private String nextId() {
        return String.valueOf(++seq);
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static long millis(String time) {
        return LocalDateTime.parse(time, TIME).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    static int num(JsonObject o, String key, int def) {
        try {
            String s = str(o, key);
            return s == null || s.isEmpty() ? def : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static boolean notEmpty(String s) {
        return s != null && !s.trim().isEmpty();
    }

    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }

    static Map<String, Object> ok(Object data) {
        return ok("成功", data);
    }

    static Map<String, Object> ok(String message, Object data) {
        return obj("code", 0, "message", message, "data", data);
    }

    static Map<String, Object> fail(int code, String message) {
        return obj("code", code, "message", message);
    }

    static Map<String, Object> needLogin() {
        return fail(401, "请先登录");
    }

    private static String html(String title, String text) {
        StringBuilder b = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>")
                .append(escape(title)).append("</title></head><body><h3>").append(escape(title)).append("</h3>");
        for (String p : (text == null ? "" : text).split("\n")) {
            b.append("<p>").append(escape(p)).append("</p>");
        }
        return b.append("</body></html>").toString();
    }

    private static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
