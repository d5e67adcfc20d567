/*
 * Activates a membership package from a code the user types. Tapping the submit layout sends the
 * code as packageCode through AddMemberPrecenter. The ISubmitView callbacks then show errors as a
 * hint, hand off to repeat-login handling, or show a success message.
 */
package com.selrorex.VKID.UI.Student;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.gson.JsonObject;
import com.selrorex.VKID.Base.BaseActivity;
import com.selrorex.VKID.R;
import com.selrorex.VKID.precenter.AddMemberPrecenter;
import com.selrorex.VKID.view.ISubmitView;

/**
 * 会员激活
 */

public class AddMemberActivity extends BaseActivity implements ISubmitView {
    private EditText et;
    private LinearLayout ll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_vip_enable);
        initView();
    }

    private void initView() {
        initTitleBar("会员激活");
        et = findViewById(R.id.et_activity_me_vip_enable);
        ll = findViewById(R.id.ll_activity_me_vip_enable);
        ll.setOnClickListener(v -> onSubmit());
    }

    private void onSubmit() {
        String content = et.getText().toString();
        // Empty input sends nothing.
        if (content.length() > 0) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("packageCode", content);
            AddMemberPrecenter precenter = new AddMemberPrecenter(this);
            precenter.fetch(jsonObject);
        }
    }

    @Override
    public void showMsg(String msg) {
        dismissProgressDialog();
        // The hint is shown through runOnUiThread, so the view is touched on the main thread
        // whichever thread calls showMsg.
        runOnUiThread(() -> {
            showHintMsg(msg);
        });
    }

    @Override
    public void isQuit() {
        onRepeatLogin(1);
    }

    @Override
    public void isSucceed() {
        // Success does not finish this activity; it shows a success message through BaseActivity
        // instead.
        showIsSucceedMsg("恭喜激活成功");
    }

    @Override
    public void onReconnectCallService() {

    }
}
