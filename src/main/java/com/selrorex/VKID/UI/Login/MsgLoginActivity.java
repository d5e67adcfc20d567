/*
 * SMS-code login on the shared phone-and-code form, for the role passed in the "type" extra.
 * onLogin validates phone and code, then sends them with userType "0"+type to MsgLoginPrecenter.
 * Success arrives in isLogin, which opens the role's main screen and then calls closeAllActivity
 * on ActivityTaskManager.
 */
package com.selrorex.VKID.UI.Login;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selrorex.VKID.Base.ActivityTaskManager;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.TabStudentMainActivity;
import com.selrorex.VKID.UI.TeacherTabMainActivity;
import com.selrorex.VKID.precenter.MsgLoginPrecenter;
import com.selrorex.VKID.utils.SharedPreferencesUtils;
import com.selrorex.VKID.view.ILoginView;

public class MsgLoginActivity extends BaseInputPhoneCodeActivity2 implements ILoginView {
    private int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_login);
        initData();
        initView();
    }

    private void initData() {
        // getExtras returns null when the intent carries no extras, so callers must pass a bundle
        // with "type".
        type = getIntent().getExtras().getInt("type");
    }

    private void initView() {
        initTitleBar(type == 1 ? "老师短信登录" : "学生短信登录");
        initInputView();

        //登录
        TextView tvEnter = findViewById(R.id.tv_activity_reset_password_enter);
        tvEnter.setOnClickListener(v -> {
            onLogin();
        });
    }

    private void onLogin() {
        cleanKeyBoardDown(etCode);
        if (isCheck()) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("username", phone);
            // Prefixes the role with 0, so type 1 sends "01" and type 2 sends "02", matching
            // LoginActivity's codes.
            jsonObject.addProperty("userType", "0" + type);
            jsonObject.addProperty("phoneType", "Android");
            jsonObject.addProperty("phoneCode", code);
            jsonObject.addProperty("phoneId", getPushCid());
            jsonObject.addProperty("pushCid", getPushCid());
            new MsgLoginPrecenter<>(this).fetch(jsonObject);
        }
    }

    @Override
    public void isLogin() {
        if (type == 1) {
            jumpTeacherMain();
        } else {
            jumpStudentMain();
        }
        // Called after startActivity, so the main screen has already been requested when
        // closeAllActivity runs.
        ActivityTaskManager.getInstance().closeAllActivity();
    }

    private void jumpTeacherMain() {
        SharedPreferencesUtils.getInstance().setIntValue("userType", 1);
        Intent intent = new Intent(this, TeacherTabMainActivity.class);
        startActivity(intent);
    }

    private void jumpStudentMain() {
        SharedPreferencesUtils.getInstance().setIntValue("userType", 2);
        Intent intent = new Intent(this, TabStudentMainActivity.class);
        startActivity(intent);
    }
}
