package com.selrorex.VKID.student.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Student.MeMessageCenterActivity;
import com.selrorex.VKID.UI.Student.MsgListActivity;
import com.selrorex.VKID.UI.Student.StudentChartActivity;
import com.selrorex.VKID.UI.Teacher.StudentStudyTestRadarActivity;
import com.willy.ratingbar.BaseRatingBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * A teacher's study report and a stage-test radar report, opened from the message centre
 * (seed: Lily's report for 暑期口语班, Oct-Dec 2024, and the Unit 1 stage test she, Mike and Nina took).
 */
@RunWith(RobolectricTestRunner.class)
public class StudyReportTest extends MeTestSupport {

    /** The y values of each data set a chart was given. */
    private static List<List<Float>> values(Chart<?> chart) {
        List<List<Float>> all = new ArrayList<>();
        ChartData<?> data = chart.getData();
        for (IDataSet<?> set : data.getDataSets()) {
            List<Float> ys = new ArrayList<>();
            for (int i = 0; i < set.getEntryCount(); i++) {
                ys.add(set.getEntryForIndex(i).getY());
            }
            all.add(ys);
        }
        return all;
    }

    private static MsgListActivity openReports() {
        tap(row((RecyclerView) openMeTab("13900000602").requireView().findViewById(R.id.rv_student_me_fragment), 0));
        MeMessageCenterActivity centre = openNext();
        waitFor("the categories", () -> viewText(row(centre, R.id.rv_message_center_list, 1)).startsWith("学习报告\n陈老师给你发送了暑期口语班的学习报告\n"));
        tap(row(centre, R.id.rv_message_center_list, 1));
        MsgListActivity reports = openNext();
        RecyclerView rows = reports.findViewById(R.id.rv_message_center_detail_list);
        waitFor("the reports", () -> rows.getAdapter().getItemCount() == 2 && rows.getChildCount() == 2);
        return reports;
    }

    private static String text(Activity screen, int id) {
        return viewText(screen.findViewById(id));
    }

    @Test
    public void studyReportShowsFiguresAndChartsComputedFromStoredAnswers() {
        MsgListActivity reports = openReports();
        tap(row(reports, R.id.rv_message_center_detail_list, 0));
        StudentChartActivity chart = openNext();
        // homework: 5 answered, 4 right; jobs: the test and 3 resource jobs, 3 of them done
        waitFor("the report", () -> text(chart, R.id.tv_view_class_statistics_item_4).equals("80%\n"));
        assertEquals("1\n", text(chart, R.id.tv_view_class_statistics_item_1));
        assertEquals("75%\n", text(chart, R.id.tv_view_class_statistics_item_2));
        assertEquals("0\n", text(chart, R.id.tv_view_class_statistics_item_3));
        assertEquals("Lily 这学期进步很大，词汇和阅读掌握得很好，口语还要多练习。\n", text(chart, R.id.tv_activity_student_chart));
        assertEquals("Lily\n1\n0\n5\n", viewText(row(chart, R.id.rv_activity_student_chart, 0)));

        // one bar per month (Oct, Nov, Dec): the class's, then Lily's
        Chart<?> completion = chart.findViewById(R.id.lc_activity_student_chart_1);
        Chart<?> accuracy = chart.findViewById(R.id.lc_activity_student_chart_2);
        waitFor("both charts", () -> completion.getData() != null && accuracy.getData() != null);
        assertEquals(List.of(List.of(0f, 0f, 100f), List.of(0f, 0f, 100f)), values(completion));   // listening done in Dec
        assertEquals(List.of(List.of(0f, 90f, 0f), List.of(0f, 90f, 0f)), values(accuracy));       // read aloud in Nov, scored 90

        tap(chart, R.id.b_activity_student_chart_watching);
        waitFor("the watching completion", () -> values(completion).get(1).equals(List.of(0f, 0f, 0f)));
        tap(chart, R.id.b_activity_student_chart_test2);
        // the stage test in Dec: the class answered 15, 7 right; Lily 4 of 5
        waitFor("the test accuracy", () -> values(accuracy).equals(List.of(List.of(0f, 0f, 47f), List.of(0f, 0f, 80f))));
    }

    @Test
    public void stageTestRadarShowsAbilitiesAgainstTheClass() {
        MsgListActivity reports = openReports();
        tap(row(reports, R.id.rv_message_center_detail_list, 1));
        StudentStudyTestRadarActivity radar = openNext();
        View page = radar.findViewById(R.id.fl_activity_study_duration_radar_teacher);
        // Lily scored 12, Mike 6, Nina 3, Tom took no test: she is ahead of all three classmates
        waitFor("the radar", () -> viewText(page).startsWith("恭喜你，已超越100%小朋友，继续加油哦！\n"));
        Chart<?> chart = page.findViewById(R.id.bc_activity_class_chart_radar);
        // the outer ring, the class (词汇 语音 口语 阅读 语用), then Lily
        assertEquals(List.of(List.of(100f, 100f, 100f, 100f, 100f), List.of(67f, 33f, 33f, 67f, 33f), List.of(100f, 100f, 0f, 100f, 100f)), values(chart));
        // the stars show Lily's own rates: 95 and up gives 5, below 60 gives 1
        assertEquals(5f, page.<BaseRatingBar>findViewById(R.id.rb_exercises_test_cihui).getRating(), 0);
        assertEquals(1f, page.<BaseRatingBar>findViewById(R.id.rb_exercises_test_kouyu).getRating(), 0);
        assertTrue(viewText(page).contains("词汇\n语音\n口语\n阅读\n语用\n"));
    }
}
