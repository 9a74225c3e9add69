package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's backend: a small HTTP server on 127.0.0.1 that answers every endpoint the app
 * calls under /api/ with the envelope {State, Desc, Data, Timestamp} (HTTP 200), computed from one
 * in-memory store. The store is seeded from stubs/backend/seed.json (relative to the working directory;
 * the system property backend.seed names another file), and File?pid= serves the files of the files/
 * folder beside the seed file plus the uploads of this run.
 *
 * Rules kept here:
 * - Auth: "Authorization: HAuth <token>" (a token comes from POST Token). A user-bound call with a bad or
 *   missing token answers State -2. Lists and details take the token when one is sent, for the per-user
 *   fields (IsInCollect, HasMakeGood, a bought item's Music.Url).
 * - SMS: Account/Vfy/SendSms makes a random 6-digit code and prints "SMS code for <phone>: <code>".
 * - Image captcha: a SendSms needs it when the phone starts with "199", or from the phone's third SMS
 *   request on (counted since the server started). GetGph draws a new 4-digit code for the session
 *   (also printed: "Image captcha for <phone>: <code>"); each code serves one SMS. Without gphCode, or
 *   with no unused code drawn for this phone and session, SendSms answers -24; a gphCode that differs
 *   from the drawn code answers -8.
 * - Money: new users have 0 coins. Music/Buy takes the price from the coins (-30 when short). A paid
 *   Music (Price > 0) carries its Url only for a user who bought it. Pay/Check credits truncate(Amount)
 *   coins once, only when IsSuccess is true and the order is open, and then closes the order.
 * - Quality/List?mode= lists every paid item; University/List ignores channel, Major/List type and File
 *   quality. Config/Adv/List and Job/Job/List leave Introduce out; the Detail calls give it.
 */
public class BackendServer {

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final int[] SEGMENTS = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};

    private final HttpServer server;
    private final ExecutorService pool;
    private final File filesDir;

    private JsonObject app;
    private final Map<Integer, JsonObject> music = new LinkedHashMap<>(), colleges = new LinkedHashMap<>(),
            institutes = new LinkedHashMap<>(), majors = new LinkedHashMap<>(), notFree = new LinkedHashMap<>(),
            dict = new LinkedHashMap<>(), companies = new LinkedHashMap<>(), jobs = new LinkedHashMap<>(),
            banners = new LinkedHashMap<>(), advs = new LinkedHashMap<>(), users = new LinkedHashMap<>(),
            comments = new LinkedHashMap<>();
    private final Map<Integer, Set<Integer>> bought = new HashMap<>(), collected = new HashMap<>(), likes = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, JsonObject> orders = new HashMap<>();
    private final Map<String, String[]> sessions = new HashMap<>(); // sessionId -> {phone, image code}
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Integer> smsCounts = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private int nextUpload = 1;

    /** A negative State with its Desc. */
    private static class Fail extends RuntimeException {
        final int state;

        Fail(int state, String desc) {
            super(desc);
            this.state = state;
        }
    }

    /** A raw (not enveloped) answer. */
    private static class Raw {
        final int status;
        final String type;
        final byte[] bytes;

        Raw(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }
    }

    private BackendServer(int port, File seed) throws IOException {
        filesDir = new File(seed.getAbsoluteFile().getParentFile(), "files");
        load(new JsonParser().parse(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8)).getAsJsonObject());
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(pool);
        server.start();
    }

    /** Starts the server on the port (0 = a free port). */
    public static BackendServer start(int port) throws IOException {
        File seed = new File(System.getProperty("backend.seed", "stubs/backend/seed.json"));
        return new BackendServer(port, seed);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** "http://127.0.0.1:<port>/api/" */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/api/";
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 9528);
        System.out.println("Backend stand-in listening on " + backend.getBaseUrl());
    }

    // ---- seed ----

    private void load(JsonObject seed) {
        app = seed.getAsJsonObject("app");
        String[][] tables = {{"music"}, {"colleges"}, {"institutes"}, {"majors"}, {"notFree"}, {"majorDict"},
                {"companies"}, {"jobs"}, {"banners"}, {"advs"}, {"users"}, {"comments"}};
        List<Map<Integer, JsonObject>> maps = new ArrayList<>();
        maps.add(music); maps.add(colleges); maps.add(institutes); maps.add(majors); maps.add(notFree); maps.add(dict);
        maps.add(companies); maps.add(jobs); maps.add(banners); maps.add(advs); maps.add(users); maps.add(comments);
        for (int t = 0; t < tables.length; t++) {
            for (JsonElement e : seed.getAsJsonArray(tables[t][0])) {
                maps.get(t).put(i(e.getAsJsonObject(), "Id"), e.getAsJsonObject());
            }
        }
        for (JsonElement e : seed.getAsJsonArray("likes")) link(likes, i(e.getAsJsonObject(), "CommentId"), i(e.getAsJsonObject(), "UserId"));
        for (JsonElement e : seed.getAsJsonArray("collections")) link(collected, i(e.getAsJsonObject(), "UserId"), i(e.getAsJsonObject(), "MusicId"));
        for (JsonElement e : seed.getAsJsonArray("purchases")) link(bought, i(e.getAsJsonObject(), "UserId"), i(e.getAsJsonObject(), "MusicId"));
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        Object answer;
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (!path.startsWith("/api/")) {
                answer = new Raw(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                synchronized (this) {
                    answer = route(ex.getRequestMethod(), path.substring(5), q, body, auth, type);
                }
            }
        } catch (Fail f) {
            answer = envelope(f.state, f.getMessage(), JsonNull.INSTANCE);
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer = envelope(-1, "error: " + e, JsonNull.INSTANCE);
        }
        Raw raw = answer instanceof Raw ? (Raw) answer
                : new Raw(200, "application/json; charset=utf-8", GSON.toJson((JsonElement) answer).getBytes(StandardCharsets.UTF_8));
        ex.getResponseHeaders().set("Content-Type", raw.type);
        ex.sendResponseHeaders(raw.status, raw.bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(raw.bytes);
        }
    }

    private static JsonObject envelope(int state, String desc, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("State", state);
        o.addProperty("Desc", desc);
        o.add("Data", data == null ? JsonNull.INSTANCE : data);
        o.addProperty("Timestamp", System.currentTimeMillis());
        return o;
    }

    private static JsonObject ok(JsonElement data) {
        return envelope(0, "ok", data);
    }

    private Object route(String method, String p, Map<String, String> q, byte[] body, String auth, String type) {
        int me = optUser(auth);
        switch (method + " " + p) {
            // accounts
            case "POST Token": return login(json(body));
            case "DELETE Token": user(auth); tokens.remove(token(auth)); return ok(null);
            case "POST Account/Vfy/Init": return initSession();
            case "POST Account/Vfy/SendSms": return sendSms(json(body));
            case "GET Account/Vfy/GetGph": return captcha(q.get("username"), q.get("sessionId"));
            case "GET Account/Vfy/VfySms": {
                JsonObject b = json(body);
                checkSms(s(b, "Username"), s(b, "xCode"));
                return ok(null);
            }
            case "GET Account/Vfy/CheckUser":
                if (byName(q.get("userName")) != null) throw new Fail(-17, "already registered");
                return ok(null);
            case "POST Account/Regist": return register(json(body));
            case "POST Account/Pwd/Rst": return resetPassword(json(body));
            case "POST Account/Pwd/Mod": return changePassword(json(body));
            case "GET UserInfo": return ok(userView(users.get(user(auth))));
            case "POST UserInfo": return updateUser(user(auth), json(body));
            case "POST ThirdLogin": throw new Fail(-1, "third-party login is not offered");
            case "GET Config/App": return ok(app);
            case "POST Config/App": app = parse(need(q.get("key"), "key")).getAsJsonObject(); return ok(app);
            // config
            case "GET Config/Banner/List":
                return ok(list(banners.values(), o -> q.get("type") == null || i(o, "Type") == qi(q, "type"), o -> o));
            case "GET Config/Adv/List": {
                int t = q.get("type") == null ? 0 : qi(q, "type");
                return ok(list(advs.values(), o -> t == 0 || i(o, "Type") == t, o -> strip(o, "Introduce")));
            }
            case "GET Config/Adv/Detail": return ok(find(advs, q));
            case "POST Config/Feedback": {
                JsonObject f = new JsonObject();
                f.addProperty("UserId", user(auth));
                f.addProperty("Content", q.get("content"));
                feedback.add(f);
                System.out.println("Feedback from user " + i(f, "UserId") + ": " + q.get("content"));
                return ok(null);
            }
            // featured
            case "GET Featured/List": {
                int t = qi(q, "type");
                if (t == 1) return ok(list(colleges.values(), o -> bool(o, "Featured"), o -> collegeView(o, me)));
                if (t == 2) return ok(list(notFree.values(), o -> bool(o, "Featured"), o -> notFreeView(o, me)));
                return ok(new JsonArray());
            }
            // files
            case "GET File": return file(need(q.get("pid"), "pid"));
            case "POST File": return ok(GSON.toJsonTree(upload(body, type)));
            // jobs
            case "GET Job/Company/Detail": return ok(find(companies, q));
            case "GET Job/Company/List":
                return ok(list(companies.values(), o -> match(q, "companyId", i(o, "Id")) && inArea(q, i(o, "Area")), o -> o));
            case "GET Job/Job/List":
                return ok(list(jobs.values(), o -> match(q, "companyId", i(o, "CompanyId")) && inArea(q, i(o, "Area")),
                        o -> strip(jobView(o), "Introduce")));
            case "GET Job/Job/Detail": return ok(jobView(find(jobs, q)));
            // major dictionary
            case "GET MajorDict/List": return ok(list(dict.values(), o -> i(o, "Parent") == qi(q, "parent"), this::dictView));
            case "GET MajorDict/Detail": return ok(dictView(find(dict, q)));
            // music
            case "GET Music/Detail": return ok(musicView(i(find(music, q), "Id"), me));
            case "GET Music/Comment/FromMe": {
                int u = user(auth);
                return ok(list(comments.values(), o -> i(o, "UserId") == u, o -> commentView(o, u, true)));
            }
            case "GET Music/Comment/ToMe": {
                int u = user(auth);
                return ok(list(comments.values(), o -> i(o, "ToUserId") == u, o -> commentView(o, u, true)));
            }
            case "GET Music/Comment/Like": {
                int u = user(auth);
                return ok(list(comments.values(), o -> has(likes, i(o, "Id"), u), o -> commentView(o, u, true)));
            }
            case "GET Music/Comment/List": {
                int id = i(find(music, q, "musicId"), "Id");
                return ok(list(comments.values(), o -> i(o, "MusicId") == id, o -> commentView(o, me, true)));
            }
            case "POST Music/Comment": return postComment(user(auth), json(body));
            case "PUT Music/Comment": {
                int u = user(auth);
                JsonObject c = comments.get(i(json(body), "Id"));
                if (c == null || i(c, "UserId") != u) throw new Fail(-1, "no such comment of yours");
                c.addProperty("Content", need(s(json(body), "Content"), "Content"));
                c.addProperty("UpdateTime", System.currentTimeMillis());
                return ok(commentView(c, u, true));
            }
            case "POST Music/Comment/Like": {
                int u = user(auth);
                JsonObject c = find(comments, q);
                if (bool(q, "like")) link(likes, i(c, "Id"), u); else unlink(likes, i(c, "Id"), u);
                return ok(commentView(c, u, true));
            }
            case "GET Music/Collection": {
                int u = user(auth);
                return ok(list(ids(collected, u), o -> true, id -> musicView(id, u)));
            }
            case "POST Music/Collection": {
                int u = user(auth);
                int id = i(find(music, q), "Id");
                if (bool(q, "collect")) link(collected, u, id); else unlink(collected, u, id);
                return ok(musicView(id, u));
            }
            case "GET Music/Buy": {
                int u = user(auth);
                return ok(list(ids(bought, u), o -> true, id -> musicView(id, u)));
            }
            case "POST Music/Buy": return buy(user(auth), i(find(music, q), "Id"));
            // pay
            case "POST Pay/Simple": return createOrder(user(auth), json(body));
            case "PUT Pay/Check": return checkOrder(user(auth), json(body));
            // quality (paid items)
            case "GET Quality/List":
                return ok(list(notFree.values(), o -> q.get("mode") != null
                        || (q.get("universityId") == null || i(o, "UniversityId") == qi(q, "universityId"))
                        && (q.get("schoolId") == null || i(o, "SchoolId") == qi(q, "schoolId")), o -> notFreeView(o, me)));
            case "GET Quality/Detail": return ok(notFreeView(find(notFree, q), me));
            // university
            case "GET University/List":
                return ok(list(colleges.values(), o -> named(q, o) && (q.get("tag") == null
                        || s(o, "Tags") != null && s(o, "Tags").contains(q.get("tag"))), o -> collegeView(o, me)));
            case "GET University/Detail": return ok(collegeView(find(colleges, q), me));
            case "GET University/School/List":
                return ok(list(institutes.values(), o -> named(q, o) && match(q, "universityId", i(o, "UniversityId")),
                        o -> instituteView(o, me)));
            case "GET University/School/Detail": return ok(instituteView(find(institutes, q), me));
            case "GET University/Major/List":
                return ok(list(majors.values(), o -> named(q, o) && match(q, "schoolId", i(o, "SchoolId"))
                        && match(q, "grade", i(o, "Grade"))
                        && match(q, "universityId", i(institutes.get(i(o, "SchoolId")), "UniversityId"))
                        && (q.get("majorDictId") == null || underDict(i(o, "MajorDictId"), qi(q, "majorDictId"))),
                        o -> majorView(o, me)));
            case "GET University/Major/Detail": return ok(majorView(find(majors, q), me));
            default:
                return envelope(-1, "no endpoint " + method + " " + p, JsonNull.INSTANCE);
        }
    }

    // ---- accounts ----

    private JsonObject login(JsonObject b) {
        JsonObject u = byName(s(b, "Name"));
        if (u == null) throw new Fail(-3, "not registered");
        if (!s(u, "Password").equals(s(b, "CurPwd"))) throw new Fail(-4, "wrong password");
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, i(u, "Id"));
        JsonObject extra = new JsonObject();
        extra.add("UserInfo", userView(u));
        JsonObject data = new JsonObject();
        data.addProperty("Token", token);
        data.addProperty("FileToken", UUID.randomUUID().toString().replace("-", ""));
        data.add("Extra", extra);
        return ok(data);
    }

    private JsonObject initSession() {
        String id = UUID.randomUUID().toString();
        sessions.put(id, new String[2]);
        JsonObject data = new JsonObject();
        data.addProperty("sessionId", id);
        return ok(data);
    }

    private JsonObject sendSms(JsonObject b) {
        String phone = need(s(b, "Username"), "Username");
        String[] session = sessions.get(s(b, "sessionId"));
        if (session == null) throw new Fail(-1, "unknown sessionId, call Account/Vfy/Init first");
        int count = smsCounts.containsKey(phone) ? smsCounts.get(phone) : 0;
        if (phone.startsWith("199") || count >= 2) {
            String gph = s(b, "gphCode");
            if (gph == null || gph.isEmpty() || session[1] == null || !phone.equals(session[0])) {
                throw new Fail(-24, "image captcha required");
            }
            if (!gph.equals(session[1])) throw new Fail(-8, "wrong image captcha");
            session[1] = null;
        }
        boolean registered = byName(phone) != null;
        if (i(b, "Type") == 0 && registered) throw new Fail(-17, "already registered");
        if (i(b, "Type") == 1 && !registered) throw new Fail(-3, "not registered");
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        smsCodes.put(phone, code);
        smsCounts.put(phone, count + 1);
        System.out.println("SMS code for " + phone + ": " + code);
        JsonObject data = new JsonObject();
        data.addProperty("reqId", UUID.randomUUID().toString());
        return ok(data);
    }

    private Raw captcha(String phone, String sessionId) {
        String[] session = sessions.get(sessionId);
        if (session == null || phone == null) return new Raw(404, "text/plain", "unknown session".getBytes(StandardCharsets.UTF_8));
        String code = String.format("%04d", RANDOM.nextInt(10000));
        session[0] = phone;
        session[1] = code;
        System.out.println("Image captcha for " + phone + ": " + code);
        System.setProperty("java.awt.headless", "true");
        BufferedImage img = new BufferedImage(20 + 28 * code.length(), 52, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xF2F2E6));
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.setColor(new Color(0x203060));
        for (int d = 0; d < code.length(); d++) {
            int seg = SEGMENTS[code.charAt(d) - '0'], x = 12 + 28 * d, y = 10, w = 18, h = 32, t = 4;
            int[][] rects = {{x, y, w, t}, {x + w - t, y, t, h / 2}, {x + w - t, y + h / 2, t, h / 2}, {x, y + h - t, w, t},
                    {x, y + h / 2, t, h / 2}, {x, y, t, h / 2}, {x, y + h / 2 - t / 2, w, t}};
            for (int k = 0; k < 7; k++) {
                if ((seg >> k & 1) != 0) g.fillRect(rects[k][0], rects[k][1], rects[k][2], rects[k][3]);
            }
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return new Raw(200, "image/png", out.toByteArray());
    }

    private void checkSms(String phone, String code) {
        if (phone == null || code == null || !code.equals(smsCodes.get(phone))) throw new Fail(-8, "wrong verify code");
    }

    private JsonObject register(JsonObject b) {
        String phone = need(s(b, "Name"), "Name");
        if (byName(phone) != null) throw new Fail(-17, "already registered");
        checkSms(phone, s(b, "VerifyCode"));
        smsCodes.remove(phone);
        int id = 1;
        for (int k : users.keySet()) id = Math.max(id, k + 1);
        JsonObject u = new JsonObject();
        u.addProperty("Id", id);
        u.addProperty("Name", phone);
        u.addProperty("Password", need(s(b, "NewPwd"), "NewPwd"));
        u.add("NickName", JsonNull.INSTANCE);
        u.add("Image", JsonNull.INSTANCE);
        u.addProperty("Coin", 0);
        users.put(id, u);
        return ok(null);
    }

    private JsonObject resetPassword(JsonObject b) {
        JsonObject u = byName(s(b, "Name"));
        if (u == null) throw new Fail(-3, "not registered");
        checkSms(s(u, "Name"), s(b, "VerifyCode"));
        smsCodes.remove(s(u, "Name"));
        u.addProperty("Password", need(s(b, "NewPwd"), "NewPwd"));
        tokens.values().removeIf(v -> v == i(u, "Id"));
        return ok(null);
    }

    private JsonObject changePassword(JsonObject b) {
        JsonObject u = byName(s(b, "Name"));
        if (u == null) throw new Fail(-3, "not registered");
        if (!s(u, "Password").equals(s(b, "CurPwd"))) throw new Fail(-4, "wrong current password");
        u.addProperty("Password", need(s(b, "NewPwd"), "NewPwd"));
        return ok(null);
    }

    private JsonObject updateUser(int uid, JsonObject b) {
        JsonObject u = users.get(uid);
        if (s(b, "NickName") != null) u.addProperty("NickName", s(b, "NickName"));
        if (s(b, "Image") != null) u.addProperty("Image", s(b, "Image"));
        return ok(userView(u));
    }

    private JsonObject byName(String name) {
        for (JsonObject u : users.values()) {
            if (s(u, "Name").equals(name)) return u;
        }
        return null;
    }

    private static String token(String auth) {
        return auth != null && auth.startsWith("HAuth ") ? auth.substring(6).trim() : null;
    }

    /** The user of the token, or Fail -2. */
    private int user(String auth) {
        Integer id = tokens.get(token(auth));
        if (id == null) throw new Fail(-2, "not logged in");
        return id;
    }

    /** The user of the token, or 0. */
    private int optUser(String auth) {
        Integer id = tokens.get(token(auth));
        return id == null ? 0 : id;
    }

    // ---- comments, money ----

    private JsonObject postComment(int uid, JsonObject b) {
        int musicId = i(b, "MusicId");
        if (!music.containsKey(musicId)) throw new Fail(-1, "no such music");
        JsonObject c = new JsonObject();
        int id = 1;
        for (int k : comments.keySet()) id = Math.max(id, k + 1);
        c.addProperty("Id", id);
        c.addProperty("UserId", uid);
        c.addProperty("MusicId", musicId);
        c.addProperty("Content", need(s(b, "Content"), "Content"));
        c.addProperty("UpdateTime", System.currentTimeMillis());
        if (b.get("ToComment") != null && b.get("ToComment").isJsonObject()) {
            JsonObject to = comments.get(i(b.getAsJsonObject("ToComment"), "Id"));
            if (to == null) throw new Fail(-1, "no such comment");
            c.addProperty("ToCommentId", i(to, "Id"));
            c.addProperty("ToUserId", i(to, "UserId"));
        } else if (i(b, "ToUserId") > 0) {
            c.addProperty("ToUserId", i(b, "ToUserId"));
        }
        comments.put(id, c);
        return ok(commentView(c, uid, true));
    }

    private JsonObject buy(int uid, int musicId) {
        int price = i(music.get(musicId), "Price");
        if (price > 0 && !has(bought, uid, musicId)) {
            JsonObject u = users.get(uid);
            if (i(u, "Coin") < price) throw new Fail(-30, "not enough coins");
            u.addProperty("Coin", i(u, "Coin") - price);
            link(bought, uid, musicId);
        }
        return ok(musicView(musicId, uid));
    }

    private JsonObject createOrder(int uid, JsonObject b) {
        float amount = b.has("Amount") ? b.get("Amount").getAsFloat() : 0;
        int channel = i(b, "Channel");
        if (amount <= 0) throw new Fail(-1, "bad amount");
        if (channel != 1 && channel != 2) throw new Fail(-1, "unknown channel");
        String sn = System.currentTimeMillis() + String.format("%04d", orders.size() + 1);
        String total = String.format(java.util.Locale.ROOT, "%.2f", amount);
        String data;
        if (channel == 1) {
            String content = "app_id=standin&biz_content={\"out_trade_no\":\"" + sn + "\",\"total_amount\":\"" + total
                    + "\",\"subject\":\"coins\"}&method=alipay.trade.app.pay&timestamp=" + System.currentTimeMillis();
            data = content + "&sign=" + sha256(content);
        } else {
            JsonObject wx = new JsonObject();
            wx.addProperty("appid", "wxstandin");
            wx.addProperty("partnerid", "1900000000");
            wx.addProperty("prepayid", "wx" + sn);
            wx.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
            wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            wx.addProperty("package", "Sign=WXPay");
            wx.addProperty("sign", sha256(wx.toString()).substring(0, 32).toUpperCase());
            data = wx.toString();
        }
        JsonObject order = new JsonObject();
        order.addProperty("UserId", uid);
        order.addProperty("Amount", amount);
        order.addProperty("Open", true);
        orders.put(sn, order);
        JsonObject view = new JsonObject();
        view.addProperty("Sn", sn);
        view.addProperty("Data", data);
        view.addProperty("IsSuccess", false);
        return ok(view);
    }

    private JsonObject checkOrder(int uid, JsonObject b) {
        JsonObject order = orders.get(s(b, "Sn"));
        if (order == null || i(order, "UserId") != uid) throw new Fail(-1, "no such order");
        if (!bool(order, "Open")) throw new Fail(-31, "order already closed");
        if (!bool(b, "IsSuccess")) throw new Fail(-32, "payment not completed");
        JsonObject u = users.get(uid);
        u.addProperty("Coin", i(u, "Coin") + (int) order.get("Amount").getAsFloat());
        order.addProperty("Open", false);
        return ok(userView(u));
    }

    // ---- views ----

    private static JsonObject userView(JsonObject u) {
        return strip(u, "Password");
    }

    private static JsonObject ref(JsonObject o) {
        if (o == null) return null;
        JsonObject r = new JsonObject();
        r.addProperty("Id", i(o, "Id"));
        r.addProperty("Nick", s(o, "NickName") != null ? s(o, "NickName") : s(o, "Name"));
        r.addProperty("Image", s(o, "Image"));
        return r;
    }

    private JsonArray owners(Map<Integer, JsonObject> table, int musicId) {
        return list(table.values(), o -> i(o, "MusicId") == musicId, BackendServer::ref);
    }

    private JsonObject musicView(int id, int uid) {
        JsonObject v = music.get(id).deepCopy();
        if (i(v, "Price") > 0 && !has(bought, uid, id)) v.add("Url", JsonNull.INSTANCE);
        int collects = 0, count = 0;
        for (Set<Integer> s : collected.values()) if (s.contains(id)) collects++;
        for (JsonObject c : comments.values()) if (i(c, "MusicId") == id) count++;
        v.addProperty("Collect", collects);
        v.addProperty("IsInCollect", has(collected, uid, id) ? 1 : 0);
        v.addProperty("Comment", count);
        v.add("Universitys", owners(colleges, id));
        v.add("Schools", owners(institutes, id));
        v.add("Majors", owners(majors, id));
        v.add("Qualities", owners(notFree, id));
        return v;
    }

    private JsonObject collegeView(JsonObject o, int uid) {
        JsonObject v = strip(o, "MusicId", "Featured");
        v.add("Music", musicView(i(o, "MusicId"), uid));
        return v;
    }

    private JsonObject instituteView(JsonObject o, int uid) {
        JsonObject v = strip(o, "MusicId", "UniversityId");
        v.add("Music", musicView(i(o, "MusicId"), uid));
        v.add("University", ref(colleges.get(i(o, "UniversityId"))));
        return v;
    }

    private JsonObject majorView(JsonObject o, int uid) {
        JsonObject v = strip(o, "MusicId", "SchoolId", "MajorDictId");
        JsonObject school = institutes.get(i(o, "SchoolId"));
        v.add("Music", musicView(i(o, "MusicId"), uid));
        v.add("Institute", ref(school));
        v.add("College", ref(colleges.get(i(school, "UniversityId"))));
        v.add("CommonMajor", dict.containsKey(i(o, "MajorDictId")) ? dictView(dict.get(i(o, "MajorDictId"))) : null);
        return v;
    }

    private JsonObject notFreeView(JsonObject o, int uid) {
        JsonObject v = strip(o, "MusicId", "Featured");
        v.add("Music", musicView(i(o, "MusicId"), uid));
        v.addProperty("Price", i(music.get(i(o, "MusicId")), "Price"));
        return v;
    }

    private JsonObject jobView(JsonObject o) {
        JsonObject v = o.deepCopy();
        v.addProperty("CompanyName", s(companies.get(i(o, "CompanyId")), "Name"));
        return v;
    }

    /** A dictionary node under a group: Type is its depth (1-3), Grade and the tags come from its ancestors. */
    private JsonObject dictView(JsonObject o) {
        List<JsonObject> chain = new ArrayList<>();
        for (JsonObject n = o; n != null; n = dict.get(i(n, "Parent"))) chain.add(0, n);
        JsonObject v = new JsonObject();
        v.addProperty("Id", i(o, "Id"));
        v.addProperty("Grade", i(chain.get(0), "Grade"));
        List<JsonObject> tags = chain.subList(1, chain.size()); // the group (本科, 专科, 硕士) is no tag
        v.addProperty("Type", tags.size());
        String[] keys = {"FirstTag", "SecondTag", "ThirdTag"};
        for (int k = 0; k < tags.size() && k < 3; k++) v.addProperty(keys[k], s(tags.get(k), "Name"));
        v.addProperty("ThirdTagImage", tags.size() == 3 ? s(o, "Image") : null);
        return v;
    }

    private boolean underDict(int id, int ancestor) {
        for (JsonObject n = dict.get(id); n != null; n = dict.get(i(n, "Parent"))) {
            if (i(n, "Id") == ancestor) return true;
        }
        return false;
    }

    private JsonObject commentView(JsonObject c, int uid, boolean withTarget) {
        JsonObject v = strip(c, "ToCommentId");
        v.add("User", ref(users.get(i(c, "UserId"))));
        v.addProperty("LikeCount", ids(likes, i(c, "Id")).size());
        v.addProperty("HasMakeGood", has(likes, i(c, "Id"), uid) ? 1 : 0);
        if (c.has("ToUserId")) v.add("ToUser", ref(users.get(i(c, "ToUserId"))));
        JsonObject to = comments.get(i(c, "ToCommentId"));
        if (withTarget && to != null) v.add("ToComment", commentView(to, uid, false));
        return v;
    }

    // ---- files ----

    private Raw file(String pid) {
        byte[] bytes = uploads.get(pid);
        File f = new File(filesDir, pid);
        if (bytes == null && pid.matches("[A-Za-z0-9_.-]+") && !pid.contains("..") && f.isFile()) {
            try {
                bytes = Files.readAllBytes(f.toPath());
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        if (bytes == null) return new Raw(404, "text/plain", ("no file " + pid).getBytes(StandardCharsets.UTF_8));
        String n = pid.toLowerCase();
        String type = n.endsWith(".png") ? "image/png" : n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg"
                : n.endsWith(".wav") ? "audio/wav" : n.endsWith(".mp3") ? "audio/mpeg" : "application/octet-stream";
        return new Raw(200, type, bytes);
    }

    /** Stores the first part of a multipart body (or the whole body) and returns its new pid. */
    private String upload(byte[] body, String contentType) {
        byte[] data = body;
        String ext = ".bin";
        int b = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (b >= 0) {
            byte[] delim = ("--" + contentType.substring(b + 9).replace("\"", "").trim()).getBytes(StandardCharsets.ISO_8859_1);
            int start = indexOf(body, delim, 0);
            int headEnd = start < 0 ? -1 : indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0) throw new Fail(-1, "bad multipart body");
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int end = indexOf(body, ("\r\n" + new String(delim, StandardCharsets.ISO_8859_1)).getBytes(StandardCharsets.ISO_8859_1), headEnd);
            data = java.util.Arrays.copyOfRange(body, headEnd + 4, end < 0 ? body.length : end);
            int fn = head.indexOf("filename=\"");
            String name = fn < 0 ? "" : head.substring(fn + 10, head.indexOf('"', fn + 10));
            if (name.lastIndexOf('.') >= 0) ext = name.substring(name.lastIndexOf('.')).toLowerCase().replaceAll("[^a-z0-9.]", "");
        }
        if (data.length == 0) throw new Fail(-1, "empty file");
        String pid = "upload_" + nextUpload++ + ext;
        uploads.put(pid, data);
        return pid;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int k = from; k <= hay.length - needle.length; k++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[k + j] != needle[j]) continue outer;
            }
            return k;
        }
        return -1;
    }

    // ---- small helpers ----

    private static int i(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsInt() : 0;
    }

    private static String s(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }

    private static boolean bool(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() && o.get(k).getAsBoolean();
    }

    private static boolean bool(Map<String, String> q, String k) {
        return "true".equalsIgnoreCase(q.get(k));
    }

    private static int qi(Map<String, String> q, String k) {
        try {
            return Integer.parseInt(need(q.get(k), k).trim());
        } catch (NumberFormatException e) {
            throw new Fail(-1, "bad parameter " + k);
        }
    }

    private static String need(String v, String name) {
        if (v == null || v.isEmpty()) throw new Fail(-1, "missing " + name);
        return v;
    }

    private static boolean match(Map<String, String> q, String k, int value) {
        return q.get(k) == null || qi(q, k) == value;
    }

    private static boolean named(Map<String, String> q, JsonObject o) {
        return q.get("keyWord") == null || s(o, "Name") != null && s(o, "Name").contains(q.get("keyWord"));
    }

    /** area=PP0000 matches a province, PPCC00 a city, anything else the exact area id. */
    private static boolean inArea(Map<String, String> q, int area) {
        if (q.get("area") == null) return true;
        int a = qi(q, "area");
        return a % 10000 == 0 ? area / 10000 == a / 10000 : a % 100 == 0 ? area / 100 == a / 100 : area == a;
    }

    private static JsonObject find(Map<Integer, JsonObject> table, Map<String, String> q) {
        return find(table, q, "id");
    }

    private static JsonObject find(Map<Integer, JsonObject> table, Map<String, String> q, String key) {
        JsonObject o = table.get(qi(q, key));
        if (o == null) throw new Fail(-1, "not found: " + key + "=" + q.get(key));
        return o;
    }

    private static <T> JsonArray list(Collection<T> src, Predicate<T> filter, Function<T, JsonObject> view) {
        JsonArray a = new JsonArray();
        for (T o : src) {
            if (filter.test(o)) a.add(view.apply(o));
        }
        return a;
    }

    private static JsonObject strip(JsonObject o, String... keys) {
        JsonObject v = o.deepCopy();
        for (String k : keys) v.remove(k);
        return v;
    }

    private static void link(Map<Integer, Set<Integer>> m, int a, int b) {
        m.computeIfAbsent(a, k -> new LinkedHashSet<>()).add(b);
    }

    private static void unlink(Map<Integer, Set<Integer>> m, int a, int b) {
        ids(m, a).remove(b);
    }

    private static Set<Integer> ids(Map<Integer, Set<Integer>> m, int a) {
        return m.computeIfAbsent(a, k -> new LinkedHashSet<>());
    }

    private static boolean has(Map<Integer, Set<Integer>> m, int a, int b) {
        return m.containsKey(a) && m.get(a).contains(b);
    }

    private static JsonObject json(byte[] body) {
        if (body.length == 0) return new JsonObject();
        JsonElement e = parse(new String(body, StandardCharsets.UTF_8));
        if (!e.isJsonObject()) throw new Fail(-1, "body is not a JSON object");
        return e.getAsJsonObject();
    }

    private static JsonElement parse(String text) {
        try {
            return new JsonParser().parse(text);
        } catch (RuntimeException e) {
            throw new Fail(-1, "bad JSON");
        }
    }

    private static Map<String, String> query(String raw) throws UnsupportedEncodingException {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) q.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return q;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static String sha256(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", x));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }
}
