/*
 * Drives a homework session. It loads an answer card through one of four presenters chosen by
 * jumpType and AITest, shows the card, then steps through mDoList one question at a time in a
 * fragment area. Each check submits only the current question, using a single, list or voice call
 * by question type and AI mode, or only the study time once the homework has closed. Success
 * arrives through isSucceed; the handler then locks the question, notifies fragments via EventBus
 * and shows Next. mDoList points at the full list, the wrong-answer list or a copy for redoing,
 * and page indexes into it.
 */
package com.selrorex.VKID.UI.Student;

import android.Manifest;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selrorex.VKID.AdapterRecyclerView.HomeworkCardAdapter;
import com.selrorex.VKID.Base.CommonDialogFragment2;
import com.selrorex.VKID.Bean.ExercisesBean;
import com.selrorex.VKID.Bean.HomeWorkCardBean;
import com.selrorex.VKID.Bean.PartBean;
import com.selrorex.VKID.Event.MessageEvent;
import com.selrorex.VKID.R;
import com.selrorex.VKID.precenter.HomeworkAICardPrecenter;
import com.selrorex.VKID.precenter.HomeworkCardPrecenter;
import com.selrorex.VKID.precenter.HomeworkTestCardPrecenter;
import com.selrorex.VKID.precenter.HomeworkTrialCardPrecenter;
import com.selrorex.VKID.precenter.SubmitExerciseAIListPrecenter;
import com.selrorex.VKID.precenter.SubmitExerciseAIPrecenter;
import com.selrorex.VKID.precenter.SubmitExerciseListPrecenter;
import com.selrorex.VKID.precenter.SubmitExercisePrecenter;
import com.selrorex.VKID.precenter.SubmitExerciseVoiceAIPrecenter;
import com.selrorex.VKID.precenter.SubmitExerciseVoicePrecenter;
import com.selrorex.VKID.precenter.TrialSubmitPrecenter;
import com.selrorex.VKID.precenter.UpdateStudyTimePrecenter;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.utils.SharedPreferencesUtils;
import com.selrorex.VKID.view.IHomeworkCardView;
import com.selrorex.VKID.view.ISubmitView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 作业答题卡：先显示答题卡，再逐题作答。每题点“检查”提交本题并显示对错，全部答完后交卷。
 * jumpType 0 首次作答（getAnswerCard），2 游客试用（按 age_range 取试用题，不保存答案），3 已交卷（显示正确率，可订正错题或再做一遍）；
 * AITest 为 1 时使用 AI 作业的接口。
 */
public class HomeworkCardActivity extends HomeworkCardExerciseControl implements IHomeworkCardView, ISubmitView, ExercisesType7Fragment.OnListener {
    private Button btnCheck, btnNext, btn_submit, btn_again;
    private RelativeLayout rl_card, rlExercise;
    private LinearLayout ll_correct;
    private ProgressBar mProgressBar;
    private TextView tvCont;
    private HomeworkCardAdapter adapter;
    private HomeWorkCardBean mBean;
    private List<ExercisesBean> mExercisesList = new ArrayList<>(); //全部习题
    private List<PartBean> mPartList = new ArrayList<>(); //习题栏目
    /**
     * Filled only when jumpType is 3; otherwise it stays empty.
     */
    private List<ExercisesBean> mErrorList = new ArrayList<>(); //错题
    /**
     * Points at mExercisesList itself, at mErrorList, or at a new list of the same question
     * objects, so finish flags set while answering show on the card too.
     */
    private List<ExercisesBean> mDoList = new ArrayList<>(); //当前依次作答的题目
    /**
     * Index into mDoList, not into mExercisesList.
     */
    private int page = 0;
    private String detailsId;
    private int jumpType;
    private int AITest;
    /**
     * Percentage passed in by the caller and shown as given, so 80 shows as 80%.
     */
    private int accuracy;
    private String age_range;
    /**
     * 作业已截止（answerEndFlag 为 "1"），只记录学习时长
     */
    private boolean isAgain = false;

