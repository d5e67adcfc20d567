/*
 * Home screen for one class: a header with avatar, name and class code, shortcuts to the chart,
 * members and class settings, and two tabs each backed by a fragment. The ClassBean arrives
 * serialized in the intent under "bean", and initData copies its ids out before initView uses
 * them. initFragmentData builds both fragments with the same arguments and stores them in
 * fragmentList in tab order. selectList restyles the tab headers and swaps the matching fragment
 * into the container.
 */
package com.selrorex.VKID.UI.Teacher;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.imageview.ShapeableImageView;
import com.selrorex.VKID.Base.BaseActivity;
import com.selrorex.VKID.Bean.ClassBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.httpClientUtils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class ClassWorkCenterActivity extends BaseActivity implements View.OnClickListener {
    private String classId = "";
    private String courseId = "";
    private String schoolName = "";
    private ClassBean mBean;
    private RelativeLayout leftLL;
    private RelativeLayout rightLL;
    private TextView tv_leftName;
    private TextView tv_leftUnderLine;
    private TextView tv_rightName;
    private TextView tv_rightUnderLine;
    private List<Fragment> fragmentList = new ArrayList<>();
    private int answerStatus = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_work_center);
        initData();
        initView();
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        // The "bean" extra is required, since mBean is dereferenced on the next line without a
        // check.
        mBean = (ClassBean) bundle.getSerializable("bean");
        classId = mBean.getClassId();
        courseId = mBean.getCourseId();
        schoolName = mBean.getDeptName();
    }

    private void initView() {
        RelativeLayout exitLL = findViewById(R.id.rl_activity_class_work_center_back);
        exitLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        RelativeLayout settingRL = findViewById(R.id.rl_activity_class_work_center_config);
        settingRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpClassDetailedEditActivity();
            }
        });
        leftLL = findViewById(R.id.ll_activity_class_work_center_left);
        leftLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectList(0);
            }
        });
        rightLL = findViewById(R.id.ll_activity_class_work_center_right);
        rightLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectList(1);
            }
        });
        tv_leftName = findViewById(R.id.tv_activity_class_work_center_leftName);
        tv_leftUnderLine = findViewById(R.id.tv_activity_class_work_center_leftUnderline);
        tv_rightName = findViewById(R.id.tv_activity_class_work_center_rightName);
        tv_rightUnderLine = findViewById(R.id.tv_activity_class_work_center_rightUnderline);

        ShapeableImageView classIco = findViewById(R.id.iv_activity_class_work_center_ico);
        // The avatar value is appended to a fixed base address string, so it is expected to be a
        // path relative to that base.
        String icoUrl = "https://app.example/api" + mBean.getAvatar();
        GlideUtils.getInstance().loadImg(icoUrl, classIco);
        TextView className = findViewById(R.id.tv_activity_class_work_center_name);
        className.setText(mBean.getClassName());
        TextView classCode = findViewById(R.id.tv_activity_class_work_center_code);
        String cCode = "班级号:"+mBean.getClassCode();
        // Shows the class code after a fixed label, with no separator beyond the colon.
        classCode.setText(cCode);
        LinearLayout line = findViewById(R.id.ll_activity_class_work_center_chart);
        line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpChartActivity();
            }
        });
        LinearLayout people = findViewById(R.id.ll_activity_class_work_center_class);
        people.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpClassRoomActivity();
            }
        });
        // Calling equals on the literal means a null isAi simply keeps the chart entry visible;
        // only the exact value "1" hides it.
        if("1".equals(mBean.getIsAi())){
            line.setVisibility(View.GONE);
        }
        // This must come after the tab views are looked up, because initFragmentData ends with
        // selectList(0), which styles those TextViews.
        initFragmentData();
    }

    private void initFragmentData() {
        Fragment todayExerciseFragment = new TeacherExerciseListFragment();
        Fragment timeExerciseFragment = new TeacherTimeExerciseListFragment();

        // One bundle is shared by both fragments, so they read the same classId, courseId and
        // isAi.
        Bundle bundle = new Bundle();
        bundle.putString("classId",classId);
        bundle.putString("courseId",courseId);
        bundle.putString("isAi",mBean.getIsAi());

        todayExerciseFragment.setArguments(bundle);
        timeExerciseFragment.setArguments(bundle);

        // Insertion order sets the tab mapping: index 0 is the left tab and index 1 the right,
        // matching selectList(0) and selectList(1).
        fragmentList.add(todayExerciseFragment);
        fragmentList.add(timeExerciseFragment);
        selectList(0);
    }

    private void selectFragment(int answerStatus) {
        FragmentTransaction fragmentTransaction =  getSupportFragmentManager().beginTransaction();
        // replace removes whatever fragment is in the container and attaches the stored instance
        // for this index; any index other than 0 or 1 makes get throw.
        fragmentTransaction.replace(R.id.fl_activity_class_work_center,fragmentList.get(answerStatus));
        fragmentTransaction.commit();
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * 图表
     */
    private void jumpChartActivity(){
        Intent intent = new Intent(ClassWorkCenterActivity.this,ClassChartActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean",mBean);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 成员
     */
    private void jumpClassRoomActivity(){
        Intent intent = new Intent(ClassWorkCenterActivity.this,ClassRoomActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("classId",classId);
        // isAi is forwarded so the members screen can pass it on to its add-member screen.
        bundle.putString("isAi",mBean.getIsAi());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 编辑班级信息
     */
    private void jumpClassDetailedEditActivity(){
        Intent intent = new Intent(ClassWorkCenterActivity.this,ClassDetailedEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("classId",classId);
        // schoolName holds the bean's department name copied in initData.
        bundle.putString("schoolName",schoolName);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void selectList(int status) {
        // Any status other than 0 styles the right tab as active, but the same value is used as
        // the fragment index, so only 0 and 1 are valid.
        answerStatus = status;
        if(status == 0){
            // The selected tab gets the green colour and a visible underline, the other tab grey
            // with its underline removed from layout.
            tv_leftName.setTextColor(Color.parseColor("#63AE48"));
            tv_rightName.setTextColor(Color.parseColor("#BDBDBD"));
            tv_leftUnderLine.setVisibility(View.VISIBLE);
            tv_rightUnderLine.setVisibility(View.GONE);
        }else {
            tv_leftName.setTextColor(Color.parseColor("#BDBDBD"));
            tv_rightName.setTextColor(Color.parseColor("#63AE48"));
            tv_leftUnderLine.setVisibility(View.GONE);
            tv_rightUnderLine.setVisibility(View.VISIBLE);
        }
        selectFragment(answerStatus);
    }
}
