/*
 * Loads the web page named by the launching intent's "url" extra in a WebView, picking a landscape
 * or portrait layout from the current orientation, and records study time around the visit. Each
 * onResume asks SystemTimePrecenter for a system timestamp, and the value handed to showSystemTime
 * is kept in time. Tapping the back arrow, pressing the back key or receiving
 * TRIM_MEMORY_UI_HIDDEN packs that timestamp into JSON for UpdateStudyTimePrecenter. The WebView
 * is paused in onPause, has loading stopped in onStop and is blanked and destroyed in onDestroy.
 */
package com.selrorex.VKID.UI.Student;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.selrorex.VKID.Base.BaseActivity;
import com.selrorex.VKID.R;
import com.selrorex.VKID.precenter.SystemTimePrecenter;
import com.selrorex.VKID.precenter.UpdateStudyTimePrecenter;
import com.selrorex.VKID.view.IMsgView;
import com.selrorex.VKID.view.ISubmitView;
import com.selrorex.VKID.view.ISystemTimeView;

/**
 * WebView页面
 */
public class StudentWebViewActivity extends BaseActivity implements IMsgView, ISystemTimeView, ISubmitView {

    private WebView webView;

    private boolean isInBackground = false; //记录应用程序是否在后台

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is chosen once per creation, so a rotation that re-creates the activity runs
        // this choice again; the default branch sets no layout.
        switch (getResources().getConfiguration().orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:  //横屏
                setContentView(R.layout.activity_student_web_view_h);
                break;
            case Configuration.ORIENTATION_PORTRAIT://竖屏
                setContentView(R.layout.activity_student_web_view);
                break;
            default:
                break;
        }
        Bundle extras = getIntent().getExtras();
        // Callers must put the page address under the "url" key.
        String url = extras.getString("url");
        webView = findViewById(R.id.wv_webview_student);
        ImageView view_back = findViewById(R.id.iv_view_title_bar_back_view);
        // The time is submitted before finishing, so leaving by the arrow still records study
        // time.
        view_back.setOnClickListener(v -> {
            stopTimer();
            finish();
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                // While the page is below 100 percent the back arrow is hidden, so the arrow can
                // only be used once loading completes; each new navigation can hide it again.
                if (newProgress < 100) {
                    view_back.setVisibility(View.GONE);
                } else {
                    view_back.setVisibility(View.VISIBLE);
                }
            }
        });
        WebSettings settings = webView.getSettings();
        //路径
        String cachePath = getFilesDir().getAbsolutePath() + "cache/";
        // JavaScript and DOM storage are both on, so pages can run scripts and use localStorage.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        //适应屏幕
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        //编码
        settings.setDefaultTextEncodingName("utf-8");
        //弹框
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //允许访问文件
        settings.setAllowFileAccess(true);
        //设置本地缓存 缓存模式如下：
        //LOAD_CACHE_ONLY： 不使用网络，只读取本地缓存数据
        //LOAD_DEFAULT： （默认）根据cache-control决定是否从网络上取数据
        //LOAD_NO_CACHE： 不使用缓存，只从网络获取数据
        //LOAD_CACHE_ELSE_NETWORK，只要本地有，无论是否过期，或者no-cache，都使用缓存中的数据
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        //file协议的页面不能跨源访问其他文件或 http:// https:// 内容
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);

        webView.loadUrl(url);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is loaded in this same WebView, and returning true tells WebView the
                // app handled the navigation itself.
                view.loadUrl(url);
                return true;
            }
        });
    }

    /**
     * 使WebView所在的Activity暂停的逻辑中，调用WebView.onPause()方法以达到暂停WebView的目的
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
    }

    /**
     * 开始计时
     */
    private void startTimer() {
        // A fresh presenter is made per call, and because this runs on every resume, time is
        // refreshed each time the screen returns.
        SystemTimePrecenter<StudentWebViewActivity> precenter = new SystemTimePrecenter<>(this);
        precenter.fetch();
    }

    /**
     * 结束计时 提交学习时间
     */
    private void stopTimer() {
        JsonObject jsonObject = new JsonObject();
        // Only the start timestamp is sent; no elapsed duration is worked out here.
        jsonObject.addProperty("answerStartTimeStamp", time);
        UpdateStudyTimePrecenter<StudentWebViewActivity> precenter = new UpdateStudyTimePrecenter<>(this);
        precenter.fetch(jsonObject);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (webView != null) {
            webView.stopLoading();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // Loading about:blank first stops the current page's content before the WebView is
            // torn down and destroyed.
            webView.loadUrl("about:blank");
            webView.stopLoading();
            webView.removeAllViews();
            webView.destroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with webView.onPause() in onPause so the page resumes its work.
        webView.onResume();
        startTimer();
    }

    /**
     * 当应用程序进入后台时，停止计时器
     */
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // TRIM_MEMORY_UI_HIDDEN arrives when all of the app's UI goes out of view, which is
        // treated as the moment to submit study time.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            Log.d(TAG, "应用程序进入后台");
            stopTimer();
        }
    }

    @Override
    public void showMsg(String msg) {
        dismissProgressDialog();
        showToast(msg);
    }

    @Override
    public void onBackPressed() {
        // The superclass call finishes the activity first; the time submission still runs
        // afterwards in the same call.
        super.onBackPressed();
        stopTimer();
    }

    @Override
    public void isQuit() {

    }

    @Override
    public void isSucceed() {

    }

    @Override
    public void onReconnectCallService() {

    }

    /**
     * 开始计时的系统时间戳
     */
    private Long time;

    @Override
    public void showSystemTime(Long time) {
        this.time = time;
    }
}
