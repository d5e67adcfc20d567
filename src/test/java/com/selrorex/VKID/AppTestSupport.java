package com.selrorex.VKID;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selrorex.VKID.httpClientUtils.okHttpUtils;
import com.selrorex.VKID.utils.SharedPreferencesUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.VkidServer;

/**
 * Starts the backend stand-in once per test class (fresh seed data) and points the app at it
 * through the vkid.server setting before the Application is created.
 */
public abstract class AppTestSupport {
    protected static VkidServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new VkidServer();
        System.setProperty("vkid.server", "http://127.0.0.1:" + server.start(0));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("vkid.server");
    }

    /** Runs the main looper and waits for network replies until the condition holds (30 s at most). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Waits until the latest toast (a system Toast) reads the given text. */
    protected static void waitForToast(String text) {
        waitFor("toast " + text, () -> text.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }

    /** Buffers the app has read from a test's fed microphone (each feedMicrophone counts its reads here). */
    protected static final java.util.concurrent.atomic.AtomicInteger microphoneReads = new java.util.concurrent.atomic.AtomicInteger();

    /** Waits until the app has recorded a little more of the fed microphone's sound. */
    public static void waitForRecording() {
        int before = microphoneReads.get();
        waitFor("the recording", () -> microphoneReads.get() > before + 2);
    }

    /** Runs the main looper until every request the app has sent is answered and its reply handled (30 s at most). */
    public static void waitForReplies() {
        try {
            java.lang.reflect.Field f = okHttpUtils.class.getDeclaredField("mHttpClient");
            f.setAccessible(true);
            okhttp3.Dispatcher d = ((okhttp3.OkHttpClient) f.get(okHttpUtils.getInstance())).dispatcher();
            waitFor("the replies", () -> d.runningCallsCount() == 0);
            shadowOf(Looper.getMainLooper()).idle();  // what the last replies posted to the screen
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Posts JSON to the stand-in as the logged-in user and returns its whole reply. */
    public static JsonObject post(String path, String json) throws java.io.IOException {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(System.getProperty("vkid.server") + "/vkid-api" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        c.setRequestProperty("Authorization", "Bearer " + SharedPreferencesUtils.getInstance().getStringValue("token"));
        c.getOutputStream().write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        try (java.io.Reader r = new java.io.InputStreamReader(c.getInputStream(), java.nio.charset.StandardCharsets.UTF_8)) {
            return com.google.gson.JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    /** Starts the activity the way the intent asks, through its whole create-resume cycle. */
    public static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent);
        return controller.setup().get();
    }

    /**
     * The app's start for a returning user (agreements already accepted): MainActivity routes
     * after its splash wait, and the screen it starts is launched and returned.
     */
    public static Activity startApp() {
        SharedPreferencesUtils.getInstance().setIntValue("welcomeCount", 1);
        launch(MainActivity.class, new Intent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return openNext();
    }

    /**
     * From the app's start through the login screen with a seeded account (password 123456):
     * the main screen the login routes to, launched.
     */
    public static <T extends Activity> T logIn(String phone) {
        Activity login = startApp();
        ((android.widget.EditText) login.findViewById(R.id.et_activity_login_phone)).setText(phone);
        ((android.widget.EditText) login.findViewById(R.id.et_activity_login_password)).setText("123456");
        ((android.widget.CheckBox) login.findViewById(R.id.cb_activity_login_check)).setChecked(true);
        login.findViewById(R.id.tv_activity_login_enter).performClick();
        waitFor("the login reply", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        T main = openNext();
        waitForReplies();  // the home's replies post events (777 and others) that an exercise opened meanwhile takes as its own end
        return main;
    }

    /** Launches the next activity the app started, with the intent it used. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T openNext() {
        Intent next = nextStarted();
        assertTrue("no activity was started", next != null);
        try {
            return (T) launch(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The next activity the app started, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The cell of a table (TableLayout of TableRows) in the row whose first cell reads rowText. */
    public static View cell(android.view.ViewGroup table, String rowText, int column) {
        for (int i = 0; i < table.getChildCount(); i++) {
            android.view.ViewGroup row = (android.view.ViewGroup) table.getChildAt(i);
            if (rowText.contentEquals(((android.widget.TextView) row.getChildAt(0)).getText())) {
                return row.getChildAt(column);
            }
        }
        throw new AssertionError("no table row " + rowText + " in\n" + viewText(table));
    }

    public static Object field(Object o, String name) {
        return field(o, o.getClass(), name);
    }

    /** A field declared in cls (o's class or a superclass). */
    public static Object field(Object o, Class<?> cls, String name) {
        try {
            java.lang.reflect.Field f = cls.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The stand-in's stored tables (read through reflection, to check what a job stored). */
    public static JsonObject db() {
        return (JsonObject) field(field(server, "api"), "db");
    }

    /** The rows of a stored table that satisfy the test. */
    public static java.util.List<JsonObject> rows(String table, java.util.function.Predicate<JsonObject> test) {
        try {
            return db().getAsJsonArray(table).asList().stream().map(e -> e.getAsJsonObject()).filter(test).toList();
        } catch (java.util.ConcurrentModificationException e) {  // the server changed the table meanwhile: read it again
            return rows(table, test);
        }
    }

    /** The shown dialog of that class on the screen, or null. */
    public static <T extends androidx.fragment.app.DialogFragment> T dialog(androidx.fragment.app.FragmentActivity activity, Class<T> cls) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f) && f.getView() != null && ((androidx.fragment.app.DialogFragment) f).getDialog().isShowing()) {
                return cls.cast(f);
            }
        }
        return null;
    }

    /** The texts a person sees on the screen, one per line. */
    public static String screenText(Activity activity) {
        return viewText(activity.getWindow().getDecorView());
    }

    /** The texts a person sees in this view and its children, one per line ([hint] for an empty field). */
    public static String viewText(View root) {
        StringBuilder sb = new StringBuilder();
        collect(root, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text != null && text.length() > 0) {
                sb.append(text).append('\n');
            } else if (hint != null && hint.length() > 0) {
                sb.append('[').append(hint).append("]\n");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), sb);
            }
        }
    }
}
