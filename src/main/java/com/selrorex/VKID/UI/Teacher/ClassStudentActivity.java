/*
 * Shows the students of one class and hands that list back to the caller as the activity result.
 * The caller may pass a ready list under "mStudentList"; only when that list is empty does
 * onResume fetch the members through ClassRoomPrecenter. Its showData refills the list in place
 * and posts message 10001, which the handler turns into an adapter refresh. Tapping the
 * add-student text returns the current list with RESULT_OK and finishes, while the back area
 * finishes without setting a result.
 */
package com.selrorex.VKID.UI.Teacher;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.JsonObject;
import com.selrorex.VKID.AdapterRecyclerView.ClassRoomStudentNewAdapter;
import com.selrorex.VKID.Base.BaseActivity;
import com.selrorex.VKID.Bean.ClassRoomListBean;
import com.selrorex.VKID.Bean.ClassRoomStudentBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.precenter.ClassRoomPrecenter;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.view.IClassRoomDeleteStudentView;
import com.selrorex.VKID.view.IClassRoomView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ClassStudentActivity extends BaseActivity implements IClassRoomView, IClassRoomDeleteStudentView{

    private String classId;
    private ClassRoomStudentNewAdapter mStudentAdapter;
    private int type = 0;
    private List<ClassRoomStudentBean> mStudentList = new ArrayList<>();
    /**
     * Handles only message 10001, which refreshes the adapter; onDestroy removes pending messages
     * so none is handled after destruction.
     */
    private SafeHandler mHandler = new SafeHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what == 10001){
                onRefreshView();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_room_new);
        initData();
        initView();
    }

    private void initView() {
        initTitleBarStudent("班级成员");
        // The adapter is built on whatever list initData placed in mStudentList, so later updates
        // must change that same list object.
        mStudentAdapter = new ClassRoomStudentNewAdapter(this, mStudentList, R.layout.itm_class_room_student_new);

        RecyclerView rv_student = findViewById(R.id.rv_activity_class_room_student);
        setRvVertical(rv_student);
        rv_student.setAdapter(mStudentAdapter);
    }

    /**
     * 布置作业-添加学生
     * @param name
     */
    private void initTitleBarStudent(String name){
        RelativeLayout mBack = findViewById(R.id.rl_view_title_bar_back);
        TextView addStudent = findViewById(R.id.tv_activity_homework_builder_enter_student);
        addStudent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // The list is cast to Serializable, which holds for the ArrayList received from
                // the intent; the caller reads it back under the same "mStudentList" key.
                intent.putExtra("mStudentList", (Serializable) mStudentList);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ImageView mRightSet = findViewById(R.id.iv_view_title_bar_back);
        mRightSet.setVisibility(View.VISIBLE);
        TextView mBarTitle = findViewById(R.id.tv_view_title_bar_content);
        mBarTitle.setText(name);
        mBarTitle.setVisibility(View.VISIBLE);
    }


    private void initData() {
        Bundle bundle = getIntent().getExtras();
        classId = bundle.getString("classId");
        // This replaces the field's initial empty list with the caller's list; initData runs
        // before initView so the adapter receives this list.
        mStudentList = (ArrayList<ClassRoomStudentBean>) getIntent().getSerializableExtra("mStudentList");
    }

    private void getClassList(){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("classId",classId);
        // The fetch is skipped when students were passed in, so a non-empty list from the caller
        // is never overwritten by server data on resume.
        if(ObjectUtils.isEmpty(mStudentList)){
            ClassRoomPrecenter classRoomPrecenter = new ClassRoomPrecenter(this);
            classRoomPrecenter.fetch(jsonObject);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        getClassList();
    }

    @Override
    public void showData(ClassRoomListBean bean) {
        // Refilled in place rather than reassigned, because the adapter holds this exact list.
        mStudentList.clear();
        mStudentList.addAll(bean.getStudentList());
        sendMsg();
    }

    private void sendMsg(){
        Message message = Message.obtain();
        message.what = 10001;
        mHandler.sendMessage(message);
    }

    private void onRefreshView(){
        mStudentAdapter.notifyDataSetChanged();
    }


    @Override
    public void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void onReconnectCallService() {
    }

    @Override
    public void isQuit() {
        onRepeatLogin(1);
    }

    @Override
    public void isSucceed() {
        // This reuses getClassList, which sends nothing once the list already holds students.
        getClassList();
    }
}
