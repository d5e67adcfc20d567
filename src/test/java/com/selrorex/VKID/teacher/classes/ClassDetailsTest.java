/*
 * Covers the class details screen reached from a class home. It edits and saves the fields with a
 * new photo, then leaves a class both where the server refuses and where it allows it. openDetails
 * walks from the teacher's class list through the class home to the details screen, and leave
 * confirms the exit dialog. After each flow the server state is read back with ask instead of
 * being taken from the screen.
 */
package com.selrorex.VKID.teacher.classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.selrorex.VKID.Base.CommonDialogFragment1;
import com.selrorex.VKID.Base.CommonDialogFragment2;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Teacher.ClassDetailedEditActivity;
import com.selrorex.VKID.UI.Teacher.ClassWorkCenterActivity;
import com.selrorex.VKID.UI.TeacherTabMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class ClassDetailsTest extends TeacherClassTestSupport {

    /**
     * Waiting on the name text matters because the fields fill from a server reply after the
     * screen opens.
     */
    private static ClassDetailedEditActivity openDetails(TeacherTabMainActivity tabs, String className) {
        tapRow(tabs.findViewById(R.id.rv_clsslist), className);
        ClassWorkCenterActivity home = openNext();
        tap(home, R.id.rl_activity_class_work_center_config);
        ClassDetailedEditActivity details = openNext();
        waitFor("the class details", () -> text(details, R.id.tv_activity_create_class_name).equals(className));
        return details;
    }

    /**
     * Leaving is confirmed with the dialog's negative button. Callers then expect either a refusal
     * dialog or the screen to finish.
     */
    private static void leave(ClassDetailedEditActivity details) {
        assertEquals("退出班级", text(details, R.id.tv_activity_create_class_enter));
        tap(details, R.id.tv_activity_create_class_enter);
        CommonDialogFragment2 confirm = dialog(details, CommonDialogFragment2.class);
        assertTrue(viewText(confirm.requireView()).contains("您确认退出班级吗?"));
        confirm.requireView().findViewById(R.id.btn_fragment_common_dialog_t2_negative).performClick();
        idle();
    }

    /**
     * Native graphics mode is set for this test, which picks and crops a photo.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void classDetailsAreEditedWithANewPhoto() throws Exception {
        ClassDetailedEditActivity details = openDetails(logInTeacher(), "海淀一班");
        assertEquals("少儿英语 Level 1", text(details, R.id.tv_activity_create_class_course));
        assertEquals("2024-09-01", text(details, R.id.tv_activity_create_class_time));
        assertEquals("海淀校区 少儿一组", text(details, R.id.tv_activity_teacher_register_region));
        assertEquals("每周六上午 9:00 上课", text(details, R.id.et_activity_create_class_describe));

        // rows do nothing until 编辑 is tapped
        tap(details, R.id.rl_activity_create_class_course);
        assertEquals("编辑", text(details, R.id.tv_view_title_bar_submit));
        // The first tap on the title button switches to editing and relabels it 保存; the second
        // tap, after the edits, saves.
        tap(details, R.id.rl_view_title_bar_submit);
        assertEquals("保存", text(details, R.id.tv_view_title_bar_submit));

        tap(details, R.id.rl_activity_create_class_name);
        answerInputDialog("海淀周六班");
        tap(details, R.id.rl_activity_create_class_course);
        tapPopupRow("少儿英语 Level 2");
        type(details, R.id.et_activity_create_class_describe, "每周六上午 10:00 上课");
        tap(details, R.id.rl_activity_create_class_ico);
        pickAndCropPhoto(details);

        tap(details, R.id.rl_view_title_bar_submit);
        // A one-element array holds the intent because the lambda cannot assign a local variable.
        Intent[] home = new Intent[1];
        waitFor("the way back to the class list", () -> (home[0] = nextStarted()) != null);
        assertEquals(TeacherTabMainActivity.class.getName(), home[0].getComponent().getClassName());
        // isSucceed starts the home and then finishes, on the reply's thread
        waitFor("the details to close", details::isFinishing);

        // Read back from the server, the name, course and description have changed. The class code
        // HD0001 is kept, and the avatar is stored as an uploaded .JPEG path.
        JsonObject stored = ask("/education/class/getClassInfo", "{\"id\":\"1\"}").getAsJsonObject("data");
        assertEquals("海淀周六班", stored.get("className").getAsString());
        assertEquals("2", stored.get("courseId").getAsString());
        assertEquals("每周六上午 10:00 上课", stored.get("content").getAsString());
        assertEquals("HD0001", stored.get("classCode").getAsString());
        assertTrue(stored.get("avatar").getAsString(), stored.get("avatar").getAsString().matches("/profile/upload/.*\\.JPEG"));
    }

    @Test
    public void theSoleTeacherCannotLeave() {
        ClassDetailedEditActivity details = openDetails(logInTeacher(), "海淀一班");
        leave(details);
        waitFor("the refusal", () -> dialog(details, CommonDialogFragment1.class) != null);
        CommonDialogFragment1 hint = dialog(details, CommonDialogFragment1.class);
        // 海淀一班 has no other teacher, so the server refuses. Tapping tv_known then closes the hint
        // and the details screen with it.
        assertTrue(viewText(hint.requireView()).contains("您是班级里唯一的老师,不可以退出班级"));
        hint.requireView().findViewById(R.id.tv_known).performClick();
        idle();
        assertTrue(details.isFinishing());
    }

    @Test
    public void theHeadTeacherLeavesAndHandsTheClassToTheOtherTeacher() throws Exception {
        TeacherTabMainActivity tabs = logInTeacher();
        ClassDetailedEditActivity details = openDetails(tabs, "海淀二班");
        leave(details);
        // 海淀二班 has one other teacher, 李老师, so the class is left without any successor picker.
        // ClassHandOverTest shows the picker once a third teacher has joined.
        waitFor("the class to be left", details::isFinishing);

        // Switching to the Me tab and back makes the class list reload, now with three rows.
        tap(tabs, R.id.rl_main_right);
        tap(tabs, R.id.rl_main_left);
        waitFor("the list without 海淀二班", () -> rows(tabs, R.id.rv_clsslist) == 3);
        assertTrue(screenText(tabs).contains("海淀一班"));
        // 王老师 is no longer in the class
        assertEquals("班级不存在", ask("/education/class/getStudentByClassIdApp", "{\"classId\":\"701\"}").get("msg").getAsString());
    }
}
