package com.selrorex.VKID.student.me;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selrorex.VKID.AppTestSupport;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Student.StudentMeFragment;
import com.selrorex.VKID.UI.TabStudentMainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The seeded student's "me" tab, reached from the app's start, and small screen helpers. */
@SuppressWarnings("unchecked")
abstract class MeTestSupport extends AppTestSupport {

    /** Logs in as the seeded student and opens the "中心" tab once its profile has arrived. */
    static StudentMeFragment openMeTab() {
        return openMeTab("13900000000");
    }

    /** The same for another seeded student (password 123456). */
    static StudentMeFragment openMeTab(String phone) {
        TabStudentMainActivity main = logIn(phone);
        main.findViewById(R.id.rl_main_studen_right).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        StudentMeFragment me = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            me = f instanceof StudentMeFragment ? (StudentMeFragment) f : me;
        }
        assertNotNull(me);
        View page = me.requireView();
        waitFor("the profile", () -> viewText(page).contains("你已经坚持学习"));
        return me;
    }

    /** The same login as logIn, keeping the main screen's controller (to pause and resume it). */
    static ActivityController<TabStudentMainActivity> logInKept(String phone) {
        Activity login = startApp();
        ((android.widget.EditText) login.findViewById(R.id.et_activity_login_phone)).setText(phone);
        ((android.widget.EditText) login.findViewById(R.id.et_activity_login_password)).setText("123456");
        ((android.widget.CheckBox) login.findViewById(R.id.cb_activity_login_check)).setChecked(true);
        tap(login, R.id.tv_activity_login_enter);
        waitFor("the login reply", () -> shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return startNext();
    }

    /** The activity the app just started, created and resumed, with its controller (to pause and resume it). */
    static <T extends Activity> ActivityController<T> startNext() {
        Intent next = nextStarted();
        assertNotNull("no activity was started", next);
        try {
            Class<T> cls = (Class<T>) Class.forName(next.getComponent().getClassName());
            return Robolectric.buildActivity(cls, next).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Row i of a list, scrolled into view. */
    static View row(Activity screen, int list, int i) {
        return row((RecyclerView) screen.findViewById(list), i);
    }

    static View row(RecyclerView rows, int i) {
        rows.scrollToPosition(i);
        shadowOf(Looper.getMainLooper()).idle();
        return rows.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Taps a view and runs what the tap posted. */
    static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(Activity screen, int id) {
        tap(screen.findViewById(id));
    }

    /** The text of the latest toast: its own text, or (blankj's ToastUtils draws its own view) the text of its view. */
    static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        TextView message = toast.getView().findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

}
