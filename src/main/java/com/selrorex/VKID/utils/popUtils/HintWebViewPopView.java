/*
 * Full-screen popup that shows a web page with two text buttons. The base constructor calls
 * getContView, which sets up the WebView and wires both buttons. setUrl then loads a page into
 * that same WebView, so it must only be used after construction. The setters can be called at any
 * time before a click.
 */
package com.selrorex.VKID.utils.popUtils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.selrorex.VKID.R;

public class HintWebViewPopView extends BasePopWindows {

    /**
     * Set in getContView during the super call; it has no initializer, so an initializer running
     * after super cannot clear it.
     */
    private WebView mWebView;
    private View.OnClickListener leftClickListener;
    private View.OnClickListener rightClickListener;

    public void setLeftClickListener(View.OnClickListener leftClick) {
        leftClickListener = leftClick;
    }

    public void setRightClickListener(View.OnClickListener rightClick) {
        rightClickListener = rightClick;
    }

    public HintWebViewPopView(Activity activity) {
        super(activity);
    }

    /**
     * Runs inside the base constructor, so the listener fields are read again on each click. With no
     * stored listener, a button closes the popup.
     */
    @Override
    public View getContView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_window_agreement_privacy, null);

        mWebView = view.findViewById(R.id.wv_view_window_agreement_privacy);
        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.getSettings().setJavaScriptEnabled(true );
        mWebView.getSettings().setTextZoom(250);//文字缩放至原来的250%
        mWebView.getSettings().setSupportZoom(false);// 不支持缩放
        mWebView.getSettings().setBuiltInZoomControls(true);//启用内置缩放控件
        mWebView.getSettings().setBlockNetworkImage(true);//阻止加载网络图片
        mWebView.getSettings().setUseWideViewPort(true);//使用宽视口
        mWebView.getSettings().setLoadWithOverviewMode(true);//自适应屏幕
        mWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);//提高渲染优先级
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);//默认缓存策略

        TextView leftView = view.findViewById(R.id.tv_view_window_agreement_privacy_left);
        // Only the constructor calls this, and it runs before any setter, so the field is null
        // here. The else branch is the one that runs.
        if(leftClickListener != null) {
            leftView.setOnClickListener(leftClickListener);
        } else {
            leftView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(leftClickListener != null) {
                        leftClickListener.onClick(v);
                        return;
                    }
                    HintWebViewPopView.this.close();
                }
            });
        }

        // Wired the same way as the left button, with its own listener field.
        TextView rightView = view.findViewById(R.id.tv_view_window_agreement_privacy_right);
        if(rightClickListener != null) {
            rightView.setOnClickListener(rightClickListener);
        } else {
            rightView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(rightClickListener != null) {
                        rightClickListener.onClick(v);
                        return;
                    }
                    HintWebViewPopView.this.close();
                }
            });
        }
        return view;
    }

    /**
     * Uses the WebView created in getContView, so no page shows until this is called.
     */
    public void setUrl(String url) {
        mWebView.loadUrl(url);
    }
}
