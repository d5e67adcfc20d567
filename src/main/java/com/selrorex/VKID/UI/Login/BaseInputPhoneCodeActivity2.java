/*
 * Provides the phone-and-code form with the password row hidden, for login by texted code.
 * initInputView binds the views. A tap on tvCode calls getPhoneCode, which checks the number and
 * sends it to PhoneCodePrecenter; the listener then starts the countdown on mTimeHandler.
 * Presenter results come back through the IPhoneCodeView callbacks. Subclasses call initInputView
 * after setContentView and read phone and code once isCheck returns true.
 */
package com.selrorex.VKID.UI.Login;

import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selrorex.VKID.Base.BaseActivity;
import com.selrorex.VKID.R;
import com.selrorex.VKID.precenter.PhoneCodePrecenter;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.view.IPhoneCodeView;

public class BaseInputPhoneCodeActivity2 extends BaseActivity implements IPhoneCodeView{

    protected EditText etPhone;
    protected TextView tvCode;
    protected EditText etCode;
    private int mTime = 60;
    private boolean isGetCode = true;

    private final int SHOW_PROGRESS = 110005;

    private int mMillisecond = 1000;

    protected String phone,code,pass;

    public void initInputView() {
        RelativeLayout rlPass = findViewById(R.id.rl_view_input_phone_pass);
        // Hides the password row because this form asks only for phone and code, so pass is never
        // filled here.
        rlPass.setVisibility(View.GONE);
        etPhone = findViewById(R.id.et_view_input_phone_code_phone);
        tvCode = findViewById(R.id.tv_view_input_phone_code);
        etCode = findViewById(R.id.et_view_input_phone_code);

        //获取验证码
        tvCode.setOnClickListener(v -> {
            // The countdown is scheduled here in the listener, after getPhoneCode. It starts only
            // when the number has the right length.
            if (isGetCode) {
                getPhoneCode();
                // phone was just read by getPhoneCode, so this repeats its length check. A wrong
                // length has already shown a toast there and leaves the button usable.
                if (phone.length() == 11) {
                    // Cleared at once rather than on the first tick, so a second tap within the
                    // first second is ignored.
                    isGetCode = false;
                    mTimeHandler.sendEmptyMessageDelayed(SHOW_PROGRESS, mMillisecond);
                }
            }
        });
    }

    /**
     * Phone must be exactly 11 characters and code exactly 6. The first failing check shows its
     * toast and returns false.
     */
    public boolean isCheck() {
        phone = etPhone.getText().toString();
        code = etCode.getText().toString();

        if (phone.length() != 11) {
            showSubmitHint("手机号位数不正确");
            return false;
        }
        if (code.length() != 6) {
            showSubmitHint("验证码位数不正确");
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
                case SHOW_PROGRESS:
                    // Reschedules itself every second, showing 60秒 down to 1秒. The next tick, or
                    // any tick after the activity starts finishing, restores the label and clears
                    // the lock.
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
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("phoneNumber", phone);
        new PhoneCodePrecenter<>(this).fetch(jsonObject);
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
        // Posts through the handler so that the sent-code toast is shown from handleMessage.
        sendMsg(10001);
    }

    @Override
    public void isQuit() {
        onRepeatLogin(1);
    }
}
