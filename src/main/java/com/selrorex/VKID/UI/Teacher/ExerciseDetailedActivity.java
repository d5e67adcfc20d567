/*
 * Shows one exercise for a class and switches between three fragments, each of which gets the same
 * classId and detailsId. initData reads the serialized bean and classId from the launching intent,
 * and only then can initView use them. initView fills the date and name labels, requests the
 * answer lists (delivered to showData), builds the fragments and selects tab 0. A reminder label,
 * live only while the bean's practiceFlag is "0", sends a second request that shows a progress
 * dialog. isCompleteOK or showMsg then dismisses that dialog, and on success the label is set to
 * its sent state.
 */
package com.selrorex.VKID.UI.Teacher;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.JsonObject;
import com.selrorex.VKID.Base.BaseActivity;
import com.selrorex.VKID.Bean.ExerciseByClassIdBean;
import com.selrorex.VKID.Bean.ExerciseIncompleteBean;
import com.selrorex.VKID.Bean.JobAnswerListBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.precenter.ExerciseCompleteByIdPrecenter;
import com.selrorex.VKID.precenter.HomeworkIsCompletePrecenter;
import com.selrorex.VKID.utils.LogcatUtils;
import com.selrorex.VKID.view.IExercisesCompletebyIdView;
import com.selrorex.VKID.view.IHomeworkIsCompleteView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class ExerciseDetailedActivity extends BaseActivity implements IExercisesCompletebyIdView, View.OnClickListener, IHomeworkIsCompleteView {
    /**
     * Taken from the "bean" extra; initView reads its date, course name, work name and
     * practiceFlag.
     */
    private ExerciseByClassIdBean mBean;

    private RelativeLayout leftRl;
    private RelativeLayout middleRl;
    private RelativeLayout rightRl;

    private TextView leftTvLine;
    private TextView middleTvLine;
    private TextView rightTvLine;

    private TextView leftTv;
    private TextView middleTv;
    private TextView rightTv;

    private TextView tv_date;
    private TextView tv_info;
    private ImageView iv_clock;

    private String detailsId;
    private String classId;
    /**
     * Index of the selected tab, 0 to 2, which is also the index into fragmentList.
     */
    private int answerStatus = 0;
    /**
     * Holds left, middle and right in that order, so tab position n shows fragmentList.get(n).
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * These three lists are cleared and refilled as a whole on each showData call.
     */
    private List<ExerciseIncompleteBean> completedList = new ArrayList<>();
    private List<ExerciseIncompleteBean> progressList = new ArrayList<>();
    private List<ExerciseIncompleteBean> incompleteList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_exercise_complete);
        // initData must come first: initView dereferences mBean and passes detailsId and classId
        // to requests and fragment arguments.
        initData();
        initView();
        initBar();
    }

    private void initData() {
        // Expects extras holding a Serializable under "bean" and a string "classId"; with no
        // extras or no bean the next lines throw.
        Bundle bundle = getIntent().getExtras();
        mBean = (ExerciseByClassIdBean) bundle.getSerializable("bean");
        LogcatUtils.showTest("mBean:" + mBean);
        detailsId = mBean.getDetailsId();
        classId = bundle.getString("classId");
    }

    private void initView() {
        tv_date = findViewById(R.id.teacher_exercise_complete_date);
        // The pattern is two-digit month and two-digit day around literal characters, so 5 March
        // is written as "03月05日".
        SimpleDateFormat fmt = new SimpleDateFormat("MM月dd日");
        tv_date.setText(fmt.format(mBean.getOperationDate()));
        tv_info = findViewById(R.id.tv_teacher_exercise_complete_info);
        iv_clock = findViewById(R.id.iv_teacher_exercise_clock);

        leftRl = findViewById(R.id.rl_teacher_exercise_complete_left);
        // Each tab container selects a fixed index: left 0, middle 1, right 2.
        leftRl.setOnClickListener(v -> selectList(0));
        middleRl = findViewById(R.id.rl_teacher_exercise_complete_middle);
        middleRl.setOnClickListener(v -> selectList(1));
        rightRl = findViewById(R.id.rl_teacher_exercise_complete_right);
        rightRl.setOnClickListener(v -> selectList(2));


        leftTv = findViewById(R.id.tv_teacher_exercise_complete_left);
        leftTvLine = findViewById(R.id.tv_teacher_exercise_complete_left_line);
        middleTv = findViewById(R.id.tv_teacher_exercise_complete_middle);
        middleTvLine = findViewById(R.id.tv_teacher_exercise_complete_middle_line);
        rightTv = findViewById(R.id.tv_teacher_exercise_complete_right);
        rightTvLine = findViewById(R.id.tv_teacher_exercise_complete_right_line);
        TextView classNameV = findViewById(R.id.tv_activity_teacher_exercise_complete_name);
        TextView classPracticeV = findViewById(R.id.tv_activity_teacher_exercise_complete_practice);
        classNameV.setText(mBean.getCourseName());
        classPracticeV.setText(mBean.getWorkName());
        // This request is sent before the fragments exist; its reply arrives later through
        // showData.
        getExercise();
        // Ends by calling selectList(0), so the left fragment is the first shown.
        initFragmentData();
        // Only the "0" case wires a click listener, so in any other case the label cannot send a
        // reminder; a null flag throws here.
        if (mBean.getPracticeFlag().equals("0")) {
            tv_info.setText("催练习");
            tv_info.setTextColor(Color.parseColor("#FFBA01"));
            iv_clock.setColorFilter(Color.parseColor("#FFBA01"));
            tv_info.setOnClickListener(v -> getHomework());
        } else {
            tv_info.setText("已催");
            tv_info.setTextColor(Color.parseColor("#BDBDBD"));
            iv_clock.setColorFilter(Color.parseColor("#BDBDBD"));
        }

    }

    /**
     * Highlights the chosen tab's text with #63AE48 and shows its underline, mutes the other two
     * to #BDBDBD and hides their lines, then swaps the fragment. Any value other than 0 or 1 is
     * treated as 2.
     */
    private void selectList(int position) {
        answerStatus = position;
        if (position == 0) {
            leftTv.setTextColor(Color.parseColor("#63AE48"));
            leftTvLine.setVisibility(View.VISIBLE);
            middleTv.setTextColor(Color.parseColor("#BDBDBD"));
            middleTvLine.setVisibility(View.GONE);
            rightTv.setTextColor(Color.parseColor("#BDBDBD"));
            rightTvLine.setVisibility(View.GONE);
        } else if (position == 1) {
            leftTv.setTextColor(Color.parseColor("#BDBDBD"));
            leftTvLine.setVisibility(View.GONE);
            middleTv.setTextColor(Color.parseColor("#63AE48"));
            middleTvLine.setVisibility(View.VISIBLE);
            rightTv.setTextColor(Color.parseColor("#BDBDBD"));
            rightTvLine.setVisibility(View.GONE);
        } else {
            leftTv.setTextColor(Color.parseColor("#BDBDBD"));
            leftTvLine.setVisibility(View.GONE);
            middleTv.setTextColor(Color.parseColor("#BDBDBD"));
            middleTvLine.setVisibility(View.GONE);
            rightTv.setTextColor(Color.parseColor("#63AE48"));
            rightTvLine.setVisibility(View.VISIBLE);
        }
        selectFragment(answerStatus);
    }

    private void initFragmentData() {
        TeacherExerciseCompleteLeftFragment f1 = new TeacherExerciseCompleteLeftFragment();
        TeacherExerciseCompleteMiddleFragment f2 = new TeacherExerciseCompleteMiddleFragment();
        TeacherExerciseCompleteRightFragment f3 = new TeacherExerciseCompleteRightFragment();

        // One Bundle instance is handed to all three fragments as their arguments.
        Bundle bundle = new Bundle();
        bundle.putString("classId", classId);
        bundle.putString("detailsId", detailsId);
        f1.setArguments(bundle);
        f3.setArguments(bundle);
        f2.setArguments(bundle);

        // This add order fixes the tab-to-fragment mapping used by selectFragment.
        fragmentList.add(f1);
        fragmentList.add(f2);
        fragmentList.add(f3);
        selectList(0);
    }

    private void selectFragment(int index) {
        // replace removes whatever fragment is in the container before adding the chosen one;
        // commit applies the change asynchronously.
        FragmentTransaction fTransaction = getSupportFragmentManager().beginTransaction();
        fTransaction.replace(R.id.fl_acyivity_teacher_exercise_complete, fragmentList.get(index));
        fTransaction.commit();
    }


    private void initBar() {
        String title = "练习";
        initTitleBar(title);
    }

    private void getHomework() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("classId", classId);
        jsonObject.addProperty("detailsId", detailsId);
        // The dialog opened here is closed by isCompleteOK on success or by showMsg otherwise.
        showProgressDialog();
        new HomeworkIsCompletePrecenter<>(this).fetch(jsonObject);
    }

    private void getExercise() {
        JsonObject jsonObject = new JsonObject();
        // Same two keys as the reminder request, but no progress dialog is shown for this one.
        jsonObject.addProperty("detailsId", detailsId);
        jsonObject.addProperty("classId", classId);
        new ExerciseCompleteByIdPrecenter<>(this).fetch(jsonObject);
    }


    @Override
    public void onReconnectCallService() {

    }

    @Override
    public void showMsg(String string) {
        // Shared by both presenters, so it also closes the dialog opened by getHomework.
        dismissProgressDialog();
        showToast(string);
    }

    @Override
    public void isQuit() {
        // Hands the forced-logout case to the base activity with argument 1.
        onRepeatLogin(1);
    }

    @Override
    public void showData(JobAnswerListBean bean) {
        // Clearing first means a repeated response replaces the lists rather than appending; a
        // null list in the bean makes addAll throw.
        completedList.clear();
        progressList.clear();
        incompleteList.clear();
        completedList.addAll(bean.getCompletedList());
        progressList.addAll(bean.getProgressList());
        incompleteList.addAll(bean.getIncompleteList());
    }


    @Override
    public void isCompleteOK() {
        dismissProgressDialog();
        // The UI updates are posted with runOnUiThread so they run on the main thread whichever
        // thread calls back. Clearing the listener stops a second reminder request.
        runOnUiThread(() -> {
            tv_info.setText("已催");
            tv_info.setTextColor(Color.parseColor("#BDBDBD"));
            iv_clock.setColorFilter(Color.parseColor("#BDBDBD"));
            tv_info.setOnClickListener(null);
        });
    }

    @Override
    public void onClick(View v) {

    }
}
