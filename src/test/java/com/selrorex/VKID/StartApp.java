package com.selrorex.VKID;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The start: launches MainActivity (with MyApplication, as the manifest names them) against the
 * backend stand-in and prints what the screen shows, from the agreement pages to the screen the
 * start routes to. Run it with the README's start command; it is not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp extends AppTestSupport {

    @Test
    public void start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView agree = main.findViewById(R.id.tv_activity_main_privacy_left);
        for (int page = 1; page <= 2; page++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            show("agreement page " + page + " (counting down)", main);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
            show("agreement page " + page + " (ready)", main);
            agree.performClick();
        }
        show("splash", main);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Activity routed = openNext();
        waitFor("the routed screen", () -> true);
        show(routed.getClass().getSimpleName(), routed);
    }

    private static void show(String title, Activity activity) {
        System.out.println("=== " + title + " ===");
        System.out.print(screenText(activity));
    }
}
