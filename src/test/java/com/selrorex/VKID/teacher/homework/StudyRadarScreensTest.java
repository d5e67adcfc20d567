/*
 * Launches three teacher screens straight from intents and checks what each shows. The study radar
 * is drawn from a list of dimension beans. The rating and class member screens open. A homework
 * detail shows its course and date, and it offers membership through a dialog when its detail row
 * is tapped.
 */
package com.selrorex.VKID.teacher.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.selrorex.VKID.Base.CommonDialogFragment3;
import com.selrorex.VKID.Bean.ExercisesBean;
import com.selrorex.VKID.Bean.HomeworkBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Teacher.ClassMemberActivity;
import com.selrorex.VKID.UI.Teacher.HomeworkDetailedActivity;
import com.selrorex.VKID.UI.Teacher.RatingActivity;
import com.selrorex.VKID.UI.Teacher.StudyTestRadarActivity;
import com.willy.ratingbar.ScaleRatingBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class StudyRadarScreensTest extends TeacherHomeworkTestSupport {

    /**
     * Fills only the dimension code, the display name and the rate, all as strings, and leaves
     * every other field of the bean unset.
     */
    static ExercisesBean dimension(String code, String name, String rate) {
        ExercisesBean b = new ExercisesBean();
        b.setQuestionDimensions(code);
        b.setQuestionDimensionsName(name);
        b.setQuestionDimensionsRate(rate);
        return b;
    }

    @Test
    public void aStudentsRadarIsDrawnFromTheDimensionsItIsGiven() {
        ArrayList<ExercisesBean> radar = new ArrayList<>();
        radar.add(dimension("10", "词汇", "96"));
        radar.add(dimension("20", "语音", "88"));
        Bundle extras = new Bundle();
        extras.putSerializable("resultRadar", radar);
        extras.putString("studentName", "张小红");
        StudyTestRadarActivity screen = launch(StudyTestRadarActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StudyTestRadarActivity.class).putExtras(extras));
        // Running the main looper's queued tasks lets the screen finish setting the bars before
        // they are read.
        idle();
        assertTrue(screenText(screen).contains("张小红\n"));
        // Worked case: dimension 10 at rate 96 must show 5 stars, and dimension 20 at rate 88 must
        // show 4. A delta of 0 demands exactly these ratings.
        assertEquals(5f, ((ScaleRatingBar) screen.findViewById(R.id.rb_exercises_test_cihui)).getRating(), 0f);
        assertEquals(4f, ((ScaleRatingBar) screen.findViewById(R.id.rb_exercises_test_yuyin)).getRating(), 0f);
    }

    @Test
    public void theRatingAndClassMemberScreensOpen() {
        RatingActivity rating = launch(RatingActivity.class, new Intent(RuntimeEnvironment.getApplication(), RatingActivity.class));
        // A disabled rating bar means the screen only displays the rating and does not take input.
        assertFalse("the rating is shown, not set", rating.findViewById(R.id.simpleRatingBar).isEnabled());
        ClassMemberActivity member = launch(ClassMemberActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ClassMemberActivity.class).putExtra("classId", "801"));
        // The member screen, given classId 801, must not finish itself during start-up.
        assertFalse(member.isFinishing());
    }

    @Test
    public void aHomeworksDetailShowsItsCourseAndDateAndOffersMembershipWithoutOne() {
        // Logging in first means the detail screen's request runs as the seeded teacher.
        logInTeacher();
        HomeworkBean bean = new HomeworkBean();
        bean.setDetailsId("801");
        bean.setCourseName("Unit 2 朗读和测试");
        bean.setOperationDate("2025-01-04 09:00:00");
        HomeworkDetailedActivity detail = launch(HomeworkDetailedActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeworkDetailedActivity.class).putExtra("bean", bean));
        // The screen's private field is read by reflection; it is no longer null once the detail
        // reply has been applied.
        waitFor("the leaderboard", () -> field(detail, "mHomeworkDetailedBean") != null);
        // Course name and date are expected exactly as they were set on the bean passed in.
        assertTrue(screenText(detail), screenText(detail).contains("Unit 2 朗读和测试\n2025-01-04 09:00:00\n"));
        detail.findViewById(R.id.rl_homework_detailed).performClick();
        idle();
        // requireView throws if the dialog's view has not been created yet, which is why the
        // looper is idled after the tap.
        assertTrue(viewText(dialog(detail, CommonDialogFragment3.class).requireView()).contains("你需要成为会员才能使用哦~"));
    }
}
