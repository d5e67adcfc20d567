/*
 * Shows the AI report for one video resource. Both beans arrive as serialized intent extras, and
 * onCreate uses them to fill in the cover, unlock time, letter, video name and key-knowledge HTML.
 * It then asks a presenter for the completion count. The presenter answers through
 * showDataComplete, which stores the count and posts message 10002. The handler then writes the
 * total interaction count, already taken from the resource bean, and the fetched completion count
 * into their text views. initView must run after setContentView, because every view lookup depends
 * on the inflated layout.
 */
package com.selrorex.VKID.UI.Student;

import android.os.Bundle;
import android.os.Message;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selrorex.VKID.Base.BaseActivity;
import com.selrorex.VKID.Bean.DResourceAIBean;
import com.selrorex.VKID.Bean.DVideoAiActionBean;
import com.selrorex.VKID.Bean.DVideoAiCompleteBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.httpClientUtils.GlideUtils;
import com.selrorex.VKID.precenter.ResourcesActionComCountPrecenter;
import com.selrorex.VKID.precenter.ResourcesActionCountPrecenter;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.utils.SharedPreferencesUtils;
import com.selrorex.VKID.view.IResourcesActionCountView;
import com.selrorex.VKID.view.IResourcesCompleteCountView;

public class ResourcesAIDetailReportActivity extends BaseActivity implements IResourcesActionCountView, IResourcesCompleteCountView {
    private RelativeLayout rl_homework_back;
    private DResourceAIBean.AIBean aiBean;
    private DResourceAIBean dResourceAIBean;
    private TextView tv_activity_resources_ai_report_interact,tv_activity_resources_ai_report_count;
    private int totalAction;
    private String completeCount;

    /**
     * Message 10002 is the only one acted on, and it fills both counters at once. So the
     * interaction count from the intent is not shown until the completion count has come back.
     */
    private SafeHandler mHandler = new SafeHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 10002) {
                tv_activity_resources_ai_report_interact.setText(totalAction+"次");
                tv_activity_resources_ai_report_count.setText(completeCount+"次");
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resources_ai_report);
        initView();
    }

    private void initView() {
        // Both extras are required: the getter calls that follow use aiBean and dResourceAIBean
        // without checking for a missing extra.
        aiBean = (DResourceAIBean.AIBean) getIntent().getSerializableExtra("aiBean");
        dResourceAIBean = (DResourceAIBean) getIntent().getSerializableExtra("dResourceAIBean");
        // The total interaction count comes from the passed bean rather than from a request, and
        // it is held here until the handler displays it.
        totalAction = dResourceAIBean.getTotalAction();
        rl_homework_back = findViewById(R.id.rl_activity_resources_ai_report_back);
        rl_homework_back.setOnClickListener(view -> finish());
        ImageView imageView = findViewById(R.id.iv_activity_resources_ai_report_layout);
        GlideUtils.getInstance().loadImg(aiBean.getCoverUrl(),imageView);
        TextView title = findViewById(R.id.tv_activity_resources_ai_report_title);
        title.setText(aiBean.getUnlockTime());
        TextView before = findViewById(R.id.tv_activity_resources_ai_report_before);
        before.setText(aiBean.getLetter()+" ");
        TextView subTitle = findViewById(R.id.tv_activity_resources_ai_report_subtitle);
        subTitle.setText(aiBean.getVideoName());
        tv_activity_resources_ai_report_interact = findViewById(R.id.tv_activity_resources_ai_report_interact);
        tv_activity_resources_ai_report_count = findViewById(R.id.tv_activity_resources_ai_report_count);

        // The key-knowledge text is HTML supplied by the server, shown here as a static page with
        // no script or storage support.
        WebView webView = findViewById(R.id.wv_activity_resources_ai_report_keypoint);
        WebSettings settings = webView.getSettings();
        //禁用 JavaScript（若不需要）
        settings.setJavaScriptEnabled(false);
        //禁用存储功能（不使用网站缓存/离线加载）
        settings.setDomStorageEnabled(false);
        //保持网页原始缩放比例，避免布局变形
        settings.setLoadWithOverviewMode(true);
        //使用宽视口适配内容
        settings.setUseWideViewPort(true);
        //设置编码
        settings.setDefaultTextEncodingName("utf-8");

        // As a colour int, 0 is 0x00000000: alpha is zero, so whatever lies behind the WebView
        // shows through.
        webView.setBackgroundColor(0); // 透明背景

        // 禁用滚动条
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);

        // HTML字符串（需为完整格式），相对图片路径替换为完整地址
        String originalHtml ="<html><head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">" +
                "<style>" +
                "img { max-width: 100%; height: auto; display: block; margin: 0 auto; }" +
                "body { font-size:16px; line-height:1.5; margin:0; padding:0; }" +
                "</style></head><body>"
                + aiBean.getKeyKnowledge().replace("<img src=\"/dev-api",
                "<img src=\"https://app.example/vkid-api")
                + "</body></html>";
        // With a null base URL the page loads as about:blank, so only absolute resource URLs
        // inside the HTML can be fetched.
        webView.loadDataWithBaseURL(
                null,     // Base URL（可选，用于文件路径解析）
                originalHtml,                   // HTML 内容
                "text/html",                    // MIME 类型
                "utf-8",                        // 编码
                null                            // 历史记录 URL
        );

        // Only the completion count is requested here, and its reply drives the display of both
        // counters.
        getCompleteCount();
    }

    private void getActionCount() {
        JsonObject jsonObject = new JsonObject();
        // The video id is sent as its string form under the key videoId.
        jsonObject.addProperty("videoId", aiBean.getId().toString());
        ResourcesActionCountPrecenter<IResourcesActionCountView> precenter=new ResourcesActionCountPrecenter<>(this);
        precenter.fetch(jsonObject);
    }

    private void getCompleteCount() {
        JsonObject jsonObject = new JsonObject();
        // The user id is read from shared preferences, where it is stored as a string.
        jsonObject.addProperty("userId", SharedPreferencesUtils.getInstance().getStringValue("userId"));
        ResourcesActionComCountPrecenter<IResourcesCompleteCountView> precenter=new ResourcesActionComCountPrecenter<>(this);
        precenter.fetch(jsonObject);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();


    }

    @Override
    public void isQuit() {

    }

    @Override
    public void showDataComplete(DVideoAiCompleteBean dVideoAiCompleteBean) {
        // The count is stored for the handler instead of being set on the text view here; sendMsg
        // then queues the UI update.
        completeCount = dVideoAiCompleteBean.getCompleteCount();
        sendMsg(10002);
    }

    @Override
    public void showData(DVideoAiActionBean dVideoAiActionBean) {

    }

    @Override
    public void showMsg(String msg) {

    }

    @Override
    public void onReconnectCallService() {

    }

    /**
     * Message.obtain takes a pooled Message instead of allocating a new one for every update.
     */
    private void sendMsg(int type) {
        Message m = Message.obtain();
        m.what = type;
        mHandler.sendMessage(m);
    }
}
