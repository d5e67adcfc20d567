/*
 * Drives the teacher's grading of a written answer from start to end. A bean for detail 801 opens
 * the exercise-detail screen, and the correct button on the one finished student's row opens the
 * correcting screen. There a four-star rating is submitted, and it must land as teacherScore on
 * answer detail 803 in the seeded data.
 */
package com.selrorex.VKID.teacher.homework;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.selrorex.VKID.Bean.ExerciseByClassIdBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Teacher.ExerciseDetailedActivity;
import com.selrorex.VKID.UI.Teacher.HomeworkCorrectingActivity;
import com.willy.ratingbar.ScaleRatingBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class CorrectingTest extends TeacherHomeworkTestSupport {

    @Test
    public void theTeacherGradesAWrittenAnswerFromTheFinishedList() {
        logInTeacher();
        // The detail screen is launched directly with this bean and class 801. Only the finished
        // list is read afterwards, so the bean mainly has to point at detail 801.
        ExerciseByClassIdBean bean = new ExerciseByClassIdBean();
        bean.setDetailsId("801");
        bean.setWorkName("Unit 2 朗读和测试");
        bean.setPracticeFlag("1");
        bean.setOperationDate(new Date());
        ExerciseDetailedActivity detail = launch(ExerciseDetailedActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExerciseDetailedActivity.class).putExtra("bean", bean).putExtra("classId", "801"));
        RecyclerView done = detail.findViewById(R.id.rv_teacher_exercise_complete_left);
        // The list fills asynchronously, so the test waits for exactly one finished row. Clicking
        // earlier would find no view holder at position 0.
        waitFor("the finished students", () -> done.getAdapter().getItemCount() == 1);
        done.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.teacher_exercise_complete_correctFlag).performClick();

        HomeworkCorrectingActivity correcting = openNext();
        waitFor("her written answer", () -> screenText(correcting).contains("My family has three people."));
        ((ScaleRatingBar) correcting.findViewById(R.id.rb_activity_homework_correcting)).setRating(4);
        correcting.findViewById(R.id.btn_activity_homework_correcting_check).performClick();
        // The submit is asynchronous, so the test waits for the graded row to appear before
        // reading the stored score. Four stars must arrive as the integer 4.
        waitFor("the grade", () -> rows("homeworkAnswerDetails", d -> d.get("id").getAsInt() == 803 && d.has("teacherScore")).size() == 1);
        assertEquals(4, rows("homeworkAnswerDetails", d -> d.get("id").getAsInt() == 803).get(0).get("teacherScore").getAsInt());
    }
}
