/*
 * Shows a teacher one student's exercise results for a selected class job, split into four
 * categories. In AI mode it also lets the teacher record, replay and submit a spoken and written
 * comment. onCreate asks for audio and storage permissions. initData then starts a fetch through
 * the AI or non-AI detail presenter, chosen by the "isAi" extra, and initView fills the name
 * header and wires the comment panel. The presenter answers through showData, which splits the
 * beans by dictValue "01" to "04" into four lists and posts one handler message per non-empty
 * list, so each TableLayout is built from inside the handler. The fields mBean, isAi, recordPath
 * and mVoiceUtilsRecord are shared between these callbacks and the click listeners.
 */
package com.selrorex.VKID.UI.Teacher;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.JsonObject;
import com.selrorex.VKID.Base.BasePermissionActivity;
import com.selrorex.VKID.Base.CommonDialogFragment1;
import com.selrorex.VKID.Base.CommonDialogFragment2;
import com.selrorex.VKID.Bean.DResourceAnswerBean;
import com.selrorex.VKID.Bean.DResourceJobBean;
import com.selrorex.VKID.Bean.DResourceJobDetailBean;
import com.selrorex.VKID.Bean.ExerciseIncompleteBean;
import com.selrorex.VKID.Bean.JobAnswerListBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.precenter.DownLoadPrecenter;
import com.selrorex.VKID.precenter.ExerciseCompleteByIdPrecenter;
import com.selrorex.VKID.precenter.ExerciseStudentDetailAIViewByIdPercenter;
import com.selrorex.VKID.precenter.ExerciseStudentDetailViewByIdPercenter;
import com.selrorex.VKID.precenter.SubmitExerciseAICommentPrecenter;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.utils.SharedPreferencesUtils;
import com.selrorex.VKID.utils.SnackBarUtil;
import com.selrorex.VKID.utils.Voice.VoiceUtils;
import com.selrorex.VKID.view.IDownLoadFileView;
import com.selrorex.VKID.view.IExercisesCompletebyIdView;
import com.selrorex.VKID.view.IExercisesStudentDetailViewByIdView;
import com.selrorex.VKID.view.ISubmitBookCommentFileView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Function：全年级老师端 学生习题详情页
 */

public class ExerciseStudentDetailViewActivity extends BasePermissionActivity implements IExercisesStudentDetailViewByIdView, IExercisesCompletebyIdView, ISubmitBookCommentFileView, IDownLoadFileView {

    //全年级选中的班级-学生 bean
    private DResourceJobBean mBean;

    //详情数据
    private List<DResourceJobDetailBean> dResourceJobDetailBeanList = new ArrayList<>();

    private List<ExerciseIncompleteBean> completedList = new ArrayList<>();

    //习题类型 "1" 为 AI 习题
    private String isAi;

    //判断老师点评录音是否发生变化
    private String recordFlag = "0";

    //全年级 老师端-学生详情View 根据学生-班级获取习题列表
    @Override
    public void showData(List<DResourceJobDetailBean> beans) {
        // Clears before adding so a repeated callback replaces the earlier result instead of
        // mixing old and new beans; the four category lists below are rebuilt from this list every
        // time.
        dResourceJobDetailBeanList.clear();
        dResourceJobDetailBeanList.addAll(beans);
        //听力训练
        listeningList = dResourceJobDetailBeanList.stream().filter(t -> "02".equals(t.getDictValue())).collect(Collectors.toList());
        if (ObjectUtils.isNotEmpty(listeningList.get(0).getDetailList())) {
            // Table building is handed to mHandler by message code; 10001 maps to
            // listeningInitTable in the handler's switch.
            sendMsg(10001);
        }
        //朗读训练
        readList = dResourceJobDetailBeanList.stream().filter(t -> "01".equals(t.getDictValue())).collect(Collectors.toList());
        if (ObjectUtils.isNotEmpty(readList.get(0).getDetailList())) {
            // Read uses 10003 and watch uses 10002, so the codes are not sent in numeric order.
            // Each table has its own layout, so the send order does not change where a table
            // appears.
            sendMsg(10003);
        }
        //看图训练
        watchList = dResourceJobDetailBeanList.stream().filter(t -> "03".equals(t.getDictValue())).collect(Collectors.toList());
        if (ObjectUtils.isNotEmpty(watchList.get(0).getDetailList())) {
            sendMsg(10002);
        }
        //测试习题
        testList = dResourceJobDetailBeanList.stream().filter(t -> "04".equals(t.getDictValue())).collect(Collectors.toList());
        if (ObjectUtils.isNotEmpty(testList.get(0).getDetailList())) {
            sendMsg(10004);
            // The comment panel exists only in AI mode, so the saved teacher comment is loaded
            // only then, taken from the first detail entry of the test category.
            if ("1".equals(isAi)) {//ai
                if (testList.get(0).getDetailList() != null && testList.get(0).getDetailList().size() > 0) {
                    //老师点评的文字说明
                    String comment = testList.get(0).getDetailList().get(0).getTeacherCommentText();
                    // The EditText is assigned in initView, which runs after initData has started
                    // the fetch. runOnUiThread keeps the text change on the main thread whichever
                    // thread delivers this callback.
                    runOnUiThread(() -> et_activity_class_student_detail_view_ai.setText(comment));
                    //老师点评的录音文件
                    if (!StringUtils.isEmpty(testList.get(0).getDetailList().get(0).getTeacherCommentVoice())) {
                        // The stored voice value is appended to the fixed API base address to form
                        // the download address.
                        String url = "https://app.example/vkid-api" + testList.get(0).getDetailList().get(0).getTeacherCommentVoice();
                        // The file is written to recordPath, the same path the play button checks
                        // and submitTeacherAI uploads, so the teacher can replay the earlier
                        // comment right away.
                        new DownLoadPrecenter<IDownLoadFileView>(this).fetch(url, recordPath);
                    }
                }
            }
        }
    }

