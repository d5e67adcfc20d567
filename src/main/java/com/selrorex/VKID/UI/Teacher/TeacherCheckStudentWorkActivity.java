/*
 * Lets a teacher look through a student's finished homework card without answering it. Ids and two
 * accuracy figures are read from the intent extras, and either the AI or the regular card
 * presenter is asked to fetch the card. The presenter calls back shouCardData, which stores the
 * card bean, its sections and the flat exercise list and posts message 10001, so the handler fills
 * the header in initCard. Two panes are toggled, the card list and a single exercise, and the
 * shared page index picks which exercise showExercise renders and drives the progress bar.
 */
package com.selrorex.VKID.UI.Teacher;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selrorex.VKID.AdapterRecyclerView.HomeworkCardAdapter;
import com.selrorex.VKID.Bean.ExercisesBean;
import com.selrorex.VKID.Bean.HomeWorkCardBean;
import com.selrorex.VKID.Bean.PartBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Student.ExercisesType7Fragment;
import com.selrorex.VKID.UI.Student.HomeworkCardExerciseControl;
import com.selrorex.VKID.precenter.HomeworkAICardPrecenter;
import com.selrorex.VKID.precenter.HomeworkCardPrecenter;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.view.IHomeworkCardView;

import java.util.ArrayList;
import java.util.List;

/**
 * The IHomeworkCardView callbacks other than shouCardData are left empty, so presenter errors and
 * messages produce nothing here beyond the dialog shown in initData.
 */
public class TeacherCheckStudentWorkActivity extends HomeworkCardExerciseControl implements IHomeworkCardView, ExercisesType7Fragment.OnListener {

    private HomeWorkCardBean mBean;
    private List<ExercisesBean> mExercisesList = new ArrayList<>(); //全部习题
    private List<PartBean> mPartList = new ArrayList<>(); //习题栏目
    private HomeworkCardAdapter adapter;
    private Button btn_submit;
    private LinearLayout homework_card_answer_number;  //做题进度
    private RelativeLayout view_homework_card_star;  //星星特效
    private RelativeLayout view_homework_card_top_radio;  //成绩
    private TextView tv_view_homework_card_top_text; //得分文字
    /**
     * Zero-based index into mExercisesList, written by the Next button, by a card item click and
     * by the submit button.
     */
    private int page = 0;
    private RelativeLayout rl_card, rlExercise;
    private ProgressBar mProgressBar;
    private TextView homeCard_week, little_number, tvCont, homework_time;
    private ImageView iv_card, iv_sunshine;
    private ImageView one_star, two_star, three_star, four_star, five_star;
    private RelativeLayout homework_list_card_silk;  //星星
    /**
     * Percentage shown in the score header: the larger of the two accuracy extras, truncated to an
     * int.
     */
    private int accuracy = 0;

