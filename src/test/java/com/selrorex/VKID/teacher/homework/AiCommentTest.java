/*
 * Follows a teacher's comment on a student's AI homework from the class's homework list to what
 * the server stores. The test first taps the row's remind area and checks that the homework is
 * marked reminded but that no notice is sent. It then opens the student table, picks the student's
 * cell, and on her answers screen types a comment and records a voice clip. After the submit it
 * checks the saved answer, the uploaded voice file and the notice sent to the student.
 */
package com.selrorex.VKID.teacher.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Teacher.ClassWorkCenterActivity;
import com.selrorex.VKID.UI.Teacher.ExerciseStudentDetailActivity;
import com.selrorex.VKID.UI.Teacher.ExerciseStudentDetailViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AiCommentTest extends TeacherHomeworkTestSupport {

    @Test
    public void anAiClassHomeworkGetsATextAndVoiceComment() throws Exception {
        // Recording permission has to be granted before the voice button is used.
        grantRecording();
        ClassWorkCenterActivity home = openClass("AI 字母班");
        RecyclerView list = home.findViewById(R.id.rv_fragment_teacher_exercise_list);
        // The row shows one handed in out of one.
        assertTrue(viewText(row(list, "Apple 苹果 AI 练习")).contains("1\n/1\n"));
        // reminding (expeditingHomeworkAI): she has handed it in, so no reminder goes out; the homework is marked reminded
        row(list, "Apple 苹果 AI 练习").findViewById(R.id.ll_teacher_exercise).performClick();
        // Homework job 802 gets a practiceFlag field once it is reminded, and exactly one such row
        // must exist.
        waitFor("the reminder", () -> rows("homeworkJobs", j -> j.get("id").getAsInt() == 802 && j.has("practiceFlag")).size() == 1);
        assertTrue(rows("notices", n -> n.get("noticeContent").getAsString().contains("Apple 苹果 AI 练习")).isEmpty());
        row(list, "Apple 苹果 AI 练习").performClick();
        ExerciseStudentDetailActivity who = openNext();
        ViewGroup table = who.findViewById(R.id.tl_activity_class_student_detail_table);
        waitFor("the students", () -> table.getChildCount() == 2);
        // Column 2 of her row in the student table opens her answers.
        cell(table, "张小红", 2).performClick();

        ExerciseStudentDetailViewActivity answers = openNext();
        ViewGroup test = answers.findViewById(R.id.tl_activity_class_student_detail_view_test_table);
        waitFor("her AI test", () -> test.getChildCount() == 2);
        assertEquals("Apple 苹果 AI 练习\n已完成\n100%\n查看\n", viewText(test.getChildAt(1)));
        ((EditText) answers.findViewById(R.id.et_activity_class_student_detail_view_ai)).setText("读得很好，继续加油！");
        // The microphone needs sound fed in before recording starts; the first tap on the radio
        // area starts the recording and the second stops it.
        feedMicrophone();
        answers.findViewById(R.id.ll_activity_class_student_detail_view_ai_radio).performClick();
        waitForRecording();
        answers.findViewById(R.id.ll_activity_class_student_detail_view_ai_radio).performClick();
        answers.findViewById(R.id.b_activity_class_student_detail_view_submit).performClick();
        waitForToast("点评成功");

        JsonObject answer = rows("homeworkAnswers", a -> a.get("id").getAsInt() == 803).get(0);
        assertEquals("读得很好，继续加油！", answer.get("teacherCommentText").getAsString());
        assertTrue(uploaded(answer.get("teacherCommentVoice").getAsString()).length > 0);
        // The notice to student 801 has type "8" and carries the comment text, and its workId
        // object holds the same voice path as the answer.
        JsonObject notice = rows("notices", n -> n.get("userId").getAsInt() == 801 && "8".equals(n.get("noticeType").getAsString())).get(0);
        assertEquals("读得很好，继续加油！", notice.get("noticeContent").getAsString());
        assertEquals(answer.get("teacherCommentVoice").getAsString(), notice.getAsJsonObject("workId").get("path").getAsString());
    }
}
