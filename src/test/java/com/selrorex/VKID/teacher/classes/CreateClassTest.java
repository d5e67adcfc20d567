/*
 * Creates a class as the logged-in teacher. An empty name is refused with a toast; then name,
 * description, course and school are filled in and the class is created. After the list reloads,
 * the new class's home shows a six-digit class code assigned by the server.
 */
package com.selrorex.VKID.teacher.classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Teacher.ClassWorkCenterActivity;
import com.selrorex.VKID.UI.Teacher.TeacherCreateClassActivity;
import com.selrorex.VKID.UI.TeacherTabMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CreateClassTest extends TeacherClassTestSupport {

    @Test
    public void createClassPicksCourseAndSchoolAndTheServerGivesItACode() {
        TeacherTabMainActivity tabs = logInTeacher();
        tap(tabs, R.id.rl_fragment_teacher_home_submit);
        TeacherCreateClassActivity create = openNext();
        assertTrue(screenText(create).contains("创建班级\n"));

        tap(create, R.id.tv_activity_create_class_enter);
        waitForToast("班级名不能为空");

        type(create, R.id.tv_activity_create_class_name, "朝阳三班");
        type(create, R.id.et_activity_create_class_describe, "周三下午上课");
        // The course row is tapped again on each poll until the popup shows, because the course
        // list loads after a reply.
        waitFor("the course list", () -> {
            tap(create, R.id.rl_activity_create_class_course);
            return popupShows("");
        });
        tapPopupRow("少儿英语 Level 2");
        // schools of the teacher's city (北京市)
        waitFor("the school list", () -> {
            tap(create, R.id.rl_activity_create_class_School);
            return popupShows("海淀校区\n朝阳校区\n");
        });
        tapPopupRow("朝阳校区");
        assertEquals("少儿英语 Level 2", text(create, R.id.tv_activity_create_class_course));
        assertEquals("朝阳校区", text(create, R.id.tv_activity_teacher_register_region));

        tap(create, R.id.tv_activity_create_class_enter);
        waitForToast("创建成功");
        // Creation shows its toast and then closes the screen.
        waitFor("the create screen to close", create::isFinishing);

        // the list is fetched again when the class tab is shown again
        tap(tabs, R.id.rl_main_right);
        tap(tabs, R.id.rl_main_left);
        waitFor("the new class", () -> rows(tabs, R.id.rv_clsslist) == 5);
        // A class with no jobs yet reads 还未布置过作业 in its row.
        tapRow(tabs.findViewById(R.id.rv_clsslist), "朝阳三班 朝阳校区 还未布置过作业");
        ClassWorkCenterActivity home = openNext();
        String code = ((TextView) home.findViewById(R.id.tv_activity_class_work_center_code)).getText().toString();
        assertTrue(code, code.matches("班级号:\\d{6}"));
    }
}