    /**
     * 10001 shows the loaded card and 10002 completes a successful question submit; both close the
     * progress dialog first.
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
                case 10002:
                    dismissProgressDialog();
                    hideCheck();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework_card);
        initData();
        initView();
        // 语音题需要录音权限
        requestPermission(Manifest.permission.RECORD_AUDIO);
        // Loading starts after initView because shouCardData refills the lists the adapter was
        // already given.
        getCardData();
    }

    /**
     * 得到从上个页面传来的参数
     */
    private void initData() {
        detailsId = getIntent().getStringExtra("detailsId");
        jumpType = getIntent().getIntExtra("jumpType", 0);
        AITest = getIntent().getIntExtra("AITest", 0);
        accuracy = getIntent().getIntExtra("accuracy", 0);
        age_range = getIntent().getStringExtra("age_range");
    }

    private void initView() {
        rl_card = findViewById(R.id.rl_homework_card_list);
        rlExercise = findViewById(R.id.rl_homework_card_exercise);
        btnCheck = findViewById(R.id.btn_homework_card_exercise_check);
        btnNext = findViewById(R.id.btn_homework_card_exercise_next);
        btn_submit = findViewById(R.id.btn_homework_card_submit);
        btn_again = findViewById(R.id.btn_homework_card_again);
        ll_correct = findViewById(R.id.ll_homework_card_bottom_correct);
        mProgressBar = findViewById(R.id.pb_homework_card);
        tvCont = findViewById(R.id.tv_homework_card_cont);

        findViewById(R.id.iv_homework_card_back).setOnClickListener(v -> finish());
        findViewById(R.id.iv_homework_card_exercise_back).setOnClickListener(v -> exitDialog());
        findViewById(R.id.iv_homework_card_exercise_card).setOnClickListener(v -> showCardList());
        btnCheck.setOnClickListener(v -> checkSubmitExercise());
        btnNext.setOnClickListener(v -> {
            if (page + 1 < mDoList.size()) {
                showPage(page + 1);
            } else {
                showCardList();
            }
        });
        btn_submit.setOnClickListener(v -> onSubmitClick());
        // Redo uses a new list holding the same question objects, so the flags set in startAnswer
        // still reach the card entries.
        btn_again.setOnClickListener(v -> startAnswer(new ArrayList<>(mExercisesList)));
        ll_correct.setOnClickListener(v -> {
            if (mErrorList.isEmpty()) {
                showToast("没有需要订正的错题");
                return;
            }
            startAnswer(mErrorList);
        });

        adapter = new HomeworkCardAdapter(this, mPartList, R.layout.item_homework_card, false);
        // 从答题卡点开的题目按回看显示
        adapter.setExercisesBeanListener(bean -> {
            // Opening a card entry switches back to the full list and clears the exam flag, so a
            // finished question shows its result with Next instead of Check.
            mDoList = mExercisesList;
            bean.setAnExam(false);
            showPage(mExercisesList.indexOf(bean));
        });
        RecyclerView rvCard = findViewById(R.id.rv_homework_card);
        setRvVertical(rvCard);
        setRvItemAnimator(rvCard);
        rvCard.setAdapter(adapter);
        // Shown before any data arrives, so the count reads 0/0 until initCard runs.
        showCardList();
    }

    /**
     * 获取答题卡
     */
    private void getCardData() {
        JsonObject object = new JsonObject();
        object.addProperty("userId", SharedPreferencesUtils.getInstance().getStringValue("userId"));
        object.addProperty("detailsId", detailsId);
        showProgressDialog();
        // Trial mode is checked first, so a trial with AITest 1 still loads the trial card; AITest
        // 1 takes priority over jumpType 3.
        if (jumpType == 2) {
            object.addProperty("experience", age_range);
            new HomeworkTrialCardPrecenter<>(this).fetch(object);
        } else if (AITest == 1) {
            new HomeworkAICardPrecenter<>(this).fetch(object);
        } else if (jumpType == 3) {
            new HomeworkTestCardPrecenter<>(this).fetch(object);
        } else {
            new HomeworkCardPrecenter<>(this).fetch(object);
        }
    }

    @Override
    public void shouCardData(HomeWorkCardBean bean, List<ExercisesBean> list) {
        mBean = bean;
        // Both lists are cleared and refilled in place because the adapter and mDoList hold these
        // same list objects.
        mPartList.clear();
        mPartList.addAll(bean.getTitleMapList());
        mExercisesList.clear();
        mExercisesList.addAll(list);
        sendMsg(10001);
    }

