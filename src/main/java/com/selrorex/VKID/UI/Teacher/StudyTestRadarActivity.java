/*
 * Shows one radar chart, given as a serialized list of ExercisesBean under "resultRadar", in a
 * single StudyTestStudentRadarFragment. The title bar shows the "studentName" extra. Nothing is
 * fetched here; all data comes from the launching intent's extras.
 */
package com.selrorex.VKID.UI.Teacher;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.selrorex.VKID.Base.BaseActivity;
import com.selrorex.VKID.Bean.ExercisesBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Student.StudyTestStudentRadarFragment;

import java.util.ArrayList;
import java.util.List;

public class StudyTestRadarActivity extends BaseActivity {

    private List<Fragment> fragmentList = new ArrayList<>();
    private int type = 0;
    private List<ExercisesBean> resultRadarList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_study_radar);
        initData();
    }

    private void initData() {
        Bundle bundle = this.getIntent().getExtras();
        // The caller must put a serializable List of ExercisesBean under "resultRadar".
        resultRadarList = (List<ExercisesBean>) bundle.getSerializable("resultRadar");
        String title= bundle.getString("studentName");
        String studentOrClass = bundle.getString("studentOrClass");

        initTitleBar(title);
        Fragment fragment1 = StudyTestStudentRadarFragment.newInstance(resultRadarList);
        fragmentList.add(fragment1);
        type = 1;
        selectFragment(0);
    }

    // 折叠所有Fragment,只显示指定Fragment
    private void selectFragment(int currentIndex) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fl_activity_study_duration_radar, fragmentList.get(currentIndex));
        // A plain commit is enough because this runs during onCreate, before any instance state is
        // saved.
        transaction.commit();
    }


}
