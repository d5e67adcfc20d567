/*
 * Shows one homework entry and sends a tap either to its answer card or to a membership prompt.
 * initData fills in the course name and date from the HomeworkBean in the intent, wires the
 * clicks, and calls getData. getData shows a progress dialog and asks HomeworkDetailedPrecenter
 * for the details by jobDetailsId. showData stores the result and posts 10001, whose handler only
 * closes the dialog. Until that result arrives, taps on the content are ignored.
 */
package com.selrorex.VKID.UI.Teacher;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.selrorex.VKID.Base.BaseActivity;
import com.selrorex.VKID.Base.CommonDialogFragment3;
import com.selrorex.VKID.Bean.HomeworkBean;
import com.selrorex.VKID.Bean.HomeworkDetailedBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Student.AddMemberActivity;
import com.selrorex.VKID.UI.Student.HomeworkCardActivity;
import com.selrorex.VKID.precenter.HomeworkDetailedPrecenter;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.view.IHomeworkDetailedView;

/**
 * 功能:作业详情activity
 */
public class HomeworkDetailedActivity extends BaseActivity implements IHomeworkDetailedView {


    private HomeworkDetailedBean mHomeworkDetailedBean;
    private HomeworkBean mHomeworkBean;
    private TextView teacherName;
    private ImageView ivIco;
    private ImageView ivBack;
    /**
     * Read from the intent extras; getInt yields 0 when the key is missing.
     */
    private int answerStatus = 0;
    private SafeHandler mHandler = new SafeHandler(this) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 10001:
                    upDataUi();
                    break;
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework_detailed);
        initData();
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        mHomeworkBean = (HomeworkBean) bundle.getSerializable("bean");
        answerStatus = bundle.getInt("answerStatus");
        TextView week = findViewById(R.id.tv_homework_detailed_week);
        TextView time = findViewById(R.id.tv_homework_detailed_time);
        teacherName = findViewById(R.id.tv_homework_detailed_teacherName);
        ivIco = findViewById(R.id.iv_homework_detailed_ico);
        week.setText(mHomeworkBean.getCourseName());
        time.setText(mHomeworkBean.getOperationDate());
        RelativeLayout rlContent = findViewById(R.id.rl_homework_detailed);
        // An activationFlag of "1" opens the card; any other value offers membership instead.
        rlContent.setOnClickListener(v -> {
            // The details have not loaded yet, so there is nothing to decide on.
            if (mHomeworkDetailedBean == null) {
                return;
            }
            if (mHomeworkDetailedBean.getActivationFlag().equals("1")) {
                jumpHomeworkCardActivity();
            } else {
                showOn();
            }
        });
        ivBack = findViewById(R.id.iv_view_title_bar_back);
        ivBack.setOnClickListener(v -> {
            finish();
        });
        getData();
    }


    /**
     * 开通会员弹窗
     */
    private void showOn() {
        // The left button only closes the dialog. The right button opens AddMemberActivity first
        // and then closes it.
        CommonDialogFragment3 dialog = new CommonDialogFragment3();
        dialog.setContent1("你需要成为会员才能使用哦~");
        dialog.setContent2("激活套餐");
        dialog.setLBtnText("暂不激活");
        dialog.setRBtnText("现在激活");
        dialog.setImgType(1);
        dialog.setOnLeftListener(v -> {
            dialog.dismiss();
        });
        dialog.setOnRightListener(v -> {
            jumpAddMemberActivity();
            dialog.dismiss();
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * 跳转开通页面
     */
    private void jumpAddMemberActivity() {
        Intent intent = new Intent(this, AddMemberActivity.class);
        startActivity(intent);
    }


    private void getData() {
        // The dialog stays up until message 10001 reaches upDataUi.
        showProgressDialog();
        JsonObject params = new JsonObject();
        params.addProperty("jobDetailsId", mHomeworkBean.getDetailsId());
        new HomeworkDetailedPrecenter<>(this).fetch(params);
    }

    private void jumpHomeworkCardActivity() {
        // Passes the details id with jumpType 0. This screen stays on the back stack beneath the
        // card.
        Intent intent = new Intent(this, HomeworkCardActivity.class);
        intent.putExtra("detailsId", mHomeworkBean.getDetailsId());
        intent.putExtra("jumpType", 0);
        startActivity(intent);
    }


    private void upDataUi() {
        dismissProgressDialog();
    }

    /**
     * 数据请求回调
     *
     * @param mHomeworkDetailedBean
     */
    @Override
    public void showData(HomeworkDetailedBean mHomeworkDetailedBean) {
        // Stored on whatever thread the callback runs on; the posted message moves the UI step to
        // the main thread.
        this.mHomeworkDetailedBean = mHomeworkDetailedBean;
        sendMsg();
    }

    private void sendMsg() {
        Message message = Message.obtain();
        message.what = 10001;
        mHandler.sendMessage(message);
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

    @Override
    public void onDestroy() {
        // Removes a pending 10001 so upDataUi cannot run after destruction.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
