package com.selrorex.VKID.teacher.homework;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.selrorex.VKID.Bean.ExerciseByClassIdBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Teacher.ExerciseDetailedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class ExerciseCompletionTest extends TeacherHomeworkTestSupport {

    @Test
    public void aTestsStudentsAreSplitByCompletionAndTheUnfinishedAreReminded() {
        logInTeacher();
        // started as the exercise list would start it: the list row's bean and the class id
        ExerciseByClassIdBean bean = new ExerciseByClassIdBean();
        bean.setDetailsId("801");
        bean.setWorkName("Unit 2 朗读和测试");
        bean.setCourseName("少儿英语 Level 1");
        bean.setPracticeFlag("0");
        bean.setOperationDate(new Date());
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ExerciseDetailedActivity.class).putExtra("bean", bean).putExtra("classId", "801");
        ExerciseDetailedActivity detail = launch(ExerciseDetailedActivity.class, start);

        RecyclerView done = detail.findViewById(R.id.rv_teacher_exercise_complete_left);
        waitFor("the finished students", () -> done.getAdapter().getItemCount() == 1 && done.findViewHolderForAdapterPosition(0) != null);
        assertEquals("Amy\n33%\n批改\n", viewText(done.findViewHolderForAdapterPosition(0).itemView));

        detail.findViewById(R.id.rl_teacher_exercise_complete_right).performClick();
        idle();
        RecyclerView notYet = detail.findViewById(R.id.rv_teacher_exercise_complete_right);
        waitFor("the students who have not started", () -> notYet.getAdapter().getItemCount() == 1 && notYet.findViewHolderForAdapterPosition(0) != null);
        assertEquals("Bob\n", viewText(notYet.findViewHolderForAdapterPosition(0).itemView));

        detail.findViewById(R.id.tv_teacher_exercise_complete_info).performClick();
        waitFor("the reminder", () -> !rows("notices", n -> n.get("userId").getAsInt() == 802
                && n.get("noticeContent").getAsString().contains("Unit 2 朗读和测试")).isEmpty());
        assertEquals(0, rows("notices", n -> n.get("userId").getAsInt() == 801 && n.get("noticeContent").getAsString().contains("Unit 2")).size());
    }
}
