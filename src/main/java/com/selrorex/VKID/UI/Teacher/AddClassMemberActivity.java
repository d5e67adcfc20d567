/*
 * Adds a member to a class: the user types an identifier, which is sent with the class id and a
 * flag to JoinClassPrecenter. The class id and teacherOrDTraineeFlag come from the launching
 * Intent, and the flag decides both the title and which JSON key carries the input. The presenter
 * reports back through showMsg, isSucceed or isQuit.
 */
package com.selrorex.VKID.UI.Teacher;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.gson.JsonObject;
import com.selrorex.VKID.Base.BaseActivity;
import com.selrorex.VKID.R;
import com.selrorex.VKID.precenter.JoinClassPrecenter;
import com.selrorex.VKID.view.ISubmitView;

public class AddClassMemberActivity extends BaseActivity implements ISubmitView {

    private ImageView iv_back;
    private EditText et;
    private LinearLayout ll;
    private String classId;
    private String teacherOrDTraineeFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_class_member);
        // initData must run first, because initView reads teacherOrDTraineeFlag to choose the
        // title.
        initData();
        initView();
    }

    private void initView() {
        if ("3".equals(teacherOrDTraineeFlag)){
            initTitleBar("添加老师");
        }else {
            initTitleBar("添加学生");
        }
        iv_back = findViewById(R.id.iv_view_title_bar_back);
        iv_back.setOnClickListener(v -> finish());

        et = findViewById(R.id.et_activity_add_class_member_class);
        ll = findViewById(R.id.ll_activity_add_class_member_class);
        ll.setOnClickListener(v -> {
            onSubmit();
        });
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        // getExtras returns null when the Intent has no extras, so callers must supply both
        // classId and teacherOrDTraineeFlag.
        classId = bundle.getString("classId");
        teacherOrDTraineeFlag = bundle.getString("teacherOrDTraineeFlag");
    }

    private void onSubmit() {
        String idCard = et.getText().toString();
        // Empty input is ignored with no dialog, request or message.
        if (idCard.length() > 0){
            showProgressDialog();
            JsonObject jsonObject = new JsonObject();
            // Flag "3" always sends the input as phoneNumber, whatever its length.
            if ("3".equals(teacherOrDTraineeFlag)){
                jsonObject.addProperty("phoneNumber",idCard);
            }else {
                // an 11-character entry is treated as a phone number, anything else as a trainee code
                if (idCard.length() == 11){
                    jsonObject.addProperty("phoneNumber", idCard);
                }else {
                    jsonObject.addProperty("traineeCode",idCard);
                }
            }
            jsonObject.addProperty("classId",classId);
            jsonObject.addProperty("teacherOrDTraineeFlag",teacherOrDTraineeFlag);

            // A new presenter is built for each submission, and its result arrives through the
            // ISubmitView callbacks below.
            JoinClassPrecenter precenter = new JoinClassPrecenter<ISubmitView>(this);
            precenter.fetch(jsonObject);
        }
    }

    @Override
    public void onReconnectCallService() {

    }

    @Override
    public void showMsg(String msg) {
        // Dismisses the dialog opened in onSubmit, so the screen is usable again after an error
        // message.
        dismissProgressDialog();
        showToast(msg);
    }

    @Override
    public void isQuit() {
        onRepeatLogin(1);
    }

    @Override
    public void isSucceed() {
        dismissProgressDialog();
        // On success the dialog is closed and the screen finishes.
        finish();
    }
}
