/*
 * Follows the trial path from the login screen through registration's trial entry to the age
 * picker, with picture books chosen. agePicker waits for the intent the register screen starts,
 * checks that it targets the age picker and launches it. One test picks an age with a trial book
 * and checks its chapter list and the page a chapter tap requests. The other picks an age without
 * one and expects a hint dialog and an empty list.
 */
package com.selrorex.VKID.student.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Login.StudentOldSelectActivity;
import com.selrorex.VKID.UI.Student.StudentChapterBookTrialActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A trial user picks an age and reads the trial picture book's chapters; an age without one says so. */
@RunWith(RobolectricTestRunner.class)
public class TrialBookTest extends ResourceTestSupport {

    /** From the start through "体验" to the age picker, with "绘本" chosen. */
    private static Activity agePicker() {
        Activity login = startApp();
        login.findViewById(R.id.tv_activity_login_register).performClick();
        Activity register = openNext();
        register.findViewById(R.id.cb_activity_student_register_agreement).performClick();
        register.findViewById(R.id.tv_activity_student_register_experience).performClick();
        // A one-element array lets the polling lambda keep the intent it found.
        Intent[] next = new Intent[1];
        waitFor("the age picker", () -> (next[0] = nextStarted()) != null);
        assertEquals(StudentOldSelectActivity.class.getName(), next[0].getComponent().getClassName());
        // The picker is launched with that intent, so any extras the register screen set reach it.
        Activity ages = launch(StudentOldSelectActivity.class, next[0]);
        ages.findViewById(R.id.radio_button2).performClick();
        return ages;
    }

    @Test
    public void theTrialBookForTheAgeIsShown() {
        agePicker().findViewById(R.id.rl_student_old_select_five).performClick();
        StudentChapterBookTrialActivity book = openNext();
        RecyclerView chapters = book.findViewById(R.id.rv_student_cha_book);
        assertEquals("01\nChapter 1 My Father\n少儿英语 Level 1\n", viewText(row(chapters, 0)));
        assertTrue(screenText(book).contains("Level 1 绘本 My Family\n少儿英语 Level 1\n"));
        row(chapters, 1).performClick();
        // The chapter tap is checked only by the intent it starts; the page itself is not
        // launched.
        Intent page = nextStarted();
        assertEquals("https://api.example/profile/chapter/family2.html", page.getExtras().getString("url"));
    }

    @Test
    public void anAgeWithoutATrialBookSaysSo() {
        agePicker().findViewById(R.id.rl_student_old_select_other).performClick();
        StudentChapterBookTrialActivity book = openNext();
        waitFor("the hint", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && viewText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("当前年龄没有试用绘本"));
        // Besides the hint, the chapter list stays empty.
        assertEquals(0, ((RecyclerView) book.findViewById(R.id.rv_student_cha_book)).getAdapter().getItemCount());
    }
}
