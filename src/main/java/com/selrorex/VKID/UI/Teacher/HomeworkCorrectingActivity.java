/*
 * Walks a teacher through grading a student's answers one exercise at a time. initData reads the
 * ExerciseIncompleteBean from the intent, and getList uses its user and details ids to ask
 * HomeworkCorrectingPrecenter for the exercises. shouCardData replaces mList and posts 10001,
 * whose handler shows the first exercise in a fragment and sizes the progress bar. Check sends the
 * star rating of the current exercise to CorrectForTeacherPrecenter; its isSucceed posts 10002,
 * which marks that exercise finished and swaps Check for Next. Next moves page forward until the
 * last exercise, where it shows a completion message instead.
 */
package com.selrorex.VKID.UI.Teacher;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.JsonObject;
import com.willy.ratingbar.ScaleRatingBar;
import com.selrorex.VKID.Base.BaseActivity;
import com.selrorex.VKID.Base.BaseFragment;
import com.selrorex.VKID.Bean.ExerciseIncompleteBean;
import com.selrorex.VKID.Bean.ExercisesBean;
import com.selrorex.VKID.Bean.HomeWorkCardBean;
import com.selrorex.VKID.Model.CorrectForTeacherPrecenter;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Student.ExercisesType0Fragment;
import com.selrorex.VKID.UI.Student.ExercisesType19Fragment;
import com.selrorex.VKID.UI.Student.ExercisesType20Fragment;
import com.selrorex.VKID.precenter.HomeworkCorrectingPrecenter;
import com.selrorex.VKID.utils.LogcatUtils;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.view.IHomeworkCardView;
import com.selrorex.VKID.view.ISubmitView;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能:批改作业activity
 */
public class HomeworkCorrectingActivity extends BaseActivity implements IHomeworkCardView, ISubmitView {

    private ProgressBar mProgressBar;
    private Button btnCheck;
    private Button btnNext;
    private ScaleRatingBar mScaleRatingBar;

