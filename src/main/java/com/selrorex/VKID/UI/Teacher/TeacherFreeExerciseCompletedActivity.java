/*
 * Shows one student's answer to a custom exercise and, when allowed, lets the teacher grade it.
 * onCreate reads the extras, binds the views and locks the grading controls according to editFlag,
 * then fetches the record by id and userId. getInfo stores the bean and posts message 10001, so
 * mHandler runs refreshView. Submitting sends the whole-number star rating and comment against
 * answerId, and success closes the screen.
 */
package com.selrorex.VKID.UI.Teacher;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;
import com.willy.ratingbar.ScaleRatingBar;
import com.selrorex.VKID.AdapterRecyclerView.ImageCompleteAdapter;
import com.selrorex.VKID.Base.BaseActivity;
import com.selrorex.VKID.Bean.CustomExercisesBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.httpClientUtils.GlideUtils;
import com.selrorex.VKID.precenter.AddCustomAnswerPrecenter;
import com.selrorex.VKID.precenter.GetCustomAllPrecenter;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.view.ICustomView;
import com.selrorex.VKID.view.ISubmitView;

import java.util.ArrayList;

/**
 * 自由练习批改详情: one student's answer to a custom exercise. editFlag "1" lets the teacher grade
 * it (stars and a comment); "0" shows the stored grade; "3" shows the exercise itself.
 */
public class TeacherFreeExerciseCompletedActivity extends BaseActivity implements ICustomView, ISubmitView {
    /**
     * id and userId select the record to fetch; answerId is the record a grade is saved to.
     */
    private String id, answerId, editFlag, userId;
    private CustomExercisesBean mBean;

    private TextView tv_name, tv_time;
    private ImageView iv_ico;
    private EditText et_answer, et_comment;
    private ScaleRatingBar mRatingBar;
    private Button btn_submit;
    private ArrayList<LocalMedia> mImgList = new ArrayList<>();
    private ImageCompleteAdapter mAdapter;

    private SafeHandler mHandler = new SafeHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 10001) {
                dismissProgressDialog();
                refreshView();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_free_exercise_complete_info);
        // initData must precede initView, which reads editFlag to decide whether the grading
        // controls stay enabled.
        initData();
        initView();
        getData();
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        id = bundle.getString("id");
        answerId = bundle.getString("answerId");
        editFlag = bundle.getString("editFlag");
        userId = bundle.getString("userId");
    }

    private void initView() {
        findViewById(R.id.rl_teacher_free_exercise_complete_info_back).setOnClickListener(v -> finish());
        tv_name = findViewById(R.id.activity_teacher_free_exercise_complete_name);
        tv_time = findViewById(R.id.activity_teacher_free_exercise_complete_time);
        iv_ico = findViewById(R.id.iv_activity_teacher_info);
        et_answer = findViewById(R.id.et_activity_free_exercise_edit_text);
        // The answer text is always read-only; only the comment and the stars can be edited.
        et_answer.setEnabled(false);
        et_comment = findViewById(R.id.pingyuneirong);
        mRatingBar = findViewById(R.id.simpleRatingBar);
        btn_submit = findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(v -> submitGrade());
        // Only editFlag "1" (待批改) may grade.
        if (!"1".equals(editFlag)) {
            btn_submit.setVisibility(View.GONE);
            et_comment.setEnabled(false);
            mRatingBar.setEnabled(false);
        }
        RecyclerView rv = findViewById(R.id.recycler_image);
        // Images show three per row.
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new ImageCompleteAdapter(this, mImgList, R.layout.item_imgae);
        rv.setAdapter(mAdapter);
    }

    //学生作答详情
    private void getData() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", id);
        jsonObject.addProperty("userId", userId);
        // Dismissed when message 10001 is handled, or by showMsg.
        showProgressDialog();
        new GetCustomAllPrecenter<ICustomView>(this).fetch(jsonObject);
    }

    //提交批改
    private void submitGrade() {
        // The rating is truncated, so 3.5 stars becomes 3 and anything under 1 becomes 0, which is
        // refused.
        int rating = (int) mRatingBar.getRating();
        if (rating == 0) {
            showToast("请先评分");
            return;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", answerId);
        // The grade is sent as a string, the form refreshView parses back.
        jsonObject.addProperty("gradeResult", String.valueOf(rating));
        jsonObject.addProperty("gradeTeacherComment", et_comment.getText().toString());
        showProgressDialog();
        new AddCustomAnswerPrecenter<ISubmitView>(this).fetch(jsonObject);
    }

    private void refreshView() {
        // editFlag 3 shows the exercise's own time, content and images; any other value shows the
        // student's answer fields.
        boolean showTask = "3".equals(editFlag);
        tv_name.setText(mBean.getJobCustomName());
        tv_time.setText(showTask ? mBean.getCreateTime() : mBean.getAnswerTime());
        GlideUtils.getInstance().loadImg("https://app.example/vkid-api" + mBean.getAvatar(), iv_ico);
        et_answer.setText(showTask ? mBean.getJobCustomContent() : mBean.getAnswerContent());
        // Image paths are comma-separated and relative to the API base.
        String paths = showTask ? mBean.getImagePath() : mBean.getAnswerImagePath();
        mImgList.clear();
        // Null or empty paths give an empty grid; "a,b" yields two items, and String.split drops
        // trailing empty pieces, so a trailing comma adds nothing.
        if (!StringUtils.isEmpty(paths)) {
            for (String path : paths.split(",")) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath("https://app.example/vkid-api" + path);
                // "1" hides the delete icon.
                localMedia.setFileName("1");
                mImgList.add(localMedia);
            }
        }
        // Runs even when the list was only cleared, so stale images disappear.
        mAdapter.notifyDataSetChanged();
        // gradeResult must be a whole-number string, as submitGrade sends it, or Integer.parseInt
        // throws.
        if (mBean.getGradeResult() != null) {
            mRatingBar.setRating(Integer.parseInt(mBean.getGradeResult()));
        }
        if (mBean.getGradeTeacherComment() != null) {
            et_comment.setText(mBean.getGradeTeacherComment());
        }
    }

    @Override
    public void getInfo(CustomExercisesBean customExercisesBean) {
        // The bean is stored before posting, so refreshView reads the latest response.
        mBean = customExercisesBean;
        Message msg = Message.obtain();
        msg.what = 10001;
        mHandler.sendMessage(msg);
    }

    @Override
    public void isSucceed() {
        // Success shows a long toast and closes the screen.
        dismissProgressDialog();
        ToastUtils.showLong("批改成功");
        finish();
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
    public void onReconnectCallService() {

    }

    @Override
    public void onDestroy() {
        // Pending 10001 messages are dropped so refreshView never runs after destruction.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
