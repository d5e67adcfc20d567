/*
 * Lets the user pick one of two rows, and each row opens AddClassMemberActivity with this class id
 * and a flag: "3" for the top row and "2" for the bottom. When the isAi extra is "1", the bottom
 * row is hidden, so only flag "3" can be chosen. classId and isAi must be present in the Intent
 * extras.
 */
package com.selrorex.VKID.UI.Teacher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.selrorex.VKID.Base.BaseActivity;
import com.selrorex.VKID.R;

public class AddClassMemberCenterActivity extends BaseActivity {
    private String classId;
    private String isAi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_class_member_center);
        initData();
        initView();
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        classId = bundle.getString("classId");
        isAi = bundle.getString("isAi");
    }

    private void initView() {
        initTitleBar("添加成员");
        RelativeLayout rl_top = findViewById(R.id.rl_activity_add_class_member_center_top);
        RelativeLayout rl_bottom = findViewById(R.id.rl_activity_add_class_member_center_bottom);

        rl_top.setOnClickListener(v -> {
            jumpAddClassMemberActivity("3");
        });
        rl_bottom.setOnClickListener(v -> {
            jumpAddClassMemberActivity("2");
        });

        // Only an exact "1" hides the row; a missing isAi (null) leaves both rows visible.
        if ("1".equals(isAi)){
            rl_bottom.setVisibility(View.GONE);
        }

    }

    private void jumpAddClassMemberActivity(String teacherOrDTraineeFlag) {
        Intent intent = new Intent(this, AddClassMemberActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("classId",classId);
        bundle.putString("teacherOrDTraineeFlag",teacherOrDTraineeFlag);
        intent.putExtras(bundle);
        startActivity(intent);
        // Calling finish() right after startActivity removes this chooser from the back stack, so
        // leaving the add screen does not return here.
        finish();
    }


}