    @Override
    public void showData(JobAnswerListBean beans) {
        // Each response replaces the previous completed list; a null completed list leaves it
        // empty.
        completedList.clear();
        if (beans.getCompletedList() != null) {
            completedList.addAll(beans.getCompletedList());
        }
    }

    @Override
    public void onFailure() {
        // Any presenter failure shows the same blocking dialog used for denied permissions, and
        // closing that dialog finishes the activity.
        showHint();
    }

    public void showHint() {
        CommonDialogFragment1 permissionDialog = new CommonDialogFragment1();
        permissionDialog.setCenterText("存在未通过的权限,请在设置-权限管理中给予所需要的权限");
        permissionDialog.setImgType(2);
        // The left button is the only action wired here; it both dismisses the dialog and closes
        // this screen.
        permissionDialog.setOnLeftListener(v -> {
            permissionDialog.dismiss();
            finish();
        });
        permissionDialog.show(getSupportFragmentManager(), TAG);
    }

    @Override
    public void onResponse() {
        // In non-AI mode a presenter success opens the listening detail screen with the whole
        // student bean but no resourceBankId, unlike the read table's link. In AI mode this
        // callback does nothing, and comment submission reports through isSucceed instead.
        if (!"1".equals(isAi)) {
            Intent intent = new Intent(getApplicationContext(), ExerciseStudentDetailListeningActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", mBean);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    public void onReconnectCallService() {
    }

    //点评成功
    @Override
    public void isSucceed(DResourceAnswerBean bean) {
        // Called after SubmitExerciseAICommentPrecenter succeeds; the returned bean is not read.
        showToast("点评成功");
    }

    //listening 听力习题列表
    private List<DResourceJobDetailBean> listeningList = new ArrayList<>();
    //watch 看图习题列表
    private List<DResourceJobDetailBean> watchList = new ArrayList<>();
    //read 朗读习题列表
    private List<DResourceJobDetailBean> readList = new ArrayList<>();
    //test 测试习题列表
    private List<DResourceJobDetailBean> testList = new ArrayList<>();

    //习题录音存放地址
    private String recordPath;
    //习题录音与播放
    private VoiceUtils mVoiceUtilsRecord;

    //习题播放录音图标
    private ImageView playIv;

    //习题录音图标
    private ImageView radioIv;

    private EditText et_activity_class_student_detail_view_ai;

    //屏幕宽度
    private int screenWidth;


    /**
     * Routes the four message codes posted by showData to the table builders: 10001 listening,
     * 10002 watch, 10003 read, 10004 test. Any other code does nothing beyond the base handling.
     */
    private SafeHandler mHandler = new SafeHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 10001:
                    listeningInitTable();
                    break;
                case 10002:
                    watchInitTable();
                    break;
                case 10003:
                    readInitTable();
                    break;
                case 10004:
                    testInitTable();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_student_detail_view);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Screen width in pixels sets the content column limit in every table, which is half the
        // width. For a 1080 px screen each title cell is capped at 540 px.
        screenWidth = dm.widthPixels;

        String[] pers;
        // From API level 33 the per-media read permissions replace WRITE_EXTERNAL_STORAGE; audio
        // recording is requested on both branches.
        if (Build.VERSION.SDK_INT >= 33) {
            pers = new String[]{
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_AUDIO};
        } else {
            pers = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO};
        }

