/*
 * Runs a unit's test card one question at a time. onCreate asks the presenter for the card using
 * ids from the intent. shouCardData fills mExercisesList and posts message 10001, so initCard
 * shows the question at page. Check saves the current answer through one of three submit
 * presenters chosen by question kind. Their isSucceed posts 10002, which marks the question
 * finished and swaps Check for Next. Next advances page, and on the last question it passes the
 * list to onSubmitAll with the card's detailsId. Load and save results reach the UI through the
 * SafeHandler, whose pending messages are removed in onDestroy.
 */
package com.selrorex.VKID.UI.Teacher;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selrorex.VKID.Base.CommonDialogFragment2;
import com.selrorex.VKID.Bean.ExercisesBean;
import com.selrorex.VKID.Bean.HomeWorkCardBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Student.ExercisesType7Fragment;
import com.selrorex.VKID.UI.Student.HomeworkCardExerciseControl;
import com.selrorex.VKID.precenter.HomeworkTestCardPrecenter;
import com.selrorex.VKID.precenter.SubmitExerciseListPrecenter;
import com.selrorex.VKID.precenter.SubmitExercisePrecenter;
import com.selrorex.VKID.precenter.SubmitExerciseVoicePrecenter;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.view.IHomeworkCardView;
import com.selrorex.VKID.view.ISubmitView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 入门测试答题: the child answers the test card of the chosen unit on the teacher's device. Each
 * question is checked (saved) one by one; after the last one the whole card is handed in.
 */
