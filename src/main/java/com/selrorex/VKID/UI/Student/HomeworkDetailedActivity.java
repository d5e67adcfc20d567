/*
 * Shows the details page for one homework: the course name, teacher, date, accuracy figures and a
 * leaderboard of the top three. The HomeworkBean and answerStatus come from the intent extras in
 * onCreate. Each onResume asks HomeworkDetailedPrecenter for details keyed by the homework's
 * details id. showData copies the result and posts message 10001, and the handler then calls
 * upDataUi to fill the views. Tapping the card opens HomeworkCardActivity when the activation flag
 * is "1"; otherwise it offers membership activation.
 */
package com.selrorex.VKID.UI.Student;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selrorex.VKID.Base.BaseActivity;
import com.selrorex.VKID.Base.CommonDialogFragment1;
import com.selrorex.VKID.Base.CommonDialogFragment3;
import com.selrorex.VKID.Bean.HomeworkBean;
import com.selrorex.VKID.Bean.HomeworkDetailedBean;
import com.selrorex.VKID.Bean.JobAnswerVOBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.httpClientUtils.GlideUtils;
import com.selrorex.VKID.precenter.HomeworkDetailedPrecenter;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.view.IHomeworkDetailedView;

import java.util.ArrayList;
import java.util.List;

public class HomeworkDetailedActivity extends BaseActivity implements IHomeworkDetailedView {

    private HomeworkBean mHomeworkBean;

    private ImageView ivBack;

    private TextView tvTime, tvRatio, firstNumber, tv_first, teacherName, tv_second, tv_third;

    private ImageView iv_first, iv_second, iv_third, ivIco;

    /**
     * Latest details from the presenter; it stays null until the first showData, so the card click
     * handler checks it.
     */
    private HomeworkDetailedBean mHomeworkDetailedBean;

    private LinearLayout zhengquelv;
    private RelativeLayout rl_none;

    /**
     * Kept as one list and refilled by showData on each load, so results from an earlier onResume
     * do not pile up.
     */
    private List<JobAnswerVOBean> leaderboardList = new ArrayList<>();
    /**
     * Read from the intent extras; 0 hides the accuracy row and labels the button "开始练习", and any
     * other value shows the row and labels it "课后练习".
     */
    private int answerStatus = 0; // 答题状态