    /**
     * 1-based position of the shown exercise, so the current item is always mList.get(page - 1).
     * It is also the progress bar value.
     */
    private int page = 1;
    private List<ExercisesBean> mList = new ArrayList<>();
    private ExerciseIncompleteBean mExerciseIncompleteBean;
    /**
     * Both presenter callbacks post here so UI work runs on the main thread. 10001 means the first
     * display after loading; 10002 means a grade was accepted.
     */
    private SafeHandler mHandler = new SafeHandler(this) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 10001:
                    initCard();
                    break;
                case 10002:
                    hideCheck();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework_correcting);
        // Order matters: initView ends with getList, which reads the mExerciseIncompleteBean set
        // here.
        initData();
        initView();
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        mExerciseIncompleteBean = (ExerciseIncompleteBean) bundle.getSerializable("bean");
    }

    private void initView() {
        ImageView ivBack = findViewById(R.id.iv_activity_homework_correcting_back);
        mScaleRatingBar = findViewById(R.id.rb_activity_homework_correcting);
        ivBack.setOnClickListener(v -> finish());
        mProgressBar = findViewById(R.id.pb_activity_homework_correcting);
        btnCheck = findViewById(R.id.btn_activity_homework_correcting_check);
        btnCheck.setOnClickListener(view -> checkSubmitExercise());
        btnNext = findViewById(R.id.btn_activity_homework_correcting_next);
        btnNext.setOnClickListener(view -> {
            // On the last exercise, e.g. page 5 of 5, Next shows the done message and page stays
            // put. Otherwise page goes from 2 to 3, the bar moves to 3, and mList.get(2) is shown.
            if (page == mList.size()) {
                showIsSucceedMsg("已经全部批改完成");
            } else {
                ++page;
                mProgressBar.setProgress(page);
                showExercise(mList.get(page - 1));
                showNextBtn(mList.get(page - 1));
            }
        });
        getList();
    }

    private void checkSubmitExercise() {
        // The rating is cut to an int, so 3.5 stars is sent as 3.
        int rating = (int) mScaleRatingBar.getRating();
        JsonObject params = new JsonObject();
        // id is the answer-detail id of the current exercise; detailsId identifies the whole
        // assignment.
        params.addProperty("id", mList.get(page - 1).getJobAnswerDetailId());
        params.addProperty("answerScore", rating);
        params.addProperty("detailsId", mExerciseIncompleteBean.getDetailsId());
        new CorrectForTeacherPrecenter<>(this).fetch(params);
    }

    private void initCard() {
        // Expects at least one exercise, since get(0) throws on an empty list.
        showExercise(mList.get(0));
        showNextBtn(mList.get(0));
        mProgressBar.setMax(mList.size());
        mProgressBar.setProgress(page);
    }

    /**
     * A finished exercise shows only Next and an unfinished one shows only Check, so an exercise
     * must be graded before the teacher can move past it.
     */
    private void showNextBtn(ExercisesBean mBean) {
        if (mBean.isFinish()) {
            btnNext.setVisibility(View.VISIBLE);
            btnCheck.setVisibility(View.GONE);
        } else {
            btnNext.setVisibility(View.GONE);
            btnCheck.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示当前界面内容（根据类型区分内容显示）
     */
    public void showExercise(ExercisesBean mBean) {
        LogcatUtils.showTest("ExercisesBean:" + mBean);
        // titleType is parsed as an integer, so a non-numeric value throws NumberFormatException.
        // Types 20 and 19 get their own fragments; every other type uses ExercisesType0Fragment.
        switch (Integer.valueOf(mBean.getTitleType())) {
            case 20:
                selectFragment(new ExercisesType20Fragment(), mBean);
                break;
            case 19:
                selectFragment(new ExercisesType19Fragment(), mBean);
                break;
            default:
                selectFragment(new ExercisesType0Fragment(), mBean);
                break;
        }

    }

    /**
     * Passes the exercise to a new fragment as its bean argument and replaces whatever is in the
     * container. commitAllowingStateLoss lets the swap happen even after state has been saved, but
     * then the change may be lost on restore.
     */
    private void selectFragment(BaseFragment mBaseFragment, ExercisesBean mBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", mBean);
        mBaseFragment.setArguments(bundle);
        FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
        mFragmentTransaction.replace(R.id.lf_activity_homework_correcting, mBaseFragment);
        mFragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * 获取列表
     */
    private void getList() {
        JsonObject params = new JsonObject();
        params.addProperty("userId", mExerciseIncompleteBean.getUserId());
        params.addProperty("detailsId", mExerciseIncompleteBean.getDetailsId());
        new HomeworkCorrectingPrecenter<>(this).fetch(params);
    }

    private void hideCheck() {
        // Marks only the local bean finished; the server had already confirmed the grade through
        // isSucceed.
        mList.get(page - 1).setFinish(true);
        showNextBtn(mList.get(page - 1));
    }

    @Override
    public void shouCardData(HomeWorkCardBean mBeanNew, List<ExercisesBean> list) {
        // Replaces rather than appends, so a repeated response does not duplicate exercises.
        mList.clear();
        mList.addAll(list);
        sendMsg(10001);
    }

    @Override
    public void getResultVoice(Boolean result) {

    }

    /**
     * 数据异常显示
     *
     * @param msg
     */
    @Override
    public void showMsg(String msg) {

    }

    /**
     * 决定是否退出
     */
    @Override
    public void isQuit() {
        onRepeatLogin(1);
    }


    /**
     * 提交完成回调
     */
    @Override
    public void isSucceed() {
        sendMsg(10002);
    }

    private void sendMsg(int whate) {
        Message message = Message.obtain();
        message.what = whate;
        mHandler.sendMessage(message);
    }


    @Override
    public void onReconnectCallService() {

    }

    @Override
    public void onDestroy() {
        // Clears pending 10001 and 10002 messages so they cannot touch views after destruction.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
