/*
 * Sign-in screen for teachers and students by password, with links to SMS login, password reset,
 * registration and WeChat sign-in. The role is kept in type (1 teacher, 2 student) and saved to
 * SharedPreferences on start and on every switch. It decides the userType code sent to
 * LoginPrecenter, the register path and the main screen that is opened. Password login and WeChat
 * sign-in both require the agreement checkbox. When the presenter reports success through isLogin,
 * the screen opens the role's main activity, initializes the push SDK and finishes.
 */
package com.selrorex.VKID.UI.Login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.iflytek.cloud.SpeechUtility;
import com.igexin.sdk.PushManager;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.selrorex.VKID.Base.BaseActivity;
import com.selrorex.VKID.Base.CommonDialogFragment2;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.TabStudentMainActivity;
import com.selrorex.VKID.UI.TeacherTabMainActivity;
import com.selrorex.VKID.precenter.LoginPrecenter;
import com.selrorex.VKID.utils.SharedPreferencesUtils;
import com.selrorex.VKID.utils.popUtils.HintWebViewPopView;
import com.selrorex.VKID.view.ILoginView;

public class LoginActivity extends BaseActivity implements ILoginView {

    private CheckBox cbCheck;
    private RelativeLayout llTeacher, llStudent;
    private TextView tvTeacher, tvStudent;
    private TextView tvRegister;
    private EditText etPhone, etPassword;
    /**
     * Static so that other code can reach the same WeChat API instance created in onCreate.
     */
    public static IWXAPI api;
    /**
     * The selected role: 1 is teacher and 2 is student. It starts as student.
     */
    private int type = 2;
    /**
     * Only isLogin reads it. When it is 2, a successful login just closes the screen.
     */
    private int loginType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the layout so that sendReq can use it from the first tap.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        setContentView(R.layout.activity_login);
        // Saves the default role before any view is bound, so the stored "type" matches the
        // highlighted tab.
        SharedPreferencesUtils.getInstance().setIntValue("type", type);
        initData();
        initView();
    }

    private void initView() {
        HintWebViewPopView popView = new HintWebViewPopView(this);   //用户协议隐私协议的弹出框
        HintWebViewPopView privacyPopView = new HintWebViewPopView(this);

        popView.setUrl("https://www.edu-app.example/yonghuxieyi.html");
        privacyPopView.setUrl("https://www.edu-app.example/yinsizhengce.html");
        TextView tvAgreement = findViewById(R.id.tv_activity_login_agreement); //用户协议
        TextView tvAgreementPrivacy = findViewById(R.id.tv_activity_login_privacy);//隐私政策
        tvAgreement.setOnClickListener(v -> popView.showAtLocation(v));
        tvAgreementPrivacy.setOnClickListener(v -> privacyPopView.showAtLocation(v));
        //返回
        findViewById(R.id.tv_activity_login_back).setOnClickListener(v -> finish());
        //注册
        tvRegister = findViewById(R.id.tv_activity_login_register);
        tvRegister.setOnClickListener(v -> {
            jumpRegister();
        });
        //登录
        findViewById(R.id.tv_activity_login_enter).setOnClickListener(v -> doLogin());
        //短信快捷登录
        findViewById(R.id.tv_activity_login_msgEnter).setOnClickListener(v -> {
            jumpMsgLoginActivity();
        });
        //重置密码
        findViewById(R.id.tv_activity_login_rePassword).setOnClickListener(v -> {
            jumpResetPassword();
        });
        //微信登录
        findViewById(R.id.weChatLogin).setOnClickListener(view -> sendReq());
        //是否同意用户协议和隐私政策
        cbCheck = findViewById(R.id.cb_activity_login_check);
        // Starts unchecked, so login and WeChat sign-in both refuse until the user ticks it.
        cbCheck.setChecked(false);

        llTeacher = findViewById(R.id.ll_activity_login_left);
        tvTeacher = findViewById(R.id.tv_activity_login_left);
        llStudent = findViewById(R.id.ll_activity_login_right);
        tvStudent = findViewById(R.id.tv_activity_login_right);
        etPhone = findViewById(R.id.et_activity_login_phone);
        etPassword = findViewById(R.id.et_activity_login_password);

        //点击切换,教师登录，还是学生登录
        llTeacher.setOnClickListener(v -> {
            type = 1;
            selectorLogin();
        });
        llStudent.setOnClickListener(v -> {
            type = 2;
            selectorLogin();
        });

    }

    /**
     * Persists type first, then swaps background and text colour so the chosen tab is highlighted
     * and the other is greyed.
     */
    private void selectorLogin() {
        SharedPreferencesUtils.getInstance().setIntValue("type", type);
        if (type == 1) {
            llTeacher.setBackgroundResource(R.drawable.shape_registered_student);
            tvTeacher.setTextColor(getColor(R.color.white));
            llStudent.setBackgroundResource(R.drawable.shape4);
            tvStudent.setTextColor(getColor(R.color.gray));
        } else {
            llTeacher.setBackgroundResource(R.drawable.shape4);
            tvTeacher.setTextColor(getColor(R.color.gray));
            llStudent.setBackgroundResource(R.drawable.shape_registered_student);
            tvStudent.setTextColor(getColor(R.color.white));

        }
    }

    private void doLogin() {
        String phoneNumber = etPhone.getText().toString(); // 用户名
        String password = etPassword.getText().toString(); //密码
        if (phoneNumber.length() == 0) {
            showToast("请输入手机号");
            return;
        } else {
            // Accepts an 11- or 8-character account. For example, "12345678" passes, while a
            // 10-character entry gets the format toast.
            if (phoneNumber.length() != 11 && phoneNumber.length() != 8) {
                showToast("手机号格式不正确或账号格式不正确");
                return;
            }
        }
        if (password.length() == 0) {
            showToast("请输入密码");
            return;
        }
        // The checkbox is tested only after the input checks, so format errors show first.
        if (cbCheck.isChecked()) {
            if (type == 1) {
                TeacherLogin(phoneNumber, password);
            } else if (type == 2) {
                StudentLogin(phoneNumber, password);
            }
        } else {
            showToast("未勾选同意条款");
        }
    }

    private void initData() {

    }

    /**
     * The left button opens teacher registration and then dismisses; the right button only
     * dismisses.
     */
    private void registerDialog() {
        CommonDialogFragment2 warningDialog = new CommonDialogFragment2();
        warningDialog.setContent("确定要注册老师身份吗？");
        warningDialog.setLBtnText("确定");
        warningDialog.setRBtnText("取消");
        warningDialog.setImgType(0);
        warningDialog.setOnLeftListener(view -> {
            jumpTeacherRegisterActivity();
            warningDialog.dismiss();
        });
        warningDialog.setRBtnText("取消");
        warningDialog.setOnRightListener(view -> {
            warningDialog.dismiss();
        });
        warningDialog.show(getSupportFragmentManager(), TAG);

    }

    private void sendReq() {
        // Role and weChatType are saved before the checkbox test, so they are written even when no
        // request goes out.
        SharedPreferencesUtils.getInstance().setIntValue("userType", type);
        SharedPreferencesUtils.getInstance().setStringValue("weChatType", "0");

        if (cbCheck.isChecked()) {
            if (!api.isWXAppInstalled()) {
                showToast("您的设备未安装微信客户端");
            } else {
                SendAuth.Req req = new SendAuth.Req();
                // snsapi_userinfo asks WeChat for a code that grants the user's profile. The state
                // string is returned with the response.
                req.scope = "snsapi_userinfo";
                req.state = "diandi_wx_login";
                api.sendReq(req);
            }
        } else {
            showToast("未勾选同意条款");
        }
    }


    /**
     * Builds the login body with userType "02". The push client id from getPushCid fills both
     * phoneId and pushCid. TeacherLogin differs only in sending "01".
     */
    private void StudentLogin(String phoneNumber, String password) {

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("username", phoneNumber);
        jsonObject.addProperty("password", password);
        jsonObject.addProperty("userType", "02");
        jsonObject.addProperty("phoneType", "android");
        jsonObject.addProperty("phoneId", getPushCid());
        jsonObject.addProperty("pushCid", getPushCid());
        new LoginPrecenter<>(this).fetch(jsonObject);

    }

    private void TeacherLogin(String phoneNumber, String password) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("username", phoneNumber);
        jsonObject.addProperty("password", password);
        jsonObject.addProperty("userType", "01");
        jsonObject.addProperty("phoneType", "android");
        jsonObject.addProperty("phoneId", getPushCid());
        jsonObject.addProperty("pushCid", getPushCid());
        new LoginPrecenter<>(this).fetch(jsonObject);
    }

    @Override
    public void isLogin() {
        if (loginType == 2) {
            finish();
        } else {
            // type picks the main screen, and each jump method stores userType before starting it.
            if (type == 1) {
                jumpTeacherMain();
            } else if (type == 2) {
                jumpStudentMain();
            }
            // The push SDK is initialized only after a successful login. finish then drops the
            // login screen from the back stack.
            initSDK();
            finish();
        }
    }

    private void initSDK() {
        PushManager.getInstance().initialize(getApplicationContext());
    }

    /**
     * Builds the string "appid=<app_id>," from the app_id resource and hands it to SpeechUtility.
     */
    private void initializeMsc(Context context) {
        StringBuffer param = new StringBuffer();
        param.append("appid=" + context.getString(R.string.app_id));
        param.append(",");
        SpeechUtility.createUtility(context, param.toString());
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

    @Override
    public void showMsg(String value) {
        dismissProgressDialog();
        showToast(value);
    }


    /**
     * Students go straight to registration, while teachers first confirm in a dialog.
     */
    private void jumpRegister() {
        if (type == 2) {
            jumpStudentRegisterActivity();
        } else {
            registerDialog();
        }
    }

    //跳转到老师注册
    private void jumpTeacherRegisterActivity() {
        Intent intent = new Intent(this, TeacherRegisterActivity.class);
        startActivity(intent);
    }

    //跳转到学生注册
    private void jumpStudentRegisterActivity() {
        Intent intent = new Intent(this, StudentRegisterActivity.class);
        startActivity(intent);
    }

    //重置密码
    private void jumpResetPassword() {
        Intent intent = new Intent(this, ResetPasswordActivity.class);
        Bundle bundle = new Bundle();
        // Passes the role so the next screen can set its title and send the matching userType.
        // That screen reads "type" from the extras, so the bundle must be attached.
        bundle.putInt("type", type);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    //短信登录
    private void jumpMsgLoginActivity() {
        Intent intent = new Intent(this, MsgLoginActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
