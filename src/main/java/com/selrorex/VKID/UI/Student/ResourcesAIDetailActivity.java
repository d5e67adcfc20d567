/*
 * Shows one AI video resource and leads either to the AI session in a web view or to its homework
 * list. initView fills the header from the aiBean and dResourceAIBean intent extras. onStart asks
 * ResourcesVideoComCountPrecenter for the user's completion count of that video, which
 * showDataComplete stores in completeCount. The first frame goes through a permission check before
 * opening StudentWebViewAIActivity. The second frame opens HomeworkAIListActivity only once
 * completeCount is above zero; otherwise a handler message shows a play-the-video-first dialog.
 */
package com.selrorex.VKID.UI.Student;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selrorex.VKID.Base.BasePermissionActivity;
import com.selrorex.VKID.Base.CommonDialogFragment1;
import com.selrorex.VKID.Base.CommonDialogFragment2;
import com.selrorex.VKID.Bean.DResourceAIBean;
import com.selrorex.VKID.Bean.DVideoAiCompleteBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.httpClientUtils.GlideUtils;
import com.selrorex.VKID.precenter.ResourcesVideoComCountPrecenter;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.utils.SharedPreferencesUtils;
import com.selrorex.VKID.utils.SnackBarUtil;
import com.selrorex.VKID.view.IResourcesCompleteCountView;

