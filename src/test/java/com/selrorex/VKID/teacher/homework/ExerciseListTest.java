package com.selrorex.VKID.teacher.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selrorex.VKID.Base.CommonDialogFragment2;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Teacher.ClassWorkCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ExerciseListTest extends TeacherHomeworkTestSupport {

    @Test
    public void theClassExercisesArePagedRemindedAndDeleted() {
        ClassWorkCenterActivity home = openClass("海淀八班");
        RecyclerView list = home.findViewById(R.id.rv_fragment_teacher_exercise_list);
        assertEquals(10, list.getAdapter().getItemCount());
        View newest = row(list, "Unit 11 听力练习");
        assertEquals("Unit 11 听力练习\n1\n/2\n2025-01-03 发布\n催练习\n", viewText(newest).replaceAll(" \\d{2}:\\d{2}", " "));

        // pulling up at the end of the list loads page 2
        list.scrollToPosition(9);
        idle();
        pullUp(home.findViewById(R.id.srl_fragment_teacher_exercise_list));
        // page 2: the three oldest (the seeded "开学听力" was due and was published when the list was asked for)
        waitFor("page 2", () -> list.getAdapter().getItemCount() == 13);
        row(list, "Unit 1 听力练习");

        // remind: the unfinished student (Amy) gets a homework notice, the finished one does not
        row(list, "Unit 11 听力练习").findViewById(R.id.ll_teacher_exercise).performClick();
        waitFor("the reminder", () -> viewText(row(list, "Unit 11 听力练习")).contains("已催"));
        assertEquals(1, rows("notices", n -> n.get("userId").getAsInt() == 801 && n.get("noticeContent").getAsString().contains("Unit 11 听力练习")).size());
        assertTrue(rows("notices", n -> n.get("userId").getAsInt() == 802).isEmpty());

        // delete: the first confirmation, then the second one sends it
        row(list, "Unit 10 听力练习").findViewById(R.id.iv_teacher_exercise_delete).performClick();
        idle();
        CommonDialogFragment2 first = dialog(home, CommonDialogFragment2.class);
        assertTrue(viewText(first.requireView()).contains("您确认删除作业吗"));
        first.requireView().findViewById(R.id.btn_fragment_common_dialog_t2_negative).performClick();
        idle();
        AlertDialog second = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        second.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("the deletion", () -> rows("resourceJobs", j -> j.get("operationId").getAsInt() == 810).isEmpty());
        list.scrollToPosition(0);
        // page 1 again, now reaching down to Unit 3
        waitFor("the list without it", () -> shows(list, "Unit 3 听力练习"));
        assertFalse(shows(list, "Unit 10 听力练习"));
    }

    static boolean shows(RecyclerView list, String text) {
        try {
            row(list, text);
            return true;
        } catch (AssertionError e) {
            return false;
        }
    }

    /** A finger dragged upward over the refresh layout (the list cannot scroll further). */
    static void pullUp(View layout) {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 300, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, 200, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, 200, 0));
    }
}