    private void initCard() {
        TextView homeCard_week = findViewById(R.id.activity_home_card_week);
        TextView little_number = findViewById(R.id.tv_homework_card_list_little_number);
        TextView homework_time = findViewById(R.id.tv_homework_card_time);
        homeCard_week.setText(mBean.getHomeworkTitle());
        little_number.setText(mBean.getQuestionTotal() + "道题");
        homework_time.setText(mBean.getJobDuration());
        // When this is true, checking a question only records study time, as checkSubmitExercise
        // shows.
        isAgain = "1".equals(mBean.getAnswerEndFlag());
        mDoList = mExercisesList;
        boolean submitted = jumpType == 3;
        // 已交卷：显示正确率，可以订正错题或再做一遍
        findViewById(R.id.homework_card_answer_number).setVisibility(submitted ? View.GONE : View.VISIBLE);
        findViewById(R.id.view_homework_card_top_radio).setVisibility(submitted ? View.VISIBLE : View.GONE);
        btn_submit.setVisibility(submitted ? View.GONE : View.VISIBLE);
        btn_again.setVisibility(submitted ? View.VISIBLE : View.GONE);
        ll_correct.setVisibility(submitted ? View.VISIBLE : View.GONE);
        if (submitted) {
            TextView tvAccuracy = findViewById(R.id.tv_view_homework_card_top_text);
            tvAccuracy.setText(accuracy + "%");
            mErrorList = getErrorCorrectList(mExercisesList);
            TextView tvLeft = findViewById(R.id.tv_homework_card_bottom_correct_left);
            TextView tvRight = findViewById(R.id.tv_homework_card_bottom_correct_right);
            tvLeft.setText("订正错题");
            tvRight.setText(mErrorList.size() + "道");
            btn_again.setText("再做一遍");
        }
        showCardList();
    }

    /**
     * 显示答题卡并刷新作答进度
     */
    private void showCardList() {
        rlExercise.setVisibility(View.GONE);
        rl_card.setVisibility(View.VISIBLE);
        // Counts finished questions on the full list, so 4 of 10 shows 4/10. The button reads
        // submit only when isSubmit accepts the list, otherwise continue or start depending on
        // whether any question is finished.
        int finished = 0;
        for (ExercisesBean bean : mExercisesList) {
            if (bean.isFinish()) {
                finished++;
            }
        }
        tvCont.setText(finished + "/" + mExercisesList.size());
        if (isSubmit(mExercisesList)) {
            btn_submit.setText("提交作业");
        } else {
            btn_submit.setText(finished > 0 ? "继续答题" : "开始答题");
        }
        adapter.notifyDataSetChanged();
    }

    private void onSubmitClick() {
        // Until every question is done, the button resumes at the question getContinueBean picks.
        // Once all are done, trial mode only congratulates, while AI and normal modes submit the
        // whole homework through their own calls.
        if (!isSubmit(mExercisesList)) {
            mDoList = mExercisesList;
            showPage(mExercisesList.indexOf(getContinueBean(mExercisesList)));
        } else if (jumpType == 2) {
            showIsErrorMsg("太棒啦~已全部答完");
        } else if (AITest == 1) {
            onSubmitAllAI(mExercisesList, detailsId);
        } else {
            onSubmitAll(mExercisesList, detailsId);
        }
    }

    /**
     * 重新作答一组题目（再做一遍或订正错题），已答的题目在题型页面里被清空
     */
    private void startAnswer(List<ExercisesBean> list) {
        for (ExercisesBean bean : list) {
            // With the exam flag set, the type 7 and type 16 fragments clear a finished question's
            // answer to score -1 and unlock it, so it must be answered again before Check passes.
            bean.setAnExam(true);
            bean.setDoHomework(true);
        }
        mDoList = list;
        showPage(0);
    }