public class ResourcesAIDetailActivity extends BasePermissionActivity implements IResourcesCompleteCountView {
    private RelativeLayout rl_homework_back;
    private String coverUrl;
    private DResourceAIBean.AIBean aiBean;
    private String id;
    private DResourceAIBean dResourceAIBean;
    /**
     * Null until showDataComplete runs, and refreshed on each onStart, so coming back to this
     * screen after watching can unlock the homework list.
     */
    private Long completeCount;


    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_resources_ai);
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Fetching in onStart rather than onCreate repeats the request whenever the activity
        // becomes visible again.
        getCompleteVideo();
    }

    private void initView() {
        // Both extras must be present: initView calls methods on aiBean straight away, and
        // getCompleteVideo and both navigations read it later.
        aiBean = (DResourceAIBean.AIBean) getIntent().getSerializableExtra("aiBean");
        dResourceAIBean = (DResourceAIBean) getIntent().getSerializableExtra("dResourceAIBean");
        rl_homework_back = findViewById(R.id.rl_activity_resources_student_detail_view_back_ai);
        rl_homework_back.setOnClickListener(v -> finish());
        TextView tv_resources_list_title = findViewById(R.id.tv_resources_list_title_ai);
        tv_resources_list_title.setText(aiBean.getLetter());
        ImageView iv_activity_resources_list_layout = findViewById(R.id.iv_activity_resources_ai_layout);
        GlideUtils.getInstance().loadImg(aiBean.getCoverUrl(), iv_activity_resources_list_layout);
        TextView tv_ai_title = findViewById(R.id.tv_activity_resources_ai_layout_title);
        tv_ai_title.setText(aiBean.getUnlockTime());
        TextView tv_ai_before = findViewById(R.id.tv_activity_resources_ai_layout_before);
        tv_ai_before.setText(aiBean.getLetter() + " ");
        TextView tv_ai_subtitle = findViewById(R.id.tv_activity_resources_ai_layout_subtitle);
        tv_ai_subtitle.setText(aiBean.getVideoName());

        FrameLayout fl_activity_resources_ai_one = findViewById(R.id.fl_activity_resources_ai_one);
        fl_activity_resources_ai_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPermissionsCheck();
            }
        });
        FrameLayout fl_activity_resources_ai_two = findViewById(R.id.fl_activity_resources_ai_two);
        fl_activity_resources_ai_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpHomeworkAIListActivity();
            }
        });
    }

    private void getCompleteVideo() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", SharedPreferencesUtils.getInstance().getStringValue("userId"));
        jsonObject.addProperty("videoId", aiBean.getId());
        ResourcesVideoComCountPrecenter<ResourcesAIDetailActivity> resourcesDetailPrecenter = new ResourcesVideoComCountPrecenter<>(this);
        resourcesDetailPrecenter.fetch(jsonObject);
    }


    /**
     * From API 33 (TIRAMISU), the granular READ_MEDIA permissions take the place of storage
     * permission for media, so the list depends on the running SDK. When checkerPermissionsList
     * returns true, the permissions are requested, with an explanatory dialog first if the
     * versionFlag preference is "1". When it returns false, the web view opens at once. onResponse
     * opens the web view and onFailure shows the settings hint.
     */
    private void mPermissionsCheck() {
        String[] mPermissionList = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mPermissionList = new String[]{
                    android.Manifest.permission.RECORD_AUDIO,
                    android.Manifest.permission.READ_MEDIA_IMAGES,
                    android.Manifest.permission.READ_MEDIA_VIDEO,
                    android.Manifest.permission.READ_MEDIA_AUDIO};
        } else {
            mPermissionList = new String[]{
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.RECORD_AUDIO};
        }
        if (checkerPermissionsList(mPermissionList)) {
            View mView = findViewById(R.id.activity_student_view_page_answer_book_id);
            String versionFlag = SharedPreferencesUtils.getInstance().getStringValue("versionFlag");
            if ("1".equals(versionFlag)) {
                showPermissionsDialog(mPermissionList, mView, ResourcesAIDetailActivity.this);
            } else {
                requestPermission(mPermissionList);
            }
        } else {
            jumpWebViewAIActivity();
        }
    }

    private void jumpWebViewAIActivity() {
        Intent intent = new Intent(this, StudentWebViewAIActivity.class);
        Bundle bundle = new Bundle();
        // The resource URL from aiBean is a path appended to the fixed host; both beans are
        // forwarded as extras alongside the URL bundle.
        bundle.putString("url", "https://api.example" + aiBean.getUrl());
        intent.putExtras(bundle);
        intent.putExtra("aiBean", aiBean);
        intent.putExtra("dResourceAIBean", dResourceAIBean);
        startActivity(intent);
    }

    /**
     * The confirm button shows a snackbar naming each permission and its use before requesting
     * them; the cancel button closes the dialog and leaves the activity.
     */
    private void showPermissionsDialog(String[] mPermissionList, View mView, Activity mThis) {
        CommonDialogFragment2 mIosCenterDialog = new CommonDialogFragment2();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("我需要获取录制").append("音频和存储权限");
        stringBuilder.append("\n").append("录制音频权限说明：").append("答题录音");
        stringBuilder.append("\n").append("存储权限说明：").append("访问设备照片");
        mIosCenterDialog.setContent(stringBuilder.toString());
        mIosCenterDialog.setLBtnText("确定");
        mIosCenterDialog.setRBtnText("取消");
        mIosCenterDialog.setImgType(0);
        mIosCenterDialog.setOnLeftListener(view -> {
            StringBuilder stringBuilder2 = new StringBuilder();
            stringBuilder2.append("录制音频权限").append("/").append("存储权限说明：");
            StringBuilder stringBuilder3 = new StringBuilder();
            stringBuilder3.append("答题录音").append("/").append("访问设备照片");
            SnackBarUtil.show(mThis, mView, stringBuilder2.toString(), stringBuilder3.toString());
            requestPermission(mPermissionList);
            mIosCenterDialog.dismiss();
        });
        mIosCenterDialog.setOnRightListener(view -> {
            mIosCenterDialog.dismiss();
            finish();
        });
        mIosCenterDialog.show(getSupportFragmentManager(), TAG);
    }

    /**
     * Gate for the homework list: only a positive completion count lets the video id through to
     * HomeworkAIListActivity. Otherwise message 10002 goes through mHandler, whose handler shows
     * the reminder dialog.
     */
    private void jumpHomeworkAIListActivity() {
        // The completion count may not have arrived yet; treat that as not completed
        if (completeCount == null || completeCount == 0) {
            sendMsg(10002);
            return;
        }
        Intent intent = new Intent(this, HomeworkAIListActivity.class);
        intent.putExtra("videoId", aiBean.getId());
        startActivity(intent);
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
    public void onFailure() {
        // Shows the settings hint, whose button closes both the dialog and this activity.
        showHint();
    }

    /**
     * 权限提示
     */
    public void showHint() {
        CommonDialogFragment1 mIosCenterDialog = new CommonDialogFragment1();
        mIosCenterDialog.setCenterText("存在未通过的权限,请在设置-权限管理中给予所需要的权限");
        mIosCenterDialog.setImgType(2);
        mIosCenterDialog.setOnLeftListener(view -> {
            mIosCenterDialog.dismiss();
            finish();
        });
        mIosCenterDialog.show(getSupportFragmentManager(), TAG);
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
    public void onResponse() {
        // Opens the web view, the same target as when checkerPermissionsList returns false.
        jumpWebViewAIActivity();
    }

    @Override
    public void showDataComplete(DVideoAiCompleteBean dResourceAIBean) {
        // Long.valueOf turns the reported count into the Long that jumpHomeworkAIListActivity
        // compares with zero.
        completeCount = Long.valueOf(dResourceAIBean.getCompleteCount());
    }


    /**
     * Only message 10002 is handled; other what values pass through without effect.
     */
    private SafeHandler mHandler = new SafeHandler(this) {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            switch (what) {
                case 10002:
                    showIsSucceedMsg("请先播放完视频！");
                    break;
            }
        }
    };

    /**
     * Posting through mHandler, rather than calling showIsSucceedMsg directly, defers the dialog
     * to the handler's own message pass.
     */
    private void sendMsg(int type) {
        Message msg = Message.obtain();
        msg.what = type;
        mHandler.sendMessage(msg);
    }

    @Override
    public void showIsSucceedMsg(String values) {
        CommonDialogFragment1 mIosCenterDialog = new CommonDialogFragment1();
        mIosCenterDialog.setCenterTextMemberOne(values);
        mIosCenterDialog.setLBtnText("知道了");
        mIosCenterDialog.setImgType(0);
        mIosCenterDialog.setImgTypeBg(1);
        // Unlike the dialog in QuestionActivity, this one only dismisses itself, leaving the user
        // on this screen to play the video.
        mIosCenterDialog.setOnLeftListener(view -> {
            mIosCenterDialog.dismiss();
        });
        mIosCenterDialog.show(getSupportFragmentManager(), TAG);
    }
}
