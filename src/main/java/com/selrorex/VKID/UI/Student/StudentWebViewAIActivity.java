/*
 * Hosts an interactive H5 video in a WebView and bridges its messages to native recording, scoring
 * and reporting. onCreate chooses a layout by orientation, builds the load URL from the
 * auto-record and continue-playback settings, and starts the cloud speech engine if none is
 * running. After every page load, injectPostMessage replaces window.parent.postMessage so the
 * page's messages reach JsBridge. JsBridge parses each message to a map and, on the UI thread,
 * hands it to handleMessage only when the WebView is still on the starting origin. handleMessage
 * tracks playback time, drives recording and star display, and near the end of the video submits,
 * opens the report and finishes. The playback position is saved under a per-URL, per-user key
 * (playCon) so a later visit can resume.
 */
package com.selrorex.VKID.UI.Student;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.igexin.base.api.GTBase;
import com.stkouyu.SkEgnManager;
import com.stkouyu.listener.OnInitEngineListener;
import com.stkouyu.listener.OnRecorderListener;
import com.stkouyu.setting.EngineSetting;
import com.stkouyu.setting.RecordSetting;
import com.selrorex.VKID.Base.BaseActivity;
import com.selrorex.VKID.Bean.DResourceAIBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.precenter.AddAiActionEndPrecenter;
import com.selrorex.VKID.utils.LogcatUtils;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.utils.SharedPreferencesUtils;
import com.selrorex.VKID.view.ISubmitView;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class StudentWebViewAIActivity extends BaseActivity implements ISubmitView {
    private ImageView iv_oneStar, iv_twoStar, iv_threeStar;
    /**
     * This message code hides the star overlay. It is sent mMillisecond (500 ms) after any star
     * animation starts.
     */
    private final int SHOW_wait = 110006;
    private RelativeLayout rl_star;
    /**
     * This field and dResourceAIBean are static, so they are shared by all instances and
     * overwritten by each onCreate.
     */
    private static DResourceAIBean.AIBean aiBean;
    private static DResourceAIBean dResourceAIBean;
    private int mMillisecond = 500;
    private WebView webView;
    /**
     * video_duration and currentTime are static whole seconds truncated from page values. onCreate
     * resets both to 0.
     */
    private static int video_duration;
    private static int currentTime;
    /**
     * Preference key for the resume position, formed as url + "_" + userId. For example, url "U"
     * and user "7" give "U_7".
     */
    private String playCon;
    /**
     * Scheme plus authority of the starting URL. It is null when the URL is missing or has no
     * scheme, and then JsBridge drops every message.
     */
    private String pageOrigin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setContentView(R.layout.activity_student_web_view_h_ai);

        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            setContentView(R.layout.activity_student_web_view_ai);
        }

        rl_star = findViewById(R.id.rl_view_little_star_ai);
        // The star overlay stays hidden until onScore shows it.
        rl_star.setVisibility(View.GONE);
        iv_oneStar = findViewById(R.id.iv_view_item_star1_ai);
        iv_twoStar = findViewById(R.id.iv_view_item_star2_ai);
        iv_threeStar = findViewById(R.id.iv_view_item_star3_ai);
        aiBean = (DResourceAIBean.AIBean) getIntent().getSerializableExtra("aiBean");
        dResourceAIBean = (DResourceAIBean) getIntent().getSerializableExtra("dResourceAIBean");
        currentTime = 0;
        video_duration = 0;
        String url = getIntent().getStringExtra("url");
        pageOrigin = originOf(url);

        webView = findViewById(R.id.wv_webview_student_ai);

        ImageView ivBack = findViewById(R.id.iv_view_title_bar_back_view_ai);
        String userId = SharedPreferencesUtils.getInstance().getStringValue("userId");
        playCon = url + "_" + userId;
        ivBack.setOnClickListener(view -> {
            // The position is saved before finishing, so the next visit with continue-playback
            // enabled can resume here.
            SharedPreferencesUtils.getInstance().setIntValue(playCon, currentTime);
            finish();
        });

        webView = findViewById(R.id.wv_webview_student_ai);
        initWebView();
        String loadUrl = "";
        // "?" is appended directly, so the URL is expected to carry no query of its own. For
        // example, auto_record "1", play_continue "1" and a saved time of 37 load
        // "U?autoRecord=true&lastVideoTime=37".
        String auto_record = SharedPreferencesUtils.getInstance().getStringValue("auto_record");//1表示开启自动跟读
        if ("1".equals(auto_record)) {
            loadUrl = url + "?autoRecord=true";
        } else {
            loadUrl = url + "?autoRecord=false";
        }
        String play_continue = SharedPreferencesUtils.getInstance().getStringValue("play_continue");//1表示开启继续播放
        if ("1".equals(play_continue)) {
            currentTime = SharedPreferencesUtils.getInstance().getIntValue(playCon);
            loadUrl = loadUrl + "&lastVideoTime=" + currentTime;
        }
        webView.loadUrl(loadUrl);

        // The engine is initialized only when no engine type is current, so reopening the screen
        // does not initialize it again. All listener callbacks are empty, so the outcome of
        // initialization is not acted on.
        if (null == SkEgnManager.getInstance(this).getCurrentEngineType()) {
            EngineSetting engineSetting = EngineSetting.getInstance(this);
            engineSetting.setOnInitEngineListener(new OnInitEngineListener() {
                @Override
                public void onStartInitEngine() {

                }

                @Override
                public void onInitEngineSuccess() {

                }

                @Override
                public void onInitEngineFailed(String info) {
                }
            });
            //初始化引擎，云模式，需传入appKey和secretKey
            SkEgnManager.getInstance(this).initCloudEngine("YOUR_APP_KEY", "YOUR_SECRET_KEY", userId, engineSetting);
        }
    }

    // 安全的 JS 桥接类
    public class JsBridge {
        /**
         * The WebView holds this bridge, and the weak reference lets the activity be collected;
         * postMessage returns early once it is gone.
         */
        private final WeakReference<Activity> activityRef;
        private Activity activity;
        private final WebView webView;

        public JsBridge(Activity activity, WebView webView) {
            this.activityRef = new WeakReference<>(activity);
            this.webView = webView;
        }

        @JavascriptInterface
        public void postMessage(String message) {
            activity = activityRef.get();
            if (activity == null) return;

            String cleaned;
            // The injected script sends JSON.stringify(message), so a page that posts a string
            // arrives double-encoded. Parsing as a String unwraps one layer; if parsing fails, the
            // raw text is used as it is.
            try {
                cleaned = JSON.parseObject(message, String.class);
            } catch (Exception e) {
                cleaned = message;
            }

            // With Object values, Gson turns JSON numbers into Double, booleans into Boolean and
            // nested objects into maps. handleMessage relies on these shapes.
            Map<String, Object> msgMap = jsonToMap(cleaned);
            Log.d("JsBridge", "H5 -> Android: " + msgMap);

            // 统一处理消息
            activity.runOnUiThread(() -> {
                // WebView.getUrl is read on the UI thread. A message is handled only while the
                // page is still on the starting origin, so messages sent after navigating
                // elsewhere are ignored.
                String current = originOf(webView.getUrl());
                if (pageOrigin != null && pageOrigin.equals(current)) {
                    handleMessage(msgMap);
                }
            });
        }

        private Map<String, Object> jsonToMap(String json) {
            Type type = new TypeToken<Map<String, Object>>() {
            }.getType();
            return new Gson().fromJson(json, type);
        }
    }

    private static String originOf(String url) {
        if (url == null) return null;
        Uri uri = Uri.parse(url);
        if (uri.getScheme() == null) return null;
        return uri.getScheme().toLowerCase() + "://" + uri.getAuthority();
    }

    /**
     * 初始化 WebView 与 bridge
     */
    private void initWebView() {
        // JavaScript must be on for the bridge, and media playback without a user gesture lets the
        // video start by itself.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setMediaPlaybackRequiresUserGesture(false);


        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // 注入 window.parent.postMessage bridge
                injectPostMessage();
            }
        });

        // 绑定 JS 接口
        webView.addJavascriptInterface(new JsBridge(this, webView), "AndroidJsBridge");
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    /**
     * 注入 parent.postMessage
     */
    private void injectPostMessage() {
        // The override forwards any value through JSON.stringify to the bridge, and only logs to
        // the console if the bridge is missing.
        String js =
                "window.parent.postMessage = function(message) {" +
                        "  if (window.AndroidJsBridge) {" +
                        "    window.AndroidJsBridge.postMessage(JSON.stringify(message));" +
                        "  } else {" +
                        "    console.log('AndroidJsBridge not ready');" +
                        "  }" +
                        "};";

        webView.evaluateJavascript(js, null);
    }

    private OnRecorderListener mOnRecorderListener = new OnRecorderListener() {
        @Override
        public void onStart() {
        }

        @Override
        public void onStartRecordFail(String s) {
        }

        @Override
        public void onPause() {
        }

        @Override
        public void onRecordEnd() {
        }

        @Override
        public void onTick(long l, double v) {
        }

        @Override
        public void onRecording(int i, int i1) {
            Log.e("17kouyu", "音强===>" + i1);
        }

        // The overall score picks the stars and sound. A score of 85 or more gives three stars and
        // sound 4, 60 up to below 85 gives two stars and sound 5, and anything lower gives one
        // star and sound 3. For example, 72 runs showStarTwo, sets the twostart image and plays
        // sound 5. Without a "result" key, errId is read; 40092 shows the 90-second limit toast. A
        // missing errId or malformed JSON throws JSONException, which is rethrown unchecked.
        @Override
        public void onScore(String s) {
            try {
                if (!TextUtils.isEmpty(s)) {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.has("result")) {
                        JSONObject result = jsonObject.getJSONObject("result");
                        if (result.has("overall")) {
                            Double total = result.getDouble("overall");
                            LogcatUtils.showTest("分数:" + total);
                            if (total >= 85) {
                                showStarThree();
                                iv_threeStar.setImageResource(R.mipmap.threestart);
                                playAssetsMusic(4);
                            } else if (total >= 60) {
                                showStarTwo();
                                iv_threeStar.setImageResource(R.mipmap.twostart);
                                playAssetsMusic(5);
                            } else {
                                showStar();
                                iv_threeStar.setImageResource(R.mipmap.onestart);
                                playAssetsMusic(3);
                            }
                        }
                    } else {
                        int errId = jsonObject.getInt("errId");
                        if (errId == 40092) {
                            showToast("录音最大时长为90秒！");
                        }
                    }
                }
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
    };
    /**
     * Counts true play_action results in this instance.
     */
    private int totalAction = 0;

    /**
     * A true result increments totalAction and writes the running total onto the shared
     * dResourceAIBean; false only sets action "0".
     */
    private void onSubmit(Boolean result) {
        JsonObject jsonObject = new JsonObject();
        if (result) {
            jsonObject.addProperty("action", "1");
            totalAction = totalAction + 1;
            dResourceAIBean.setTotalAction(totalAction);
        } else {
            jsonObject.addProperty("action", "0");
        }
        jsonObject.addProperty("classId", dResourceAIBean.getClassId());
        jsonObject.addProperty("videoId", aiBean.getId());
    }

    /**
     * Sends classId and videoId to the end-of-action presenter, which reports back through this
     * activity's ISubmitView methods.
     */
    private void onSubmitEnd() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("classId", dResourceAIBean.getClassId());
        jsonObject.addProperty("videoId", aiBean.getId());

        AddAiActionEndPrecenter mPrecenter = new AddAiActionEndPrecenter<ISubmitView>(this);
        mPrecenter.fetch(jsonObject);
    }

    @Override
    public void isQuit() {
    }

    @Override
    public void onReconnectCallService() {
    }

    @Override
    public void showMsg(String msg) {

    }

    @Override
    public void isSucceed() {

    }

    /**
     * Makes the end-of-video sequence run once even though currentTime messages keep arriving.
     * onDestroy also reads it to choose which position to save.
     */
    private boolean hasJumped = false;

    /**
     * 统一消息处理
     */
    public void handleMessage(Map<String, Object> msgMap) {
        // The type must be a String or null; null skips the switch but still installs the click
        // listener below.
        String type = (String) msgMap.get("type");
        ImageView imageView = findViewById(R.id.iv_activity_student_web_view_ai_play);
        if (null != type) {
            switch (type) {
                case "currentTime":
                    // The time is parsed through its text form because Gson delivers it as a
                    // Double. For example, with video_duration 125, time 123.9 truncates to 123
                    // and 125 - 123 = 2 does not end the video. Time 124.2 gives 124, and 1 <= 1
                    // ends it. Nothing ends until a positive duration has arrived.
                    double time = Double.parseDouble(String.valueOf(((Map<String, Object>) msgMap.get("data")).get("currentTime")));
                    currentTime = (int) time;
                    if(!hasJumped){//没跳转过
                        if (video_duration > 0 &&
                                video_duration - (int) time <= 1) {
                            hasJumped = true;
                            // Order: report the end, clear the saved position, open the report,
                            // then close this screen.
                            onSubmitEnd();
                            SharedPreferencesUtils.getInstance().setIntValue(playCon, 0);
                            jumpResourcesAIDetailReportActivity();
                            finish();
                        }
                    }
                    break;
                case "complete":
                    // When the page reports "complete", it is told to resume playback.
                    callJs("playVideo()");
                    break;
                case "Start_Record":
                    // Recording hides the play button. Type "word" selects word evaluation and any
                    // other type selects sentence evaluation. The content becomes the reference
                    // text, scoring runs in the cloud, and the result arrives in onScore.
                    Map<String, Object> data = (Map<String, Object>) msgMap.get("data");
                    imageView.setVisibility(View.GONE);
                    Log.d("JsBridge", "视频长度：" + data.get("type"));
                    LogcatUtils.showTest("视频长度:" + data.get("content"));
                    // 开始录音
                    RecordSetting recordSetting = new RecordSetting();//录音参数
                    if ("word".equals(data.get("type"))) {
                        recordSetting.setCoreType("word.eval");
                    } else {
                        recordSetting.setCoreType("sent.eval");
                    }
                    recordSetting.setRefText(String.valueOf(data.get("content")));
                    recordSetting.setCoreProvideType("cloud");
                    SkEgnManager.getInstance(GTBase.context).startRecord(recordSetting, mOnRecorderListener);
                    break;
                case "Stop_Record":
                    Map<String, Object> data1 = (Map<String, Object>) msgMap.get("data");
                    imageView.setVisibility(View.VISIBLE);
                    // Stopping shows the play button again; the score arrives later through
                    // mOnRecorderListener.
                    SkEgnManager.getInstance(GTBase.context).stopRecord();
                    break;
                case "video_duration":
                    // The duration is truncated to whole seconds, and the end check above compares
                    // against this value.
                    double video_duration1 = Double.parseDouble(String.valueOf(((Map<String, Object>) msgMap.get("data")).get("duration")));
                    video_duration = (int) video_duration1;
                    break;
                case "play_action":
                    Map<String, Object> data2 = (Map<String, Object>) msgMap.get("data");
                    // Gson yields a Boolean here; a missing "result" key fails while unboxing.
                    boolean result = (boolean) data2.get("result");
                    onSubmit(result);
                    break;
                default:
                    break;
            }
        }
        // The listener is set again on every message. A tap asks the page to start the interaction
        // game and hides the button.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callJs("startInteractionGame()");
                imageView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Engine listeners are cleared and the engine recycled. The WebView is blanked, destroyed
        // and nulled so callJs becomes a no-op afterwards.
        super.onDestroy();
        SkEgnManager.getInstance(GTBase.context).clearActivityListener();
        SkEgnManager.getInstance(GTBase.context).clearInitListener();
        SkEgnManager.getInstance(GTBase.context).recycle();

        if (webView != null) {
            webView.loadUrl("about:blank");
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }

        // A finished video saves 0 so the next visit starts over; an early exit saves the last
        // reported time.
        if (hasJumped) {
            // 播放完成
            SharedPreferencesUtils.getInstance().setIntValue(playCon, 0);
        } else {
            // 中途退出
            SharedPreferencesUtils.getInstance().setIntValue(playCon, currentTime);
        }
    }

    /**
     * 通过 JS 调用 HTML 方法
     */
    private void callJs(String script) {
        // The null check matters because onDestroy sets webView to null.
        if (webView != null) {
            webView.evaluateJavascript(script, null);
        }
    }

    private void showStar() {
        // The overlay scales from 0 to 1.4 times its size around its centre over 1000 ms.
        // SHOW_wait hides it after 500 ms.
        ScaleAnimation animation = new ScaleAnimation(0, 1.4f, 0, 1.4f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(1000);
        rl_star.setVisibility(View.VISIBLE);
        iv_oneStar.setVisibility(View.VISIBLE);
        iv_twoStar.setVisibility(View.GONE);
        iv_threeStar.setVisibility(View.GONE);
        rl_star.startAnimation(animation);
        mHandler.sendEmptyMessageDelayed(SHOW_wait, mMillisecond);
    }

    private void showStarTwo() {
        ScaleAnimation animation = new ScaleAnimation(0, 1.4f, 0, 1.4f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(1000);
        rl_star.setVisibility(View.VISIBLE);
        iv_oneStar.setVisibility(View.GONE);
        iv_twoStar.setVisibility(View.VISIBLE);
        iv_threeStar.setVisibility(View.GONE);
        rl_star.startAnimation(animation);
        mHandler.sendEmptyMessageDelayed(SHOW_wait, mMillisecond);
    }

    private void showStarThree() {
        ScaleAnimation animation = new ScaleAnimation(0, 1.4f, 0, 1.4f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(1000);
        rl_star.setVisibility(View.VISIBLE);
        iv_oneStar.setVisibility(View.GONE);
        iv_twoStar.setVisibility(View.GONE);
        iv_threeStar.setVisibility(View.VISIBLE);
        rl_star.startAnimation(animation);
        mHandler.sendEmptyMessageDelayed(SHOW_wait, mMillisecond);
    }

    /**
     * SHOW_wait is the only code handled; it hides the star overlay.
     */
    private SafeHandler mHandler = new SafeHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SHOW_wait:
                    rl_star.setVisibility(View.GONE);
                    break;
                default:
            }
        }
    };

    /**
     * The report screen receives both beans, including the totalAction count recorded on
     * dResourceAIBean.
     */
    private void jumpResourcesAIDetailReportActivity() {
        Intent intent = new Intent(this, ResourcesAIDetailReportActivity.class);
        intent.putExtra("aiBean", aiBean);
        intent.putExtra("dResourceAIBean",dResourceAIBean);
        startActivity(intent);
    }
}
