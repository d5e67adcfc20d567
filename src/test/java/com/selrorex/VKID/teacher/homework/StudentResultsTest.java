/*
 * Drives the teacher's path from a class's exercise list to one student's results. It checks the
 * completion table, then her reading and test rows, then the checked answer card with her wrong
 * option marked. It then opens the per-page reading scores, where a voice comment is recorded and
 * sent. It ends by checking that the recorded voice path is stored on her first answer page and in
 * exactly one matching notice to her.
 */
package com.selrorex.VKID.teacher.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Teacher.ClassWorkCenterActivity;
import com.selrorex.VKID.UI.Teacher.ExerciseStudentDetailActivity;
import com.selrorex.VKID.UI.Teacher.ExerciseStudentDetailListeningActivity;
import com.selrorex.VKID.UI.Teacher.ExerciseStudentDetailViewActivity;
import com.selrorex.VKID.UI.Teacher.TeacherCheckStudentWorkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StudentResultsTest extends TeacherHomeworkTestSupport {

    @Test
    public void whoFinishedOneStudentsAnswersAndAVoiceCommentOnHerReading() throws Exception {
        // Permissions are granted before anything opens, because the comment recording near the
        // end needs RECORD_AUDIO.
        grantRecording();
        ClassWorkCenterActivity home = openClass("海淀八班");
        RecyclerView list = home.findViewById(R.id.rv_fragment_teacher_exercise_list);
        row(list, "Unit 2 朗读和测试").performClick();
        ExerciseStudentDetailActivity who = openNext();
        ViewGroup table = who.findViewById(R.id.tl_activity_class_student_detail_table);
        // The count reaches 3 only once the table has built the rows, including the two students
        // whose status is checked below.
        waitFor("the students", () -> table.getChildCount() == 3);
        // Column 1 of a student's row is the completion status: the first student is finished and
        // the second is not.
        assertEquals("已完成", ((TextView) cell(table, "张小红", 1)).getText().toString());
        assertEquals("未完成", ((TextView) cell(table, "陈小刚", 1)).getText().toString());

        cell(table, "张小红", 2).performClick();
        ExerciseStudentDetailViewActivity answers = openNext();
        ViewGroup read = answers.findViewById(R.id.tl_activity_class_student_detail_view_read_table);
        ViewGroup test = answers.findViewById(R.id.tl_activity_class_student_detail_view_test_table);
        // Both tables must reach two children, because getChildAt(1) in each is the one item
        // asserted below.
        waitFor("her answers", () -> read.getChildCount() == 2 && test.getChildCount() == 2);
        // The expected strings give the row's texts in order, each ending in a newline: name,
        // status, the view link, then the score.
        assertEquals("My Family 配音\n已完成\n查看\n85\n", viewText(read.getChildAt(1)));
        assertEquals("Unit 2 朗读和测试\n已完成\n33%\n查看\n", viewText(test.getChildAt(1)));
        // From the row text above, index 3 of a test row is the view link; in a reading row it is
        // index 2, as used further down.
        cell(test, "Unit 2 朗读和测试", 3).performClick();
        // Only the intent is taken here, so its extras can be checked before the screen is
        // launched by hand.
        android.content.Intent check = nextStarted();
        assertEquals(TeacherCheckStudentWorkActivity.class.getName(), check.getComponent().getClassName());
        assertEquals("801", check.getStringExtra("userId"));
        assertEquals("801", check.getStringExtra("detailsId"));
        // her card as she handed it in: the second question shows her wrong pick "Blue" marked
        TeacherCheckStudentWorkActivity card = launch(TeacherCheckStudentWorkActivity.class, check);
        waitFor("her card", () -> screenText(card).contains("33%"));
        assertTrue(screenText(card), screenText(card).startsWith("Unit 2 朗读和测试\n正确率 \n33%\n读句子，选出正确答案\n1\n"));
        // The card opens on its first question; these two taps move it to the second, whose
        // options are listed in rv_exercises_type1.
        card.findViewById(R.id.btn_homework_card_submit).performClick();
        card.findViewById(R.id.btn_homework_card_exercise_next).performClick();
        // The option list appears only after the question loads, so both the view and its adapter
        // must exist before row() can scroll it.
        waitFor("the second question", () -> card.findViewById(R.id.rv_exercises_type1) != null
                && ((RecyclerView) card.findViewById(R.id.rv_exercises_type1)).getAdapter() != null);
        View picked = row(card.findViewById(R.id.rv_exercises_type1), "Blue").findViewById(R.id.rl_item_exercises_type13_child);
        // getCreatedFromResId reports which drawable resource built the background, so this tells
        // the error-selection shape apart from the other selection shapes.
        assertEquals(R.drawable.shape_bg_select_theme_erro, shadowOf(picked.getBackground()).getCreatedFromResId());

        // her reading, page by page; the teacher records a comment on the first page and sends it
        cell(read, "My Family 配音", 2).performClick();
        ExerciseStudentDetailListeningActivity pages = openNext();
        ViewGroup rows = pages.findViewById(R.id.tl_activity_class_student_detail_table_listening);
        waitFor("her pages", () -> rows.getChildCount() == 3);
        // Column 2 of a page row holds that page's score.
        assertEquals("90", ((TextView) cell(rows, "This is my father.", 2)).getText().toString());
        // The microphone is fed before recording starts, so AudioRecord reads return a steady
        // square wave instead of silence.
        feedMicrophone();
        // Column 3 is tapped before and after waitForRecording, around the recording; column 4
        // then sends it, and the toast confirms the send.
        cell(rows, "This is my father.", 3).performClick();
        waitForRecording();
        cell(rows, "This is my father.", 3).performClick();
        cell(rows, "This is my father.", 4).performClick();
        waitForToast("点评成功");

        // The job with id 813 is the reading exercise; its first answer is the first page, the one
        // that was commented on.
        JsonObject page = rows("resourceJobs", j -> j.get("id").getAsInt() == 813).get(0).getAsJsonArray("answers").get(0).getAsJsonObject();
        String voice = page.get("teacherCommentVoice").getAsString();
        assertTrue(voice.startsWith("/profile/upload/") && voice.endsWith(".pcm"));
        List<JsonObject> notices = rows("notices", n -> n.get("userId").getAsInt() == 801 && "8".equals(n.get("noticeType").getAsString()));
        assertEquals(1, notices.size());
        // The notice's workId.path must equal the stored voice path, which ties the notice to this
        // recording.
        assertEquals(voice, notices.get(0).getAsJsonObject("workId").get("path").getAsString());
    }
}
