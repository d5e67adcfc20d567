/*
 * Fetches radar statistics for the logged-in user and a jobDetailId from the intent, and shows
 * them as a radar chart fragment. The presenter's showData callback turns both the trainee and the
 * class dimensions into ExercisesBean lists. It then posts message 10001 to mHandler, which builds
 * one StudyTeacherRadarFragment from the two lists and puts it into the container. The
 * student-selection row is hidden throughout.
 */
package com.selrorex.VKID.UI.Teacher;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.JsonObject;
import com.selrorex.VKID.AdapterRecyclerView.StudentListPopAdapter;
import com.selrorex.VKID.Base.BaseActivity;
import com.selrorex.VKID.Bean.DResourceJobBean;
import com.selrorex.VKID.Bean.DStatisticsDimensionsBean;
import com.selrorex.VKID.Bean.DStatisticsDimensionsListBean;
import com.selrorex.VKID.Bean.ExercisesBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Student.StudyTeacherRadarFragment;
import com.selrorex.VKID.precenter.StudentStudyRadarByIdPercenter;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.utils.SharedPreferencesUtils;
import com.selrorex.VKID.view.ITeacherStudyRadarByIdView;

import java.util.ArrayList;
import java.util.List;

public class StudentStudyTestRadarActivity extends BaseActivity implements ITeacherStudyRadarByIdView {
    private LinearLayout ll_student ;
    private TextView tv_student ;
    /**
     * Holds only the fragment built for the latest 10001 message, because the handler clears it
     * before adding.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<ExercisesBean> resultRadarListClass = new ArrayList<>();
    private List<ExercisesBean> resultRadarListStudent = new ArrayList<>();
    private StudentListPopAdapter mStudentAdapter;
    private String jobDetailId;
    private List<DResourceJobBean> dResourceJobBeanArrayList = new ArrayList<>();
    private boolean classFlag = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_taecher_text_study_radar);
        initView();
        initData();
    }

    private void initView() {
        ll_student = findViewById(R.id.ll_activity_class_chart_teacher);
        // The student-picker row stays hidden on this screen.
        ll_student.setVisibility(View.GONE);
    }

    private void initData() {
        // The caller must supply extras containing jobDetailId; the title bar text is fixed.
        Bundle bundle = this.getIntent().getExtras();
        jobDetailId = bundle.getString("jobDetailId");
        dResourceJobBeanArrayList = (List<DResourceJobBean>)bundle.getSerializable("dResourceJobBeanArrayList");
        initTitleBar("阶段报告");
        studentStudyRadarById();
    }

    private void studentStudyRadarById() {
        JsonObject paramJson = new JsonObject();
        // The user id comes from SharedPreferences, so the statistics are always for the user
        // stored under "userId", whoever launched the screen.
        paramJson.addProperty("userId", SharedPreferencesUtils.getInstance().getStringValue("userId"));
        paramJson.addProperty("jobDetailId",jobDetailId);
        new StudentStudyRadarByIdPercenter<>(this).fetch(paramJson);
    }

    // 折叠所有Fragment,只显示指定Fragment
    private void selectFragment(int currentIndex) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes any fragment already in the container, so a repeated result swaps the
        // chart rather than stacking another one. commitAllowingStateLoss lets a late network
        // result commit after the state is saved, at the cost of that change being lost on
        // restore.
        transaction.replace(R.id.fl_activity_study_duration_radar_teacher, fragmentList.get(currentIndex));
        transaction.commitAllowingStateLoss();
    }
    @Override
    public void onReconnectCallService() {

    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void isQuit() {
        StudentStudyTestRadarActivity.this.onRepeatLogin(1);
    }

    @Override
    public void showData(DStatisticsDimensionsListBean dStatisticsDimensionsListBean) {
        resultRadarListStudent.clear();
        for (int i = 0; i < dStatisticsDimensionsListBean.getTraineeDimensions().size(); i++) {
            ExercisesBean exercisesBean = new ExercisesBean();
            DStatisticsDimensionsBean dStatisticsDimensionsBean = dStatisticsDimensionsListBean.getTraineeDimensions().get(i);
            exercisesBean.setQuestionDimensions(dStatisticsDimensionsBean.getTitleKey());
            exercisesBean.setQuestionDimensionsName(dStatisticsDimensionsBean.getTitle());
            if(dStatisticsDimensionsBean!=null&&dStatisticsDimensionsBean.getScore()!=null){
                exercisesBean.setQuestionDimensionsRate(dStatisticsDimensionsBean.getScore());
            }else{
                exercisesBean.setQuestionDimensionsRate("0");
            }
            if(dStatisticsDimensionsBean==null){
                exercisesBean.setRankSurpassRate(0);
            }else{
                exercisesBean.setRankSurpassRate(dStatisticsDimensionsListBean.getRankSurpassRate());
            }
            resultRadarListStudent.add(exercisesBean);
        }
        // The class dimensions go through the same mapping into a separate list, which is cleared
        // first so repeated results do not pile up.
        resultRadarListClass.clear();
        for (int i = 0; i < dStatisticsDimensionsListBean.getClassDimensions().size(); i++) {
            ExercisesBean exercisesBean = new ExercisesBean();
            DStatisticsDimensionsBean dStatisticsDimensionsBean = dStatisticsDimensionsListBean.getClassDimensions().get(i);
            exercisesBean.setQuestionDimensions(dStatisticsDimensionsBean.getTitleKey());
            exercisesBean.setQuestionDimensionsName(dStatisticsDimensionsBean.getTitle());
            if(dStatisticsDimensionsBean!=null&&dStatisticsDimensionsBean.getScore()!=null){
                exercisesBean.setQuestionDimensionsRate(dStatisticsDimensionsBean.getScore());
            }else{
                exercisesBean.setQuestionDimensionsRate("0");
            }
            exercisesBean.setRankSurpassRate(dStatisticsDimensionsListBean.getRankSurpassRate());
            resultRadarListClass.add(exercisesBean);
        }
        // The fragment is built in the handler rather than here, so the UI work runs when mHandler
        // processes message 10001.
        sendMsg(10001);
    }
    private void sendMsg(int message) {
        Message msg = Message.obtain();
        msg.what = message;
        mHandler.sendMessage(msg);
    }
    /**
     * Handles only message 10001, passing the class list first and the student list second.
     */
    private SafeHandler mHandler = new SafeHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 10001:
                    //班级
                    fragmentList.clear();
                    Fragment fragment1 = StudyTeacherRadarFragment.newInstance(resultRadarListClass,resultRadarListStudent,true);
                    fragmentList.add(fragment1);
                    selectFragment(0);
                    break;
                default:
                    break;
            }
        }

    };
}
