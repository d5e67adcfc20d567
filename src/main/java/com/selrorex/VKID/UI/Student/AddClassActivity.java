/*
 * Lets a student join a class by typing a class code. Tapping the submit layout sends the code and
 * the stored user id through JoinClassPrecenter. The ISubmitView callbacks below then close the
 * progress dialog and either show a message, hand off to repeat-login handling, or finish the
 * screen.
 */
package com.selrorex.VKID.UI.Student;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.gson.JsonObject;
import com.selrorex.VKID.Base.BaseActivity;
import com.selrorex.VKID.R;
import com.selrorex.VKID.precenter.JoinClassPrecenter;
import com.selrorex.VKID.utils.SharedPreferencesUtils;
import com.selrorex.VKID.view.ISubmitView;

/**
 * 加入班级
 */

public class AddClassActivity extends BaseActivity implements ISubmitView {

    private EditText et;
    private LinearLayout ll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_class);
        initView();
    }

    private void initView() {
        initTitleBar("加入班级");
        et = findViewById(R.id.et_activity_add_class);
        ll = findViewById(R.id.ll_activity_add_class);
        // The whole LinearLayout acts as the submit button.
        ll.setOnClickListener(v -> onSubmit());
    }

    private void onSubmit() {
        String content = et.getText().toString();
        // Empty input is ignored: no dialog is shown and no request is sent.
        if (content.length() > 0) {
            showProgressDialog();
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("classCode", content);
            // The user id is read from shared preferences under the key userId.
            jsonObject.addProperty("id", SharedPreferencesUtils.getInstance().getStringValue("userId"));
            JoinClassPrecenter precenter = new JoinClassPrecenter(this);
            precenter.fetch(jsonObject);
        }
    }

    @Override
    public void onReconnectCallService() {

    }

    @Override
    public void showMsg(String msg) {
        dismissProgressDialog();
        showToast(msg);
    }

    @Override
    public void isQuit() {
        onRepeatLogin(1);
    }

    @Override
    public void isSucceed() {
        dismissProgressDialog();
        // Success closes this screen, returning to the one below it.
        finish();
    }
}
