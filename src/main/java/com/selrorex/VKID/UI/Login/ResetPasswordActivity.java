/*
 * Password reset on the phone, code and password form, for the role passed in the "type" extra.
 * onResetPass runs isCheck, then sends phone, code, new password and userType to
 * ResetPwdPrecenter. On success, isReset opens LoginActivity and calls closeAllActivity.
 */
package com.selrorex.VKID.UI.Login;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selrorex.VKID.Base.ActivityTaskManager;
import com.selrorex.VKID.R;
import com.selrorex.VKID.precenter.ResetPwdPrecenter;
import com.selrorex.VKID.view.IResetPwdView;

public class ResetPasswordActivity extends BaseInputPhoneCodeActivity1 implements IResetPwdView {
    private int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        initData();
        initView();
    }

    private void initData() {
        // Requires an extras bundle with "type". LoginActivity puts it there when it opens this
        // screen.
        type = getIntent().getExtras().getInt("type");
    }

    private void initView() {
        initTitleBar(type == 1 ? "老师重置密码" : "学生重置密码");
        initInputView();

        //确认修改
        TextView tvEnter = findViewById(R.id.tv_activity_reset_password_enter);
        tvEnter.setOnClickListener(v -> {
            onResetPass();
        });
    }

    private void onResetPass() {
        // isCheck also requires a password of at least 6 characters before anything is sent.
        if (isCheck()) {

            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("phonenumber", phone);
            jsonObject.addProperty("code", code);
            jsonObject.addProperty("password", pass);
            // "0" + type gives "01" for teachers and "02" for students.
            jsonObject.addProperty("userType", "0" + type);

            new ResetPwdPrecenter<>(this).fetch(jsonObject);
        }
    }

    @Override
    public void isReset() {
        jumpLogin();
    }

    private void jumpLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        Bundle bundle = new Bundle();
        // Puts loginType 1 into the extras of the new login screen.
        bundle.putInt("loginType", 1);
        intent.putExtras(bundle);
        startActivity(intent);
        ActivityTaskManager.getInstance().closeAllActivity();
    }
}
