/*
 * Follows stage test 701 of 海淀二班 from the teacher's exercise list. It covers the reminder, the
 * per-student table, one student's result row and the answer card intent. It then opens the radar
 * report for the class and for one student, and finally sends it. The radar helper turns the
 * report fragment into one line, five star ratings followed by the radar chart's series, so each
 * check compares a single string.
 */
package com.selrorex.VKID.teacher.classes;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.RadarChart;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Teacher.ClassWorkCenterActivity;
import com.selrorex.VKID.UI.Teacher.ExerciseStudentDetailActivity;
import com.selrorex.VKID.UI.Teacher.ExerciseStudentDetailViewActivity;
import com.selrorex.VKID.UI.Teacher.TeacherCheckStudentWorkActivity;
import com.selrorex.VKID.UI.Teacher.TeacherStudyTestRadarActivity;
import com.willy.ratingbar.BaseRatingBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StageTestRadarTest extends TeacherClassTestSupport {

    /** The stars of the five abilities (词汇 语音 口语 阅读 语用) and the radar's two series. */
    private static String radar(TeacherStudyTestRadarActivity screen) {
        // The fragment's view is read directly, so callers must first wait until the fragment is
        // attached.
        View v = screen.getSupportFragmentManager().findFragmentById(R.id.fl_activity_study_duration_radar_teacher).requireView();
        StringBuilder sb = new StringBuilder();
        for (int id : new int[]{R.id.rb_exercises_test_cihui, R.id.rb_exercises_test_yuyin, R.id.rb_exercises_test_kouyu,
                R.id.rb_exercises_test_yuedu, R.id.rb_exercises_test_yuyong}) {
            // Ratings are truncated to whole stars and written with no separator, for example
            // 51511.
            sb.append((int) ((BaseRatingBar) v.findViewById(id)).getRating());
        }
        RadarChart chart = v.findViewById(R.id.bc_activity_class_chart_radar);
        // Series 0 is skipped. Each later series appends " |" and its values, giving "51511 | 100
        // 50 100 0 50" when there is one such series.
        for (int s = 1; s < chart.getData().getDataSets().size(); s++) {
            sb.append(" |");
            for (int i = 0; i < chart.getData().getDataSets().get(s).getEntryCount(); i++) {
                sb.append(' ').append((int) chart.getData().getDataSets().get(s).getEntryForIndex(i).getY());
            }
        }
        return sb.toString();
    }

    @Test
    public void stageTestRemindedOneStudentsRowAndRadarForTheClassAndOneStudentIsSent() {
        // the stage test 701 of 海淀二班 in the class's exercise list: reminded (both handed in, so only marked), its students, then its report
        ClassWorkCenterActivity home = openClass("海淀二班");
        RecyclerView list = home.findViewById(R.id.rv_fragment_teacher_exercise_list);
        waitFor("the stage test", () -> row(list, "Unit 2 阶段测评") != null);
        // Clicking ll_teacher_exercise inside the row sends the reminder, while tapping the row
        // itself opens the students.
        row(list, "Unit 2 阶段测评").findViewById(R.id.ll_teacher_exercise).performClick();
        waitFor("the reminder", () -> viewText(row(list, "Unit 2 阶段测评")).contains("已催"));
        tapRow(list, "Unit 2 阶段测评");
        ExerciseStudentDetailActivity who = openNext();
        ViewGroup table = who.findViewById(R.id.tl_activity_class_student_detail_table);
        // The three children are the header and the two students.
        waitFor("the students", () -> table.getChildCount() == 3);
        assertEquals("报告", text(who, R.id.tv_activity_class_student_detail_submit));

        // 张小美's 查看: her stage-test row (4 of 5 right), whose 查看 opens her answer card
        cell(table, "张小美", 2).performClick();
        ExerciseStudentDetailViewActivity hers = openNext();
        ViewGroup test = hers.findViewById(R.id.tl_activity_class_student_detail_view_test_table);
        waitFor("her stage test", () -> test.getChildCount() == 2);
        assertEquals("Unit 2 阶段测评\n已完成\n80%\n查看\n", viewText(test.getChildAt(1)));
        // Column 3 is her 查看 cell. It starts the answer card with her user id 702 and detail id
        // 701.
        cell(test, "Unit 2 阶段测评", 3).performClick();
        Intent card = nextStarted();
        assertEquals(TeacherCheckStudentWorkActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("702 701", card.getStringExtra("userId") + " " + card.getStringExtra("detailsId"));

        // The tap goes to the tl_ submit view, while the 报告 label checked earlier is on the tv_
        // view.
        tap(who, R.id.tl_activity_class_student_detail_submit);
        TeacherStudyTestRadarActivity screen = openNext();

        // The array lets the lambda keep the fragment it found, since radar() needs it attached.
        Fragment[] shown = new Fragment[1];
        waitFor("the class radar", () -> (shown[0] = screen.getSupportFragmentManager().findFragmentById(R.id.fl_activity_study_duration_radar_teacher)) != null);
        // both right / one of two / both right / both wrong / one of two
        assertEquals("51511 | 100 50 100 0 50", radar(screen));

        waitFor("the student list", () -> {
            tap(screen, R.id.ll_activity_class_chart_teacher);
            return popupShows("张小美\n赵小本\n");
        });
        tapPopupRow("张小美");
        // Picking one student replaces the trailing series with her own values.
        waitFor("张小美's radar", () -> radar(screen).endsWith("| 100 100 100 0 100"));
        assertEquals("恭喜你，已超越100%小朋友，继续加油哦！", text(screen, R.id.tv_exercises_test));

        tap(screen, R.id.rl_view_title_bar_submit);
        waitForToast("发送报告成功");
    }
}
