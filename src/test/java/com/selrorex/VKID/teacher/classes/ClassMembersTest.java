/*
 * Exercises the class members screen: listing teachers and students, removing a student, and
 * adding members through the add-member chooser. openMembers opens the screen from a class home
 * and waits for an expected student count. The second test uses it again to see the members after
 * adding. Adding is tried with an unknown student ID, with a student ID, with a student's phone
 * number and with a teacher's phone number.
 */
package com.selrorex.VKID.teacher.classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selrorex.VKID.Base.CommonDialogFragment2;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Teacher.AddClassMemberActivity;
import com.selrorex.VKID.UI.Teacher.AddClassMemberCenterActivity;
import com.selrorex.VKID.UI.Teacher.ClassRoomActivity;
import com.selrorex.VKID.UI.Teacher.ClassWorkCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClassMembersTest extends TeacherClassTestSupport {

    /**
     * students is the row count to wait for, since the rows arrive after a server reply.
     */
    private static ClassRoomActivity openMembers(ClassWorkCenterActivity home, int students) {
        tap(home, R.id.ll_activity_class_work_center_class);
        ClassRoomActivity room = openNext();
        waitFor("the members", () -> rows(room, R.id.rv_activity_class_room_student) == students);
        return room;
    }

    @Test
    public void membersListTeachersAndStudentsAndAStudentIsRemoved() {
        ClassWorkCenterActivity home = openClass("海淀二班");
        ClassRoomActivity room = openMembers(home, 2);
        assertTrue(screenText(room).startsWith("返回\n班级成员\n老师\n"));
        // Teachers come first, with the head teacher tagged 班主任; students show their 学员ID.
        assertEquals("王老师 电话:13800000000 班主任\n李老师 电话:13800000701\n", rowTexts(room.findViewById(R.id.rv_activity_class_room_teacher)));
        RecyclerView students = room.findViewById(R.id.rv_activity_class_room_student);
        assertEquals("Amy 学员ID:10000702\nBen 学员ID:10000703\n", rowTexts(students));

        tapRow(students, "Ben");
        CommonDialogFragment2 confirm = dialog(room, CommonDialogFragment2.class);
        assertTrue(viewText(confirm.requireView()).contains("您确定要移除该学生吗？"));
        // The negative button carries out the removal. The dialog is gone afterwards and only Amy
        // remains.
        confirm.requireView().findViewById(R.id.btn_fragment_common_dialog_t2_negative).performClick();
        waitFor("the list without Ben", () -> rows(room, R.id.rv_activity_class_room_student) == 1);
        assertEquals("Amy 学员ID:10000702\n", rowTexts(students));
        assertNull(dialog(room, CommonDialogFragment2.class));
    }

    /** Adds through the add-member chooser: top row teachers, bottom row students. */
    private static AddClassMemberActivity add(ClassRoomActivity room, int row) {
        tap(room, R.id.rl_view_title_bar_submit);
        AddClassMemberCenterActivity center = openNext();
        // The chooser finishes itself once a row is tapped, leaving the add screen as the next
        // started activity.
        tap(center, row);
        assertTrue(center.isFinishing());
        return openNext();
    }

    @Test
    public void teachersAndStudentsAreAddedByPhoneOrStudentIdAndAnUnknownIdIsRefused() {
        ClassWorkCenterActivity home = openClass("海淀一班");
        ClassRoomActivity room = openMembers(home, 1);

        AddClassMemberActivity student = add(room, R.id.rl_activity_add_class_member_center_bottom);
        assertTrue(screenText(student).contains("添加学生\n"));
        type(student, R.id.et_activity_add_class_member_class, "10009999");
        tap(student, R.id.ll_activity_add_class_member_class);
        // An unknown ID only shows a toast and leaves the screen open, so the same screen takes
        // the next ID.
        waitForToast("该学员不存在");
        type(student, R.id.et_activity_add_class_member_class, "10000704");
        tap(student, R.id.ll_activity_add_class_member_class);
        waitFor("the student to be added", student::isFinishing);

        AddClassMemberActivity byPhone = add(room, R.id.rl_activity_add_class_member_center_bottom);
        // A phone number works in the same field as a student ID: 13900000703 brings in Ben, 学员ID
        // 10000703.
        type(byPhone, R.id.et_activity_add_class_member_class, "13900000703");
        tap(byPhone, R.id.ll_activity_add_class_member_class);
        waitFor("the student to be added by phone", byPhone::isFinishing);

        AddClassMemberActivity teacher = add(room, R.id.rl_activity_add_class_member_center_top);
        assertTrue(screenText(teacher).contains("添加老师\n"));
        type(teacher, R.id.et_activity_add_class_member_class, "13800000701");
        tap(teacher, R.id.ll_activity_add_class_member_class);
        waitFor("the teacher to be added", teacher::isFinishing);

        // A new members screen is opened so the lists are fetched afresh. The added students
        // follow Tom in the order they were added.
        ClassRoomActivity again = openMembers(home, 3);
        assertEquals("Tom 学员ID:10000001\nCindy 学员ID:10000704\nBen 学员ID:10000703\n", rowTexts(again.findViewById(R.id.rv_activity_class_room_student)));
        assertEquals("王老师 电话:13800000000 班主任\n李老师 电话:13800000701\n", rowTexts(again.findViewById(R.id.rv_activity_class_room_teacher)));
        // The add button stays visible for this teacher.
        assertEquals(View.VISIBLE, again.findViewById(R.id.rl_view_title_bar_submit).getVisibility());
    }
}
