package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Stands in for the servers the app talks to, which can't be reached here: the app's own HTTP API
 * (every ApiService path under api/), the two upload hosts (multipart field "file"), the SMS gateway
 * (codes are printed on this server's log), the coordinate conversion service (GCJ-02 to BD-09) and
 * the street-view page. It listens on a free loopback port; its state lives in memory, seeded from
 * stubs/server/seed.json. Trials are counted per user and only go down; orders stay unpaid unless a
 * test calls markPaid; activation codes are always refused.
 */
public class StandInServer {

    private static class Unauthorized extends Exception {
    }

    /** One request: its query parameters and its body (JSON text, whatever the content type). */
    private static class Req {
        final Map<String, String> query = new HashMap<>();
        JsonObject body = new JsonObject();
        String token;

        String get(String key) {
            if (body.has(key) && !body.get(key).isJsonNull()) return body.get(key).getAsString();
            return query.get(key);
        }

        int getInt(String key, int fallback) {
            String v = get(key);
            return v == null || v.isEmpty() ? fallback : (int) Double.parseDouble(v);
        }
    }

    private final HttpServer http;
    private final JsonObject seed;
    /** Seeded: the same actions from a fresh start give the same codes (invite codes, SMS codes). */
    private final Random random = new Random(1);
    private int nextId = 1000;
    private final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    private final Map<Integer, String> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<Integer, JsonObject> limits = new HashMap<>();
    private final List<JsonObject> vrPoints = new ArrayList<>();
    private final List<JsonObject> videos = new ArrayList<>();
    private final List<JsonObject> points = new ArrayList<>();
    private final List<JsonObject> orders = new ArrayList<>();
    /** Feedback and withdrawal requests as received. */
    public final List<JsonObject> feedback = new ArrayList<>();
    public final List<JsonObject> withdrawals = new ArrayList<>();
    private final Map<String, byte[]> files = new HashMap<>();
    /** Replies a test set for API paths, sent as they are in place of this stand-in's own. */
    private final Map<String, String> replies = new HashMap<>();

    private StandInServer(Path seedFile, int port) throws IOException {
        seed = JsonParser.parseString(new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8)).getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        for (String key : new String[]{"chartlets:image", "videos:video"}) {
            for (JsonElement e : seed.getAsJsonArray(key.split(":")[0])) absolute(e.getAsJsonObject(), key.split(":")[1]);
        }
        absolute(seed.getAsJsonObject("define"), "geojsonUrl");
        absolute(seed.getAsJsonObject("version"), "android_url");
        // the published update package and the seed's video: placeholders of the size a small APK or clip has
        files.put("files/update.apk", new byte[200 * 1024]);
        files.put("files/huangshan.mp4", new byte[100 * 1024]);
        // the stickers: the app's own placeholder images, named in the seed relative to it
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("files").entrySet()) {
            files.put(e.getKey(), Files.readAllBytes(seedFile.resolveSibling(e.getValue().getAsString())));
        }
        for (JsonElement e : seed.getAsJsonArray("vrPoints")) vrPoints.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("videos")) videos.add(e.getAsJsonObject());
        http.createContext("/", this::handle);
    }

    /** Starts a server on a free loopback port, seeded from the given JSON file. */
    public static StandInServer start(Path seedFile) throws IOException {
        return start(seedFile, 0);
    }

    /** Starts a server on that loopback port (0: a free one), seeded from the given JSON file. */
    public static StandInServer start(Path seedFile, int port) throws IOException {
        StandInServer server = new StandInServer(seedFile, port);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The address of a path on this server, e.g. url("api/"). */
    public String url(String path) {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/" + path;
    }

    /** The latest SMS code sent to a phone number (also printed on the log). */
    public synchronized String smsCode(String tel) {
        return codes.get(tel);
    }

    /** Marks an order paid and makes its user a member: only a test calls this. */
    public synchronized void markPaid(String tradeId) {
        for (JsonObject order : orders) {
            if (order.get("tradeId").getAsString().equals(tradeId)) {
                order.addProperty("paid", 1);
                JsonObject user = users.get(order.get("uid").getAsInt());
                user.addProperty("isMember", 1);
                user.addProperty("memberExpire", time(System.currentTimeMillis() + order.get("days").getAsLong() * 86400000L));
            }
        }
    }

    /** Registers a user as a test's setup: the same record that a registration makes. */
    public synchronized JsonObject addUser(String tel, String password) {
        return newUser(tel, password, null);
    }

    /** Publishes a release as the version check reports it (force 2: cancelling the update exits). */
    public synchronized void publishVersion(int androidNumber, String androidVersion, int force) {
        JsonObject version = seed.getAsJsonObject("version");
        version.addProperty("android_number", androidNumber);
        version.addProperty("android_version", androidVersion);
        version.addProperty("android_force_update", force);
        version.addProperty("android_update_desc", "V" + androidVersion + "：优化地图加载，修复已知问题");
    }

    /** From now on answers that API path (e.g. "app/search") with this text as it is: a garbled reply. */
    public synchronized void reply(String path, String body) {
        replies.put(path, body);
    }

    /** Every order made so far, paid or not. */
    public synchronized List<JsonObject> orders() {
        return new ArrayList<>(orders);
    }

    private void absolute(JsonObject o, String key) {
        String value = o.get(key).getAsString();
        if (!value.isEmpty() && !value.startsWith("http")) o.addProperty(key, url(value));
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        Req r = new Req();
        String raw = ex.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            r.query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        r.token = ex.getRequestHeaders().getFirst("TOKEN");
        byte[] in = readAll(ex.getRequestBody());
        String path = ex.getRequestURI().getPath();
        String contentType = ex.getRequestHeaders().getFirst("Content-Type");
        System.out.println("[stand-in] " + ex.getRequestMethod() + " " + ex.getRequestURI());
        try {
            if (path.startsWith("/files/")) {
                byte[] file = files.get(path.substring(1));
                String type = java.net.URLConnection.guessContentTypeFromName(path);
                send(ex, file == null ? 404 : 200, type != null ? type : "application/octet-stream", file == null ? new byte[0] : file);
            } else if (path.equals("/streetview/")) {
                send(ex, 200, "text/html; charset=utf-8", ("<html><body><h3>街景</h3><p>x=" + r.query.get("x")
                        + " y=" + r.query.get("y") + " z=" + r.query.get("z") + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/geoconv/v1/")) {
                send(ex, convert(r));
            } else if (path.startsWith("/api/root/") && path.endsWith("/upload")) {
                send(ex, upload(contentType, in));
            } else if (path.startsWith("/api/") && replies.containsKey(path.substring(5))) {
                send(ex, 200, "application/json; charset=utf-8", replies.get(path.substring(5)).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/api/")) {
                String text = new String(in, StandardCharsets.UTF_8).trim();
                if (text.startsWith("{")) r.body = JsonParser.parseString(text).getAsJsonObject();
                JsonObject reply = api(path.substring(5), r);
                if (reply == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, reply);
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Unauthorized e) {
            send(ex, 401, "text/plain", "token retired".getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject api(String path, Req r) throws Unauthorized {
        switch (path) {
            case "common/checkOrAddUser": return register(r);
            case "common/login": {
                JsonObject user = byTel(r.get("tel"));
                if (user == null || !user.get("password").getAsString().equals(r.get("pwd"))) return fail("账号或密码错误");
                return loginReply(user);
            }
            case "app/codeLogin": {
                if (!checkCode(r.get("tel"), r.get("code"))) return fail("验证码错误");
                JsonObject user = byTel(r.get("tel"));
                if (user == null) {
                    JsonObject parent = parent(r.get("inviterTheCode"));
                    if (parent == null && r.get("inviterTheCode") != null) return fail("邀请码不存在");
                    user = newUser(r.get("tel"), "", parent);
                }
                return loginReply(user);
            }
            case "user/sendCode": {
                int type = r.getInt("type", 0);
                if (type == 2 && byTel(r.get("tel")) == null) return fail("该手机号未注册");
                sendSms(r.get("tel"));
                return ok(type == 2 ? "success" : "操作成功", "验证码已发送");
            }
            case "root/sendsms":
                sendSms(r.get("tel"));
                return ok("操作成功", "验证码已发送");
            case "app/forgotPassword": {
                JsonObject user = byTel(r.get("tel"));
                if (user == null) return fail("该手机号未注册");
                if (!checkCode(r.get("tel"), r.get("code"))) return fail("验证码错误");
                if (r.get("password") == null || !r.get("password").equals(r.get("rePassword"))) return fail("两次密码不一致");
                user.addProperty("password", r.get("password"));
                return ok("操作成功", null);
            }
            case "common/getVersion": return ok("success", seed.get("version"));
            case "app/define": {
                JsonObject data = new JsonObject();
                data.add("str", seed.get("define"));
                return ok("操作成功", data);
            }
            case "app/anchor/auth/detail": return ok("操作成功", seed.get("anchorAuth"));
            case "vr/typeList": return ok("操作成功", seed.get("vrTypes"));
            case "app/manual/list": return ok("操作成功", page(seed.getAsJsonArray("manuals"), 1, Integer.MAX_VALUE));
            case "app/customer/ai/list": return ok("操作成功", page(seed.getAsJsonArray("aiReplies"), 1, Integer.MAX_VALUE));
            case "app/public/point/list": return ok("操作成功", page(seed.getAsJsonArray("publicPoints"), r.getInt("page", 1), r.getInt("size", 10)));
            case "app/anchor/script/list": return ok("操作成功", page(seed.getAsJsonArray("scripts"), r.getInt("page", 1), r.getInt("size", 10)));
            case "app/chartlet/list": return ok("操作成功", page(seed.getAsJsonArray("chartlets"), r.getInt("page", 1), r.getInt("size", 10)));
            case "app/anchor/script/detail": {
                for (JsonElement e : seed.getAsJsonArray("scripts")) {
                    if (e.getAsJsonObject().get("id").getAsInt() == r.getInt("id", -1)) return ok("操作成功", e);
                }
                return fail("话术不存在");
            }
            case "app/memberPrice/list": {
                JsonArray list = new JsonArray();
                for (JsonElement e : seed.getAsJsonArray("memberPrices")) {
                    if (e.getAsJsonObject().get("type").getAsInt() == r.getInt("type", 0)) list.add(e);
                }
                return ok("操作成功", page(list, r.getInt("page", 1), r.getInt("size", 10)));
            }
            case "app/search": {
                JsonArray result = new JsonArray();
                String q = r.get("query") == null ? "" : r.get("query");
                for (JsonElement e : seed.getAsJsonArray("places")) {
                    JsonObject p = e.getAsJsonObject();
                    if (p.get("country").getAsInt() == r.getInt("country", 0)
                            && (p.get("title").getAsString().contains(q) || p.get("address").getAsString().contains(q))) result.add(p);
                }
                JsonObject data = new JsonObject();
                data.add("result", result);
                return ok("操作成功", data);
            }
            case "vr/searchVR": {
                JsonArray list = new JsonArray();
                for (JsonObject v : vrPoints) {
                    if (r.getInt("type", 0) == 0 || v.get("type").getAsInt() == r.getInt("type", 0)) {
                        JsonObject item = capitalised(v);
                        item.addProperty("DelFlag", 0);
                        list.add(item);
                    }
                }
                return ok("操作成功", page(list, r.getInt("page", 1), r.getInt("size", 10)).get("list"));
            }
            case "app/user/vr/list":
                return ok("操作成功", page(owned(vrPoints, r.get("uid") == null ? null : acting(r)), 1, Integer.MAX_VALUE));
            case "app/video/list":
                return ok("操作成功", page(owned(videos, r.get("uid") == null ? null : acting(r)), 1, Integer.MAX_VALUE));
            case "app/user/point/list":
                return ok("操作成功", page(owned(points, acting(r)), r.getInt("page", 1), r.getInt("size", 10)));
            case "app/vr/create": return ok("操作成功", create(vrPoints, "vid", acting(r), r));
            case "app/video/create": return ok("操作成功", create(videos, "id", acting(r), r));
            case "app/user/point/create": return ok("操作成功", create(points, "id", acting(r), r));
            case "app/vr/delete": return delete(vrPoints, "vid", acting(r), r.getInt("vid", -1));
            case "app/video/delete": return delete(videos, "id", acting(r), r.getInt("id", -1));
            case "app/user/point/delete": return delete(points, "id", acting(r), r.getInt("id", -1));
            case "user/getUserInfo": return ok("success", publicUser(acting(r)));
            case "user/updateUser": {
                JsonObject user = acting(r);
                for (String key : new String[]{"name", "avatar", "sex", "age", "area", "email", "weixin", "cover"}) {
                    if (r.body.has(key)) user.add(key, r.body.get(key));
                }
                return ok("操作成功", publicUser(user));
            }
            case "app/user/location/update": {
                JsonObject user = acting(r);
                user.addProperty("lng", Double.parseDouble(r.get("lng")));
                user.addProperty("lat", Double.parseDouble(r.get("lat")));
                return ok("操作成功", null);
            }
            case "app/user/nearby/list": return nearby(acting(r), Double.parseDouble(r.get("lng")), Double.parseDouble(r.get("lat")));
            case "app/user/limit1/detail": return ok("操作成功", limits.get(acting(r).get("uid").getAsInt()));
            case "app/user/limit1/update": {
                JsonObject limit = limits.get(acting(r).get("uid").getAsInt());
                for (String key : r.body.keySet()) {
                    // Only lowering is accepted: a positive delta is ignored, and no count goes below 0.
                    if (limit.has(key) && !key.equals("uid") && r.body.get(key).getAsInt() < 0) {
                        limit.addProperty(key, Math.max(0, limit.get(key).getAsInt() + r.body.get(key).getAsInt()));
                    }
                }
                return ok("操作成功", limit);
            }
            case "user/feedback": {
                JsonObject entry = r.body.deepCopy();
                entry.addProperty("uid", acting(r).get("uid").getAsInt());
                entry.addProperty("createTime", time(System.currentTimeMillis()));
                feedback.add(entry);
                return ok("操作成功", "反馈成功");
            }
            case "app/user/commission/extract": {
                JsonObject user = acting(r);
                JsonObject entry = new JsonObject();
                entry.addProperty("id", ++nextId);
                entry.addProperty("uid", user.get("uid").getAsInt());
                entry.addProperty("type", r.getInt("type", 1));
                entry.addProperty("moneyStr", user.get("commission").getAsString());
                entry.addProperty("state", 1);
                entry.addProperty("createTime", time(System.currentTimeMillis()));
                withdrawals.add(entry);
                return ok("操作成功", entry);
            }
            case "app/withdrawals/list": return ok("操作成功", page(owned(withdrawals, acting(r)), r.getInt("page", 1), r.getInt("size", 10)));
            case "app/user/invite/list": {
                JsonArray list = new JsonArray();
                String code = acting(r).get("inviteCode").getAsString();
                for (JsonObject u : users.values()) if (code.equals(u.get("inviterTheCode").getAsString())) list.add(publicUser(u));
                return ok("操作成功", page(list, 1, Integer.MAX_VALUE));
            }
            case "app/user/commissiom/detail": {
                String code = acting(r).get("inviteCode").getAsString();
                int android = 0, ios = 0;
                for (JsonObject u : users.values()) {
                    if (code.equals(u.get("inviterTheCode").getAsString())) {
                        if ("2".equals(u.get("clientType").getAsString())) android++; else ios++;
                    }
                }
                JsonObject data = new JsonObject();
                data.add("android", total(android));
                data.add("ios", total(ios));
                return ok("操作成功", data);
            }
            case "app/user/parent/binding": {
                JsonObject user = acting(r);
                JsonObject parent = parent(r.get("inviteCode"));
                if (parent == null || parent == user) return fail("邀请码不存在");
                if (!user.get("inviterTheCode").getAsString().isEmpty()) return fail("已绑定邀请码");
                user.addProperty("inviterTheCode", r.get("inviteCode"));
                return ok("操作成功", null);
            }
            case "app/user/workCode/binding": {
                JsonObject user = acting(r);
                if (r.get("workCode") == null || r.get("workCode").isEmpty()) return fail("合作码不能为空");
                user.addProperty("workCode", r.get("workCode"));
                return ok("操作成功", null);
            }
            case "app/user/cdkey/use":
                acting(r);
                return fail("激活码无效");
            case "app/user/delete": {
                JsonObject user = acting(r);
                users.remove(user.get("uid").getAsInt());
                tokens.remove(user.get("uid").getAsInt());
                return ok("操作成功", null);
            }
            case "order/prepay": return order(acting(r), r.getInt("orderType", 0), "wechat");
            case "order/aliprepay": return order(acting(r), r.getInt("orderType", 0), "alipay");
            default: return null;
        }
    }

    // ---- users and tokens

    private JsonObject register(Req r) {
        if (byTel(r.get("tel")) != null) return fail("该手机号已注册");
        if (!checkCode(r.get("tel"), r.get("code"))) return fail("验证码错误");
        JsonObject parent = parent(r.get("inviterTheCode"));
        if (parent == null && r.get("inviterTheCode") != null && !r.get("inviterTheCode").isEmpty()) return fail("邀请码不存在");
        JsonObject user = newUser(r.get("tel"), r.get("pwd"), parent);
        issueToken(user);
        return ok("操作成功", publicUser(user));
    }

    private JsonObject newUser(String tel, String password, JsonObject parent) {
        int uid = ++nextId;
        JsonObject user = new JsonObject();
        user.addProperty("uid", uid);
        user.addProperty("tel", tel);
        user.addProperty("password", password);
        user.addProperty("name", "用户" + tel.substring(Math.max(0, tel.length() - 4)));
        user.addProperty("avatar", "");
        user.addProperty("sex", 0);
        user.addProperty("age", 0);
        String inviteCode;
        do inviteCode = Integer.toString(60466176 + random.nextInt(1000000000), 36).toUpperCase(); while (parent(inviteCode) != null);
        user.addProperty("inviteCode", inviteCode);
        user.addProperty("inviterTheCode", parent == null ? "" : parent.get("inviteCode").getAsString());
        user.addProperty("isMember", 0);
        user.addProperty("memberExpire", "");
        // An ordinary user: roles 4 and 5 (which skip the trials) are never given out here.
        user.addProperty("roleId", 1);
        user.addProperty("isShowCommission", 0);
        user.addProperty("commission", "0.00");
        user.addProperty("clientType", "2");
        user.addProperty("createTime", time(System.currentTimeMillis()));
        users.put(uid, user);
        JsonObject limit = seed.getAsJsonObject("trialDefaults").deepCopy();
        limit.addProperty("uid", uid);
        limit.addProperty("createTime", user.get("createTime").getAsString());
        limits.put(uid, limit);
        return user;
    }

    /** A new token for each login; the user's previous token is retired. */
    private void issueToken(JsonObject user) {
        tokens.put(user.get("uid").getAsInt(), Long.toHexString(random.nextLong()) + Long.toHexString(System.nanoTime()));
    }

    private JsonObject loginReply(JsonObject user) {
        issueToken(user);
        JsonObject data = new JsonObject();
        data.addProperty("uid", user.get("uid").getAsInt());
        data.addProperty("token", tokens.get(user.get("uid").getAsInt()));
        data.add("detail", capitalised(publicUser(user)));
        return ok("操作成功", data);
    }

    /** The user a call acts for: the uid it names (or its token's user); a token that isn't current answers 401. */
    private JsonObject acting(Req r) throws Unauthorized {
        String uid = r.get("uid");
        for (Map.Entry<Integer, String> e : tokens.entrySet()) {
            if (e.getValue().equals(r.token) && (uid == null || e.getKey() == r.getInt("uid", -1))) return users.get(e.getKey());
        }
        throw new Unauthorized();
    }

    private JsonObject byTel(String tel) {
        for (JsonObject u : users.values()) if (u.get("tel").getAsString().equals(tel)) return u;
        return null;
    }

    private JsonObject parent(String inviteCode) {
        for (JsonObject u : users.values()) if (u.get("inviteCode").getAsString().equals(inviteCode)) return u;
        return null;
    }

    private JsonObject publicUser(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        copy.addProperty("fmtTime", user.get("memberExpire").getAsString()); // the name the profile reads
        copy.addProperty("token", tokens.get(user.get("uid").getAsInt()));
        return copy;
    }

    private void sendSms(String tel) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(tel, code);
        System.out.println("[stand-in SMS] code for " + tel + ": " + code);
    }

    private boolean checkCode(String tel, String code) {
        return code != null && code.equals(codes.get(tel));
    }

    // ---- points, lists, orders

    private List<JsonObject> owned(List<JsonObject> all, JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : all) if (user == null || o.get("uid").getAsInt() == user.get("uid").getAsInt()) list.add(o);
        return list;
    }

    private JsonObject create(List<JsonObject> list, String idKey, JsonObject user, Req r) {
        JsonObject item = r.body.deepCopy();
        item.addProperty(idKey, ++nextId);
        item.addProperty("uid", user.get("uid").getAsInt());
        if (!item.has("type")) item.addProperty("type", 0);
        item.addProperty("createTime", time(System.currentTimeMillis()));
        list.add(item);
        return item;
    }

    private JsonObject delete(List<JsonObject> list, String idKey, JsonObject user, int id) {
        for (JsonObject o : list) {
            if (o.get(idKey).getAsInt() == id && o.get("uid").getAsInt() == user.get("uid").getAsInt()) {
                list.remove(o);
                return ok("操作成功", null);
            }
        }
        return fail("记录不存在");
    }

    private JsonObject nearby(JsonObject me, double lng, double lat) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject u : users.values()) {
            if (u == me || !u.has("lng")) continue;
            JsonObject item = new JsonObject();
            item.add("detail", publicUser(u));
            item.addProperty("lng", u.get("lng").getAsDouble());
            item.addProperty("lat", u.get("lat").getAsDouble());
            item.addProperty("dist", distanceKm(lng, lat, u.get("lng").getAsDouble(), u.get("lat").getAsDouble()));
            item.addProperty("isOnline", tokens.containsKey(u.get("uid").getAsInt()) ? 1 : 0);
            list.add(item);
        }
        list.sort((a, b) -> Double.compare(a.get("dist").getAsDouble(), b.get("dist").getAsDouble()));
        return ok("操作成功", page(list, 1, Integer.MAX_VALUE));
    }

    private static double distanceKm(double lng1, double lat1, double lng2, double lat2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private JsonObject order(JsonObject user, int signId, String channel) {
        JsonObject price = null;
        for (JsonElement e : seed.getAsJsonArray("memberPrices")) {
            if (e.getAsJsonObject().get("signId").getAsInt() == signId) price = e.getAsJsonObject();
        }
        if (price == null) return fail("套餐不存在");
        JsonObject order = new JsonObject();
        String tradeId = "T" + System.currentTimeMillis() + (++nextId);
        order.addProperty("tradeId", tradeId);
        order.addProperty("uid", user.get("uid").getAsInt());
        order.addProperty("channel", channel);
        order.addProperty("price", price.get("price").getAsString());
        order.addProperty("days", price.get("days").getAsInt());
        order.addProperty("paid", 0);
        orders.add(order);
        JsonObject data = new JsonObject();
        if (channel.equals("alipay")) {
            String param = "out_trade_no=" + tradeId + "&total_amount=" + price.get("price").getAsString()
                    + "&subject=" + price.get("title").getAsString();
            // A plain SHA-256 digest, unlike Alipay's RSA2 signature, so this order string would
            // not verify there.
            data.addProperty("param", param + "&sign=" + sha256(param));
        } else {
            data.addProperty("appid", "wx-stand-in");
            data.addProperty("partnerid", "stand-in");
            data.addProperty("prepayid", "wx" + tradeId);
            data.addProperty("package", "Sign=WXPay");
            data.addProperty("noncestr", Long.toHexString(random.nextLong()));
            data.addProperty("timestamp", System.currentTimeMillis() / 1000);
            data.addProperty("expire", System.currentTimeMillis() / 1000 + 900);
            data.addProperty("tradeId", tradeId);
            // A plain SHA-256 of the JSON, unlike WeChat Pay's signature over the sorted key=value
            // pairs with the merchant key.
            data.addProperty("sign", sha256(data.toString()));
        }
        return ok("操作成功", data);
    }

    // ---- uploads and the other hosts

    private JsonObject upload(String contentType, byte[] in) {
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).trim();
        String text = new String(in, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0 || !part.substring(0, head).contains("name=\"file\"")) continue;
            String headers = part.substring(0, head);
            int f = headers.indexOf("filename=\"");
            String name = f < 0 ? "file" : headers.substring(f + 10, headers.indexOf('"', f + 10));
            String body = part.substring(head + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            String key = "files/" + (++nextId) + "-" + name.replaceAll("[^A-Za-z0-9._-]", "_");
            files.put(key, body.getBytes(StandardCharsets.ISO_8859_1));
            JsonObject data = new JsonObject();
            data.addProperty("url", url(key));
            return ok("上传成功", data);
        }
        return fail("没有文件");
    }

    /** GCJ-02 to BD-09 with the standard formula; other conversions are not offered. */
    private JsonObject convert(Req r) {
        JsonObject reply = new JsonObject();
        // Only from=3 to=5 is converted, and no ak key is checked; the public geoconv service also
        // converts other pairs and requires the key.
        if (!"3".equals(r.query.get("from")) || !"5".equals(r.query.get("to")) || r.query.get("coords") == null) {
            reply.addProperty("status", 21);
            reply.addProperty("message", "unsupported conversion");
            return reply;
        }
        JsonArray result = new JsonArray();
        for (String pair : r.query.get("coords").split(";")) {
            double x = Double.parseDouble(pair.split(",")[0]), y = Double.parseDouble(pair.split(",")[1]);
            double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * Math.PI * 3000.0 / 180.0);
            double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * Math.PI * 3000.0 / 180.0);
            JsonObject p = new JsonObject();
            p.addProperty("x", z * Math.cos(theta) + 0.0065);
            p.addProperty("y", z * Math.sin(theta) + 0.006);
            result.add(p);
        }
        reply.addProperty("status", 0);
        reply.add("result", result);
        return reply;
    }

    // ---- JSON helpers

    private static JsonObject ok(String msg, Object data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 0);
        reply.addProperty("msg", msg);
        if (data instanceof JsonElement) reply.add("data", (JsonElement) data);
        else if (data != null) reply.addProperty("data", data.toString());
        return reply;
    }

    private static JsonObject fail(String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 1);
        reply.addProperty("msg", msg);
        return reply;
    }

    private static JsonObject page(Iterable<? extends JsonElement> all, int page, int size) {
        List<JsonElement> items = new ArrayList<>();
        for (JsonElement e : all) items.add(e);
        JsonArray list = new JsonArray();
        int from = (int) Math.min((long) Math.max(page, 1) * size - size, items.size());
        for (int i = from; i < items.size() && i - from < size; i++) list.add(items.get(i));
        JsonObject data = new JsonObject();
        data.addProperty("count", items.size());
        data.add("list", list);
        return data;
    }

    private static JsonObject total(int n) {
        JsonObject o = new JsonObject();
        o.addProperty("total", n);
        return o;
    }

    /** The capitalised keys some replies use (login detail, VR search results). */
    private static JsonObject capitalised(JsonObject o) {
        JsonObject copy = new JsonObject();
        for (String key : o.keySet()) copy.add(Character.toUpperCase(key.charAt(0)) + key.substring(1), o.get(key));
        return copy;
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    private static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, JsonObject reply) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
