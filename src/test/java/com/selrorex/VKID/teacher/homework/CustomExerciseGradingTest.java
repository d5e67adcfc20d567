/*
 * Checks the teacher's custom-exercise flow for class 801. The list fragment is mounted by hand on
 * the class home, and its single row's text is checked exactly. Clicking the row leads to a
 * two-student list and then to one submitted answer. There, submitting without a rating is
 * refused, and a rating plus a comment are written to customAnswers row 801.
 */
package com.selrorex.VKID.teacher.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Teacher.ClassWorkCenterActivity;
import com.selrorex.VKID.UI.Teacher.FreeExerciseDetailedActivity;
import com.selrorex.VKID.UI.Teacher.TeacherFreeExerciseCompletedActivity;
import com.selrorex.VKID.UI.Teacher.TeacherFreeExerciseListFragment;
import com.willy.ratingbar.ScaleRatingBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomExerciseGradingTest extends TeacherHomeworkTestSupport {

    @Test
    public void theClassCustomExercisesAreListedAndASubmittedAnswerIsGraded() {
        // nothing hosts the custom-exercise list: it is put on the class home with the arguments its siblings get
        ClassWorkCenterActivity home = openClass("海淀八班");
        TeacherFreeExerciseListFragment customs = new TeacherFreeExerciseListFragment();
        Bundle args = new Bundle();
        args.putString("classId", "801");
        args.putString("courseId", "1");
        customs.setArguments(args);
        // commitNow attaches the fragment and builds its view synchronously, so requireView on the
        // next line does not throw.
        home.getSupportFragmentManager().beginTransaction().replace(R.id.fl_activity_class_work_center, customs).commitNow();
        RecyclerView list = customs.requireView().findViewById(R.id.rv_fragment_teacher_free_exercise_list);
        waitFor("the custom exercises", () -> list.getAdapter().getItemCount() == 1);
        // The reminder label is stripped before comparing, so the assertion holds whether or not
        // the row shows it. What remains is the title, 1, /2 and the publish time. The /2 matches
        // the two students listed next, one of whom has not submitted.
        assertEquals("画一画我的家\n1\n/2\n2025-01-06 10:00:00发布\n", viewText(row(list, "画一画我的家")).replace("催练习\n", ""));

        row(list, "画一画我的家").performClick();
        FreeExerciseDetailedActivity detail = openNext();
        RecyclerView students = detail.findViewById(R.id.rv_teacher_free_exercise_complete);
        waitFor("the students", () -> students.getAdapter().getItemCount() == 2);
        assertTrue(viewText(row(students, "陈小刚")).contains("未提交"));
        // The status icon on the student's row, not the row itself, opens the submitted answer.
        row(students, "张小红").findViewById(R.id.iv_activity_teacher_complete_status).performClick();

        TeacherFreeExerciseCompletedActivity answer = openNext();
        EditText text = answer.findViewById(R.id.et_activity_free_exercise_edit_text);
        waitFor("her answer", () -> text.getText().length() > 0);
        assertEquals("This is my father. This is my mother.", text.getText().toString());
        answer.findViewById(R.id.btn_submit).performClick();
        // A submit without a rating must only raise this toast and keep the screen open; the
        // second submit below relies on that.
        waitForToast("请先评分");
        ((ScaleRatingBar) answer.findViewById(R.id.simpleRatingBar)).setRating(4);
        ((EditText) answer.findViewById(R.id.pingyuneirong)).setText("画得真好！");
        answer.findViewById(R.id.btn_submit).performClick();
        // The screen finishes once the grade is accepted, and the stored row is read only after
        // that.
        waitFor("the screen to close", answer::isFinishing);

        JsonObject graded = rows("customAnswers", a -> a.get("id").getAsInt() == 801).get(0);
        // The rating is stored as the string "4", not as a number.
        assertEquals("4", graded.get("gradeResult").getAsString());
        assertEquals("画得真好！", graded.get("gradeTeacherComment").getAsString());
    }
}