    private void showPage(int index) {
        page = index;
        // Progress uses page, not page plus one, so the first of 5 questions shows 0 of 5.
        ExercisesBean bean = mDoList.get(page);
        mProgressBar.setMax(mDoList.size());
        mProgressBar.setProgress(page);
        rl_card.setVisibility(View.GONE);
        rlExercise.setVisibility(View.VISIBLE);
        showNextBtn(bean);
        showExercise(bean);
    }

    private void showNextBtn(ExercisesBean bean) {
        // A finished question inside a redo still shows Check until it is submitted again.
        boolean done = bean.isFinish() && !bean.isAnExam();
        btnNext.setVisibility(done ? View.VISIBLE : View.GONE);
        btnCheck.setVisibility(done ? View.GONE : View.VISIBLE);
    }

    /**
     * 退出对话框
     */
    private void exitDialog() {
        CommonDialogFragment2 mFragment = new CommonDialogFragment2();
        mFragment.setContent("你确定要退出答题吗？");
        mFragment.setLBtnText("确认退出");
        mFragment.setRBtnText("我再想想");
        mFragment.setImgType(2);
        mFragment.setOnLeftListener(v -> finish());
        mFragment.setOnRightListener(v -> mFragment.dismiss());
        mFragment.show(getSupportFragmentManager(), "");
    }

    /**
     * 综合题（19、20 主观题除外）需要每个小题都作答
     */
    private boolean isAnswered(ExercisesBean bean) {
        // For example, a single question with score 0 counts as answered because only -1 means no
        // answer, while a combined question with sub-scores 3 and -1 does not.
        if (bean.getTitleTypeCombination() != 1) {
            return bean.getAnswerScore() != -1;
        }
        if (bean.getTitleType() == 19 || bean.getTitleType() == 20) {
            return true;
        }
        for (ExercisesBean sub : bean.getComprehensiveQuestionBean().getmList()) {
            if (sub.getAnswerScore() == -1) {
                return false;
            }
        }
        return true;
    }

    /**
     * 提交当前题目
     */
    private void checkSubmitExercise() {
        ExercisesBean bean = mDoList.get(page);
        if (!isAnswered(bean)) {
            showToast("需要做答后才能提交");
            return;
        }
        // Order matters: trial mode first, then closed homework, then question kind. A closed
        // homework sends only the start time, whatever its type.
        if (jumpType == 2) {
            // 试用不保存答案
            showProgressDialog();
            new TrialSubmitPrecenter<>(this).fetch();
        } else if (isAgain) {
            JsonObject object = new JsonObject();
            object.addProperty("answerStartTimeStamp", bean.getAnswerStartTimeStamp());
            showProgressDialog();
            new UpdateStudyTimePrecenter<>(this).fetch(object);
        } else if (bean.getTitleTypeCombination() == 1) {
            submitList(bean);
        } else if (bean.getTitleType() == 7 || bean.getTitleType() == 15) {
            submitVoice(bean);
        } else {
            // The question serves as both answer source and time source.
            JsonObject object = answerObject(bean, bean);
            showProgressDialog();
            if (AITest == 1) {
                new SubmitExerciseAIPrecenter<>(this).fetch(object);
            } else {
                new SubmitExercisePrecenter<>(this).fetch(object);
            }
        }
    }

    /**
     * Answer fields come from bean and the start time from timeBean, so sub-questions of a
     * combined question share the parent's start time; answerContentResult is 0 only for a full
     * score of 3.
     */
    private JsonObject answerObject(ExercisesBean bean, ExercisesBean timeBean) {
        JsonObject object = new JsonObject();
        object.addProperty("id", bean.getJobAnswerDetailId());
        object.addProperty("answerStartTimeStamp", timeBean.getAnswerStartTimeStamp());
        object.addProperty("answerScore", bean.getAnswerScore());
        object.addProperty("answerContent", bean.getAnswerContent());
        object.addProperty("detailsId", detailsId);
        object.addProperty("answerContentResult", bean.getAnswerScore() == 3 ? "0" : "1");
        return object;
    }

