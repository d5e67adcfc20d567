/*
 * Reads a class id from the launching intent and can build a request for a teacher to join that
 * class, which a JoinClassPrecenter sends while this activity receives the outcome through the
 * ISubmitView callbacks. A message closes the progress dialog and is shown as a toast, and a quit
 * signal starts the repeat-login flow with code 2.
 */
package com.selrorex.VKID.UI.Teacher;

import android.os.Bundle;

import com.google.gson.JsonObject;
import com.selrorex.VKID.Base.BaseActivity;
import com.selrorex.VKID.precenter.JoinClassPrecenter;
import com.selrorex.VKID.view.ISubmitView;

public class ClassMemberActivity extends BaseActivity implements ISubmitView{
    private String classId = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        // The intent must carry extras, because the bundle is dereferenced without a null check.
        classId = bundle.getString("classId");
    }

    private void teacherJoinClass(){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("phoneNumber","13000000000");
        jsonObject.addProperty("traineeCode","");
        // classId is filled by initData, so this request is only meaningful after onCreate has
        // run.
        jsonObject.addProperty("classId",classId);
        // 2 :教师加入班级
        jsonObject.addProperty("teacherOrDTraineeFlag","2");
        JoinClassPrecenter joinClassPrecenter = new JoinClassPrecenter(this);
        joinClassPrecenter.fetch(jsonObject);
    }

    @Override
    public void showMsg(String msg) {
        dismissProgressDialog();
        showToast(msg);
    }

    @Override
    public void isQuit() {
        onRepeatLogin(2);
    }

    @Override
    public void isSucceed() {

    }

    @Override
    public void onReconnectCallService() {

    }
}