        // A true result means some permission still has to be requested. The same check in the
        // read table's link goes on to navigation only when it returns false.
        if (checkerPermissionsList(pers)) {
            View viewById = findViewById(R.id.activity_class_student_detail_view_id);
            String stringValue = SharedPreferencesUtils.getInstance().getStringValue("versionFlag");
            // With versionFlag "1" the explanation dialog is shown before the system request; any
            // other value requests directly.
            if ("1".equals(stringValue)) {
                showPermissionsDialog(pers, viewById, this);
            } else {
                requestPermission(pers);
            }
        }

        // The fetch starts before the views are wired. The AI comment fields that showData uses,
        // the EditText and recordPath, are assigned in initView.
        initData();
        initView();
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        // The launching screen must put a DResourceJobBean under "bean", since the extras and the
        // bean are used without null checks. A missing "isAi" simply selects the non-AI path.
        mBean = (DResourceJobBean) bundle.getSerializable("bean");
        isAi = bundle.getString("isAi");

        // The request body carries the job id, the student's userId and the operationId; the same
        // body goes to whichever presenter is chosen.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", mBean.getId());
        jsonObject.addProperty("userId", mBean.getUserId());
        jsonObject.addProperty("operationId", mBean.getOperationId());
        if ("1".equals(isAi)) {
            new ExerciseStudentDetailAIViewByIdPercenter(this).fetch(jsonObject);
        } else {
            new ExerciseStudentDetailViewByIdPercenter(this).fetch(jsonObject);
        }
    }

    private void getExerciseCom(String id, String detailsId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("classId", id);
        jsonObject.addProperty("detailsId", detailsId);
        new ExerciseCompleteByIdPrecenter<IExercisesCompletebyIdView>(this).fetch(jsonObject);
    }


    private void initView() {
        //学生姓名
        TextView tv = findViewById(R.id.tv_activity_class_student_detail_view);
        // The displayed name falls back from the Chinese name to the English name to the trainee
        // code. For example, empty Chinese and English names show the trainee code.
        String name = StringUtils.isEmpty(mBean.getZhName()) ? (StringUtils.isEmpty(mBean.getEnName()) ? mBean.getTraineeCode() : mBean.getEnName()) : mBean.getZhName();
        tv.setText(name);

        //返回
        RelativeLayout back = findViewById(R.id.rl_activity_class_student_detail_view_back);
        back.setOnClickListener(v -> {
            finish();
        });

        //模块 老师点评AI
        LinearLayout ai = findViewById(R.id.ll_activity_class_student_detail_view_ai);
        if ("1".equals(isAi)) {
            // The comment file sits in the app's external "msc" folder, named after the job id
            // plus "T". For example, id 42 gives ".../msc/42T.pcm". submitTeacherAI rebuilds the
            // same path from the same id.
            recordPath = getExternalFilesDir("msc").getAbsolutePath() + "/" + mBean.getId() + "T" + ".pcm";
            ai.setVisibility(View.VISIBLE);

            //AI点评录音图标
            LinearLayout ll_ai_radio = findViewById(R.id.ll_activity_class_student_detail_view_ai_radio);
            radioIv = findViewById(R.id.iv_activity_class_student_detail_view_ai_radio);
            // One button toggles recording. While recording it stops, resets the icon and sets
            // recordFlag to "1", so submission is allowed without text. Otherwise a new VoiceUtils
            // starts recording on the same path.
            ll_ai_radio.setOnClickListener(view -> {
                if (mVoiceUtilsRecord != null && mVoiceUtilsRecord.isRecording()) {
                    mVoiceUtilsRecord.stopRecord();
                    radioIv.setImageResource(R.mipmap.dianpingstart);
                    recordFlag = "1";
                } else {
                    recordPath = getExternalFilesDir("msc").getAbsolutePath() + "/" + mBean.getId() + "T" + ".pcm";
                    playRecord(radioIv, recordPath);
                }
            });

            //AI点评录音播放
            LinearLayout ll_ai_play = findViewById(R.id.ll_activity_class_student_detail_view_ai_play);
            ll_ai_play.setOnClickListener(view -> {
                //判断录音是否存在，不存在直接return
                if (!new File(recordPath).exists()) {
                    return;
                }
                //尚未创建录音工具时先创建
                if (mVoiceUtilsRecord == null) {
                    // After a download no VoiceUtils exists yet, so one is created on recordPath
                    // just for playback.
                    mVoiceUtilsRecord = new VoiceUtils(this, recordPath);
                }
                // isPlaying belongs to the base class, and while that playback runs this click
                // does nothing. Otherwise the click toggles comment playback on or off.
                if (!isPlaying()) {
                    if (mVoiceUtilsRecord.isRecordPlay()) {
                        mVoiceUtilsRecord.stopPlay();
                    } else {
                        // startPlay runs on a new thread so the click handler returns at once.
                        new Thread(mVoiceUtilsRecord::startPlay).start();
                    }
                }
            });

            //提交
            Button submit = findViewById(R.id.b_activity_class_student_detail_view_submit);
            et_activity_class_student_detail_view_ai = findViewById(R.id.et_activity_class_student_detail_view_ai);
            submit.setOnClickListener(v -> {
                // The job id selects the file path, and the operationId is sent as resourceJobId.
                submitTeacherAI(mBean.getId(), mBean.getOperationId());
            });
        } else {
            ai.setVisibility(View.GONE);
        }
    }

    private void submitTeacherAI(String id, String resourceJobId) {
        // Same path that initView builds, so the upload picks up whatever file was last recorded
        // or downloaded there.
        String recordPath = getExternalFilesDir("msc").getAbsolutePath() + "/" + id + "T" + ".pcm";
        File recordFile = new File(recordPath);
        String et = et_activity_class_student_detail_view_ai.getText().toString();
        // Submission needs either a finished new recording (recordFlag "1") or non-empty text.
        // With text only, recordFlag "0" is sent, and the file is still passed along.
        if (!"1".equals(recordFlag) && StringUtils.isEmpty(et)) {
            showToast("请先录评语！！");
        } else {
            HashMap<String, String> map = new HashMap<>();
            map.put("id", id);
            map.put("resourceJobId", resourceJobId);
            map.put("text", et);
            map.put("recordFlag", recordFlag);
            // The success result comes back through isSucceed.
            new SubmitExerciseAICommentPrecenter<ISubmitBookCommentFileView>(this).fetch(map, recordFile);
        }
    }

    //开始录制老师点评录音
    private void playRecord(ImageView imageView, String recordPath) {
        // Each new recording gets a fresh VoiceUtils, which replaces any instance the play button
        // created.
        mVoiceUtilsRecord = new VoiceUtils(this, recordPath);
        mVoiceUtilsRecord.startRecord();

        // The stop icon marks a recording in progress until the toggle button is pressed again.
        runOnUiThread(() -> imageView.setImageResource(R.mipmap.dianpingstop));
    }

    //listening 听力习题-table布局展示
    private void listeningInitTable() {
        //根据配置器的list大小动态添加行
        TableLayout tl = findViewById(R.id.tl_activity_class_student_detail_view_listening_table);
        LinearLayout ll = findViewById(R.id.ll_activity_class_student_detail_view_listening_table);
        // The section stays hidden unless this builder runs. Each call appends a header row and
        // data rows to whatever the table already holds.
        ll.setVisibility(View.VISIBLE);
        //添加标题行
        TableRow tableRowTitle = new TableRow(this);//定义一个TableRow
        TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        tableRowTitle.setLayoutParams(layoutParams);
        tableRowTitle.setBackgroundResource(R.drawable.bg_link_line_white_round_10dp);

        //列名-内容
        TextView labelView = new TextView(this);
        labelView.setText("内容");
        labelView.setTextSize(16);
        labelView.setGravity(Gravity.CENTER);
        // Rounded left and right drawables on the first and last header cells make the title row
        // read as one rounded bar.
        labelView.setBackgroundResource(R.drawable.bg_link_line_left_white_round_10dp);
        labelView.setTextColor(Color.rgb(56, 59, 50));
        labelView.setPadding(20, 35, 20, 35);

        //列名-完成
        TextView labelView2 = new TextView(this);
        labelView2.setText("完成");
        labelView2.setTextSize(16);
        labelView2.setGravity(Gravity.CENTER);
        labelView2.setBackgroundResource(R.drawable.bg_link_line_right_white_round_10dp);
        labelView2.setTextColor(Color.rgb(56, 59, 50));
        labelView2.setPadding(20, 35, 20, 35);

        tableRowTitle.addView(labelView);
        tableRowTitle.addView(labelView2);
        tl.addView(tableRowTitle);

        //添加表中数据
        for (int i = 0; i < listeningList.get(0).getDetailList().size(); i++) {
            // One row per entry in the first listening bean's detail list.
            DResourceAnswerBean bean = listeningList.get(0).getDetailList().get(i);
            TableRow tableRow = new TableRow(getApplicationContext());
            TableRow.LayoutParams layoutParams2 = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
            layoutParams2.gravity = Gravity.CENTER;

            //内容
            TextView content = new TextView(getApplicationContext());
            content.setText(bean.getResourceTitle());
            content.setTextSize(16);
            content.setGravity(Gravity.CENTER);
            content.setTextColor(Color.rgb(56, 59, 50));
            content.setPadding(20, 35, 20, 35);
            // Caps the title column at half the screen width so long titles wrap; 1080 px gives
            // 540.
            content.setMaxWidth(screenWidth * 50 / 100);

            //是否完成
            TextView state = new TextView(getApplicationContext());
            // Only "0" counts as unfinished; any other value, including null, is shown as
            // finished.
            if ("0".equals(bean.getResourceState())) {
                state.setText("未完成");
                state.setTextColor(Color.rgb(204, 115, 112));
            } else {
                state.setText("已完成");
                state.setTextColor(Color.rgb(56, 59, 50));
            }
            state.setTextSize(16);
            state.setGravity(Gravity.CENTER);
            state.setPadding(20, 35, 20, 35);

            tableRow.setLayoutParams(layoutParams2);
            tableRow.addView(content);
            tableRow.addView(state);
            tl.addView(tableRow);
        }
    }

    //watch 看图习题-table布局展示
    private void watchInitTable() {
        //根据配置器的list大小动态添加行
        TableLayout tl = findViewById(R.id.tl_activity_class_student_detail_view_watch_table);
        LinearLayout ll = findViewById(R.id.ll_activity_class_student_detail_view_watch_table);
        // Same two-column layout as the listening table, fed from the first "03" bean.
        ll.setVisibility(View.VISIBLE);
        //添加标题行
        TableRow tableRowTitle = new TableRow(this);//定义一个TableRow
        TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        tableRowTitle.setLayoutParams(layoutParams);
        tableRowTitle.setBackgroundResource(R.drawable.bg_link_line_white_round_10dp);

        //列名-内容
        TextView labelView = new TextView(this);
        labelView.setText("内容");
        labelView.setTextSize(16);
        labelView.setGravity(Gravity.CENTER);
        labelView.setBackgroundResource(R.drawable.bg_link_line_left_white_round_10dp);
        labelView.setTextColor(Color.rgb(56, 59, 50));
        labelView.setPadding(20, 35, 20, 35);

        //列名-完成
        TextView labelView2 = new TextView(this);
        labelView2.setText("完成");
        labelView2.setTextSize(16);
        labelView2.setGravity(Gravity.CENTER);
        labelView2.setBackgroundResource(R.drawable.bg_link_line_right_white_round_10dp);
        labelView2.setTextColor(Color.rgb(56, 59, 50));
        labelView2.setPadding(20, 35, 20, 35);

        tableRowTitle.addView(labelView);
        tableRowTitle.addView(labelView2);
        tl.addView(tableRowTitle);

        //添加表中数据
        for (int i = 0; i < watchList.get(0).getDetailList().size(); i++) {
            DResourceAnswerBean bean = watchList.get(0).getDetailList().get(i);
            TableRow tableRow = new TableRow(getApplicationContext());
            TableRow.LayoutParams layoutParams2 = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
            layoutParams2.gravity = Gravity.CENTER;

            //内容
            TextView content = new TextView(getApplicationContext());
            content.setText(bean.getResourceTitle());
            content.setTextSize(16);
            content.setGravity(Gravity.CENTER);
            content.setTextColor(Color.rgb(56, 59, 50));
            content.setPadding(20, 35, 20, 35);
            content.setMaxWidth(screenWidth * 50 / 100);

            //是否完成
            TextView state = new TextView(getApplicationContext());
            // As in the listening table, null or any value other than "0" is shown as finished.
            if ("0".equals(bean.getResourceState())) {
                state.setText("未完成");
                state.setTextColor(Color.rgb(204, 115, 112));
            } else {
                state.setText("已完成");
                state.setTextColor(Color.rgb(56, 59, 50));
            }
            state.setTextSize(16);
            state.setGravity(Gravity.CENTER);
            state.setPadding(20, 35, 20, 35);

            tableRow.setLayoutParams(layoutParams2);
            tableRow.addView(content);
            tableRow.addView(state);
            tl.addView(tableRow);
        }
    }

    //read 朗读习题-table布局展示
    private void readInitTable() {
        //根据配置器的list大小动态添加行
        TableLayout tl = findViewById(R.id.tl_activity_class_student_detail_view_read_table);
        LinearLayout ll = findViewById(R.id.ll_activity_class_student_detail_view_read_table);
        // The read table has four columns: content, status, a detail link and the score.
        ll.setVisibility(View.VISIBLE);
        //添加标题行
        TableRow tableRowTitle = new TableRow(this);//定义一个TableRow
        TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        tableRowTitle.setLayoutParams(layoutParams);
        tableRowTitle.setBackgroundResource(R.drawable.bg_link_line_white_round_10dp);

        //列名-内容
        TextView labelView = new TextView(this);
        labelView.setText("内容");
        labelView.setTextSize(16);
        labelView.setGravity(Gravity.CENTER);
        labelView.setBackgroundResource(R.drawable.bg_link_line_left_white_round_10dp);
        labelView.setTextColor(Color.rgb(56, 59, 50));
        labelView.setPadding(5, 35, 5, 35);

        //列名-完成
        TextView labelView2 = new TextView(this);
        labelView2.setText("完成");
        labelView2.setTextSize(16);
        labelView2.setGravity(Gravity.CENTER);
        // Middle header cells use a flat colour instead of a rounded drawable, so only the outer
        // cells have rounded ends.
        labelView2.setBackgroundColor(Color.rgb(231, 238, 217));
        labelView2.setTextColor(Color.rgb(56, 59, 50));
        labelView2.setPadding(0, 35, 0, 35);

        //列名-详细
        TextView labelView3 = new TextView(this);
        labelView3.setText("详细");
        labelView3.setTextSize(16);
        labelView3.setGravity(Gravity.CENTER);
        labelView3.setBackgroundColor(Color.rgb(231, 238, 217));
        labelView3.setTextColor(Color.rgb(56, 59, 50));
        labelView3.setPadding(0, 35, 0, 35);

        //列名-分数
        TextView labelView4 = new TextView(this);
        labelView4.setText("分数");
        labelView4.setTextSize(16);
        labelView4.setGravity(Gravity.CENTER);
        labelView4.setBackgroundResource(R.drawable.bg_link_line_right_white_round_10dp);
        labelView4.setTextColor(Color.rgb(56, 59, 50));
        labelView4.setPadding(0, 35, 0, 35);

        tableRowTitle.addView(labelView);
        tableRowTitle.addView(labelView2);
        tableRowTitle.addView(labelView3);
        tableRowTitle.addView(labelView4);
        tl.addView(tableRowTitle);

        //添加表中数据
        for (int i = 0; i < readList.get(0).getDetailList().size(); i++) {
            DResourceAnswerBean bean = readList.get(0).getDetailList().get(i);
            TableRow tableRow = new TableRow(getApplicationContext());
            TableRow.LayoutParams layoutParams2 = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
            layoutParams2.gravity = Gravity.CENTER;

            //内容
            TextView content = new TextView(getApplicationContext());
            content.setText(bean.getResourceTitle());
            content.setTextSize(16);
            content.setGravity(Gravity.CENTER);
            content.setTextColor(Color.rgb(56, 59, 50));
            content.setPadding(5, 35, 5, 35);
            content.setMaxWidth(screenWidth * 50 / 100);

            //是否完成
            TextView state = new TextView(getApplicationContext());
            // Unlike the other tables, the read status shows the server's text as is and is
            // compared with the literal "未完成" rather than a code.
            state.setText(bean.getResourceState());
            if ("未完成".equals(bean.getResourceState())) {
                state.setTextColor(Color.rgb(204, 115, 112));
            } else {
                state.setTextColor(Color.rgb(56, 59, 50));
            }
            state.setTextSize(16);
            state.setGravity(Gravity.CENTER);
            state.setPadding(0, 35, 0, 35);

            //查看
            TextView look = new TextView(getApplicationContext());
            // readFlag "0" gives a plain dash with no click handler; any other value turns the
            // cell into a link.
            if ("0".equals(bean.getReadFlag())) {
                look.setText("—");
            } else {
                look.setText("查看");
                look.setOnClickListener(v -> {
                    String[] pers;
                    if (Build.VERSION.SDK_INT >= 33) {
                        pers = new String[]{
                                Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.READ_MEDIA_IMAGES,
                                Manifest.permission.READ_MEDIA_VIDEO,
                                Manifest.permission.READ_MEDIA_AUDIO};
                    } else {
                        pers = new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.RECORD_AUDIO};
                    }

                    // The link checks permissions again on every click and opens the listening
                    // detail screen only when none are missing.
                    if (checkerPermissionsList(pers)) {
                        View viewById = findViewById(R.id.activity_class_student_detail_view_id);
                        String stringValue = SharedPreferencesUtils.getInstance().getStringValue("versionFlag");
                        if ("1".equals(stringValue)) {
                            showPermissionsDialog(pers, viewById, this);
                        } else {
                            requestPermission(pers);
                        }
                    } else {
                        Intent intent = new Intent(getApplicationContext(), ExerciseStudentDetailListeningActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", mBean);
                        // resourceBankId picks the exercise on the detail screen, while "bean"
                        // carries the student and job.
                        bundle.putString("resourceBankId", bean.getResourceBankId());
                        intent.putExtras(bundle);
                        startActivity(intent);

                    }
                });
            }
            look.setTextSize(16);
            look.setGravity(Gravity.CENTER);
            look.setTextColor(Color.rgb(167, 167, 167));
            look.setPadding(0, 35, 0, 35);

            //分数
            TextView score = new TextView(getApplicationContext());
            // The score uses the same text comparison as the status, so a finished row shows
            // resourceAnswerScore as given.
            if ("未完成".equals(bean.getResourceState())) {
                score.setText("—");
                score.setTextColor(Color.rgb(167, 167, 167));
            } else {
                score.setText(bean.getResourceAnswerScore());
                score.setTextColor(Color.rgb(111, 179, 102));
            }
            score.setTextSize(16);
            score.setGravity(Gravity.CENTER);
            score.setPadding(0, 35, 0, 35);

            tableRow.setLayoutParams(layoutParams2);
            tableRow.addView(content);
            tableRow.addView(state);
            tableRow.addView(look);
            tableRow.addView(score);
            tl.addView(tableRow);
        }
    }

    /**
     * Explains why recording and storage are needed before the system prompt appears. The left
     * button shows a snackbar and then requests; the right button declines and finishes the
     * activity.
     */
    private void showPermissionsDialog(String[] pers, View viewById, Activity activity) {
        CommonDialogFragment2 permissionDialog = new CommonDialogFragment2();
        permissionDialog.setContent("我需要获取录制音频和存储权限\n录制音频权限说明：答题录音\n存储权限说明：访问设备照片");
        permissionDialog.setLBtnText("确定");
        permissionDialog.setRBtnText("取消");
        permissionDialog.setImgType(0);
        //确定
        permissionDialog.setOnLeftListener(v -> {
            SnackBarUtil.show(activity, viewById, "录制音频权限/存储权限说明：", "答题录音/访问设备照片");
            requestPermission(pers);
            permissionDialog.dismiss();
        });
        permissionDialog.setOnRightListener(v -> {
            permissionDialog.dismiss();
            finish();
        });

        permissionDialog.show(getSupportFragmentManager(), TAG);
    }

    //testInit 测试习题-table布局展示
    private void testInitTable() {
        //根据配置器的list大小动态添加行
        TableLayout tl = findViewById(R.id.tl_activity_class_student_detail_view_test_table);
        LinearLayout ll = findViewById(R.id.ll_activity_class_student_detail_view_test_table);
        // The test table shows content, status, accuracy and a detail link, and it is the only
        // table whose rows depend on answerStatus instead of resourceState.
        ll.setVisibility(View.VISIBLE);
        //添加标题行
        TableRow tableRowTitle = new TableRow(this);//定义一个TableRow
        TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        tableRowTitle.setLayoutParams(layoutParams);
        tableRowTitle.setBackgroundResource(R.drawable.bg_link_line_white_round_10dp);

        //测试习题 列名-内容
        TextView labelView = new TextView(this);
        labelView.setText("内容");
        labelView.setTextSize(16);
        labelView.setGravity(Gravity.CENTER);
        labelView.setBackgroundResource(R.drawable.bg_link_line_left_white_round_10dp);
        labelView.setTextColor(Color.rgb(56, 59, 50));
        labelView.setPadding(5, 35, 5, 35);

        //测试习题 列名-完成
        TextView labelView2 = new TextView(this);
        labelView2.setText("完成");
        labelView2.setTextSize(16);
        labelView2.setGravity(Gravity.CENTER);
        labelView2.setBackgroundColor(Color.rgb(231, 238, 217));
        labelView2.setTextColor(Color.rgb(56, 59, 50));
        labelView2.setPadding(0, 35, 0, 35);

        //测试习题 列名-正确率
        TextView labelView3 = new TextView(this);
        labelView3.setText("正确率");
        labelView3.setTextSize(16);
        labelView3.setGravity(Gravity.CENTER);
        labelView3.setBackgroundColor(Color.rgb(231, 238, 217));
        labelView3.setTextColor(Color.rgb(56, 59, 50));
        labelView3.setPadding(0, 35, 0, 35);

        //测试习题 列名-详细
        TextView labelView4 = new TextView(this);
        labelView4.setText("详细");
        labelView4.setTextSize(16);
        labelView4.setGravity(Gravity.CENTER);
        labelView4.setBackgroundResource(R.drawable.bg_link_line_right_white_round_10dp);
        labelView4.setTextColor(Color.rgb(56, 59, 50));
        labelView4.setPadding(0, 35, 0, 35);

        tableRowTitle.addView(labelView);
        tableRowTitle.addView(labelView2);
        tableRowTitle.addView(labelView3);
        tableRowTitle.addView(labelView4);
        tl.addView(tableRowTitle);

        //添加表中数据
        for (int i = 0; i < testList.get(0).getDetailList().size(); i++) {
            DResourceAnswerBean bean = testList.get(0).getDetailList().get(i);
            TableRow tableRow = new TableRow(getApplicationContext());
            TableRow.LayoutParams layoutParams2 = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
            layoutParams2.gravity = Gravity.CENTER;

            //测试习题 内容
            TextView content = new TextView(getApplicationContext());
            // Test rows show the operation name rather than the resource title.
            content.setText(bean.getOperationName());
            content.setTextSize(16);
            content.setGravity(Gravity.CENTER);
            content.setTextColor(Color.rgb(56, 59, 50));
            content.setPadding(5, 35, 5, 35);
            content.setMaxWidth(screenWidth * 50 / 100);

            //是否完成
            TextView state = new TextView(getApplicationContext());
            if ("0".equals(bean.getAnswerStatus())) {
                state.setText("未完成");
                state.setTextColor(Color.rgb(204, 115, 112));
            } else {
                state.setText("已完成");
                state.setTextColor(Color.rgb(56, 59, 50));
            }
            state.setTextSize(16);
            state.setGravity(Gravity.CENTER);
            state.setPadding(0, 35, 0, 35);

            //正确率
            TextView rightRate = new TextView(getApplicationContext());
            // Accuracy appears only once answered, with a percent sign added; for example,
            // firstAnswerAccuracy "80" shows as "80%".
            if ("0".equals(bean.getAnswerStatus())) {
                rightRate.setText("—");
                rightRate.setTextColor(Color.rgb(167, 167, 167));
            } else {
                rightRate.setText(bean.getFirstAnswerAccuracy() + "%");
                rightRate.setTextColor(Color.rgb(111, 179, 102));
            }
            rightRate.setTextSize(16);
            rightRate.setGravity(Gravity.CENTER);
            rightRate.setPadding(0, 35, 0, 35);

            //查看
            TextView look = new TextView(getApplicationContext());
            if ("0".equals(bean.getAnswerStatus())) {
                look.setText("—");
            } else {
                look.setText("查看");
                // The lambda captures this row's bean, so each link opens its own exercise.
                look.setOnClickListener(v -> {
                    jumpTeacherCheckStudentWorkActivity(bean);
                });
            }
            look.setTextSize(16);
            look.setGravity(Gravity.CENTER);
            look.setTextColor(Color.rgb(167, 167, 167));
            look.setPadding(0, 35, 0, 35);

            tableRow.setLayoutParams(layoutParams2);
            tableRow.addView(content);
            tableRow.addView(state);
            tableRow.addView(rightRate);
            tableRow.addView(look);
            tl.addView(tableRow);
        }
    }

    //跳转老师查看学生详情Activity
    private void jumpTeacherCheckStudentWorkActivity(DResourceAnswerBean bean) {
        // Passes the user and detail ids, both accuracy values and isAi as string extras for the
        // next screen.
        Intent intent = new Intent(getApplicationContext(), TeacherCheckStudentWorkActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("userId", bean.getUserId());
        bundle.putString("detailsId", bean.getResourceDetailId());
        bundle.putString("firstAnswerAccuracy", bean.getFirstAnswerAccuracy());
        bundle.putString("correctionAnswerAccuracy", bean.getCorrectionAnswerAccuracy());
        bundle.putString("isAi", this.isAi);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void sendMsg(int what) {
        // Message.obtain reuses a pooled message; only what is set, because the handler reads
        // nothing else.
        Message message = Message.obtain();
        message.what = what;
        mHandler.sendMessage(message);
    }

    @Override
    public void onPause() {
        // Only the base-class playback stops on pause; a comment recording or playback in
        // mVoiceUtilsRecord keeps running until onDestroy.
        super.onPause();
        // Leaving the screen stops voice playback.
        if (isPlaying()) {
            voicePlayStop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // An active recording or comment playback stops when the screen is destroyed.
        if (mVoiceUtilsRecord != null && mVoiceUtilsRecord.isRecording()) {
            mVoiceUtilsRecord.stopRecord();
        }
        // Checked separately, because the same VoiceUtils may be recording or playing depending on
        // which button was pressed last.
        if (mVoiceUtilsRecord != null && mVoiceUtilsRecord.isRecordPlay()) {
            mVoiceUtilsRecord.stopPlay();
        }
    }

    //下载成功
    @Override
    public void downLoadIsSucceed() {

    }

    /**
     * Download outcomes are not shown to the teacher; the play button simply finds the file at
     * recordPath or returns.
     */
    @Override
    public void downLoadIsFailed() {

    }

    @Override
    public void isQuit() {

    }

    /**
     * Error text from the presenters is not displayed on this screen.
     */
    @Override
    public void showMsg(String messageErrorInfo) {

    }
}
