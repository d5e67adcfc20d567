/*
 * Confirms that the settings screen's account-deletion row works. After the confirm dialog the app
 * lands on the login screen, and logging in again with the seeded password fails with a
 * user-not-found toast because the account no longer exists.
 */
package com.selrorex.VKID.student.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.selrorex.VKID.Base.CommonDialogFragment2;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Login.LoginActivity;
import com.selrorex.VKID.UI.Student.StudentConfigActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Logging off from the settings screen's own button (own server: it deletes the seeded account). */
@RunWith(RobolectricTestRunner.class)
public class SettingsLogOffTest extends MeTestSupport {
    @Test
    public void logOffButtonDeletesTheAccount() {
        StudentConfigActivity settings = SettingsTest.openSettings();
        tap(settings, R.id.rl_activity_student_config_logout);
        CommonDialogFragment2 ask = dialog(settings, CommonDialogFragment2.class);
        assertTrue(viewText(ask.requireView()).contains("你确定注销此账号吗 ?"));
        // Tapping the dialog's negative-id button goes ahead with the deletion, as the wait for
        // the login screen below shows.
        tap(ask.requireView().findViewById(R.id.btn_fragment_common_dialog_t2_negative));
        Intent[] login = new Intent[1];
        waitFor("the login screen", () -> (login[0] = nextStarted()) != null);
        assertEquals(LoginActivity.class.getName(), login[0].getComponent().getClassName());

        // Clears earlier toasts so the assertion below reads only the one the failed login raised;
        // logInAgain returns null because no screen follows a refused login.
        ShadowToast.reset();
        assertEquals(null, SettingsTest.logInAgain(login[0], "123456"));
        assertEquals("用户不存在", ShadowToast.getTextOfLatestToast());
    }
}
