/*
 * Shows one homework task's resources as a table, with a top-three leaderboard above it, and
 * records the student's progress on the server; the type code picks audio ("02"), video ("03") or
 * reading ("01") handling. Data flows from getData through HomeworkListeningDetailedPrecenter into
 * showData, which fills listeningList and leaderboardList and posts message 10001. The handler
 * then draws the podium and either rebuilds the table or, after a full submit, sends the league
 * score. Finishing an audio or video item marks its row and reports it through listeningSubmitOne.
 * The submit button sends every item at once and then reloads with msubmitFlag set, which ends in
 * the success dialog. The index field carries the clicked row between the click handler,
 * onActivityResult and jumpHomeworkBookAnswerActivity.
 */
package com.selrorex.VKID.UI.Student;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selrorex.VKID.AudioService;
import com.selrorex.VKID.Base.BasePermissionActivity;
import com.selrorex.VKID.Base.CommonDialogFragment1;
import com.selrorex.VKID.Base.CommonDialogFragment2;
import com.selrorex.VKID.Base.CommonSuccessDialogFragment;
import com.selrorex.VKID.Bean.DResourceAnswerBean;
import com.selrorex.VKID.Bean.DResourceJobAnswerBean;
import com.selrorex.VKID.Bean.DResourceJobBean;
import com.selrorex.VKID.Bean.HomeworkBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Teacher.StudentAnswerPlayVideoActivity;
import com.selrorex.VKID.httpClientUtils.GlideUtils;
import com.selrorex.VKID.precenter.HomeworkListeningDetailedPrecenter;
import com.selrorex.VKID.precenter.StudentUpdateListeningTimeOnePrecenter;
import com.selrorex.VKID.precenter.StudentUpdateListeningTimePrecenter;
import com.selrorex.VKID.precenter.SystemTimePrecenter;
import com.selrorex.VKID.precenter.UpdateStudyTimePrecenter;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.utils.SharedPreferencesUtils;
import com.selrorex.VKID.utils.SnackBarUtil;
import com.selrorex.VKID.view.IHomeworkListeningDetailedView;
import com.selrorex.VKID.view.ISubmitListeningOneView;
import com.selrorex.VKID.view.ISubmitListeningView;
import com.selrorex.VKID.view.ISubmitView;
import com.selrorex.VKID.view.ISystemTimeView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for five presenters, so server replies come back through the interface
 * callbacks near the end of the class. Each callback closes the progress dialog that the matching
 * request opened.
 */
public class HomeworkListeningDetailedActivity extends BasePermissionActivity implements IHomeworkListeningDetailedView, ISystemTimeView, ISubmitView, ISubmitListeningView, ISubmitListeningOneView {
    /**
     * Base address that is prefixed to the avatar paths in the leaderboard when the images are
     * loaded.
     */
    private static final String FINAL_URL = "https://app-server.example/vkid-api";
    private Button btn_homework_listening_submit;
    private String userId;
    /**
     * Server time from SystemTimePrecenter; it is sent as answerStartTimeStamp in the bulk submit
     * and in both league updates.
     */
    private Long time;
    TextView tv_activity_homework_detail_view_listening_com;
    TextView tv_activity_homework_detail_view_listening_total;
    PopupWindow popupWindow;
    private Context mContext;
    private MediaPlayer mediaPlayer;
    private ImageButton playButton;
    private SeekBar seekBar;
    private TextView textProgress;
    private TextView textTotal;
    /**
     * Created in onPrepared and rescheduled each second; it is removed only in the popup's dismiss
     * listener.
     */
    Runnable updateSeekBar;//线程通知更新
    private ImageView  iv_first, iv_second, iv_third;
    private TextView  tv_first, tv_second, tv_third;
    private RelativeLayout rl_none;
    private HomeworkBean mHomeworkBean = new HomeworkBean();
    private List<DResourceJobBean> leaderboardList = new ArrayList<>();
    private List<DResourceAnswerBean> listeningList = new ArrayList<>();
    /**
     * All four values come from the launching intent's extras. type is the "01"/"02"/"03" code
     * that switches behaviour throughout the class.
     */
    private String id,type,operationName,courseId;
    /**
     * A value of 1 turns on the repeat-listening bookkeeping that runs when playback ends and when
     * a video result comes back.
     */
    private int answerStatus=0;
    private boolean completeFlag = false;
    /**
     * Set by getData: true only for the reload after a bulk submit, so that message 10001 and
     * isSucceed take the finishing path instead of redrawing the table.
     */
    private boolean msubmitFlag = false;
    /**
     * Base score of 3; stopTimer adds a rank bonus before sending it, and showHomeMsg displays it.
     */
    private int league = 3;
    /**
     * Guards stopAgainTimer so the zero-league update is sent at most once per activity instance.
     */
    private boolean againFlag = false;//是否重听标识
    Handler handler = new Handler();

