/*
 * A stand-in for the game's server, not the real one: it runs on this machine (127.0.0.1) and
 * answers the routes the app calls, with JSON in the shapes the app's models read, keeping each
 * user's state in memory. The app finds it through the one setting "app.server.url" (a system
 * property), which start() sets to this server's address.
 *
 * RequestSignInterceptor turns each path into "/" + md5(package name + path), so routes are
 * matched on the method and that hash. Every answer carries a Date header, which TimeManager reads.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class GameServer {

    public static final String SERVER_URL_PROPERTY = "app.server.url";
    private static final String PACKAGE = "com.lorsalin.cat.free.rewards.giveaway.scratchcard";
    private static final String[] PATHS = {
            "/lw/auth", "/lw/auth/logout", "/lw/client/data", "/lw/user/info", "/lw/user/task/extra",
            "/lw/share/cash/open", "/lw/share/cash/invitee", "/lw/share/cash/wd", "/lw/share/cash/ts",
            "/lw/share/cash/info", "/lw/withdraw/cash", "/lw/withdraw/cash/ts", "/lw/inviter/reward",
            "/lw/daily/reward", "/lw/coin/rank/list", "/apii/data/list", "/is/forbidden"};
    /**
     * The money a cash crazy event starts with, and what each invited friend adds to it. The app's
     * target is 10 times the ratio (1 here), so one friend brings a new event to it.
     */
    public static final float CASH_CRAZY_START_MONEY = 9f;
    public static final float CASH_CRAZY_INVITE_MONEY = 1f;

    private final Gson gson = new Gson();
    private final Map<String, String> routes = new HashMap<>();
    private final Map<String, User> usersByOpenId = new LinkedHashMap<>();
    private final Map<Integer, User> usersById = new HashMap<>();
    private HttpServer http;
    private int port;
    private int nextId = 1;
    private User lastUser;
    private boolean refuseLogins;
    private int latestVersion = 28;
    private int forceVersion;
    private int rewardShield = 1;

    public static class User {
        public int userId;
        public String openId;
        public String platform;
        public String name;
        public String inviteCode;
        public int coin;
        public float money;
        public String beInvitedCode;
        public JsonObject userData = new JsonObject();
        public JsonObject syncInfo = new JsonObject();
        public List<Map<String, Object>> withdrawals = new ArrayList<>();
        public List<Map<String, Object>> inviterRewards = new ArrayList<>();
        public CashCrazy cashCrazy;
    }

    public static class CashCrazy {
        public int ctId;
        public float money = CASH_CRAZY_START_MONEY;
        public int status;
        public long applyTs;
        public String account;
        public List<Map<String, Object>> invitees = new ArrayList<>();
    }

    public GameServer() {
        for (String path : PATHS) {
            routes.put("/" + md5(PACKAGE + path), path);
        }
    }

    /** Starts on the given port (0 picks a free one) and points the app's setting at it. */
    public synchronized GameServer start(int wantedPort) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", wantedPort), 0);
        http.createContext("/", this::handle);
        http.start();
        port = http.getAddress().getPort();
        System.setProperty(SERVER_URL_PROPERTY, getUrl());
        return this;
    }

    /** Stops outside the lock, so a request still being handled (it takes the lock) can finish. */
    public void stop() {
        HttpServer stopping;
        synchronized (this) {
            stopping = http;
            http = null;
        }
        if (stopping != null) {
            stopping.stop(0);
        }
    }

    public String getUrl() {
        return "http://127.0.0.1:" + port + "/";
    }

    public int getPort() {
        return port;
    }

    /** While set, /lw/auth answers code -1, as the server does for a login it refuses. */
    public synchronized void setRefuseLogins(boolean refuse) {
        refuseLogins = refuse;
    }

    /** The version the update check reports as the newest. */
    public synchronized void setLatestVersion(int version) {
        latestVersion = version;
    }

    /** The version the update check demands; one newer than the app forces the update (0: none). */
    public synchronized void setForceVersion(int version) {
        forceVersion = version;
    }

    public synchronized void setRewardShield(int shield) {
        rewardShield = shield;
    }

    public synchronized User getUser(int userId) {
        return usersById.get(userId);
    }

    public synchronized User getLastUser() {
        return lastUser;
    }

    /** Marks a user's withdrawal as paid, as the operators would. */
    public synchronized void payWithdrawal(int userId, int withdrawalId) {
        for (Map<String, Object> record : usersById.get(userId).withdrawals) {
            if (((Number) record.get("id")).intValue() == withdrawalId) {
                record.put("status", 1);
                record.put("finished_ts", now());
            }
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String rawPath = exchange.getRequestURI().getPath();
        String path = routes.getOrDefault(rawPath, rawPath);
        String body = read(exchange.getRequestBody());
        Object answer;
        int status = 200;
        String contentType = "application/json; charset=utf-8";
        synchronized (this) {
            User user = currentUser(exchange);
            try {
                answer = answer(method, path, body, user, exchange);
            } catch (RuntimeException e) {
                answer = result(500, e.toString());
            }
        }
        if (answer == null) {
            // Any other path (the time servers, a page): an empty page with the Date header.
            contentType = "text/html; charset=utf-8";
            answer = path.endsWith("privacy") || path.endsWith("terms") || path.startsWith("/news/")
                    ? "<html><body><h1>" + path.substring(1) + "</h1></body></html>" : "";
        }
        byte[] bytes = (answer instanceof String ? (String) answer : gson.toJson(answer))
                .getBytes(StandardCharsets.UTF_8);
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        exchange.getResponseHeaders().set("Date", format.format(new Date()));
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private User currentUser(HttpExchange exchange) {
        String cookie = exchange.getRequestHeaders().getFirst("cookie");
        if (cookie != null) {
            for (String part : cookie.split(";")) {
                String[] pair = part.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equals("uid")) {
                    try {
                        User user = usersById.get(Integer.parseInt(pair[1]));
                        if (user != null) {
                            return user;
                        }
                    } catch (NumberFormatException ignored) {
                    }
                }
            }
        }
        return lastUser;
    }

    private Object answer(String method, String path, String body, User user, HttpExchange exchange) {
        JsonObject params = body.trim().startsWith("{") ? JsonParser.parseString(body).getAsJsonObject() : new JsonObject();
        boolean put = method.equals("PUT");
        switch (path) {
            case "/lw/auth":
                return login(params, exchange);
            case "/lw/auth/logout":
                lastUser = null;
                return result(200, "ok");
            case "/apii/data/list":
                return config(string(params, "config_key"));
            case "/is/forbidden": {
                Map<String, Object> map = result(200, "ok");
                map.put("ret", 0);
                map.put("country_code", "US");
                return map;
            }
        }
        if (!path.startsWith("/lw/")) {
            return path.startsWith("/v1.1/") ? news() : null;
        }
        if (user == null) {
            return result(401, "not logged in");
        }
        switch (path) {
            case "/lw/client/data":
                if (put) {
                    user.userData = params;
                    return withRet(result(200, "ok"));
                }
                return data(user.userData);
            case "/lw/user/info": {
                user.syncInfo = params;
                if (params.has("coin")) {
                    user.coin = params.get("coin").getAsInt();
                }
                if (params.has("money")) {
                    user.money = params.get("money").getAsFloat();
                }
                Map<String, Object> map = withRet(result(200, "ok"));
                map.put("data", params);
                return map;
            }
            case "/lw/user/task/extra": {
                if (put) {
                    return result(200, "ok");
                }
                Map<String, Object> status = new LinkedHashMap<>();
                status.put("slave_coin", 0);
                status.put("slave_down", 0);
                status.put("fb_home", 0);
                status.put("fb_login", 0);
                return data(status);
            }
            case "/lw/daily/reward":
                return result(200, "ok");
            case "/lw/coin/rank/list":
                return data(new ArrayList<>());
            case "/lw/withdraw/cash":
                return put ? applyWithdrawal(user, params) : withdrawals(user, params);
            case "/lw/withdraw/cash/ts":
                return paidWithdrawals(user);
            case "/lw/inviter/reward":
                return put ? rewardInviter(user, body) : data(unrewarded(user));
            case "/lw/share/cash/open":
                return openCashCrazy(user);
            case "/lw/share/cash/info":
                return cashCrazyInfo(user);
            case "/lw/share/cash/ts": {
                Map<String, Object> map = result(200, "ok");
                map.put("money", 0f);
                map.put("total_money", user.cashCrazy == null ? 0f : user.cashCrazy.money);
                map.put("ct_id", user.cashCrazy == null ? 0 : user.cashCrazy.ctId);
                return map;
            }
            case "/lw/share/cash/invitee":
                return put ? invitees(user) : enterInviteCode(user, string(params, "invite_code"));
            case "/lw/share/cash/wd":
                return put ? applyCashCrazy(user, string(params, "account")) : cashCrazyWithdrawals(user);
            default:
                return result(404, "unknown route " + path);
        }
    }

    private Object login(JsonObject params, HttpExchange exchange) {
        if (refuseLogins) {
            return result(-1, "login refused");
        }
        String openId = string(params, "openid");
        if (openId == null || openId.isEmpty()) {
            openId = string(params, "device_id");
        }
        User user = usersByOpenId.get(openId);
        if (user == null) {
            user = new User();
            user.userId = nextId++;
            user.openId = openId;
            user.inviteCode = String.format(Locale.US, "INV%05d", user.userId);
            usersByOpenId.put(openId, user);
            usersById.put(user.userId, user);
        }
        user.platform = string(params, "platform");
        String name = string(params, "pl_name");
        user.name = name == null || name.isEmpty() ? "Guest " + user.userId : name;
        lastUser = user;
        exchange.getResponseHeaders().add("Set-Cookie", "uid=" + user.userId + "; Path=/");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("status", 1);
        data.put("user_id", user.userId);
        data.put("name", user.name);
        data.put("avatar_url", "");
        data.put("invite_code", user.inviteCode);
        data.put("money", user.money);
        data.put("coin", user.coin);
        data.put("coin_today", 0);
        data.put("ratio", 1f);
        data.put("rv_count", 0);
        data.put("create_version", 28);
        data.put("update_version", 28);
        data.put("create_time", now());
        data.put("login_time", now());
        data.put("share_invite_num", user.inviterRewards.size());
        // The money earned by inviting: what each friend who entered the code added.
        data.put("share_monty_total", user.inviterRewards.size() * CASH_CRAZY_INVITE_MONEY);
        return data(data);
    }

    private Object config(String key) {
        Map<String, Object> map = result(200, "ok");
        if ("upgrade".equals(key)) {
            Map<String, Object> update = new LinkedHashMap<>();
            update.put("content", "A new version is ready.");
            update.put("path", getUrl() + "download");
            update.put("force_version", forceVersion);
            update.put("latest_version", latestVersion);
            map.put("data", update);
            return map;
        }
        Map<String, Object> half = new LinkedHashMap<>();
        if ("adconfig".equals(key)) {
            half.put("closeresult_inter_count_limit", 3);
            half.put("closeresult_inter_freeze_time", 60);
            half.put("rv_upper_limit", 50);
            half.put("rv_change_inter_count", 10);
            half.put("closeresult_inter_freeze_time_new", 60);
            half.put("closeresult_inter_freeze_time_old", 60);
        } else {
            half.put("reward_shield", rewardShield);
        }
        map.put("organic", half);
        map.put("non-organic", half);
        return map;
    }

    private Object withdrawals(User user, JsonObject params) {
        int type = params.has("wd_type") ? params.get("wd_type").getAsInt() : 0;
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> record : user.withdrawals) {
            if (type == 0 || ((Number) record.get("wd_type")).intValue() == type) {
                list.add(record);
            }
        }
        Map<String, Object> map = result(200, "ok");
        map.put("page_total", 1);
        map.put("wwd", list.size());
        map.put("data", list);
        return map;
    }

    private Object applyWithdrawal(User user, JsonObject params) {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("id", user.withdrawals.size() + 1);
        record.put("status", 0);
        record.put("account", string(params, "account"));
        record.put("amount", params.has("amount") ? params.get("amount").getAsFloat() : 0f);
        record.put("wd_type", params.has("wd_type") ? params.get("wd_type").getAsInt() : 2);
        record.put("coin_wd_type", params.has("coin_wd_type") ? params.get("coin_wd_type").getAsInt() : 0);
        record.put("coin_wd_cost", params.has("coin_wd_cost") ? params.get("coin_wd_cost").getAsInt() : 0);
        record.put("apply_ts", now());
        record.put("finished_ts", 0L);
        record.put("user_id", user.userId);
        record.put("pay_pic_url", "");
        user.withdrawals.add(record);
        return result(200, "success");
    }

    private Object paidWithdrawals(User user) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> record : user.withdrawals) {
            if (((Number) record.get("status")).intValue() == 1 && !Boolean.TRUE.equals(record.get("reminded"))) {
                record.put("reminded", true);
                Map<String, Object> paid = new LinkedHashMap<>();
                paid.put("wd_id", record.get("id"));
                paid.put("wd_type", record.get("wd_type"));
                paid.put("create_ts", record.get("finished_ts"));
                list.add(paid);
            }
        }
        return data(list);
    }

    private List<Map<String, Object>> unrewarded(User user) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> reward : user.inviterRewards) {
            if (!Boolean.TRUE.equals(reward.get("rewarded"))) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", reward.get("id"));
                item.put("ivee_order", reward.get("ivee_order"));
                list.add(item);
            }
        }
        return list;
    }

    private Object rewardInviter(User user, String body) {
        JsonElement ids = JsonParser.parseString(body.isEmpty() ? "[]" : body);
        for (JsonElement id : ids.getAsJsonArray()) {
            for (Map<String, Object> reward : user.inviterRewards) {
                if (((Number) reward.get("id")).intValue() == id.getAsInt()) {
                    reward.put("rewarded", true);
                }
            }
        }
        return result(200, "ok");
    }

    private Object enterInviteCode(User user, String code) {
        User inviter = null;
        for (User candidate : usersById.values()) {
            if (candidate.inviteCode.equalsIgnoreCase(code == null ? "" : code.trim())) {
                inviter = candidate;
            }
        }
        Map<String, Object> map;
        if (inviter == null || inviter == user || user.beInvitedCode != null) {
            map = result(201, inviter == null ? "invalid invite code" : "invite code not accepted");
            map.put("ret", 1);
            map.put("money", 0f);
            return map;
        }
        user.beInvitedCode = inviter.inviteCode;
        Map<String, Object> reward = new LinkedHashMap<>();
        reward.put("id", inviter.inviterRewards.size() + 1);
        reward.put("ivee_order", inviter.inviterRewards.size() + 1);
        inviter.inviterRewards.add(reward);
        if (inviter.cashCrazy != null && inviter.cashCrazy.status == 0) {
            inviter.cashCrazy.money += CASH_CRAZY_INVITE_MONEY;
            Map<String, Object> invitee = new LinkedHashMap<>();
            invitee.put("user_id", user.userId);
            invitee.put("name", user.name);
            invitee.put("money", CASH_CRAZY_INVITE_MONEY);
            invitee.put("st", 1);
            invitee.put("avatar_url", "");
            invitee.put("create_ts", now());
            invitee.put("task_money", String.valueOf(CASH_CRAZY_INVITE_MONEY));
            invitee.put("task_all_money", String.valueOf(CASH_CRAZY_INVITE_MONEY));
            inviter.cashCrazy.invitees.add(invitee);
        }
        map = result(200, "ok");
        map.put("ret", 0);
        map.put("money", CASH_CRAZY_INVITE_MONEY);
        return map;
    }

    private Object openCashCrazy(User user) {
        if (user.cashCrazy == null) {
            user.cashCrazy = new CashCrazy();
            user.cashCrazy.ctId = user.userId * 100 + 1;
        }
        Map<String, Object> map = result(200, "ok");
        map.put("ct_id", user.cashCrazy.ctId);
        map.put("money", user.cashCrazy.money);
        map.put("status", user.cashCrazy.status);
        map.put("data", user.cashCrazy.invitees);
        return map;
    }

    private Object cashCrazyInfo(User user) {
        if (user.cashCrazy == null) {
            return data(null);
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("status", user.cashCrazy.status);
        info.put("money", user.cashCrazy.money);
        info.put("ct_id", user.cashCrazy.ctId);
        info.put("apply_ts", user.cashCrazy.applyTs);
        info.put("wd_ts", 0L);
        return data(info);
    }

    private Object invitees(User user) {
        return data(user.cashCrazy == null ? new ArrayList<>() : user.cashCrazy.invitees);
    }

    private Object applyCashCrazy(User user, String account) {
        if (user.cashCrazy == null) {
            return withRet(result(201, "no cash event"));
        }
        user.cashCrazy.status = 1;
        user.cashCrazy.account = account;
        user.cashCrazy.applyTs = now();
        Map<String, Object> map = withRet(result(200, "ok"));
        map.put("status", 1);
        map.put("apply_ts", user.cashCrazy.applyTs);
        return map;
    }

    private Object cashCrazyWithdrawals(User user) {
        List<Map<String, Object>> list = new ArrayList<>();
        if (user.cashCrazy != null && user.cashCrazy.status != 0) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", user.cashCrazy.ctId);
            item.put("user_id", user.userId);
            item.put("name", user.name);
            item.put("avatar_url", "");
            item.put("amount", user.cashCrazy.money);
            // The history list reads 0 as completed, 1 as failed and any other value as processing.
            item.put("status", user.cashCrazy.status == 2 ? 0 : 2);
            item.put("apply_ts", user.cashCrazy.applyTs);
            item.put("finished_ts", 0L);
            item.put("task_money", String.valueOf(user.cashCrazy.money));
            item.put("task_all_money", String.valueOf(user.cashCrazy.money));
            list.add(item);
        }
        return data(list);
    }

    private Object news() {
        List<Map<String, Object>> documents = new ArrayList<>();
        for (int i = 1; i <= 5; i++) {
            Map<String, Object> doc = new LinkedHashMap<>();
            String page = getUrl() + "news/" + i;
            doc.put("impressionImageUrl", getUrl() + "pixel/" + i);
            doc.put("title", "News story " + i);
            doc.put("description", "The text of news story " + i + ".");
            doc.put("clickUrl", page);
            doc.put("originalUrl", page);
            doc.put("author", "Newsroom");
            doc.put("authorLogo", "");
            doc.put("imageUrl", "");
            doc.put("originalImageUrl", "");
            doc.put("thumbnails", new ArrayList<>());
            documents.add(doc);
        }
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("responseStatus", 200);
        map.put("documents", documents);
        return map;
    }

    private static Map<String, Object> result(int code, String msg) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("code", code);
        map.put("msg", msg);
        return map;
    }

    private static Map<String, Object> withRet(Map<String, Object> map) {
        map.put("ret", ((Number) map.get("code")).intValue() == 200 ? 0 : 1);
        return map;
    }

    private static Map<String, Object> data(Object data) {
        Map<String, Object> map = result(200, "ok");
        map.put("data", data);
        return map;
    }

    private static String string(JsonObject params, String key) {
        return params.has(key) && !params.get(key).isJsonNull() ? params.get(key).getAsString() : null;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
