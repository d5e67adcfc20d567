/*
 * Shows study-duration leaderboards with two top-level tabs, kept in type, and three period tabs
 * (week, month, total), kept in rankings, swapping six pre-built fragments into one container. The
 * fragment index is type * 3 + rankings: indexes 0 to 2 are ranking fragments created with
 * ("1"…"3", "1") and 3 to 5 are credits fragments created with ("1"…"3", "2"). selectList records
 * the period and recolors its tabs, selectorButton redraws the top tabs from type, and
 * selectFragment puts the chosen list entry into the container. Click handlers call these three to
 * keep state and visuals in step.
 */
package com.selrorex.VKID.UI.Student;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.selrorex.VKID.Base.BaseActivity;
import com.selrorex.VKID.R;

import java.util.ArrayList;
import java.util.List;

public class StudyDurationActivity extends BaseActivity {
    private ImageView iv_back_duration;
    private TextView tv_leftName_week, tv_leftName_month, tv_rightName_total;
    private TextView tv_leftUnderline_week, tv_leftUnderline_month, tv_rightUnderline_total;
    /**
     * Top-level tab containers; in the click handlers the left one sets type 0 and the right one
     * sets type 1.
     */
    private RelativeLayout llTeacher, llStudent;
    // pos: 0-left 1-right
    private TextView tvTeacher, tvStudent;


