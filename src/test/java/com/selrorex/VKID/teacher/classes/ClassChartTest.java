/*
 * Checks the class chart screen of 海淀二班: the whole-class statistics line, the per-student rows and
 * two six-month bar charts. It then narrows the screen to one student and sends that student a
 * report. Finally it logs in as the student to find the unread-message hint. The two bars helpers
 * make the bar checks date-proof: one reads a chart's series into a string, and the other builds
 * the expected string from today's date. The test therefore holds whichever month it runs in.
 */
package com.selrorex.VKID.teacher.classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.selrorex.VKID.Base.CommonDialogFragment2;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Student.MeMessageCenterActivity;
import com.selrorex.VKID.UI.TabStudentMainActivity;
import com.selrorex.VKID.UI.Teacher.ClassChartActivity;
import com.selrorex.VKID.UI.Teacher.ClassWorkCenterActivity;
import com.selrorex.VKID.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

@RunWith(RobolectricTestRunner.class)
public class ClassChartTest extends TeacherClassTestSupport {

    /**
     * Joins the four statistics cells with single spaces, giving for example "4 83% 1 60%" for the
     * whole class.
     */
    private static String statistics(ClassChartActivity chart) {
        return text(chart, R.id.tv_view_class_statistics_item_1) + " " + text(chart, R.id.tv_view_class_statistics_item_2) + " "
                + text(chart, R.id.tv_view_class_statistics_item_3) + " " + text(chart, R.id.tv_view_class_statistics_item_4);
    }

    /** The values of the chart's bar series, and the month labels' count (the last month is this one). */
    private static String bars(ClassChartActivity chart, int id) {
        // Each series is read entry by entry, with its Y value truncated to int. The comma is left
        // off after index 5, so a six-entry series reads like "0,0,0,0,50,0", and series are
        // joined with " | ".
        BarData data = ((BarChart) chart.findViewById(id)).getData();
        StringBuilder sb = new StringBuilder();
        for (int s = 0; s < data.getDataSets().size(); s++) {
            for (int i = 0; i < data.getDataSets().get(s).getEntryCount(); i++) {
                sb.append((int) data.getDataSets().get(s).getEntryForIndex(i).getY()).append(i == 5 ? "" : ",");
            }
            sb.append(s == data.getDataSets().size() - 1 ? "" : " | ");
        }
        return sb.toString();
    }

    /** Six monthly bars, the last this month's: {@code value} in the bar of the month {@code daysAgo} days back, 0 elsewhere. */
    private static String bars(int daysAgo, int value) {
        LocalDate month = LocalDate.now().withDayOfMonth(1);
        // at is the index of the bar for the month daysAgo falls in. If today is the 10th, 15 days
        // back is in last month, so MONTHS.between gives 1, at is 4 and the result is
        // 0,0,0,0,50,0. On the 20th the same day stays in this month, at is 5 and the 50 moves to
        // the last bar.
        long at = 5 - ChronoUnit.MONTHS.between(LocalDate.now().minusDays(daysAgo).withDayOfMonth(1), month);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            sb.append(i == at ? value : 0).append(i == 5 ? "" : ",");
        }
        return sb.toString();
    }

    @Test
    public void classStatisticsAreComputedAndAReportGoesToOneStudent() {
        ClassWorkCenterActivity home = openClass("海淀二班");
        tap(home, R.id.ll_activity_class_work_center_chart);
        ClassChartActivity chart = openNext();
        // 4 wrong answers; 5 of 6 jobs done; Amy finished all hers; 6 of 10 answers right
        waitFor("the class statistics", () -> statistics(chart).equals("4 83% 1 60%"));
        assertEquals("Amy 1 900 5\nBen 3 300 5\n", rowTexts(chart.findViewById(R.id.rv_activity_class_chart)));
        tap(chart, R.id.tv_view_student_chart_list_correct);
        // Tapping that column header leaves the order Amy, Ben unchanged.
        assertEquals("Amy 1 900 5\nBen 3 300 5\n", rowTexts(chart.findViewById(R.id.rv_activity_class_chart)));
        // six months: half of the listening jobs set 15 days ago done, the read-aloud 10 days ago scored 90 and 70
        waitFor("the charts", () -> ((BarChart) chart.findViewById(R.id.lc_activity_class_chart_2)).getData() != null
                && ((BarChart) chart.findViewById(R.id.lc_activity_class_chart_1)).getData() != null);
        // The expected strings come from today's date, since each value sits in the bar of the
        // month its job was set.
        assertEquals(bars(15, 50), bars(chart, R.id.lc_activity_class_chart_1));
        assertEquals(bars(10, 80), bars(chart, R.id.lc_activity_class_chart_2));

        // The send button starts hidden and is only tapped after Ben has been picked.
        assertEquals(View.INVISIBLE, chart.findViewById(R.id.rl_view_title_bar_submit).getVisibility());
        waitFor("the student list", () -> {
            // The tap is repeated inside the poll, so it retries until the popup lists both
            // students and 全部学员.
            tap(chart, R.id.ll_activity_class_chart_student);
            return popupShows("Amy\nBen\n全部学员\n");
        });
        tapPopupRow("Ben");
        assertEquals("Ben", text(chart, R.id.tv_activity_class_chart_student));
        waitFor("Ben's statistics", () -> statistics(chart).equals("3 67% 0 40%"));
        // Once one student is picked, the listening chart carries a second series, all zeros,
        // after a first that still matches the class bars.
        waitFor("Ben's bars", () -> bars(chart, R.id.lc_activity_class_chart_1).equals(bars(15, 50) + " | " + bars(15, 0)));

        // Sending with no comment only shows 请填写评语; the report goes once the comment field holds
        // text.
        tap(chart, R.id.rl_view_title_bar_submit);
        waitForToast("请填写评语");
        type(chart, R.id.et_activity_class_chart, "听力要多练习，加油！");
        tap(chart, R.id.rl_view_title_bar_submit);
        waitForToast("发送报告成功");

        // Ben finds the report among his messages
        SharedPreferencesUtils.getInstance().setStringValue("token", "");
        TabStudentMainActivity ben = logIn("13900000703");
        waitFor("the unread hint", () -> dialog(ben, CommonDialogFragment2.class) != null);
        CommonDialogFragment2 hint = dialog(ben, CommonDialogFragment2.class);
        assertTrue(viewText(hint.requireView()).startsWith("你有1条消息未查看\n"));
        hint.requireView().findViewById(R.id.btn_fragment_common_dialog_t2_positive).performClick();
        idle();
        // Confirming the unread hint starts the message center activity.
        assertEquals(MeMessageCenterActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
