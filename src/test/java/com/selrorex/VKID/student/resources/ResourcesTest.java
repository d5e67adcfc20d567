/*
 * Exercises the resource page behind home tile 4, whose cells 0, 1 and 2 lead to songs, videos and
 * picture books. openCell logs in through openTile and opens one cell; each test then walks from a
 * list down to a single item. The song and video tests count the study-time requests the server
 * has served before playback and wait for a new one. The video test also waits for a new studyLog
 * row, and the book test checks paging only.
 */
package com.selrorex.VKID.student.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.selrorex.VKID.AudioService;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Student.HomeworkResourceListActivity;
import com.selrorex.VKID.UI.Student.ResourcesBookActivity;
import com.selrorex.VKID.UI.Student.ResourcesBookDeActivity;
import com.selrorex.VKID.UI.Student.ResourcesBookDetailActivity;
import com.selrorex.VKID.UI.Student.ResourcesSongActivity;
import com.selrorex.VKID.UI.Student.ResourcesSongDetailActivity;
import com.selrorex.VKID.UI.Student.ResourcesVideoActivity;
import com.selrorex.VKID.UI.Student.ResourcesVideoDetailActivity;
import com.selrorex.VKID.UI.Teacher.PlayVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Songs, videos and picture books from the home tile "海量资源". */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest extends ResourceTestSupport {
    /**
     * The song and video tests count requests to this path to detect a new study-time report.
     */
    private static final String STUDY_TIME = "/education/jobAnswerDetail/updateStudyTime";

    /** The resource page's cell i opened (0 songs, 1 videos, 2 books). */
    private static <T extends android.app.Activity> T openCell(int i) {
        // Tile 4 is the last of the five tiles openTile waits for.
        HomeworkResourceListActivity page = openTile(4);
        row(page.findViewById(R.id.rv_home_new_resource), i).performClick();
        return openNext();
    }

    @Test
    public void aSongPlaysThroughAndItsStudyTimeIsReported() {
        // Registers a 2000 ms length for the track so the shadow player can reach completion.
        media("/profile/resource/star.mp3", 2000);
        ResourcesSongActivity songs = openCell(0);
        View album = row(songs.findViewById(R.id.rv_activity_resources_song), 0);
        assertEquals("Super Simple Songs\n", viewText(album));
        album.performClick();
        ResourcesSongDetailActivity tracks = openNext();
        RecyclerView list = tracks.findViewById(R.id.rv_activity_resources_song);
        // Row 1 is only checked; row 0 is the one played.
        assertEquals("Baby Shark\n", viewText(row(list, 1)));
        row(list, 0).performClick();
        idleFor(10);
        latestPopup().findViewById(R.id.playButton).performClick();
        // This also drains the started-service queue.
        assertTrue(started(AudioService.class));
        long before = count(STUDY_TIME);
        // The count is taken while the track plays; 2100 ms runs 100 ms past its 2000 ms length,
        // so completion fires and the report follows.
        idleFor(2100);
        waitForServed(STUDY_TIME, before);
    }

    @Test
    public void aVideoPlaysThroughAndItsStudyTimeIsReported() {
        ResourcesVideoActivity videos = openCell(1);
        View series = row(videos.findViewById(R.id.rv_activity_resources_video), 0);
        assertEquals("Peppa Pig\n", viewText(series));
        series.performClick();
        ResourcesVideoDetailActivity episodes = openNext();
        View episode = row(episodes.findViewById(R.id.rv_activity_resources_video), 0);
        assertEquals("Muddy Puddles\n", viewText(episode));
        long before = count(STUDY_TIME);
        // The stored studyLog size before playback is the baseline for the wait below.
        int stored = db().getAsJsonArray("studyLog").size();
        episode.performClick();
        PlayVideoActivity player = openNext();
        waitForServed(STUDY_TIME, before);
        // stored even when the one-second video ends before the server time came (answerStartTimeStamp null)
        waitFor("the study row", () -> db().getAsJsonArray("studyLog").size() > stored);
        // Both the report and the study row arrive while the player screen is still open.
        assertTrue(!player.isFinishing());
    }

    @Test
    public void aPictureBookIsPagedThrough() {
        ResourcesBookActivity books = openCell(2);
        RecyclerView shelf = books.findViewById(R.id.rv_activity_resources_book);
        View series = row(shelf, 0);
        // "Level 2 Readers" belongs to a course the student has no membership for
        assertEquals(1, shelf.getAdapter().getItemCount());
        assertEquals("Oxford Reading Tree\n", viewText(series));
        series.performClick();
        ResourcesBookDeActivity titles = openNext();
        View book = row(titles.findViewById(R.id.rv_activity_resources_book), 0);
        assertEquals("Floppy's Fun\n", viewText(book));
        book.performClick();
        ResourcesBookDetailActivity reader = openNext();
        ViewPager2 pages = reader.findViewById(R.id.vp_activity_student_view_page_book);
        // The pages arrive later, so the wait needs an adapter holding both of them.
        waitFor("the pages", () -> pages.getAdapter() != null && pages.getAdapter().getItemCount() == 2);
        idleFor(100);
        assertEquals(View.VISIBLE, reader.findViewById(R.id.ll_student_book_voice).getVisibility());
        // Passing false skips the smooth scroll, so 100 ms of idle is enough for the switch.
        pages.setCurrentItem(1, false);
        idleFor(100);
        assertEquals(1, pages.getCurrentItem());
    }
}