    /**
     * Order matters: the click handlers index this list directly, so entries 0 to 2 must stay the
     * ranking fragments for week, month and total, and entries 3 to 5 the matching credits
     * fragments.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * type 一级标签 0-left 1-right
     * rankings 二级标签 0-week 1-month 2-total
     */
    private int type = 0, rankings = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_duration);
        initData();
    }

    private void initData() {
        tv_leftName_week = findViewById(R.id.tv_homework_list_leftName_listening_week);
        tv_leftName_month = findViewById(R.id.tv_homework_list_leftName_listening_month);
        tv_rightName_total = findViewById(R.id.tv_homework_list_rightName_listening_total);
        tv_leftUnderline_month = findViewById(R.id.tv_homework_list_leftUnderline_listening_month);
        tv_leftUnderline_week = findViewById(R.id.tv_homework_list_leftUnderline_listening_week);
        tv_rightUnderline_total = findViewById(R.id.tv_homework_list_rightUnderline_listening_total);

        iv_back_duration = findViewById(R.id.iv_activity_study_duration_back);
        iv_back_duration.setOnClickListener(v -> {
            finish();
        });

        llTeacher = findViewById(R.id.ll_activity_study_duration_left);
        tvTeacher = findViewById(R.id.tv_activity_study_duration_left);
        llStudent = findViewById(R.id.ll_activity_study_duration_right);
        tvStudent = findViewById(R.id.tv_activity_study_duration_right);
        // The left tab keeps the current period; with month selected (rankings 1) it shows
        // fragment 1.
        llTeacher.setOnClickListener(view -> {
            this.type = 0;
            selectorButton();
            if (rankings == 0) {
                selectFragment(0);
            } else if (rankings == 1) {
                selectFragment(1);
            } else if (rankings == 2) {
                selectFragment(2);
            }
        });
        // The right tab offsets the period by three; with total selected (rankings 2) it shows
        // fragment 5, the credits fragment created with type "3".
        llStudent.setOnClickListener(view -> {
            this.type = 1;
            selectorButton();
            if (rankings == 0) {
                selectFragment(3);
            } else if (rankings == 1) {
                selectFragment(4);
            } else if (rankings == 2) {
                selectFragment(5);
            }
        });
        StudyDurationRankingFragment studyDurationRankingFragment1 = StudyDurationRankingFragment.newInstance("1", "1");
        StudyDurationRankingFragment studyDurationRankingFragment2 = StudyDurationRankingFragment.newInstance("2", "1");
        StudyDurationRankingFragment studyDurationRankingFragment3 = StudyDurationRankingFragment.newInstance("3", "1");

        StudyDurationCreditsFragment studyDurationCreditsFragment1 = StudyDurationCreditsFragment.newInstance("1", "2");
        StudyDurationCreditsFragment studyDurationCreditsFragment2 = StudyDurationCreditsFragment.newInstance("2", "2");
        StudyDurationCreditsFragment studyDurationCreditsFragment3 = StudyDurationCreditsFragment.newInstance("3", "2");
        fragmentList.add(studyDurationRankingFragment1);
        fragmentList.add(studyDurationRankingFragment2);
        fragmentList.add(studyDurationRankingFragment3);
        fragmentList.add(studyDurationCreditsFragment1);
        fragmentList.add(studyDurationCreditsFragment2);
        fragmentList.add(studyDurationCreditsFragment3);
        // The screen starts on week with the left fragment; selectorButton is not called here, so
        // the first top-tab look comes from the layout itself.
        selectList(0);
        selectFragment(0);
        RelativeLayout rl_leftUp = findViewById(R.id.ll_homework_list_left_listening_week);
        RelativeLayout rl_leftDown = findViewById(R.id.ll_homework_list_left_listening_month);
        RelativeLayout rl_right = findViewById(R.id.ll_homework_list_right_listening_total);

        // Every period tab forces type back to 0 and shows a left-hand fragment; tapping month
        // while the right tab is active switches to the left tab and fragment 1.
        rl_leftUp.setOnClickListener(view -> {
            selectList(0);
            this.type = 0;
            selectorButton();
            selectFragment(0);
        });
        rl_leftDown.setOnClickListener(view -> {
            selectList(1);
            this.type = 0;
            selectorButton();
            selectFragment(1);
        });
        rl_right.setOnClickListener(view -> {
            selectList(2);
            this.type = 0;
            selectorButton();
            selectFragment(2);
        });
    }

    /**
     * rankings is stored before any recoloring, so later top-tab clicks reuse it; the chosen tab
     * turns green with its underline shown, the others turn gray with underlines hidden, and a pos
     * outside 0 to 2 changes rankings but leaves the colors as they were.
     */
    private void selectList(int pos) {
        this.rankings = pos;
        if (pos == 0) {
            tv_leftName_week.setTextColor(Color.parseColor("#63AE48"));
            tv_leftName_month.setTextColor(Color.parseColor("#BDBDBD"));
            tv_rightName_total.setTextColor(Color.parseColor("#BDBDBD"));

            tv_leftUnderline_week.setVisibility(View.VISIBLE);
            tv_leftUnderline_month.setVisibility(View.GONE);
            tv_rightUnderline_total.setVisibility(View.GONE);
        } else if (pos == 1) {
            tv_leftName_week.setTextColor(Color.parseColor("#BDBDBD"));
            tv_leftName_month.setTextColor(Color.parseColor("#63AE48"));
            tv_rightName_total.setTextColor(Color.parseColor("#BDBDBD"));

            tv_leftUnderline_week.setVisibility(View.GONE);
            tv_leftUnderline_month.setVisibility(View.VISIBLE);
            tv_rightUnderline_total.setVisibility(View.GONE);
        } else if (pos == 2) {
            tv_leftName_week.setTextColor(Color.parseColor("#BDBDBD"));
            tv_leftName_month.setTextColor(Color.parseColor("#BDBDBD"));
            tv_rightName_total.setTextColor(Color.parseColor("#63AE48"));

            tv_leftUnderline_week.setVisibility(View.GONE);
            tv_leftUnderline_month.setVisibility(View.GONE);
            tv_rightUnderline_total.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 选择Fragment
     */
    private void selectFragment(int id) {
        // replace removes whatever fragment is in the container; because the same instances are
        // reused, a fragment shown again gets its view rebuilt, and onCreateView runs again.
        // commit is applied asynchronously, not right away.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fl_activity_study_duration, fragmentList.get(id));
        fragmentTransaction.commit();
    }

    /**
     * 第一级按钮选择器
     */
    private void selectorButton() {
        // type 0 highlights the left tab, and any other value highlights the right one.
        if (this.type == 0) {
            llTeacher.setBackgroundResource(R.drawable.shape_registered_student);
            tvTeacher.setTextColor(getColor(R.color.white));
            llStudent.setBackgroundResource(R.drawable.shape4);
            tvStudent.setTextColor(getColor(R.color.gray));
        } else {
            llTeacher.setBackgroundResource(R.drawable.shape4);
            tvTeacher.setTextColor(getColor(R.color.gray));
            llStudent.setBackgroundResource(R.drawable.shape_registered_student);
            tvStudent.setTextColor(getColor(R.color.white));
        }
    }
}
