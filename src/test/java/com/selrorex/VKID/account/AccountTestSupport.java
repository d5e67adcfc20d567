package com.selrorex.VKID.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selrorex.VKID.AppTestSupport;
import com.selrorex.VKID.R;
import com.selrorex.VKID.utils.SharedPreferencesUtils;

import org.robolectric.RuntimeEnvironment;

/** Typing, tapping and reading toasts and pop-ups on the account screens. */
abstract class AccountTestSupport extends AppTestSupport {

    static SharedPreferencesUtils prefs() {
        return SharedPreferencesUtils.getInstance();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Phone, SMS code (asked from the server) and password on a BaseInputPhoneCodeActivity1 screen. */
    static void fillPhoneCodeAndPassword(Activity activity, String phone, String password) {
        type(activity, R.id.et_view_input_phone_code_phone, phone);
        tap(activity, R.id.tv_view_input_phone_code);
        waitForToast("验证码已发送");  // the reply handled, so its toast can't come after the next one
        type(activity, R.id.et_view_input_phone_code, server.smsCode(phone));
        type(activity, R.id.et_view_input_phone_pass, password);
    }

    /** Fills the login screen, ticks the agreement box and taps 登录. */
    static void logIn(Activity login, String user, String password) {
        type(login, R.id.et_activity_login_phone, user);
        type(login, R.id.et_activity_login_password, password);
        ((CheckBox) login.findViewById(R.id.cb_activity_login_check)).setChecked(true);
        tap(login, R.id.tv_activity_login_enter);
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /** Waits for the app to start an activity (replies arrive on network threads) and returns its intent. */
    static Intent waitForStart() {
        Intent[] next = new Intent[1];
        waitFor("an activity start", () -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Taps the row of a shown pop-up list that reads the given text. */
    static void tapRow(PopupWindow popup, String text) {
        waitFor("a row " + text, () -> find(popup.getContentView(), text) != null);
        find(popup.getContentView(), text).performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (View) view.getParent();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
