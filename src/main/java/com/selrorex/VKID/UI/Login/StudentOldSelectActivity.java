/*
 * Lets a trial user pick one of four age ranges and one of two modes, then opens the matching
 * practice screen. Each of the four rows passes a range code from "1" to "4". The checked radio
 * button decides whether HomeworkCardActivity or StudentChapterBookTrialActivity receives that
 * code. Both the title-bar back area and the hardware back key send the user to LoginActivity with
 * loginType 1 and close the tracked activities.
 */
package com.selrorex.VKID.UI.Login;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import com.selrorex.VKID.Base.ActivityTaskManager;
import com.selrorex.VKID.Base.BaseActivity;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Student.HomeworkCardActivity;
import com.selrorex.VKID.UI.Student.StudentChapterBookTrialActivity;

public class StudentOldSelectActivity extends BaseActivity {
    /**
     * Mode choice read at click time: select_ans leads to the homework card, select_pic to the
     * chapter-book trial.
     */
    private RadioButton select_ans, select_pic;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_old_select);
        initView();
    }
    private void initView() {
        select_ans = findViewById(R.id.radio_button1);
        select_pic = findViewById(R.id.radio_button2);
        RelativeLayout rl_view_title_bar_back = findViewById(R.id.rl_view_title_bar_back);
        rl_view_title_bar_back.setOnClickListener( view -> jumpLogin());
        RelativeLayout rl_student_old_select_five = findViewById(R.id.rl_student_old_select_five);
        RelativeLayout rl_student_old_select_seven = findViewById(R.id.rl_student_old_select_seven);
        RelativeLayout rl_student_old_select_nine = findViewById(R.id.rl_student_old_select_nine);
        RelativeLayout rl_student_old_select_other = findViewById(R.id.rl_student_old_select_other);
        rl_student_old_select_five.setOnClickListener(view -> jumpHomeworkCardActivity("1"));
        rl_student_old_select_seven.setOnClickListener(view -> jumpHomeworkCardActivity("2"));
        rl_student_old_select_nine.setOnClickListener(view -> jumpHomeworkCardActivity("3"));
        rl_student_old_select_other.setOnClickListener(view -> jumpHomeworkCardActivity("4"));
    }
    /**
     * If neither radio button is checked, the click does nothing. HomeworkCardActivity also gets
     * an empty detailsId and jumpType 2 alongside the range code.
     */
    private void jumpHomeworkCardActivity(String age_range) {
        if(select_ans.isChecked()) {
            Intent intent = new Intent(this, HomeworkCardActivity.class);
            intent.putExtra("detailsId", "");
            intent.putExtra("jumpType", 2);
            intent.putExtra("age_range", age_range);
            startActivity(intent);
        }else  if(select_pic.isChecked()) {
            Intent intent = new Intent(this, StudentChapterBookTrialActivity.class);
            intent.putExtra("age_range", age_range);
            startActivity(intent);
        }
    }
    private void jumpLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        Bundle data = new Bundle();
        data.putInt("loginType",1);
        intent.putExtras(data);
        startActivity(intent);
        // Runs after startActivity, so the login screen has already been requested when the task
        // manager closes the activities it tracks.
        ActivityTaskManager.getInstance().closeAllActivity();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any back press leaves for the login screen instead of the normal back behaviour.
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            jumpLogin();
        }
        // Returning false without calling super leaves every key, back included, unconsumed by
        // this method.
        return false;
    }
}