    /**
     * 综合题每个小题一条；19、20 为主观题，由老师打分
     */
    private void submitList(ExercisesBean bean) {
        boolean isClozeTest = bean.getTitleType() == 19 || bean.getTitleType() == 20;
        JsonArray array = new JsonArray();
        for (ExercisesBean sub : bean.getComprehensiveQuestionBean().getmList()) {
            JsonObject object = answerObject(sub, bean);
            // For types 19 and 20, the result and score sent are overwritten with 0 and the string
            // -1, whatever the student entered.
            if (isClozeTest) {
                object.addProperty("answerContentResult", "0");
                object.addProperty("answerScore", "-1");
            }
            array.add(object);
        }
        showProgressDialog();
        if (AITest == 1) {
            new SubmitExerciseAIListPrecenter<>(this).fetch(array);
        } else {
            new SubmitExerciseListPrecenter<>(this).fetch(array);
        }
    }

    /**
     * 语音题上传录音 msc/{jobAnswerDetailId}.pcm，2 星及以上算答对
     */
    private void submitVoice(ExercisesBean bean) {
        // This is the same path the type 7 fragment records to; a missing file means nothing was
        // recorded, so nothing is sent.
        File uploadFile = new File(getExternalFilesDir("msc").getAbsolutePath() + "/" + bean.getJobAnswerDetailId() + ".pcm");
        if (!uploadFile.exists()) {
            showToast("目标文件不存在");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("id", bean.getJobAnswerDetailId());
        map.put("answerStartTimeStamp", bean.getAnswerStartTimeStamp() + "");
        map.put("answerScore", bean.getAnswerScore() + "");
        map.put("detailsId", detailsId);
        // Here the score is a star count, so 2 or 3 stars give result 0 and 1 star gives 1.
        map.put("answerContentResult", bean.getAnswerScore() >= 2 ? "0" : "1");
        showProgressDialog();
        if (AITest == 1) {
            new SubmitExerciseVoiceAIPrecenter<>(this).fetch(map, uploadFile);
        } else {
            new SubmitExerciseVoicePrecenter<>(this).fetch(map, uploadFile);
        }
    }

    /**
     * 提交成功：锁定本题并显示对错
     */
    private void hideCheck() {
        ExercisesBean bean = mDoList.get(page);
        // Clearing the exam flag ends any redo of this question, so showNextBtn now shows Next.
        bean.setFinish(true);
        bean.setDoHomework(false);
        bean.setAnExam(false);
        // Fragments subscribed on EventBus receive event 1 and can react to the check.
        EventBus.getDefault().post(new MessageEvent(1));
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.lf_homework_card_exercise);
        // Only the type 8 and type 5 fragments are asked to redraw their result here.
        if (fragment instanceof ExercisesType8Fragment) {
            ((ExercisesType8Fragment) fragment).changeResult();
        } else if (fragment instanceof ExercisesType5Fragment) {
            ((ExercisesType5Fragment) fragment).changeResult();
        }
        // 单题（语音题除外）播放对错音效
        if (bean.getTitleTypeCombination() == 0 && bean.getTitleType() != 7 && bean.getTitleType() != 15) {
            // Plays asset sound 1 for a full score of 3 and sound 0 otherwise.
            playAssetsMusic(bean.getAnswerScore() == 3 ? 1 : 0);
        }
        showNextBtn(bean);
    }

    private void sendMsg(int what) {
        Message message = Message.obtain();
        message.what = what;
        mHandler.sendMessage(message);
    }

    @Override
    public void isSucceed() {
        sendMsg(10002);
    }

    @Override
    public void getResult() {
        // Called by fragments through OnListener to submit the current question.
        checkSubmitExercise();
    }

    @Override
    public void getResultVoice() {
    }

    @Override
    public void getResultVoice(Boolean result) {
        // 评测失败时不提交
        if (!Boolean.TRUE.equals(result)) {
            Toast.makeText(getApplicationContext(), "题目有误，请联系老师", Toast.LENGTH_SHORT).show();
            return;
        }
        checkSubmitExercise();
    }

    @Override
    public void onResponse() {
    }

    @Override
    public void onFailure() {
        // The question is not marked finished, so Check stays visible for another try.
        showHint();
    }

    @Override
    public void isQuit() {
        onRepeatLogin(1);
    }

    @Override
    public void onReconnectCallService() {
    }

    @Override
    public void onDestroy() {
        // Pending card or submit results are dropped so no view work runs after destruction.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
