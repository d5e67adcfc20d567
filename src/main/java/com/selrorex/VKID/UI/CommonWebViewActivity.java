/*
 * Shows one web page in a WebView. onCreate calls initData before initView because initView reads
 * the URL and title that initData stores in fields. The page is loaded with JavaScript on, zoom
 * off and the layout fitted to the screen width.
 */
package com.selrorex.VKID.UI;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.selrorex.VKID.Base.BaseActivity;
import com.selrorex.VKID.R;

public class CommonWebViewActivity extends BaseActivity {
    private WebView mWebView;
    private String netUrl;
    private String mTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_web_view);
        initData();
        initView();
    }

    private void initData() {
        // The launching Intent must carry extras: with none, getExtras returns null and the next
        // line throws. A missing key only leaves the field null.
        Bundle myBundle = getIntent().getExtras();
        netUrl = myBundle.getString("netUrl");
        mTitle = myBundle.getString("title");
    }

    private void initView() {
        // The title comes from the "title" extra and is set before the page starts loading.
        initTitleBar(mTitle);
        mWebView = findViewById(R.id.wv_activity_common_web_view);
        //设置WebChromeClient(辅助WebView处理Javascript的对话框、网站图标、网站标题等)
        mWebView.setWebChromeClient(new WebChromeClient());
        //开启JavaScript支持
        mWebView.getSettings().setJavaScriptEnabled(true);
        //文本缩放效果
        mWebView.getSettings().setTextZoom(100);
        //不支持缩放
        mWebView.getSettings().setSupportZoom(false);
        //关闭内置缩放控件
        mWebView.getSettings().setBuiltInZoomControls(false);
        //默认加载html中的图片
        mWebView.getSettings().setBlockNetworkImage(false);
        //将图片调整到适合webview的大小
        mWebView.getSettings().setUseWideViewPort(true);
        //缩放至屏幕的大小
        mWebView.getSettings().setLoadWithOverviewMode(true);
        //设置优先加载
        mWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        //设置加载的缓存方式
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        //加载H5网页
        mWebView.loadUrl(netUrl);
    }
}