    private SafeHandler mHandler = new SafeHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 10001 is the only message sent, and it is posted once the card data has arrived.
            if (msg.what == 10001) {
                dismissProgressDialog();
                initCard();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework_card);
        initData();
        initView();
    }

    //请求数据
    private void initData() {
        // Precondition: the intent must carry extras, and both accuracy strings must parse as
        // numbers. A missing accuracy value makes Double.valueOf throw NullPointerException, and
        // text that is not a number makes it throw NumberFormatException.
        Bundle bd = this.getIntent().getExtras();
        String userId = bd.getString("userId");
        String detailsId = bd.getString("detailsId");
        String correctionAnswerAccuracy = bd.getString("correctionAnswerAccuracy");
        String firstAnswerAccuracy = bd.getString("firstAnswerAccuracy");
        String isAi = bd.getString("isAi");
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", userId);
        jsonObject.addProperty("detailsId", detailsId);
        // Picks the larger accuracy, and on a tie the last branch returns firstAnswerAccuracy. The
        // cast then drops the fraction: correction "90.8" and first "85.6" give 90, while "75.5"
        // and "75.5" give 75.
        accuracy = (int) (double) (Double.valueOf(correctionAnswerAccuracy) > Double.valueOf(firstAnswerAccuracy)
                ? Double.valueOf(correctionAnswerAccuracy)
                : Double.valueOf(correctionAnswerAccuracy) < Double.valueOf(firstAnswerAccuracy)
                ? Double.valueOf(firstAnswerAccuracy) : Double.valueOf(firstAnswerAccuracy));
        showProgressDialog();
        // An isAi of exactly "1" selects the AI presenter. Any other value, or none, uses the
        // regular one. Both receive the same userId/detailsId JSON and report back to this view.
        if ("1".equals(isAi)) {
            HomeworkAICardPrecenter homeworkCardPrecenter = new HomeworkAICardPrecenter(this);
            homeworkCardPrecenter.fetch(jsonObject);
        } else {
            HomeworkCardPrecenter homeworkCardPrecenter = new HomeworkCardPrecenter(this);
            homeworkCardPrecenter.fetch(jsonObject);
        }
    }

    //初始化视图
    private void initView() {
        tv_view_homework_card_top_text = findViewById(R.id.tv_view_homework_card_top_text);
        view_homework_card_star = findViewById(R.id.view_homework_card_star);
        iv_sunshine = findViewById(R.id.homework_list_card_sunshine);
        view_homework_card_top_radio = findViewById(R.id.view_homework_card_top_radio);
        homework_list_card_silk = findViewById(R.id.homework_list_card_silk);

        view_homework_card_star.setVisibility(View.VISIBLE);

        //返回
        ImageView backButton = findViewById(R.id.iv_homework_card_back);
        homework_card_answer_number = findViewById(R.id.homework_card_answer_number);
        backButton.setOnClickListener((View v) -> {
            finish();
        });

        ImageView backButtonExercise = findViewById(R.id.iv_homework_card_exercise_back);
        backButtonExercise.setOnClickListener((View v) -> {
            finish();
        });

        five_star = findViewById(R.id.five_star);
        four_star = findViewById(R.id.four_star);
        three_star = findViewById(R.id.three_star);
        two_star = findViewById(R.id.two_star);
        one_star = findViewById(R.id.one_star);

        //初始化习题视图
        rl_card = findViewById(R.id.rl_homework_card_list);
        // The card list is shown first, and the exercise pane stays hidden until an item or the
        // submit button is tapped.
        rl_card.setVisibility(View.VISIBLE);
        rlExercise = findViewById(R.id.rl_homework_card_exercise);
        rlExercise.setVisibility(View.GONE);


        //初始化习题卡
        btn_submit = findViewById(R.id.btn_homework_card_submit);
        btn_submit.setText("查看作业");
        mProgressBar = findViewById(R.id.pb_homework_card);

        homeCard_week = findViewById(R.id.activity_home_card_week);
        little_number = findViewById(R.id.tv_homework_card_list_little_number);
        tvCont = findViewById(R.id.tv_homework_card_cont);
        homework_time = findViewById(R.id.tv_homework_card_time);

        iv_card = findViewById(R.id.iv_homework_card_exercise_card);
        iv_card.setOnClickListener(v -> {
            rlExercise.setVisibility(View.GONE);
            rl_card.setVisibility(View.VISIBLE);
        });

        Button btnSubmit = findViewById(R.id.btn_homework_card_exercise_check);
        // The answer-check button is hidden, so the exercise pane only offers Next and review,
        // never submission.
        btnSubmit.setVisibility(View.GONE);

        Button btnNext = findViewById(R.id.btn_homework_card_exercise_next);
        btnNext.setVisibility(View.VISIBLE);
        btnNext.setOnClickListener((View v) -> {
            // Moving past the last exercise wraps to 0 and returns to the card list. With 5
            // exercises and page 4, page becomes 5, which equals the size, so the toast shows and
            // page resets.
            page++;
            if (page == mExercisesList.size()) {
                showToast("当前已经是最后一题");
                page = 0;
                rl_card.setVisibility(View.VISIBLE);
                rlExercise.setVisibility(View.GONE);
                return;
            }
            // The progress value is the zero-based page against the max set in initCard, so the
            // first exercise shows as 0 of the total.
            mProgressBar.setProgress(page);
            showExercise(mExercisesList.get(page));
        });
        // The adapter holds mPartList itself, which stays empty until shouCardData fills it.
        // initCard's notifyDataSetChanged then makes the rows appear.
        adapter = new HomeworkCardAdapter(this, mPartList, R.layout.item_homework_card, false);
        adapter.setExercisesBeanListener(bean -> {
            // The clicked bean carries its own index into the flat list, so a later Next continues
            // from that exercise.
            page = bean.getPage();
            mProgressBar.setProgress(page);
            rl_card.setVisibility(View.GONE);
            rlExercise.setVisibility(View.VISIBLE);
            bean.setAnExam(false);
            showExercise(bean);
        });

        RecyclerView rvCard = findViewById(R.id.rv_homework_card);
        setRvVertical(rvCard);
        setRvItemAnimator(rvCard);
        rvCard.setAdapter(adapter);
    }

    private void initCard() {
        homework_card_answer_number.setVisibility(View.GONE);
        view_homework_card_top_radio.setVisibility(View.VISIBLE);
        // Shows answered over total, for example "8/10".
        tvCont.setText(mBean.getAnswerTotal() + "/" + mBean.getQuestionTotal()); //mBean.getAnswerTotal()答题数：mBean.getQuestionTotal()总题数
        // The max is set only here, after the exercise list has been filled, so it matches the
        // number of exercises.
        mProgressBar.setMax(mExercisesList.size());
        homeCard_week.setText(mBean.getHomeworkTitle());
        little_number.setText(mBean.getQuestionTotal() + "道题");
        homework_time.setText(mBean.getJobDuration());
        adapter.notifyDataSetChanged();
        tv_view_homework_card_top_text.setVisibility(View.VISIBLE);
        tv_view_homework_card_top_text.setText(accuracy + "%");
        btn_submit.setVisibility(View.VISIBLE);
        // The listener is attached only after the data is loaded, and it always restarts review
        // from the first exercise.
        btn_submit.setOnClickListener((View v) -> {
            rlExercise.setVisibility(View.VISIBLE);
            rl_card.setVisibility(View.GONE);
            page = 0;
            showExercise(mExercisesList.get(0));
        });
    }

    @Override
    public void getResult() {

    }

    @Override
    public void getResultVoice() {

    }

    @Override
    public void getResultVoice(Boolean isPass) {

    }

    //获取习题列表
    @Override
    public void shouCardData(HomeWorkCardBean bean, List<ExercisesBean> list) {
        // Only stores the data. The view work is deferred to the handler through message 10001,
        // which also dismisses the progress dialog.
        mBean = bean;
        mPartList.addAll(bean.getTitleMapList());
        mExercisesList.addAll(list);
        sendMsg(10001);
    }

    @Override
    public void onReconnectCallService() {

    }

    @Override
    public void showMsg(String msg) {

    }

    @Override
    public void onResponse() {

    }

    @Override
    public void onFailure() {

    }

    private void sendMsg(int what) {
        Message msg;
        // Message.obtain takes a message from the platform's pool instead of allocating a new one.
        msg = Message.obtain();
        msg.what = what;
        mHandler.sendMessage(msg);
    }

    @Override
    public void isQuit() {

    }

    @Override
    public void onDestroy() {
        // Drops any pending 10001 so initCard cannot touch views after the activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
