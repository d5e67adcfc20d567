/*
 * Registers a student account from phone, password and verification code, or starts an anonymous
 * trial session. Either path first requires the agreement checkbox. Registration goes through
 * RegisterPrecenter, and isRegister then shows a toast, waits, and logs out through
 * LogoutPrecenter. The logout success callback isSucceed opens the login screen. The trial path
 * goes through ExperiencePrecenter, and onExperience stores userType 3 and opens
 * StudentOldSelectActivity. Input fields and the isCheck validation come from
 * BaseInputPhoneCodeActivity1.
 */
package com.selrorex.VKID.UI.Login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.iflytek.cloud.SpeechUtility;
import com.igexin.sdk.PushManager;
import com.selrorex.VKID.Base.ActivityTaskManager;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.TabStudentMainActivity;
import com.selrorex.VKID.precenter.ExperiencePrecenter;
import com.selrorex.VKID.precenter.LogoutPrecenter;
import com.selrorex.VKID.precenter.RegisterPrecenter;
import com.selrorex.VKID.utils.SharedPreferencesUtils;
import com.selrorex.VKID.utils.popUtils.HintWebViewPopView;
import com.selrorex.VKID.view.IExperienceView;
import com.selrorex.VKID.view.ILogoutView;
import com.selrorex.VKID.view.IRegisterView;
import com.selrorex.VKID.wxapi.ServiceManager;

public class StudentRegisterActivity extends BaseInputPhoneCodeActivity1 implements IRegisterView, IExperienceView, ILogoutView {

