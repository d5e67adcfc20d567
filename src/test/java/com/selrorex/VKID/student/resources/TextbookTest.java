/*
 * Covers the student's textbook shelves, reached from the main screen's middle tab. openShelf logs
 * in, opens the tab, waits until the textbook list has been requested and answered, and taps one
 * shelf image. The first test checks that a book without course membership is refused with a
 * dialog. It then opens a permitted book's second chapter in the web view and leaves it, which
 * must send a study-time report. The second test plays the only listed audio chapter for one
 * second and closes the player, which must also send one.
 */
package com.selrorex.VKID.student.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Student.StudentChapterBookActivity;
import com.selrorex.VKID.UI.Student.StudentChapterVoiceActivity;
import com.selrorex.VKID.UI.Student.StudentPicBookActivity;
import com.selrorex.VKID.UI.Student.StudentPicVoiceActivity;
import com.selrorex.VKID.UI.Student.StudentWebViewActivity;
import com.selrorex.VKID.UI.TabStudentMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Textbook chapters read in the web view and audio-textbook chapters listened to, each with study time. */
@RunWith(RobolectricTestRunner.class)
public class TextbookTest extends ResourceTestSupport {
    private static final String STUDY_TIME = "/education/jobAnswerDetail/updateStudyTime";

    /** The "ABC" tab's picture i (1, 2 books; 3, 4 audio books) tapped once the textbooks are loaded. */
    private static <T extends Activity> T openShelf(int image) {
        // The count is taken before logging in, so the list request from this login is the one
        // awaited.
        long before = count("/education/textbook/api/listByUser");
        TabStudentMainActivity main = logIn("13900000000");
        main.findViewById(R.id.rl_main_studen_middle).performClick();
        // Lets the tab switch run before the request is polled.
        idleFor(300);
        waitForServed("/education/textbook/api/listByUser", before);
        waitForReplies();
        main.findViewById(image).performClick();
        return openNext();
    }

    @Test
    public void aChapterIsReadAndItsStudyTimeReported() {
        StudentPicBookActivity shelf = openShelf(R.id.imageView1);
        RecyclerView books = shelf.findViewById(R.id.rv_student_pic_book);
        assertEquals("Level 2 绘本 At the Zoo\n少儿英语 Level 2\n", viewText(row(books, 1)));
        // a course without membership is refused with a hint
        row(books, 1).performClick();
        // A short idle lets the hint dialog show before it is read.
        idleFor(10);
        assertTrue(viewText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("课程未激活或者已过期"));
        // The dialog is dismissed before the permitted book in row 0 is tapped.
        ShadowDialog.getLatestDialog().dismiss();
        row(books, 0).performClick();
        StudentChapterBookActivity chapters = openNext();
        RecyclerView list = chapters.findViewById(R.id.rv_student_cha_book);
        assertEquals("01\nChapter 1 My Father\n少儿英语 Level 1\n", viewText(row(list, 0)));
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 1 is the second chapter, so the web view loads that chapter's page.
        row(list, 1).performClick();
        StudentWebViewActivity page = openNext();
        assertEquals("https://app.example/profile/chapter/family2.html",
                shadowOf((WebView) page.findViewById(R.id.wv_webview_student)).getLastLoadedUrl());
        // The count is taken before the back tap, so the report sent on leaving the page is new.
        long before = count(STUDY_TIME);
        page.findViewById(R.id.iv_view_title_bar_back_view).performClick();
        waitForServed(STUDY_TIME, before);
        assertTrue(page.isFinishing());
    }

    @Test
    public void anAudioChapterIsListenedToAndItsStudyTimeReported() {
        StudentPicVoiceActivity shelf = openShelf(R.id.imageView3);
        row(shelf.findViewById(R.id.rv_student_pic_book), 0).performClick();
        StudentChapterVoiceActivity chapters = openNext();
        RecyclerView list = chapters.findViewById(R.id.rv_student_cha_book);
        // only the chapter with a recording is listed
        assertEquals("01\nChapter 1 My Father\n少儿英语 Level 1\n", viewText(row(list, 0)));
        assertEquals(1, list.getAdapter().getItemCount());
        // The key is the exact audio URL the player is given, with a 3000 ms length.
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(
                org.robolectric.shadows.util.DataSource.toDataSource("https://server.example/api/profile/chapter/family1.mp3"),
                new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(3000, 0));
        row(list, 0).findViewById(R.id.play_button).performClick();
        idleFor(10);
        View player = latestPopup();
        player.findViewById(R.id.playButton).performClick();
        // Only one of the three seconds plays, so the report cannot come from completion.
        idleFor(1000);
        long before = count(STUDY_TIME);
        // Dismissing the player popup mid-song is the step the following wait expects a report
        // from.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        waitForServed(STUDY_TIME, before);
    }
}
