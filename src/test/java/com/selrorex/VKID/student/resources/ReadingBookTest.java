/*
 * Runs a read-aloud book job from home tile 1: the book's row opens a reader, and each of its two
 * pages is recorded from a simulated microphone and submitted. After the last page the reader
 * closes and the result screen shows 3 points and 3 stars. A study-time report must also reach the
 * server. The test then asks the server for job 53 and checks that both pages are done with score
 * 100, and that each stored recording can be downloaded with real content.
 */
package com.selrorex.VKID.student.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Student.HomeworkBookAnswerActivity;
import com.selrorex.VKID.UI.Student.HomeworkBookShareFriendActivity;
import com.selrorex.VKID.UI.Student.HomeworkListeningDetailedActivity;
import com.selrorex.VKID.UI.Student.HomeworkListeningListActivity;
import com.willy.ratingbar.ScaleRatingBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;

/** A read-aloud book; each page recorded and submitted, then the result and stars from the stored recordings. */
@RunWith(RobolectricTestRunner.class)
public class ReadingBookTest extends ResourceTestSupport {

    @Test
    public void eachPageIsRecordedAndTheResultComesFromTheStoredRecordings() throws Exception {
        HomeworkListeningListActivity list = openTile(1);
        View job = row(list.findViewById(R.id.rv_homework_list_listening), 1);
        assertTrue(viewText(job).startsWith("Unit 2 绘本跟读\n"));
        job.performClick();
        HomeworkListeningDetailedActivity detail = openNext();
        TableLayout table = detail.findViewById(R.id.tl_activity_homework_detail_view_listening_table);
        // Two children: the header row and the single book.
        waitFor("the book", () -> table.getChildCount() == 2);
        TableRow book = (TableRow) table.getChildAt(1);
        assertEquals("My Family\n未完成\n", viewText(book));
        book.getChildAt(2).performClick();
        // Tapping the book finishes the detail screen before the reader is shown.
        assertTrue(detail.isFinishing());
        HomeworkBookAnswerActivity reader = openNext();
        ViewPager2 pages = reader.findViewById(R.id.vp_activity_student_view_page_answer_book);

        // The microphone is fed before the first recording starts. Each read sleeps 10 ms and
        // fills 16-bit little-endian samples alternating between +8000 and -8000.
        feedMicrophone(8000);
        String[] sentences = {"This is my father.", "This is my mother."};
        for (int page = 0; page < 2; page++) {
            int p = page;
            // The 100 ms idle lets the current page render before its sentence is checked.
            idleFor(100);
            assertTrue(screenText(reader).contains(sentences[p]));
            // The same middle button starts recording and, on its second tap, stops it; submit
            // follows the stop.
            reader.findViewById(R.id.iv_exercises_book_answer_voice_middle).performClick();
            waitForRecording();
            reader.findViewById(R.id.iv_exercises_book_answer_voice_middle).performClick();
            reader.findViewById(R.id.b_exercises_book_answer_voice_right_submit).performClick();
            // Only the first page moves the pager on; after the last submit the reader finishes
            // instead.
            if (p == 0) {
                waitFor("the next page", () -> pages.getCurrentItem() == 1);
            }
        }
        waitFor("the result page", reader::isFinishing);
        // The count is taken before the result screen opens, so its study-time report is the one
        // awaited at the end.
        long before = count("/education/jobAnswerDetail/updateStudyTime");
        HomeworkBookShareFriendActivity result = openNext();
        waitFor("the result", () -> screenText(result).contains("本次练习获得3积分"));
        assertEquals(3f, ((ScaleRatingBar) result.findViewById(R.id.rb_exercises_book_share)).getRating(), 0f);
        waitForServed("/education/jobAnswerDetail/updateStudyTime", before);

        // both pages are done on the server and hold their recordings, which it serves back
        JsonArray stored = post("/education/resourceJob/getLeaderboardListening", "{\"id\":\"53\"}").getAsJsonObject("data")
                .getAsJsonArray("dResourceAnswerBeanList").get(0).getAsJsonObject().getAsJsonArray("resourceAnswerList");
        for (int i = 0; i < 2; i++) {
            JsonObject page = stored.get(i).getAsJsonObject();
            assertEquals("1", page.get("resourceState").getAsString());
            assertEquals("100", page.get("resourceAnswerScore").getAsString());
            // The stored content is a server path; reading more than 1000 bytes back from it shows
            // the recording itself was kept.
            try (InputStream in = new URL(System.getProperty("vkid.server") + "/vkid-api" + page.get("resourceAnswerContent").getAsString()).openStream()) {
                assertTrue(in.readAllBytes().length > 1000);
            }
        }
    }
}
