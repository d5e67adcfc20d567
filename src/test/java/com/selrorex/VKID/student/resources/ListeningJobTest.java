/*
 * Drives a listening homework end to end: a teacher builds it, the seeded student opens it from
 * home tile 0, plays both songs to their end and submits. The test then checks the points dialog
 * and what the server stored. openJob does all the setup up to a loaded song table, and
 * ListeningSubmitRefusedTest also calls it; song turns a song index into a table row. Both audio
 * lengths are registered before openJob. The loop then works each song through its popup player,
 * and the server's leaderboard and bank endpoints are queried last.
 */
package com.selrorex.VKID.student.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;


import com.google.gson.JsonObject;
import com.selrorex.VKID.AudioService;
import com.selrorex.VKID.Base.CommonDialogFragment1;
import com.selrorex.VKID.Base.CommonSuccessDialogFragment;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Student.HomeworkListeningDetailedActivity;
import com.selrorex.VKID.UI.Student.HomeworkListeningListActivity;
import com.selrorex.VKID.UI.Teacher.HomeworkBuilderNewActivity;
import com.selrorex.VKID.teacher.homework.BuildHomeworkTest;
import com.selrorex.VKID.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A listening assignment the teacher sets, from the home tile, each song played through, then submitted. */
@RunWith(RobolectricTestRunner.class)
public class ListeningJobTest extends ResourceTestSupport {

    /** The teacher sets the two songs of "Unit 2 儿歌" to 海淀一班 (Tom) in the builder; Tom's home tile's list opens it. */
    static HomeworkListeningDetailedActivity openJob() {
        // The job is built on the teacher side for class 海淀一班, through BuildHomeworkTest's
        // helpers.
        HomeworkBuilderNewActivity builder = BuildHomeworkTest.openBuilder("海淀一班");
        ((EditText) builder.findViewById(R.id.et_fragment_teacher_home_work_name)).setText("周末听力");
        BuildHomeworkTest.pickListening(builder, 0, 1);
        builder.findViewById(R.id.button_activity_homework_builder_enter).performClick();
        // The success dialog shows the builder's request has returned, so the job exists before
        // the student logs in.
        waitFor("the success dialog", () -> dialog(builder, CommonDialogFragment1.class) != null);
        // The teacher's stored token is overwritten before openTile logs in as the seeded student.
        SharedPreferencesUtils.getInstance().setStringValue("token", "");
        HomeworkListeningListActivity list = openTile(0);
        assertEquals("Listening", ((TextView) list.findViewById(R.id.tv_activity_homework_listening_list)).getText().toString());
        View job = row(list.findViewById(R.id.rv_homework_list_listening), 0);
        // A fresh job shows its name and course first and 0% progress last; the row text is the
        // failure message if either end differs.
        assertTrue(viewText(job), viewText(job).startsWith("周末听力\n少儿英语 Level 1\n") && viewText(job).endsWith("\n0%\n"));
        job.performClick();
        HomeworkListeningDetailedActivity detail = openNext();
        TableLayout table = detail.findViewById(R.id.tl_activity_homework_detail_view_listening_table);
        // Three children means the header row plus the two songs.
        waitFor("the songs", () -> table.getChildCount() == 3);
        return detail;
    }

    private static TableRow song(HomeworkListeningDetailedActivity detail, int i) {
        // Child 0 is the header, so song i sits at child i + 1; song 0 is child 1.
        return (TableRow) ((TableLayout) detail.findViewById(R.id.tl_activity_homework_detail_view_listening_table)).getChildAt(i + 1);
    }

    @Test
    public void songsArePlayedThroughMarkedDoneAndTheJobSubmitted() throws Exception {
        // Lengths of 3000 and 4000 ms let the shadow players complete; the 5000 ms idle per song
        // covers the longer one.
        media("/profile/audio/abc.mp3", 3000);
        media("/profile/audio/hello.mp3", 4000);
        HomeworkListeningDetailedActivity detail = openJob();
        assertTrue(screenText(detail).contains("已完成0\n总数量2\n"));
        assertEquals("ABC Song\n未完成\n", viewText(song(detail, 0)));

        for (int n = 0; n < 2; n++) {
            int i = n;
            // Cell 2 of a song row opens the player popup; the 10 ms idle lets it show before
            // latestPopup reads it.
            song(detail, i).getChildAt(2).performClick();
            idleFor(10);
            View play = latestPopup().findViewById(R.id.playButton);
            play.performClick();
            // started() drains the queue of started services, so the second pass needs a fresh
            // start from the second song's play.
            assertTrue("the player's notification service runs", started(AudioService.class));
            idleFor(5000);
            waitFor("the song marked done", () -> viewText(song(detail, i)).endsWith("已完成\n"));
            // This song's popup is closed before the next row is tapped.
            latestPopup().findViewById(R.id.image_view_back_close).performClick();
        }
        assertEquals("Hello Song\n已完成\n", viewText(song(detail, 1)));
        assertTrue(screenText(detail).contains("已完成2\n"));

        detail.findViewById(R.id.btn_homework_listening_submit).performClick();
        waitFor("the points", () -> dialog(detail, CommonSuccessDialogFragment.class) != null);
        // the only one to have submitted: first place, 3 + 3 points
        assertTrue(viewText(dialog(detail, CommonSuccessDialogFragment.class).requireView()).contains("+6积分"));
        assertEquals("Tom", ((TextView) detail.findViewById(R.id.tv_homework_detail_student_first_name_listening)).getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.btn_homework_listening_submit).getVisibility());
        // stored: both songs done, the job submitted
        JsonObject stored = post("/education/resourceJob/getLeaderboardListening", "{\"id\":\"" + detail.getIntent().getStringExtra("id") + "\"}").getAsJsonObject("data");
        for (com.google.gson.JsonElement song : stored.getAsJsonArray("dResourceAnswerBeanList")) {
            assertEquals("1", song.getAsJsonObject().get("resourceState").getAsString());
            assertEquals("1", song.getAsJsonObject().get("resourceTypeState").getAsString());
        }
        // seeded 3 + 2 + 1 points before
        JsonObject info = post("/system/bank/myInfo", "{}").getAsJsonObject("data");
        // Seeded 3 + 2 + 1 = 6 points plus the 6 from this submission give 12.
        assertEquals("12", info.get("leagueTable").getAsString());
    }
}
