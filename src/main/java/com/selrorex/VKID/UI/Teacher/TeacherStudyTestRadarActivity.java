/*
 * Shows the stage report radar chart for one test (jobDetailId), first for the whole class and
 * then for one student picked from a drop-down list. initData reads the test id and the student
 * list from the intent and requests class dimensions. The showData callback turns the reply into
 * ExercisesBean lists and posts message 10001. The handler for that message rebuilds the radar
 * fragment and the student pop-up. Picking a student sets classFlag and repeats the request with
 * that userId, and the title bar action sends the report to either the chosen student or every
 * listed student.
 */
package com.selrorex.VKID.UI.Teacher;

import android.os.Bundle;
import android.os.Message;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selrorex.VKID.AdapterRecyclerView.StudentListPopAdapter;
import com.selrorex.VKID.Base.BaseActivity;
import com.selrorex.VKID.Bean.DResourceJobBean;
import com.selrorex.VKID.Bean.DStatisticsDimensionsBean;
import com.selrorex.VKID.Bean.DStatisticsDimensionsListBean;
import com.selrorex.VKID.Bean.ExercisesBean;
import com.selrorex.VKID.Bean.TeacherClassChartStudentListBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Student.StudyTeacherRadarFragment;
import com.selrorex.VKID.precenter.SendReportRadarPrecenter;
import com.selrorex.VKID.precenter.TeacherStudyRadarByIdPercenter;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.utils.popUtils.RecyclerViewPopDropDownView;
import com.selrorex.VKID.view.ISubmitView;
import com.selrorex.VKID.view.ITeacherStudyRadarByIdView;

import java.util.ArrayList;
import java.util.List;

/**
 * 老师端--班级--练习报告
 */
public class TeacherStudyTestRadarActivity extends BaseActivity implements ITeacherStudyRadarByIdView, ISubmitView {
    private LinearLayout ll_student;
    private TextView tv_student;
    private StudentListPopAdapter mStudentAdapter;
    private RecyclerViewPopDropDownView mStudentListPop;
    /**
     * Holds only the single radar fragment, so selectFragment(0) always reads the one just added
     * by the handler.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Filled only while classFlag is false; after a student is picked it keeps the last class
     * reply, and it is still passed to the fragment next to the student list.
     */
    private List<ExercisesBean> resultRadarListClass = new ArrayList<>();
    private List<ExercisesBean> resultRadarListStudent = new ArrayList<>();
    /**
     * Comes from the intent and must not be null, because both sendNotify and initStudentListPop
     * call forEach on it.
     */
    private List<DResourceJobBean> dResourceJobBeanArrayList = new ArrayList<>();
    private String jobDetailId;//测试Id
    private String userId;//学生Id
    /**
     * Only the pop-up click sets this, and it sets it to true, so once a student is picked every
     * later fetch and send in this activity targets that student.
     */
    private boolean classFlag = false;//查看班级和学生的Flag