    private boolean completeFlag = false; //答题是否完成

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework_detailed);
        initData();
        initBar();
    }

    private void initBar() {
        initTitleBar("");
        RelativeLayout rl_view_title_bar_submit = findViewById(R.id.rl_view_title_bar_submit);
        rl_view_title_bar_submit.setOnClickListener(v -> {
        });
        ImageView iv_view_title_bar_submit = findViewById(R.id.iv_view_title_bar_submit);
        iv_view_title_bar_submit.setImageResource(R.mipmap.zhuyi);
        iv_view_title_bar_submit.setOnClickListener(v -> {
            showAlert();
        });
        iv_view_title_bar_submit.setVisibility(View.VISIBLE);
    }

    // 注意事项
    private void showAlert() {
        CommonDialogFragment1 commonDialogFragment1 = new CommonDialogFragment1();
        commonDialogFragment1.setCenterText("②主观题只能提交一次");
        commonDialogFragment1.setCenterTextMember("①前三名完成且首次正确率高于 80%,即可进入排行榜");
        commonDialogFragment1.setLBtnText("知道了");
        commonDialogFragment1.setImgType(0);
        commonDialogFragment1.setImgTypeBg(2);
        commonDialogFragment1.setOnLeftListener(v -> {
            commonDialogFragment1.dismiss();
        });
        commonDialogFragment1.show(getSupportFragmentManager(), "");
    }

    private void initData() {
        // The intent must carry extras that hold a HomeworkBean under "bean"; onResume later reads
        // its details id for every request.
        Bundle bundle = getIntent().getExtras();
        mHomeworkBean = (HomeworkBean) bundle.getSerializable("bean");
        answerStatus = bundle.getInt("answerStatus");

        RelativeLayout rl_activity_detail_ratio = findViewById(R.id.rl_activity_detail_ratio);
        TextView tv_homework_detailed_exercise = findViewById(R.id.tv_homework_detailed_exercise);
        if (answerStatus == 0) {
            rl_activity_detail_ratio.setVisibility(View.GONE);
            tv_homework_detailed_exercise.setText("开始练习");
        } else {
            rl_activity_detail_ratio.setVisibility(View.VISIBLE);
            tv_homework_detailed_exercise.setText("课后练习");
        }

        TextView tvWeek = findViewById(R.id.tv_homework_detailed_week);
        tvTime = findViewById(R.id.tv_homework_detailed_time);
        tvRatio = findViewById(R.id.tv_activity_detail_ratio);
        firstNumber = findViewById(R.id.tv_activity_detail_first_number);
        iv_first = findViewById(R.id.iv_homework_detail_student_ico_first);
        iv_second = findViewById(R.id.iv_homework_detail_student_ico_second);
        iv_third = findViewById(R.id.iv_homework_detail_student_ico_third);
        tv_first = findViewById(R.id.tv_homework_detail_student_first_name);
        teacherName = findViewById(R.id.tv_homework_detailed_teacherName);
        ivIco = findViewById(R.id.iv_homework_detailed_ico);
        tv_second = findViewById(R.id.tv_homework_detail_student_second_name);
        rl_none = findViewById(R.id.rl_homework_detail_none);
        tv_third = findViewById(R.id.tv_homework_detail_student_third_name);
        zhengquelv = findViewById(R.id.zhengquelv);
        tvWeek.setText(mHomeworkBean.getCourseName());
        RelativeLayout rl_homework_detailed = findViewById(R.id.rl_homework_detailed);
        rl_homework_detailed.setOnClickListener(v -> {
            // Details arrive asynchronously after onResume, so a tap before the first response
            // does nothing.
            if (mHomeworkDetailedBean == null) {
                return;
            }
            if (mHomeworkDetailedBean.getActivationFlag().equals("1")) {
                // Passes the larger of the correction and first accuracies; for example,
                // correction 70 and first 85 gives 85, and equal values give that same value.
                jumpHomeworkCardActivity(mHomeworkDetailedBean.getCorrectionAnswerAccuracy() > mHomeworkDetailedBean.getFirstAnswerAccuracy() ?
                        mHomeworkDetailedBean.getCorrectionAnswerAccuracy() : mHomeworkDetailedBean.getCorrectionAnswerAccuracy() < mHomeworkDetailedBean.getFirstAnswerAccuracy() ?
                        mHomeworkDetailedBean.getFirstAnswerAccuracy() : mHomeworkDetailedBean.getFirstAnswerAccuracy());
            } else {
                showOn();
            }
        });
        ivBack = findViewById(R.id.iv_view_title_bar_back);
        ivBack.setOnClickListener(v -> {
            finish();
        });
    }

    private void showOn() {
        // Activation prompt: the right button opens AddMemberActivity, and the left button only
        // closes the dialog.
        CommonDialogFragment3 commonDialogFragment3 = new CommonDialogFragment3();
        commonDialogFragment3.setContent1("激活套餐~");
        commonDialogFragment3.setContent2("你需要激活会员才能使用哦~");
        commonDialogFragment3.setLBtnText("暂不激活");
        commonDialogFragment3.setRBtnText("现在激活");
        commonDialogFragment3.setImgType(1);
        commonDialogFragment3.setOnLeftListener(v -> {
            commonDialogFragment3.dismiss();
        });
        commonDialogFragment3.setOnRightListener(v -> {
            jumpAddMemberActivity();
            commonDialogFragment3.dismiss();
        });
        commonDialogFragment3.show(getSupportFragmentManager(), "");
    }

    private void jumpAddMemberActivity() {
        Intent intent = new Intent(HomeworkDetailedActivity.this, AddMemberActivity.class);
        startActivity(intent);
    }

    private void getData() {
        showProgressDialog();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("jobDetailsId", mHomeworkBean.getDetailsId());
        HomeworkDetailedPrecenter precenter = new HomeworkDetailedPrecenter(HomeworkDetailedActivity.this);
        precenter.fetch(jsonObject);
    }


    private void jumpHomeworkCardActivity(int correctionAnswerAccuracy) {
        Intent intent = new Intent(HomeworkDetailedActivity.this, HomeworkCardActivity.class);
        intent.putExtra("detailsId", mHomeworkBean.getDetailsId());
        RelativeLayout rl_activity_detail_ratio = findViewById(R.id.rl_activity_detail_ratio);
        // The ratio row is made visible or hidden only in initData, so jumpType follows
        // answerStatus: 3 when answerStatus was nonzero and 0 when it was 0.
        if (rl_activity_detail_ratio.getVisibility() != View.GONE) {
            intent.putExtra("jumpType", 3);
        } else {
            intent.putExtra("jumpType", 0);
        }
        intent.putExtra("accuracy", correctionAnswerAccuracy);
        startActivity(intent);
    }

    private SafeHandler mHandler = new SafeHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 10001 is posted by showData, and the view update runs here on the handler.
            if (msg.what == 10001) {
                upDataUi();
            }
        }
    };


    private void upDataUi() {
        dismissProgressDialog();
        // Teacher and avatar pictures are loaded from a fixed base address joined to the relative
        // path the server returns.
        GlideUtils.getInstance().loadImg("https://app.example/vkid-api" + mHomeworkDetailedBean.getTeacherPicture(), ivIco);
        tvTime.setText(mHomeworkDetailedBean.getOperationDate());
        // The accuracy row appears only when the correction accuracy is above 0; a value of 0 or
        // less hides the row.
        if (mHomeworkDetailedBean.getCorrectionAnswerAccuracy() > 0) {
            tvRatio.setText(String.valueOf(mHomeworkDetailedBean.getCorrectionAnswerAccuracy()));
            zhengquelv.setVisibility(View.VISIBLE);
        } else {
            zhengquelv.setVisibility(View.GONE);
        }
        firstNumber.setText("首次正确率：" + mHomeworkDetailedBean.getFirstAnswerAccuracy() + "%");
        teacherName.setText(mHomeworkDetailedBean.getTeacherName());
        // Fills up to three leaderboard slots in list order: an empty list shows the placeholder,
        // one or two entries fill that many slots, and three or more fill all three, ignoring the
        // rest. Null entries leave their slot unchanged.
        if (leaderboardList.size() == 0) {
            rl_none.setVisibility(View.VISIBLE);
        } else if (leaderboardList.size() == 1) {
            GlideUtils.getInstance().loadImg("https://app.example/vkid-api" + leaderboardList.get(0).getAvatar(), iv_first);
            tv_first.setText(leaderboardList.get(0).getNickName());
            rl_none.setVisibility(View.GONE);
        } else if (leaderboardList.size() == 2) {
            if (leaderboardList.get(0) != null) {
                GlideUtils.getInstance().loadImg("https://app.example/vkid-api" + leaderboardList.get(0).getAvatar(), iv_first);
                tv_first.setText(leaderboardList.get(0).getNickName());
            }
            if (leaderboardList.get(1) != null) {
                GlideUtils.getInstance().loadImg("https://app.example/vkid-api" + leaderboardList.get(1).getAvatar(), iv_second);
                tv_second.setText(leaderboardList.get(1).getNickName());
            }
            rl_none.setVisibility(View.GONE);
        } else {
            if (leaderboardList.get(0) != null) {
                GlideUtils.getInstance().loadImg("https://app.example/vkid-api" + leaderboardList.get(0).getAvatar(), iv_first);
                tv_first.setText(leaderboardList.get(0).getNickName());
            }
            if (leaderboardList.get(1) != null) {
                GlideUtils.getInstance().loadImg("https://app.example/vkid-api" + leaderboardList.get(1).getAvatar(), iv_second);
                tv_second.setText(leaderboardList.get(1).getNickName());
            }
            if (leaderboardList.get(2) != null) {
                GlideUtils.getInstance().loadImg("https://app.example/vkid-api" + leaderboardList.get(2).getAvatar(), iv_third);
                tv_third.setText(leaderboardList.get(2).getNickName());
            }
            rl_none.setVisibility(View.GONE);
        }

    }

    @Override
    public void showMsg(String msg) {
        dismissProgressDialog();
        showToast(msg);
    }

    @Override
    public void showData(HomeworkDetailedBean homeworkDetailedBean) {
        // Keeps the bean and refills the leaderboard list before posting the message, so upDataUi
        // reads the new data.
        this.mHomeworkDetailedBean = homeworkDetailedBean;
        leaderboardList.clear();
        leaderboardList.addAll(homeworkDetailedBean.getLeaderboardList());
        Message msg = Message.obtain();
        msg.what = 10001;
        mHandler.sendMessage(msg);
    }

    @Override
    public void onDestroy() {
        // Pending messages are removed so upDataUi does not run on views after the activity is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen returns to the foreground, for example after coming back
        // from HomeworkCardActivity, so the accuracies and leaderboard show the latest results.
        showProgressDialog();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("jobDetailsId", mHomeworkBean.getDetailsId());
        HomeworkDetailedPrecenter precenter = new HomeworkDetailedPrecenter(HomeworkDetailedActivity.this);
        precenter.fetch(jsonObject);
    }

    @Override
    public void isQuit() {
        onRepeatLogin(1);
    }
}
