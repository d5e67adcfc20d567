/*
 * Shows the teachers and students of one class in two vertical lists and lets the teacher remove a
 * student or open the add-member screen. The class id and isAi flag arrive in the intent. Each
 * onResume fetches the members through ClassRoomPrecenter, and showData refills both backing lists
 * in place before posting message 10001 so the handler notifies both adapters. A removal passes
 * through a confirmation dialog and then ClassRoomDeleteStudentPrecenter, whose success callback
 * reloads the list.
 */
package com.selrorex.VKID.UI.Teacher;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selrorex.VKID.AdapterRecyclerView.ClassRoomStudentAdapter;
import com.selrorex.VKID.AdapterRecyclerView.ClassRoomTeacherAdapter;
import com.selrorex.VKID.Base.BaseActivity;
import com.selrorex.VKID.Base.CommonDialogFragment2;
import com.selrorex.VKID.Bean.ClassRoomListBean;
import com.selrorex.VKID.Bean.ClassRoomStudentBean;
import com.selrorex.VKID.Bean.ClassRoomTeacherBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.precenter.ClassRoomDeleteStudentPrecenter;
import com.selrorex.VKID.precenter.ClassRoomPrecenter;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.view.IClassRoomDeleteStudentView;
import com.selrorex.VKID.view.IClassRoomView;

import java.util.ArrayList;
import java.util.List;

public class ClassRoomActivity extends BaseActivity implements IClassRoomView, IClassRoomDeleteStudentView{

    private String classId;
    private String isAi;
    private ClassRoomStudentAdapter mStudentAdapter;

    private ClassRoomTeacherAdapter mTeacherAdapter;
    private int type = 0;
    private List<ClassRoomTeacherBean> mTeacherList = new ArrayList<>();
    private List<ClassRoomStudentBean> mStudentList = new ArrayList<>();
    /**
     * Only message 10001 is acted on, and it refreshes both adapters; onDestroy clears pending
     * messages so no refresh runs after the activity is gone.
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
        setContentView(R.layout.activity_class_room);
        initData();
        initView();
    }

    private void initView() {
        initBar();
        // The adapters keep references to mStudentList and mTeacherList, so these lists must be
        // changed in place; assigning a new list to either field would leave its adapter showing
        // the old one.
        mStudentAdapter = new ClassRoomStudentAdapter(this, mStudentList, R.layout.itm_class_room_student);
        mTeacherAdapter = new ClassRoomTeacherAdapter(this, mTeacherList, R.layout.itm_class_room_teacher);

        //删除学生信息
        mStudentAdapter.setOnItemClickListener((view, pos) -> showOnDel(mStudentList.get(pos).getTraineeId()));

        RecyclerView rv_student = findViewById(R.id.rv_activity_class_room_student);
        RecyclerView rv_teacher = findViewById(R.id.rv_activity_class_room_teacher);
        setRvVertical(rv_student);
        setRvVertical(rv_teacher);
        rv_student.setAdapter(mStudentAdapter);
        rv_teacher.setAdapter(mTeacherAdapter);
    }

    private void initBar(){
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpAddClassMemberActivity();
            }
        };
        initTitleBar("班级成员",R.mipmap.ic_teacher_add_peason,onClickListener);
    }

    private void jumpAddClassMemberActivity() {
        Intent intent = new Intent(ClassRoomActivity.this,AddClassMemberCenterActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("classId",classId);
        // isAi is passed through unchanged, so the add-member screen gets the same flag this
        // screen received.
        bundle.putString("isAi",isAi);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    //删除学生
    private void onDeleteStudent(String traineeId){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("classId",classId);
        jsonObject.addProperty("traineeId",traineeId);
        // A fresh presenter is created for each request; its result comes back through isSucceed
        // or showMsg.
        ClassRoomDeleteStudentPrecenter classRoomDeleteStudentPrecenter = new ClassRoomDeleteStudentPrecenter(this);
        classRoomDeleteStudentPrecenter.fetch(jsonObject);
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        classId = bundle.getString("classId");
        isAi = bundle.getString("isAi");
    }

    private void getClassList(){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("classId",classId);
        ClassRoomPrecenter classRoomPrecenter = new ClassRoomPrecenter(this);
        classRoomPrecenter.fetch(jsonObject);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate reloads the members each time the screen returns
        // to the front, for example after members were added on the next screen.
        getClassList();
    }

    @Override
    public void showData(ClassRoomListBean bean) {
        // Clearing before addAll replaces the old rows instead of appending, so repeated loads
        // never duplicate entries.
        mTeacherList.clear();
        mStudentList.clear();
        mTeacherList.addAll(bean.getTeacherList());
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
        mTeacherAdapter.notifyDataSetChanged();
    }

    private void showOnDel(String traineeId){
        CommonDialogFragment2 commonDialog = new CommonDialogFragment2();
        commonDialog.setContent("您确定要移除该学生吗？");
        commonDialog.setLBtnText("确认");
        commonDialog.setImgType(2);
        commonDialog.setRBtnText("取消");
        // Only the left button, labelled as the confirm action, is given a listener, so the delete
        // runs only from that button and the dialog is closed afterwards.
        commonDialog.setOnLeftListener(view -> {
            onDeleteStudent(traineeId);
            commonDialog.dismiss();
        });
        commonDialog.show(getSupportFragmentManager(), "ClassRoomActivity");
    }

    @Override
    public void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void showMsg(String msg) {
        dismissProgressDialog();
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
        // After a successful call the member list is fetched again, so a removed student
        // disappears from the list.
        getClassList();
    }
}
