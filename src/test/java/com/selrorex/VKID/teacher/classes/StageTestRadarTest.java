package com.selrorex.VKID.teacher.classes;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.RadarChart;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Teacher.ClassWorkCenterActivity;
import com.selrorex.VKID.UI.Teacher.ExerciseStudentDetailActivity;
import com.selrorex.VKID.UI.Teacher.TeacherStudyTestRadarActivity;
import com.willy.ratingbar.BaseRatingBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StageTestRadarTest extends TeacherClassTestSupport {

    /** The stars of the five abilities (词汇 语音 口语 阅读 语用) and the radar's two series. */
    private static String radar(TeacherStudyTestRadarActivity screen) {
        View v = screen.getSupportFragmentManager().findFragmentById(R.id.fl_activity_study_duration_radar_teacher).requireView();
        StringBuilder sb = new StringBuilder();
        for (int id : new int[]{R.id.rb_exercises_test_cihui, R.id.rb_exercises_test_yuyin, R.id.rb_exercises_test_kouyu,
                R.id.rb_exercises_test_yuedu, R.id.rb_exercises_test_yuyong}) {
            sb.append((int) ((BaseRatingBar) v.findViewById(id)).getRating());
        }
        RadarChart chart = v.findViewById(R.id.bc_activity_class_chart_radar);
        for (int s = 1; s < chart.getData().getDataSets().size(); s++) {
            sb.append(" |");
            for (int i = 0; i < chart.getData().getDataSets().get(s).getEntryCount(); i++) {
                sb.append(' ').append((int) chart.getData().getDataSets().get(s).getEntryForIndex(i).getY());
            }
        }
        return sb.toString();
    }

    @Test
    public void stageTestRadarForTheClassAndOneStudentIsSent() {
        // the stage test 701 of 海淀二班 in the class's exercise list, its students, then its report
        ClassWorkCenterActivity home = openClass("海淀二班");
        RecyclerView list = home.findViewById(R.id.rv_fragment_teacher_exercise_list);
        tapRow(list, "Unit 2 阶段测评");
        ExerciseStudentDetailActivity who = openNext();
        waitFor("the students", () -> ((ViewGroup) who.findViewById(R.id.tl_activity_class_student_detail_table)).getChildCount() == 3);
        assertEquals("报告", text(who, R.id.tv_activity_class_student_detail_submit));
        tap(who, R.id.tl_activity_class_student_detail_submit);
        TeacherStudyTestRadarActivity screen = openNext();

        Fragment[] shown = new Fragment[1];
        waitFor("the class radar", () -> (shown[0] = screen.getSupportFragmentManager().findFragmentById(R.id.fl_activity_study_duration_radar_teacher)) != null);
        // both right / one of two / both right / both wrong / one of two
        assertEquals("51511 | 100 50 100 0 50", radar(screen));

        waitFor("the student list", () -> {
            tap(screen, R.id.ll_activity_class_chart_teacher);
            return popupShows("张小美\n赵小本\n");
        });
        tapPopupRow("张小美");
        waitFor("张小美's radar", () -> radar(screen).endsWith("| 100 100 100 0 100"));
        assertEquals("恭喜你，已超越100%小朋友，继续加油哦！", text(screen, R.id.tv_exercises_test));

        tap(screen, R.id.rl_view_title_bar_submit);
        waitForToast("发送报告成功");
    }
}
