/*
 * Shows a teacher one student's listening exercise answers as a table, where the teacher can play
 * each answer, record a spoken comment and submit it. initData sends the job id, user id, type
 * "01" and resource bank id to ExerciseStudentDetailListeningByIdPercenter. Its showData callback
 * copies the answers into dResourceAnswerBeanList and posts message 10001, and mHandler then
 * appends one row per answer under the header row built in initView. For each finished answer, the
 * student's audio is downloaded to <id>.pcm and the teacher's recording goes to <id>T.pcm in the
 * same msc folder. Playback uses mVoiceUtils and recording uses mVoiceUtilsRecord, and the shared
 * path field tells playMusic which file to play.
 */
package com.selrorex.VKID.UI.Teacher;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.JsonObject;
import com.selrorex.VKID.Base.BaseActivity;
import com.selrorex.VKID.Bean.DResourceAnswerBean;
import com.selrorex.VKID.Bean.DResourceJobBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.precenter.DownLoadPrecenter;
import com.selrorex.VKID.precenter.ExerciseStudentDetailListeningByIdPercenter;
import com.selrorex.VKID.precenter.SubmitExerciseBookCommentPrecenter;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.utils.Voice.IRecordPayListener;
import com.selrorex.VKID.utils.Voice.VoiceUtils;
import com.selrorex.VKID.view.IDownLoadFileView;
import com.selrorex.VKID.view.IExercisesStudentDetailListeningByIdView;
import com.selrorex.VKID.view.ISubmitBookCommentFileView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 学生作业详情(听力)页面
 */

public class ExerciseStudentDetailListeningActivity extends BaseActivity implements IExercisesStudentDetailListeningByIdView, IDownLoadFileView, ISubmitBookCommentFileView{

