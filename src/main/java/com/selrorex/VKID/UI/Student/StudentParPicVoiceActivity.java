/*
 * Fetches the student's voice materials for the stored userId and opens StudentPicVoiceActivity
 * for one of two groups. StudentPicVoicePrecenter delivers the data to showData, which splits it
 * by textbookType "10" into mList and "20" into mList1. The two image listeners read those fields
 * when clicked and pass the chosen list with a title string. An empty list is still passed to the
 * same activity.
 */
package com.selrorex.VKID.UI.Student;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.selrorex.VKID.Base.BaseActivity;
import com.selrorex.VKID.Bean.TextPicVoiceBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.precenter.StudentPicVoicePrecenter;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.utils.SharedPreferencesUtils;
import com.selrorex.VKID.view.IStudentPicVoiceView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class StudentParPicVoiceActivity extends BaseActivity implements IStudentPicVoiceView {
    private ImageView imageView1, imageView2, imageView3, imageView4;
    private List<TextPicVoiceBean> mList = new ArrayList<>();
    private List<TextPicVoiceBean> mList1 = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_par_pic_voice);
        // initData runs before initView, so the request is in flight while the views are wired;
        // the clicks only read the lists later.
        initData();
        initView();
    }

    private void initView() {
        initTitleBar("学习资源");
        imageView1 = findViewById(R.id.imageView1);
        imageView2 = findViewById(R.id.imageView2);
        imageView3 = findViewById(R.id.imageView3);
        imageView4 = findViewById(R.id.imageView4);
        imageView1.setOnClickListener(v -> {
            jumpPicActivity(mList, "教材列表");
        });
        imageView2.setOnClickListener(v -> {
            jumpPicActivity(mList1, "绘本列表");
        });
    }

    private void jumpPicActivity(List<TextPicVoiceBean> mList, String type) {
        Intent intent = new Intent(StudentParPicVoiceActivity.this, StudentPicVoiceActivity.class);
        Bundle bundle = new Bundle();
        // The cast holds for the ArrayList fields that both listeners pass.
        bundle.putSerializable("mList", (Serializable) mList);
        bundle.putString("bar", type);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void initData() {
        mList.clear();
        mList1.clear();
        String userId = SharedPreferencesUtils.getInstance().getStringValue("userId");
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", userId);
        StudentPicVoicePrecenter<IStudentPicVoiceView> iStudentPicVoiceViewStudentPicVoicePrecenter = new StudentPicVoicePrecenter<>(this);
        iStudentPicVoiceViewStudentPicVoicePrecenter.fetch(jsonObject);
    }

    private SafeHandler mHandler = new SafeHandler(this) {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
        }
    };

    private void sendMsg() {
        Message msg = Message.obtain();
        msg.what = 10001;
        mHandler.sendMessage(msg);
    }

    @Override
    public void onDestroy() {
        // Removes queued messages so nothing is handled after destroy.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void showMsg(String message) {
        showToast(message);
    }

    @Override
    public void isQuit() {
        onRepeatLogin(1);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onReconnectCallService() {}

    @Override
    public void showData(List<TextPicVoiceBean> data) {
        // Clearing first makes a repeated response replace the contents, and the listeners keep
        // using the same list objects.
        mList.clear();
        mList1.clear();
        // Items with any other type, or a null type, go into neither list.
        List<TextPicVoiceBean> mList2 = data.stream().filter(textPicBookBean -> "10".equals(textPicBookBean.getTextbookType())).collect(Collectors.toList());
        List<TextPicVoiceBean> mList3 = data.stream().filter(textPicBookBean -> "20".equals(textPicBookBean.getTextbookType())).collect(Collectors.toList());
        mList.addAll(mList2);
        mList1.addAll(mList3);

        sendMsg();
    }
}
