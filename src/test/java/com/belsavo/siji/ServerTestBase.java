package com.belsavo.siji;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belsavo.siji.wode.FankuiAty;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseframework.util.Preferences;

import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/** Starts a fresh stand-in server for each test class, points the app's settings at it, and waits for its answers. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestBase {
    protected static StandInServer server;

    @BeforeClass
    public static void startServer() {
        if (server != null) {
            server.stop();
        }
        server = StandInServer.start(0);
        System.setProperty("siji.server", server.baseUrl());
        System.setProperty("siji.place", server.baseUrl() + "ws/place/v1/suggestion");
    }

    /** Runs what a test left queued: ButterKnife re-enables every click through one posted task, which a reset would drop. */
    @After
    public void drain() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, giving the HTTP calls time to answer. */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 8000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets pending answers arrive when there is nothing visible to wait for. */
    protected static void settle() {
        long end = System.currentTimeMillis() + 400;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Calls the server directly, as the app would, and returns its answer. */
    protected static JSONObject call(String path, String token, String... keyValues) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setDoOutput(true);
        if (token != null) {
            c.setRequestProperty("token", token);
        }
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < keyValues.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(keyValues[i]).append('=')
                    .append(URLEncoder.encode(keyValues[i + 1], "UTF-8"));
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        return new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    /** Logs a seeded rider in and stores the token where the screens read it. */
    protected static String signIn(String account, String password) throws Exception {
        String token = call("rider_login/logon", null, "account", account, "password", password)
                .getJSONObject("data").getString("token");
        Preferences.getInstance().set(RuntimeEnvironment.getApplication(), "token", "token", token);
        return token;
    }

    /** Starts, as Android would, the activity that the given one started last. */
    protected static Activity follow(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens a screen the way its callers do: jumped to from another screen with a parameter. */
    protected static <T extends Activity> T open(Class<T> screen, JumpParameter parameter) {
        BaseActivity caller = Robolectric.buildActivity(FankuiAty.class).setup().get();
        caller.jump(screen, parameter);
        return screen.cast(follow(caller));
    }

    /** The text of the last toast. */
    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Every visible text under a view, one per line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** What the screen shows: the activity's texts, and the showing dialog's texts. */
    public static String screen(Activity activity) {
        String text = activity.getClass().getSimpleName() + "\n" + texts(activity.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            text += "[dialog]\n" + texts(dialog.getWindow().getDecorView());
        }
        return text;
    }
}
