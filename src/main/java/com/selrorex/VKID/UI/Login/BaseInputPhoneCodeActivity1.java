/*
 * Reuses one phone, code and password form for screens that need a texted code, such as password
 * reset. initInputView binds the fields and the code button. A tap calls getPhoneCode, which
 * checks the number, starts a countdown on mTimeHandler and sends the number to
 * PhoneCodePrecenter. Presenter callbacks come back through the IPhoneCodeView methods, and
 * getCodeIsResponse routes its toast through the same handler. Subclasses call initInputView after
 * setContentView, then call isCheck and read the phone, code and pass fields it fills.
 */
package com.selrorex.VKID.UI.Login;

import android.os.Message;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selrorex.VKID.Base.BaseActivity;
import com.selrorex.VKID.R;
import com.selrorex.VKID.precenter.PhoneCodePrecenter;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.view.IPhoneCodeView;

public class BaseInputPhoneCodeActivity1 extends BaseActivity implements IPhoneCodeView{
    protected EditText etPassword;
    protected EditText etPhone;                                                  //手机号
    protected TextView tvCode;                                                   //验证码
    protected EditText etCode;                                                   //验证码
    /**
     * Seconds left in the countdown. It is shown on tvCode and reset to 60 once it runs out.
     */
    private int mTime = 60;
    /**
     * False while a countdown runs, so taps on tvCode are ignored until the handler sets it back.
     */
    private boolean isGetCode = true;
    protected String phone, code, pass;
    /***倒数时间***/
    private final int SHOW_PROGRESS = 110005;
    private int mMillisecond = 1000;

    public void initInputView() {
        etPhone = findViewById(R.id.et_view_input_phone_code_phone);
        etPassword = findViewById(R.id.et_view_input_phone_pass);
        tvCode = findViewById(R.id.tv_view_input_phone_code);
        etCode = findViewById(R.id.et_view_input_phone_code);
        //获取验证码
        tvCode.setOnClickListener(v -> {
            if (isGetCode){
                Object tag = tvCode.getTag();
                // The tag blocks a second tap for 1500 ms. That covers the first second, before
                // the handler's first tick clears isGetCode.
                if (tag == null || !(boolean) tag){
                    tvCode.setTag(true);
                    getPhoneCode();
                    tvCode.postDelayed(()->tvCode.setTag(false),1500);
                }
            }
        });
    }



    /**
     * Checks phone, then code, then password, and stops at the first failure with a toast. For
     * example, a 10-digit phone fails before the code is looked at. It also stores the three texts
     * in the protected fields for the caller's request.
     */
    public boolean isCheck() {
        phone = etPhone.getText().toString(); //手机号
        code = etCode.getText().toString();   //验证码
        pass = etPassword.getText().toString(); //密码
        if (phone.length() != 11) {
            showSubmitHint("手机号位数不正确");
            return false;
        }
        if (code.length() != 6) {
            showSubmitHint("验证码位数不正确");
            return false;
        }
        if (pass.length() < 6) {
            showSubmitHint("密码长度至少为6位");
            return false;
        }
        return true;
    }
    private void sendMsg(int what) {
        Message message = Message.obtain();
        message.what = what;
        mTimeHandler.sendMessage(message);
    }
    private SafeHandler mTimeHandler = new SafeHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 10001:
                    showToast("验证码已发送");
                    break;
                // Each tick reschedules itself one second later, shows mTime and counts down, so
                // the label runs from 60秒 to 1秒. The tick after that, or any tick once the
                // activity is finishing, restores the button text, isGetCode and mTime.
                case SHOW_PROGRESS:
                    if (!isFinishing() && mTime > 0) {
                        mTimeHandler.sendEmptyMessageDelayed(SHOW_PROGRESS, mMillisecond);
                        isGetCode = false;
                        tvCode.setText(mTime + "秒");
                        mTime--;
                    } else {
                        isGetCode = true;
                        mTime = 60;
                        tvCode.setText("获取验证码");
                    }
            }
        }
    };
    @Override
    public void onDestroy() {
        mTimeHandler.removeCallbacksAndMessages(null);  //销毁掉全部的  不是重置时间
        super.onDestroy();
    }
    public void getPhoneCode() {
        phone = etPhone.getText().toString();
        if (phone.length() != 11) {
            showSubmitHint("手机号位数不正确");
            return;
        }
        // The countdown starts before the request is sent and does not wait for the presenter's
        // answer.
        mTimeHandler.sendEmptyMessageDelayed(SHOW_PROGRESS, mMillisecond);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("phoneNumber", phone);
        new PhoneCodePrecenter<>(BaseInputPhoneCodeActivity1.this).fetch(jsonObject);
    }
    private void showSubmitHint(String tips) {
        showToast(tips);
    }
    @Override
    public void showMsg(String value) {
        dismissProgressDialog();
        showToast(value);
    }

    @Override
    public void getCodeIsResponse() {
        sendMsg(10001);
    }

    @Override
    public void isQuit() {
        onRepeatLogin(1);
    }
}
