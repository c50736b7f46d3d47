package com.belsavo.siji;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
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
import com.kongzue.baseokhttp.util.BaseOkHttp;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/** Starts a fresh stand-in server for each test class, points the app's settings at it, and waits for its answers. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestBase {
    protected static StandInServer server;
    /** A small PNG picture (the same as the seed's licence.png), which png() writes. */
    protected static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAABAAAAAQCAIAAACQkWg2AAAAFklEQVR42mOwqThBEmIY1TCqYfhqAAB5G3wQsr9XvQAAAABJRU5ErkJggg==");

    @BeforeClass
    public static void startServer() {
        if (server != null) {
            server.stop();
        }
        server = StandInServer.start(0);
        System.setProperty("siji.server", server.baseUrl());
        System.setProperty("siji.place", server.baseUrl() + "ws/place/v1/suggestion");
    }

    /**
     * A new event bus (screens of earlier tests stay registered on the old one), and PictureSelector's double-open guard
     * cleared (a static time that would drop the first gallery or camera a test opens).
     */
    @Before
    public void resetLibraries() throws Exception {
        clear(EventBus.class, "defaultInstance");
        clear(DoubleUtils.class, "lastClickTime");
    }

    /** A private field's value, such as the stand-in server's seed. */
    protected static Object field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /** Sets a library's static field to null, or 0 for a long. */
    private static void clear(Class<?> c, String name) throws ReflectiveOperationException {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, f.getType() == long.class ? (Object) 0L : null);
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
        await(() -> System.currentTimeMillis() >= end);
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

    /** Clicks, then idles so that ButterKnife takes the next click and fragment transactions settle. */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view of the screen (see click) and returns the toast it showed at once, or null. */
    protected static String tap(Activity a, int id) {
        ShadowToast.reset();
        click(a.findViewById(id));
        return toast();
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** The location and phone-state grant that MainActivity's and the address picker's location start ask for. */
    protected static void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
    }

    /** Scrolls a list to its end while the server is down (every answer an error), then again once it is back. */
    protected static void loadMoreAfterError(View list) {
        BaseOkHttp.serviceUrl = server.baseUrl() + "down/";
        list.scrollBy(0, 100000);
        settle();
        BaseOkHttp.serviceUrl = server.baseUrl();
        list.scrollBy(0, -100000);
        list.scrollBy(0, 100000);
    }

    /** Lays a list out 480 px wide at its full height, so that it shows every row. */
    protected static void layOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 480, list.getMeasuredHeight());
    }

    /** A fresh image file on the device holding PNG. */
    protected static File png() throws IOException {
        File f = File.createTempFile("photo", ".png");
        f.deleteOnExit();
        Files.write(f.toPath(), PNG);
        return f;
    }

    /** The gallery's or camera's answer, as PictureSelector returns it, holding the one photo. */
    protected static Intent picked(File photo) {
        LocalMedia m = new LocalMedia();
        m.setPath(photo.getPath());
        m.setRealPath(photo.getPath());
        return PictureSelector.putIntentResult(new ArrayList<>(List.of(m)));
    }

    /** Taps a photo slot, answers the gallery it opened with a fresh PNG, and waits for the upload. */
    protected static void pick(Activity a, int id) throws Exception {
        clear(DoubleUtils.class, "lastClickTime"); // the gallery drops an open within 800 ms of the last
        click(a.findViewById(id));
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, picked(png()));
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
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