    /**
     * Job passed in the extras under "bean"; its id and userId choose which answers are loaded.
     */
    private DResourceJobBean mBean;
    private TableLayout tableLayout;
    /**
     * Answers from the last showData call; row listeners look entries up by row index, so the list
     * order must match the table rows.
     */
    private List<DResourceAnswerBean> dResourceAnswerBeanList = new ArrayList<>();
    /**
     * File that download and playback target; each row overwrites it before loadMusic, and each
     * play click sets it again before playMusic.
     */
    private String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_student_detail_view_listening);
        initData();
        initView();
    }

    /**
     * Expects extras holding a serializable "bean" and a "resourceBankId" string; if "bean" is
     * absent, mBean is null and getId throws.
     */
    private void initData() {
        Bundle bundle = getIntent().getExtras();
        mBean = (DResourceJobBean) bundle.getSerializable("bean");
        String resourceBankId = bundle.getString("resourceBankId");
        String id = mBean.getId();
        String userId = mBean.getUserId();
        String type = "01";
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", id);
        jsonObject.addProperty("userId", userId);
        jsonObject.addProperty("type", type);
        jsonObject.addProperty("resourceBankId", resourceBankId);
        // The answers come back later through showData, not as a return value.
        new ExerciseStudentDetailListeningByIdPercenter<>(this).fetch(jsonObject);
    }

    private void initView() {
        RelativeLayout rl_back = this.findViewById(R.id.rl_activity_class_student_detail_back_listening);
        rl_back.setOnClickListener(v -> finish());


        tableLayout = this.findViewById(R.id.tl_activity_class_student_detail_table_listening);
        TableRow titleTab = new TableRow(this);
        TableRow.LayoutParams titleParams = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
        titleParams.gravity = Gravity.CENTER;
        titleTab.setLayoutParams(titleParams);

        TextView title = new TextView(this);
        title.setText("句子");
        title.setTextSize(16);
        title.setGravity(Gravity.CENTER);

        title.setTextColor(Color.rgb(56, 59, 50));
        title.setPadding(0, 35, 0, 35);


        TextView comment = new TextView(this);
        comment.setText("评语");
        comment.setTextSize(16);
        comment.setGravity(Gravity.CENTER);

        comment.setTextColor(Color.rgb(56, 59, 50));
        comment.setPadding(0, 35, 0, 35);

        TextView sub = new TextView(this);
        sub.setText("提交");
        sub.setTextSize(16);
        sub.setGravity(Gravity.CENTER);
        sub.setTextColor(Color.rgb(56, 59, 50));
        sub.setPadding(0, 35, 0, 35);

        TextView dubbing = new TextView(this);
        dubbing.setText("配音");
        dubbing.setTextSize(16);
        dubbing.setGravity(Gravity.CENTER);
        dubbing.setTextColor(Color.rgb(56, 59, 50));
        dubbing.setPadding(0, 35, 0, 35);

        TextView score = new TextView(this);
        score.setText("得分");
        score.setTextSize(16);
        score.setGravity(Gravity.CENTER);
        score.setTextColor(Color.rgb(56, 59, 50));
        score.setPadding(0, 35, 0, 35);

        // Header order is sentence, dubbing, score, comment, submit; answer rows add title, play
        // icon, score, record icon and submit icon in that same order, so each cell sits under its
        // heading.
        titleTab.addView(title);
        titleTab.addView(dubbing);
        titleTab.addView(score);
        titleTab.addView(comment);
        titleTab.addView(sub);

        // The header is added before any answer row, so answer rows always appear beneath it.
        tableLayout.addView(titleTab);

    }



    @Override
    public void showData(List<DResourceAnswerBean> dResourceAnswerBeans) {
        // Replaces the list contents rather than appending, then leaves row building to mHandler.
        dResourceAnswerBeanList.clear();
        dResourceAnswerBeanList.addAll(dResourceAnswerBeans);
        sendMsg(10001);
    }

    @Override
    public void showMsg(String msg) {

    }

    private SafeHandler mHandler = new SafeHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Appends one TableRow per answer; rows already in tableLayout are kept.
            if (msg.what == 10001) {

                    for (int i = 0; i < dResourceAnswerBeanList.size(); i++) {
                        TableRow tableRow = new TableRow(getApplicationContext());

                        TableRow.LayoutParams rowParams = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
                        rowParams.gravity = Gravity.CENTER;

                        // Even rows get a white background first, and any row whose answer already
                        // has a teacher comment is then overridden with peach, so row 0 with a
                        // comment ends up peach.
                        if(i % 2 == 0){
                            tableRow.setBackgroundColor(Color.rgb(255, 255, 255));
                        }
                        if(!StringUtils.isEmpty(dResourceAnswerBeanList.get(i).getResourceTeacherComment())){
                            tableRow.setBackgroundColor(Color.rgb(255, 222, 173));

                        }
                        TextView resourceTitle = new TextView(getApplicationContext());

                        resourceTitle.setText(dResourceAnswerBeanList.get(i).getResourceTitle());
                        resourceTitle.setTextSize(16);
                        resourceTitle.setGravity(Gravity.CENTER);
                        resourceTitle.setPadding(0, 45, 0, 45);
                        resourceTitle.setEllipsize(TextUtils.TruncateAt.END);
                        resourceTitle.setMaxLines(3);
                        DisplayMetrics metric = new DisplayMetrics();
                        getWindowManager().getDefaultDisplay().getMetrics(metric);
                        int w = metric.widthPixels;
                        // Column widths are shares of the screen width: on a 1080 px display the
                        // title gets 324 px, each icon 216 px and the score 108 px.
                        resourceTitle.setMaxWidth(w*30/100);

                        resourceTitle.setTextColor(Color.rgb(56, 59, 50));

                        ImageView play_tv = new ImageView(getApplicationContext());

                        ImageView voice = new ImageView(getApplicationContext());
                        ImageView sub = new ImageView(getApplicationContext());

                        TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(TableRow.LayoutParams
                                .WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
                        layoutParams.gravity = Gravity.CENTER_VERTICAL;
                        // One LayoutParams object is shared by the three icons and the score cell,
                        // fixing their height at 100 px.
                        layoutParams.height = 100;

                        play_tv.setLayoutParams(layoutParams);

                        play_tv.setMaxWidth(w*20/100);

                        voice.setLayoutParams(layoutParams);
                        voice.setMaxWidth(w*20/100);

                        sub.setLayoutParams(layoutParams);
                        sub.setMaxWidth(w*20/100);

                        TextView score = new TextView(getApplicationContext());

                        // For state "0" the score shows grey not-finished text, and the three
                        // ImageViews stay empty with no listeners; they are still added so the row
                        // keeps five columns.
                        if ("0".equals(dResourceAnswerBeanList.get(i).getResourceState())) {
                            score.setText("未完成");
                            score.setTextColor(Color.rgb(167, 167, 167));
                        } else {
                            score.setText(dResourceAnswerBeanList.get(i).getResourceAnswerScore());
                            score.setTextColor(Color.rgb(111, 179, 102));
                            play_tv.setImageResource(R.mipmap.bofang);
                            play_tv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

                            voice.setImageResource(R.mipmap.dianpingstart);
                            voice.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

                            sub.setImageResource(R.mipmap.tijiaochenggong);
                            sub.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

                            // Set just before loadMusic so this row's download is written to its
                            // own <id>.pcm.
                            path = getExternalFilesDir("msc").getAbsolutePath() + "/" +  dResourceAnswerBeanList.get(i).getId() + ".pcm";
                            loadMusic(dResourceAnswerBeanList.get(i).getResourceAnswerContent());

                            // Effectively final copy of the loop index for the click lambdas to
                            // capture.
                            int finalI = i;
                            play_tv.setOnClickListener(v -> {
                                // Plays only when neither mVoiceUtils nor isPlaying() reports
                                // playback; otherwise the tap stops mVoiceUtils and restores the
                                // play icon.
                                if ((mVoiceUtils == null || !mVoiceUtils.isRecordPlay()) && !isPlaying()) {
                                    // Resets path because later rows overwrote it during the loop.
                                    path = getExternalFilesDir("msc").getAbsolutePath() + "/" +  dResourceAnswerBeanList.get(finalI).getId() + ".pcm";
                                    playMusic(play_tv);
                                } else {
                                    mVoiceUtils.stopPlay();
                                    play_tv.setImageResource(R.mipmap.bofang);

                                }

                            });

                            voice.setOnClickListener(v -> {
                                // While a recording runs, only the row that started it (index) can
                                // stop it; taps on other rows' record icons do nothing.
                                if (mVoiceUtilsRecord != null && mVoiceUtilsRecord.isRecording()) {
                                    if (index == finalI) {
                                        mVoiceUtilsRecord.stopRecord();
                                        voice.setImageResource(R.mipmap.dianpingstart);
                                        // Flag "1" is what submitExerciseBookCommentVoice checks
                                        // before uploading.
                                        dResourceAnswerBeanList.get(finalI).setRecordFlag("1");
                                    }
                                } else {
                                    String filePathTea = getExternalFilesDir("msc").getAbsolutePath() + "/" +  dResourceAnswerBeanList.get(finalI).getId() + "T.pcm";
                                    // Remembers which row owns the new recording.
                                    index = finalI;
                                    playRecord(voice,filePathTea);
                                }

                            });

                            sub.setOnClickListener(v -> {
                                submitExerciseBookCommentVoice(tableRow, dResourceAnswerBeanList.get(finalI).getId(),dResourceAnswerBeanList.get(finalI).getResourceJobId(),dResourceAnswerBeanList.get(finalI).getRecordFlag());
                                // The row turns peach as soon as the request is sent, without
                                // waiting for isSucceed.
                                if ("1".equals(dResourceAnswerBeanList.get(finalI).getRecordFlag())) {
                                    tableRow.setBackgroundColor(Color.rgb(255, 222, 173));
                                }

                            });
                        }
                        score.setMaxWidth(w*10/100);
                        score.setTextSize(16);

                        score.setLayoutParams(layoutParams);

                        score.setGravity(Gravity.CENTER);
                        tableRow.setLayoutParams(rowParams);
                        tableRow.addView(resourceTitle);
                        tableRow.addView(play_tv);
                        tableRow.addView(score);
                        tableRow.addView(voice);
                        tableRow.addView(sub );
                        tableLayout.addView(tableRow);



                }
            }
        }
    };
    /**
     * Row index of the last started recording, compared with finalI when stopping.
     */
    private int index;
    /**
     * Recorder for the teacher's comment; a new instance replaces it on each recording.
     */
    VoiceUtils mVoiceUtilsRecord;

    /**
     * Wraps a what code in a pooled Message; 10001 is the only code mHandler acts on.
     */
    private void sendMsg(int what) {
        Message msg = Message.obtain();
        msg.what = what;
        mHandler.sendMessage(msg);
    }

    @Override
    public void onReconnectCallService() {

    }

    @Override
    public void isQuit() {

    }
    // 点评
    private void submitExerciseBookCommentVoice(TableRow tableRow, String id,String resourceJobId, String RecordFlag) {
        // The uploaded file is the teacher recording <id>T.pcm written by playRecord.
        String filePath = getExternalFilesDir("msc").getAbsolutePath() + "/" +  id + "T.pcm";
        File file = new File(filePath);
        // Without a finished recording (flag "1"), nothing is sent and a toast asks for a comment
        // first.
        if("1".equals(RecordFlag)){
            HashMap<String,String> hashMap = new HashMap<>();
            hashMap.put("id",id);
            hashMap.put("resourceJobId",resourceJobId);
            new SubmitExerciseBookCommentPrecenter<>(this).fetch(hashMap, file);
        }else{
            showToast("请先录评语！！");
        }
    }

    /**
     * Records into the given file, not the path field, which keeps pointing at the student's
     * audio.
     */
    private void playRecord(ImageView voice, String path) {
        mVoiceUtilsRecord = new VoiceUtils(this,path);
        mVoiceUtilsRecord.startRecord();
        // The icon switches to the stop image, so the next tap on it stops the recording.
        runOnUiThread(() -> voice.setImageResource(R.mipmap.dianpingstop));


    }
    @Override
    public void isSucceed(DResourceAnswerBean back) {
       showToast("点评成功");
    }

    // 下载服务器音频
    private void loadMusic(String url) {
        // Appends the server-relative url to the API base and downloads it to the current path;
        // downLoadIsSucceed or downLoadIsFailed closes the dialog.
        showProgressDialog();
        new DownLoadPrecenter<>(this).fetch("https://app.example/vkid-api" + url, path);
    }

    @Override
    public void downLoadIsSucceed() {
        // Either download outcome only closes the dialog; a failed download shows up later only as
        // playMusic finding no file.
        dismissProgressDialog();
    }

    @Override
    public void downLoadIsFailed() {
        dismissProgressDialog();
    }

    /**
     * Player for the student's answer; playMusic creates a new instance on each play.
     */
    VoiceUtils mVoiceUtils;
    // 播放一条语音
    private void playMusic(ImageView imageView) {
        mVoiceUtils = new VoiceUtils(this,path);
        // The listener swaps the icon to stop on start and back to play on completion, posting
        // each change to the UI thread because playback runs on the thread started below.
        mVoiceUtils.setPlayRecordListener(new IRecordPayListener() {
            public void onStart() {
                runOnUiThread(() -> imageView.setImageResource(R.mipmap.dianpingstop));
            }

            public void onStop() {
            }

            public void onComplete() {
                runOnUiThread(() -> imageView.setImageResource(R.mipmap.bofang));
            }
        });

        File file = new File(path);
        // A missing file, for example a download that has not finished, returns here without
        // playing.
        if (!file.exists()){
            return;
        }

        if (!mVoiceUtils.isRecordPlay() && !isPlaying()) {
            // 当前没有语音在播放
            if (mVoiceUtils.isRecordPlay()) {
                mVoiceUtils.stopPlay();
            } else {
                // startPlay runs on a new thread through voiceRightRunnable rather than on the
                // caller's thread.
                new Thread(voiceRightRunnable).start();
            }
        }
    }


    /**
     * Reads mVoiceUtils when it runs, so it plays whichever player playMusic created last.
     */
    private Runnable  voiceRightRunnable = new Runnable() {
        @Override
        public void run() {
            mVoiceUtils.startPlay();
        }
    };

    /**
     * A recording that is still running stops when the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mVoiceUtilsRecord != null && mVoiceUtilsRecord.isRecording()) {
            mVoiceUtilsRecord.stopRecord();
        }
    }

    /**
     * Leaving the screen stops any playback.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (isPlaying()) {
            voicePlayStop();
        }
    }
}
