/*
 * Shows the results of one custom class exercise and lets the teacher open each student's answer
 * or send a reminder. initData takes the exercise bean from the extras. onResume asks
 * ClassCustomDetailPrecenter for details by its id, and showData stores the result and posts
 * message 10001 so that dataEdit fills in the finished and corrected counts and refreshes the
 * adapter. Adapter clicks record the chosen student and answer and open
 * TeacherFreeExerciseCompletedActivity; the context area reopens that same choice with editFlag
 * "3".
 */
package com.selrorex.VKID.UI.Teacher;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selrorex.VKID.AdapterRecyclerView.ClassCustomDetailAdapter;
import com.selrorex.VKID.Base.BaseActivity;
import com.selrorex.VKID.Bean.ClassCustomDetailBean;
import com.selrorex.VKID.Bean.ClassCustomDetailMapBean;
import com.selrorex.VKID.Bean.DiyExerciseByClassIdBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.precenter.ClassCustomDetailPrecenter;
import com.selrorex.VKID.precenter.DiyHomeworkIsCompletePrecenter;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.view.IClassCustomDetailListView;
import com.selrorex.VKID.view.IHomeworkIsCompleteView;

import java.util.ArrayList;
import java.util.List;

/**
 * 自由练习详情
 */
public class FreeExerciseDetailedActivity extends BaseActivity implements IClassCustomDetailListView, IHomeworkIsCompleteView{
    private TextView endNum,num,numTwo,tv_free_time;
    private TextView correctNum;
    private TextView tv_free_name;
    private DiyExerciseByClassIdBean bean;
    private String id;
    private RelativeLayout rl_back;
    private LinearLayout ll_context;
    private LinearLayout ll_expediting;
    /**
     * Rows for the adapter; showData replaces its contents and dataEdit notifies the adapter.
     */
    private List<ClassCustomDetailBean> classCustomDetailBeanList = new ArrayList<>();
    private ClassCustomDetailAdapter classCustomDetailAdapter;
    /**
     * Student and answer from the last adapter click, reused by the ll_context click; both stay
     * null until an item is clicked.
     */
    private String userIds;
    private String answerId;
    private ClassCustomDetailMapBean classCustomDetailMapBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_free_exercise_complete);
        initData();
        initView();
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        bundle.getString("classId");
        bean = (DiyExerciseByClassIdBean) bundle.getSerializable("bean");
        // Custom exercise id, used by the detail and reminder requests and passed on to the
        // completion screen.
        id = bean.getId();
    }

    private void initView() {
        endNum = this.findViewById(R.id.tv_teacher_free_exercise_complete_endNum);
        num = this.findViewById(R.id.tv_teacher_free_exercise_complete_num);
        correctNum = this.findViewById(R.id.tv_teacher_free_exercise_complete_correctNum);
        numTwo = this.findViewById(R.id.tv_teacher_free_exercise_complete_numTwo);
        tv_free_name = this.findViewById(R.id.activity_teacher_free_exercise_complete_name);
        tv_free_name.setText(bean.getJobCustomName());
        tv_free_time = this.findViewById(R.id.activity_teacher_free_exercise_complete_time);
        tv_free_time.setText(bean.getCreateTime());


        RecyclerView rv_free_exercise_complete = this.findViewById(R.id.rv_teacher_free_exercise_complete);
        setRvVertical(rv_free_exercise_complete);
        classCustomDetailAdapter = new ClassCustomDetailAdapter(this, classCustomDetailBeanList, R.layout.item_teacher_free_exercise_complete);
        // Stores the chosen student and answer before opening the completion screen with the
        // adapter's editFlag.
        classCustomDetailAdapter.setLoadTeacherCustomListener((editFlag, userId, answerId) -> {
            this.userIds = userId;
            this.answerId = answerId;
            jumpTeacherFreeExerciseCompleteInfo(editFlag, userId, answerId);
        });

        ll_context = this.findViewById(R.id.ll_teacher_free_exercise_complete_context);
        // Reopens the last chosen student with editFlag "3".
        ll_context.setOnClickListener(v -> jumpTeacherFreeExerciseCompleteInfo("3",userIds,answerId));

        rl_back = this.findViewById(R.id.rl_teacher_free_exercise_complete_back);
        rl_back.setOnClickListener(v -> finish());

        ll_expediting = this.findViewById(R.id.ll_teacher_free_exercise_complete_expediting);

        TextView tv_expediting = this.findViewById(R.id.tv_teacher_free_exercise_complete_expediting);
            // When practiceFlag is "1", the reminder button is greyed out and gets no click
            // listener.
            if("1".equals(bean.getPracticeFlag())){
                tv_expediting.setTextColor(Color.parseColor("#BDBDBD"));
                ll_expediting.setBackgroundResource(R.drawable.shape_bg_select_theme_off);
            }else{
                ll_expediting.setOnClickListener(v -> {
                    diyHomeworkIsComplete();
                    // The screen closes right after the request is sent; isCompleteOK does
                    // nothing.
                    finish();
                });
            }

        rv_free_exercise_complete.setAdapter(classCustomDetailAdapter);

    }


    /**
     * 自定义作业详情
     */
    private void getCourseList(){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id",id);
        new ClassCustomDetailPrecenter<>(this).fetch(jsonObject);
    }
    /**
     * 催促完成作业
     */
    private void diyHomeworkIsComplete() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id",id);
        new DiyHomeworkIsCompletePrecenter<>(this).fetch(jsonObject);
    }
    /**
     * 跳转批改详情
     */
    private void jumpTeacherFreeExerciseCompleteInfo(String editFlag,String userId,String answerId) {
        Intent intent = new Intent(this, TeacherFreeExerciseCompletedActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id",id);
        bundle.putString("answerId",answerId);
        bundle.putString("editFlag",editFlag);
        bundle.putString("userId",userId);
        intent.putExtras(bundle);
        this.startActivity(intent);
    }

    @Override
    public void showData(ClassCustomDetailMapBean classCustomDetailMapBean) {
        // Stored before sendMsg because dataEdit, run later from mHandler, reads it.
        this.classCustomDetailMapBean = classCustomDetailMapBean;
        classCustomDetailBeanList.clear();
        classCustomDetailBeanList.addAll(classCustomDetailMapBean.getdJobCustomAnswerVOList());
        sendMsg();
    }

    @Override
    public void showMsg(String msg) {
        dismissProgressDialog();
        showToast(msg);
    }
    private SafeHandler mHandler = new SafeHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 10001) {
                dataEdit();
            }
        }
    };

    private void sendMsg() {
        Message msg = Message.obtain();
        msg.what = 10001;
        mHandler.sendMessage(msg);
    }

    private void dataEdit() {
        // Each count goes through Double.valueOf and an int cast, so 12.0 shows as "12" and a
        // total of 20.0 as "/20".
        endNum.setText(String.valueOf((int) Double.valueOf(classCustomDetailMapBean.getCustomNumEnd()).doubleValue()));
        num.setText("/" + (int) Double.valueOf(classCustomDetailMapBean.getCustomNum()).doubleValue());
        correctNum.setText(String.valueOf((int) Double.valueOf(classCustomDetailMapBean.getCustomNumCorrect()).doubleValue()));
        numTwo.setText("/" + (int) Double.valueOf(classCustomDetailMapBean.getCustomNum()).doubleValue());
        // The list was already replaced in showData; this call only redraws it.
        classCustomDetailAdapter.notifyDataSetChanged();

    }


    @Override protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate reloads the counts each time the screen comes
        // back, such as after the completion screen closes.
        getCourseList();
    }

    @Override public void onReconnectCallService() {

    }

    @Override public void isQuit() {

    }

    @Override public void isCompleteOK() {

    }
}
