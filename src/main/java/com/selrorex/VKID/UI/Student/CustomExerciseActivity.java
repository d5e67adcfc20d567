/*
 * Shows one custom exercise from a teacher. While it is open the student can answer it; when
 * answerStatus is 1 the screen instead shows the submitted answer read-only, with the teacher's
 * grade and comment. initData requests the server time and the exercise, and getInfo stores the
 * returned bean and posts message 10001 so mHandler fills the views and starts any audio
 * downloads. Each attachment the student picks is uploaded at once and its result collected in
 * mUpLoadBeans, which the submit button turns into one JSON answer. Playback progress is driven by
 * mHandler messages ticking every mMillisecond, using time counters shared between onClick and the
 * handler.
 */
package com.selrorex.VKID.UI.Student;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.provider.OpenableColumns;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.google.gson.JsonObject;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.willy.ratingbar.ScaleRatingBar;
import com.selrorex.VKID.AdapterRecyclerView.ImageAdapter;
import com.selrorex.VKID.AdapterRecyclerView.ImageCompleteAdapter;
import com.selrorex.VKID.Base.BaseActivity;
import com.selrorex.VKID.Bean.CustomExercisesBean;
import com.selrorex.VKID.Bean.HomeworkBean;
import com.selrorex.VKID.Bean.UpLoadBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.httpClientUtils.GlideUtils;
import com.selrorex.VKID.precenter.AnswerCustomPrecenter;
import com.selrorex.VKID.precenter.DownLoadPcmPrecenter;
import com.selrorex.VKID.precenter.DownLoadPrecenter;
import com.selrorex.VKID.precenter.GetCustomAllPrecenter;
import com.selrorex.VKID.precenter.GetCustomPrecenter;
import com.selrorex.VKID.precenter.SubmitPhotoPrecenter;
import com.selrorex.VKID.precenter.SubmitPrecenter;
import com.selrorex.VKID.precenter.SystemTimePrecenter;
import com.selrorex.VKID.utils.GlideEngine;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.utils.SharedPreferencesUtils;
import com.selrorex.VKID.utils.Voice.VoiceUtils;
import com.selrorex.VKID.view.ICustomView;
import com.selrorex.VKID.view.IDownLoadFileView;
import com.selrorex.VKID.view.IDownLoadPcmView;
import com.selrorex.VKID.view.ISubmitFileView;
import com.selrorex.VKID.view.ISubmitView;
import com.selrorex.VKID.view.ISystemTimeView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class CustomExerciseActivity extends BaseActivity implements ISubmitView, View.OnClickListener, ISubmitFileView, ICustomView, IDownLoadFileView, IDownLoadPcmView, ISystemTimeView {
    private TextView exercise_name;
    private TextView exercise_create_time;
    private TextView exercise_teacher_name;
    private ImageView exercise_teacher_ico;
    private TextView exercise_name_info;
    private ImageView shanchu_iv;
    private ImageView bofang_iv;

    private TextView yuyin_tv;
    private TextView yuyin_tv_student;

    private ImageView bofang_iv_student;


    private View fenView;


    private Button btn_submit;
    private TextView edit_title;
    private EditText content_et;
    private RecyclerView recycler_image_zuoye;
    private TextView zuoYeWenjian_tv;
    private RecyclerView recycler_image;


    private TextView wenjian_tv;
    private ImageView wenjian_x;
    private ImageView wenjian_download;
    private ImageView wenjian_x_s;
    private ImageView wenjian_download_s;


    private ImageView yuyin_x;
    private ImageView yuyin_x_student;
    private LinearLayout ll_doc;
    private LinearLayout wenjian_content_ll;
    private LinearLayout wenjian_content_ll_student;
    private SeekBar yuyin_sb;
    private SeekBar yuyin_sb_student;
    private TextView yuyin_time_all_tv;
    private TextView yuyin_time_all_tv_student;
    private TextView tv_speaker_radio_student;
    private LinearLayout ll_doc_context;
    private LinearLayout ll_activity_exercise_speaker;
    private LinearLayout ll_activity_exercise_speaker_student;
    private LinearLayout ll_picture;
    private LinearLayout ll_radio;
    /**
     * Read from the launching Intent; only its custom id is used, both for loading the exercise
     * and for the submit request.
     */
    private HomeworkBean homeworkBean;
    /**
     * Null until getInfo delivers the exercise; the 10001 branch and the attachment download
     * clicks read it.
     */
    private CustomExercisesBean customExercisesBean;
    private List<UpLoadBean> mUpLoadBeans = java.util.Collections.synchronizedList(new ArrayList<>());  // uploads answer on several OkHttp threads at once

    /**
     * Set from the picked document's Uri and cleared when the student removes the attachment; the
     * file actually uploaded is the cache copy in newFile.
     */
    private File wenjianFile;
    private VoiceUtils mTeacherVoiceUtils;
    private VoiceUtils mStudentVoiceUtils;

    private MediaPlayer player;

    /**
     * 0 means the exercise is still open for answering; any other value loads the full record, and
     * exactly 1 switches the screen to the read-only answered view in the 10001 branch.
     */
    private int answerStatus = 0;

    private ImageAdapter zuoYeAdapter;
    private ArrayList<LocalMedia> zuoYeList;

    private ImageCompleteAdapter mAdapter;
    private ArrayList<LocalMedia> mList;

    /**
     * Full image URLs for the previewer, filled in the same order as zuoYeList and mList so a grid
     * position indexes the same image here.
     */
    private List<String> imgListPath = new ArrayList<>();
    private List<String> imgListStudentPath = new ArrayList<>();


    /**
     * Audio lengths in whole seconds: teacherTime comes from the exercise, studentTime from
     * recording ticks or the stored answer. The show* fields count down the seconds left in the
     * current playback, while the m*Progress fields count up the seconds shown on each seek bar.
     */
    private int teacherTime;
    private int showTeacherTime = 0;
    private int studentTime;
    private int showStudentTime = 0;
    private int mTeacherProgress = 0;
    private int mStudentProgress = 0;

    /**
     * Handler what codes for the two playback tick loops; the exercise-loaded message uses 10001,
     * so all three stay distinct.
     */
    private final int SHOW_teacher_PROGRESS = 110005;
    private final int SHOW_student_PROGRESS = 110006;
    private File newFile;
    /**
     * Server time from showSystemTime, sent with the answer; it stays null if that request has not
     * answered before submit.
     */
    private Long answerStartTimeStamp;

    /**
     * Local .pcm path of the audio set up last; it is reassigned for a new recording, for the
     * teacher audio download and for the student audio download.
     */
    private String studentPath;
    private View pingfenView;
    private TextView pingfen;

    private RelativeLayout starView;

    private View pingyuView;
    private TextView pingyu;
    private EditText pingyuneirong;
    private ScaleRatingBar simpleRatingBar;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_exer);

        // initData only starts requests; the view fields their results fill are assigned by
        // initView right after it.
        initData();
        initView();
    }

    private void initData() {
        // Expects extras with a serializable homeworkBean and an int answerStatus; a missing
        // answerStatus reads as 0, the answering mode.
        Bundle bundle = getIntent().getExtras();
        homeworkBean = (HomeworkBean) bundle.getSerializable("homeworkBean");
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", homeworkBean.getCustomId());
        jsonObject.addProperty("userId", SharedPreferencesUtils.getInstance().getStringValue("userId"));
        answerStatus = bundle.getInt("answerStatus");

        // The server time comes back through showSystemTime and is stored as answerStartTimeStamp
        // for the submit request.
        new SystemTimePrecenter<ISystemTimeView>(this).fetch();

        // Open exercises load through GetCustomPrecenter and answered ones through
        // GetCustomAllPrecenter, both with the same id and userId body.
        if (answerStatus == 0) {
            new GetCustomPrecenter<ICustomView>(this).fetch(jsonObject);
        } else {
            new GetCustomAllPrecenter<ICustomView>(this).fetch(jsonObject);
        }
    }

    private void initView() {
        // The back button closes the screen without submitting or keeping any picked attachment.
        findViewById(R.id.rl_view_title_bar_back).setOnClickListener(view -> finish());
        exercise_name = findViewById(R.id.tv_activity_free_exercise_name);
        exercise_create_time = findViewById(R.id.tv_activity_free_exercise_create_time);
        exercise_teacher_name = findViewById(R.id.tv_activity_free_exercise_teacher_name);
        exercise_teacher_ico = findViewById(R.id.iv_activity_free_exercise_teacher_ico);
        exercise_name_info = findViewById(R.id.tv_activity_free_exercise_name_info);

        yuyin_tv = findViewById(R.id.yuyin_tv);
        yuyin_x = findViewById(R.id.yuyin_x);
        // The teacher's recording cannot be removed here, so its remove icon stays hidden.
        yuyin_x.setVisibility(View.GONE);
        bofang_iv = findViewById(R.id.bofang_iv);
        bofang_iv.setOnClickListener(this);
        yuyin_tv_student = findViewById(R.id.yuyin_tv_student);
        yuyin_x_student = findViewById(R.id.yuyin_x_student);
        yuyin_x_student.setOnClickListener(this);

        bofang_iv_student = findViewById(R.id.bofang_iv_student);
        bofang_iv_student.setOnClickListener(this);
        fenView = findViewById(R.id.fenView);
        btn_submit = findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(this);
        edit_title = findViewById(R.id.tv_activity_free_exercise_commit_time);

        content_et = findViewById(R.id.et_activity_free_exercise_edit_text);
        recycler_image_zuoye = findViewById(R.id.recycler_image_zuoye);
        recycler_image = findViewById(R.id.recycler_image);
        wenjian_tv = findViewById(R.id.wenjian_tv);
        wenjian_tv.setOnClickListener(this);
        wenjian_x = findViewById(R.id.wenjian_x);
        wenjian_download = findViewById(R.id.wenjian_download);
        // Until the exercise loads, the teacher attachment row shows the remove icon; the 10001
        // branch swaps it for the download icon when a file exists.
        wenjian_x.setVisibility(View.VISIBLE);
        wenjian_download.setVisibility(View.GONE);
        zuoYeWenjian_tv = findViewById(R.id.wenjian_tv_student);
        zuoYeWenjian_tv.setOnClickListener(this);
        wenjian_x_s = findViewById(R.id.wenjian_x_student);
        wenjian_x_s.setOnClickListener(this);
        wenjian_x_s.setVisibility(View.VISIBLE);
        wenjian_download_s = findViewById(R.id.wenjian_download_s);
        wenjian_download_s.setVisibility(View.GONE);
        ll_doc = findViewById(R.id.ll_activity_free_exercise_create_doc);
        ll_doc.setOnClickListener(this);
        ll_doc_context = findViewById(R.id.ll_activity_exercise_speaker);
        ll_picture = findViewById(R.id.ll_activity_free_exercise_create_picture);
        ll_picture.setOnClickListener(this);
        ll_radio = findViewById(R.id.ll_activity_free_exercise_create_radio);
        wenjian_content_ll = findViewById(R.id.wenjian_content_ll);
        wenjian_content_ll_student = findViewById(R.id.wenjian_content_ll_student);
        wenjian_content_ll_student.setVisibility(View.GONE);
        ll_radio.setOnClickListener(this);
        yuyin_sb = findViewById(R.id.sb_speaker_yuyin);
        yuyin_sb_student = findViewById(R.id.sb_speaker_yuyin_student);
        yuyin_time_all_tv = findViewById(R.id.tv_speaker_radio);
        yuyin_time_all_tv_student = findViewById(R.id.tv_speaker_radio_student);
        ll_activity_exercise_speaker = findViewById(R.id.ll_activity_exercise_speaker);
        // Consuming every touch makes the seek bar display-only, so progress moves only through
        // the handler ticks; the student bar below is treated the same way.
        yuyin_sb.setOnTouchListener((view, motionEvent) -> true);

        ll_activity_exercise_speaker_student = findViewById(R.id.ll_activity_exercise_speaker_student);
        ll_activity_exercise_speaker_student.setVisibility(View.GONE);
        yuyin_sb_student.setOnTouchListener((view, motionEvent) -> true);

        zuoYeList = new ArrayList<>();
        zuoYeAdapter = new ImageAdapter(this, zuoYeList, R.layout.item_imgae);
        // Both image grids use three columns.
        recycler_image_zuoye.setLayoutManager(new GridLayoutManager(this, 3));
        recycler_image_zuoye.setAdapter(zuoYeAdapter);
        // Tapping a teacher image opens the previewer at the same index in imgListPath.
        zuoYeAdapter.setOnItemClickListener((data, position) -> {
            bigImg(position);

        });
        mList = new ArrayList<>();
        mAdapter = new ImageCompleteAdapter(this, mList, R.layout.item_imgae);
        recycler_image.setLayoutManager(new GridLayoutManager(this, 3));
        recycler_image.setAdapter(mAdapter);
        // Student images preview from imgListStudentPath, which is filled only in the answered
        // view.
        mAdapter.setOnItemClickListener((data, position) -> {
            //大图
            bigImgStudent(position);
        });
        pingfenView = findViewById(R.id.pingfenView);
        pingfen = findViewById(R.id.pingfen);
        starView = findViewById(R.id.starView);
        starView.setVisibility(View.GONE);
        pingyuView = findViewById(R.id.pingyuView);
        pingyu = findViewById(R.id.pingyu);
        pingyuneirong = findViewById(R.id.pingyuneirong);
        simpleRatingBar = findViewById(R.id.simpleRatingBar);
        tv_speaker_radio_student = findViewById(R.id.tv_speaker_radio_student);
        shanchu_iv = findViewById(R.id.shanchu_iv);
    }

    private void bigImg(int position) {
        ImagePreview.getInstance()
                .setContext(this)
                .setIndex(position)
                .setImageList(imgListPath)
                .start();
    }

    private void bigImgStudent(int position) {
        ImagePreview.getInstance()
                .setContext(this)
                .setIndex(position)
                .setImageList(imgListStudentPath)
                .start();
    }

    /**
     * Dispatches every registered click by view id. Each play button first stops the other voice
     * if it is playing, so the two recordings do not play together.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bofang_iv:
                if (mStudentVoiceUtils != null && mStudentVoiceUtils.isRecordPlay()) {
                    mStudentVoiceUtils.stopPlay();
                }
                //播放老师录音
                if (mTeacherVoiceUtils != null) {
                    // Pressing play while the audio is playing acts as stop: pending ticks are
                    // dropped, and the bar and label go back to zero.
                    if (mTeacherVoiceUtils.isRecordPlay()) {
                        mTeacherVoiceUtils.stopPlay();
                        mHandler.removeMessages(SHOW_teacher_PROGRESS);
                        mTeacherProgress = 0;
                        showTeacherTime = 0;
                        yuyin_sb.setProgress(0);
                        yuyin_tv.setText("00:00");
                    } else {
                        // Reloads the countdown with the full length. For example, teacherTime 3
                        // gives three ticks showing 00:01, 00:02 and 00:03, and the fourth tick
                        // resets the bar to 00:00.
                        showTeacherTime = teacherTime;
                        startTeacherTask();
                    }
                }
                break;
            case R.id.bofang_iv_student:
                if (mTeacherVoiceUtils != null && mTeacherVoiceUtils.isRecordPlay()) {
                    mTeacherVoiceUtils.stopPlay();
                }
                if (mStudentVoiceUtils != null) {
                    // Same toggle for the student audio. Queued SHOW_student_PROGRESS messages are
                    // not removed here, but because showStudentTime is now 0 the next one takes
                    // the handler's reset branch.
                    if (mStudentVoiceUtils.isRecordPlay()) {
                        mStudentVoiceUtils.stopPlay();
                        mStudentProgress = 0;
                        showStudentTime = 0;
                        yuyin_sb_student.setProgress(0);
                        yuyin_tv_student.setText("00:00");
                    } else {
                        showStudentTime = studentTime;
                        startStudentTask();
                    }
                }
                break;
            case R.id.btn_submit:
                // Builds the answer body from the typed text, the recorded length, the server
                // start time and the uploads collected in mUpLoadBeans.
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("id", homeworkBean.getCustomId());
                // studentTime is the recorded length in seconds, or 0 after the recording has been
                // removed.
                jsonObject.addProperty("fileTime", studentTime);
                jsonObject.addProperty("answerContent", content_et.getText().toString());
                jsonObject.addProperty("answerStartTimeStamp", answerStartTimeStamp);
                String imgUrl = "";
                // Image uploads are joined with commas. The other uploads are split by extension:
                // .pcm goes to answerAudioPath and anything else to answerFilePath, and a later
                // entry of the same kind replaces an earlier one in the JsonObject.
                for (int i = 0; i < mUpLoadBeans.size(); i++) {
                    if ("img".equals(mUpLoadBeans.get(i).getType())) {
                        imgUrl += mUpLoadBeans.get(i).getFileName() + ",";
                    } else {
                        if (mUpLoadBeans.get(i).getFileName().endsWith(".pcm")) {
                            jsonObject.addProperty("answerAudioPath", mUpLoadBeans.get(i).getFileName());
                        } else {
                            jsonObject.addProperty("answerFilePath", mUpLoadBeans.get(i).getFileName());
                        }
                    }
                }
                // Drops the trailing comma: uploads a.jpg and b.jpg build "a.jpg,b.jpg," and are
                // sent as "a.jpg,b.jpg". With no image uploads the key is omitted.
                if (imgUrl.length() > 0) {
                    jsonObject.addProperty("answerImagePath", imgUrl.substring(0, imgUrl.length() - 1));
                }
                // The request is given this activity as its ISubmitView; the no-argument isSucceed
                // of that interface closes the screen.
                new AnswerCustomPrecenter<ISubmitView>(this).fetch(jsonObject);
                break;
            case R.id.ll_activity_free_exercise_create_doc:
                // The document picker opens only after storage permission is granted; a denial
                // does nothing.
                PermissionUtils.permissionGroup("STORAGE").callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        intent.setType("*/*");
                        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{
                                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                                "application/msword",
                                "application/pdf",
                                "application/vnd.ms-excel",
                                "application/vnd.ms-powerpoint",
                                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                                "application/vnd.openxmlformats-officedocument.presentationml.presentation"
                        });
                        // Request code 1 is the only one onActivityResult handles.
                        startActivityForResult(intent, 1);
                    }

                    @Override
                    public void onDenied() {
                    }
                }).request();

                break;
            case R.id.ll_activity_free_exercise_create_picture:
                // Up to six images per pick, and each pick replaces the previous image set.
                PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofImage())
                        .setMaxSelectNum(6)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // A new pick discards both the displayed images and the image
                                // uploads already collected, so submit sends only the latest set.
                                mList.clear();
                                mUpLoadBeans.removeIf(bean -> "img".equals(bean.getType()));
                                if (null != result && result.size() > 0) {
                                    // Only the first selected item's file name is set to
                                    // answerStatus; the teacher grid sets "1" on every item.
                                    result.get(0).setFileName(String.valueOf(answerStatus));
                                    List<File> files = new ArrayList<>();
                                    result.forEach(res -> {
                                        File file = new File(res.getRealPath());
                                        files.add(file);
                                    });
                                    // picUp shows a progress dialog and starts the batch upload;
                                    // isSucceed(UpLoadBean) dismisses the dialog once a result's
                                    // code equals the number of files.
                                    picUp(files);
                                    mList.addAll(result);
                                }
                                mAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                break;
            case R.id.ll_activity_free_exercise_create_radio:
                // Recording starts only after microphone permission is granted.
                PermissionUtils.permissionGroup("MICROPHONE").callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        AlertDialog alertDialog = new AlertDialog.Builder(CustomExerciseActivity.this, R.style.full_screen).create();
                        alertDialog.show();
                        Window window = alertDialog.getWindow();
                        window.setContentView(R.layout.dialog_layout);
                        ImageView closeIv = window.findViewById(R.id.guanbi_iv);
                        TextView time_tv = window.findViewById(R.id.time_tv);
                        ImageView pauseIv = window.findViewById(R.id.zt_iv);
                        // Each new recording restarts the count and writes to the same fixed file,
                        // replacing any earlier take.
                        studentTime = 0;
                        studentPath = getExternalFilesDir("msc").getAbsolutePath() + "/ts1_t1.pcm";
                        mStudentVoiceUtils = new VoiceUtils(CustomExerciseActivity.this, studentPath);
                        // Ticks on mHandler: it increments studentTime, updates the dialog label,
                        // the student seek bar range and the length label. Recording stops once
                        // studentTime passes 179, so a take lasts at most 180 ticks.
                        Runnable runnable = new Runnable() {
                            @Override
                            public void run() {
                                //每隔1s循环执行run方法
                                studentTime++;
                                runOnUiThread(() -> {
                                            // Formats whole seconds as mm:ss; for example,
                                            // studentTime 75 becomes 75000 ms and shows 01:15.
                                            String str1 = new SimpleDateFormat("mm:ss").format(new Date(studentTime * 1000));
                                            time_tv.setText(str1);
                                            yuyin_sb_student.setMax(studentTime);
                                            tv_speaker_radio_student.setText(str1);
                                        }
                                );
                                // At the cap the dialog closes and the length is kept on screen;
                                // unlike the save button, this path does not call fileUp.
                                if (studentTime > 179) {
                                    alertDialog.cancel();
                                    mStudentVoiceUtils.stopRecord();
                                    mHandler.removeCallbacks(this);
                                    yuyin_time_all_tv_student.setText(time_tv.getText());
                                    tv_speaker_radio_student.setText(time_tv.getText());
                                } else {
                                    mHandler.postDelayed(this, 1000);
                                }

                            }
                        };
                        // The first tick is queued before recording starts; each later tick is
                        // queued by run itself.
                        mHandler.postDelayed(runnable, 1000);
                        mStudentVoiceUtils.startRecord();
                        // Closing stops the recording and the ticks and keeps the length on
                        // screen, but starts no upload.
                        closeIv.setOnClickListener(view -> {
                            alertDialog.cancel();
                            mStudentVoiceUtils.stopRecord();
                            mHandler.removeCallbacks(runnable);
                            yuyin_time_all_tv_student.setText(time_tv.getText());
                            tv_speaker_radio_student.setText(time_tv.getText());
                        });

                        // Saving also stops the ticks, then uploads the .pcm file; an upload whose
                        // file name ends in .pcm is what submit sends as answerAudioPath.
                        pauseIv.setOnClickListener(view -> {
                            //保存
                            alertDialog.cancel();
                            mStudentVoiceUtils.stopRecord();
                            mHandler.removeCallbacks(runnable);
                            yuyin_time_all_tv_student.setText(time_tv.getText());
                            tv_speaker_radio_student.setText(time_tv.getText());

                            //上传音频文件
                            File radioFiles = FileUtils.getFileByPath(studentPath);
                            fileUp(radioFiles);
                        });

                        // The student audio row becomes visible as soon as recording begins.
                        ll_activity_exercise_speaker_student.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDenied() {
                    }
                }).request();
                break;
            case R.id.wenjian_tv:
                // Ignores taps before the exercise has loaded.
                if (customExercisesBean == null) {
                    break;
                }
                showProgressDialog();
                // Downloads the teacher's attachment into the external Documents directory under
                // the name shown. The dialog closes in downLoadIsSucceed or downLoadIsFailed.
                new DownLoadPrecenter<IDownLoadFileView>(this).fetch("https://app.example/vkid-api" + customExercisesBean.getFilePath(), PathUtils.getExternalDocumentsPath() + "/" + wenjian_tv.getText());
                break;
            case R.id.wenjian_x_student:
                wenjian_content_ll_student.setVisibility(View.GONE);
                wenjianFile = null;
                // Removes every upload that is neither an image nor .pcm audio, which leaves the
                // document out of the answer. Stepping i back keeps the entry shifted into slot i
                // from being skipped.
                for (int i = 0; i < mUpLoadBeans.size(); i++) {
                    if (!"img".equals(mUpLoadBeans.get(i).getType()) && !mUpLoadBeans.get(i).getFileName().endsWith(".pcm")) {
                        mUpLoadBeans.remove(i);
                        i--;
                    }
                }
                break;
            case R.id.wenjian_tv_student:
                // Downloads the student's submitted attachment into the same Documents folder,
                // handled by the same download callbacks as the teacher's file.
                showProgressDialog();
                new DownLoadPrecenter<IDownLoadFileView>(this).fetch("https://app.example/vkid-api" + customExercisesBean.getAnswerFilePath(), PathUtils.getExternalDocumentsPath() + "/" + zuoYeWenjian_tv.getText());
                break;
            case R.id.yuyin_x_student:
                // Removing the recording stops it if it is still running, and drops any uploaded
                // .pcm entry so submit leaves out answerAudioPath. It also zeroes the length sent
                // as fileTime.
                if (mStudentVoiceUtils != null && mStudentVoiceUtils.isRecording()) {
                    mStudentVoiceUtils.stopRecord();
                }
                mUpLoadBeans.removeIf(bean -> !"img".equals(bean.getType()) && bean.getFileName().endsWith(".pcm"));
                studentTime = 0;
                ll_activity_exercise_speaker_student.setVisibility(View.GONE);
                break;
            default:
        }
    }

    /**
     * 学生开启任务
     */
    private void startStudentTask() {
        // Playback starts off the main thread; the runnable queues the first progress tick before
        // calling startPlay.
        new Thread(mShowStudentRunnable).start();
    }

    /**
     * 老师开启任务
     */
    private void startTeacherTask() {
        // Same as the student task, for the teacher recording.
        new Thread(mShowTeacherRunnable).start();
    }


    /**
     * 老师显示Runnable
     */
    private Runnable mShowTeacherRunnable = new Runnable() {
        @Override
        public void run() {
            // Queuing the tick before startPlay makes the count start from when playback is
            // requested.
            mHandler.sendEmptyMessageDelayed(SHOW_teacher_PROGRESS, mMillisecond);
            mTeacherVoiceUtils.startPlay();
        }
    };

    /**
     * 学生显示Runnable
     */
    private Runnable mShowStudentRunnable = new Runnable() {
        @Override
        public void run() {
            mHandler.sendEmptyMessageDelayed(SHOW_student_PROGRESS, mMillisecond);
            mStudentVoiceUtils.startPlay();
        }
    };


    /**
     * Handles the document picker. It copies the chosen content into the cache directory under its
     * display name, uploads the copy and shows the name in the student attachment row.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes and a pick that returned no data.
        if (requestCode == 1 && data != null) {
            String fileName = getFileName(data.getData());
            // getName keeps only the last path segment, e.g. "a/b/report.pdf" becomes
            // "report.pdf", so the copy is made directly in the cache directory; an empty name,
            // "." or ".." ends the handling with nothing uploaded.
            String cacheName = new File(fileName).getName();
            if (cacheName.isEmpty() || ".".equals(cacheName) || "..".equals(cacheName)) {
                return;
            }
            wenjianFile = UriUtils.uri2File(data.getData());
            newFile = new File(this.getCacheDir(), cacheName);
            try {
                InputStream in = this.getContentResolver().openInputStream(data.getData());
                // The stream is written to newFile before fileUp, so the upload reads a local
                // file.
                FileIOUtils.writeFileFromIS(newFile, in);
                fileUp(newFile);
            } catch (FileNotFoundException e) {
                throw new RuntimeException(e);
            }
            // The row shows the display name as returned, which can differ from the cache file
            // name when it had directory parts.
            zuoYeWenjian_tv.setText(fileName);
            wenjian_x_s.setVisibility(View.VISIBLE);
            wenjian_content_ll_student.setVisibility(View.VISIBLE);
        }
    }

    private void onSubmit() {

    }

    /**
     * Collects every upload result in mUpLoadBeans. The progress dialog closes only when a
     * result's code is non-null and equals the size of files, the list from the last picUp: for
     * two images, a result with code 2 closes it. Document and audio uploads leave files
     * untouched.
     */
    @Override
    public void isSucceed(UpLoadBean upLoadBean) {
        mUpLoadBeans.add(upLoadBean);
        if (upLoadBean.getCode() != null && files.size() == upLoadBean.getCode()) {
            dismissProgressDialog();
        }
    }

    /**
     * The answer was accepted: shows a toast and closes the screen.
     */
    @Override
    public void isSucceed() {
        ToastUtils.showLong("提交成功");
        finish();
    }

    /**
     * Stores the exercise and hands rendering to mHandler through message 10001.
     */
    @Override
    public void getInfo(CustomExercisesBean customExercisesBean) {
        this.customExercisesBean = customExercisesBean;
        sendMsg();
    }

    private void sendMsg() {
        // Message.obtain takes a Message from the platform pool instead of allocating one.
        Message msg = Message.obtain();
        msg.what = 10001;
        mHandler.sendMessage(msg);
    }

    /**
     * Drops every queued tick and callback first, then stops any recording or playback still
     * running.
     */
    @Override
    public void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        if (mStudentVoiceUtils != null && mStudentVoiceUtils.isRecording()) {
            mStudentVoiceUtils.stopRecord();
        }
        if (mStudentVoiceUtils != null && mStudentVoiceUtils.isRecordPlay()) {
            mStudentVoiceUtils.stopPlay();
        }
        if (mTeacherVoiceUtils != null && mTeacherVoiceUtils.isRecordPlay()) {
            mTeacherVoiceUtils.stopPlay();
        }
        super.onDestroy();
    }

    /**
     * Runs the two playback tick loops and the render of the loaded exercise.
     */
    private SafeHandler mHandler = new SafeHandler(this) {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SHOW_teacher_PROGRESS:
                    // Each tick reschedules itself while seconds remain and the activity is not
                    // finishing, counting showTeacherTime down and mTeacherProgress up by one.
                    if (!isFinishing() && showTeacherTime > 0) {
                        mHandler.sendEmptyMessageDelayed(SHOW_teacher_PROGRESS, mMillisecond);
                        showTeacherTime--;
                        mTeacherProgress++;
                        yuyin_sb.setProgress(mTeacherProgress);
                        String str1 = new SimpleDateFormat("mm:ss").format(new Date(mTeacherProgress * 1000));
                        yuyin_tv.setText(str1);
                    } else {
                        // When the countdown ends or the activity is finishing, the bar and label
                        // reset and the countdown is reloaded for the next play.
                        mTeacherProgress = 0;
                        yuyin_sb.setProgress(mTeacherProgress);
                        yuyin_tv.setText("00:00");
                        showTeacherTime = teacherTime;
                    }
                    break;
                case SHOW_student_PROGRESS:
                    // Same tick loop for the student audio, reloading from studentTime when it
                    // ends.
                    if (!isFinishing() && showStudentTime > 0) {
                        mHandler.sendEmptyMessageDelayed(SHOW_student_PROGRESS, mMillisecond);
                        showStudentTime--;
                        mStudentProgress++;
                        yuyin_sb_student.setProgress(mStudentProgress);
                        String str1 = new SimpleDateFormat("mm:ss").format(new Date(mStudentProgress * 1000));
                        yuyin_tv_student.setText(str1);
                    } else {
                        mStudentProgress = 0;
                        yuyin_sb_student.setProgress(mStudentProgress);
                        yuyin_tv_student.setText("00:00");
                        showStudentTime = studentTime;
                    }
                    break;
                // Fills the header, then the teacher attachment, audio and images, and in the
                // answered view the student's answer and grading.
                case 10001:
                    exercise_name.setText(customExercisesBean.getJobCustomName());
                    exercise_create_time.setText("布置时间：" + customExercisesBean.getCreateTime());
                    exercise_teacher_name.setText(customExercisesBean.getTeacherName());
                    GlideUtils.getInstance().loadImg("https://app.example/vkid-api" + customExercisesBean.getAvatar(), exercise_teacher_ico);
                    exercise_name_info.setText(customExercisesBean.getJobCustomContent());
                    if (!StringUtils.isEmpty(customExercisesBean.getFilePath())) {
                        // Shows only the part after the last slash, e.g. "/files/a/plan.docx"
                        // gives "plan.docx"; the same text is later used as the download file
                        // name.
                        wenjian_tv.setText(customExercisesBean.getFilePath().substring(customExercisesBean.getFilePath().lastIndexOf("/") + 1));
                        wenjian_x.setVisibility(View.GONE);
                        wenjian_download.setVisibility(View.VISIBLE);
                    } else {
                        wenjian_content_ll.setVisibility(View.GONE);
                        wenjian_tv.setVisibility(View.GONE);
                    }
                    if (!StringUtils.isEmpty(customExercisesBean.getAudioPath())) {
                        String url = "https://app.example/vkid-api" + customExercisesBean.getAudioPath();
                        if (answerStatus == 0) {
                            // The teacher audio length comes from fileTime for open exercises and
                            // from teacherFileTime in the full record.
                            teacherTime = customExercisesBean.getFileTime();
                        } else {
                            teacherTime = customExercisesBean.getTeacherFileTime();
                        }
                        // The teacher audio file name is built from the exercise's create time, so
                        // opening the same exercise again targets the same path.
                        studentPath = getExternalFilesDir("msc").getAbsolutePath() + "/teacher" + customExercisesBean.getCreateTime() + ".pcm";
                        mTeacherVoiceUtils = new VoiceUtils(CustomExerciseActivity.this, studentPath);
                        showProgressDialog();
                        // Both downLoadPcm callbacks dismiss the dialog shown just above.
                        new DownLoadPcmPrecenter<IDownLoadPcmView>(CustomExerciseActivity.this).fetch(url, studentPath);
                        ll_activity_exercise_speaker.setVisibility(View.VISIBLE);
                        yuyin_sb.setMax(teacherTime);
                        SimpleDateFormat strStart = new SimpleDateFormat("mm:ss");
                        // Formats the length as mm:ss; for example, 42 seconds shows 00:42.
                        String s1 = strStart.format(new Date(teacherTime * 1000));
                        yuyin_time_all_tv.setText(s1);
                    } else {
                        ll_activity_exercise_speaker.setVisibility(View.GONE);
                    }

                    zuoYeList.clear();
                    // Splits the comma-joined image paths and prefixes each with the server base
                    // address. The same URL goes into the grid and into the preview list, so
                    // positions line up.
                    if (customExercisesBean.getImagePath() != null && customExercisesBean.getImagePath().length() > 0) {
                        String[] split = customExercisesBean.getImagePath().split(",");
                        ArrayList<LocalMedia> list = new ArrayList<>();
                        imgListPath.clear();
                        for (int i = 0; i < split.length; i++) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath("https://app.example/vkid-api" + split[i]);
                            localMedia.setFileName("1");
                            list.add(localMedia);
                            imgListPath.add("https://app.example/vkid-api" + split[i]);
                        }
                        zuoYeList.addAll(list);
                    }
                    zuoYeAdapter.notifyDataSetChanged();
                    //学生习作
                    if (answerStatus == 1) {
                        // Answered view: hides submit and the three attachment pickers and makes
                        // the text read-only.
                        btn_submit.setVisibility(View.GONE);
                        ll_doc.setVisibility(View.GONE);
                        ll_picture.setVisibility(View.GONE);
                        ll_radio.setVisibility(View.GONE);
                        content_et.setText(customExercisesBean.getAnswerContent());
                        content_et.setEnabled(false);
                        mList.clear();
                        // Student images are rebuilt the same way as the teacher's, with
                        // answerStatus as each item's file name.
                        if (customExercisesBean.getAnswerImagePath() != null && customExercisesBean.getAnswerImagePath().length() > 0) {
                            String[] strings = customExercisesBean.getAnswerImagePath().split(",");
                            ArrayList<LocalMedia> list = new ArrayList<>();
                            imgListStudentPath.clear();
                            for (int i = 0; i < strings.length; i++) {
                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setPath("https://app.example/vkid-api" + strings[i]);
                                localMedia.setFileName(String.valueOf(answerStatus));
                                list.add(localMedia);
                                imgListStudentPath.add("https://app.example/vkid-api" + strings[i]);
                            }
                            mList.addAll(list);
                        }
                        mAdapter.notifyDataSetChanged();
                        // A stored attachment shows the download icon instead of the remove icon;
                        // tapping the name downloads it.
                        if (!StringUtils.isEmpty(customExercisesBean.getAnswerFilePath())) {
                            wenjian_content_ll_student.setVisibility(View.VISIBLE);
                            wenjian_x_s.setVisibility(View.GONE);
                            wenjian_download_s.setVisibility(View.VISIBLE);
                            zuoYeWenjian_tv.setText(customExercisesBean.getAnswerFilePath().substring(customExercisesBean.getAnswerFilePath().lastIndexOf("/") + 1));
                        } else {
                            zuoYeWenjian_tv.setVisibility(View.GONE);
                        }
                        // Student audio is downloaded only when a path exists. Its length comes
                        // from fileTime, and the remove icon is hidden because the answer can no
                        // longer change.
                        if (customExercisesBean.getAnswerAudioPath() != null) {
                            studentTime = customExercisesBean.getFileTime();
                            String url1 = "https://app.example/vkid-api" + customExercisesBean.getAnswerAudioPath();
                            studentPath = getExternalFilesDir("msc").getAbsolutePath() + "/student" + customExercisesBean.getCreateTime() + ".pcm";
                            mStudentVoiceUtils = new VoiceUtils(CustomExerciseActivity.this, studentPath);
                            showProgressDialog();
                            new DownLoadPcmPrecenter<IDownLoadPcmView>(CustomExerciseActivity.this).fetch(url1, studentPath);
                            ll_activity_exercise_speaker_student.setVisibility(View.VISIBLE);
                            yuyin_sb_student.setMax(studentTime);
                            SimpleDateFormat strStart = new SimpleDateFormat("mm:ss");
                            String s1 = strStart.format(new Date(studentTime * 1000));
                            yuyin_time_all_tv_student.setText(s1);
                            yuyin_x_student.setVisibility(View.GONE);
                        } else {
                            ll_activity_exercise_speaker_student.setVisibility(View.GONE);
                        }

                        pingfenView.setVisibility(View.VISIBLE);
                        pingfen.setVisibility(View.VISIBLE);
                        starView.setVisibility(View.VISIBLE);
                        pingyuView.setVisibility(View.VISIBLE);
                        pingyu.setVisibility(View.VISIBLE);
                        pingyuneirong.setVisibility(View.VISIBLE);
                        // The grading block is shown first and hidden again if either the comment
                        // or the grade is missing, so it stays visible only when both exist.
                        if (customExercisesBean.getGradeTeacherComment() != null) {
                            pingyuneirong.setText(customExercisesBean.getGradeTeacherComment());
                        } else {
                            pingyu.setVisibility(View.GONE);
                            pingyuneirong.setVisibility(View.GONE);
                            pingyuView.setVisibility(View.GONE);
                            fenView.setVisibility(View.GONE);
                            pingfenView.setVisibility(View.GONE);
                            pingfen.setVisibility(View.GONE);
                            starView.setVisibility(View.GONE);
                        }

                        if (customExercisesBean.getGradeResult() != null) {
                            // The grade string must parse as a decimal integer, which becomes the
                            // star count; the bar is then made non-interactive.
                            simpleRatingBar.setRating(Integer.parseInt(customExercisesBean.getGradeResult()));
                            simpleRatingBar.setClickable(false);
                            simpleRatingBar.setEnabled(false);
                        } else {
                            pingyu.setVisibility(View.GONE);
                            pingyuneirong.setVisibility(View.GONE);
                            pingyuView.setVisibility(View.GONE);
                            fenView.setVisibility(View.GONE);
                            pingfenView.setVisibility(View.GONE);
                            pingfen.setVisibility(View.GONE);
                            starView.setVisibility(View.GONE);
                        }
                    }
                default:
            }
        }
    };

    /**
     * Tick interval in milliseconds for both playback loops; the runnables read it only when they
     * run, after it has been set.
     */
    private int mMillisecond = 1000;

    /**
     * Shows a message string as a toast.
     */
    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Uploads one file with no extra form fields, giving this activity as the ISubmitFileView.
     */
    private void fileUp(File file) {
        HashMap<String, String> fileMap = new HashMap<>();
        new SubmitPrecenter<ISubmitFileView>(this).fetch(fileMap, file);

    }

    /**
     * Files of the current image batch; isSucceed(UpLoadBean) compares its size with each result's
     * code.
     */
    private List<File> files = new ArrayList<>();

    private void picUp(List<File> files1) {
        // Clears the old list, then points files at the caller's list, which is also the list
        // passed to the presenter.
        files.clear();
        files = files1;
        showProgressDialog();
        new SubmitPhotoPrecenter<ISubmitFileView>(this).fetch(files1);

    }

    /**
     * Returns the OpenableColumns.DISPLAY_NAME for content Uris, otherwise the last segment of the
     * Uri path; for example, "/storage/docs/report.pdf" gives "report.pdf", and a path with no
     * slash is returned whole. The Range lint check is suppressed because getColumnIndex may
     * return -1.
     */
    @SuppressLint("Range")
    private String getFileName(Uri uri) {
        String fileName = null;
        if (uri.getScheme().equals("content")) {
            Cursor cursor = this.getContentResolver().query(uri, null, null, null, null);
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    fileName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        if (fileName == null) {
            fileName = uri.getPath();
            int cut = fileName.lastIndexOf('/');
            if (cut != -1) {
                fileName = fileName.substring(cut + 1);
            }
        }
        return fileName;
    }

    /**
     * Tells the user the file was saved, naming only the last folder of the Documents path.
     */
    @Override
    public void downLoadIsSucceed() {
        dismissProgressDialog();
        ToastUtils.showShort("下载文件已存入系统文件" + PathUtils.getExternalDocumentsPath().substring(PathUtils.getExternalDocumentsPath().lastIndexOf("/") + 1) + "目录下");
    }

    @Override
    public void downLoadIsFailed() {
        dismissProgressDialog();
        ToastUtils.showShort("下载失败");
    }

    /**
     * The teacher and student audio downloads share one progress dialog, and each result only
     * closes it.
     */
    @Override
    public void downLoadPcmIsSucceed() {
        dismissProgressDialog();
    }

    @Override
    public void downLoadPcmIsFailed() {
        dismissProgressDialog();
    }

    /**
     * Stores the server time that submit sends as answerStartTimeStamp.
     */
    @Override
    public void showSystemTime(Long timestamp) {
        answerStartTimeStamp = timestamp;
    }

    @Override
    public void isQuit() {

    }

    @Override
    public void onReconnectCallService() {

    }
}
