/*
 * Logs a user in through the login screen, then drives the logout and log-off presenters directly.
 * Each presenter gets a settings activity as its view; buildActivity(...).get() constructs that
 * activity without running its lifecycle. Calling fetch() sends the request, and each test then
 * waits for LoginActivity to be started and checks that the stored token is cleared.
 */
package com.selrorex.VKID.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Login.LoginActivity;
import com.selrorex.VKID.UI.Student.StudentConfigActivity;
import com.selrorex.VKID.UI.TabStudentMainActivity;
import com.selrorex.VKID.UI.Teacher.TeacherConfigActivity;
import com.selrorex.VKID.UI.TeacherTabMainActivity;
import com.selrorex.VKID.precenter.LogOffPrecenter;
import com.selrorex.VKID.precenter.LogoutPrecenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The settings screens that log out and log off belong to other parts; here their presenters are
 * driven as those screens drive them, with the settings activity itself as the view.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest extends AccountTestSupport {

    @Test
    public void logoutEndsTheSessionAndTheStaleTokenSendsTheAppBackToLogin() {
        // The student must hold a live session before logging out, so the test waits for the tabs
        // to be started.
        logIn(startApp(), "13900000000", "123456");
        assertEquals(TabStudentMainActivity.class.getName(), waitForStart().getComponent().getClassName());
        // Kept so the ended session's token can be put back and sent again below.
        String token = prefs().getStringValue("token");
        StudentConfigActivity settings = Robolectric.buildActivity(StudentConfigActivity.class).get();

        // Logging out clears the token and starts the login screen.
        new LogoutPrecenter<>(settings).fetch();
        assertEquals(LoginActivity.class.getName(), waitForStart().getComponent().getClassName());
        assertEquals("", prefs().getStringValue("token"));

        // a later call still carrying the ended session is refused with 401
        prefs().setStringValue("token", token);
        // The server refuses the restored token with 401; the app then shows the expired-login
        // toast, starts the login screen and finishes the settings activity.
        new LogoutPrecenter<>(settings).fetch();
        Intent next = waitForStart();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        waitForToast("您的登录已失效,请重新登录");
        assertTrue(settings.isFinishing());
    }

    @Test
    public void logOffDeletesTheAccount() {
        Activity login = startApp();
        tap(login, R.id.ll_activity_login_left);
        logIn(login, "13800000000", "123456");
        assertEquals(TeacherTabMainActivity.class.getName(), waitForStart().getComponent().getClassName());
        TeacherConfigActivity settings = Robolectric.buildActivity(TeacherConfigActivity.class).get();

        // Logging off ends in the same return to login, with the token cleared.
        new LogOffPrecenter<>(settings).fetch();
        Intent next = waitForStart();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", prefs().getStringValue("token"));

        Activity again = launch(LoginActivity.class, next);
        tap(again, R.id.ll_activity_login_left);
        // The same teacher credentials now get the user-not-found toast, showing the account
        // itself was removed, not just the session.
        logIn(again, "13800000000", "123456");
        waitForToast("用户不存在");
    }
}
