/*
 * Lists the student's classes in two RecyclerViews, one for normal classes and one for ended ones,
 * and offers joining or leaving a class. A MeClassListPrecenter fetch runs from initView, again
 * from onResume once data has arrived, and again after a successful leave. Results come back
 * through showData, which refills both lists in place and posts message 10001; the SafeHandler
 * then refreshes both adapters and toggles the empty-state view. Leaving goes from the confirm
 * dialog to LogoutClass, a StudentLogoutClassroomPrecenter fetch, and then isSucceed.
 */
package com.selrorex.VKID.UI.Student;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selrorex.VKID.AdapterRecyclerView.MeClassListAdapter;
import com.selrorex.VKID.Base.BaseActivity;
import com.selrorex.VKID.Base.CommonDialogFragment2;
import com.selrorex.VKID.Bean.ClassBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.precenter.MeClassListPrecenter;
import com.selrorex.VKID.precenter.StudentLogoutClassroomPrecenter;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.view.IMeClassListView;
import com.selrorex.VKID.view.IStudentLogoutClassroomView;

import java.util.ArrayList;
import java.util.List;

public class MeClassListActivity extends BaseActivity
        implements IMeClassListView, IStudentLogoutClassroomView {

    private RelativeLayout rl_addClass , rl_me_addClass;
    private MeClassListAdapter mNormalClassAdapter;
    private MeClassListAdapter mEndClassAdapter;
    /**
     * Stays 0 until the first showData; onResume refetches only once this is 1, so the fetch
     * already made in initView is not repeated by the onResume that follows onCreate.
     */
    private int type = 0;
    /**
     * Both lists are handed to the adapters at construction, so showData clears and refills them
     * rather than reassigning them.
     */
    private List<ClassBean> normalClassList = new ArrayList<>();
    private List<ClassBean> endClassList = new ArrayList<>();

    private SafeHandler mHandler = new SafeHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only code 10001, sent by sendMsg, triggers the refresh: both adapters are notified
            // first, then the empty-state view is set from the same lists.
            if (msg.what == 10001) {//更新数据
                createPlan();
                noneClass();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_class_list);
        initView();
    }

    private void initView() {
        initBar();
        rl_addClass = findViewById(R.id.rl_me_class_add_class);
        rl_me_addClass = findViewById(R.id.rl_me_class_list_add_class);
        // The empty-state block stays hidden until noneClass has seen the fetched lists.
        rl_addClass.setVisibility(View.GONE);
        mNormalClassAdapter = new MeClassListAdapter(MeClassListActivity.this, normalClassList , R.layout.item_me_class_list);
        mEndClassAdapter = new MeClassListAdapter(MeClassListActivity.this, endClassList , R.layout.item_me_class_list);
        RecyclerView rvNormal = findViewById(R.id.rv_activity_me_class_list_normal);
        RecyclerView rvEnd = findViewById(R.id.rv_activity_me_class_list_end);
        setRvVertical(rvNormal);
        setRvVertical(rvEnd);
        rvNormal.setAdapter(mNormalClassAdapter);
        rvEnd.setAdapter(mEndClassAdapter);

        MeClassListPrecenter precenter = new MeClassListPrecenter(MeClassListActivity.this);
        precenter.fetch();
    }

    /**
     * The left button, which carries the confirm text, runs LogoutClass and then closes the
     * dialog.
     */
    private void showOnExit(String classRoomId) {
        CommonDialogFragment2 cdialog = new com.selrorex.VKID.Base.CommonDialogFragment2();
        cdialog.setContent("你确定退出班级吗？");
        cdialog.setLBtnText("确认");
        cdialog.setRBtnText("取消");
        cdialog.setImgType(2);
        cdialog.setOnLeftListener(v -> {
            LogoutClass(classRoomId);
            cdialog.dismiss();
        });
        cdialog.show(getSupportFragmentManager(), "AddClassActivity");
    }

    private void LogoutClass(String classRoomId){
        // The request body is a single-property JSON object, e.g. {"id":"42"} for a classRoomId of
        // "42".
        JsonObject json = new JsonObject();
        json.addProperty("id",classRoomId);
        StudentLogoutClassroomPrecenter precenter = new StudentLogoutClassroomPrecenter<>(MeClassListActivity.this);
        precenter.fetch(json);
    }

    private void initBar() {
        initTitleBar("我的班级");
        RelativeLayout layout = findViewById(R.id.rl_view_title_bar_submit);
        layout.setOnClickListener(v -> jumpAddClassActivity());
        TextView tvAdd = findViewById(R.id.tv_view_title_bar_submit);
        tvAdd.setText("加入班级");
        tvAdd.setTextColor(Color.parseColor("#46AD38"));
        tvAdd.setVisibility(View.VISIBLE);
    }

    private void jumpAddClassActivity() {
        Intent intent = new Intent(MeClassListActivity.this, AddClassActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Example: returning from AddClassActivity after the first load finds type at 1 and
        // refetches, so a newly joined class appears.
        if (type == 1){
            MeClassListPrecenter precenter = new MeClassListPrecenter(MeClassListActivity.this);
            precenter.fetch();
        }
    }

    @Override
    public void showData(List<ClassBean> normalList, List<ClassBean> endList) {
        normalClassList.clear();
        endClassList.clear();
        normalClassList.addAll(normalList);
        endClassList.addAll(endList);
        type = 1;
        sendMsg();
    }

    private void noneClass(){
        // The empty-state block shows only when both lists are empty; for example, 0 normal and 2
        // ended classes keeps it hidden.
        if (normalClassList.size() == 0 &&  endClassList.size() == 0){
            rl_addClass.setVisibility(View.VISIBLE);
        } else {
            rl_addClass.setVisibility(View.GONE);
        }
        // rl_me_addClass gets its click listener here rather than in initView, so it responds only
        // after the first refresh, and each refresh replaces the listener with the same target.
        rl_me_addClass.setOnClickListener(v->{
            jumpAddClassActivity();
        });
    }

    private void createPlan() {
        mEndClassAdapter.notifyDataSetChanged();
        mNormalClassAdapter.notifyDataSetChanged();
    }


    private void sendMsg() {
        Message msg = Message.obtain();
        msg.what = 10001;
        mHandler.sendMessage(msg);
    }

    @Override
    public void onReconnectCallService() {

    }

    @Override
    public void onDestroy() {
        // Pending messages are dropped before the activity is torn down, so handleMessage cannot
        // touch the adapters or views afterwards.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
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
    public void isSucceed() {
        // A successful leave reloads both lists, so the class that was left drops out through
        // showData.
        MeClassListPrecenter precenter = new MeClassListPrecenter(MeClassListActivity.this);
        precenter.fetch();
    }
}
