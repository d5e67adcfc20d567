/*
 * Shows a read-only preview of a homework card fetched by id, first as a list of parts and then
 * one exercise at a time. initData picks the part list and starts the fetch. shouCardData receives
 * the result and posts message 10001, whose handler closes the progress dialog and renders through
 * initCard. The card list and the exercise pane share the screen and are swapped by visibility,
 * with page tracking which exercise is shown. Leaving from the card list returns mPartList to the
 * caller.
 */
package com.selrorex.VKID.UI.Teacher;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.JsonObject;
import com.selrorex.VKID.AdapterRecyclerView.HomeworkCardAdapter;
import com.selrorex.VKID.Bean.ExercisesBean;
import com.selrorex.VKID.Bean.HomeWorkCardBean;
import com.selrorex.VKID.Bean.PartBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Student.ExercisesType7Fragment;
import com.selrorex.VKID.UI.Student.HomeworkCardExerciseControl;
import com.selrorex.VKID.precenter.PreviewCardPrecenter;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.view.IHomeworkCardView;
import com.selrorex.VKID.view.ISubmitView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PreviewCardActivity extends HomeworkCardExerciseControl implements IHomeworkCardView , ISubmitView,
        ExercisesType7Fragment.OnListener {

    private TextView little_number;
    private TextView homework_time;
    private TextView tvCont;
    private RelativeLayout rl_card;
    private RelativeLayout rlExercise;
    private ProgressBar mProgressBar;
    private Button btn_submit;
    private HomeworkCardAdapter adapter;

    /**
     * Index into mExercisesList of the exercise on screen; it is also the progress bar value.
     */
    private int page = 0;
    private List<ExercisesBean> mExercisesList = new ArrayList<ExercisesBean>();
    private List<PartBean> mPartList = new ArrayList<PartBean>();
    /**
     * Turns the render step into a message, so initCard runs from this handler; onDestroy clears
     * any pending message.
     */
    private SafeHandler mHandler = new SafeHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 10001:
                    dismissProgressDialog();
                    initCard();
                    break;
                default:
                    break;
            }
        }
    };
    private TextView homeCard_week;
    private ImageView iv_card;
    private String operationId = "";
    // 判断是否是老师查看
    private boolean teacherFlag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework_card);
        initData();
        initView();
    }

    private void initData(){
        String id = getIntent().getExtras().getString("id");
        // 是否老师查看
        teacherFlag = getIntent().getExtras().getBoolean("teacher");
        // Part list passed in by the caller.
        mPartList = (ArrayList<PartBean>) getIntent().getExtras().getSerializable("mPartList");
        if(!StringUtils.isEmpty(operationId)){
            if(!operationId.equals(getIntent().getStringExtra("operationId"))){
                mPartList = new ArrayList<>();
            }
        }
        // The caller's list is kept only when the operationId extra equals id. Otherwise an empty
        // list is used, and shouCardData refills it from the fetched card.
        operationId = getIntent().getStringExtra("operationId");
        if(!operationId.equals(id)){
            mPartList = new ArrayList<>();
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", id);
        // The dialog stays up until message 10001 arrives.
        showProgressDialog();
        PreviewCardPrecenter<IHomeworkCardView> homeworkCardPrecenter= new PreviewCardPrecenter<>(this);
        homeworkCardPrecenter.fetch(jsonObject);

    }




    /**
     * 初始控件化
     */
    private void initView() {
        ImageView homeCardBack = findViewById(R.id.iv_homework_card_back);
        homeCardBack.setOnClickListener(view -> {
            Intent intent = new Intent();
            // Leaving from the card list hands the current part list back as the activity result.
            intent.putExtra("mPartList", (Serializable) mPartList);
            setResult(RESULT_OK, intent);
            finish();
        });
        ImageView ivExerciseBack = findViewById(R.id.iv_homework_card_exercise_back);
        ivExerciseBack.setOnClickListener(view -> {
            // Unlike the card-list back button, this finishes without setting a result.
            finish();
        });
        rl_card = findViewById(R.id.rl_homework_card_list);
        rl_card.setVisibility(View.VISIBLE);
        rlExercise = findViewById(R.id.rl_homework_card_exercise);
        rlExercise.setVisibility(View.GONE);
        btn_submit = findViewById(R.id.btn_homework_card_submit);
        mProgressBar = findViewById(R.id.pb_homework_card);
        homeCard_week = findViewById(R.id.activity_home_card_week);
        little_number = findViewById(R.id.tv_homework_card_list_little_number);
        tvCont = findViewById(R.id.tv_homework_card_cont);
        homework_time = findViewById(R.id.tv_homework_card_time);

        iv_card = findViewById(R.id.iv_homework_card_exercise_card);
        iv_card.setOnClickListener(view -> {
            rlExercise.setVisibility(View.GONE);
            rl_card.setVisibility(View.VISIBLE);
        });

        Button mCheck = findViewById(R.id.btn_homework_card_exercise_check);
        mCheck.setVisibility(View.GONE);
        Button mNext = findViewById(R.id.btn_homework_card_exercise_next);
        mNext.setVisibility(View.VISIBLE);
        // Advances to the next exercise; stepping past the last one resets page to 0 and returns
        // to the card list. Example: with 3 exercises and page 2, page becomes 3, which equals the
        // size, so the list is shown.
        mNext.setOnClickListener(v -> {
            page++;
            if (page == mExercisesList.size()) {
                page = 0;
                rl_card.setVisibility(View.VISIBLE);
                rlExercise.setVisibility(View.GONE);
                return;
            }
            ExercisesBean mExercises = mExercisesList.get(page);
            mProgressBar.setProgress(page);
            // Both entry paths flag each exercise the same way before handing it to showExercise.
            mExercises.setAnExam(false);
            mExercises.setFinish(true);
            showExercise(mExercises);
        });

        // The adapter keeps the mPartList reference chosen in initData, which has already run.
        // shouCardData adds to that same list instead of replacing it, so notifyDataSetChanged
        // shows the parts.
        adapter = new HomeworkCardAdapter(this, mPartList, R.layout.item_homework_card,teacherFlag);
        adapter.setExercisesBeanListener(exercises -> {
            // The exercise's own page value sets both page and the progress bar, so Next continues
            // from the tapped exercise.
            page = exercises.getPage();
            mProgressBar.setProgress(page);
            rl_card.setVisibility(View.GONE);
            rlExercise.setVisibility(View.VISIBLE);
            exercises.setAnExam(false);
            exercises.setFinish(true);
            showExercise(exercises);
        });
        RecyclerView rvCard = findViewById(R.id.rv_homework_card);
        super.setRvVertical(rvCard);
        super.setRvItemAnimator(rvCard);
        rvCard.setAdapter(adapter);
    }

    /**
     * 渲染
     */
    private void initCard() {
        // Every exercise is set to show its answer before it is displayed.
        for (ExercisesBean exercisesBean : mExercisesList){
            exercisesBean.setShowAnswer(true);
        }
        tvCont.setText(mBean.getAnswerTotal() + "/" + mBean.getQuestionTotal());
        // Max is the exercise count, while page runs from 0 to the count minus one.
        mProgressBar.setMax(mExercisesList.size());
        // 作业名
        homeCard_week.setText(mBean.getHomeworkTitle());
        little_number.setText(mBean.getQuestionTotal() + "道题");
        homework_time.setText(mBean.getJobDuration());
        adapter.notifyDataSetChanged();
    }

    private HomeWorkCardBean mBean;
    @Override
    public void shouCardData(HomeWorkCardBean bean,List<ExercisesBean> mExercisesBeanList) {
        mBean = bean;
        // Fetched parts are copied in only when no parts were kept from the caller.
        if(ObjectUtils.isEmpty(mPartList)){
            mPartList.addAll(mBean . getTitleMapList());
        }
        // Exercises are appended to the list, not replacing what it holds.
        mExercisesList.addAll(mExercisesBeanList);
        sendMsg(10001);
    }

    private void sendMsg(int id) {
        Message msg = Message.obtain();
        msg.what = id;
        mHandler.sendMessage(msg);
    }

    @Override
    public void onDestroy() {
        // Pending render messages are dropped before teardown, so initCard cannot run after
        // destroy.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
    @Override
    public void getResult() {}

    @Override
    public void getResultVoice() {

    }

    @Override
    public void getResultVoice(Boolean flag) {

    }

    @Override
    public void showMsg(String msg) {}
    @Override
    public void onResponse() {}
    @Override
    public void onFailure() {}
    @Override
    public void isSucceed() {}
    @Override
    public void isQuit() {

    }
    @Override
    public void onReconnectCallService() {}

}
