/*
 * Checks that the eye-rest reminder appears over the student main screen after the server's
 * minutes have passed, and again one full period later. The test logs in and waits for the minutes
 * preference to arrive. It then takes the service start the main screen asked for and builds that
 * service. Before startCommand, it swaps the service's private timer for LooperTimer so the
 * schedule lands on the main looper, where idleFor moves Robolectric's clock.
 */
package com.selrorex.VKID.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.selrorex.VKID.AppUsageTrackingService;
import com.selrorex.VKID.Base.CommonDialogActivity1;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.TabStudentMainActivity;
import com.selrorex.VKID.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Timer;
import java.util.TimerTask;

@RunWith(RobolectricTestRunner.class)
public class EyeRestReminderTest extends StudentTestSupport {

    /**
     * The service counts its minutes on a java.util.Timer, whose thread waits in real time. This
     * Timer runs the same tasks at the same delay and period on the main looper instead, so
     * Robolectric's clock (idleFor) moves it.
     */
    static class LooperTimer extends Timer {
        private final Handler handler = new Handler(Looper.getMainLooper());

        LooperTimer() {
            // super(true) makes the thread a daemon, and super.cancel() ends it at once. Nothing
            // ever runs on it; all work goes through the handler.
            super(true);
            super.cancel();
        }

        @Override
        public void scheduleAtFixedRate(TimerTask task, long delay, long period) {
            // The first run is placed at current uptime plus delay, on the same clock that idleFor
            // advances.
            long first = SystemClock.uptimeMillis() + delay;
            handler.postAtTime(new Runnable() {
                long next = first;

                @Override
                public void run() {
                    task.run();
                    // next grows from the planned time, not from when the task finished, so runs
                    // stay at first, first+period, first+2·period, as a fixed-rate timer would.
                    next += period;
                    handler.postAtTime(this, next);
                }
            }, first);
        }

        @Override
        public void cancel() {
            // A null token removes every callback this handler posted, including the runnable that
            // keeps reposting itself.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Test
    public void reminderShowsOverTheMainScreenAfterTheServersMinutes() throws Exception {
        TabStudentMainActivity main = loginStudent();
        waitFor("the start-up settings", () -> SharedPreferencesUtils.getInstance().getIntValue("minutes") > 0);
        assertEquals(40, SharedPreferencesUtils.getInstance().getIntValue("minutes"));

        // the system starts the service the main screen asked for
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(AppUsageTrackingService.class.getName(), started.getComponent().getClassName());
        ServiceController<AppUsageTrackingService> service = Robolectric.buildService(AppUsageTrackingService.class, started).create();
        Field timer = AppUsageTrackingService.class.getDeclaredField("timer");
        timer.setAccessible(true);
        ((Timer) timer.get(service.get())).cancel();
        timer.set(service.get(), new LooperTimer());
        // startCommand comes after the swap, so the service schedules its task on LooperTimer.
        service.startCommand(0, 1);

        // One second short of 40 minutes nothing shows; the last second reaches the scheduled run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(40).minusSeconds(1));
        assertNull(dialog(main, CommonDialogActivity1.class));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        CommonDialogActivity1 reminder = dialog(main, CommonDialogActivity1.class);
        assertEquals("请注意休息,保护眼睛\n知道了\n", dialogText(reminder));

        reminder.requireView().findViewById(R.id.tv_known).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(dialog(main, CommonDialogActivity1.class));
        // 39 plus 1 more minute gives 80 minutes from start. The second reminder follows the fixed
        // period and is not counted from the dismissal.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(39));
        assertNull("the next reminder comes a full period later", dialog(main, CommonDialogActivity1.class));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertEquals("请注意休息,保护眼睛\n知道了\n", dialogText(dialog(main, CommonDialogActivity1.class)));
    }
}
