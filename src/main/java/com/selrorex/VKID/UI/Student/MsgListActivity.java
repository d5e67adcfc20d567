/*
 * Lists the notices of one type, fetched again on every resume, and sends a tapped notice to a
 * screen chosen by its noticeType, often also reporting it read. MyNoticeListPrecenter results and
 * read-status replies both arrive in showMsgData, which copies the rows into mList1 and posts
 * message 10001 so the handler redraws the list. A notice's workId holds a JSON object whose keys
 * (path, workJobType, studyType, workId) pick the target screen and its extras. Homework details
 * arrive in showData, which posts message 10002; its handler opens the homework card or shows the
 * membership prompt depending on activationFlag.
 */
package com.selrorex.VKID.UI.Student;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.google.gson.JsonObject;
import com.selrorex.VKID.AdapterRecyclerView.MeMessageCenterDetailAdapter;
import com.selrorex.VKID.Base.BaseActivity;
import com.selrorex.VKID.Base.CommonDialogFragment3;
import com.selrorex.VKID.Bean.HomeworkBean;
import com.selrorex.VKID.Bean.HomeworkDetailedBean;
import com.selrorex.VKID.Bean.JobAnswerVOBean;
import com.selrorex.VKID.Bean.MeMessageCenterDetailBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Teacher.StudentStudyTestRadarActivity;
import com.selrorex.VKID.precenter.HomeworkDetailedPrecenter;
import com.selrorex.VKID.precenter.MyNoticeDetailListPrecenter;
import com.selrorex.VKID.precenter.MyNoticeListPrecenter;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.view.IHomeworkDetailedView;
import com.selrorex.VKID.view.IMyNoticeListDetailView;
import com.selrorex.VKID.view.IMyNoticeListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MsgListActivity extends BaseActivity implements IMyNoticeListView, IMyNoticeListDetailView, IHomeworkDetailedView {
    /**
     * type is sent as the noticeType filter in onResume, and img is the icon resource given to
     * every row on each refresh.
     */
    private String type;
    private int img;

    private HomeworkBean mHomeworkBean;
    private HomeworkDetailedBean mHomeworkDetailedBean;
    private List<JobAnswerVOBean> leaderboardList = new ArrayList<>();
    /**
     * Holds the JSON object parsed from the most recently tapped notice's workId. The 10002 branch
     * reads "workId" from it.
     */
    private Map<String, String> map = new HashMap<>();
    private int index = 0;
    private MeMessageCenterDetailAdapter meMessageCenterDetailAdapter;
    private List<MeMessageCenterDetailBean> mList1 = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_message_center_detail);

        initData();
        initView();
    }

    private void initData() {
        type = (String) getIntent().getExtras().get("type");
        // The "img" extra must be present and hold an int; a missing value makes the unboxing cast
        // throw NullPointerException.
        img = (int) getIntent().getExtras().get("img");
    }

    private void initView() {
        initTitleBar("消息中心");
        meMessageCenterDetailAdapter = new MeMessageCenterDetailAdapter(this, mList1, R.layout.item_me_message_center_detail_list);
        meMessageCenterDetailAdapter.setOnItemClickListener((view, position) -> {
            // Types 3, 5, 6 and 7 open the plain detail screen with the notice's content and id.
            List<String> noShotType = new ArrayList<>();
            noShotType.add("3");
            noShotType.add("5");
            noShotType.add("6");
            noShotType.add("7");
            // The branches are separate ifs rather than else-if, so the workId parse below runs
            // for every tapped type.
            if (noShotType.contains(mList1.get(position).getNoticeType())) {
                jumpSysMsgListActivity(mList1.get(position).getNoticeContent(), mList1.get(position).getId());
            }
            if ("8".equals(mList1.get(position).getNoticeType())) {
                // For type 8, the workId JSON supplies the "path" of the voice file, which is
                // handed to the comment screen.
                Map path = JSON.parseObject(mList1.get(position).getWorkId(), Map.class);
                String path1 = (String) path.get("path");
                jumpCommentMsgListActivity(mList1.get(position).getNoticeContent(), mList1.get(position).getId(), path1);
            }

            if ("4".equals(mList1.get(position).getNoticeType())) {
                jumpQuestionActivity(mList1.get(position));
                // For type 4, the question screen receives the raw workId JSON, and the notice is
                // reported read from this list.
                MyNoticeDetailListPrecenter(mList1.get(position).getId());
            }

            // The type 1 and type 2 branches below read their keys from this parsed map.
            map = JSON.parseObject(mList1.get(position).getWorkId(), Map.class);

            if ("1".equals(mList1.get(position).getNoticeType())) {
                // For type 1, only workJobType "1" opens a screen, but the notice is reported read
                // whatever its workJobType is.
                if ("1".equals(map.get("workJobType"))) {
                    jumpSysMsgListActivity(mList1.get(position).getNoticeContent(), mList1.get(position).getId());
                }
                if ("2".equals(map.get("workJobType"))) {
                }
                MyNoticeDetailListPrecenter(mList1.get(position).getId());

            }
            if ("2".equals(mList1.get(position).getNoticeType())) {
                String studyType = map.get("studyType");
                // studyType "1" opens the radar screen with workId as jobDetailId. Any other
                // value, or no value, opens the chart screen with workId as reportId.
                if (studyType != null && "1".equals(studyType)) {
                    Intent intent = new Intent(this, StudentStudyTestRadarActivity.class);
                    intent.putExtra("jobDetailId", map.get("workId"));
                    startActivity(intent);
                } else {
                    jumpStudentChartActivity(map.get("workId"));
                }
                MyNoticeDetailListPrecenter(mList1.get(position).getId());
            }

        });
        RecyclerView rvMessageCenterDetailList = findViewById(R.id.rv_message_center_detail_list);
        setRvVertical(rvMessageCenterDetailList);
        rvMessageCenterDetailList.setAdapter(meMessageCenterDetailAdapter);
    }

    /**
     * Sends the read-status request for one notice id. The reply comes back through showMsgData,
     * which replaces mList1 with the reply's rows.
     */
    private void MyNoticeDetailListPrecenter(String id) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", id);
        jsonObject.addProperty("readStatus", "1");
        new MyNoticeDetailListPrecenter<>(this).fetch(jsonObject);
    }

    /**
     * Requests homework details by jobDetailsId with the progress dialog showing. The result
     * arrives in showData, and message 10002 later closes the dialog.
     */
    private void getData(String id) {
        showProgressDialog();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("jobDetailsId", id);
        new HomeworkDetailedPrecenter<>(this).fetch(jsonObject);
    }


    /**
     * Membership prompt: the left button only closes it, and the right button opens the membership
     * screen and then closes it.
     */
    private void showOn() {
        CommonDialogFragment3 commonDialogFragment3 = new CommonDialogFragment3();
        commonDialogFragment3.setContent1("激活套餐");
        commonDialogFragment3.setContent2("你需要成为会员才能使用哦~");
        commonDialogFragment3.setLBtnText("暂不激活");
        commonDialogFragment3.setRBtnText("现在激活");
        commonDialogFragment3.setImgType(1);
        commonDialogFragment3.setOnLeftListener(view -> {
            commonDialogFragment3.dismiss();
        });
        commonDialogFragment3.setOnRightListener(view -> {
            jumpAddMemberActivity();
            commonDialogFragment3.dismiss();

        });
        commonDialogFragment3.show(getSupportFragmentManager(), "");

    }

    private void jumpAddMemberActivity() {
        Intent goHomework = new Intent(this, AddMemberActivity.class);
        startActivity(goHomework);
    }


    private void jumpSysMsgListActivity(String content, String id) {
        Intent intent = new Intent(this, MsgDetailListActivity.class);
        intent.putExtra("content", content);
        intent.putExtra("id", id);
        startActivity(intent);
    }

    private void jumpCommentMsgListActivity(String content, String id, String path) {
        Intent intent = new Intent(this, MsgCommentDetailListActivity.class);
        intent.putExtra("content", content);
        intent.putExtra("id", id);
        intent.putExtra("path", path);
        startActivity(intent);
    }


    private void jumpQuestionActivity(MeMessageCenterDetailBean bean) {
        Intent goHomework = new Intent(this, QuestionActivity.class);
        goHomework.putExtra("map", bean.getWorkId());
        startActivity(goHomework);
    }

    private void jumpHomeworkCardActivity(String id) {
        Intent goHomework = new Intent(this, HomeworkCardActivity.class);
        goHomework.putExtra("detailsId", id);
        // Pass the higher of the correction and first-answer accuracies
        goHomework.putExtra("accuracy",
                mHomeworkDetailedBean.getCorrectionAnswerAccuracy() > mHomeworkDetailedBean.getFirstAnswerAccuracy()
                        ? mHomeworkDetailedBean.getCorrectionAnswerAccuracy()
                        : mHomeworkDetailedBean.getCorrectionAnswerAccuracy() < mHomeworkDetailedBean.getFirstAnswerAccuracy()
                        ? mHomeworkDetailedBean.getFirstAnswerAccuracy() : mHomeworkDetailedBean.getFirstAnswerAccuracy());
        // The accuracy extra is the larger of the two values: correction 0.8 and first 0.6 give
        // 0.8, while 0.5 and 0.7 give 0.7. Equal values give the first-answer value.
        // mHomeworkDetailedBean must already be set by showData.
        startActivity(goHomework);
    }

    private void jumpCustomExerciseActivityActivity(String id) {
        Intent intent = new Intent(this, CustomExerciseActivity.class);
        HomeworkBean bean = new HomeworkBean();
        bean.setCustomId(id);
        intent.putExtra("answerStatus", 1);
        intent.putExtra("homeworkBean", bean);
        startActivity(intent);
    }

    private void jumpCustomExerciseActivityActivityAnswer(String id) {
        Intent intent = new Intent(this, CustomExerciseActivity.class);
        HomeworkBean bean = new HomeworkBean();
        bean.setCustomId(id);
        // The only difference from the method above is answerStatus 0 instead of 1, each with a
        // new HomeworkBean carrying just the custom id.
        intent.putExtra("answerStatus", 0);
        intent.putExtra("homeworkBean", bean);
        startActivity(intent);
    }

    private void jumpStudentChartActivity(String id) {
        Intent intent = new Intent(this, StudentChartActivity.class);
        intent.putExtra("reportId", id);
        startActivity(intent);
    }

    private SafeHandler mHandler = new SafeHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 10001:
                    dismissProgressDialog();
                    // Each refreshed row is given the icon from the "img" extra before the adapter
                    // redraws.
                    mList1.forEach(item -> item.setMessageImage(img));
                    meMessageCenterDetailAdapter.notifyDataSetChanged();
                    break;
                case 10002:

                    // A bean with activationFlag "1" opens the homework card using workId from
                    // map. A null bean or any other flag shows the membership prompt instead.
                    if (mHomeworkDetailedBean != null && mHomeworkDetailedBean.getActivationFlag().equals("1")) {
                        jumpHomeworkCardActivity(map.get("workId"));
                    } else {
                        showOn();
                    }
                    dismissProgressDialog();
                    break;
            }

        }
    };

    private void sendMsg() {
        Message msg = Message.obtain();
        msg.what = 10001;
        mHandler.sendMessage(msg);
    }

    private void sendMsg2() {
        Message msg = Message.obtain();
        msg.what = 10002;
        mHandler.sendMessage(msg);
    }

    @Override
    public void onDestroy() {
        // Drops queued 10001/10002 messages so that no dialog or navigation happens after
        // destruction.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the list each time the screen returns to the foreground, including when a detail
        // screen opened from here closes.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("noticeType", type);
        new MyNoticeListPrecenter<>(this).fetch(jsonObject);
    }

    @Override
    public void showMsg(String msg) {
        dismissProgressDialog();
        showToast(msg);
    }

    @Override
    public void showMsgData(List<MeMessageCenterDetailBean> mList) {
        // The list is replaced in place because the adapter holds this same list instance.
        mList1.clear();
        mList1.addAll(mList);
        sendMsg();
    }

    @Override
    public void showData(HomeworkDetailedBean mHomeworkDetailedBean) {
        this.mHomeworkDetailedBean = mHomeworkDetailedBean;
        leaderboardList.clear();
        // addAll throws NullPointerException if the bean's leaderboard list is null, and then no
        // 10002 message is posted.
        leaderboardList.addAll(mHomeworkDetailedBean.getLeaderboardList());
        sendMsg2();
    }


    @Override
    public void isQuit() {
        // Hands a value of 1 to the base class's repeat-login handling.
        onRepeatLogin(1);
    }
}
