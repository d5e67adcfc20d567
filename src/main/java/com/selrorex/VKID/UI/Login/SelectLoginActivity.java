/*
 * Offers two buttons that each log in with a fixed teacher or student account through
 * LoginPrecenter, then opens the matching main screen. The click handler sets type before the
 * request starts. isLogin, the ILoginView success callback, reads that same field to choose the
 * destination, so the field carries the role across the asynchronous request. showMsg is the
 * failure and message path and stays on this screen.
 */
package com.selrorex.VKID.UI.Login;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import com.google.gson.JsonObject;
import com.selrorex.VKID.Base.BaseActivity;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.TabStudentMainActivity;
import com.selrorex.VKID.UI.TeacherTabMainActivity;
import com.selrorex.VKID.precenter.LoginPrecenter;
import com.selrorex.VKID.utils.ScreenUtils;
import com.selrorex.VKID.utils.SharedPreferencesUtils;
import com.selrorex.VKID.view.ILoginView;

public class SelectLoginActivity extends BaseActivity implements ILoginView {
    /**
     * Role of the pending login: 1 for teacher, 2 for student. It starts at 2, so a callback with
     * no click seen is treated as a student.
     */
    private int type = 2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_login);
        new ScreenUtils().showDisplayMetrics(this);
        Button btnLoginT = findViewById(R.id.btn_login_t);
        Button btnLoginS = findViewById(R.id.btn_login_s);
        btnLoginT.setOnClickListener(v -> TeacherLogin());
        btnLoginS.setOnClickListener(v -> StudentLogin());
    }
    /**
     * 学生登陆
     */
    private void StudentLogin(){
        // Set before fetch so that isLogin, which runs after the request, sees the role that made
        // it.
        type = 2;
        JsonObject param = new JsonObject();
        param.addProperty("username","10000001");
        param.addProperty("password","PASSWORD_PLACEHOLDER");
        param.addProperty("userType","02");
        param.addProperty("phoneType","android");
        // phoneId and pushCid both carry the same push client id from getPushCid.
        param.addProperty("phoneId",getPushCid());
        param.addProperty("pushCid",getPushCid());
        new LoginPrecenter<>(SelectLoginActivity.this).fetch(param);
    }
    /**
     * 老师登陆
     */
    private void TeacherLogin(){
        type = 1;
        JsonObject param = new JsonObject();
        param.addProperty("username","13800000000");
        param.addProperty("password","PASSWORD_PLACEHOLDER");
        param.addProperty("userType","01");
        param.addProperty("phoneType","android");
        param.addProperty("phoneId",getPushCid());
        param.addProperty("pushCid",getPushCid());
        new LoginPrecenter<>(SelectLoginActivity.this).fetch(param);
    }

    @Override
    public void isLogin() {
        // Stored under "userType" before navigating, so anything reading that preference later
        // sees the role that just logged in.
        SharedPreferencesUtils.getInstance().setIntValue("userType", type);
        if (type == 1) {
            jumpTeacherMain();
        }else if (type == 2) {
            jumpStudentMain();
        }
        // Finishes even if type is neither 1 nor 2, in which case no main screen is started.
        finish();
    }

    private void jumpTeacherMain() {
        Intent intent = new Intent(this, TeacherTabMainActivity.class);
        startActivity(intent);
    }

    private void jumpStudentMain() {
        Intent intent = new Intent(this, TabStudentMainActivity.class);
        startActivity(intent);
    }

    @Override
    public void showMsg(String message) {
        // Clears any progress dialog first so the toast is not hidden behind it.
        dismissProgressDialog();
        showToast(message);
    }

}
