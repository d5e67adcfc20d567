/*
 * Drives the login screen the way a user does, through the typing and tapping helpers of
 * AccountTestSupport, with startApp giving the first screen of a fresh start. Server replies are
 * handled on network threads, so each step waits for a toast or for the next activity start rather
 * than checking at once. A login counts as done when three things hold: the started intent names
 * the expected class, the login screen is finishing, and the session values the app writes through
 * SharedPreferencesUtils are set (token, userType, userId and the profile fields). The SMS test
 * moves the main looper's clock past the resend countdown, and the last test reads the address
 * each web view was last asked to load.
 */
package com.selrorex.VKID.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.PopupWindow;

import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.CommonWebViewActivity;
import com.selrorex.VKID.UI.Login.LoginActivity;
import com.selrorex.VKID.UI.Login.MsgLoginActivity;
import com.selrorex.VKID.UI.TabStudentMainActivity;
import com.selrorex.VKID.UI.TeacherTabMainActivity;
import com.selrorex.VKID.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AccountTestSupport {

    @Test
    public void teacherLogsInWithPasswordAndLandsOnTheTeacherTabs() {
        // A fresh start with no stored session must route to the login screen; every other test
        // here relies on that.
        Activity login = startApp();
        assertEquals(LoginActivity.class, login.getClass());
        // Taps the left entry of the login screen, the same tap the teacher register test makes
        // before its teacher steps; with it, the same phone and password log in with userType 1.
        tap(login, R.id.ll_activity_login_left);
        logIn(login, "13800000000", "123456");
        // The start is only recorded, not carried out, so the test reads the intent here and
        // launches the tabs itself below.
        Intent started = waitForStart();
        assertEquals(TeacherTabMainActivity.class.getName(), started.getComponent().getClassName());
        waitFor("the login screen to close", login::isFinishing);
        // The tabs load the teacher's classes with a further request, so the test polls the screen
        // text until a class name from the server's data shows.
        Activity tabs = launch(TeacherTabMainActivity.class, started);
        waitFor("the teacher's classes", () -> screenText(tabs).contains("海淀一班"));
        // The session token is stored as a 32-character string; the fields after it come from the
        // login reply.
        assertEquals(32, prefs().getStringValue("token").length());
        assertEquals(1, prefs().getIntValue("userType"));
        assertEquals("1", prefs().getStringValue("userId"));
        assertEquals("王老师", prefs().getStringValue("nickName"));
        assertEquals("北京市/海淀校区/少儿一组", prefs().getStringValue("deptName"));
        assertEquals(100, prefs().getIntValue("cityId"));
    }

    @Test
    public void studentLoginNeedsTheAgreementAndTheRightPassword() {
        Activity login = startApp();
        type(login, R.id.et_activity_login_phone, "13900000000");
        type(login, R.id.et_activity_login_password, "654321");
        tap(login, R.id.tv_activity_login_enter);
        // With the agreement box unticked the app refuses with a toast, and the password is never
        // checked.
        waitForToast("未勾选同意条款");

        // The tap toggles the box to ticked; the later logIn call uses setChecked(true), which
        // leaves it ticked.
        tap(login, R.id.cb_activity_login_check);
        tap(login, R.id.tv_activity_login_enter);
        // A wrong password keeps the user on the login screen and stores no token.
        waitForToast("密码错误");
        assertFalse(login.isFinishing());
        assertEquals("", prefs().getStringValue("token"));

        // the student logs in with the trainee code as well as with the phone number
        logIn(login, "10000001", "123456");
        // userType 2 and userId "2" mark the seeded student, against 1 and "1" for the teacher
        // above.
        assertEquals(TabStudentMainActivity.class.getName(), waitForStart().getComponent().getClassName());
        waitFor("the login screen to close", login::isFinishing);
        assertEquals(2, prefs().getIntValue("userType"));
        assertEquals("2", prefs().getStringValue("userId"));
    }

    @Test
    public void weChatLoginReportsThatWeChatIsNotInstalled() {
        Activity login = startApp();
        tap(login, R.id.cb_activity_login_check);
        tap(login, R.id.weChatLogin);
        // No client for this login is installed in the test environment, so the tap ends in a
        // toast and the screen stays open.
        waitForToast("您的设备未安装微信客户端");
        assertFalse(login.isFinishing());
    }

    @Test
    public void smsLoginRefusesAWrongCodeAndLogsInWithTheRightOne() {
        Activity login = startApp();
        tap(login, R.id.tv_activity_login_msgEnter);
        // openNext launches the activity the last tap started, here the SMS login screen.
        Activity sms = openNext();
        assertEquals(MsgLoginActivity.class, sms.getClass());
        assertTrue(screenText(sms).contains("学生短信登录"));

        type(sms, R.id.et_view_input_phone_code_phone, "13900000000");
        tap(sms, R.id.tv_view_input_phone_code);
        waitForToast("验证码已发送");
        String sent = server.smsCode("13900000000");
        // Picks a code sure to differ from the one sent: "111111" when the sent code is "000000",
        // else "000000".
        type(sms, R.id.et_view_input_phone_code, sent.equals("000000") ? "111111" : "000000");
        tap(sms, R.id.tv_activity_reset_password_enter);
        waitForToast("验证码错误或已失效");
        assertFalse(sms.isFinishing());

        // a new code can be asked for once the 60 s countdown is over
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        // After 61 s of looper time the countdown has ended and the code button asks the server
        // again.
        tap(sms, R.id.tv_view_input_phone_code);
        waitFor("a new SMS code", () -> server.smsCode("13900000000") != null);
        // Types the code the server now holds for the phone, so this attempt succeeds.
        type(sms, R.id.et_view_input_phone_code, server.smsCode("13900000000"));
        tap(sms, R.id.tv_activity_reset_password_enter);
        assertEquals(TabStudentMainActivity.class.getName(), waitForStart().getComponent().getClassName());
        // Success closes both the SMS screen and the login screen under it.
        waitFor("the login screens to close", () -> sms.isFinishing() && login.isFinishing());
        assertEquals("2", prefs().getStringValue("userId"));
    }

    @Test
    public void agreementPopupsAndWebPagesOpenWithTheirUrls() {
        Activity login = startApp();
        tap(login, R.id.tv_activity_login_agreement);
        // latestPopup is the last PopupWindow the app showed, here the user agreement window.
        PopupWindow agreement = latestPopup();
        assertTrue(agreement.isShowing());
        WebView page = agreement.getContentView().findViewById(R.id.wv_view_window_agreement_privacy);
        assertEquals("https://www.edu-app.example/yonghuxieyi.html", shadowOf(page).getLastLoadedUrl());
        // The right-hand button of the agreement window closes it.
        agreement.getContentView().findViewById(R.id.tv_view_window_agreement_privacy_right).performClick();
        assertFalse(agreement.isShowing());

        tap(login, R.id.tv_activity_login_privacy);
        page = latestPopup().getContentView().findViewById(R.id.wv_view_window_agreement_privacy);
        assertEquals("https://www.edu-app.example/yinsizhengce.html", shadowOf(page).getLastLoadedUrl());

        // the student settings screen (another part) opens the points rules with this intent
        Intent intent = new Intent(login, CommonWebViewActivity.class);
        // CommonWebViewActivity reads the address from the "netUrl" extra and shows the "title"
        // extra, both checked below.
        intent.putExtra("netUrl", "https://app.points.example/integralRule/index.html");
        intent.putExtra("title", "积分说明");
        Activity web = launch(CommonWebViewActivity.class, intent);
        assertTrue(screenText(web).contains("积分说明"));
        page = web.findViewById(R.id.wv_activity_common_web_view);
        assertEquals("https://app.points.example/integralRule/index.html", shadowOf(page).getLastLoadedUrl());
    }
}
