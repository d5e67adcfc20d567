/*
 * Resets a student's password through the SMS-code screen, then checks on the login screen that
 * the old password fails with a toast and the new one logs in.
 */
package com.selrorex.VKID.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Login.LoginActivity;
import com.selrorex.VKID.UI.Login.ResetPasswordActivity;
import com.selrorex.VKID.UI.TabStudentMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResetPasswordTest extends AccountTestSupport {

    @Test
    public void resetPasswordReplacesTheOldOne() {
        Activity login = startApp();
        tap(login, R.id.tv_activity_login_rePassword);
        Activity reset = openNext();
        assertEquals(ResetPasswordActivity.class, reset.getClass());
        assertTrue(screenText(reset).contains("学生重置密码"));
        // Resets the seeded student's password from 123456 to 654321.
        fillPhoneCodeAndPassword(reset, "13900000000", "654321");
        tap(reset, R.id.tv_activity_reset_password_enter);
        Intent next = waitForStart();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // A successful reset starts the login screen and closes the reset screen.
        waitFor("the reset screen to close", reset::isFinishing);

        Activity again = launch(LoginActivity.class, next);
        logIn(again, "13900000000", "123456");
        waitForToast("密码错误");
        // The same logIn call ticks the box again; setChecked(true) keeps it ticked.
        logIn(again, "13900000000", "654321");
        assertEquals(TabStudentMainActivity.class.getName(), waitForStart().getComponent().getClassName());
    }
}
