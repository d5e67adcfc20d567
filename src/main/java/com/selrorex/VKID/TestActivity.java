/*
 * Shows a web page in a landscape WebView, taking its address from the "url" extra of the
 * launching intent. onCreate starts the push service, inflates the layout, sets up the WebView,
 * loads the page, and then installs a client that keeps followed links inside the same view. The
 * private helpers start other screens or set up an SDK. showMsg answers IMsgView callbacks by
 * closing the progress dialog and showing a toast.
 */
package com.selrorex.VKID;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.iflytek.cloud.SpeechUtility;
import com.igexin.sdk.PushManager;
import com.selrorex.VKID.Base.BaseActivity;
import com.selrorex.VKID.Test.TestDialogActivity;
import com.selrorex.VKID.UI.Login.LoginActivity;
import com.selrorex.VKID.UI.Login.SelectLoginActivity;
import com.selrorex.VKID.UI.Login.TeacherRegisterActivity;
import com.selrorex.VKID.UI.Student.MeWrongQuestionListActivity;
import com.selrorex.VKID.utils.BASE64Utils;
import com.selrorex.VKID.utils.LogcatUtils;
import com.selrorex.VKID.view.IMsgView;

public class TestActivity extends BaseActivity implements IMsgView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSDK();
        setContentView(R.layout.activity_test);
        // The launching intent must carry an extras Bundle holding "url", which
        // TestMainActivity.jumpTestActivity supplies; if there are no extras, getExtras() returns
        // null and this line throws.
        String url = getIntent().getExtras().getString("url");
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//强制横屏
        WebView mWebView = findViewById(R.id.wv_webview);
        mWebView.onResume();
        WebSettings mWebSettings = mWebView.getSettings();
        String APP_CACAHE_DIRNAME = getFilesDir().getAbsolutePath() + "cache/";
        mWebSettings.setJavaScriptEnabled(true); // 设置支持javascript脚本
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setUseWideViewPort(true); // 将图片调整到适合webview的大小
        mWebSettings.setDefaultTextEncodingName("utf-8");
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true); // js可以打开新窗口

        mWebSettings.setAllowFileAccess(true);
        // In this mode a cached copy is used even when it has expired, and the network is used
        // only when nothing is cached.
        mWebSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK); // 优先使用缓存

        //file协议页面中的脚本不能读取其他本地文件，也不能跨域访问
        mWebSettings.setAllowFileAccessFromFileURLs(false);
        mWebSettings.setAllowUniversalAccessFromFileURLs(false);

        //加载与显示相关的方法
        mWebView.loadUrl(url);
        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // Every link the page follows is loaded back into this same view. Returning true stops the
        // WebView from handling the request a second time.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 返回值是true的时候控制去WebView打开，为false调用系统浏览器或第三方浏览器
                view.loadUrl(url);
                return true;
            }
        });
    }


    private void test1() {
        // Logs the text decoded from a fixed Base64 string through LogcatUtils.showTest, with the
        // "s11:" prefix.
        LogcatUtils.showTest("s11:" + new BASE64Utils().BASE64ToString("W3siaW5kZXgiOiIyIiwiaW5wdXRUeXBlIjoiIiwiY29udGVudCI6IiIsIm1hdGNoSW5kZXgiOiIzIiwiYXNzaWduQW5zd2VyIjoiMiJ9LHsiaW5kZXgiOiIzIiwiaW5wdXRUeXBlIjoiIiwiY29udGVudCI6IiIsIm1hdGNoSW5kZXgiOiI1IiwiYXNzaWduQW5zd2VyIjoiMiJ9LHsiaW5kZXgiOiI0IiwiaW5wdXRUeXBlIjoiIiwiY29udGVudCI6IiIsIm1hdGNoSW5kZXgiOiIyIiwiYXNzaWduQW5zd2VyIjoiMiJ9LHsiaW5kZXgiOiI1IiwiaW5wdXRUeXBlIjoiIiwiY29udGVudCI6IiIsIm1hdGNoSW5kZXgiOiI2IiwiYXNzaWduQW5zd2VyIjoiMiJ9LHsiaW5kZXgiOiI1IiwiaW5wdXRUeXBlIjoiIiwiY29udGVudCI6IiIsIm1hdGNoSW5kZXgiOiI0IiwiYXNzaWduQW5zd2VyIjoiMiJ9XQ=="));

    }

    private void initSDK() {
        //初始化个推SDK
        PushManager.getInstance().initialize(this.getApplicationContext());
    }

    private void initializeMsc(Context context) {
        StringBuffer param = new StringBuffer();
        // For an app_id resource of "abc" the parameter becomes "appid=abc,", trailing comma
        // included, and is passed to SpeechUtility.createUtility.
        param.append("appid=" + context.getString(R.string.app_id));
        param.append(",");
        SpeechUtility.createUtility(context, param.toString());
    }

    private void jumpLoginActivity() {
        startActivity(new Intent(this, LoginActivity.class));

    }

    private void jumpTestDialogActivity() {
        startActivity(new Intent(this, TestDialogActivity.class));
    }

    private void jumpMeWrongQuestionListActivity() {
        startActivity(new Intent(this, MeWrongQuestionListActivity.class));
    }

    private void jumpSelectLoginActivity() {
        startActivity(new Intent(this, SelectLoginActivity.class));
        // finish() removes this screen from the back stack, so Back from the selection screen does
        // not return here.
        finish();
    }

    private void jumpTeacherRegisterActivity() {
        startActivity(new Intent(this, TeacherRegisterActivity.class));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showMsg(String s) {
        dismissProgressDialog();
        showToast(s);
    }

}
