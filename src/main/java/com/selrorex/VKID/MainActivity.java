/*
 * Launch screen that decides between first-run privacy consent and going straight on. On the first
 * run, welcomeCount is 0, and two agreement pages are shown one after the other. The agree button
 * of each page is unlocked by a countdown driven by mTimeHandler. Accepting the second page starts
 * a short wait, after which runLogin increments welcomeCount and opens the teacher, student or
 * login screen from the saved token and userType. Later launches show the splash image and start
 * push setup and the same wait. A version check is sent on every launch.
 */
package com.selrorex.VKID;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.JsonObject;
import com.iflytek.cloud.SpeechUtility;
import com.igexin.sdk.PushManager;
import com.selrorex.VKID.Base.BasePermissionActivity;
import com.selrorex.VKID.UI.ExperienceTabMainActvity;
import com.selrorex.VKID.UI.Login.LoginActivity;
import com.selrorex.VKID.UI.Login.StudentOldSelectActivity;
import com.selrorex.VKID.UI.Login.WelcomeActivity;
import com.selrorex.VKID.UI.TabStudentMainActivity;
import com.selrorex.VKID.UI.TeacherTabMainActivity;
import com.selrorex.VKID.precenter.VersionPrecenter;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.utils.SharedPreferencesUtils;
import com.selrorex.VKID.view.IVersionView;

