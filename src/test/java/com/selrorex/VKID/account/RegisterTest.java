/*
 * Walks student registration from the login screen: phone, SMS code and password, the agreement
 * tick, then submit. After submit, the app's own logout sends the user back to login, where the
 * new account signs in. The second test takes the trial path instead. It checks the trial session
 * values, then which screen and extras each choice on the age picker starts.
 */
package com.selrorex.VKID.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Login.LoginActivity;
import com.selrorex.VKID.UI.Login.StudentOldSelectActivity;
import com.selrorex.VKID.UI.Login.StudentRegisterActivity;
import com.selrorex.VKID.UI.Student.HomeworkCardActivity;
import com.selrorex.VKID.UI.Student.StudentChapterBookTrialActivity;
import com.selrorex.VKID.UI.TabStudentMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest extends AccountTestSupport {

    @Test
    public void studentRegistersIsSentBackToLoginAndLogsInWithTheNewAccount() {
        Activity login = startApp();
        tap(login, R.id.tv_activity_login_register);
        Activity register = openNext();
        assertEquals(StudentRegisterActivity.class, register.getClass());
        // fillPhoneCodeAndPassword waits for the code-sent toast before typing the code, so the
        // reply toasts can't arrive out of order.
        fillPhoneCodeAndPassword(register, "13912345678", "abcdef");
        tap(register, R.id.cb_activity_student_register_agreement);
        tap(register, R.id.tv_activity_student_register_enter);
        waitForToast("注册成功，为您跳转登录页面");

        // the toast stays 1.3 s, then the app logs the new session out and opens the login screen
        Intent[] started = new Intent[1];
        // Each poll moves the main looper 1.3 s on, so the step scheduled after the toast can run;
        // the array carries the intent out of the lambda.
        waitFor("the logout", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
            return (started[0] = nextStarted()) != null;
        });
        Intent next = started[0];
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", prefs().getStringValue("token"));

        // The login screen is launched from the intent the logout started, and the new phone and
        // password must log in.
        Activity again = launch(LoginActivity.class, next);
        logIn(again, "13912345678", "abcdef");
        assertEquals(TabStudentMainActivity.class.getName(), waitForStart().getComponent().getClassName());
        // The stored userName is the phone number used to register.
        assertEquals("13912345678", prefs().getStringValue("userName"));
    }

    @Test
    public void trialAccountLeadsToTheAgePicker() {
        Activity login = startApp();
        tap(login, R.id.tv_activity_login_register);
        Activity register = openNext();
        tap(register, R.id.cb_activity_student_register_agreement);
        // The trial button needs the agreement tick but no phone or code, and it stores a session
        // with userType 3.
        tap(register, R.id.tv_activity_student_register_experience);
        Intent next = waitForStart();
        assertEquals(StudentOldSelectActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(32, prefs().getStringValue("token").length());
        assertEquals(3, prefs().getIntValue("userType"));

        Activity ages = launch(StudentOldSelectActivity.class, next);
        tap(ages, R.id.rl_student_old_select_seven);
        // Read at once, with no wait for a reply, after the tap on the age row.
        next = nextStarted();
        assertEquals(HomeworkCardActivity.class.getName(), next.getComponent().getClassName());
        // The seven row passes age_range "2" with jumpType 2 to HomeworkCardActivity.
        assertEquals("2", next.getStringExtra("age_range"));
        assertEquals(2, next.getIntExtra("jumpType", 0));

        // With radio_button2 checked, the other row starts StudentChapterBookTrialActivity with
        // age_range "4" instead.
        tap(ages, R.id.radio_button2);
        tap(ages, R.id.rl_student_old_select_other);
        next = nextStarted();
        assertEquals(StudentChapterBookTrialActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("4", next.getStringExtra("age_range"));
    }
}
