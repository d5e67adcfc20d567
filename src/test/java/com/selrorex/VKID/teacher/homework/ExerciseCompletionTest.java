/*
 * Runs a test from setting it to reminding the class. The teacher builds a one-part test named 周测
 * for class 801. User 802 then logs in and answers its one question on the homework card. Next,
 * the teacher's class home, student table and completion page must all count that student as
 * finished and the other as not started. Finally, pressing remind must notify only user 801. The
 * steps must keep this order, since each later check reads rows the earlier steps wrote.
 */
package com.selrorex.VKID.teacher.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrorex.VKID.Base.CommonDialogFragment1;
import com.selrorex.VKID.Bean.ExerciseByClassIdBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Student.BeasExercisesTypeFragment;
import com.selrorex.VKID.UI.Student.HomeworkCardActivity;
import com.selrorex.VKID.UI.Teacher.ClassWorkCenterActivity;
import com.selrorex.VKID.UI.Teacher.ExerciseDetailedActivity;
import com.selrorex.VKID.UI.Teacher.ExerciseStudentDetailActivity;
import com.selrorex.VKID.UI.Teacher.HomeworkBuilderNewActivity;
import com.selrorex.VKID.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class ExerciseCompletionTest extends TeacherHomeworkTestSupport {

    @Test
    public void aTestHandedInThroughTheAppCountsAsFinishedAndTheOthersAreReminded() throws Exception {
        // the teacher sets Unit 1's test, part 1 only, to the class (Amy and Bob) in the builder
        HomeworkBuilderNewActivity builder = BuildHomeworkTest.openBuilder("海淀八班");
        ((EditText) builder.findViewById(R.id.et_fragment_teacher_home_work_name)).setText("周测");
        // The rest of the test relies on this helper leaving exactly one question, as the card's
        // 0/1 below shows.
        BuildHomeworkTest.pickTestUnit(builder);
        builder.findViewById(R.id.button_activity_homework_builder_enter).performClick();
        waitFor("the success dialog", () -> dialog(builder, CommonDialogFragment1.class) != null);
        // The new job is found by its name, so 周测 must not match any seeded job. Its id is the
        // detailsId that both the card and the completion page are started with.
        String detailsId = rows("homeworkJobs", j -> "周测".equals(j.get("operationName").getAsString())).get(0).get("id").getAsString();

        // Bob answers its one question on his card and hands it in. Neither student of the class has a membership
        // (the detail's "开始练习" asks to activate one), so his card is started as that detail would start it
        SharedPreferencesUtils.getInstance().setStringValue("token", "");
        grantRecording();  // the card asks for the microphone otherwise
        logIn("13900000802");
        // jumpType 0 with this detailsId opens the card directly on the built test.
        HomeworkCardActivity card = launch(HomeworkCardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeworkCardActivity.class).putExtra("detailsId", detailsId).putExtra("jumpType", 0));
        // 0/1 shows the card has loaded its one question with none answered yet.
        waitFor("the card", () -> screenText(card).contains("0/1"));
        card.findViewById(R.id.btn_homework_card_submit).performClick();
        BeasExercisesTypeFragment[] page = new BeasExercisesTypeFragment[1];
        waitFor("the question", () -> (page[0] = (BeasExercisesTypeFragment) card.getSupportFragmentManager()
                .findFragmentById(R.id.lf_homework_card_exercise)) != null && page[0].getView() != null && page[0].mBean.getAnswerStartTimeStamp() != null
                && ((RecyclerView) page[0].requireView().findViewById(R.id.rv_exercises_type1)).getAdapter() != null);
        row(page[0].requireView().findViewById(R.id.rv_exercises_type1), "An apple").performClick();
        card.findViewById(R.id.btn_homework_card_exercise_check).performClick();
        waitFor("the answer to be taken", () -> card.findViewById(R.id.btn_homework_card_exercise_next).getVisibility() == View.VISIBLE);
        card.findViewById(R.id.btn_homework_card_exercise_next).performClick();
        waitFor("the answered card", () -> screenText(card).contains("1/1"));
        card.findViewById(R.id.btn_homework_card_submit).performClick();
        // The hand-in counts only once user 802's answer row for this job has answerStatus "1".
        waitFor("the hand-in", () -> !rows("homeworkAnswers", a -> a.get("detailsId").getAsString().equals(detailsId) && a.get("userId").getAsInt() == 802
                && "1".equals(a.get("answerStatus").getAsString())).isEmpty());

        // the class's exercise row counts him, and who finished says so
        SharedPreferencesUtils.getInstance().setStringValue("token", "");
        ClassWorkCenterActivity home = openClass("海淀八班");
        View test = row(home.findViewById(R.id.rv_fragment_teacher_exercise_list), "周测");
        // One finished out of /2 is expected for the two-student class. The row text is passed as
        // the failure message.
        assertTrue(viewText(test), viewText(test).contains("周测\n1\n/2\n"));
        test.performClick();
        ExerciseStudentDetailActivity who = openNext();
        ViewGroup table = who.findViewById(R.id.tl_activity_class_student_detail_table);
        // The test waits until the table has all three child rows before reading any cell.
        waitFor("the students", () -> table.getChildCount() == 3);
        // Column 1 of each student's row holds the completion state.
        assertEquals("已完成", ((TextView) cell(table, "陈小刚", 1)).getText().toString());
        assertEquals("未完成", ((TextView) cell(table, "张小红", 1)).getText().toString());

        // the test's completion page (started with the list row's bean): Bob finished, Amy not started, and only she is reminded
        ExerciseByClassIdBean bean = new ExerciseByClassIdBean();
        bean.setDetailsId(detailsId);
        bean.setWorkName("周测");
        bean.setCourseName("少儿英语 Level 1");
        bean.setPracticeFlag("0");
        bean.setOperationDate(new Date());
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ExerciseDetailedActivity.class).putExtra("bean", bean).putExtra("classId", "801");
        ExerciseDetailedActivity detail = launch(ExerciseDetailedActivity.class, start);

        RecyclerView done = detail.findViewById(R.id.rv_teacher_exercise_complete_left);
        // Both the count and a bound view holder are awaited, since the holder can lag behind the
        // adapter.
        waitFor("the finished students", () -> done.getAdapter().getItemCount() == 1 && done.findViewHolderForAdapterPosition(0) != null);
        assertTrue(viewText(done.findViewHolderForAdapterPosition(0).itemView), viewText(done.findViewHolderForAdapterPosition(0).itemView).startsWith("Bob\n100%\n"));

        // The right tab switches to the not-started students. idle lets the switch lay out before
        // that list is read.
        detail.findViewById(R.id.rl_teacher_exercise_complete_right).performClick();
        idle();
        RecyclerView notYet = detail.findViewById(R.id.rv_teacher_exercise_complete_right);
        waitFor("the students who have not started", () -> notYet.getAdapter().getItemCount() == 1 && notYet.findViewHolderForAdapterPosition(0) != null);
        assertEquals("Amy\n", viewText(notYet.findViewHolderForAdapterPosition(0).itemView));

        // The info button sends the reminders. User 801 must get a notice naming 周测, and user 802,
        // who finished, must get no 提醒 notice at all.
        detail.findViewById(R.id.tv_teacher_exercise_complete_info).performClick();
        waitFor("the reminder", () -> !rows("notices", n -> n.get("userId").getAsInt() == 801
                && n.get("noticeContent").getAsString().contains("提醒") && n.get("noticeContent").getAsString().contains("周测")).isEmpty());
        assertEquals(0, rows("notices", n -> n.get("userId").getAsInt() == 802 && n.get("noticeContent").getAsString().contains("提醒")).size());
    }
}