//<p>ClassName:MainActivity</p>
public class MainActivity extends BasePermissionActivity implements IVersionView {
    /**
     * Seconds left before the first page's agree button unlocks; reset to 8 once it unlocks.
     */
    private int mTime = 8;
    private int mTime2 = 8;
    /**
     * Seconds counted down by SHOW_wait before runLogin runs; it is not reset.
     */
    private int mWaitTime = 2;
    /**
     * True only while the first page's agree button is unlocked and not yet tapped.
     */
    private boolean isGetCode = false;
    private boolean isGetCode2 = false;
    private TextView tv_left;
    private final int SHOW_PROGRESS_2 = 110004;
    private final int SHOW_PROGRESS = 110005;
    private final int SHOW_wait = 110006;
    private int mMillisecond = 1000;//毫秒数
    private SafeHandler mTimeHandler;
    /**
     * Launch count read from welcomeCount; runLogin adds one and stores it back.
     */
    private int cont;
    private LinearLayout rlWebView1, rlWebView2;
    private WebView mWebView1, mWebView2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initView();
        initData();
    }


    /**
     * Diagonal in inches, from pixel size over dots per inch on each axis. Example: 1200x1920
     * pixels at 320 dpi gives 3.75 and 6 inches, so about 7.08, which counts as a tablet.
     */
    public static boolean isTablet(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
        double y = Math.pow(dm.heightPixels / dm.ydpi, 2);
        // 屏幕尺寸
        double screenInches = Math.sqrt(x + y);
        // 大于7尺寸则为Pad
        return screenInches >= 7;
    }

    private void initView() {
        LinearLayout ll_privacy = findViewById(R.id.ll_activity_main_privacy);
        ImageView iv = findViewById(R.id.iv_activity_main);
        if (isTablet(this)) {
            iv.setImageResource(R.mipmap.pad);
        }
        mWebView1 = findViewById(R.id.wv_activity_main_privacy1);
        mWebView2 = findViewById(R.id.wv_activity_main_privacy2);
        rlWebView1 = findViewById(R.id.rl_activity_main_privacy1);
        rlWebView2 = findViewById(R.id.rl_activity_main_privacy2);
        setWebViewConfig(mWebView1);
        setWebViewConfig(mWebView2);

        tv_left = findViewById(R.id.tv_activity_main_privacy_left);
        tv_left.setTextColor(Color.parseColor("#E8E8E8"));
        TextView tv_right = findViewById(R.id.tv_activity_main_privacy_right);
        // One handler drives all three countdowns. Each message either reposts itself a second
        // later or finishes its countdown.
        mTimeHandler = new SafeHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case SHOW_PROGRESS:
                        // Trace: the first message arrives a second after posting with mTime 8 and
                        // shows "(8)". Ticks show 8 down to 1, and the tick after that unlocks the
                        // button, about nine seconds in.
                        if (!isFinishing() && mTime > 0) {
                            mTimeHandler.sendEmptyMessageDelayed(SHOW_PROGRESS, mMillisecond);
                            isGetCode = false;
                            tv_left.setText("(" + mTime + ")" + "同意");
                            mTime--;
                        } else {
                            isGetCode = true;
                            mTime = 8;
                            tv_left.setText("同意");
                            tv_left.setTextColor(Color.parseColor("#000000"));
                        }

                        break;
                    case SHOW_PROGRESS_2:
                        if (!isFinishing() && mTime2 > 0) {
                            mTimeHandler.sendEmptyMessageDelayed(SHOW_PROGRESS_2, mMillisecond);
                            isGetCode2 = false;
                            tv_left.setText("(" + mTime2 + ")" + "同意");
                            mTime2--;
                        } else {
                            isGetCode2 = true;
                            mTime2 = 8;
                            tv_left.setText("同意");
                            tv_left.setTextColor(Color.parseColor("#000000"));
                        }
                        break;
                    // With mWaitTime 2, two ticks count it down and the third calls runLogin,
                    // about three seconds after posting.
                    case SHOW_wait:
                        if (!isFinishing() && mWaitTime > 0) {
                            mTimeHandler.sendEmptyMessageDelayed(SHOW_wait, mMillisecond);
                            mWaitTime--;
                        } else {
                            runLogin();
                        }
                        break;
                }
            }
        };
        // The first check consumes isGetCode before isGetCode2 is tested. So a tap on the first
        // page only moves on to the second page, and the second page's countdown must finish
        // before another tap takes effect.
        tv_left.setOnClickListener(v -> {
            if (isGetCode) {
                rlWebView1.setVisibility(View.GONE);
                rlWebView2.setVisibility(View.VISIBLE);
                tv_left.setTextColor(Color.parseColor("#333333"));
                mTimeHandler.sendEmptyMessageDelayed(SHOW_PROGRESS_2, mMillisecond);
                isGetCode = false;
            }

            if (isGetCode2) {
                ll_privacy.setVisibility(View.GONE);
                iv.setVisibility(View.VISIBLE);
                // This path starts the wait directly and does not call initSDK.
                mTimeHandler.sendEmptyMessageDelayed(SHOW_wait, mMillisecond);
            }
        });

        tv_right.setText("取消");
        tv_right.setOnClickListener(v -> finish());

        mWebView1.loadUrl("https://docs.example/VKID/yonghuxieyi.html");
        mWebView2.loadUrl("https://docs.example/VKID/yinsizhengce.html");

        cont = SharedPreferencesUtils.getInstance().getIntValue("welcomeCount",0);
        // A count of 0 means runLogin has never completed, so the consent flow is shown; any other
        // value skips to the splash image.
        if (cont == 0){
            ll_privacy.setVisibility(View.VISIBLE);
            mTimeHandler.sendEmptyMessageDelayed(SHOW_PROGRESS, mMillisecond);
        }else {
            iv.setVisibility(View.VISIBLE);
            initSDK();
        }
        getVersionApproveAndroid();
    }

    private void setWebViewConfig(WebView webView) {
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setJavaScriptEnabled(true);
        // Text is enlarged to 250%, and network images are blocked below, so the agreement pages
        // show mainly as large text.
        webView.getSettings().setTextZoom(250); // 设置文本缩放百分比为250%
        webView.getSettings().setSupportZoom(false); // 设置不支持缩放
        webView.getSettings().setBuiltInZoomControls(true); // 设置内置缩放控件

        webView.getSettings().setBlockNetworkImage(true);  //阻止加载网络图片
        webView.getSettings().setUseWideViewPort(true);  //将图片调整到适合webview的大小
        webView.getSettings().setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        // 设置渲染优先级为高
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);

        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
    }

    private void initData() {

    }

    /**
     * 版本检查
     */
    private void getVersionApproveAndroid() {
        JsonObject param = new JsonObject();
        // The request is sent only when a version name is available; otherwise no check happens.
        if (!StringUtils.isEmpty(getVersionName())) {
            param.addProperty("version", getVersionName());
            VersionPrecenter versionPrecenter = new VersionPrecenter(this);
            versionPrecenter.fetch(param);
        }
    }
    private void upData() {

    }


    @Override
    public void showData(String data) {

    }

    @Override
    public void showMsg(String msg) {

    }


    @Override
    public void onFailure() {

    }

    @Override
    public void onReconnectCallService() {

    }

    @Override
    public void onResponse() {

    }

    private void initSDK(){
        // 初始化个推
        PushManager.getInstance().initialize(this.getApplicationContext());
        // 延时1s后执行登录跳转
        mTimeHandler.sendEmptyMessageDelayed(SHOW_wait, mMillisecond);
    }
    private void initializeMsc(Context context) {//初始化科大讯飞语言
        StringBuffer param = new StringBuffer();
        // The parameter string comes out as "appid=" plus the app_id resource, followed by a
        // trailing comma.
        param.append("appid=" + context.getString(R.string.app_id));
        param.append(",");
        SpeechUtility.createUtility(context, param.toString());
    }
    private void runLogin() {
        // Saving the count first means a restart after this point skips the consent flow even if
        // no screen opens.
        cont = cont + 1;
        SharedPreferencesUtils.getInstance().setIntValue("welcomeCount", cont);

        String currentToken = SharedPreferencesUtils.getInstance().getStringValue("token");

        // A userType other than 1, 2 or 3 opens no screen and leaves this activity running.
        if (currentToken.length()>0) {//如果有token值
            int userType = SharedPreferencesUtils.getInstance().getIntValue("userType");
            if (userType == 1) {//老师
                jumpTeacherMain();
            } else if (userType == 2) {//学生
                jumpStudentMain();
            } else if (userType == 3) {//体验用户
                jumpLogin();
            }
        } else {//没有登录过
            jumpLogin();
        }
    }

    /**
     * loginType 1 is passed to LoginActivity in the extras, and this activity is finished so back
     * does not return to the splash.
     */
    private  void jumpLogin(){
        Intent intent=new Intent(MainActivity.this, LoginActivity.class);
        Bundle b=new Bundle();
        b.putInt("loginType", 1);
        intent.putExtras(b);
        startActivity(intent);
        finish();
    }

    private void jumpTeacherMain() {
        Intent intent = new Intent(MainActivity.this, TeacherTabMainActivity.class);
        startActivity(intent);
        finish();
    }

    private void jumpStudentMain() {
        Intent intent = new Intent(MainActivity.this, TabStudentMainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Unlike the other jumps, this one and jumpWelcome leave this activity open.
     */
    private void jumpExperienceTabMain() {
        Intent intent = new Intent(MainActivity.this, ExperienceTabMainActvity.class);
        startActivity(intent);
    }

    private void jumpStudentOldSelectActivity() {
        // userType is set to 3 before the screen opens, so a later runLogin would treat the user
        // like an experience user.
        SharedPreferencesUtils.getInstance().setIntValue("userType", 3);
        Intent intent = new Intent(MainActivity.this, StudentOldSelectActivity.class);
        startActivity(intent);
        finish();
    }

    private void jumpWelcome() {
        Intent intent = new Intent(MainActivity.this, WelcomeActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing every pending message stops countdown ticks from touching views after the
        // activity is gone.
        mTimeHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void isQuit() {
        onRepeatLogin(1);
    }

}