public class PreviewCardTestActivity extends HomeworkCardExerciseControl implements IHomeworkCardView, ISubmitView,
        ExercisesType7Fragment.OnListener {

    /**
     * showNextBtn keeps exactly one of these two buttons visible.
     */
    private Button btnCheck, btnNext;
    private ProgressBar mProgressBar;
    /**
     * Zero-based index into mExercisesList, also the progress value.
     */
    private int page = 0;
    /**
     * Set in shouCardData; its detailsId goes into every saved answer and into the hand-in, so
     * Check and Next rely on the card having loaded.
     */
    private HomeWorkCardBean mBean;
    /**
     * The same list instance is refilled in shouCardData; finished flags set on its beans decide
     * which button shows.
     */
    private List<ExercisesBean> mExercisesList = new ArrayList<>();

    /**
     * 10001: card loaded; 10002: the current answer was saved.
     */
    private SafeHandler mHandler = new SafeHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only these two codes are acted on; any other message is ignored.
            switch (msg.what) {
                case 10001:
                    dismissProgressDialog();
                    initCard();
                    break;
                case 10002:
                    dismissProgressDialog();
                    // Marking the current bean finished makes showNextBtn show Next, and the flag
                    // stays on the bean.
                    mExercisesList.get(page).setDoHomework(false);
                    mExercisesList.get(page).setFinish(true);
                    showNextBtn(mExercisesList.get(page));
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework_card);
        initView();
        initData();
    }

    /**
     * All three ids come straight from the intent extras and go into the card request.
     */
    private void initData() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("detailsId", getIntent().getStringExtra("detailsId"));
        jsonObject.addProperty("jobManagementId", getIntent().getStringExtra("jobManagementId"));
        jsonObject.addProperty("studentName", getIntent().getStringExtra("studentName"));
        showProgressDialog();
        new HomeworkTestCardPrecenter<IHomeworkCardView>(this).fetch(jsonObject);
    }

    private void initView() {
        // Only the exercise pane is used; the card list is not shown in a test.
        findViewById(R.id.rl_homework_card_list).setVisibility(View.GONE);
        findViewById(R.id.rl_homework_card_exercise).setVisibility(View.VISIBLE);
        // The card icon is hidden as well, and the back icon asks for confirmation before leaving.
        findViewById(R.id.iv_homework_card_exercise_card).setVisibility(View.GONE);
        findViewById(R.id.iv_homework_card_exercise_back).setOnClickListener(v -> exitDialog());
        mProgressBar = findViewById(R.id.pb_homework_card);
        btnCheck = findViewById(R.id.btn_homework_card_exercise_check);
        btnCheck.setOnClickListener(v -> checkSubmitExercise());
        btnNext = findViewById(R.id.btn_homework_card_exercise_next);
        btnNext.setOnClickListener(v -> {
            // After the last question the whole card is handed in.
            if (page + 1 >= mExercisesList.size()) {
                // mBean must be loaded here, because its detailsId identifies the card being
                // handed in.
                onSubmitAll(mExercisesList, mBean.getDetailsId());
                return;
            }
            // With 5 questions and page 3, Next shows the fifth question at page 4; pressing Next
            // again gives 4+1>=5, so the card is handed in.
            page++;
            mProgressBar.setProgress(page);
            showNextBtn(mExercisesList.get(page));
            mExercisesList.get(page).setAnExam(true);
            showExercise(mExercisesList.get(page));
        });
    }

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

    private void initCard() {
        // With an empty list nothing is shown, so page 0 is never read from it.
        if (mExercisesList.isEmpty()) {
            showToast("该单元没有测试题目");
            return;
        }
        // Max is the question count while progress is the zero-based page, so on the last of 5
        // questions the bar stands at 4 of 5.
        mProgressBar.setMax(mExercisesList.size());
        mProgressBar.setProgress(page);
        showNextBtn(mExercisesList.get(page));
        mExercisesList.get(page).setAnExam(true);
        showExercise(mExercisesList.get(page));
    }

    private void showNextBtn(ExercisesBean bean) {
        // A finished question shows Next; an unfinished one shows Check.
        btnNext.setVisibility(bean.isFinish() ? View.VISIBLE : View.GONE);
        btnCheck.setVisibility(bean.isFinish() ? View.GONE : View.VISIBLE);
    }

    /**
     * bean supplies the answer and owner supplies the start timestamp, so each sub-question of a
     * combined part is sent with its parent's timestamp. A score of 3 gives answerContentResult
     * "0", and any other score, such as 0, gives "1".
     */
    private JsonObject answerJson(ExercisesBean bean, ExercisesBean owner) {
        JsonObject object = new JsonObject();
        object.addProperty("id", bean.getJobAnswerDetailId());
        object.addProperty("answerStartTimeStamp", owner.getAnswerStartTimeStamp());
        object.addProperty("answerScore", bean.getAnswerScore());
        object.addProperty("answerContent", bean.getAnswerContent());
        object.addProperty("detailsId", mBean.getDetailsId());
        object.addProperty("answerContentResult", bean.getAnswerScore() == 3 ? "0" : "1");
        return object;
    }

    /**
     * 保存当前题目: a combined part sends one object per sub-question, a voice question (types 7
     * and 15) uploads its recording msc/<jobAnswerDetailId>.pcm, any other question one object.
     */
    private void checkSubmitExercise() {
        // An answerScore of -1 means the question has not been answered.
        ExercisesBean bean = mExercisesList.get(page);
        if (bean.getTitleTypeCombination() == 1) {
            JsonArray array = new JsonArray();
            for (ExercisesBean sub : bean.getComprehensiveQuestionBean().getmList()) {
                // One unanswered sub-question stops the whole save, and nothing is sent.
                if (sub.getAnswerScore() == -1) {
                    showToast("需要全部做答后才能提交");
                    return;
                }
                array.add(answerJson(sub, bean));
            }
            showProgressDialog();
            new SubmitExerciseListPrecenter<ISubmitView>(this).fetch(array);
            return;
        }
        if (bean.getAnswerScore() == -1) {
            showToast("需要做答后才能提交");
            return;
        }
        if (bean.getTitleType() == 7 || bean.getTitleType() == 15) {
            // The recording must already be on disk; the file is checked before the progress
            // dialog appears.
            File uploadFile = new File(getExternalFilesDir("msc").getAbsolutePath() + "/" + bean.getJobAnswerDetailId() + ".pcm");
            if (!uploadFile.exists()) {
                showToast("目标文件不存在");
                return;
            }
            HashMap<String, String> map = new HashMap<>();
            map.put("id", bean.getJobAnswerDetailId());
            // Fields are sent as strings next to the file, and answerContent is not among them.
            map.put("answerStartTimeStamp", bean.getAnswerStartTimeStamp() + "");
            map.put("answerScore", bean.getAnswerScore() + "");
            map.put("detailsId", mBean.getDetailsId());
            showProgressDialog();
            new SubmitExerciseVoicePrecenter<ISubmitView>(this).fetch(map, uploadFile);
            return;
        }
        showProgressDialog();
        // A single question acts as its own owner, so its own start timestamp is sent.
        new SubmitExercisePrecenter<ISubmitView>(this).fetch(answerJson(bean, bean));
    }

    @Override
    public void shouCardData(HomeWorkCardBean bean, List<ExercisesBean> list) {
        // The card is stored here, but drawing waits for message 10001 so that initCard runs on
        // the handler.
        mBean = bean;
        mExercisesList.clear();
        mExercisesList.addAll(list);
        sendMsg(10001);
    }

    private void sendMsg(int what) {
        // Message.obtain reuses a pooled message instead of allocating a new one.
        Message message = Message.obtain();
        message.what = what;
        mHandler.sendMessage(message);
    }

    @Override
    public void isSucceed() {
        // All three save presenters report here, so every successful save marks the current page
        // finished.
        sendMsg(10002);
    }

    @Override
    public void getResult() {
        // The listener triggers the same save as pressing Check.
        checkSubmitExercise();
    }

    @Override
    public void getResultVoice() {
    }

    @Override
    public void getResultVoice(Boolean result) {
        // false shows a toast and saves nothing; true saves the current answer.
        if (!result) {
            showToast("题目有误，请联系老师");
            return;
        }
        checkSubmitExercise();
    }

    @Override
    public void showMsg(String msg) {
        dismissProgressDialog();
        showToast(msg);
    }

    @Override
    public void isQuit() {
        onRepeatLogin(1);
    }

    @Override
    public void onResponse() {
    }

    @Override
    public void onFailure() {
        // Load or save failures fall back to the base class's showHint.
        showHint();
    }

    @Override
    public void onReconnectCallService() {
    }

    @Override
    public void onDestroy() {
        // Removing pending messages stops 10001 or 10002 from touching the views after destroy.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