    /**
     * Receives message 10001 from sendMsg, so view updates that follow a server reply run through
     * this handler and not inside the reply callback.
     */
    private SafeHandler mHandler = new SafeHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 10001) {
                upDataUi();
                // After a bulk submit the table is left as it is: the submit button is hidden and
                // the league update is sent instead.
                if (msubmitFlag){
                    btn_homework_listening_submit.setVisibility(View.GONE);
                    stopTimer();
                }else {
                    listeningInitTable();
                }

            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isTablet is inherited; both layouts must contain every view id looked up in initData and
        // listeningInitTable.
        if (isTablet(getApplicationContext())) {
            setContentView(R.layout.activity_homework_listening_detailed_pad);
        }else {
            setContentView(R.layout.activity_homework_listening_detailed);
        }
        initData();
    }

    /**
     * Reads the extras, binds the podium and submit views, and starts the server-time request.
     * Only non-reading types load their list here.
     */
    private void initData() {
        //返回
        RelativeLayout rl_activity_class_student_detail_view_cancel = findViewById(R.id.rl_activity_class_student_detail_view_back_listening);
        rl_activity_class_student_detail_view_cancel.setOnClickListener(v -> finish());

        // Assumes the intent carries extras; getExtras returns null otherwise, and the next line
        // would then throw.
        Bundle bundle = getIntent().getExtras();
        answerStatus = bundle.getInt("answerStatus");
        id = bundle.getString("id");
        courseId = bundle.getString("courseId");
        type = bundle.getString("type");
        operationName = bundle.getString("operationName");

        iv_first = findViewById(R.id.iv_homework_detail_student_ico_first_listening);
        iv_second = findViewById(R.id.iv_homework_detail_student_ico_second_listening);
        iv_third = findViewById(R.id.iv_homework_detail_student_ico_third_listening);

        tv_first = findViewById(R.id.tv_homework_detail_student_first_name_listening);
        tv_second = findViewById(R.id.tv_homework_detail_student_second_name_listening);
        rl_none = findViewById(R.id.rl_homework_detail_none_listening);
        tv_third = findViewById(R.id.tv_homework_detail_student_third_name_listening);

        btn_homework_listening_submit = findViewById(R.id.btn_homework_listening_submit);
        btn_homework_listening_submit.setOnClickListener(v -> listeningSubmit());

        TextView tv_activity_homework_listening_detailed_name = findViewById(R.id.tv_activity_homework_listening_detailed_name);
        tv_activity_homework_listening_detailed_name.setText(operationName);

        // The reply arrives in showSystemTime and fills time. Submitting before that reply arrives
        // would send a null timestamp.
        SystemTimePrecenter systemTimePrecenter = new SystemTimePrecenter(this);
        systemTimePrecenter.fetch();

        // Reading lists load in onResume instead, so they are fetched again each time the screen
        // comes back to the front.
        if (!"01".equals(type)) {
            getData(false);
        }
    }

    private TableLayout tableLayoutListening;

    /**
     * Rebuilds the whole table from listeningList: one header row, then one row per item with the
     * title, the completion state and a play icon. Because it clears first, it can be called again
     * after every reload without duplicating rows.
     */
    private void listeningInitTable() {
        //获取表
        tableLayoutListening = findViewById(R.id.tl_activity_homework_detail_view_listening_table); //获取表格
        //清空表格
        tableLayoutListening.removeAllViews();
        //添加标题
        TextView tv_activity_homework_detail_view_listening_table = findViewById(R.id.tv_activity_homework_detail_view_listening_table);
        tv_activity_homework_detail_view_listening_com = findViewById(R.id.tv_activity_homework_detail_view_listening_com);
        tv_activity_homework_detail_view_listening_total = findViewById(R.id.tv_activity_homework_detail_view_listening_total);
        // Only items whose resourceState is exactly "1" count as done. For example, states
        // "1","0","1" show 2 done out of a total of 3.
        long count = listeningList.stream()
                .filter(bean -> "1".equals(bean.getResourceState()))
                .count(); // 统计数目

        tv_activity_homework_detail_view_listening_com.setText("已完成" + count);
        if (listeningList != null) {
            tv_activity_homework_detail_view_listening_total.setText("总数量" + listeningList.size());
        } else {
            tv_activity_homework_detail_view_listening_total.setText("总数量" + 0);
        }


        if ("02".equals(type)) {
            tv_activity_homework_detail_view_listening_table.setText("Listening");
        } else if ("03".equals(type)) {
            tv_activity_homework_detail_view_listening_table.setText("Watching");
        } else if ("01".equals(type)) {
            tv_activity_homework_detail_view_listening_table.setText("Reading");
        }

        LinearLayout linearLayout = findViewById(R.id.ll_activity_homework_detail_view_listening_table);
        linearLayout.setVisibility(View.VISIBLE);

        // The header must be child 0 of the table, because onActivityResult finds an item's row at
        // index + 1.
        TableRow tableRowHead = new TableRow(this);
        TableRow.LayoutParams tableRowParamsHead = new TableRow.LayoutParams(WRAP_CONTENT);
        // 设置居中显示
        tableRowParamsHead.gravity = Gravity.CENTER;
        tableRowHead.setLayoutParams(tableRowParamsHead);

        tableRowHead.setBackgroundResource(R.drawable.bg_link_line_white_round_10dp);

        TextView textView1Head = new TextView(this);
        textView1Head.setText("内容");
        textView1Head.setTextSize(16); //列标题字体大小
        textView1Head.setGravity(Gravity.CENTER); //居中
        textView1Head.setBackgroundResource(R.drawable.bg_link_line_left_white_round_10dp);
        textView1Head.setTextColor(Color.rgb(56, 59, 50)); //设置文字颜色
        textView1Head.setPadding(0, 35, 0, 35);

        TextView textView2Head = new TextView(this);
        textView2Head.setText("完成情况");
        textView2Head.setTextSize(16); //列标题字体大小
        textView2Head.setGravity(Gravity.CENTER); //居中
        textView2Head.setBackgroundColor(Color.rgb(231, 238, 217));
        textView2Head.setTextColor(Color.rgb(56, 59, 50));
        textView2Head.setPadding(0, 35, 0, 35);

        TextView textView3Head = new TextView(this);
        textView3Head.setText("播放");
        textView3Head.setTextSize(16);
        textView3Head.setGravity(Gravity.CENTER);
        textView3Head.setBackgroundResource(R.drawable.bg_link_line_right_white_round_10dp);
        textView3Head.setTextColor(Color.rgb(56, 59, 50)); //设置文字颜色
        textView3Head.setPadding(0, 35, 0, 35);


        tableRowHead.addView(textView1Head);
        tableRowHead.addView(textView2Head);
        tableRowHead.addView(textView3Head);
        tableLayoutListening.addView(tableRowHead);

        // 填充表格内容
        for (int i = 0; i < listeningList.size(); i++) {
            DResourceAnswerBean bean = listeningList.get(i);
            // Item rows are built with the application context, while the header uses the
            // activity.
            TableRow tableRow = new TableRow(getApplicationContext());
            TableRow.LayoutParams tableRowParams = new TableRow.LayoutParams(WRAP_CONTENT);
            // 设置居中显示
            tableRowParams.gravity = Gravity.CENTER;
            TextView textView1 = new TextView(getApplicationContext());
            // Reading items show their resource name; listening and watching items show their
            // title.
            if ("01".equals(type)) {
                textView1.setText(bean.getResourceName());
            } else {
                textView1.setText(bean.getResourceTitle());
            }
            textView1.setTextSize(16); //列标题字体大小
            textView1.setGravity(Gravity.CENTER); //居中
            textView1.setTextColor(Color.rgb(56, 59, 50)); //设置文字颜色
            textView1.setPadding(0, 35, 0, 35);
            // 获得屏幕分辨率
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // 获得屏幕宽度的像素值
            int screenWidthInPixels = displayMetrics.widthPixels;

            // Caps column widths as fractions of the screen width: on a 1080 px screen the title
            // gets 540 px, the state 162 px and the icon 108 px.
            textView1.setMaxWidth(screenWidthInPixels * 50 / 100);

            TableRow.LayoutParams tableRowParams1 = new TableRow.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
            // 设置垂直居中显示
            tableRowParams1.gravity = Gravity.CENTER_VERTICAL;

            TextView textView2 = new TextView(getApplicationContext());

            // Anything other than "0", including null, is shown as done. Only the "0" state is
            // drawn in the red "not finished" colour.
            if ("01".equals(type)) {
                if ("0".equals(bean.getResourceState())) {
                    textView2.setText("未完成");
                    textView2.setTextColor(Color.rgb(204, 115, 112));
                } else {
                    textView2.setText("已完成");
                    textView2.setTextColor(Color.rgb(56, 59, 50)); //设置文字颜色
                }
            } else {
                if ("0".equals(bean.getResourceState())) {
                    textView2.setText("未完成");
                    textView2.setTextColor(Color.rgb(204, 115, 112));
                } else {
                    textView2.setText("已完成");
                    textView2.setTextColor(Color.rgb(56, 59, 50)); //设置文字颜色
                }
                //资源类型状态为0时显示提交按钮
                if ("0".equals(bean.getResourceTypeState())) {
                    btn_homework_listening_submit.setVisibility(View.VISIBLE);
                }
            }

            textView2.setTextSize(16); //列标题字体大小
            textView2.setGravity(Gravity.CENTER); //居中
            textView2.setPadding(0, 35, 0, 35);
            textView2.setBackground(getResources().getDrawable(R.drawable.table_row_left_right_border));
            textView2.setMaxWidth(screenWidthInPixels * 15 / 100);
            textView2.setLayoutParams(tableRowParams1);

            // 设置TextView2的高度与TextView1相同
            textView1.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int heightTextView1 = textView1.getHeight();
                    textView2.setHeight(heightTextView1);
                    textView1.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });

            ImageView imageView = new ImageView(getApplicationContext());

            TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
            // 设置垂直居中显示
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            // 设置图片高度
            layoutParams.height = 100;
            imageView.setLayoutParams(layoutParams);

            imageView.setImageResource(R.mipmap.bofang);
            imageView.setMaxWidth(screenWidthInPixels * 10 / 100);
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            // The list index is copied into an effectively final local so that the click lambda
            // can capture it.
            int finalI1 = i;
            imageView.setOnClickListener(v -> {
                if ("02".equals(type)) {
                    // Opens a new audio popup only when none is visible, so a second tap cannot
                    // start a second player while one is open.
                    if (popupWindow == null) {
                        showPopupWindow(bean.getResourceUrl(), textView2, finalI1);
                    } else {
                        if (!popupWindow.isShowing()) {
                            showPopupWindow(bean.getResourceUrl(), textView2, finalI1);
                        }
                    }
                } else if ("03".equals(type)) {
                    //视频播放：StudentAnswerPlayVideoActivity
                    index = finalI1;
                    Intent intent = new Intent(HomeworkListeningDetailedActivity.this, StudentAnswerPlayVideoActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("videoUrl", bean.getResourceUrl());
                    bundle.putString("id", listeningList.get(finalI1).getId());
                    bundle.putString("resourceJobId", listeningList.get(finalI1).getResourceJobId());
                    intent.putExtras(bundle);
                    // The result comes back in onActivityResult with VIDEO_PLAY, and the index
                    // field set above tells it which row to update.
                    startActivityForResult(intent, VIDEO_PLAY);
                } else if ("01".equals(type)) {
                    // Reading rows go straight to the answer screen;
                    // jumpHomeworkBookAnswerActivity reads the item through the index set here.
                    index = finalI1;
                    //跳转新页面BookAnswerActivity
                    jumpHomeworkBookAnswerActivity();

                }
            });


            // 隔一行颜色换
            tableRow.setBackground(getResources().getDrawable(R.drawable.table_row_bottom_border));

            // Every second item row, counting from 1, replaces the bottom-border drawable with a
            // flat grey fill: rows 2, 4, 6 and so on.
            if ((i + 1) % 2 == 0) {
                tableRow.setBackgroundColor(Color.rgb(244, 244, 244));
            }

            tableRow.setLayoutParams(tableRowParams);

            tableRow.addView(textView1);
            tableRow.addView(textView2);
            tableRow.addView(imageView);
            tableLayoutListening.addView(tableRow);
        }

        tableLayoutListening.requestLayout();
        tableLayoutListening.invalidate();
    }

    //跳转答题页面
    private void jumpHomeworkBookAnswerActivity() {
        Intent intent = new Intent(HomeworkListeningDetailedActivity.this, HomeworkBookAnswerActivity.class);
        intent.putExtra("dResourceAnswerBean", listeningList.get(index));
        intent.putExtra("resourceJobId", id);
        intent.putExtra("type", type);
        intent.putExtra("answerStatus", answerStatus);
        intent.putExtra("operationName", operationName);
        intent.putExtra("courseId", courseId);
        startActivity(intent);
        finish();

    }

    //权限
    private void showPermissionsDialog(String[] permissions, View view, Activity mActivity) {
        final CommonDialogFragment2 mDialog = new CommonDialogFragment2();
        mDialog.setContent("我需要获取录制音频和存储权限\n录制音频权限说明：答题录音\n存储权限说明：访问设备照片");
        mDialog.setLBtnText("确定");
        mDialog.setRBtnText("取消");
        mDialog.setImgType(0);
        mDialog.setOnLeftListener(v -> {
            SnackBarUtil.show(mActivity, view, "录制音频权限/存储权限说明：", "答题录音/访问设备照片");
            requestPermission(permissions);
            mDialog.dismiss();
        });
        mDialog.setOnRightListener(v -> {
            mDialog.dismiss();
            finish();
        });

        mDialog.show(getSupportFragmentManager(), TAG);
    }

    /**
     * Row last clicked; it is shared by the video result handling and the jump to the reading
     * answer screen.
     */
    private int index;//点击索引
    private static final int VIDEO_PLAY = 333;

    //回调事件
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == VIDEO_PLAY && resultCode == RESULT_OK && data != null) {
            String playEnd = data.getStringExtra("playEnd");
            // 获取要更改的行
            TableRow tableRow = (TableRow) tableLayoutListening.getChildAt(index + 1); // 要加1，因为第0行是表头
            // 获取要更改的文本视图
            TextView textView = (TextView) tableRow.getChildAt(1); // 要更改的列索引（从0开始）

            // A "0" result only resets the text and keeps the current colour. A "1" result marks
            // the item done and reports it, even if it was already done.
            if ("0".equals(playEnd)) {
                textView.setText("未完成");
            } else if ("1".equals(playEnd)) {
                textView.setText("已完成");
                textView.setTextColor(Color.rgb(56, 59, 50)); //设置文字颜色
                listeningList.get(index).setResourceState("1");

                //修改回调
                listeningSubmitOne(listeningList.get(index).getId(), listeningList.get(index).getResourceJobId());
                //更新答题完成数量
                long count = listeningList.stream()
                        .filter(bean -> "1".equals(bean.getResourceState()))
                        .count(); // 统计数目

                tv_activity_homework_detail_view_listening_com.setText("已完成" + count);

            }

            //判断是否为重听模式
            if (1 == answerStatus) {
                listeningList.get(index).setRepeatListen(true);
                long count = listeningList.stream()
                        .filter(bean -> !bean.isRepeatListen())
                        .count(); // 统计数目

                if (count == 0 && !againFlag) {
                    stopAgainTimer();
                }
            }

        }
    }

    /**
     * Runs after the reload that follows a bulk submit. It adds a rank bonus when the current user
     * is among the first three leaderboard entries: 3 for first, 2 for second, 1 for third. A user
     * in second place therefore sends 3 + 2 = 5.
     */
    public void stopTimer() {
        //比较结果
        for (int i = 0; i < leaderboardList.size(); i++) {
            if (userId.equals(leaderboardList.get(i).getUserId())) {
                if (i == 0) {
                    league += 3;
                } else if (i == 1) {
                    league += 2;
                } else if (i == 2) {
                    league += 1;
                }
            }

        }

        // The league update pairs the start timestamp with the computed score; the reply arrives
        // in isSucceed.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("answerStartTimeStamp", time);
        jsonObject.addProperty("league", league);
        UpdateStudyTimePrecenter updateStudyTimePrecenter = new UpdateStudyTimePrecenter(this);
        updateStudyTimePrecenter.fetch(jsonObject);
    }

    /***
     * 重听的回调接口
     */
    public void stopAgainTimer() {
        againFlag = true;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("answerStartTimeStamp", time);
        jsonObject.addProperty("league", 0);
        UpdateStudyTimePrecenter updateStudyTimePrecenter = new UpdateStudyTimePrecenter(this);
        updateStudyTimePrecenter.fetch(jsonObject);
    }

    /**
     * Starts preparing the audio in the background and then builds a full-screen popup for the
     * player. If the source cannot be set, no popup is shown at all.
     */
    public void showPopupWindow(String url, TextView textView, int index) {
        // 创建 MediaPlayer 对象
        try {
            // 使用 setDataSource() 设置要播放的音频文件的 URI
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(url);
            // Preparation finishes asynchronously. The prepared listener that musicPlayer
            // registers enables the seek bar and hides the progress dialog.
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            mediaPlayer.release();
            mediaPlayer = null;
            return;
        }

        mContext = this;
        // 获取音频控件的布局
        View audioPlayerLayout = LayoutInflater.from(this).inflate(R.layout.pop_listening_map, null);

        // 创建PopupWindow对象
        popupWindow = new PopupWindow(mContext);
        popupWindow.setContentView(audioPlayerLayout);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        // 设置是否允许弹窗超出屏幕范围
        popupWindow.setClippingEnabled(false);
        popupWindow.setTouchable(true);
        // 设置透明背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));

        //点击外部不关闭窗口
        popupWindow.setOutsideTouchable(false);

        // Closing the popup is the single teardown point: it stops playback, cancels the seek-bar
        // updates, releases the player and stops AudioService. A later tap can then create a fresh
        // player.
        popupWindow.setOnDismissListener(() -> {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                handler.removeCallbacks(updateSeekBar);
                mediaPlayer.release();
                mediaPlayer = null;

                Intent serviceIntent = new Intent(mContext, AudioService.class);
                stopService(serviceIntent);
            }
        });

        ImageView image_view_back_close = audioPlayerLayout.findViewById(R.id.image_view_back_close);

        image_view_back_close.setOnClickListener(v -> popupWindow.dismiss());


        RelativeLayout relativeLayout = audioPlayerLayout.findViewById(R.id.pop_map_frameLayout);
        relativeLayout.setOnTouchListener((v, event) -> {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // 判断触摸事件是否发生在指定的 LinearLayout 内
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                isTouchInsideView(x, y, audioPlayerLayout.findViewById(R.id.pop_map_linearLayout));
            }
            // 一定返回true 吃掉触摸事件
            return true;
        });

        // 显示PopupWindow
        popupWindow.showAtLocation(audioPlayerLayout, Gravity.CENTER, 0, 0);
        // 获取播放部件
        ImageView image_view_back = audioPlayerLayout.findViewById(R.id.image_view_back);
        Glide.with(getApplicationContext()).load(R.mipmap.bofangtu).into(image_view_back);
        //渲染音频
        musicPlayer(audioPlayerLayout, url, textView, index);
    }

    /**
     * Binds the player controls inside the popup and wires the play, prepared and completion
     * callbacks to the mediaPlayer field created in showPopupWindow. The progress dialog opened
     * here stays up until onPrepared.
     */
    private void musicPlayer(View audioPlayerLayout, String url, TextView textView, int index) {
        showProgressDialog();
        playButton = audioPlayerLayout.findViewById(R.id.playButton);
        seekBar = audioPlayerLayout.findViewById(R.id.seekBar);
        // Consuming every touch makes the seek bar display-only, so the track cannot be skipped
        // forward to reach completion.
        seekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true; // 返回true表示拖动事件被消费，SeekBar不会响应拖动操作
            }
        });
        textProgress = audioPlayerLayout.findViewById(R.id.tv_progress);
        textTotal = audioPlayerLayout.findViewById(R.id.tv_total);

        Uri.parse(url);
        // Toggles between pause and start, and stops or starts AudioService along with the
        // playback.
        playButton.setOnClickListener(v -> {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();

                playButton.setImageResource(R.mipmap.listenbofang);

                Intent serviceIntent = new Intent(mContext, AudioService.class);
                stopService(serviceIntent);
            } else {
                mediaPlayer.start();
                playButton.setImageResource(R.mipmap.listentingzhi);
                Intent serviceIntent = new Intent(mContext, AudioService.class);
                startService(serviceIntent);
            }
        });

        // The seek bar range is the track duration in milliseconds, the same unit that
        // getCurrentPosition returns, so progress maps onto it directly.
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                seekBar.setMax(mp.getDuration());
                textTotal.setText(formatTime(mp.getDuration()));
                updateSeekBar = new Runnable() {
                    @Override
                    public void run() {
                        if (mp != null && mp.isPlaying()) {
                            int currentPosition = mp.getCurrentPosition();
                            seekBar.setProgress(currentPosition);
                            textProgress.setText(formatTime(currentPosition));
                        }
                        // Reschedules itself even while paused, so the updates continue until the
                        // dismiss listener removes the callback.
                        handler.postDelayed(this, 1000); // Update every second
                    }
                };
                handler.post(updateSeekBar);

                dismissProgressDialog();
            }
        });

        // Marks the row done when the track reaches its end, then restarts the track.
        mediaPlayer.setOnCompletionListener(mp -> {
            // 在播放结束时执行所需的操作
            Activity activity = (Activity) mContext;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    seekBar.setProgress(0);
                    textProgress.setText(formatTime(0));

                    //标记为已完成
                    textView.setText("已完成");
                    textView.setTextColor(Color.rgb(56, 59, 50)); //设置文字颜色
                    // Reports only the first completion of an item; replays of an item that is
                    // already done skip the server call.
                    if ("0".equals(listeningList.get(index).getResourceState())) {
                        listeningList.get(index).setResourceState("1");
                        //回调接口
                        listeningSubmitOne(listeningList.get(index).getId(), listeningList.get(index).getResourceJobId());
                        //更新答题完成数量
                        long count = listeningList.stream()
                                .filter(bean -> "1".equals(bean.getResourceState()))
                                .count(); // 统计数目

                        tv_activity_homework_detail_view_listening_com.setText("已完成" + count);

                    }

                    //判断是否为重听模式
                    if (1 == answerStatus) {
                        listeningList.get(index).setRepeatListen(true);
                        long count = listeningList.stream()
                                .filter(bean -> !bean.isRepeatListen())
                                .count(); // 统计数目

                        if (count == 0 && !againFlag) {
                            stopAgainTimer();
                        }
                    }


                    // Calling start after playback has completed plays the track again from the
                    // beginning, so the audio loops until the popup is closed.
                    mediaPlayer.start();
                }
            });

        });
    }

    /**
     * Compares a point with the view's on-screen rectangle; points on the edges count as inside.
     */
    private boolean isTouchInsideView(int x, int y, View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int viewX = location[0];
        int viewY = location[1];
        int viewRight = viewX + view.getWidth();
        int viewBottom = viewY + view.getHeight();
        // 检查触摸点是否在 视图范围内
        return x >= viewX && x <= viewRight && y >= viewY && y <= viewBottom;
    }

    /**
     * Formats milliseconds as minutes:seconds, with each part kept below 60. For example, 125000
     * gives "02:05", and 3725000 also gives "02:05" because the hour is dropped.
     */
    private String formatTime(int millis) {
        int seconds = (millis / 1000) % 60;
        int minutes = (millis / (1000 * 60)) % 60;
        return String.format("%02d:%02d", minutes, seconds);
    }


    /**
     * Loads the list and leaderboard for this task. The flag records whether this load follows a
     * bulk submit, which decides what message 10001 does with the result.
     */
    private void getData(boolean flag) {
        msubmitFlag = flag;
        showProgressDialog();
        JsonObject jsonObject = new JsonObject();
        // The user id is read again on each load and kept in a field, because stopTimer compares
        // it with the leaderboard entries.
        userId = SharedPreferencesUtils.getInstance().getStringValue("userId");
        jsonObject.addProperty("userId", userId);
        jsonObject.addProperty("id", id);
        jsonObject.addProperty("resourceCourseId", courseId);
        jsonObject.addProperty("type", type);

        HomeworkListeningDetailedPrecenter homeworkListeningPrecenter = new HomeworkListeningDetailedPrecenter(this);
        homeworkListeningPrecenter.fetch(jsonObject);
    }

    /**
     * Fills up to three podium slots from leaderboardList in order. An empty board shows the
     * placeholder and leaves the slots unchanged.
     */
    private void upDataUi() {
        //ui刷新
        if (leaderboardList.size() == 0) {
            rl_none.setVisibility(View.VISIBLE);
            return;
        } else if (leaderboardList.size() == 1) {
            if (!StringUtils.isEmpty(leaderboardList.get(0).getAvatar())) {
                // Only entries with an avatar path load an image; the nickname is set in every
                // case.
                GlideUtils.getInstance().loadImg(FINAL_URL + leaderboardList.get(0).getAvatar(), iv_first);
            }
            tv_first.setText(leaderboardList.get(0).getNickName());
            rl_none.setVisibility(View.GONE);
        } else if (leaderboardList.size() == 2) {
            if (leaderboardList.get(0) != null) {
                if (!StringUtils.isEmpty(leaderboardList.get(0).getAvatar())) {
                    GlideUtils.getInstance().loadImg(FINAL_URL + leaderboardList.get(0).getAvatar(), iv_first);
                }
                tv_first.setText(leaderboardList.get(0).getNickName());
            }

            if (leaderboardList.get(1) != null) {
                if (!StringUtils.isEmpty(leaderboardList.get(1).getAvatar())) {
                    GlideUtils.getInstance().loadImg(FINAL_URL + leaderboardList.get(1).getAvatar(), iv_second);
                }

                tv_second.setText(leaderboardList.get(1).getNickName());
            }

            rl_none.setVisibility(View.GONE);
        } else {
            if (leaderboardList.get(0) != null) {
                if (!StringUtils.isEmpty(leaderboardList.get(0).getAvatar())) {
                    GlideUtils.getInstance().loadImg(FINAL_URL + leaderboardList.get(0).getAvatar(), iv_first);
                }
                tv_first.setText(leaderboardList.get(0).getNickName());
            }

            if (leaderboardList.get(1) != null) {
                if (!StringUtils.isEmpty(leaderboardList.get(1).getAvatar())) {
                    GlideUtils.getInstance().loadImg(FINAL_URL + leaderboardList.get(1).getAvatar(), iv_second);
                }
                tv_second.setText(leaderboardList.get(1).getNickName());
            }

            if (leaderboardList.get(2) != null) {
                if (!StringUtils.isEmpty(leaderboardList.get(2).getAvatar())) {
                    GlideUtils.getInstance().loadImg(FINAL_URL + leaderboardList.get(2).getAvatar(), iv_third);
                }
                tv_third.setText(leaderboardList.get(2).getNickName());
            }
            rl_none.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    /**
     * Replaces both lists with the reply's contents before signalling, so the table and the podium
     * are always built from one consistent reply.
     */
    @Override
    public void showData(DResourceJobAnswerBean data) {
        dismissProgressDialog();
        this.leaderboardList.clear();
        this.leaderboardList.addAll(data.getdResourceJobBeanList());

        this.listeningList.clear();
        this.listeningList.addAll(data.getdResourceAnswerBeanList());
        sendMsg();
    }

    /**
     * Message 10001 is the only code mHandler acts on.
     */
    private void sendMsg() {
        Message msg = Message.obtain();
        msg.what = 10001;
        mHandler.sendMessage(msg);
    }

    @Override
    public void onDestroy() {
        // Drops a pending 10001 so that the table is not rebuilt after destruction. Dismissing the
        // popup runs its listener, which releases the player.
        mHandler.removeCallbacksAndMessages(null);
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Reading lists reload on every resume, including the first one right after onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if ("01".equals(type)) {
            getData(false);
        }
    }

    @Override
    public void isQuit() {

        onRepeatLogin(1);
    }

    @Override
    public void showSystemTime(Long time) {
        this.time = time;
    }

    /**
     * When this call ends the submit flow (msubmitFlag set), the success dialog shows the league
     * value that stopTimer computed. Otherwise it only closes the progress dialog.
     */
    @Override
    public void isSucceed() {
        dismissProgressDialog();
        if (msubmitFlag) {
            showHomeMsg(league);
        }
    }

    /**
     * Refuses to submit while any item still has state "0"; otherwise it sends one entry per item,
     * each with the shared start timestamp. An empty list passes the check and sends an empty
     * array.
     */
    private void listeningSubmit() {
        JsonArray jsonArray = new JsonArray();

        //判断是否做完
        for (DResourceAnswerBean bean : listeningList) {
            if ("0".equals(bean.getResourceState())) {
                ToastUtils.showLong("请答完题,再提交");
                return;
            }

            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("answerStartTimeStamp", time);
            jsonObject.addProperty("id", bean.getId());
            jsonObject.addProperty("resourceJobId", bean.getResourceJobId());
            jsonArray.add(jsonObject);
        }

        // The success reply arrives in isSucceedListening, which reloads the data with the flag
        // set.
        showProgressDialog();
        //回调接口
        StudentUpdateListeningTimePrecenter studentUpdateListeningTimePrecenter = new StudentUpdateListeningTimePrecenter(this);
        studentUpdateListeningTimePrecenter.fetch(jsonArray);
    }

    /**
     * Reports a single finished item by its id and job id; isSucceedListeningOne only closes the
     * progress dialog.
     */
    private void listeningSubmitOne(String id, String resourceJobId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", id);
        jsonObject.addProperty("resourceJobId", resourceJobId);

        showProgressDialog();
        //回调接口
        StudentUpdateListeningTimeOnePrecenter studentUpdateListeningTimeOnePrecenter = new StudentUpdateListeningTimeOnePrecenter(this);
        studentUpdateListeningTimeOnePrecenter.fetch(jsonObject);
    }

    /**
     * The dialog's only button just closes it and leaves the activity open.
     */
    public void showHomeMsg(int league) {
        final CommonSuccessDialogFragment mDialog = new CommonSuccessDialogFragment();
        mDialog.setLeague(String.valueOf(league));
        mDialog.setOnLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        mDialog.show(getSupportFragmentManager(), TAG);
    }

    /**
     * Reloads on the main thread with msubmitFlag true. This leads to stopTimer, the league update
     * and finally the success dialog in isSucceed.
     */
    @Override
    public void isSucceedListening() {
        dismissProgressDialog();
        //回调接口（回复在 OkHttp 线程上，重新加载要显示进度框，回到主线程）
        runOnUiThread(() -> getData(true));
    }

    @Override
    public void isSucceedListeningOne() {
        dismissProgressDialog();

    }

    /**
     * Every failure reported through this view shows the permission hint, which closes the screen
     * when dismissed.
     */
    @Override
    public void onFailure() {
        showHint();
    }

    @Override
    public void onReconnectCallService() {
    }

    /**
     * The single button dismisses the dialog and finishes the activity.
     */
    public void showHint() {
        //权限提示
        final CommonDialogFragment1 mDialog = new CommonDialogFragment1();
        mDialog.setCenterText("存在未通过的权限,请在设置-权限管理中给予所需要的权限");
        mDialog.setImgType(2);
        mDialog.setOnLeftListener(v -> {
            mDialog.dismiss();
            finish();
        });
        mDialog.show(getSupportFragmentManager(), TAG);
    }

    /**
     * Opens the reading answer screen for the item at the current index and closes this one.
     */
    @Override
    public void onResponse() {
        jumpHomeworkBookAnswerActivity();
    }
}
