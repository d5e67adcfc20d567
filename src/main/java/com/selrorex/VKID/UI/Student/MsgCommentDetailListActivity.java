/*
 * Shows one voice-comment notice: the text from the launching intent is displayed, the notice is
 * reported read, and the voice file named by the "path" extra is downloaded to app storage and
 * played when the image is tapped. initData must run before initView, because initView reads
 * content, id and path. The download writes to loadPath, which playMusic later reads back. A
 * progress dialog stays up from loadMusic until a download callback or showMsg closes it. Playback
 * runs on a worker thread, while the animated icon is started and reset on the main thread.
 */
package com.selrorex.VKID.UI.Student;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Message;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selrorex.VKID.Base.BaseActivity;
import com.selrorex.VKID.Bean.MeMessageCenterDetailBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.precenter.DownLoadPrecenter;
import com.selrorex.VKID.precenter.MyNoticeDetailListPrecenter;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.utils.Voice.IRecordPayListener;
import com.selrorex.VKID.utils.Voice.VoiceUtils;
import com.selrorex.VKID.view.IDownLoadFileView;
import com.selrorex.VKID.view.IMyNoticeListDetailView;

import java.io.File;
import java.util.List;

public class MsgCommentDetailListActivity extends BaseActivity implements IMyNoticeListDetailView, IDownLoadFileView {
    /**
     * content, id and path come from the intent extras of the same names, and loadPath is built
     * from id in initView.
     */
    private String content;
    private String id;
    private String path;
    ImageView imageView;
    AnimationDrawable mRecordPlayAnim;
    VoiceUtils mVoiceUtils;
    private String loadPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_message_center_detail_comment);
        initData();
        initView();
    }

    private void initData() {
        // Each extra must be a String; a value of another type makes the cast throw
        // ClassCastException.
        content = (String) getIntent().getExtras().get("content");
        id = (String) getIntent().getExtras().get("id");
        path = (String) getIntent().getExtras().get("path");

        // Reports the notice as read by sending its id with readStatus "1". The reply arrives in
        // showMsgData, or in showMsg on error.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", id);
        jsonObject.addProperty("readStatus", "1");
        new MyNoticeDetailListPrecenter<>(this).fetch(jsonObject);
    }

    private void initView() {
        initTitleBar("消息中心");
        TextView textView = findViewById(R.id.activity_me_message_center_detail_comment_text);
        imageView = findViewById(R.id.activity_me_message_center_detail_comment_img);
        textView.setText(content);

        // The image's drawable must be an AnimationDrawable or this cast throws. Frame 0 serves as
        // the resting image.
        mRecordPlayAnim = (AnimationDrawable) imageView.getDrawable();

        // Local file the downloaded voice comment is stored in
        loadPath = getExternalFilesDir("msc").getAbsolutePath() + "/" + id + ".pcm";

        // The download starts as soon as the screen opens, so the file is usually in place before
        // the first tap.
        loadMusic(path);
        imageView.setOnClickListener(v -> {
            // A tap works as a toggle: it stops playback when playback is reported running, and
            // otherwise starts it.
            if ((mVoiceUtils != null && mVoiceUtils.isRecordPlay()) || isPlaying()) {
                mVoiceUtils.stopPlay();
            } else {
                playMusic(imageView);
            }
        });
    }


    /**
     * The server path is appended as-is to the fixed base URL, and the result is saved to
     * loadPath.
     */
    private void loadMusic(String path) {
        showProgressDialog();
        new DownLoadPrecenter<>(this).fetch("https://api.example/vkid-api" + path, loadPath);
    }

    private void playMusic(ImageView iv) {
        // A new player is built on every play tap and replaces the one held in mVoiceUtils,
        // together with its listener.
        mVoiceUtils = new VoiceUtils(this,loadPath);

        mVoiceUtils.setPlayRecordListener(new IRecordPayListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onStop() {
                // Stopping the animation and selecting frame 0 puts the icon back to its first
                // image.
                mRecordPlayAnim.stop();
                mRecordPlayAnim.selectDrawable(0);
            }

            // Reported on the playing thread, so the icon is reset on the main thread.
            @Override
            public void onComplete() {
                runOnUiThread(() -> {
                    mRecordPlayAnim.stop();
                    mRecordPlayAnim.selectDrawable(0);
                });
            }
        });

        // If the download has not produced the file, the tap does nothing beyond creating the
        // player.
        if (!new File(loadPath).exists()) {
            return;
        }

        if (!mVoiceUtils.isRecordPlay() && !isPlaying()) {
            if (mVoiceUtils.isRecordPlay()) {
                mVoiceUtils.stopPlay();
            } else {
                // Playback runs on its own thread so that startPlay does not block the UI.
                Thread mPlayThread = new Thread(voiceRightRunnable);
                mPlayThread.start();
            }
        }


    }
    private Runnable voiceRightRunnable = new Runnable() {
        @Override
        public void run() {
            // The icon is animated on the main thread; only the playback stays on this one.
            runOnUiThread(mRecordPlayAnim::start);
            mVoiceUtils.startPlay();
        }
    };

    /**
     * Message 10001 is posted by sendMsg when the read-status reply arrives; this screen takes no
     * action on it.
     */
    private SafeHandler mHandler = new SafeHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 10001:
                    break;
            }

        }
    };

    private void sendMsg() {
        Message msg = Message.obtain();
        msg.what = 10001;
        mHandler.sendMessage(msg);
    }


    @Override
    public void onDestroy() {
        // Pending messages are dropped so that none are handled after the activity is gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback is halted when the screen leaves the foreground.
        if (isPlaying()) {
            voicePlayStop();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showMsg(String msg) {
        dismissProgressDialog();
        showToast(msg);
    }

    @Override
    public void showMsgData(List<MeMessageCenterDetailBean> mList) {
        // The returned list is not shown here; the reply only confirms the read status.
        sendMsg();
    }

    @Override
    public void downLoadIsSucceed() {
        // The dialog shown in loadMusic stays up until the download reports its result or showMsg
        // is called.
        dismissProgressDialog();
    }

    @Override
    public void downLoadIsFailed() {
        // On failure only the dialog is closed. With no file at loadPath, later taps return early
        // in playMusic.
        dismissProgressDialog();
    }
}
