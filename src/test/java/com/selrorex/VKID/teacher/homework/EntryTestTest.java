/*
 * Follows an entry test for a child, starting from the teacher's profile tab. The dialog offers
 * the textbook, refuses an empty child name, then opens the test-unit list. Its only entry is
 * started as a card test for job management 802 carrying the child's name. Launching that card
 * creates a homework job named after the unit and the child, with one answer row for user 1.
 * Answering the single question through the student's exercise fragment hands the test in, with
 * the picked option stored as its index.
 */
package com.selrorex.VKID.teacher.homework;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Student.BeasExercisesTypeFragment;
import com.selrorex.VKID.UI.Teacher.HomeworkBuilderTestActivity;
import com.selrorex.VKID.UI.Teacher.PreviewCardTestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class EntryTestTest extends TeacherHomeworkTestSupport {

    @Test
    public void aChildIsGivenTheEntryTestOfTheChosenTextbook() {
        Activity tabs = logInTeacher();
        // The right tab of the main screen hosts the profile page with the entry-test item. idle
        // lets that page attach before its view is looked up.
        tabs.findViewById(R.id.rl_main_right).performClick();
        idle();
        tabs.findViewById(R.id.rl_fragment_teacher_me_test).performClick();
        waitFor("the entry-test dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // trim drops surrounding whitespace, so only the single textbook name is compared.
        assertEquals("少儿英语 Level 1", allText(dialog.findViewById(R.id.spinner_day_test)).trim());
        dialog.findViewById(R.id.btn_submit_test).performClick();
        // An empty child name must be rejected with a toast before any screen opens.
        waitForToast("请输入孩子姓名");
        ((EditText) dialog.findViewById(R.id.spinner_unit_test)).setText("小明");
        dialog.findViewById(R.id.btn_submit_test).performClick();

        HomeworkBuilderTestActivity units = openNext();
        RecyclerView list = units.findViewById(R.id.rv_homework_buider_courselist);
        waitFor("the entry tests", () -> viewText(list).contains("Level 1 入门测评"));
        assertEquals("入门测评\nLevel 1 入门测评\n", viewText(list));
        ((android.view.View) units.findViewById(R.id.tv_item_homework_create_list_region_test).getParent()).performClick();
        units.findViewById(R.id.tv_activity_homework_builder_enter).performClick();

        // The started intent is read first so its extras can be checked; the activity is then
        // built from that same intent.
        Intent test = nextStarted();
        assertEquals(PreviewCardTestActivity.class.getName(), test.getComponent().getClassName());
        assertEquals("802", test.getStringExtra("jobManagementId"));
        assertEquals("小明", test.getStringExtra("studentName"));
        PreviewCardTestActivity card = launch(PreviewCardTestActivity.class, test);
        // the child's test is set up as a student homework on the teacher's account; the student's homework card takes it from there
        waitFor("the child's test", () -> !rows("homeworkJobs", j -> "小明".equals(j.has("studentName") ? j.get("studentName").getAsString() : "")).isEmpty());
        JsonObject job = rows("homeworkJobs", j -> j.has("studentName")).get(0);
        assertEquals("Level 1 入门测评（小明）", job.get("operationName").getAsString());
        assertEquals(1, rows("homeworkAnswers", a -> a.get("detailsId").equals(job.get("id")) && a.get("userId").getAsInt() == 1).size());

        // the child picks "Fine, thank you." (option 0), checks it and hands the test in (the student's exercise page, answer and firstAnswerCommit)
        BeasExercisesTypeFragment[] page = new BeasExercisesTypeFragment[1];
        // The fragment, its view, its bean's start timestamp and the option list's adapter each
        // become ready at different times, so all four are awaited. The one-element array lets the
        // lambda hand the found fragment out.
        waitFor("the question", () -> (page[0] = (BeasExercisesTypeFragment) card.getSupportFragmentManager()
                .findFragmentById(R.id.lf_homework_card_exercise)) != null && page[0].getView() != null && page[0].mBean.getAnswerStartTimeStamp() != null
                && ((androidx.recyclerview.widget.RecyclerView) page[0].requireView().findViewById(R.id.rv_exercises_type1)).getAdapter() != null);
        row(page[0].requireView().findViewById(R.id.rv_exercises_type1), "Fine, thank you.").performClick();
        card.findViewById(R.id.btn_homework_card_exercise_check).performClick();
        // The next button becomes visible only after the check has been taken, so it marks the
        // answer as accepted.
        waitFor("the answer to be taken", () -> card.findViewById(R.id.btn_homework_card_exercise_next).getVisibility() == android.view.View.VISIBLE);
        card.findViewById(R.id.btn_homework_card_exercise_next).performClick();
        JsonObject answer = rows("homeworkAnswers", a -> a.get("detailsId").equals(job.get("id"))).get(0);
        // Status "1" marks the test as handed in after next is pressed on its only question.
        waitFor("the handed-in test", () -> "1".equals(answer.get("answerStatus").getAsString()));
        JsonObject detail = rows("homeworkAnswerDetails", d -> d.get("answerId").equals(answer.get("id"))).get(0);
        assertEquals(803, detail.get("questionId").getAsInt());
        assertEquals("0", detail.get("answerContent").getAsString());  // the picked option's index, as the student's answers store it
        assertEquals("0", detail.get("answerContentResult").getAsString());
    }
}
