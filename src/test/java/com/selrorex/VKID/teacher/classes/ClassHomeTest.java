/*
 * Checks the home screen of 海淀一班, class id 1: its header, and the two tabs that swap fragments in
 * one container while the left underline marks the first tab. It also checks the entries to the
 * chart, members and details screens. Each entry tap is checked only through the intent it starts
 * and the extras it carries; none of those screens is opened here. Back finishes the home screen.
 */
package com.selrorex.VKID.teacher.classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.selrorex.VKID.Bean.ClassBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Teacher.ClassChartActivity;
import com.selrorex.VKID.UI.Teacher.ClassDetailedEditActivity;
import com.selrorex.VKID.UI.Teacher.ClassRoomActivity;
import com.selrorex.VKID.UI.Teacher.ClassWorkCenterActivity;
import com.selrorex.VKID.UI.Teacher.TeacherExerciseListFragment;
import com.selrorex.VKID.UI.Teacher.TeacherTimeExerciseListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClassHomeTest extends TeacherClassTestSupport {

    @Test
    public void classHomeShowsTheClassWithTwoTabsAndItsEntries() {
        ClassWorkCenterActivity home = openClass("海淀一班");
        assertEquals("海淀一班", text(home, R.id.tv_activity_class_work_center_name));
        assertEquals("班级号:HD0001", text(home, R.id.tv_activity_class_work_center_code));
        // The avatar arrives asynchronously, so the test polls until the ImageView holds a bitmap.
        waitFor("the class avatar", () -> ((ImageView) home.findViewById(R.id.iv_activity_class_work_center_ico)).getDrawable() instanceof BitmapDrawable);
        assertEquals(TeacherExerciseListFragment.class, home.getSupportFragmentManager().findFragmentById(R.id.fl_activity_class_work_center).getClass());
        assertEquals(View.VISIBLE, home.findViewById(R.id.tv_activity_class_work_center_leftUnderline).getVisibility());

        tap(home, R.id.ll_activity_class_work_center_right);
        assertEquals(TeacherTimeExerciseListFragment.class, home.getSupportFragmentManager().findFragmentById(R.id.fl_activity_class_work_center).getClass());
        // The underline is GONE, not INVISIBLE, while the right tab is shown.
        assertEquals(View.GONE, home.findViewById(R.id.tv_activity_class_work_center_leftUnderline).getVisibility());
        tap(home, R.id.ll_activity_class_work_center_left);
        assertEquals(TeacherExerciseListFragment.class, home.getSupportFragmentManager().findFragmentById(R.id.fl_activity_class_work_center).getClass());

        tap(home, R.id.ll_activity_class_work_center_chart);
        Intent chart = nextStarted();
        assertEquals(ClassChartActivity.class.getName(), chart.getComponent().getClassName());
        // The chart screen gets the whole class bean under "bean", while the members screen gets
        // only the id string under "classId".
        assertEquals("1", ((ClassBean) chart.getSerializableExtra("bean")).getClassId());
        tap(home, R.id.ll_activity_class_work_center_class);
        Intent members = nextStarted();
        assertEquals(ClassRoomActivity.class.getName(), members.getComponent().getClassName());
        assertEquals("1", members.getStringExtra("classId"));
        tap(home, R.id.rl_activity_class_work_center_config);
        Intent details = nextStarted();
        assertEquals(ClassDetailedEditActivity.class.getName(), details.getComponent().getClassName());
        // The details screen receives the school text as it is later displayed there, school and
        // group together.
        assertEquals("海淀校区 少儿一组", details.getStringExtra("schoolName"));
        tap(home, R.id.rl_activity_class_work_center_back);
        assertTrue(home.isFinishing());
    }
}
