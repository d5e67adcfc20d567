/*
 * Robolectric tests of the splash MainActivity, run against the local server that AppTestSupport
 * starts per class. The main looper's clock is advanced by hand, so countdowns and the splash
 * delay run deterministically. One test walks a first launch through both agreement pages to the
 * login screen. Two preset a token and userType and check which tab screen starts. The last waits
 * for the version check to store server settings.
 */
package com.selrorex.VKID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.selrorex.VKID.UI.Login.LoginActivity;
import com.selrorex.VKID.UI.TabStudentMainActivity;
import com.selrorex.VKID.UI.TeacherTabMainActivity;
import com.selrorex.VKID.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTestSupport {

    /**
     * Runs every main-looper task posted within that many seconds of simulated time.
     */
    private static void advance(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void firstLaunchCountsDownBothAgreementsThenRoutesToLogin() {
        MainActivity activity = launch(MainActivity.class, new Intent());
        TextView agree = activity.findViewById(R.id.tv_activity_main_privacy_left);
        View page2 = activity.findViewById(R.id.rl_activity_main_privacy2);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_activity_main_privacy).getVisibility());

        // One second in the label reads (8), and the click that follows must do nothing.
        advance(1);
        assertEquals("(8)同意", agree.getText().toString());
        agree.performClick();
        assertEquals("clicks during the countdown are ignored", View.GONE, page2.getVisibility());
        // Eight more seconds end the countdown, so the same click opens the second page.
        advance(8);
        assertEquals("同意", agree.getText().toString());
        agree.performClick();
        assertEquals(View.VISIBLE, page2.getVisibility());

        // The second page runs its own countdown from the start.
        advance(1);
        assertEquals("(8)同意", agree.getText().toString());
        agree.performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_activity_main_privacy).getVisibility());
        advance(8);
        agree.performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.ll_activity_main_privacy).getVisibility());
        // Accepting both pages does not route yet; the splash delay still has to pass.
        assertNull(nextStarted());

        advance(3);
        Intent next = nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue("the splash closes once it has routed", activity.isFinishing());
        // welcomeCount 1 is what later launches read to skip the agreements.
        assertEquals(1, SharedPreferencesUtils.getInstance().getIntValue("welcomeCount"));
    }

    /**
     * Presets the stored state of a returning, logged-in user, launches the splash, and returns
     * the class name of the activity it starts.
     */
    private static String routeWith(int userType) {
        SharedPreferencesUtils.getInstance().setIntValue("welcomeCount", 1);
        SharedPreferencesUtils.getInstance().setStringValue("token", "stored-token");
        SharedPreferencesUtils.getInstance().setIntValue("userType", userType);
        MainActivity activity = launch(MainActivity.class, new Intent());
        // With the agreements skipped, the splash image is shown at once.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_activity_main).getVisibility());
        advance(3);
        assertTrue("the splash closes once it has routed", activity.isFinishing());
        return nextStarted().getComponent().getClassName();
    }

    @Test
    public void storedTokenRoutesByUserType() {
        // userType 2 routes to the student tabs.
        assertEquals(TabStudentMainActivity.class.getName(), routeWith(2));
    }

    @Test
    public void storedTeacherTokenRoutesToTeacherTabs() {
        // userType 1 routes to the teacher tabs.
        assertEquals(TeacherTabMainActivity.class.getName(), routeWith(1));
    }

    @Test
    public void versionCheckStoresServerSettings() {
        launch(MainActivity.class, new Intent());
        // Polls until the reply has stored a non-empty versionFlag, then checks it and the
        // eye-rest minutes.
        waitFor("version settings", () -> SharedPreferencesUtils.getInstance().getStringValue("versionFlag").length() > 0);
        // seed.json: version 3.0.7 approved with versionFlag "0" and a 40-minute eye-rest period
        assertEquals("0", SharedPreferencesUtils.getInstance().getStringValue("versionFlag"));
        assertEquals(40, SharedPreferencesUtils.getInstance().getIntValue("minutes"));
    }
}
