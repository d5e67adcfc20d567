/*
 * Exercises the student settings screen and provides helpers that the other settings tests reuse:
 * openSettings reaches the screen from the me tab, type fills an edit field, and logInAgain drives
 * a fresh login screen. One test walks the rows in turn: account binding, version check, cache
 * clearing and the privacy agreement popup. The other logs out, then asks the server directly
 * whether the old token still works.
 */
package com.selrorex.VKID.student.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.selrorex.VKID.Base.CommonDialogFragment2;
import com.selrorex.VKID.Base.CommonDialogFragment4;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Login.LoginActivity;
import com.selrorex.VKID.UI.Student.StudentConfigActivity;
import com.selrorex.VKID.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;

/** The settings screen opened from the "me" tab's gear: WeChat bind, version check, cache, agreements and log out, each from its own row or button. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends MeTestSupport {

    /**
     * Shared with the account and log-off tests; checking the title and first row text makes a
     * wrong screen fail here rather than at a later step.
     */
    static StudentConfigActivity openSettings() {
        tap(openMeTab().requireView().findViewById(R.id.iv_fragment_student_me_config));
        StudentConfigActivity settings = openNext();
        assertTrue(screenText(settings).contains("设置\n个人信息\n"));
        return settings;
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Logs in on a login screen the app started; returns the class of the screen the login leads to, or null. */
    static String logInAgain(Intent loginIntent, String password) {
        // The intent the app started is launched as a real activity so its fields can be filled;
        // the phone is fixed to the seeded account.
        Activity login = launch(LoginActivity.class, loginIntent);
        type(login, R.id.et_activity_login_phone, "13900000000");
        type(login, R.id.et_activity_login_password, password);
        ((CheckBox) login.findViewById(R.id.cb_activity_login_check)).setChecked(true);
        // Reset so the wait below stops on this attempt's toast and not on one left over from an
        // earlier step.
        ShadowToast.reset();
        tap(login, R.id.tv_activity_login_enter);
        Intent[] next = new Intent[1];
        // Stops on whichever comes first: a started screen means the login succeeded and a toast
        // means the server refused it; with neither, the wait keeps polling.
        waitFor("the login reply", () -> (next[0] = nextStarted()) != null || ShadowToast.getTextOfLatestToast() != null);
        return next[0] == null ? null : next[0].getComponent().getClassName();
    }

    @Test
    public void settingsRowsWeChatVersionCacheAndAgreementsWork() {
        StudentConfigActivity settings = openSettings();

        tap(settings, R.id.rl_activity_student_config_xwBangDing);
        // the SDK looks for the WeChat app, which is not installed here; blankj's toast draws its own text view
        assertEquals("您的设备未安装微信客户端", toastText());

        tap(settings, R.id.rl_activity_student_config_renew);
        waitFor("the version reply", () -> dialog(settings, CommonDialogFragment4.class) != null);
        assertTrue(viewText(dialog(settings, CommonDialogFragment4.class).requireView()).contains("已经是最新版本"));
        tap(dialog(settings, CommonDialogFragment4.class).requireView().findViewById(R.id.tv_known));

        // An empty file is placed in the app's external msc folder so the cache row has something
        // to delete; the folder may already exist, hence the mkdirs fallback.
        File recording = new File(settings.getExternalFilesDir("msc"), "old.pcm");
        assertTrue(recording.getParentFile().exists() || recording.getParentFile().mkdirs());
        try {
            assertTrue(recording.createNewFile());
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        tap(settings, R.id.rl_activity_student_config_Cache);
        assertEquals("清理完成", ShadowToast.getTextOfLatestToast());
        assertFalse(recording.exists());

        tap(settings, R.id.tv_view_item_agreement_privacy);
        // The privacy agreement opens as a popup window, found through the application's shadow
        // rather than through the activity.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        WebView page = pop.getContentView().findViewById(R.id.wv_view_window_agreement_privacy);
        assertEquals("https://www.school.example/app/yinsizhengce.html", shadowOf(page).getLastLoadedUrl());
        tap(pop.getContentView().findViewById(R.id.tv_view_window_agreement_privacy_left));
        assertFalse(pop.isShowing());

    }

    @Test
    public void logOutButtonEndsTheSession() throws Exception {
        StudentConfigActivity settings = openSettings();
        // The token is read before logging out so the server can be asked afterwards whether it
        // still accepts it.
        String token = SharedPreferencesUtils.getInstance().getStringValue("token");
        tap(settings, R.id.tv_activity_student_config_quit);
        CommonDialogFragment2 ask = dialog(settings, CommonDialogFragment2.class);
        assertTrue(viewText(ask.requireView()).contains("您确认退出登录吗?"));
        tap(ask.requireView().findViewById(R.id.btn_fragment_common_dialog_t2_negative));
        Intent[] login = new Intent[1];
        waitFor("the login screen", () -> (login[0] = nextStarted()) != null);
        assertEquals(LoginActivity.class.getName(), login[0].getComponent().getClassName());
        assertEquals("", SharedPreferencesUtils.getInstance().getStringValue("token"));
        assertTrue(settings.isFinishing());

        // Calls the server directly with the old token; a reply body carrying code 401 shows the
        // session was ended on the server too, not only cleared locally.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("vkid.server") + "/vkid-api/system/bank/myInfo").openConnection();
        c.setRequestProperty("Authorization", "Bearer " + token);
        assertTrue(new String(c.getInputStream().readAllBytes(), "UTF-8").contains("\"code\":401"));
    }
}
