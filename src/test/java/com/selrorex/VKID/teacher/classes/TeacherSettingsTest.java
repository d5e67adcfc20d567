/*
 * Covers the teacher's settings screen end to end. openSettings logs in with a given phone number,
 * opens the settings list from the me tab and checks its five rows in order. The first test goes
 * down the list: binding WeChat, which finds no WeChat app, the password reset screen, clearing
 * the cache, the version dialog, and logging out. The second test deletes an account and then asks
 * the server to log it in again.
 */
package com.selrorex.VKID.teacher.classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.selrorex.VKID.Base.CommonDialogFragment2;
import com.selrorex.VKID.Base.CommonDialogFragment4;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Login.LoginActivity;
import com.selrorex.VKID.UI.Login.ResetPasswordActivity;
import com.selrorex.VKID.UI.Teacher.TeacherConfigActivity;
import com.selrorex.VKID.UI.TeacherTabMainActivity;
import com.selrorex.VKID.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class TeacherSettingsTest extends TeacherClassTestSupport {

    private static TeacherConfigActivity openSettings(String phone) {
        TeacherTabMainActivity tabs = logInTeacher(phone);
        tap(tabs, R.id.rl_main_right);
        tap(tabs, R.id.rl_fragment_teacher_me);
        TeacherConfigActivity settings = openNext();
        // The rows have to appear in exactly this order; tapItem finds a row by its text, so a
        // renamed row fails here first.
        assertEquals("账号绑定\n重置密码\n清除缓存\n检查更新\n注销\n", rowTexts(settings.findViewById(R.id.rv_activity_teacher_config)));
        return settings;
    }

    private static void tapItem(TeacherConfigActivity settings, String name) {
        tapRow((RecyclerView) settings.findViewById(R.id.rv_activity_teacher_config), name);
    }

    /**
     * Waits for the next activity the app starts; the one-element array lets the lambda keep the
     * intent it got, so that intent is returned instead of being asked for a second time.
     */
    private static Intent started() {
        Intent[] next = new Intent[1];
        waitFor("an activity start", () -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    @Test
    public void settingsBindWeChatResetPasswordClearCacheCheckVersionAndLogOut() throws Exception {
        TeacherConfigActivity settings = openSettings("13800000000");
        assertTrue(screenText(settings).startsWith("返回\n我的设置\n"));

        // the WeChat SDK finds no WeChat app on this device
        tapItem(settings, "账号绑定");
        assertEquals("1", SharedPreferencesUtils.getInstance().getStringValue("weChatType"));
        assertEquals(false, TeacherConfigActivity.api.isWXAppInstalled());

        tapItem(settings, "重置密码");
        Intent reset = started();
        assertEquals(ResetPasswordActivity.class.getName(), reset.getComponent().getClassName());
        // The reset screen gets 1 in the "type" extra.
        assertEquals(1, reset.getExtras().getInt("type"));

        // A file in the external "msc" folder; only its presence matters, not its bytes, so
        // writePng is reused to make it, and clearing the cache must delete it.
        File cached = new File(settings.getExternalFilesDir("msc"), "old.pcm");
        writePng(cached);
        tapItem(settings, "清除缓存");
        waitForToast("清理完成");
        assertTrue(!cached.exists());

        tapItem(settings, "检查更新");
        waitFor("the version dialog", () -> dialog(settings, CommonDialogFragment4.class) != null);
        assertTrue(viewText(dialog(settings, CommonDialogFragment4.class).requireView()).contains("已经是最新版本"));
        dialog(settings, CommonDialogFragment4.class).requireView().findViewById(R.id.tv_known).performClick();

        // The token is read before logging out, because logging out empties it; it is put back
        // below to show the server no longer accepts it.
        String token = SharedPreferencesUtils.getInstance().getStringValue("token");
        tap(settings, R.id.tv_activity_teacher_config_quit);
        CommonDialogFragment2 confirm = dialog(settings, CommonDialogFragment2.class);
        assertTrue(viewText(confirm.requireView()).contains("您确认退出登录吗?"));
        // The button with the negative id is the one that confirms, as the login screen starting
        // next shows.
        confirm.requireView().findViewById(R.id.btn_fragment_common_dialog_t2_negative).performClick();
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        assertEquals("", SharedPreferencesUtils.getInstance().getStringValue("token"));
        // the ended session is refused
        SharedPreferencesUtils.getInstance().setStringValue("token", token);
        // With the old token restored, the server answers code 401, so the session was ended on
        // the server as well.
        assertEquals(401, ask("/education/teacher/getTeacherInfo", "{}").get("code").getAsInt());
    }

    @Test
    public void logOffDeletesTheTeachersAccount() throws Exception {
        // A separate account logs in here, so deleting it leaves the teacher the other tests use.
        TeacherConfigActivity settings = openSettings("13800000701");
        tapItem(settings, "注销");
        CommonDialogFragment2 confirm = dialog(settings, CommonDialogFragment2.class);
        assertTrue(viewText(confirm.requireView()).contains("你确定注销此账号吗 ?"));
        confirm.requireView().findViewById(R.id.btn_fragment_common_dialog_t2_negative).performClick();
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        assertEquals("", SharedPreferencesUtils.getInstance().getStringValue("token"));
        // The server now refuses to log in that number.
        assertEquals("用户不存在", ask("/appLogin", "{\"username\":\"13800000701\",\"password\":\"123456\",\"userType\":\"01\"}").get("msg").getAsString());
    }
}
