/*
 * Covers two routes to membership activation. In the first, the test opens the list from the "me"
 * tab, tries three codes in turn and checks the new card after resuming the list. In the second, a
 * student without a membership taps an AI video, meets the paywall and activates from there. A
 * synthetic pull-to-refresh then reloads the list, and the same tap opens the video. The activate
 * helper types a code, waits for the answer dialog, reads its text and closes it, so every code
 * gets its own answer.
 */
package com.selrorex.VKID.student.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selrorex.VKID.Base.CommonDialogFragment1;
import com.selrorex.VKID.Base.CommonDialogFragment3;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Student.AddMemberActivity;
import com.selrorex.VKID.UI.Student.MemberActivity;
import com.selrorex.VKID.UI.Student.ResourcesAIDetailActivity;
import com.selrorex.VKID.UI.Student.ResourcesFragment;
import com.selrorex.VKID.UI.TabStudentMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.time.LocalDate;

/** Membership list and activation by package code; wrong and used codes are refused; activation lifts the paywall. */
@RunWith(RobolectricTestRunner.class)
public class MembershipTest extends MeTestSupport {

    /** Types a package code, taps 立即激活 and returns the text of the dialog that answers. */
    private static String activate(AddMemberActivity screen, String code) {
        ((EditText) screen.findViewById(R.id.et_activity_me_vip_enable)).setText(code);
        tap(screen, R.id.ll_activity_me_vip_enable);
        // The server's answer arrives asynchronously, so the test polls until the answer dialog
        // exists.
        waitFor("the answer to " + code, () -> dialog(screen, CommonDialogFragment1.class) != null);
        CommonDialogFragment1 answer = dialog(screen, CommonDialogFragment1.class);
        String text = viewText(answer.requireView());
        // The dialog is closed before returning, so the next code is typed with no answer dialog
        // showing.
        tap(answer.requireView().findViewById(R.id.tv_known));
        return text;
    }

    @Test
    public void membershipsAreListedAndAPackageCodeAddsOne() {
        // Index 2 of the "me" list is the 我的会员 row.
        tap(row((RecyclerView) openMeTab().requireView().findViewById(R.id.rv_student_me_fragment), 2));
        ActivityController<MemberActivity> members = startNext();
        RecyclerView list = members.get().findViewById(R.id.rv_activity_me_vip_list);
        waitFor("the memberships", () -> list.getAdapter().getItemCount() == 1);
        // The seeded card expires on 2099-12-31, so it never counts as expired.
        assertEquals("Level 1 年卡\n级别:Level 1\n2099-12-31 到期\n", viewText(row(list, 0)));

        tap(members.get(), R.id.rl_view_title_bar_submit);
        AddMemberActivity add = openNext();
        assertTrue(activate(add, "VKL0-0000").contains("激活码不存在"));
        assertTrue(activate(add, "VKL1-6000").contains("激活码已被使用"));
        // After a code that does not exist and a code already used, the screen is still open.
        assertFalse(add.isFinishing());
        assertTrue(activate(add, "VKL2-6002").contains("恭喜激活成功"));
        // Closing the success dialog finishes the screen; tap idles the main looper, so the finish
        // has already been requested when activate returns.
        assertTrue(add.isFinishing());

        members.pause().resume();
        waitFor("the new membership", () -> list.getAdapter().getItemCount() == 2);
        // A half-year card expires 180 days after today. LocalDate prints as yyyy-MM-dd, the same
        // form as the seeded row's date.
        assertEquals("Level 2 半年卡\n级别:Level 2\n" + LocalDate.now().plusDays(180) + " 到期\n", viewText(row(list, 1)));
    }

    @Test
    public void thePaywallLeadsToActivationAndActivationLiftsIt() {
        // a seeded student without a membership opens an AI video
        TabStudentMainActivity main = logIn("13900000602");
        main.findViewById(R.id.rl_main_studen_left_sour).performClick();
        // Idling 300 ms lets the tab switch and its posted work run before the fragments are
        // searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        ResourcesFragment videos = null;
        // The loop keeps the last ResourcesFragment it meets; the assertion after it fails if
        // there is none.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            videos = f instanceof ResourcesFragment ? (ResourcesFragment) f : videos;
        }
        assertNotNull(videos);
        RecyclerView list = videos.requireView().findViewById(R.id.rv_activity_resources_ai);
        // Three AI videos are seeded.
        waitFor("the videos", () -> list.getAdapter().getItemCount() == 3);
        tap(row(list, 0));
        // The paywall is read straight after the tap, without waiting; the student has no
        // membership yet.
        CommonDialogFragment3 paywall = dialog(main, CommonDialogFragment3.class);
        assertTrue(viewText(paywall.requireView()).contains("你需要激活会员才能使用哦~"));
        // The paywall's positive button leads to the activation screen.
        tap(paywall.requireView().findViewById(R.id.btn_fragment_common_dialog_t3_positive));
        AddMemberActivity add = openNext();
        assertTrue(activate(add, "VKL1-6001").contains("恭喜激活成功"));

        // back on the list, a pull to refresh brings the server's new activation flag
        View pull = videos.requireView().findViewById(R.id.srl_resources_list_ai);
        long t = SystemClock.uptimeMillis();
        // All three events share the down time t, so they form one gesture: a press at y 100, a
        // drag to y 400 50 ms later, and a release after 100 ms.
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 400, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 400, 0));
        waitFor("the refreshed videos", () -> list.getAdapter().getItemCount() == 3);
        tap(row(list, 0));
        // This time an activity start is recorded instead of the paywall, and the next line checks
        // that it is the video detail screen.
        Intent next = nextStarted();
        assertNotNull("the video opened", next);
        assertEquals(ResourcesAIDetailActivity.class.getName(), next.getComponent().getClassName());
    }
}
