/*
 * Loads a questionnaire for one piece of work, lets the student fill it in and submits the
 * answers. The launching intent carries a JSON string under map, whose workId and answerId name
 * the questionnaire. QuestionPrecenter returns a QuestionBean to showData, which puts a header
 * item holding the explanation at index 0 of mList, followed by the questions. QuestionAdapter
 * displays mList, and onSubmit reads the answer fields back from those same items, validates them
 * and sends them through QuestionSubmitPrecenter. A successful submit lands in isSucceed, whose
 * dialog closes the activity.
 */
package com.selrorex.VKID.UI.Student;

import android.os.Bundle;
import android.widget.Button;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selrorex.VKID.AdapterRecyclerView.QuestionAdapter;
import com.selrorex.VKID.Base.BaseActivity;
import com.selrorex.VKID.Base.CommonDialogFragmentQuestion1;
import com.selrorex.VKID.Bean.QuestionBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.precenter.QuestionPrecenter;
import com.selrorex.VKID.precenter.QuestionSubmitPrecenter;
import com.selrorex.VKID.utils.SharedPreferencesUtils;
import com.selrorex.VKID.view.IQuestionView;
import com.selrorex.VKID.view.ISubmitView;

import java.util.ArrayList;
import java.util.Map;

public class QuestionActivity extends BaseActivity implements IQuestionView, ISubmitView {
    private RecyclerView recycler;
    private Button btn_submit;
    private QuestionAdapter mAdapter;
    private ArrayList<QuestionBean.QuestionnaireDetailVOListDTO> mList;
    private QuestionPrecenter<QuestionActivity> mQuestionPrecenter;
    private QuestionBean mQuestionBean;
    /**
     * Parsed from the map extra in onCreate; workId is sent as id and answerId as answerId in both
     * the fetch request and the submit body.
     */
    private Map<String, String> map;

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_question);
        Bundle bundle = getIntent().getExtras();
        String data = (String) bundle.get("map");
        // map must be set before initView, because initView ends in getQuestion, which reads it.
        map = JSON.parseObject(data, Map.class);
        initView();
    }


    private void initView() {
        mList = new ArrayList<>();
        recycler = findViewById(R.id.recycler);
        btn_submit = findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(v -> {
            onSubmit();
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        mAdapter = new QuestionAdapter(this, mList, R.layout.item_question);
        // Keeps up to 20 scrolled-off item views in RecyclerView's cache, from which they can
        // return without being rebound.
        recycler.setItemViewCacheSize(20);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(mAdapter);
        getQuestion();
    }

    private void getQuestion() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", map.get("workId"));
        jsonObject.addProperty("answerId", map.get("answerId"));
        QuestionPrecenter<QuestionActivity> questionPrecenter = new QuestionPrecenter<>(this);
        questionPrecenter.fetch(jsonObject);
    }

    /**
     * Nothing is sent until the questionnaire has loaded and holds at least one question beyond
     * the header; the loop starts at 1 to skip that header. The first unanswered question stops
     * the whole submit with a toast, so a partial list is never sent. For example, with a header
     * plus two questions, where the second is type 1 with option A, needDescription Y and empty
     * content, the first passes, the second shows the toast and doSubmit is not reached. Items
     * whose type is not 1, 2 or 3 are passed over and not sent.
     */
    private void onSubmit() {
        if (mQuestionBean == null) {
            return;
        }
        if (mList == null || mList.size() <= 1) {
            return;
        }
        JsonObject jsonObject = new JsonObject();
        JsonArray jsonArray = new JsonArray();

        for (int i = 1; i < mList.size(); i++) {
            // Type 3 needs only free text; its option and score are sent as empty strings.
            if (mList.get(i).getQuestionnaireType().equals("3")) {
                if (mList.get(i).getAnswerContent() == null || mList.get(i).getAnswerContent().length() <= 0) {
                    Toast toast = Toast.makeText(this, "请完成全部问卷后再提交", Toast.LENGTH_LONG);
                    toast.show();
                    return;
                } else {
                    JsonObject obj = new JsonObject();
                    obj.addProperty("answerOption", "");
                    obj.addProperty("answerContent", mList.get(i).getAnswerContent());
                    obj.addProperty("id", mList.get(i).getId());
                    obj.addProperty("score", "");
                    jsonArray.add(obj);
                }
            } else if (mList.get(i).getQuestionnaireType().equals("1")) {
                if (mList.get(i).getAnswerOption() == null || mList.get(i).getAnswerOption().length() <= 0) {
                    Toast toast = Toast.makeText(this, "请完成全部问卷后再提交", Toast.LENGTH_LONG);
                    toast.show();
                    return;
                } else {
                    if (mList.get(i).getNeedDescription() != null && mList.get(i).getNeedDescription().equals("Y")) {
                        if (mList.get(i).getAnswerContent() == null || mList.get(i).getAnswerContent().length() == 0) {
                            Toast toast = Toast.makeText(this, "请完成全部问卷后再提交", Toast.LENGTH_LONG);
                            toast.show();
                            return;
                        }
                    }
                    JsonObject obj = new JsonObject();
                    obj.addProperty("answerOption", mList.get(i).getAnswerOption());
                    if (mList.get(i).getAnswerContent() != null) {
                        obj.addProperty("answerContent", mList.get(i).getAnswerContent());
                    } else {
                        obj.addProperty("answerContent", "");
                    }
                    obj.addProperty("id", mList.get(i).getId());
                    if (mList.get(i).getScore() != null) {
                        obj.addProperty("score", mList.get(i).getScore());
                    } else {
                        obj.addProperty("score", "");
                    }
                    jsonArray.add(obj);
                }
            } else if (mList.get(i).getQuestionnaireType().equals("2")) {
                if (mList.get(i).getAnswerOption() == null || mList.get(i).getAnswerOption().length() <= 0) {
                    Toast toast = Toast.makeText(this, "请完成全部问卷后再提交", Toast.LENGTH_LONG);
                    toast.show();
                    return;
                } else {
                    JsonObject obj = new JsonObject();
                    obj.addProperty("answerOption", mList.get(i).getAnswerOption());
                    obj.addProperty("answerContent", "");
                    obj.addProperty("id", mList.get(i).getId());
                    obj.addProperty("score", "");
                    jsonArray.add(obj);
                }
            }
        }
        jsonObject.addProperty("answerId", map.get("answerId"));
        jsonObject.add("questionnaireDetailVOList", jsonArray);
        // traineeCode is the stored userName preference, not a value from the intent.
        jsonObject.addProperty("traineeCode", SharedPreferencesUtils.getInstance().getStringValue("userName"));
        jsonObject.addProperty("id", map.get("workId"));
        doSubmit(jsonObject);
    }

    private void doSubmit(JsonObject jsonObject) {
        QuestionSubmitPrecenter<QuestionActivity> questionSubmitPrecenter = new QuestionSubmitPrecenter<>(this);
        questionSubmitPrecenter.fetch(jsonObject);
    }

    @Override
    public void showMsg(String msg) {
        // Closes any progress dialog from BaseActivity, then shows the message as a toast.
        dismissProgressDialog();
        showToast(msg);
    }

    @Override
    public void isQuit() {
        onRepeatLogin(1);
    }

    @Override
    public void showData(QuestionBean questionBean) {
        mQuestionBean = questionBean;
        // The list and the title bar are changed inside runOnUiThread, so this callback may arrive
        // on any thread.
        runOnUiThread(() -> {
            if (questionBean.getQuestionnaireTitle() != null) {
                initTitleBar(questionBean.getQuestionnaireTitle());
            }
            // The header item is an empty DTO carrying only the explanation text; it takes index
            // 0, which is why onSubmit starts at 1 and needs more than one item.
            QuestionBean.QuestionnaireDetailVOListDTO headData = new QuestionBean.QuestionnaireDetailVOListDTO();
            if (questionBean.getQuestionnaireExplain() != null) {
                headData.setQuestionnaireExplain(questionBean.getQuestionnaireExplain());
            }
            mList.add(headData);
            mList.addAll(questionBean.getQuestionnaireDetailVOList());
            mAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onReconnectCallService() {

    }

    @Override
    public void isSucceed() {
        showIsSucceedMsg("感谢您的参与!");
    }

    @Override
    public void showIsSucceedMsg(String msg) {
        CommonDialogFragmentQuestion1 mIosCenterDialog = new CommonDialogFragmentQuestion1();
        mIosCenterDialog.setCenterTextMemberOne(msg);
        mIosCenterDialog.setLBtnText("知道了");
        mIosCenterDialog.setImgType(0);
        mIosCenterDialog.setImgTypeBg(1);
        // Tapping the single button closes the activity as well as the dialog, ending the
        // questionnaire after a successful submit.
        mIosCenterDialog.setOnLeftListener(view -> {
            finish();
            mIosCenterDialog.dismiss();
        });
        mIosCenterDialog.show(getSupportFragmentManager(), TAG);
    }
}
