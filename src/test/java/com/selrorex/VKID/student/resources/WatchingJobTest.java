/*
 * Drives one student job from the list row to submission under Robolectric. The detail screen's
 * table fills from a server reply before the cartoon row's play cell is clicked. The player's
 * result is then handed back to the detail screen by hand, which turns the row and the done count
 * to 已完成 before the job is submitted. The player intent is kept across these steps because the
 * result has to be delivered against the intent that started it.
 */
package com.selrorex.VKID.student.resources;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.selrorex.VKID.Base.CommonSuccessDialogFragment;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Student.HomeworkListeningDetailedActivity;
import com.selrorex.VKID.UI.Student.HomeworkListeningListActivity;
import com.selrorex.VKID.UI.Teacher.StudentAnswerPlayVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A watching assignment; the cartoon is played to its end in the video player, which reports playEnd back. */
@RunWith(RobolectricTestRunner.class)
public class WatchingJobTest extends ResourceTestSupport {

    @Test
    public void theCartoonIsWatchedToTheEndAndTheJobSubmitted() {
        HomeworkListeningListActivity list = openTile(2);
        View job = row(list.findViewById(R.id.rv_homework_list_listening), 0);
        // A job with nothing watched yet still shows 0% in its row.
        assertEquals("Unit 2 动画观看\n少儿英语 Level 1\n2024-12-14\n0%\n", viewText(job));
        job.performClick();
        HomeworkListeningDetailedActivity detail = openNext();
        TableLayout table = detail.findViewById(R.id.tl_activity_homework_detail_view_listening_table);
        // Two children means the header row plus the single cartoon row. The table fills only
        // after a reply, so it is polled.
        waitFor("the cartoon", () -> table.getChildCount() == 2);
        TableRow cartoon = (TableRow) table.getChildAt(1);
        assertEquals("The Little Bear\n未完成\n", viewText(cartoon));

        // The request count is taken before the click so that waitForServed waits for a call made
        // after it, not an earlier one.
        long before = count("/education/resourceAnswer/studentAnswerById");
        cartoon.getChildAt(2).performClick();
        Intent played = nextStarted();
        // nextStarted only gives back the intent the detail screen asked for, so the player is
        // launched from it explicitly.
        StudentAnswerPlayVideoActivity player = launch(StudentAnswerPlayVideoActivity.class, played);
        waitForServed("/education/resourceAnswer/studentAnswerById", before);
        waitFor("the player's reply", () -> !ShadowDialog.getLatestDialog().isShowing());
        player.findViewById(R.id.rl_fragment_teacher_home_video_back).performClick();
        assertEquals("1", shadowOf(player).getResultIntent().getStringExtra("playEnd"));
        // Robolectric matches the delivered result to the intent that was started, so passing
        // played routes the player's result to the detail screen.
        shadowOf(detail).receiveResult(played, Activity.RESULT_OK, shadowOf(player).getResultIntent());
        waitFor("the job's reply", () -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("The Little Bear\n已完成\n", viewText(cartoon));
        assertEquals("已完成1", ((android.widget.TextView) detail.findViewById(R.id.tv_activity_homework_detail_view_listening_com)).getText().toString());

        detail.findViewById(R.id.btn_homework_listening_submit).performClick();
        // Submitting shows the success dialog. The student's first name, Tom, stays on the detail
        // screen.
        waitFor("the points", () -> dialog(detail, CommonSuccessDialogFragment.class) != null);
        assertEquals("Tom", ((android.widget.TextView) detail.findViewById(R.id.tv_homework_detail_student_first_name_listening)).getText().toString());
    }
}
