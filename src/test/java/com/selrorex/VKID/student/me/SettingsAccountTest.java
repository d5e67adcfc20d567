/*
 * Drives the settings screen's password row through the reset screen. It asks for an SMS code for
 * the seeded phone, reads the code the test server recorded, types a new password and expects the
 * app to go back to login. There the new password must lead to the student main screen.
 */
package com.selrorex.VKID.student.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Login.ResetPasswordActivity;
import com.selrorex.VKID.UI.Student.StudentConfigActivity;
import com.selrorex.VKID.UI.TabStudentMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Changing the password from the settings screen (own server: the other settings tests log in with the seeded one). */
@RunWith(RobolectricTestRunner.class)
public class SettingsAccountTest extends MeTestSupport {

    @Test
    public void changePasswordFromSettings() {
        StudentConfigActivity settings = SettingsTest.openSettings();
        tap(settings, R.id.rl_activity_student_config_password);
        ResetPasswordActivity reset = openNext();
        assertTrue(screenText(reset).contains("学生重置密码"));
        SettingsTest.type(reset, R.id.et_view_input_phone_code_phone, "13900000000");
        tap(reset, R.id.tv_view_input_phone_code);
        // The code is sent asynchronously, so the test polls the server until it holds one for
        // this phone before typing it in.
        waitFor("an SMS code", () -> server.smsCode("13900000000") != null);
        SettingsTest.type(reset, R.id.et_view_input_phone_code, server.smsCode("13900000000"));
        SettingsTest.type(reset, R.id.et_view_input_phone_pass, "654321");
        tap(reset, R.id.tv_activity_reset_password_enter);
        // A one-element array lets the lambda store the intent it polls for, since a lambda can
        // only capture effectively final locals.
        Intent[] login = new Intent[1];
        waitFor("the login screen", () -> (login[0] = nextStarted()) != null);
        assertEquals(TabStudentMainActivity.class.getName(), SettingsTest.logInAgain(login[0], "654321"));
    }
}
