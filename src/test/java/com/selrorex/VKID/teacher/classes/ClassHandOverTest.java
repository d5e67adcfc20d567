/*
 * Shows the successor picker that appears when the head teacher of 海淀二班, class 701, leaves after a
 * third teacher has joined through the API. The test picks 赵老师 and leaves, then logs in with the
 * joined teacher's phone number. That teacher now reads classTeacherFlag "1" for class 701, while
 * the leaving teacher's own request is answered with 班级不存在.
 */
package com.selrorex.VKID.teacher.classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.selrorex.VKID.Base.CommonDialogFragment2;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Teacher.ClassDetailedEditActivity;
import com.selrorex.VKID.UI.Teacher.ClassWorkCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClassHandOverTest extends TeacherClassTestSupport {

    @Test
    public void theHeadTeacherPicksWhichTeacherTakesTheClassOver() throws Exception {
        ClassWorkCenterActivity home = openClass("海淀二班");
        // a third teacher joins (as the add-member screen adds one)
        assertEquals(200, ask("/education/trainee/joinClass",
                "{\"classId\":\"701\",\"teacherOrDTraineeFlag\":\"3\",\"phoneNumber\":\"13800000705\"}").get("code").getAsInt());
        tap(home, R.id.rl_activity_class_work_center_config);
        ClassDetailedEditActivity details = openNext();
        waitFor("the class details", () -> text(details, R.id.tv_activity_create_class_name).equals("海淀二班"));
        tap(details, R.id.tv_activity_create_class_enter);
        // The negative button confirms leaving, as in ClassDetailsTest.
        dialog(details, CommonDialogFragment2.class).requireView().findViewById(R.id.btn_fragment_common_dialog_t2_negative).performClick();

        waitFor("the successor picker", () -> popupShows("请选择接班老师\n"));
        RecyclerView candidates = popup().getContentView().findViewById(R.id.rv_view_select_teacher_list);
        assertEquals("李老师 查看\n赵老师 查看\n", rowTexts(candidates));
        tapRow(candidates, "赵老师");
        // The popup's exit button carries out the leave, with the tapped row as successor.
        popup().getContentView().findViewById(R.id.tv_view_select_teacher_list_exit).performClick();
        waitFor("the class to be left", details::isFinishing);

        // The three-argument ask sends an explicit token, here the joined teacher's. The
        // two-argument form below uses the token of the teacher who left.
        String token = ask("", "/appLogin", "{\"username\":\"13800000705\",\"password\":\"123456\",\"userType\":\"01\"}").get("token").getAsString();
        assertEquals("1", ask(token, "/education/class/getClassInfo", "{\"id\":\"701\"}").getAsJsonObject("data").get("classTeacherFlag").getAsString());
        assertTrue(ask("/education/class/getClassInfo", "{\"id\":\"701\"}").get("msg").getAsString().equals("班级不存在"));
    }
}
