/*
 * Tests the teacher's main screen, whose two tab buttons swap ClassListFragment and
 * TeacherMeFragment into the same container. It also checks the class list's rows, avatars and
 * name search for a teacher with four classes.
 */
package com.selrorex.VKID.teacher.classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Teacher.ClassListFragment;
import com.selrorex.VKID.UI.Teacher.ClassWorkCenterActivity;
import com.selrorex.VKID.UI.Teacher.TeacherCreateClassActivity;
import com.selrorex.VKID.UI.Teacher.TeacherMeFragment;
import com.selrorex.VKID.UI.TeacherTabMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClassListTest extends TeacherClassTestSupport {

    @Test
    public void teacherMainSwitchesBetweenTheClassListAndMe() {
        TeacherTabMainActivity tabs = logInTeacher();
        assertEquals(ClassListFragment.class, tabs.getSupportFragmentManager().findFragmentById(R.id.lf_main).getClass());
        tap(tabs, R.id.rl_main_right);
        assertEquals(TeacherMeFragment.class, tabs.getSupportFragmentManager().findFragmentById(R.id.lf_main).getClass());
        // The Me tab begins with the teacher's name and the city/school/group path.
        assertTrue(screenText(tabs).startsWith("王老师\n北京市/海淀校区/少儿一组\n测评\n设置\n"));
        tap(tabs, R.id.rl_main_left);
        // The list is fetched again on return, so its row count is polled.
        waitFor("the class list again", () -> rows(tabs, R.id.rv_clsslist) == 4);
    }

    @Test
    public void classListShowsTheTeachersClassesAndSearchesByName() {
        TeacherTabMainActivity tabs = logInTeacher();
        RecyclerView list = tabs.findViewById(R.id.rv_clsslist);
        waitFor("the teacher's four classes", () -> rows(tabs, R.id.rv_clsslist) == 4);
        String rows = rowTexts(list);
        // Each row reads class name, school, group, the latest job and a done/total student count.
        assertTrue(rows, rows.startsWith("海淀一班 海淀校区 少儿一组 12月27日练习 完成人数：0/1\n"));
        // 海淀二班: both students finished the latest job (read-aloud, 10 days ago)
        assertTrue(rows, rows.matches("(?s).*\n海淀二班 海淀校区 [^\n]*练习 完成人数：2/2\n.*"));
        waitFor("the first class's avatar", () -> ((ImageView) rowView(list, 0).findViewById(R.id.iv_item_classlist_ico)).getDrawable() instanceof BitmapDrawable);

        type(tabs, R.id.et_clsslist, "二");
        // Filtering shows with no wait right after typing. "二" matches only 海淀二班, "三班" matches
        // none, and an empty query brings all four back.
        assertEquals(1, rows(tabs, R.id.rv_clsslist));
        assertTrue(rowTexts(list).startsWith("海淀二班"));
        type(tabs, R.id.et_clsslist, "三班");
        assertEquals(0, rows(tabs, R.id.rv_clsslist));
        type(tabs, R.id.et_clsslist, "");
        assertEquals(4, rows(tabs, R.id.rv_clsslist));
    }
}
