/*
 * Static helpers shared by the tests. start launches one BackendServer for the whole JVM and
 * publishes its address in the socialfinance.host system property. call sends plain HTTP requests
 * to that server, and signIn drives the real LoginActivity. waitFor pumps the main looper while
 * the app's background requests complete; signIn and the tests use it to wait on results.
 */
package com.eb.socialfinance;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.eb.socialfinance.helper.PreferenceUtils;
import com.eb.socialfinance.view.login.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.function.BooleanSupplier;

import stubserver.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/** Starts the stand-in backend once for the tests and points the app's host setting at it. */
public final class TestBackend {
    private static BackendServer server;

    /**
     * Synchronized so concurrent callers share one server; later calls return it unchanged and do
     * not reset the property.
     */
    public static synchronized BackendServer start() {
        if (server == null) {
            try {
                // The port in use is read back through port(), both here and in call.
                server = BackendServer.start(0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty("socialfinance.host", "http://127.0.0.1:" + server.port() + "/");
        }
        return server;
    }

    /** Posts to a backend path with query parameters (name, value, ...), as the app's services do; returns the body. */
    public static String post(String path, String... params) {
        return call("POST", path, params);
    }

    /** Like post, but a GET, for the backend's GET endpoints. */
    public static String get(String path, String... params) {
        return call("GET", path, params);
    }

    private static String call(String method, String path, String... params) {
        try {
            StringBuilder query = new StringBuilder();
            // params must alternate name and value, and an odd count fails on the missing value.
            // Values are URL-encoded and names are not, so ("page", "1") becomes ?page=1.
            for (int i = 0; i < params.length; i += 2) {
                query.append(i == 0 ? "?" : "&").append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
            }
            // Calls start, so requests work even before a test has started the server itself.
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + start().port() + "/socialfianace/" + path + query).openConnection();
            c.setRequestMethod(method);
            // getInputStream throws IOException for error statuses, which surfaces as
            // UncheckedIOException.
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), "UTF-8");
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Registers a phone at the backend as the register screen does; returns the new user's id. */
    public static String register(String phone, String password) {
        // The id may be quoted or bare: both "userId":"42" and "userId":42 yield 42.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"userId\":\"?(\\d+)")
                .matcher(post("tbLoginController/regist", "phone", phone, "password", password));
        if (!m.find()) throw new AssertionError("not registered: " + phone);
        return m.group(1);
    }

    /** Ends any earlier session, registers the phone (if new) and logs in through the app's login screen; returns the session's user id. */
    public static String signIn(String phone, String password) {
        // Resetting the stored id to "0" lets waitFor notice when the login stores a new one.
        PreferenceUtils.INSTANCE.commit("userId", "0");
        // The response is ignored, so an already registered phone goes straight on to login.
        post("tbLoginController/regist", "phone", phone, "password", password);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("notCreateHome", true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        ((EditText) login.findViewById(R.id.edit_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.edit_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        waitFor(() -> !"0".equals(PreferenceUtils.INSTANCE.getValue("userId", "0")));
        return PreferenceUtils.INSTANCE.getValue("userId", "0");
    }

    /** signIn when the test already has a session. */
    public static String switchTo(String phone, String password) {
        return signIn(phone, password);
    }

    /** Runs the main looper until the condition holds, while the app's calls to the backend finish. */
    public static void waitFor(BooleanSupplier condition) {
        // Ten-second deadline. Each round runs pending main-looper tasks, then sleeps 20ms so
        // background threads can post their results.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