    private SafeHandler mHandler = new SafeHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 10001:
                    // Clearing first keeps the fresh fragment at index 0, which selectFragment(0)
                    // relies on.
                    fragmentList.clear();
                    StudyTeacherRadarFragment studyTeacherRadarFragment = StudyTeacherRadarFragment.newInstance(resultRadarListClass, resultRadarListStudent,classFlag);
                    fragmentList.add(studyTeacherRadarFragment);
                    selectFragment(0);
                    // The adapter and pop-up are rebuilt on every reply, each time from the same
                    // dResourceJobBeanArrayList.
                    initStudentListPop();
                    break;

            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_taecher_text_study_radar);
        initView();
        initData();
    }

    private void initView() {
        ll_student = findViewById(R.id.ll_activity_class_chart_teacher);
        tv_student = findViewById(R.id.tv_activity_class_chart_teacher);
        ll_student.setOnClickListener(view -> {
            // Until the first reply arrives the pop-up is null, so the click does nothing.
            if (mStudentListPop != null) {
                mStudentListPop.showAsDropDown(ll_student, 0, 0);
            }
        });

    }

    private void initData() {
        // Precondition: the intent must carry extras; without them getString throws
        // NullPointerException.
        Bundle bundle = getIntent().getExtras();
        jobDetailId = bundle.getString("jobDetailId");
        dResourceJobBeanArrayList = (List<DResourceJobBean>) bundle.getSerializable("dResourceJobBeanArrayList");
        // The title bar action sends the report through sendNotify.
        initTitleBar("阶段报告", R.mipmap.tuichu, v -> sendNotify());
        // classFlag is still false here, so this first request carries only jobDetailId and is
        // answered with class dimensions.
        teacherStudyRadarById();//获取班级
    }


    /**
     * Builds one {userId, jobDetailId} object per recipient; with three listed students and none
     * picked the array holds three objects sharing the same jobDetailId, and after a pick it holds
     * one.
     */
    private void sendNotify() {
        JsonArray array = new JsonArray();

        if(classFlag == true){
            JsonObject object = new JsonObject();
            object.addProperty("userId", userId);
            object.addProperty("jobDetailId", jobDetailId);
            array.add(object);
        }else{
            dResourceJobBeanArrayList.forEach(bean -> {
                JsonObject object = new JsonObject();
                object.addProperty("userId", bean.getUserId());
                object.addProperty("jobDetailId", jobDetailId);
                array.add(object);
            });
        }


        new SendReportRadarPrecenter<>(this).fetch(array);
    }

    /**
     * The same flag decides here whether userId is sent and in showData which list the reply
     * fills, so callers must set classFlag and userId before calling.
     */
    private void teacherStudyRadarById() {
        JsonObject object = new JsonObject();
        if(classFlag == true){
            object.addProperty("userId", userId);
        }
        object.addProperty("jobDetailId", jobDetailId);
        new TeacherStudyRadarByIdPercenter<>(this).fetch(object);
    }

    /**
     * Maps each job bean's userId and zhName to the student id and name shown in the pop-up.
     */
    private void initStudentListPop() {
        List<TeacherClassChartStudentListBean> studentListBeanList = new ArrayList<>();
        dResourceJobBeanArrayList.forEach(bean -> {
            TeacherClassChartStudentListBean listBean = new TeacherClassChartStudentListBean();
            listBean.setStudentId(bean.getUserId());
            listBean.setStudentName(bean.getZhName());
            studentListBeanList.add(listBean);
        });

        mStudentAdapter = new StudentListPopAdapter(TeacherStudyTestRadarActivity.this, studentListBeanList, R.layout.item_register_city_list);
        mStudentAdapter.setOnItemClickListener((view, position) -> {
            TeacherClassChartStudentListBean bean = studentListBeanList.get(position);
            // userId and classFlag are set before teacherStudyRadarById, which reads both to build
            // the request.
            userId = bean.getStudentId();
            tv_student.setText(bean.getStudentName());
            classFlag = true;
            teacherStudyRadarById();
            mStudentListPop.close();
        });
        mStudentListPop = new RecyclerViewPopDropDownView(TeacherStudyTestRadarActivity.this);
        mStudentListPop.setAdapter(mStudentAdapter);
    }


    private void selectFragment(int i) {
        FragmentTransaction f = getSupportFragmentManager().beginTransaction();
        f.replace(R.id.fl_activity_study_duration_radar_teacher, fragmentList.get(i));
        // commitAllowingStateLoss lets a reply that arrives after the activity saved its state
        // still swap the fragment instead of throwing IllegalStateException.
        f.commitAllowingStateLoss();
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void isQuit() {
        onRepeatLogin(1);
    }

    @Override
    public void onReconnectCallService() {

    }

    /**
     * Each dimension becomes an ExercisesBean holding titleKey, title and score as the rate.
     */
    @Override
    public void showData(DStatisticsDimensionsListBean bean) {

        //查看学生的数据
        if(classFlag == true){
            resultRadarListStudent.clear();
            for (int i = 0; i < bean.getTraineeDimensions().size(); i++) {
                ExercisesBean exercise = new ExercisesBean();
                DStatisticsDimensionsBean dStatisticsDimensionsBean = bean.getTraineeDimensions().get(i);
                exercise.setQuestionDimensions(dStatisticsDimensionsBean.getTitleKey());
                exercise.setQuestionDimensionsName(dStatisticsDimensionsBean.getTitle());
                if (dStatisticsDimensionsBean == null || dStatisticsDimensionsBean.getScore() == null) {
                    // A missing score is charted as "0"; for example, a dimension whose score is
                    // null gets rate "0".
                    exercise.setQuestionDimensionsRate("0");
                } else {
                    exercise.setQuestionDimensionsRate(dStatisticsDimensionsBean.getScore());
                }
                if (dStatisticsDimensionsBean == null) {
                    exercise.setRankSurpassRate(0);
                } else {
                    // The one top-level rankSurpassRate is copied onto every student dimension
                    // entry.
                    exercise.setRankSurpassRate(bean.getRankSurpassRate());
                }
                resultRadarListStudent.add(exercise);
            }
        }else {
            //查看班级的数据
            resultRadarListClass.clear();
            for (int i = 0; i < bean.getClassDimensions().size(); i++) {
                ExercisesBean exercise = new ExercisesBean();
                DStatisticsDimensionsBean dStatisticsDimensionsBean = bean.getClassDimensions().get(i);
                exercise.setQuestionDimensions(dStatisticsDimensionsBean.getTitleKey());
                exercise.setQuestionDimensionsName(dStatisticsDimensionsBean.getTitle());
                if (dStatisticsDimensionsBean == null || dStatisticsDimensionsBean.getScore() == null) {
                    exercise.setQuestionDimensionsRate("0");
                } else {
                    exercise.setQuestionDimensionsRate(dStatisticsDimensionsBean.getScore());
                }
                // In class mode the same top-level rankSurpassRate goes onto every class dimension
                // entry.
                exercise.setRankSurpassRate(bean.getRankSurpassRate());
                resultRadarListClass.add(exercise);
            }
        }

        // The fragment swap is left to the handler.
        sendMsg(10001);
    }

    private void sendMsg(int what) {
        Message msg = Message.obtain();
        msg.what = what;
        mHandler.sendMessage(msg);
    }

    @Override
    public void isSucceed() {
        showToast("发送报告成功");
    }
}