    /**
     * Both the register and the trial buttons refuse to proceed while this is unchecked.
     */
    private CheckBox cbAgreement;
    private LinearLayout llAgreement;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_register);
        initView();
    }

    private void initView() {
        // Two separate pop views, one for each document, so each keeps its own page.
        HintWebViewPopView hintWebViewPopView = new HintWebViewPopView(this);
        HintWebViewPopView hintWebViewPopView2 = new HintWebViewPopView(this);
        hintWebViewPopView.setUrl("https://www.edu-portal.example/VKID/yonghuxieyi.html");
        hintWebViewPopView2.setUrl("https://www.edu-portal.example/VKID/yinsizhengce.html");
        // 用户协议
        TextView agreementTv = findViewById(R.id.tv_activity_student_register_agreement);
        agreementTv.setOnClickListener(v -> hintWebViewPopView.showAtLocation(v));
        // 隐私政策
        TextView privacyTv = findViewById(R.id.tv_activity_student_register_privacy);
        privacyTv.setOnClickListener(v -> hintWebViewPopView2.showAtLocation(v));
        // 返回按钮
        TextView backTv1 = findViewById(R.id.tv_activity_student_register_back1);
        backTv1.setOnClickListener(v -> finish());
        TextView backTv2 = findViewById(R.id.tv_activity_student_register_back2);
        backTv2.setOnClickListener(v -> finish());
        cbAgreement = findViewById(R.id.cb_activity_student_register_agreement);
        llAgreement = findViewById(R.id.ll_activity_student_register_agreement);
        initInputView();
        //注册
        TextView enterTv = findViewById(R.id.tv_activity_student_register_enter);
        enterTv.setOnClickListener(v -> {
            if (!cbAgreement.isChecked()) {
                showToast("未勾选同意条款");
                return;
            }
            // 防止重复点击
            Object tag = enterTv.getTag();
            // The tag is null before the first tap, so the first tap always passes this guard.
            if (tag != null && (boolean) tag) {
                return;
            }
            // Marks a request in flight. A second tap within 1000 ms returns above, even when
            // isCheck failed on the first tap.
            enterTv.setTag(true);
            if (isCheck()) {
                StudentRegister();
            }
            // The reset is scheduled whether or not isCheck passed, so after a failed check the
            // button still stays locked for one second.
            enterTv.postDelayed(() -> enterTv.setTag(false), 1000);
        });
        //体验
        TextView experienceTv = findViewById(R.id.tv_activity_student_register_experience);
        experienceTv.setOnClickListener(v -> {
            if (!cbAgreement.isChecked()) {
                showToast("未勾选同意条款");
                return;
            }
            StudentExperience();
            // The push SDK is initialized after the trial request has been sent, not before it.
            initSDK();
        });
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // Only switches the register button to shape5 once phone, password and code are
                // all non-empty. Nothing switches it back if a field is emptied later.
                if (showBtn())
                    enterTv.setBackgroundResource(R.drawable.shape5);
            }
        });
    }


    private void initSDK() {
        PushManager.getInstance().initialize(getApplicationContext());
    }

    // 语音合成初始化
    private void initializeMsc(Context context) {
        StringBuffer param = new StringBuffer();
        param.append("appid=" + context.getString(R.string.app_id));
        param.append(",");
        SpeechUtility.createUtility(context, param.toString());
    }

    /**
     * True only when the phone, password and code fields each hold at least one character. Content
     * is not validated here.
     */
    private boolean showBtn() {
        return etPhone.getText().toString().length() > 0 && etPassword.getText().toString().length() > 0
                && etCode.getText().toString().length() > 0;
    }

    /**
     * The phone, pass and code values come from the base class. This method is only reached after
     * isCheck has returned true.
     */
    private void StudentRegister() {
        JsonObject param = new JsonObject();
        param.addProperty("username", phone);
        param.addProperty("password", pass);
        param.addProperty("code", code);
        param.addProperty("userType", "02");
        param.addProperty("phoneType", "android");
        param.addProperty("phoneId", getPushCid());
        param.addProperty("pushCid", getPushCid());
        // Reads openId from shared preferences, whatever was saved there earlier.
        param.addProperty("openId", SharedPreferencesUtils.getInstance().getStringValue("openId"));
        new RegisterPrecenter<>(StudentRegisterActivity.this).fetch(param);
    }

    private void StudentExperience() {
        JsonObject param = new JsonObject();
        param.addProperty("userType", "03");
        param.addProperty("phoneType", "android");
        // The trial request sends the push id with "abc" appended as phoneId and sends no pushCid.
        // userType "03" marks the trial account.
        param.addProperty("phoneId", getPushCid()+"abc");
        new ExperiencePrecenter<>(StudentRegisterActivity.this).fetch(param);
    }


    private void jumpStudentMain() {
        // Stores role 2 before leaving, matching the student value used by the login selector.
        SharedPreferencesUtils.getInstance().setIntValue("userType", 2);
        Intent intent = new Intent(this, TabStudentMainActivity.class);
        startActivity(intent);
        ActivityTaskManager.getInstance().closeAllActivity();
    }

    @Override
    public void onExperience() {
        // The trial session is stored as role 3 and goes to the age and mode picker instead of the
        // student main screen.
        jumpStudentOldSelectActivity();
    }

    private void jumpStudentOldSelectActivity() {
        SharedPreferencesUtils.getInstance().setIntValue("userType", 3);
        Intent intent = new Intent(this, StudentOldSelectActivity.class);
        startActivity(intent);
        ActivityTaskManager.getInstance().closeAllActivity();
        // finish is called even after closeAllActivity, so this screen is removed regardless of
        // whether the manager tracks it.
        finish();
    }

    @Override
    public void isRegister() {
        // Looper.prepare throws if the calling thread already has a looper, so this callback must
        // arrive on a thread without one. loop() then blocks that thread and lets the Toast and
        // Handler work on it, until the posted work quits the loop.
        Looper.prepare();
        Toast.makeText(this, "注册成功，为您跳转登录页面", Toast.LENGTH_SHORT).show();
        // After 1300 ms the posted work logs out and then quits this thread's looper, which lets
        // Looper.loop below return.
        new Handler().postDelayed(() -> {
            onExit();
            Looper.myLooper().quitSafely();
        }, 1300);
        Looper.loop();
    }

    /**
     * quit
     */
    private void onExit() {
        // Stops the service before sending the logout request. The logout result arrives in
        // isSucceed.
        ServiceManager.stopService(this);
        new LogoutPrecenter<>(StudentRegisterActivity.this).fetch();
    }

    @Override
    public void isSucceed() {
       // Called back after the logout from onExit succeeds, so a successful registration ends on
       // the login screen with loginType 1.
       jumpLogin();
    }
    private void jumpLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        Bundle data = new Bundle();
        data.putInt("loginType",1);
        intent.putExtras(data);
        startActivity(intent);
        ActivityTaskManager.getInstance().closeAllActivity();
    }

    @Override
    public void onReconnectCallService() {

    }
}
