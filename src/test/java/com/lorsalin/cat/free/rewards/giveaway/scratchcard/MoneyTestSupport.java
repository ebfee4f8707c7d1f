package com.lorsalin.cat.free.rewards.giveaway.scratchcard;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppPrefs;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.BaseResponse2;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.UserResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.GameServer;

/**
 * Test plumbing for the money jobs: the stand-in server on the port the app's clients were built
 * with, a user logged in on it, requests made by a second user, and waiting for the app's
 * background requests to come back to the main thread.
 */
public final class MoneyTestSupport {

    private MoneyTestSupport() {
    }

    /** Starts the server again on the port of an earlier run, because the app's clients are singletons. */
    public static GameServer startServer() throws IOException {
        String url = System.getProperty(GameServer.SERVER_URL_PROPERTY);
        int port = url == null ? 0 : Integer.parseInt(url.replaceAll(".*:(\\d+)/?$", "$1"));
        return new GameServer().start(port);
    }

    /** Logs a user in on the server and stores it in the app as its login does. */
    public static UserResponse login(GameServer server, String openId) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("openid", openId);
        body.addProperty("platform", 0);
        String answer = call(server, "POST", "/lw/auth", body.toString(), null);
        BaseResponse2<UserResponse> response = new Gson().fromJson(answer,
                new TypeToken<BaseResponse2<UserResponse>>() { }.getType());
        AppPrefs.saveUser(response.getData());
        AppSettings.setDollarRewardMultiple(response.getData().getRatio());
        return response.getData();
    }

    /** A request of another user (its cookie) to a route of the server, answering the JSON text. */
    public static String call(GameServer server, String method, String path, String json, Integer userId)
            throws Exception {
        String hash = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5")
                .digest(("com.lorsalin.cat.free.rewards.giveaway.scratchcard" + path).getBytes(StandardCharsets.UTF_8))));
        HttpURLConnection connection = (HttpURLConnection) new URL(server.getUrl() + hash).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("Content-Type", "application/json");
        if (userId != null) {
            connection.setRequestProperty("cookie", "uid=" + userId);
        }
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toString("UTF-8");
        }
    }

    /** A user's tap: apart from the last one by more than the app's shared 400 ms click guard. */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        view.performClick();
    }

    /** Runs the main looper until the condition holds (the app's requests answer on other threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 60000;
        while (true) {
            // Advancing the clock lets posted delays and animations run too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in time");
            }
            Thread.sleep(20);
        }
    }
}
